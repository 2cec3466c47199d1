/*
 * Robolectric tests cover a child's profile, opened by tapping the child's image in the attendance
 * sheet, and the children pickers. They check the profile's texts, its guardian list and the dial
 * intent sent from a guardian's contact button. A replacement photo is fed back as a file picker
 * result, and the change is followed to the server on sync. The pickers are driven through search,
 * select all and single choice. The tests use the attendance helpers, so the sheet is opened
 * before each one.
 */
package com.zenvatra.dcteachers.child

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.idle
import com.zenvatra.dcteachers.attendance.item
import com.zenvatra.dcteachers.attendance.openSheet
import com.zenvatra.dcteachers.attendance.screen
import com.zenvatra.dcteachers.attendance.serverRow
import com.zenvatra.dcteachers.attendance.sheetRow
import com.zenvatra.dcteachers.attendance.slide
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ContactManager
import com.zenvatra.dcteachers.widget.DCSelectAll
import droidninja.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ChildTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start(); main.openSheet() }

    private fun openProfile(name: String): ChildProfileFragment {
        main.sheetRow(name).findViewById<View>(R.id.attendanceChildImageCard).performClick(); idle()
        return main.screen() as ChildProfileFragment
    }
    /**
     * Read again on each call, so every assertion sees the contact's latest fields; the child has
     * server id 104.
     */
    private fun contact() = ContactManager.getContactForChild(ChildManager.getSingleChildById(104)!!.id)!!

    @Test fun profileWithContactsAndCall() {
        val v = openProfile("Leon Wagner").requireView()
        assertEquals("Leon Wagner", v.findViewById<TextView>(R.id.tvChildName).text)
        assertEquals("Asthma (mild)", v.findViewById<TextView>(R.id.tvMedicalIssues).text)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.llMedicine).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.llRemarks).visibility) // empty rows are hidden
        val father = item(v, R.id.rvGuardian, R.id.tv_name, "Markus Wagner")
        assertEquals("Father", father.findViewById<TextView>(R.id.tv_guardian).text)
        // The contact button starts an ACTION_DIAL intent with a tel: URI, which
        // nextStartedActivity then takes from Robolectric's queue.
        father.findViewById<View>(R.id.btn_contact).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action); assertEquals("tel:+49 151 0237754", dial.data.toString())
    }

    /**
     * Native graphics make bitmaps hold real pixels, which assertDrawn needs.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun replacePhotoShownAndUploadedOnSync() {
        val fragment = openProfile("Leon Wagner")
        // Clicking the image starts the file picker for a result; receiveResult hands back the
        // given code and data as if the picker had finished.
        val pick = { result: Int, data: Intent? ->
            fragment.requireView().findViewById<View>(R.id.childImageView).performClick()
            val started = shadowOf(main).nextStartedActivityForResult
            assertEquals(FilePickerActivity::class.java.name, started.intent.component!!.className)
            shadowOf(main).receiveResult(started.intent, result, data); idle()
        }
        // A cancelled pick changes nothing, so the contact stays synced.
        pick(Activity.RESULT_CANCELED, null)
        assertTrue(contact().isSynced)
        // An 8 by 8 PNG with all 64 pixels set to the one colour that assertDrawn looks for later.
        val photo = File.createTempFile("leon", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 8, 8, IntArray(64) { 0xE08020 }, 0, 8) }, "png", it) }
        // The picker returns its choice as a list of Uris under SELECTED_PHOTOS.
        pick(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(photo))))
        // The new photo is kept locally, and the contact stays unsynced until the next sync.
        assertEquals(photo.path, contact().localPath); assertFalse(contact().isSynced)
        AppHarness.assertDrawn(0xE08020, fragment.requireView().findViewById(R.id.childImageView))
        AppHarness.sync()
        assertTrue(contact().isSynced)
        // After the upload, the server's contact row 204 holds a non-empty link.
        assertTrue(serverRow("contacts", "contactId", 204)["link"].asString.isNotEmpty())
        val named = File(photo.parent, "leon photo").also { photo.copyTo(it, true) } // a name without an extension
        pick(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(named))))
        AppHarness.sync()
        assertTrue(contact().isSynced)
        // Even for a file without an extension, the uploaded link ends with .jpg.
        assertTrue(serverRow("contacts", "contactId", 204)["link"].asString.endsWith(".jpg"))
    }

    @Test fun pickChildrenSearchSelectAllAndSingle() {
        // Both children are checked in so that they count as present here.
        main.slide("Emma Fischer", true); main.slide("Paul Hoffmann", true)
        main.bottomSheet.collapseSheet(); idle()
        main.findViewById<View>(R.id.cardViewAgenda).performClick(); idle() // present children, several at once
        val list = { main.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter!!.itemCount }
        val next = main.findViewById<View>(R.id.requestChildrenButtonNext)
        val present = list()
        // Next stays disabled while nothing is selected.
        assertTrue(present >= 2); assertFalse(next.isEnabled)
        main.findViewById<SearchView>(R.id.childrenSelectSearchView).setQuery("paul", false); idle()
        // The lower-case query narrows the list to exactly one child.
        assertEquals(1, list())
        main.findViewById<SearchView>(R.id.childrenSelectSearchView).setQuery("", false); idle()
        // Clearing the query restores the full list before select all, so the count covers every
        // present child.
        main.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).performClick(); idle()
        assertEquals("$present", main.findViewById<TextView>(R.id.selectedCountRequestChildren).text); assertTrue(next.isEnabled)
        // Tapping one selected child clears it, and the count drops by one.
        item(main.window.decorView, R.id.childrenSelectRecyclerView, R.id.childPickerNameTextView, "Paul Hoffmann").findViewById<View>(R.id.childPickerContainer).performClick(); idle()
        assertEquals("${present - 1}", main.findViewById<TextView>(R.id.selectedCountRequestChildren).text)
        main.onBackPressed(); idle()
        main.addSicknessesClicked(); idle() // a single-choice picker
        val selected = { name: String -> item(main.window.decorView, R.id.childrenSelectRecyclerView, R.id.childPickerNameTextView, name).findViewById<View>(R.id.childPickerSelectedIcon).visibility }
        listOf("Emma Fischer", "Paul Hoffmann").forEach { item(main.window.decorView, R.id.childrenSelectRecyclerView, R.id.childPickerNameTextView, it).findViewById<View>(R.id.childPickerContainer).performClick(); idle() }
        // In the single-choice picker the second tap moves the selection, so only the last child
        // tapped is selected.
        assertEquals(View.GONE, selected("Emma Fischer")); assertEquals(View.VISIBLE, selected("Paul Hoffmann"))
    }
}
