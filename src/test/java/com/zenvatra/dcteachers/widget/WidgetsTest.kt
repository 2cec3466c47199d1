/*
 * Checks the app's custom widgets on real screens: class and time pickers that keep one selection,
 * the actions dialog leading to a delete confirmation, select-all with the children preview, the
 * time picker field, the guardian call button and the album name dialog. Lists are read from their
 * laid-out children when what the user sees matters, or by binding a cell straight from the
 * adapter when a single row is needed. idle() follows each interaction before the next read.
 */
package com.zenvatra.dcteachers.widget

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dashboard.click
import com.zenvatra.dcteachers.dashboard.idle
import com.zenvatra.dcteachers.dashboard.screen
import com.zenvatra.dcteachers.dashboard.text
import com.zenvatra.dcteachers.dashboard.views
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start() }

    /**
     * measure(0, 0) then a 4000 by 4000 layout gives the view tree sizes before views collects it.
     */
    private fun View.laidOut() = apply { measure(0, 0); layout(0, 0, 4000, 4000) }
    private fun View.all(id: Int) = views(laidOut()).filter { it.id == id }
    /** The cell the list shows at [i], bound by the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(i: Int): View = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a -> a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    /** The cells the list lays out on the screen and shows whole. */
    private fun RecyclerView.shown() = (0 until childCount).map { getChildAt(it) }.filter { it.isShown && it.width > 0 && it.right <= width }
    /**
     * Adapter positions of the shown cells whose compact layout is visible, the look of the marked
     * option.
     */
    private fun RecyclerView.selected() = shown().filter { it.findViewById<View>(R.id.childPickerCompactLayout).isShown }.map { getChildAdapterPosition(it) }
    /** Every option shows; the first starts marked; a tap moves the mark to the second, and a tap on it again keeps it. */
    private fun RecyclerView.keepsOneSelected() {
        // Every option must fit on screen, position 0 starts marked, and tapping position 1 twice
        // must leave only 1 marked each time.
        assertEquals(adapter!!.itemCount, shown().size)
        assertEquals(listOf(0), selected())
        repeat(2) { shown()[1].performClick(); idle(); assertEquals(listOf(1), selected()) }
    }
    private fun picker(holder: Int) = main.screen()!!.requireView().findViewById<ViewGroup>(holder).findViewById<RecyclerView>(R.id.recyclerView)

    @Test fun classPickerKeepsExactlyOneClass() {
        main.click(R.id.viewClassScheduleButton)
        val classes = picker(R.id.classSelectorHolder)
        assertEquals(listOf("Ladybirds", "Sunflowers"), classes.shown().map { it.findViewById<TextView>(R.id.displayNameTextView).text.toString() })
        classes.keepsOneSelected()
    }

    @Test fun checkOutTimePickerOffersEachTimeOnce() {
        main.click(R.id.viewKidsScheduleButton)
        val times = picker(R.id.kidSelectorHolder)
        // Two distinct times are offered, so any repeat would raise the count.
        assertEquals(2, times.adapter!!.itemCount) // 13:00 and 16:00
        times.keepsOneSelected()
    }

    @Test fun actionsDialogOpensAConfirmationThatNoCloses() {
        main.click(R.id.cardViewRequests)
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.requestRecyclerView)
        val count = list.adapter!!.itemCount
        list.row(0).findViewById<View>(R.id.requestCardMore).performClick(); idle()
        val actions = main.supportFragmentManager.fragments.filterIsInstance<DCActionsDialog>().single()
        // Finds the Delete entry by its text; the click goes to its parent row.
        val delete = views(actions.requireView().laidOut()).filterIsInstance<TextView>().single { it.text == main.getString(R.string.delete) }
        (delete.parent as View).performClick(); idle()
        // The confirmation is found by its fragment tag.
        val confirm = main.supportFragmentManager.findFragmentByTag("DCAlertDialog-RequestDelete") as DCAlertDialog
        assertEquals(main.getString(R.string.request_dialog_delete_message), confirm.requireView().findViewById<TextView>(R.id.alertDialogText).text.toString())
        confirm.requireView().findViewById<View>(R.id.alertDialogNegativeButton).performClick(); idle()
        // No removes the dialog and leaves the number of requests unchanged.
        assertFalse(confirm.isAdded)
        assertEquals(count, list.adapter!!.itemCount)
    }

    @Test fun selectAllThenPreviewShowsFourWithACounter() {
        main.click(R.id.cardViewRequests)
        main.click(R.id.buttonAddRequest)
        val selectAll = main.findViewById<DCSelectAll>(R.id.selectAllRequestChildren)
        selectAll.performClick(); idle()
        assertTrue(selectAll.isChecked)
        val count = main.text(R.id.selectedCountRequestChildren).toInt()
        main.click(R.id.requestChildrenButtonNext)
        val preview = main.findViewById<DCChildrenListPreview>(R.id.requestItemsChildrenPreview)
        // The preview holds at most four children; count > 4 makes sure the cap, not the count,
        // gives the 4.
        assertEquals(minOf(count, 4), preview.childCount)
        assertTrue(count > 4)
    }

    @Test fun timePickerSetsTheChosenTime() {
        main.click(R.id.cardViewMedical)
        // The first edit button on the medical screen opens the seeded sickness.
        main.screen()!!.requireView().all(R.id.sicknessCardEdit).first().performClick(); idle()
        val detected = main.findViewById<DCTimePickerTextView>(R.id.sicknessDetailsDetected)
        detected.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The dialog opens in 12-hour mode, yet the field must show the chosen 9:05 as 09:05.
        assertFalse(shadowOf(dialog).is24HourView)
        dialog.updateTime(9, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals("09:05", detected.text.toString())
    }

    @Test fun callingAContactOpensTheDialler() {
        val sheetChildren = main.bottomSheet.findViewById<RecyclerView>(R.id.attendanceRecyclerView)
        sheetChildren.row(0).findViewById<View>(R.id.attendanceChildImageCard).performClick(); idle()
        // Maps each contact's full name to its cell phone number, or null when that field is
        // absent.
        val phones = AppHarness.server.rows("contacts").map { it.asJsonObject }
            .associate { "${it["firstName"].asString} ${it["lastName"].asString}" to it["cellPhoneNumber"]?.asString }
        val guardian = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.rvGuardian).row(0)
        guardian.findViewById<View>(R.id.btn_contact).performClick()
        val dial: Intent = shadowOf(AppHarness.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI's scheme-specific part must equal the number of the guardian named in the
        // first row.
        assertEquals(phones[guardian.findViewById<TextView>(R.id.tv_name).text.toString()], dial.data!!.schemeSpecificPart)
    }

    @Test fun nameDialogKeepsDoneOffWhileTheNameIsBlank() {
        main.click(R.id.cardViewMediaLibrary)
        // Opens the add-album flow from the first album cell and picks the first class, so Next
        // shows the name dialog.
        main.findViewById<RecyclerView>(R.id.albumsRecyclerView).row(0).findViewById<View>(R.id.albumItemAddCardView).performClick(); idle()
        main.findViewById<RecyclerView>(R.id.classesSelectRecyclerView).row(0).findViewById<View>(R.id.classPickerContainer).performClick(); idle()
        main.click(R.id.addAlbumButtonNext)
        val dialog = (main.supportFragmentManager.findFragmentByTag("DCEditTextDialog-AddAlbum") as DCEditTextDialog).requireView()
        val done = dialog.findViewById<View>(R.id.editTextDialogDoneButton)
        val name = dialog.findViewById<EditText>(R.id.editTextDialogEditText)
        assertFalse(done.isEnabled)
        // Whitespace alone counts as a blank name.
        name.setText("   ")
        assertFalse(done.isEnabled)
        name.setText("Trip")
        assertTrue(done.isEnabled)
    }
}
