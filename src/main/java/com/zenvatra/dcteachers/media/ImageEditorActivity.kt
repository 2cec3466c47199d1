/*
 * Opens an image in an external editing app and hands back the path where the edited copy is to be
 * written. onCreate picks one of two routes: it edits a file that is already on the device, or it
 * first downloads the server image into a temporary file. Either way, getEditIntent builds the
 * ACTION_EDIT request and editImage launches it. The edited path, the temp path and the launched
 * flag are saved across recreation. The caller receives either RESULT_OK with
 * EXTRA_EDITED_IMAGE_PATH, or RESULT_CANCELED.
 */
package com.zenvatra.dcteachers.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import android.widget.Toast
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.BaseActivity
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.StorageUtilities
import java.io.File

class ImageEditorActivity : BaseActivity() {
    override fun setFragmentTitle(title: String) {
    }

    override fun setFragmentName(name: String) {
    }

    override fun permissionsGranted() {
    }

    override fun permissionsDenied() {
    }

    /**
     * Set only when the image has to be downloaded, so deleteTempFile removes the downloaded copy
     * and never a source file the caller passed in.
     */
    private var tempPath: String? = null
    /**
     * Assigned on both onCreate routes before anything reads it, including the restore route.
     */
    private lateinit var editedPath: String
    /**
     * Set just before the editor starts; it decides whether a recreated instance skips relaunching
     * and whether onDestroy keeps the temp file.
     */
    private var editorLaunched = false

    companion object {
        const val REQUEST_CODE_EDIT_IMAGE = 1000
        const val EXTRA_LOCAL_IMAGE_PATH = "EXTRA_LOCAL_IMAGE_PATH"
        const val EXTRA_SERVER_IMAGE_PATH = "EXTRA_SERVER_IMAGE_PATH"
        const val EXTRA_EDITED_IMAGE_PATH = "EXTRA_EDITED_IMAGE_PATH"

        /**
         * Either path may be null; onCreate uses localPath when that file exists and otherwise
         * falls back to serverPath.
         */
        fun getIntent(context: Context, localPath: String?, serverPath: String?): Intent {
            val intent = Intent(context, ImageEditorActivity::class.java)
            intent.putExtra(EXTRA_LOCAL_IMAGE_PATH, localPath)
            intent.putExtra(EXTRA_SERVER_IMAGE_PATH, serverPath)
            return intent
        }
    }

    /**
     * Only an OK result for REQUEST_CODE_EDIT_IMAGE counts as success, and the edited path is then
     * returned without checking that the editor wrote anything there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EDIT_IMAGE) {
                finishWithSuccess()
            } else {
                finishWithFailure()
            }
        } else {
            finishWithFailure()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_editor)

        // A recreated screen whose editor is already open keeps the paths it was started with
        if (savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_EDITED_IMAGE_PATH + "_LAUNCHED")) {
            // The early return keeps the editor from being started a second time after recreation;
            // if the saved edited path is missing, a new one is generated.
            editedPath = savedInstanceState.getString(EXTRA_EDITED_IMAGE_PATH) ?: StorageUtilities.generateImagePath()
            tempPath = savedInstanceState.getString(EXTRA_LOCAL_IMAGE_PATH)
            editorLaunched = true
            return
        }

        // If the file is already on the device, edit it immediately, otherwise fetch it from the server
        var localPath = intent.getStringExtra(EXTRA_LOCAL_IMAGE_PATH)
        val serverPath = intent.getStringExtra(EXTRA_SERVER_IMAGE_PATH)
        val needsDownload: Boolean
        if (localPath != null && File(localPath).exists()) {
            // Source file exists
            needsDownload = false
        } else {
            // Source file doesn't exist
            localPath = StorageUtilities.generateTempImagePath()
            // Recording the temp path marks the downloaded copy for deletion in onDestroy.
            tempPath = localPath
            needsDownload = true
        }
        editedPath = StorageUtilities.generateImagePath()

        // Try to get an intent for the editor
        val intent = getEditIntent(localPath, editedPath)

        if (intent == null) {
            // Fail, can't edit the image
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.editor_app_unavailable),
                Toast.LENGTH_LONG
            ).show()
            finishWithFailure()
        } else {
            // Edit the file
            if (needsDownload) {
                // The editor intent was already built for the temp path before the file exists; if
                // serverPath is also null there is nothing to fetch, so the activity finishes with
                // failure.
                findViewById<TextView>(R.id.processingTextView).text = getString(R.string.fetching_image)
                // Download to the temp image path and then edit
                serverPath?.let { downloadImage(it, localPath, intent) } ?: finishWithFailure()
            } else {
                // Allow the editor to run immediately
                editImage(intent)
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_EDITED_IMAGE_PATH + "_LAUNCHED", editorLaunched)
        if (editorLaunched) {
            outState.putString(EXTRA_EDITED_IMAGE_PATH, editedPath)
            outState.putString(EXTRA_LOCAL_IMAGE_PATH, tempPath)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The temp file survives only a configuration change after the editor was launched,
        // because the recreated instance restores tempPath and cleans up later; a real finish, or
        // a recreation during the download, deletes it.
        if (!isChangingConfigurations || !editorLaunched) {
            deleteTempFile()
        }
    }

    private fun deleteTempFile() {
        if (tempPath != null && File(tempPath!!).exists()) {
            File(tempPath!!).delete()
        }
    }

    private fun downloadImage(link: String, destination: String, intent: Intent) {
        // Download
        ImageUtilities.downloadImage(
            this,
            link,
            destination
        ) { success ->
            if (success) {
                editImage(intent)
            } else {
                Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.download_image_error_message),
                    Toast.LENGTH_LONG
                ).show()
                finishWithFailure()
            }
        }
    }

    private fun editImage(intent: Intent) {
        findViewById<TextView>(R.id.processingTextView).text = getString(R.string.processing_image)
        // Set before starting the editor so that a recreation while the editor is in front
        // restores state instead of relaunching.
        editorLaunched = true
        startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE)
    }

    private fun finishWithSuccess() {
        // Returning when already finishing keeps a later call, such as a download callback, from
        // overwriting the result already set.
        if (isFinishing) return
        val intent = Intent()
        intent.putExtra(EXTRA_EDITED_IMAGE_PATH, editedPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishWithFailure() {
        if (isFinishing) return
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun getEditIntent(currentPath: String, editedPath: String): Intent? {
        val mimeType = StorageUtilities.getMimeType(currentPath)
        val currentUri = StorageUtilities.getUriFromPath(this, currentPath)
        val editedUri = StorageUtilities.getUriFromPath(this, editedPath)

        val editIntent = Intent(Intent.ACTION_EDIT)
        editIntent.setDataAndType(currentUri, mimeType)
        editIntent.putExtra(MediaStore.EXTRA_OUTPUT, editedUri)
        // Get list of apps that can handle this
        val resInfoList = packageManager.queryIntentActivities(editIntent, 0)
        if (resInfoList.isEmpty()) {
            // No app can edit the image
            return null
        }
        val resolvedApps = resInfoList.map { it.activityInfo.packageName }
        // Every app that can handle the intent gets read access to the source and write access to
        // the output; if several package names contain the prefix, the last one in query order is
        // the one set.
        for (resolvedApp in resolvedApps) {
            grantUriPermission(resolvedApp, currentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            grantUriPermission(resolvedApp, editedUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (resolvedApp.contains("com.google.android.apps", ignoreCase = false)) {
                // Prefer a Google app as the editor
                editIntent.setPackage(resolvedApp)
            }
        }
        return editIntent
    }
}
