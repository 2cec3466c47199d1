package com.zenvatra.dcteachers.events

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Small steps shared by the events, schedule, request and sickness tests.
fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
fun MainActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView()
fun View.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
fun MainActivity.tap(id: Int) = screen().tap(id)
/** Every row of the list, laid out tall enough to bind all of them. */
fun View.rows(id: Int): List<View> = findViewById<RecyclerView>(id).run {
    val size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
    measure(size, size); layout(0, 0, 20000, 20000)
    (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}
fun View.texts(): List<String> = when (this) {
    is TextView -> if (visibility == View.VISIBLE && text.isNotEmpty()) listOf(text.toString()) else emptyList()
    is ViewGroup -> if (visibility == View.VISIBLE) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
    else -> emptyList()
}
fun View.row(id: Int, text: String) = rows(id).first { text in it.texts() }
/** Taps a button of the dialog on top (an alert's yes/no, or the first action of an actions dialog). */
fun tapDialog(id: Int) {
    val d = ShadowDialog.getLatestDialog().window!!.decorView
    if (id == R.id.extraActionsDialogRecyclerView) d.rows(id)[0].tap(R.id.customActionLayout) else d.tap(id)
    idle()
}
/** Turns a class off in the attendance sheet's class tab, then closes the sheet (observers hear of it then). */
fun MainActivity.deselectClass(name: String) {
    bottomSheet.expandSheet(); idle()
    findViewById<com.google.android.material.tabs.TabLayout>(R.id.bottomSheetTabLayout).getTabAt(1)!!.select(); idle()
    bottomSheet.row(R.id.attendanceRecyclerView, name).tap(R.id.attendanceClassSwitch)
    bottomSheet.collapseSheet(); idle()
}
fun dialogText() = ShadowDialog.getLatestDialog().window!!.decorView.texts()
