package com.zenvatra.dcteachers.media

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.BaseActivity
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.StorageUtilities

import droidninja.filepicker.FilePickerBuilder

import java.util.ArrayList
import java.util.Locale

import timber.log.Timber

class MediaPickerActivity : BaseActivity() {

    /**
     * Filled by the processing callbacks and returned to the caller as EXTRA_IMAGES.
     */
    private val processedMediaItemsPaths: MutableList<String> = mutableListOf()

    private var quality: Int = 0

    private var width: Int = 0

    private var height: Int = 0

    private var maxMediaCount: Int = 0

    /**
     * Starts the activity and requests the permission needed to save photos
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_media_picker)

        // Missing extras fall back to 0, while getIntent always sets them, defaulting to 90, 1000,
        // 1000 and -1.
        quality = intent.getIntExtra(EXTRA_IMAGE_QUALITY, 0)
        width = intent.getIntExtra(EXTRA_IMAGE_WIDTH, 0)
        height = intent.getIntExtra(EXTRA_IMAGE_HEIGHT, 0)
        maxMediaCount = intent.getIntExtra(EXTRA_MAX_MEDIA_COUNT, 0)

        Timber.i("Requesting external storage permission")
        // The picker opens only from permissionsGranted, and a denial closes the activity.
        requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * When the permission has been denied by the user, shows a message and closes the activity
     */
    override fun permissionsDenied() {
        Timber.e("storage permission denied")
        Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * When all permission have been granted from the user, shows the image picker
     */
    override fun permissionsGranted() {
        Timber.i("storage permission granted")
        showImagePicker()
    }

    override fun setFragmentTitle(title: String) {}

    override fun setFragmentName(name: String) {}

    /**
     * Finishes the activity with a failure result
     */
    private fun finishWithFailure() {
        // The isFinishing check keeps a second finish call from overwriting a result already set.
        if (!isFinishing) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Finishes the activity with a success result, returning the paths of the processed media items
     */
    private fun finishWithSuccess() {
        // Same guard as finishWithFailure, so the paths are set as the result at most once.
        if (!isFinishing) {
            val intent = Intent()
            // The array holds destination paths of both processed images and videos, not the paths
            // the user picked.
            intent.putExtra(EXTRA_IMAGES, processedMediaItemsPaths.toTypedArray())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Processes an image or video and saves it to a new location, triggering a callback afterwards.
     * It is up to the user to save the processed file to the desired location.
     *
     * @param sourceMediaPath The path of the image or video
     * @param callback Triggers when the processing is finished
     */
    private fun processImage(sourceMediaPath: String, callback: (String?) -> Unit) {
        // Videos are written without the quality and size settings, which apply only to images.
        if (StorageUtilities.isVideo(sourceMediaPath)) {

            val destinationPath = StorageUtilities.generateVideoPath()

            Timber.i("processing - source path: $sourceMediaPath destination path: $destinationPath")

            ImageUtilities.processVideo(
                this,
                sourceMediaPath,
                destinationPath
            ) {
                if (it) {
                    Timber.i("processing successful")
                    callback(destinationPath)
                } else {
                    Timber.e("processing failed")
                    callback(null)
                }
            }
        } else {

            val destinationPath = StorageUtilities.generateImagePath()

            Timber.i("processing - source path: $sourceMediaPath destination path: $destinationPath")

            ImageUtilities.processImage(
                this,
                sourceMediaPath,
                destinationPath,
                quality,
                width,
                height
            ) {
                if (it) {
                    Timber.i("processing successful")
                    callback(destinationPath)
                } else {
                    Timber.e("processing failed")
                    callback(null)
                }
            }
        }
    }

    /**
     * Processes the selected images, saves it to a new location and returns it's path back to the caller. The caller
     * is responsible for saving the file on the desired location
     *
     * @param sourceImagePaths A list representing the paths of the images to be processed
     */
    private fun processImages(sourceImagePaths: List<String>) {
        Timber.i("processing started")

        sourceImagePaths.forEachIndexed { i, path ->
            val current = i + 1
            // The progress text is 1-based, so index 2 of 5 items shows as 3 of 5.
            findViewById<TextView>(R.id.processingTextView).text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.processing_files),
                    current,
                    sourceImagePaths.size
                )
            Timber.i("processing - index: $i")
            processImage(path) {
                Timber.i("processing done - index: $i destination path: $it")
                if (!it.isNullOrEmpty()) {
                    // Only non-empty destination paths are kept, so a failed item is dropped and
                    // the returned array can be shorter than the selection.
                    processedMediaItemsPaths += it
                }
            }
        }

        // Reaching this point with no collected paths, whether nothing resolved or every item
        // failed, ends with RESULT_CANCELED rather than an empty success.
        if (processedMediaItemsPaths.isEmpty()) {
            finishWithFailure()
        } else {
            finishWithSuccess()
        }
    }

    /**
     * Opens the library for photos and videos selection.
     */
    private fun showImagePicker() {
        Timber.i("Opening the image picker library")

        // Video picking stays off unless this preference has been set to true.
        val vidoeEnabled = PreferenceHelper.defaultPrefs(DaycareApplication.context).getBoolean(
            "com.zenvatra.dcteachers.vidoe_enabled", false
        )

        // A missing preference gives an empty extension set, and toSet copies the set so the one
        // SharedPreferences returns is never modified.
        val supportedExtensions = PreferenceHelper.defaultPrefs(DaycareApplication.context)
            .getStringSet("com.zenvatra.dcteachers.files_extensions", setOf())?.toSet() ?: setOf()

        // Each picker session starts with an empty preselection, and maxMediaCount is passed as
        // given, including the -1 default.
        FilePickerBuilder.instance
            .setSelectedFiles(ArrayList())
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle(getString(R.string.select_files))
            .addFileSupport(title = "Files", supportedExtensions.toTypedArray())
            .enableVideoPicker(vidoeEnabled)
            .setMaxCount(maxMediaCount)
            .setCameraPlaceholder(R.drawable.icon_camera_large)
            .showGifs(false)
            .pickPhoto(this)
    }

    /**
     * Listens for the result of the image picker activity and handles the result accordingly
     *
     * @param requestCode the request code used to start the picker activity for result
     * @param resultCode the result code of the activity
     * @param data the intent possibly containing image paths
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.i("Result returned requestCode: $requestCode resultCode: $resultCode")

        // A cancelled picker or a missing data intent is treated as failure, as is any request
        // code other than the picker's.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // request code of the picker's photo selection
                233 -> {
                    val filePaths = arrayListOf<String>()
                    // Uris that do not resolve to a non-empty file path are skipped, so filePaths
                    // may hold fewer entries than were selected.
                    data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")?.let {
                        for (uri in it) {
                            val mediaPath = StorageUtilities.getImageFilePath(this, uri)
                            if (!mediaPath.isNullOrEmpty()) {
                                filePaths.add(mediaPath)
                            }
                        }
                    }
                    processImages(filePaths.toList())
                }
                else -> finishWithFailure()
            }
        } else {
            finishWithFailure()
        }
    }

    companion object {

        const val REQUEST_CODE_IMAGE = 1000

        const val EXTRA_IMAGES = "EXTRA_IMAGES"

        private const val DEFAULT_HEIGHT = 1000

        private const val DEFAULT_WIDTH = 1000

        private const val DEFAULT_QUALITY = 90

        private const val EXTRA_IMAGE_QUALITY = "EXTRA_IMAGE_QUALITY"

        private const val EXTRA_IMAGE_WIDTH = "EXTRA_IMAGE_WIDTH"

        private const val EXTRA_IMAGE_HEIGHT = "EXTRA_IMAGE_HEIGHT"

        private const val EXTRA_MAX_MEDIA_COUNT = "EXTRA_MAX_MEDIA_COUNT"

        /**
         * Gets an intent for this activity
         */
        fun getIntent(
            context: Context,
            quality: Int = DEFAULT_QUALITY,
            width: Int = DEFAULT_WIDTH,
            height: Int = DEFAULT_HEIGHT,
            maxMediaCount: Int = -1
        ): Intent {
            val intent = Intent(context, MediaPickerActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_QUALITY, quality)
            intent.putExtra(EXTRA_IMAGE_WIDTH, width)
            intent.putExtra(EXTRA_IMAGE_HEIGHT, height)
            intent.putExtra(EXTRA_MAX_MEDIA_COUNT, maxMediaCount)
            return intent
        }
    }
}
