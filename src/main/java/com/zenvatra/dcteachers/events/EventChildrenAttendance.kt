/*
 * Shows an event's participants and their attendance status, one class at a time. onAttach
 * requires the host activity to implement AttendanceObservable and BaseFragment.Listener.
 * onViewCreated loads the event from the id in the arguments and fills a ClassSelector with the
 * event's classes, set to single selection. It then selects the first class. onSelectionChanged
 * keeps only the statuses of children in the chosen class and installs a fresh adapter on the
 * list.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.selectors.ClassSelector.ClassSelector

class EventChildrenAttendance: BaseFragment(), AttendanceObserver, ClassSelector.Callbacks {
    private var attendanceObservable: AttendanceObservable? = null
    private var listener: BaseFragment.Listener? = null
    private lateinit var eventObject: ActivityEntity
    private var classSelector: ClassSelector? = null
    private lateinit var activitiesAdapter: EventChildAttendanceAdapter
    lateinit var fragmentContext: Context

    companion object {
        /**
         * The event id goes into the arguments bundle, which survives fragment recreation; the
         * context is a plain field that a recreated fragment lacks, so onAttach fills it then.
         */
        fun newInstance(eventId: Int, context: Context): EventChildrenAttendance {
            val bundle = Bundle()
            bundle.putInt("eventId", eventId)
            val fragment = EventChildrenAttendance()
            fragment.arguments = bundle
            fragment.fragmentContext = context
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(!::fragmentContext.isInitialized){
            fragmentContext = context
        }
        // A host that lacks either interface fails here at attach time with a RuntimeException.
        if(context is AttendanceObservable){
            attendanceObservable = context
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }

        if(context is BaseFragment.Listener){
            listener = context
        } else {
            throw RuntimeException("$context must implement ${BaseFragment.Listener::class.qualifiedName}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_event_children, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no activity matches the id, eventObject stays unassigned
        // and the title line throws UninitializedPropertyAccessException.
        val id = arguments?.getInt("eventId")
        id?.let{
            val event = ActivityManager.getActivity(id)
            event?.let{
                eventObject = it
            }
        }
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_events_participants) + " - " + eventObject.name)

        val eventClasses = ActivityManager.findClassesIdsForActivityId(eventObject.activityId).toTypedArray()
        val classes = ClassManager.getClassesByClassesIds(eventClasses)

        classSelector = ClassSelector(fragmentContext, requireView().findViewById(R.id.classSelectorHolder))
        classSelector?.setClasses(classes.map{it.id})
        // onSelectionChanged relies on these constraints, since it reads only the first selected
        // id.
        classSelector?.forceSingleSelection()
        classSelector?.forceAtLeastOneSelection()
        requireView().findViewById<LinearLayout>(R.id.classSelectorHolder).addView(classSelector?.getView())
        // The callback is assigned before index 0 is selected, so a notification from that first
        // selection can reach onSelectionChanged and fill the list.
        classSelector?.callback = this
        classSelector?.selectClassAtIndex(0)
    }

    override fun onSelectionChanged(selectedClasses: List<Int>) {
        // first() throws NoSuchElementException if the list is empty.
        val selectedClass = selectedClasses.first()
        val children = ActivityManager.getChildrenStatus(eventObject)
        val classiesToCompare = ClassManager.getClassesByClassesIds(arrayOf(selectedClass))
        // Only children belonging to the selected class are shown
        val validChildIds = if(!classiesToCompare.isEmpty()) {
            ChildManager.getChildIds(arrayOf(classiesToCompare[0]!!.id))
        } else {
            ChildManager.getChildIds(emptyArray())
        }
        val filteredList: MutableList<ChildActivityEntity> = ArrayList()
        children.forEach{
            // Example: if validChildIds is [3, 7], statuses for children 3 and 7 are kept and one
            // for child 5 is dropped.
            if(validChildIds.contains(it.getChildEntity()?.id)){
                filteredList.add(it)
            }
        }
        // A new adapter and layout manager are set on every selection change instead of updating
        // the previous adapter's data.
        activitiesAdapter= EventChildAttendanceAdapter(fragmentContext, eventObject, filteredList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager=LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter=activitiesAdapter
    }

    override fun selectedClassesChanged() {

    }

    override fun attendanceStateChanged() {

    }
}
