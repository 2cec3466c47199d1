/*
 * Shows one album media item at a time, with its caption, date, a position counter and an embedded
 * child-selection pane for tagging, and lets the user step through a list of media views. onCreate
 * picks the mode from the media id argument, where 0 means untagged mode. onCreateView builds the
 * list from either the album or the untagged media of the selected classes and picks the starting
 * index, and onResume draws it. The medias list and selectedIndex are shared state: navigation,
 * saving and deleting change them first, then loadMedia redraws. The host activity must implement
 * both AttendanceObservable and Listener.
 */
package com.zenvatra.dcteachers.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.media.view.BaseMediaView
import com.zenvatra.dcteachers.media.view.MediaViewFactory
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.crashLog
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCActionsDialog
import com.zenvatra.dcteachers.widget.DCAlertDialog

import kotlinx.android.synthetic.main.fragment_media_details_fragment.*

import java.io.File

class MediaDetailsFragment : BaseFragment(), AttendanceObserver, ChildrenSelectFragment.Listener,
    DCActionsDialog.Listener, DCAlertDialog.Listener {

    private lateinit var attendanceObservable: AttendanceObservable
    private lateinit var listener: Listener
    /**
     * True when created without a media; it switches the list source to untagged media and makes a
     * save that tags children remove the item from the list.
     */
    private var untagged = false
    private var albumMedia: AlbumMediaEntity? = null
    private var albumId: Int? = null
    private var emptyState: EmptyState? = null
    private var actionsDialog: DCActionsDialog? = null
    private var alertDialog: DCAlertDialog? = null
    private var selectedMedia: BaseMediaView? = null
    /**
     * Reloaded from storage on each loadMedia, replaced by the child pane's selection callback,
     * and written back by savePhoto.
     */
    private var selectedChildIds = listOf<Int>()
    /**
     * Position in medias of the shown item; -1 means nothing to show, and loadMedia then attaches
     * the empty state.
     */
    private var selectedIndex = -1
    private lateinit var file: File

    private lateinit var childrenSelectFragment: ChildrenSelectFragment

    interface Listener {
        fun mediaTagRefreshBottomSheet()
    }

    private val medias = mutableListOf<BaseMediaView>()

    /**
     * Throws RuntimeException unless the host context implements both interfaces, so a wrong host
     * fails at attach time rather than on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttendanceObservable) {
            attendanceObservable = context
        } else {
            throw RuntimeException("$context must implement ${AttendanceObservable::class.qualifiedName}")
        }

        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_media_details_fragment, container, false)

        // Must be set before loadData, because loadMedias reads it to fetch the album; it stays
        // null in untagged mode.
        albumId = albumMedia?.albumEntity?.id
        loadData()

        return view
    }

    /**
     * Rebuilds medias, then starts at 0 in untagged mode or at the passed media's position
     * otherwise; indexOfFirst gives -1 when that media is not in the list, which loadMedia shows
     * as empty.
     */
    private fun loadData() {
        loadMedias()
        selectedIndex = if (medias.isEmpty()) {
            -1
        } else {
            if (untagged) {
                0
            } else {
                medias.indexOfFirst {
                    val albumMediaId = it.media.id
                    albumMediaId == albumMedia?.id
                }
            }
        }
    }

    /**
     * Only OK results that carry data are handled; for an image edit the new local path is stored
     * on the shown media, and the view is redrawn even when no path came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                when (requestCode) {
                    REQUEST_CODE_EDIT_IMAGE -> {
                        selectedMedia?.media?.let { albumMediaEntity ->
                            val path = data.getStringExtra("EXTRA_EDITED_IMAGE_PATH")
                            path?.let {
                                MediaManager.editAlbumMediaLocalLink(albumMediaEntity, path)
                            }

                            loadMedia()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Draws medias[selectedIndex], or the empty state when the index is -1 or the item has no
     * entity or album; it also loads the album's class ids and the media's tagged child ids into
     * the child pane.
     */
    private fun loadMedia() {
        val mediaView = if (selectedIndex == -1) null else medias[selectedIndex]
        selectedMedia = mediaView
        val mediaEntity = mediaView?.media
        val album = mediaEntity?.albumEntity
        if (mediaView == null || mediaEntity == null || selectedIndex == -1 || album == null) {
            mediaDetailsContainer.visibility = View.GONE
            emptyState?.attach()
            return
        }

        emptyState?.detach()
        mediaDetailsContainer.visibility = View.VISIBLE

        val classIds = MediaManager.getClassIdsForAlbum(album.id).toList()
        selectedChildIds = MediaManager.getTaggedChildIdsForMedia(mediaEntity.id).toList()

        childrenSelectFragment.setSelection(selectedChildIds)
        childrenSelectFragment.setClasses(classIds)

        // Clears the previous item's view before the new media view is added to the container.
        mediaDetailsMediaContainer.removeAllViews()
        mediaView.getView(mediaDetailsMediaContainer)
        // Taps only act on videos; a photo tap does nothing here.
        mediaDetailsMediaContainer.setOnClickListener {
            val media = mediaView.media
            if (media.mediaType == "Video") {
                // Play the local copy if present, otherwise download it first
                media.localLink?.let { file ->
                    if (StorageUtilities.fileExists(media.localLink)) {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(
                                StorageUtilities.getUriFromPath(requireContext(), file),
                                StorageUtilities.getMimeType(file)
                            )
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        })
                        return@setOnClickListener
                    }
                }

                // No usable local copy, so the video is downloaded; a null file in the callback is
                // ignored, and errors while storing or launching are logged instead of thrown.
                progressIndicator.show()
                ImageUtilities.downloadVideo(mediaEntity.link, mediaEntity.localKey) {
                    progressIndicator.hide()

                    try {
                        it?.let {
                            file = it
                            // Storing the absolute path lets the next tap open the local copy
                            // without downloading again.
                            RealmHelper.update {
                                media.localLink = file.absolutePath
                            }

                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(
                                    StorageUtilities.getUriFromPath(requireContext(), file.absolutePath),
                                    StorageUtilities.getMimeType(file.absolutePath)
                                )
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            })
                        }
                    } catch (e: Exception) {
                        crashLog(
                            this@MediaDetailsFragment,
                            "exception",
                            e
                        )
                    }
                }
            }
        }

        // The counter is 1-based, e.g. index 2 in a list of 5 gives the values 3 and 5 to the
        // format string.
        mediaDetailsTextView.text =
            String.format(getString(R.string.count_of_total), selectedIndex + 1, medias.size)

        mediaDetailsDateTextView.text = String.format(
            getString(R.string.added_on),
            DateUtilities.getMonthDayYearFormatForDisplay(mediaEntity.mediaDate)
        )

        mediaCaptionEditText.setText(mediaEntity.title)

        // A lone untagged item has nowhere to move, so Done replaces Previous and Next and is
        // enabled only once a child is selected.
        if (untagged && medias.size == 1) {
            mediaDetailsButtonDone.visibility = View.VISIBLE
            mediaDetailsButtonDone.isEnabled = selectedChildIds.isNotEmpty()

            mediaDetailsButtonPrevious.visibility = View.GONE
            mediaDetailsButtonNext.visibility = View.GONE
        } else {
            mediaDetailsButtonDone.visibility = View.GONE
            mediaDetailsButtonPrevious.visibility = View.VISIBLE
            mediaDetailsButtonNext.visibility = View.VISIBLE

            // With 3 items, index 0 disables Previous and index 2 disables Next.
            mediaDetailsButtonPrevious.isEnabled = selectedIndex > 0
            mediaDetailsButtonNext.isEnabled = selectedIndex < medias.size - 1
        }

        loadTags()
    }

    /**
     * Does nothing when detached from a context; the album source needs albumId and falls back to
     * an empty list, and mapNotNull drops entities for which the factory returns no view.
     */
    private fun loadMedias() {
        context?.let { context ->
            medias.clear()

            val albumMedias = if (untagged) {
                MediaManager.getUntaggedMedias(attendanceObservable.selectedClasses)
            } else {
                val albumId = albumId
                if (albumId != null) {
                    MediaManager.getMediasByAlbum(albumId)
                } else {
                    listOf()
                }
            }

            medias.addAll(albumMedias.mapNotNull {
                MediaViewFactory.getMediaView(
                    context,
                    layoutInflater,
                    it
                )
            }.toList())
        }
    }

    /**
     * The select-all box is checked only when every child is selected; the non-empty check keeps
     * it unchecked when there are no children (0 equals 0). The host is then told to refresh its
     * bottom sheet.
     */
    private fun loadTags() {
        mediaDetailsCountChildren.text = childrenSelectFragment.getSelected().toString()
        selectAllMediaChildren.isChecked = selectedChildIds.isNotEmpty() && selectedChildIds.size == childrenSelectFragment.children.size

        listener.mediaTagRefreshBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            emptyState = EmptyState(EmptyState.Companion.StateType.UntaggedMedia, context, rootView)
        }

        // The new checked state is applied to every child in the pane.
        selectAllMediaChildren.setOnClickListener {
            selectAllMediaChildren.isChecked = !selectAllMediaChildren.isChecked
            childrenSelectFragment.selectDeselectAll(selectAllMediaChildren.isChecked)
        }

        // savePhoto returns true when it has already removed the item and moved the index back, so
        // the index is only decremented when nothing was removed.
        mediaDetailsButtonPrevious.setOnClickListener {
            if (!savePhoto(true)) {
                selectedIndex--
            }
            loadMedia()
        }

        // After a removal the next item slides into the current index, so the increment is
        // skipped.
        mediaDetailsButtonNext.setOnClickListener {
            if (!savePhoto()) {
                selectedIndex++
            }
            loadMedia()
        }

        // After a tagging save removes the item, index -1 makes loadMedia show the empty state.
        mediaDetailsButtonDone.setOnClickListener {
            if (savePhoto()) {
                selectedIndex = -1
            }
            loadMedia()
        }

        // Videos offer only Delete; photos also offer EditPhoto.
        mediaDetailsMore.setOnClickListener {
            val moreActions = if (selectedMedia?.media?.mediaType == "Video") {
                listOf(DialogUtilities.DialogAction.Delete)
            } else {
                listOf(DialogUtilities.DialogAction.EditPhoto, DialogUtilities.DialogAction.Delete)
            }

            actionsDialog = DialogUtilities.showActionsDialog(
                this,
                mediaDetailsMoreIcon,
                moreActions
            )
        }
    }

    /**
     * The received value is matched against DialogAction ordinals.
     */
    override fun onActionClicked(dialogAction: Int) {
        actionsDialog?.dismiss()

        when (dialogAction) {
            DialogUtilities.DialogAction.EditPhoto.ordinal -> {
                context?.let {
                    startActivityForResult(
                            ImageEditorActivity.getIntent(
                                    it,
                                    selectedMedia?.media?.localLink,
                                    selectedMedia?.media?.mediaLink
                            ),
                            REQUEST_CODE_EDIT_IMAGE
                    )
                }
            }
            DialogUtilities.DialogAction.Delete.ordinal -> {
                alertDialog = DialogUtilities.showAlertDialog(
                    this,
                    DialogUtilities.AlertDialogType.PhotoDelete
                )
            }
        }
    }

    /**
     * Leaves this screen by popping it off the back stack once sync stops.
     */
    override fun syncStopped() {
        super.syncStopped()

        fragmentManager?.popBackStack()
    }

    /**
     * Registration here is paired with removal in onPause, so class changes are only received
     * while the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        loadMedia()
        attendanceObservable.registerObserver(this)
    }

    /**
     * Saves the caption and tags so leaving the screen keeps the edits.
     */
    override fun onPause() {
        super.onPause()
        // Failures while saving are ignored
        runCatching {
            savePhoto()
        }

        attendanceObservable.removeObserver(this)
    }

    /**
     * Example: with 3 items at index 2, removal leaves size 2, the index equals size, so it
     * becomes 1; at index 1 it stays 1 (now the old third item) unless previous is true, giving 0.
     * Only the list changes; callers must call loadMedia.
     */
    private fun removeSelectedMedia(previous: Boolean = false) {
        if (selectedIndex == -1) {
            return
        }

        medias.removeAt(selectedIndex)
        selectedIndex = if (medias.isEmpty()) {
            -1
        } else {
            if (selectedIndex == medias.size || previous) {
                selectedIndex - 1
            } else {
                selectedIndex
            }
        }
    }

    /**
     * The caption is written only when changed, but tags are always written for the shown media.
     * In untagged mode, tagging any child means the item is no longer untagged, so it is removed
     * from the list and true is returned; with nothing shown the result is false.
     */
    private fun savePhoto(previous: Boolean = false): Boolean {
        selectedMedia?.media?.let { mediaEntity ->
            val title = mediaCaptionEditText.text.toString()
            if (title != mediaEntity.title) {
                MediaManager.editAlbumMediaTitle(mediaEntity, title)
            }

            MediaManager.tagAlbumMedia(mediaEntity, selectedChildIds)

            if (selectedChildIds.isNotEmpty() && untagged) {
                removeSelectedMedia(previous)
                return true
            }
        }

        return false
    }

    /**
     * A confirmed delete removes the media from storage and from the list, then draws its
     * neighbour.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()

        when (dialogType) {
            DialogUtilities.AlertDialogType.PhotoDelete.ordinal -> {
                selectedMedia?.media?.let {
                    MediaManager.deleteAlbumMedia(it)
                    removeSelectedMedia()
                    loadMedia()
                }
            }
        }
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    override fun onChildrenLoaded() {
    }

    /**
     * The class filter only decides the untagged list, so only that mode rebuilds it and restarts
     * at index 0.
     */
    override fun selectedClassesChanged() {
        if (untagged) {
            loadData()
            loadMedia()
        }
    }

    override fun attendanceStateChanged() {
    }

    /**
     * The Done button follows the selection: it is enabled while at least one child is chosen.
     */
    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        selectedChildIds = childIds
        mediaDetailsButtonDone.isEnabled = selectedChildIds.isNotEmpty()
        loadTags()
    }

    override fun onChildrenSelectionChanged(childId: Int?) {
    }

    /**
     * Media id 0 selects untagged mode, any other id loads that media. Without arguments both
     * fields keep their defaults, giving album mode with an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val mediaId = it.getInt(ARG_MEDIA_ID)
            if (mediaId == 0) {
                albumMedia = null
                untagged = true
            } else {
                albumMedia = MediaManager.getAlbumMedia(mediaId)
                untagged = false
            }
        }

        // The child pane is created and put into its container here, before onCreateView, since
        // loadMedia and loadTags use it.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(ChildrenSelectAdapter.SelectionType.Multiple, ChildrenSelectAdapter.ViewMode.Compact)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.mediaDetailsChildrenContainer, childrenSelectFragment).commit()
    }

    companion object {
        private const val ARG_MEDIA_ID = "ARG_MEDIA_ID"
        private const val REQUEST_CODE_EDIT_IMAGE = 1000

        /**
         * A null entity stores id 0, which onCreate reads as untagged mode.
         */
        fun newInstance(albumMediaEntity: AlbumMediaEntity? = null) =
            MediaDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MEDIA_ID, albumMediaEntity?.id ?: 0)
                }
            }
    }
}
