/*
 * Calls the app's Retrofit service interfaces directly against the in-process server, with clients
 * built by the app's own OAuthClient, TenantClient and ApiUtils. activate stores the QR data,
 * calls activation and requests a token in that order, and it saves the token only when one comes
 * back. The sync test then posts a meal, reads it back through the sync GET and deletes it. Each
 * pull records the answer's timestamp as the last sync date.
 */
package com.zenvatra.dcteachers.api

import android.provider.Settings
import com.google.gson.JsonParser
import com.zenvatra.dcteachers.api.clients.OAuthClient
import com.zenvatra.dcteachers.api.clients.TenantClient
import com.zenvatra.dcteachers.api.services.ActivationService
import com.zenvatra.dcteachers.api.services.OAuthService
import com.zenvatra.dcteachers.api.services.TenantService
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Retrofit interfaces on clients built as OAuthClient/TenantClient/SyncClient build them, against the server stand-in in-process. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    /** The tests' shared in-process server (DaycareServer.start(0)). */
    private val server get() = AppHarness.server
    /**
     * Read on each use, so it always gives the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2b7e4a61") // every device has one
    }

    private fun oauth() = OAuthClient.createInstance().create(OAuthService::class.java)

    /** Stores the QR data, activates the GUID and signs in as LaunchActivity does; returns the activation answer. */
    private fun activate(guid: String): String? {
        // The QR data is stored before any client is built, since the calls after it need it.
        ActivationUtilities.activateWithData(server.qrJson(guid), context)
        // A refused device gets no body, so the answer is null.
        val answer = OAuthClient.createInstance().create(ActivationService::class.java).activateDevice().execute().body()?.guid
        // Fixed client credentials, the server's tenant and the device GUID; a refused request
        // leaves token null.
        val token = oauth().accessToken("EZ25FKTivJ4z9/LybL4WkE3onv9b0rqmyjnOUkS+iGW=",
            "43Ao6rVbvo/8YnpuTc/3TH/EWj6q/RNdv06TU8hsM3I/UDMgG4HFZkhfnElLhnmrauzLXua0OspfJa9S2bd3Cw==",
            server.tenant(), guid).execute().body()
        // Nothing is saved without a token, so a refused device stays unauthenticated.
        token?.let { AccessTokenUtilities.setAccessToken(context, it) }
        return answer
    }

    @Test
    fun deviceActivatesAndGetsAToken() {
        val guid = server.newDevice()
        assertEquals(guid, activate(guid))
        assertTrue(AccessTokenUtilities.isAuthenticated(context))
    }

    @Test
    fun unknownDeviceIsRefused() {
        assertNull(activate("not-a-registered-device"))
        assertTrue(!AccessTokenUtilities.isAuthenticated(context))
    }

    @Test
    fun postedRecordComesBackWithItsServerIdThenDeleted() {
        activate(server.newDevice())
        val tenant = TenantClient.createInstance().create(TenantService::class.java)
        val pull = {
            ApiUtils().syncService.getSyncData().execute().body()!!.also {
                // The answer's timestamp is saved as the last sync date, so the next pull gets
                // only what changed since. That is why each later pull expects exactly one
                // childDailyMeal.
                PreferenceHelper.set(PreferenceHelper.defaultPrefs(context), "com.zenvatra.dcteachers.lastsync.syncdate", it.timestamp)
            }
        }
        pull()
        // A new row: childDailyMealId 0 and a localKey "k1" for matching the answer.
        val meal = JsonParser.parseString("""{"childDailyMeals":[{"localKey":"k1","childDailyMealId":0,"dailyMealId":652,"childId":101,"moodId":2,"isPublic":false,"deleted":false}]}""")
        // The post answers with one entry per posted row, carrying the localKey, a status code and
        // the new server id.
        val answer = tenant.POSTAddedChildDailyMeal(meal).execute().body()!!.array.single()
        assertTrue(answer.key == "k1" && answer.code == 200)
        val back = pull().childDailyMeals!!.single()
        // The pulled row carries the server id from the answer, not 0.
        assertEquals(answer.id, back.childDailyMealId)
        assertEquals(2, back.moodId)
        // Deletion goes by the server id as text.
        assertEquals(200, tenant.DELETEChildDailyMeal(answer.id.toString()).execute().code())
        // A deleted row still comes back in the next pull, flagged deleted.
        val deleted = pull().childDailyMeals!!.single()
        assertTrue(deleted.childDailyMealId == answer.id && deleted.deleted)
    }
}
