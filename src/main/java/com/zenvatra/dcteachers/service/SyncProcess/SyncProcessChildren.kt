/*
 * Uploads the local photo of each unsynced contact as the image of its linked child, then marks
 * the contact as synced. syncUpdatedImages reads the unsynced contacts from realm() and looks up
 * each contact's child through ChildManager. For every contact with a child, it calls uploadMedia.
 * uploadMedia re-encodes the file as JPEG and posts it as multipart form data through saveSync and
 * tenant.updateChildImage. run performs only this image pass.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zenvatra.dcteachers.database.model.ContactEntity
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ContactManager
import com.zenvatra.dcteachers.utils.TimberUtils as Timber
import com.zenvatra.dcteachers.utils.fastLog
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SyncProcessChildren : SyncProcessBase() {

    private fun syncUpdatedImages() {
        Timber.sync("SyncProcessChildren()")

        val unsyncedChildren = ContactManager.getUnsyncedContacts(realm())

        Timber.sync("Count ${unsyncedChildren.size}")

        beforeSync(unsyncedChildren)

        RealmManager.performOperationOnRealmArray(unsyncedChildren) { contactObject: ContactEntity, elementCopy: ContactEntity ->
            Timber.sync("Contact Object -> $contactObject")
            Timber.sync(contactObject.localPath.toString())
            val childObject = ChildManager.getChildForContact(contactObject.id)
            // A contact with no linked child, or whose upload yields null, returns null and is
            // left unchanged.
            if (childObject != null) {
                // A null localPath is passed on as an empty path.
                val id = uploadMedia(childObject.childId, contactObject.localPath ?: "")
                if (id != null) {
                    val elementId = id.toInt()

                    elementCopy.localPath = contactObject.localPath
                    elementCopy.isSynced = true

                    fastLog(this,"upload done ${elementCopy.localPath}")
                    return@performOperationOnRealmArray elementCopy
                } else {
                    return@performOperationOnRealmArray null
                }
            }
            return@performOperationOnRealmArray null
        }
    }

    private fun uploadMedia(id: Int, imagePath: String): Int? {
        val postImageFile = try {
            File(imagePath);
        } catch (e: Throwable) {
            Timber.sync("File not found $e")
            return null
        }
        val stream = ByteArrayOutputStream()
        val bitmap = BitmapFactory.decodeFile(postImageFile.canonicalPath);
        // The image is re-encoded as JPEG at quality 70, whatever its original format.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        val byteArray = stream.toByteArray()
        // The MIME type matches the JPEG bytes that are actually sent.
        val mimeType = "image/jpeg"
        var requestFile: RequestBody? = null
        requestFile = RequestBody.create(MediaType.parse(mimeType),
            byteArray
        );

        val postImagePart =
            MultipartBody.Part.createFormData("childImage", postImageFile.nameWithoutExtension + ".jpg", requestFile)
        Timber.sync("Uploading...");

        val body = saveSync(tenant.updateChildImage(id, postImagePart))
        body?.apply {
            // A 200 reply with a non-empty array returns the first element's id. Any other code, a
            // null reply or a null body falls through to null.
            if (code() == 200) {
                body()?.apply {
                    if (array.isNotEmpty()) {
                        val id = array[0].id
                        Timber.sync("Got Id $id")
                        return id
                    } else {
                        // The server answered without returning any id
                        return -1
                    }
                }
            }
        }
        return null
    }

    override fun run() {
        Timber.sync("SyncProcessChildren() START")

        syncUpdatedImages()
    }
}
