// Stand-in for FilePicker (droidninja.filepicker.FilePickerBuilder), the photo/video picker. It hands
// the choice to the system's content picker through FilePickerActivity, which returns the picked
// items with request code 233 under the extra "SELECTED_PHOTOS" (ArrayList<Uri>), as the app reads.
package droidninja.filepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment

class FilePickerBuilder private constructor() {
    private var maxCount = -1
    private var title: String? = null
    private var video = false
    private var gifs = true
    private val mimeTypes = arrayListOf("image/*")

    /** -1 means no limit. */
    fun setMaxCount(count: Int) = apply { maxCount = count }

    /** The system picker takes no preselection: every session starts empty, as the app asks. */
    fun setSelectedFiles(files: ArrayList<Uri>) = this

    /** Theme and camera placeholder belong to the library's own screen; the system picker has its own. */
    fun setActivityTheme(theme: Int) = this

    fun setCameraPlaceholder(drawable: Int) = this

    fun setActivityTitle(title: String) = apply { this.title = title }

    fun enableVideoPicker(enabled: Boolean) = apply { video = enabled }

    fun showGifs(show: Boolean) = apply { gifs = show }

    fun addFileSupport(title: String, extensions: Array<String>) = apply {
        extensions.mapNotNullTo(mimeTypes) { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
    }

    fun pickPhoto(activity: Activity) = activity.startActivityForResult(intent(activity), REQUEST_CODE)

    fun pickPhoto(fragment: Fragment) = fragment.startActivityForResult(intent(fragment.requireContext()), REQUEST_CODE)

    private fun intent(context: Context) = Intent(context, FilePickerActivity::class.java)
        .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
        .putExtra(FilePickerActivity.EXTRA_GIFS, gifs)
        .putExtra(Intent.EXTRA_TITLE, title)
        .putExtra(Intent.EXTRA_MIME_TYPES, (if (video) mimeTypes + "video/*" else mimeTypes).distinct().toTypedArray())

    companion object {
        const val REQUEST_CODE = 233

        /** A new builder on every access. */
        val instance: FilePickerBuilder get() = FilePickerBuilder()
    }
}
