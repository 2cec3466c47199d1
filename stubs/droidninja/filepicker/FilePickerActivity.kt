// Stand-in for FilePicker's picker screen (droidninja.filepicker): an invisible activity that opens
// the system content picker and returns the picked Uris under "SELECTED_PHOTOS", as the library did.
// Manifest: <activity android:name="droidninja.filepicker.FilePickerActivity"
//   android:theme="@android:style/Theme.Translucent.NoTitleBar" android:exported="false" />
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class FilePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, -1) != 1)
        startActivityForResult(Intent.createChooser(pick, intent.getStringExtra(Intent.EXTRA_TITLE)), PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = ArrayList<Uri>()
        val clip = data?.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            data?.data?.let { uris.add(it) }
        }
        // GIFs are dropped from the result after picking and the max count trims it afterwards,
        // whereas the library's own screen leaves GIFs out of its grid and stops selection at the
        // limit.
        if (!intent.getBooleanExtra(EXTRA_GIFS, true)) uris.removeAll { contentResolver.getType(it) == "image/gif" }
        val max = intent.getIntExtra(EXTRA_MAX_COUNT, -1)
        val picked = if (max > 0 && uris.size > max) ArrayList(uris.subList(0, max)) else uris
        setResult(resultCode, Intent().putParcelableArrayListExtra(KEY_SELECTED_PHOTOS, picked))
        finish()
    }

    companion object {
        const val KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS"
        const val EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT"
        const val EXTRA_GIFS = "droidninja.filepicker.SHOW_GIFS"
        private const val PICK = 1
    }
}
