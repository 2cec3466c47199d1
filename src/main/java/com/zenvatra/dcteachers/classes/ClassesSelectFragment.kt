/*
 * Shows a three-column grid for picking classes, filled from the host activity's
 * AttendanceObservable, and reports the picks to the parent fragment. onAttach takes both
 * collaborators, onCreate reads the SelectionType argument, and onCreateView builds the adapter
 * and loads the classes before onViewCreated attaches the adapter to the RecyclerView. While the
 * fragment is resumed it observes the activity, so a change in the selected classes reloads the
 * grid. It keeps its own copy of the selection so that each reload can apply that selection to the
 * adapter again.
 */
package com.zenvatra.dcteachers.classes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ClassManager

class ClassesSelectFragment : BaseFragment(), AttendanceObserver {

    private lateinit var attendanceObservable: AttendanceObservable

    /**
     * These hold only what the parent passed to setSelection; taps in the grid change the
     * adapter's copies, not these.
     */
    private var selectedClassId: Int? = null
    private val selectedClassIds: MutableList<Int> = mutableListOf()

    /**
     * The adapter receives this same list, so loadClasses clearing and refilling it changes the
     * adapter's data without building a new adapter.
     */
    private val classEntities: MutableList<ClassEntity> = mutableListOf()

    private lateinit var selectionType: ClassesSelectAdapter.SelectionType

    private lateinit var classesSelectListener: ClassesSelectListener

    private lateinit var classesAdapter: ClassesSelectAdapter

    companion object {
        private const val ARG_SELECTION_TYPE = "ARG_SELECTION_TYPE"
        /**
         * The selection type is stored in the arguments bundle as a Serializable, so it survives
         * re-creation of the fragment.
         */
        fun newInstance(
            selectionType: ClassesSelectAdapter.SelectionType
        ): ClassesSelectFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_SELECTION_TYPE, selectionType)
            val fragment = ClassesSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttendanceObservable) {
            attendanceObservable = context
        } else {
            throw RuntimeException(
                "$context must implement AttendanceObservable"
            )
        }

        // Only a parent fragment that implements ClassesSelectListener is accepted; if there is no
        // parent fragment, the listener is left unset, and onCreateView needs it.
        parentFragment?.run {
            if (this is ClassesSelectListener) {
                classesSelectListener = this
            } else {
                throw RuntimeException(
                    "$context must implement ${BaseFragment.Listener::class.qualifiedName}"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, such as when the fragment is not built through newInstance,
        // selectionType stays unset.
        arguments?.let {
            selectionType =
                it.getSerializable(ARG_SELECTION_TYPE) as ClassesSelectAdapter.SelectionType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_classes, container, false)
        // The adapter exists only after this step. setSelection, selectDeselectAll and loadData
        // all require it.
        context?.let {
            classesAdapter =
                ClassesSelectAdapter(it, classEntities, selectionType, classesSelectListener)
            // Must come after the adapter is built, because loadClasses calls into it.
            loadClasses()
        }
        return view
    }

    /**
     * Class changes made while the fragment is paused are missed, and onResume only registers
     * again without reloading.
     */
    override fun onPause() {
        super.onPause()
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        attendanceObservable.registerObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val classesSelectRecyclerView: RecyclerView =
            requireView().findViewById(R.id.classesSelectRecyclerView)
        classesSelectRecyclerView.setHasFixedSize(true)
        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(classesSelectRecyclerView.context, 3)
        classesSelectRecyclerView.layoutManager = gridLayoutManager
        classesSelectRecyclerView.isNestedScrollingEnabled = false
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.classesSelectRecyclerView).adapter =
                classesAdapter
        }
    }

    private fun loadClasses() {
        classEntities.clear()
        // The entities come from ClassManager for the classes the activity currently has selected.
        val classes = attendanceObservable.selectedClasses
        ClassManager.getClasses(classes).let {
            classEntities.addAll(it)
        }
        // Applies the stored selection again. In Multiple mode this also sends the stored ids to
        // the listener.
        when (selectionType) {
            ClassesSelectAdapter.SelectionType.Multiple -> classesAdapter.setSelection(
                selectedClassIds
            )
            ClassesSelectAdapter.SelectionType.Single -> classesAdapter.setSelection(
                selectedClassId
            )
        }
        loadData()
    }

    private fun loadData() {
        classesAdapter.notifyDataSetChanged()
    }

    override fun attendanceStateChanged() {}

    override fun selectedClassesChanged() {
        loadClasses()
    }

    /**
     * The adapter throws if the fragment is in Single mode; otherwise it copies the ids and
     * notifies the listener.
     */
    fun setSelection(selectedClassIds: List<Int>) {
        this.selectedClassIds.clear()
        this.selectedClassIds.addAll(selectedClassIds)
        classesAdapter.setSelection(selectedClassIds)
    }

    /**
     * The adapter throws if the fragment is in Multiple mode.
     */
    fun setSelection(selectedClassId: Int?) {
        this.selectedClassId = selectedClassId
        classesAdapter.setSelection(selectedClassId)
    }

    /**
     * For example, with classes 3, 5 and 8 loaded, selecting all passes [3, 5, 8] to the adapter
     * and the listener, and deselecting passes an empty list. The fragment's own selectedClassIds
     * is not updated, so a later reload brings back the earlier stored selection.
     */
    fun selectDeselectAll(selectAll: Boolean) {
        if (selectionType != ClassesSelectAdapter.SelectionType.Multiple) {
            throw RuntimeException(
                "This call is not allowed with this selection type"
            )
        }
        if (selectAll)
            classesAdapter.setSelection(ArrayList<Int>(classEntities.size).apply {
                classEntities.forEach { add(it.id) }
            })
        else
            classesAdapter.setSelection(listOf())
        loadData()
    }
}
