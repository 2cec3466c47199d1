/*
 * Shows one album's media in a three-column grid whose first cell adds new media. The album id
 * comes from the arguments, and onCreate loads the entity and its title. The add cell starts
 * MediaPickerActivity for a result, and each returned file is stored as album media. The medias
 * list is shared by reference with AlbumMediaAdapter. loadMedias refills that same list in place
 * and then notifies the adapter. On resume and when a sync stops, the fragment checks that the
 * album can still be read and pops itself off the back stack if not.
 */
package com.zenvatra.dcteachers.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.media.view.BaseMediaCell
import com.zenvatra.dcteachers.media.view.MediaCellFactory
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.fastLog
import java.util.Date

class AlbumFragment : BaseFragment(), AlbumMediaAdapter.AlbumMediaAdapterCallback {
    private lateinit var albumMediaAdapter: AlbumMediaAdapter
    private var medias = mutableListOf<BaseMediaCell>()
    private lateinit var title: String
    private var albumId: Int = 0
    private lateinit var album: AlbumEntity

    lateinit var listener: Listener

    companion object {
        private const val ARG_ALBUM_ID = "ARG_ALBUM_ID"

        fun newInstance(album: AlbumEntity): AlbumFragment {
            val args = Bundle()
            val fragment = AlbumFragment()
            args.putInt(ARG_ALBUM_ID, album.id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Skipped while detached, since cell creation needs a context; entries for which the factory
     * returns null are dropped by mapNotNull.
     */
    private fun loadMedias() {
        context?.let { context ->
            MediaManager.getMediasByAlbum(albumId).also { ms ->
                medias.clear()
                medias.addAll(ms.mapNotNull { MediaCellFactory.getMediaCell(context, it) })
                medias.forEach {
                    // Logs each cell's local link, which may be null.
                    it.media?.localLink.also {
                        fastLog(this, "media done $it")
                    }
                }
                albumMediaAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Any Throwable from reading the title, including an album that was never assigned, is taken
     * to mean the album is gone.
     */
    fun checkIfAlbumWasDeleted() {
        try {
            album.title
        } catch (e: Throwable) {
            fragmentManager?.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from this fragment's own picker request, carrying data, are
        // handled.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == MediaPickerActivity.REQUEST_CODE_IMAGE) {
            data.getStringArrayExtra(MediaPickerActivity.EXTRA_IMAGES)?.also { files ->
                files.forEach {
                    // The media kind is chosen per file by StorageUtilities.isVideo; picking three
                    // files adds three entries and opens none, while picking exactly one opens the
                    // new media through the listener once the add callback returns it.
                    if (StorageUtilities.isVideo(it)) {
                        MediaManager.addAlbumMedia(album, "Video", "", it, Date()) { media ->
                            if (files.size == 1) {
                                listener.onAlbumMediaClicked(media)
                            }
                        }
                    } else {
                        MediaManager.addAlbumMedia(album, "Image", "", it, Date()) { media ->
                            if (files.size == 1) {
                                listener.onAlbumMediaClicked(media)
                            }
                        }
                    }
                }
            }
            // Refreshes the grid after the add calls are issued for all picked files.
            loadMedias()
        }
    }

    override fun onAddMediaClicked() {
        context?.let {
            startActivityForResult(MediaPickerActivity.getIntent(it), MediaPickerActivity.REQUEST_CODE_IMAGE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Listener) {
            throw java.lang.RuntimeException("${context.toString()} must implement ${Listener::class.qualifiedName}")
        }
        this.listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, albumId stays 0 and album is not assigned; album is also left
        // unassigned when getAlbum returns null.
        arguments?.let { args ->
            albumId = args.getInt(ARG_ALBUM_ID)
            albumId.let {
                MediaManager.getAlbum(it)?.also {
                    album = it
                }
            }
        }

        title = album.title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_album, container, false)
        baseFragmentListener.setFragmentTitle(title)
        return root
    }

    override fun onMediaClicked(media: BaseMediaCell) {
        listener.onAlbumMediaClicked(media.media!!)
    }

    override fun onResume() {
        super.onResume()
        checkIfAlbumWasDeleted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh list is made before the adapter is built, so the adapter and loadMedias work on
        // the same instance for this view.
        medias = mutableListOf()
        requireView().findViewById<RecyclerView>(R.id.mediaRecyclerView).also {
            it.setHasFixedSize(true)
            // Three columns; with the add cell first, the first row shows at most two media.
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
        context?.let {
            albumMediaAdapter = AlbumMediaAdapter(it, medias, this)
            requireView().findViewById<RecyclerView>(R.id.mediaRecyclerView).also {
                it.adapter = albumMediaAdapter
            }
        }

        loadMedias()
    }

    /**
     * After a sync, the album may have been deleted or its media changed, so the check runs first
     * and the grid is then reloaded.
     */
    override fun syncStopped() {
        super.syncStopped()
        checkIfAlbumWasDeleted()
        loadMedias()
    }

    interface Listener {
        fun onAlbumMediaClicked(media: AlbumMediaEntity)
    }
}
