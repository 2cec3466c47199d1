/*
 * Bridges script calls from a web view into the agenda: generateValues parses the posted JSON and,
 * when its seeded flag is true, hands it to AgendaJsonManager with the selected children and the
 * fragment's date; otherwise it deletes that day's attribute for a lone selected child.
 */
package com.zenvatra.dcteachers.Agenda

import com.zenvatra.dcteachers.utils.fastLog
import org.json.JSONObject

class JavascriptInterface(private val agenda: AgendaFragment, private val selectedChildIds: List<Int>) {

    @android.webkit.JavascriptInterface
    fun generateValues(raw: String) {
        fastLog(this, "GENERATE VALUES " + raw)
        if (raw.isNotEmpty()) {
            try {
                val myJsonData = JSONObject(raw)

                // getBoolean throws if the seeded key is missing, which lands in the catch and
                // drops the call.
                if (myJsonData.getBoolean("seeded")) {
                    AgendaJsonManager().handleReceivedData(myJsonData, selectedChildIds, agenda.date)
                } else {
                    // Values were removed; only handled for a single selected child
                    if (selectedChildIds.size == 1) {
                        AgendaJsonManager().deleteChildDailyAttribute(selectedChildIds, agenda.date, raw)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    @android.webkit.JavascriptInterface
    fun buildForm() {
    }

    @android.webkit.JavascriptInterface
    fun clearValues(raw: String) {
    }

    @android.webkit.JavascriptInterface
    fun populate() {
    }



}
