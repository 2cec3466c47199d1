/*
 * Drives the medical screen of MainActivity under Robolectric to check the sickness list,
 * recording a new sickness, temperature checks, edit with reset, and deletion, and then reads the
 * rows the harness server stored after a sync. Every test starts from setUp, which clicks the
 * medical card, so the helpers read the sickness RecyclerView of the screen then shown. All
 * helpers share the one main field: list turns each card into its texts, field finds an EditText,
 * type sends key events, addFor walks the child picker into the details form, and sent filters the
 * server's childSicknesses rows by child id.
 */
package com.zenvatra.dcteachers.sickness

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.events.*
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SicknessTest {
    private lateinit var main: MainActivity
    private fun list() = main.screen().rows(R.id.sicknessRecyclerView).map { it.texts() }
    private fun field(id: Int) = main.screen().findViewById<EditText>(id)
    /**
     * Each stored row is cast to JsonObject and kept when its childId equals child; an empty
     * result means nothing for that child reached the server, which deleteSyncedAndUnsynced relies
     * on.
     */
    private fun sent(child: Int) = AppHarness.server.rows("childSicknesses").map { it as JsonObject }.filter { it["childId"].asInt == child }
    /** Types into the field key by key, as on the number pad. */
    private fun type(id: Int, keys: String) = field(id).run {
        // The field is emptied first, so earlier text never combines with the keys typed next.
        setText(""); requestFocus()
        // Digits map by their offset from KEYCODE_0, so '3' becomes KEYCODE_0 + 3; '.' is the only
        // character given its own code, KEYCODE_PERIOD.
        keys.forEach { c -> val k = if (c == '.') KeyEvent.KEYCODE_PERIOD else KeyEvent.KEYCODE_0 + (c - '0')
            // Each key is sent as a down event followed by an up event, the pair a real key press
            // produces.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, k)); dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, k)) }
    }
    /**
     * Leaves the screen on the details form for the named child: it opens the add flow, taps the
     * picker cell of the row labelled with that name, then presses Next.
     */
    private fun addFor(child: String) {
        main.tap(R.id.buttonAddSickness)
        main.screen().row(R.id.childrenSelectRecyclerView, child).tap(R.id.childPickerContainer)
        main.tap(R.id.sicknessChildrenButtonNext)
    }

    /**
     * idle() runs after the click and before any test reads the screen.
     */
    @Before fun setUp() { main = AppHarness.start(); main.findViewById<View>(R.id.cardViewMedical).performClick(); idle() }

    @Test fun listAndRecordASickness() {
        // The seed holds exactly one sickness, and single() fails on any other count; its card
        // must show every listed text, including the temperature with its °C suffix.
        assertTrue(list().single().containsAll(listOf("Mia Schneider", "Cold", "Saline nasal spray", "37.6 °C", "10:30", "14:00", "Runny nose, played normally")))
        addFor("Leon Wagner")
        // Both the saved card and the server row depend on this index: the third entry is what the
        // checks below expect as Fever and as sicknessId 1202.
        main.screen().findViewById<AppCompatSpinner>(R.id.sicknessDetailsSicknessType).setSelection(2) // Chickenpox, Cold, Fever...
        type(R.id.sicknessDetailsTemperature, "38.5")
        field(R.id.sicknessDetailsMedicament).setText("Paracetamol")
        main.screen().findViewById<CheckBox>(R.id.sicknessDetailsRemediationCheckBox).performClick()
        field(R.id.sicknessDetailsObservations).setText("Tired")
        main.tap(R.id.sicknessDetailsButtonSave)
        // The new record is listed first, at index 0, ahead of the seeded one.
        assertTrue(list()[0].containsAll(listOf("Leon Wagner", "Fever", "Paracetamol", "38.5 °C", "Tired")))
        AppHarness.sync()
        // The row is read only after the sync, and single() also proves it was sent once.
        val row = sent(104).single()
        assertEquals(1202, row["sicknessId"].asInt)
        assertEquals(38.5, row["temperature"].asDouble, 0.0)
        assertEquals("Paracetamol", row["medicament"].asString)
        // Only the date part is checked: checkupDate must begin with today's date in LocalDate's
        // yyyy-MM-dd form.
        assertTrue(row["checkupDate"].asString.startsWith(java.time.LocalDate.now().toString()))
    }

    @Test fun temperatureOutside36To42OrUnreadableIsRefused() {
        addFor("Leon Wagner")
        val layout = main.screen().findViewById<TextInputLayout>(R.id.sicknessDetailsTemperatureLayout)
        // 42.5 lies above the accepted range and a lone dot reads as no number; both must leave
        // the temperature error showing instead of saving.
        for (typed in listOf("42.5", ".")) { // "." crashed the save (slip R6)
            type(R.id.sicknessDetailsTemperature, typed)
            main.tap(R.id.sicknessDetailsButtonSave)
            assertEquals(main.getString(R.string.temperature_error_text), layout.error)
            // Clearing the error means the next value's check proves the error was set again.
            layout.error = null
        }
        // 36, the lower bound, is accepted, so the save adds a record and the list grows from the
        // seeded one to two.
        type(R.id.sicknessDetailsTemperature, "36")
        main.tap(R.id.sicknessDetailsButtonSave)
        assertEquals(2, list().size)
    }

    @Test fun editResetThenSaveUploads() {
        // Opens the only, seeded sickness for editing, whose form starts filled with the stored
        // 37.6.
        main.screen().rows(R.id.sicknessRecyclerView)[0].tap(R.id.sicknessCardEdit)
        assertEquals("37.6", field(R.id.sicknessDetailsTemperature).text.toString())
        type(R.id.sicknessDetailsTemperature, "40")
        // Reset restores the stored value and drops the typed 40.
        main.tap(R.id.sicknessDetailsButtonReset)
        assertEquals("37.6", field(R.id.sicknessDetailsTemperature).text.toString())
        type(R.id.sicknessDetailsTemperature, "39")
        main.tap(R.id.sicknessDetailsButtonSave)
        // A typed 39 is shown with one decimal, as 39.0 °C.
        assertTrue("39.0 °C" in list().single())
        AppHarness.sync()
        assertEquals(39.0, sent(103).single()["temperature"].asDouble, 0.0) // slip R4: edits stayed on the tablet
    }

    @Test fun deleteSyncedAndUnsynced() {
        addFor("Leon Wagner")
        // Saving with only the child chosen creates a record that has not been synced, next to the
        // seeded, synced one.
        main.tap(R.id.sicknessDetailsButtonSave)
        for (child in listOf("Leon Wagner", "Mia Schneider")) {
            main.screen().row(R.id.sicknessRecyclerView, child).tap(R.id.sicknessCardDelete)
            tapDialog(R.id.alertDialogPositiveButton)
        }
        assertEquals(emptyList<Any>(), list())
        AppHarness.sync()
        // The seeded record, already on the server, is sent back flagged deleted rather than
        // vanishing.
        assertTrue(sent(103).single()["deleted"].asBoolean)
        assertEquals(emptyList<Any>(), sent(104)) // never sent
    }
}
