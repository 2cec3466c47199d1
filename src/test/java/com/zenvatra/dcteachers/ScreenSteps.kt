/*
 * Gives screen tests short steps on the fragment MainActivity holds in R.id.mainContainer: find a
 * view by id, click and let the main looper run 300 ms of its clock, and read the visible text of
 * a view tree. A subclass must set main, usually from AppHarness.start(), before any step runs.
 */
package com.zenvatra.dcteachers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps on the screen MainActivity shows, shared by the assessment and note tests. */
abstract class ScreenSteps {
    lateinit var main: MainActivity
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    protected fun screen() = main.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
    protected fun v(id: Int): View = screen().requireView().findViewById(id)
    protected fun click(view: View) { view.performClick(); idle() }
    protected fun click(id: Int) = click(v(id))
    /** The view and its descendants that are not hidden. */
    protected fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Visible TextViews are joined with "|", and no-break spaces become plain ones so tests can
     * match ordinary spaces.
     */
    protected fun texts(v: View) = all(v).filterIsInstance<TextView>().joinToString("|") { it.text }.replace('\u00A0', ' ')
    /**
     * Each position is scrolled to and idled first, because a RecyclerView binds holders only for
     * laid-out rows; otherwise findViewHolderForAdapterPosition gives null and the !! throws.
     */
    protected fun rows(id: Int): List<View> = v(id).let { it as RecyclerView }.let { rv ->
        (0 until rv.adapter!!.itemCount).map { rv.scrollToPosition(it); idle(); rv.findViewHolderForAdapterPosition(it)!!.itemView } }
    /**
     * If no row contains [text], first throws NoSuchElementException.
     */
    protected fun row(id: Int, text: String) = rows(id).first { texts(it).contains(text) }
}
