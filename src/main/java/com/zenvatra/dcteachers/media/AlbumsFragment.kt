/*
 * Lists the albums for the currently selected classes in a two-column grid and handles adding,
 * opening, renaming and deleting them. Album taps are forwarded to the hosting context's Listener,
 * while rename and delete go through dialogs whose callbacks come back here and act on
 * selectedAlbum. The list is reloaded from MediaManager when the view is created, after a rename
 * or delete, when the selected classes change and when a sync stops. Class-change and sync
 * notifications arrive only between onResume and onPause, while the fragment is registered with
 * the host's AttendanceObservable.
 */
package com.zenvatra.dcteachers.media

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
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities.AlertDialogType
import com.zenvatra.dcteachers.utils.DialogUtilities.DialogAction
import com.zenvatra.dcteachers.utils.DialogUtilities.EditTextDialogType
import com.zenvatra.dcteachers.widget.DCActionsDialog
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCEditTextDialog

class AlbumsFragment : BaseFragment(), AttendanceObserver, DCActionsDialog.Listener, DCAlertDialog.Listener,
        AlbumsAdapter.AlbumsAdapterCallback, DCEditTextDialog.Listener {

    /**
     * The same list instance is handed to the adapter, so after that point it is only refilled in
     * place by loadAlbums; assigning a new list would leave the adapter showing the old one.
     */
    private var albums = mutableListOf<AlbumEntity>()
    private lateinit var albumsAdapter: AlbumsAdapter
    private lateinit var attendanceObservable: AttendanceObservable
    private lateinit var listener: Listener
    private var actionsDialog: DCActionsDialog? = null
    private var alertDialog: DCAlertDialog? = null
    private var editTextDialog: DCEditTextDialog? = null
    /**
     * Set in onRequestMoreActions before the actions dialog opens; the rename and delete callbacks
     * read it, so it must be set before any of them runs.
     */
    private lateinit var selectedAlbum: AlbumEntity

    companion object {

        fun newInstance(): AlbumsFragment {
            val args = Bundle()
            val fragment = AlbumsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaces the contents and then triggers a full rebind; albumsAdapter must already have been
     * created in onViewCreated.
     */
    private fun loadAlbums() {
        albums.clear()
        albums.addAll(MediaManager.getAlbumsForClasses(attendanceObservable.selectedClasses))
        albumsAdapter.notifyDataSetChanged()
    }

    override fun onActionClicked(dialogAction: Int) {
        actionsDialog?.dismiss()

        // Default albums are refused with an alert instead of opening the edit dialog.
        if (dialogAction == DialogAction.Rename.ordinal) {
            if (MediaManager.isDefaultAlbum(selectedAlbum)) {
                alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.RenameDefaultAlbum)
            }
            else {
                editTextDialog = DialogUtilities.showEditTextDialog(this,
                        EditTextDialogType.RenameAlbum,
                        selectedAlbum.title)
            }
        }
        else if (dialogAction == DialogAction.Delete.ordinal) {
            // Deletion is allowed only for a non-default album with nothing in it; the other two
            // cases show a refusal alert, and only the AlbumDelete alert leads to deletion in
            // onPositiveButtonClicked.
            if (MediaManager.isDefaultAlbum(selectedAlbum)) {
                alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.DeleteDefaultAlbum)
            }
            else if (!MediaManager.isEmpty(selectedAlbum)) {
                alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.DeleteNonEmptyAlbum)
            }
            else {
                alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.AlbumDelete)
            }
        }
    }

    override fun onAddAlbumClicked() {
        listener.onAddAlbumClicked()
    }

    override fun onAlbumClicked(album: AlbumEntity) {
        listener.onAlbumClicked(album)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must provide both the attendance state and the Listener; attaching to
        // any other context fails immediately.
        if (context is AttendanceObservable) {
            attendanceObservable = context
        } else {
            throw RuntimeException(context.toString() + " must implement AttendanceObservable")
        }

        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCancelButtonClicked(dialogType: Int) {
        editTextDialog?.dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_albums, container, false)
    }

    override fun onDoneButtonClicked(dialogType: Int, text: String) {
        // Blank input or an unchanged title closes the dialog without touching the album; for
        // example, renaming "Trip" to "Trip" or to "  " does nothing.
        if (!text.isNullOrBlank()) {
            if (text != selectedAlbum.title) {
                MediaManager.renameAlbum(selectedAlbum, text)
                loadAlbums()
            }
        }

        editTextDialog?.dismiss()
    }

    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()

        attendanceObservable.removeObserver(this)
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()

        // Other alert types, such as DeleteDefaultAlbum or RenameDefaultAlbum, only inform the
        // user, so the positive button just dismisses them.
        if (dialogType == AlertDialogType.AlbumDelete.ordinal) {
            MediaManager.deleteAlbum(selectedAlbum)
            loadAlbums()
        }
    }

    override fun onRequestMoreActions(album: AlbumEntity, view: View) {
        selectedAlbum = album
        actionsDialog = DialogUtilities.showActionsDialog(this, view, listOf(DialogAction.Rename, DialogAction.Delete))
    }

    override fun onResume() {
        super.onResume()

        // Registered here and removed in onPause, so change notifications only reach the fragment
        // while it is resumed.
        attendanceObservable.registerObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with a fresh list before the adapter is built, so a recreated view does not share
        // the list of an earlier adapter.
        albums = mutableListOf()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.albumsRecyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.isNestedScrollingEnabled = false

        // albumsAdapter is created only when a context is available, and loadAlbums below depends
        // on it being set.
        context?.let { context ->
            albumsAdapter = AlbumsAdapter(context, albums, this)
            requireView().findViewById<RecyclerView>(R.id.albumsRecyclerView).adapter = albumsAdapter
        }

        loadAlbums()
    }

    interface Listener {

        fun onAddAlbumClicked()
        fun onAlbumClicked(album: AlbumEntity)
    }

    /**
     * Attendance changes do not affect which albums are shown, so nothing is reloaded here.
     */
    override fun attendanceStateChanged() {
    }

    override fun selectedClassesChanged() {
        loadAlbums()
    }

    /**
     * A finished sync triggers a reload, so the grid reflects the albums MediaManager currently
     * returns.
     */
    override fun syncStopped() {
        super.syncStopped()

        loadAlbums()
    }
}
