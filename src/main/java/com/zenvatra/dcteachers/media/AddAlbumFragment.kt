/*
 * Lets the user pick one class and then name a new album for it. A child fragment in
 * single-selection mode reports the chosen class id, which is kept in selectedClassId and enables
 * the Next button. Next opens a text dialog. On Done with a non-blank title, MediaManager creates
 * the album with the current date, and the result is passed to the host's Listener. The host
 * context must implement Listener, which onAttach enforces, and the Next button handler needs the
 * view from onViewCreated.
 */
package com.zenvatra.dcteachers.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.classes.ClassesSelectAdapter
import com.zenvatra.dcteachers.classes.ClassesSelectFragment
import com.zenvatra.dcteachers.classes.ClassesSelectListener
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.widget.DCEditTextDialog
import java.util.Date

class AddAlbumFragment : BaseFragment(), ClassesSelectListener, DCEditTextDialog.Listener {
    private lateinit var classSelectFragment: ClassesSelectFragment
    /**
     * Null until the child fragment reports a selection; both the button state and album creation
     * depend on it.
     */
    private var selectedClassId: Int? = null
    /**
     * Kept so both dialog callbacks can dismiss the dialog; it stays null until Next is first
     * clicked.
     */
    private var editTextDialog: DCEditTextDialog? = null
    private lateinit var listener: Listener

    companion object {
        fun newInstance(): AddAlbumFragment {
            val args = Bundle()
            val fragment = AddAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Uses requireView, so it must only run while this fragment has a view; the button is enabled
     * exactly when a class id is held.
     */
    private fun loadData() {
        requireView().findViewById<Button>(R.id.addAlbumButtonNext).also {
            it.isEnabled = selectedClassId != null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails immediately on attach rather than later when albumAdded is called.
        if (context !is Listener) {
            throw RuntimeException("${context.toString()} must implement ${Listener::class.qualifiedName}")
        }
        this.listener = context
    }

    override fun onCancelButtonClicked(dialogType: Int) {
        editTextDialog?.dismiss()
    }

    override fun onClassesSelectionChanged(classId: Int?) {
        selectedClassId = classId
        loadData()
    }

    /**
     * The child is created in Single mode, so only the single-id callback above drives this
     * screen.
     */
    override fun onClassesSelectionChanged(classIds: List<Int>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once in onCreate and placed in the container by a child transaction, so its
        // selections reach this fragment through ClassesSelectListener.
        classSelectFragment = ClassesSelectFragment.newInstance(ClassesSelectAdapter.SelectionType.Single)
        val transaction = childFragmentManager.beginTransaction()
        transaction
                .replace(R.id.addAlbumClassesContainer, classSelectFragment)
                .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_add_album, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_album))
        return root
    }

    override fun onDoneButtonClicked(dialogType: Int, text: String) {
        // Creation needs both a class and a non-blank title; a title of only spaces creates
        // nothing, yet the dialog is still dismissed below.
        selectedClassId?.let {
            if (text.isNotBlank()) {
                MediaManager.addAlbum(text, Date(), it).let { album ->
                    listener.albumAdded(album)
                }
            }
        }
        editTextDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.addAlbumButtonNext).also {
            it.setOnClickListener {
                // The click does nothing while no class is selected, which backs up the disabled
                // state set by loadData.
                selectedClassId?.let {
                    editTextDialog = DialogUtilities.showEditTextDialog(this, DialogUtilities.EditTextDialogType.AddAlbum)
                }
            }
        }
        loadData()
    }

    interface Listener {
        fun albumAdded(album: AlbumEntity)
    }
}
