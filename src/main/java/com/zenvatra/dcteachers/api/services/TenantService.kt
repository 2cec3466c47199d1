/*
 * Retrofit upload endpoints: each method returns a Call that sends nothing until it is executed or
 * enqueued, and @Path values are URL-encoded into the braces of its path. Most calls answer with
 * SyncPostResponseBody; media upload and evaluations return SyncBody, messages return
 * SyncPostMessageBody, and diagnostics return the raw body. Requests, sicknesses, media and meals
 * are removed with DELETE, but albums with a POST to a delete path.
 */
package com.zenvatra.dcteachers.api.services

import com.zenvatra.dcteachers.service.model.SyncBody
import com.zenvatra.dcteachers.service.model.SyncPostMessageBody
import com.zenvatra.dcteachers.service.model.SyncPostResponseBody
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Uploads of local changes. The batch calls (one JsonElement parameter) are also invoked through
 * KFunction.call, so they must keep exactly that one parameter.
 */
interface TenantService {
    @Multipart
    @POST("api/diagnostics")
    fun POSTFile(@Part file: MultipartBody.Part): Call<ResponseBody>

    @Multipart
    @POST("api/children/{childId}/image")
    fun updateChildImage(@Path("childId") childId: Int, @Part image: MultipartBody.Part): Call<SyncPostResponseBody>

    /**
     * The JsonElement is written as the JSON body by the converter, without mapping to a model
     * class.
     */
    @POST("api/requests")
    fun POSTAddedRequests(@Body body: JsonElement): Call<SyncPostResponseBody>

    /**
     * Action endpoints such as complete and remind send no body; the request id in the path
     * selects the record.
     */
    @POST("api/requests/{requestId}/complete")
    fun POSTCompletedRequests(@Path("requestId") requestId: String): Call<SyncPostResponseBody>

    @DELETE("api/requests/{requestId}")
    fun DELETERequest(@Path("requestId") requestId: String): Call<SyncPostResponseBody>

    @POST("api/requests/{requestId}/remind")
    fun POSTRemindedRequests(@Path("requestId") requestId: String): Call<SyncPostResponseBody>

    @POST("api/sicknesses")
    fun POSTAddedSickeness(@Body body: JsonElement): Call<SyncPostResponseBody>

    @DELETE("api/sicknesses/{childSicknessId}")
    fun DELETESickness(@Path("childSicknessId") childSicknessId: String): Call<SyncPostResponseBody>

    @POST("api/albums")
    fun POSTAddedAlbums(@Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/albums/{albumId}/delete")
    fun POSTDeletedAlbums(@Path("albumId") albumServerId: String): Call<SyncPostResponseBody>

    @POST("api/albums/{albumId}/rename")
    fun POSTRenamedAlbums(@Path("albumId") albumServerId: String, @Body body: JsonElement): Call<SyncPostResponseBody>

    /**
     * Sends two parts: the file, whose name comes from its MultipartBody.Part, and the metadata as
     * a part named data.
     */
    @Multipart
    @POST("api/albums/{albumId}/media")
    fun UPLOADImage(@Path("albumId") albumServerId: String, @Part image: MultipartBody.Part, @Part("data") data: RequestBody): Call<SyncBody>

    @POST("api/media/{mediaId}/rename")
    fun POSTRenamedMedia(@Path("mediaId") mediaServerId: String, @Body body: JsonElement): Call<SyncPostResponseBody>

    @DELETE("api/media/{mediaId}")
    fun DELETEImage(@Path("mediaId") mediaServerId: String): Call<SyncPostResponseBody>

    @POST("api/media/tags")
    fun POSTMediaTags(@Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/absences")
    fun POSTUpdatedAbsences(@Body body: JsonElement): Call<SyncPostResponseBody>

    /**
     * A RequestBody is sent as given, so the caller fixes its bytes and content type and no
     * converter runs.
     */
    @POST("api/trackings")
    fun postChildTracking(@Body body: RequestBody): Call<SyncPostResponseBody>

    /**
     * Handles the body as postChildTracking does, but targets an existing tracking by its numeric
     * id.
     */
    @POST("api/trackings/{childTrackingId}")
    fun updateChildTracking(@Path("childTrackingId") childTrackingId: Int, @Body body: RequestBody): Call<SyncPostResponseBody>

    /**
     * Retrofit skips a null part, so an evaluation without an image sends only the data part.
     */
    @Multipart
    @POST("api/evaluations")
    fun POSTAddEvaluation(@Part image: MultipartBody.Part?, @Part("data") data: RequestBody): Call<SyncBody>

    @POST("api/notes")
    fun POSTAddedNotes(@Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/notes/{childEvaluationCommentId}")
    fun POSTEditedNote(@Path("childEvaluationCommentId") childEvaluationCommentId: String, @Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/messages")
    fun POSTTeacherMessage(@Body body: JsonElement): Call<SyncPostMessageBody>

    /**
     * parentMessageId is numeric here, while most other path ids in this interface are strings.
     */
    @POST("api/messages/{parentMessageId}/reply")
    fun POSTReply(@Path("parentMessageId") parentMessageId: Int, @Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/activities/{activityId}/attendance")
    fun POSTJoinActivity(@Path("activityId") activityId: String, @Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/child-daily-meals")
    fun POSTAddedChildDailyMeal(@Body body: JsonElement): Call<SyncPostResponseBody>

    /**
     * Removes one daily meal entry by its id; custom meals use their own path below.
     */
    @DELETE("api/child-daily-meals/{childDailyMealId}")
    fun DELETEChildDailyMeal(@Path("childDailyMealId") childDailyMealId: String): Call<SyncPostResponseBody>

    @POST("api/child-daily-custom-meals")
    fun POSTAddedChildDailyCustomMeal(@Body body: JsonElement): Call<SyncPostResponseBody>

    @DELETE("api/child-daily-custom-meals/{childDailyCustomMealId}")
    fun DELETEChildDailyCustomMeals(@Path("childDailyCustomMealId") childDailyCustomMealId: String): Call<SyncPostResponseBody>

    /**
     * Both ids fill the path; the form values travel in the JSON body.
     */
    @POST("api/children/{childId}/daily-forms/{dailyFormId}")
    fun POSTAddChildDailyAttributeForm(@Path("childId") childId: Int, @Path("dailyFormId") dailyFormId: Int, @Body body: JsonElement): Call<SyncPostResponseBody>

    @POST("api/children/{childId}/daily-form-values/{dailyFormAttributeChildId}")
    fun POSTUpdateChildDailyAttributeForm(@Path("childId") childId: Int, @Path("dailyFormAttributeChildId") dailyFormAttributeChildId: Int, @Body body: JsonElement): Call<SyncPostResponseBody>
}
