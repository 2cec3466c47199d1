/*
 * Pushes the device's pending album media changes to the server in three passes: add or edit,
 * child tags, then deletions. Each pass reads its pending records from realm() through
 * MediaManager and calls the tenant API through saveSync. The per-record passes give
 * RealmManager.performOperationOnRealmArray a lambda that returns the edited copy when the server
 * answers with code 200, and null otherwise. Whether a medium is renamed or uploaded depends only
 * on whether it has a localLink.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap

import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.TimberUtils
import com.zenvatra.dcteachers.utils.fastLog
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import unnamed.formatToRawDateTime

class SyncProcessMedia: SyncProcessBase() {

    /**
     * The tag pass runs after the add and edit pass has handled every pending medium, and
     * deletions always run last.
     */
    override fun run() {
        TimberUtils.sync("SyncProcessMedia() START")
        syncAddedAndEditedMedia()
        syncTags()
        deletedMedia()
        TimberUtils.sync("SyncProcessMedia() END")
    }

    private fun deletedMedia() {
        TimberUtils.sync("deletedMedia()")
        val deletedMedia = MediaManager.getDeletedAlbumMedia(realm())
        TimberUtils.sync("Count ${deletedMedia.size}")
        beforeSync(deletedMedia)
        RealmManager.performOperationOnRealmArray<AlbumMediaEntity>(deletedMedia, { element, elementCopy ->
            val response = saveSync(tenant.DELETEImage(element.serverId.toString()))
            TimberUtils.sync("Deleting ${element.serverId.toString()}")
            // Only a 200 answer returns the copy. A null response from saveSync, or any other
            // code, returns null for that entry.
            if (response != null) {
                if (response.code() == 200) {
                    TimberUtils.sync("Ok got $response")
                    elementCopy
                } else
                    null
            } else
                null
        },
        { _, originalList ->
            // Remove the media that the server deleted from the local database
            RealmHelper.delete(originalList)
        }
        )
    }

    /**
     * Sends the title as a JSON object with the single key value to the media's server id, and
     * returns true only for code 200. The object is built with org.json and then re-parsed,
     * because POSTRenamedMedia is handed a Gson element.
     */
    private fun renameImage(media: AlbumMediaEntity): Boolean {
        val mediaId = media.serverId.toString()
        TimberUtils.sync("renaming media with id = $mediaId")
        val value = media.title
        val jsonObject = JSONObject()
        jsonObject.put("value", value)
        val body = JsonParser().parse(jsonObject.toString())
        val response = saveSync(tenant.POSTRenamedMedia(mediaId, body))

        if (response != null &&  response.code() == 200) {
            TimberUtils.sync("Ok got ${response.body()?.array}")
            return true
        }
        return false
    }

    private fun syncAddedAndEditedMedia() {
        TimberUtils.sync("syncAddedAndEditedMedia()")
        val addedOrEditedMedia = MediaManager.getAddedOrEditedMedia(realm())
        TimberUtils.sync("Count ${addedOrEditedMedia.size}")
        RealmManager.performOperationOnRealmArray<AlbumMediaEntity>(addedOrEditedMedia, { media, elementCopy ->
            TimberUtils.sync("Media Object -> $media")
            TimberUtils.sync("${media.localLink}  ${media.serverId}  ${media.id}")
            // A record without a local file is treated as already on the server, so only its title
            // is pushed. A successful rename marks the copy synced.
            if(media.localLink == null) {
                TimberUtils.sync("Rename Image")
                if (renameImage(media)) {
                    elementCopy.isSynced = true
                    elementCopy
                } else
                    null
            }else {
                // On success the new server id, the local link and the local file record's synced
                // flag are written on the copy. A null id gives a null result for the entry.
                val uploadMediaId  = uploadMedia(media)
                if(uploadMediaId!=null){
                    elementCopy.setServerId(uploadMediaId)
                    // The photo's local file record is on the server now too, so it no longer counts as unsynced.
                    elementCopy.localMediaEntity?.isSynced = true
                    elementCopy.localLink = media.localLink
                    fastLog("**** upload done ${elementCopy.localLink}")
                    fastLog("**** upload done $uploadMediaId")
                    elementCopy
                }else null
                }
        })
    }

    private fun syncTags() {
        TimberUtils.sync("syncTags()")
        val addedOrEditedTags = MediaManager.getAddedOrEditedTags(realm())
        TimberUtils.sync("Count ${addedOrEditedTags.size}")
        if(addedOrEditedTags.any()) {
            addedOrEditedTags.forEach {
                fastLog("Tag mediaId: ${it.albumMediaId}")
                fastLog("Tag media link: ${it.albumMediaLocalLink}")
                MediaManager.updateTaggedMedia(it)
            }
            // The tags are read a second time after updateTaggedMedia has run on each one, so the
            // request carries whatever that call changed. The encoded list is wrapped under the
            // key tagchildren.
            val preparedArray = embedRequestInKey(encodeData(MediaManager.getAddedOrEditedTags(realm())), "tagchildren")
            TimberUtils.sync("Prepared $preparedArray")
            val response = saveSync(tenant::POSTMediaTags, preparedArray)
            // Any non-null response, whatever its status code, hands its array to runAfterSync for
            // the tag entity type.
            if(response!= null) {
                TimberUtils.sync("Ok got ${response.body()?.array}")
                runAfterSync(ChildAlbumMediaTagEntity::class.java, response.body()?.array)
            }
        }
    }

    /**
     * Returns the server id of the uploaded file. It returns null when the local link is null, the
     * File can't be built, the request fails, the code isn't 200 or the body has no id.
     */
    private fun uploadMedia(media: AlbumMediaEntity): Int? {
        if (media.localLink == null) {
            TimberUtils.sync("Media Corrupt")
            return null
        }
        val file: File
        try {
            file = File(media.localLink)
        } catch (e: Throwable) {
            TimberUtils.sync("File not found $e")
            return null
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        val resizedimageInByte: ByteArray

        // Images are decoded and re-encoded as JPEG at quality 70. If decoding returns null,
        // nothing is written and an empty byte array is sent. Other types are read whole into
        // memory unchanged.
        if (media.mediaType == "Image") {
            val bitmapImage = BitmapFactory.decodeFile(file.canonicalPath)
            bitmapImage?.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
            resizedimageInByte = byteArrayOutputStream.toByteArray()
        } else {
            fastLog("size in kbs ${StorageUtilities.getSizeInKbs(file)}")
            fastLog("size in mbs ${StorageUtilities.getSizeInmbs(file)}")
            resizedimageInByte = file.readBytes()
        }

        val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
        // Images are sent as the JPEG they were re-encoded to; an unknown type is left unset.
        val isImage = media.mediaType == "Image"
        val mt = if (isImage) "image/jpeg" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        val body = RequestBody.create(mt?.let { MediaType.parse(it) }, resizedimageInByte)
        // The image part keeps the base name but takes a .jpg extension to match the JPEG bytes,
        // so photo.png goes up as photo.jpg.
        val dataFile = MultipartBody.Part.createFormData("image", if (isImage) "${file.nameWithoutExtension}.jpg" else file.name, body)

        // Metadata goes as a JSON string in a text/plain part beside the file. localKey is added
        // only when set, and mediaId carries the current serverId.
        val jsonElement = JsonObject()
        jsonElement.addProperty("title",media.title)
        media.localKey?.let {
            jsonElement.addProperty("localKey",it)
        }
        jsonElement.addProperty("type",media.mediaType)
        jsonElement.addProperty("mediaDate",formatToRawDateTime(media.mediaDate))
        jsonElement.addProperty("mediaId",media.serverId)
        val stringRequestBody = RequestBody.create(MediaType.parse("text/plain"), jsonElement.toString())

        TimberUtils.sync("Uploading...")

        // The upload is addressed to the album's server id.
        val response = saveSync(tenant.UPLOADImage(media.albumEntity?.serverId.toString(), dataFile, stringRequestBody))

        if (response != null &&  response.code() == 200) {
            val id = response.body()?.id
            if (id != null) {
                fastLog("*************** Got Id $id")
                TimberUtils.sync("Got Id $id")
                return id
            }
        }
        return null
    }
}
