/*
 * Uploads each unsynced child evaluation to the server as its own multipart request, pairing the
 * evaluation's JSON with an optional JPEG re-encoded from its local photo file. syncEvaluations
 * gets the list, runs beforeSync on it and hands each item to pushSingleEvaluation, which encodes
 * it and calls sendForm. A reply counts as accepted only when it passes all of several checks. The
 * local copy then takes the server id, and both the evaluation and its photo records are marked
 * synced.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.service.model.SyncBody
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class SyncProcessAssessments: SyncProcessBase() {
    private fun pushSingleEvaluation(original: ChildEvaluationCriteriaEntity): Response<SyncBody>? {
        TimberUtils.sync("pushSingleEvaluation() ...")
        // Passes the single entity, so the non-list encodeData overload is chosen.
        val request = this.encodeData(original)
        TimberUtils.sync("Encoded $request")
        // If building the File throws, for example on a null localLink, the form is sent with no
        // image. A path to a missing file still yields a File here.
        val image = try {
            val s = File(original.localLink)
            TimberUtils.sync("Has Image")
            s
        } catch (e: Throwable) {
            TimberUtils.sync("No Image")
            null
        }
        return sendForm(image, request)
    }

    private fun sendForm(s: File?, json: String): Response<SyncBody>? {
        val myBitmap = BitmapFactory.decodeFile(s?.canonicalPath)
        val stream = ByteArrayOutputStream()
        // Whatever its source format, a decoded photo is re-encoded as JPEG at quality 70, which
        // is why the part is typed image/jpeg and named with .jpg. The extension's MIME type only
        // decides whether to attach it.
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        val byteArray = stream.toByteArray()

        val extension = MimeTypeMap.getFileExtensionFromUrl(s?.name)
        val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        // mimetype is null when there is no file or the extension is unknown, and byteArray is
        // empty when the file cannot be decoded; the JSON is then sent alone, with no "image" part.
        return if (mimetype != null && byteArray.isNotEmpty()) {
            val fbody = RequestBody.create(MediaType.parse("image/jpeg"), byteArray)
            val image = MultipartBody.Part.createFormData("image", "${s?.nameWithoutExtension}.jpg", fbody)

            val text = RequestBody.create(MediaType.parse("text/plain"), json)
            TimberUtils.sync("Uploading...")
            saveSync(tenant.POSTAddEvaluation(image, text))
        } else {

            val text = RequestBody.create(MediaType.parse("text/plain"), json)
            TimberUtils.sync("Uploading...")
            saveSync(tenant.POSTAddEvaluation(null, text))
        }
    }

    private fun syncEvaluations() {
        TimberUtils.sync("syncEvaluations()")

        val posts = AssessmentManager.getUnsyncedEvaluations(realm())

        TimberUtils.sync("Count ${posts.size}")
        beforeSync(posts)
        if (posts.any()) {
            RealmManager.performOperationOnRealmArray(
                    rawElements = posts,
                    worker = { evaluation, copy ->
                        pushSingleEvaluation(evaluation)?.let {
                            TimberUtils.sync("Got Body ${Gson().toJson(it.body())}")
                            // Accepted means HTTP 200 with a body whose code is 202. For example,
                            // a 200 reply carrying code 400 returns null and leaves the copy
                            // untouched.
                            if (it.code() == 200 && it.body() != null && it.body()?.code == 202) {
                                copy.serverId = it.body()!!.id
                                copy.isSynced = true
                                // Its photo's local records go with it and no longer count as unsynced.
                                RealmHelper.update { RealmHelper.findAll("childEvaluationCriteria.id", evaluation.id, ChildEvaluationCriteriaLocalMediaEntity::class.java)
                                    .forEach { link -> link.isSynced = true; link.localMedia?.isSynced = true } }
                                copy
                            } else null
                        }
                    }
            )
        }
    }

    override fun run() {
        TimberUtils.sync("SyncProcessAssessments() START")

        syncEvaluations()

        TimberUtils.sync("SyncProcessAssessments() END")
    }
}
