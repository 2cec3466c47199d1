/*
 * Tests FilterActivity as started from list screens. The list screen starts it for a result. The
 * filter helper rebuilds it from a parcelled copy of that intent, runs the given steps, and sends
 * the result code and a parcelled result intent back to the main activity. Each check reads the
 * list and the filter button on the original screen afterwards. Expected request counts come from
 * openRequests, so they follow the server data.
 */
package com.zenvatra.dcteachers.filter

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dashboard.click
import com.zenvatra.dcteachers.dashboard.idle
import com.zenvatra.dcteachers.dashboard.openRequests
import com.zenvatra.dcteachers.dashboard.screen
import com.zenvatra.dcteachers.dashboard.textView
import com.zenvatra.dcteachers.dashboard.views
import com.zenvatra.dcteachers.filter.components.classes.ClassDto
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class FilterTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start() }

    /**
     * The i-th section view in the filter's linear layout.
     */
    private fun FilterActivity.section(i: Int) = findViewById<ViewGroup>(R.id.filterLinearLayoutView).getChildAt(i)
    /** Opens the filter screen the list started, as a device does: the lists travel parcelled both ways. */
    private fun filter(act: (FilterActivity) -> Unit) {
        // The intent the list started for a result, taken from the shadow's queue.
        val started = shadowOf(main).nextStartedActivityForResult
        // Built from a parcelled copy, so the extras must survive being written and read back.
        val screen = Robolectric.buildActivity(FilterActivity::class.java, started.intent.parcelled()).setup().get()
        act(screen); idle()
        // The result reaches the main activity as the answer to the started request; a missing
        // result intent stays null.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent?.parcelled()); idle()
    }
    /**
     * Writes the intent to a Parcel, rewinds to position 0 and reads a new Intent from it.
     */
    private fun Intent.parcelled(): Intent = Parcel.obtain().let { p -> writeToParcel(p, 0); p.setDataPosition(0); Intent.CREATOR.createFromParcel(p) }
    /**
     * The adapter's item count, not the number of bound views.
     */
    private fun RecyclerView.rows(): Int = adapter!!.itemCount

    @Test fun classFilterNarrowsRequestsCancelKeepsAndResetRestores() {
        main.click(R.id.cardViewRequests)
        val view = main.screen()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.requestRecyclerView)
        val button = view.findViewById<View>(R.id.buttonFilterRequest)
        val all = openRequests(11, 12)
        assertEquals(all, list.rows())
        // Expands the classes section and clicks the grid cell whose class is named Ladybirds.
        val dropLadybirds = { f: FilterActivity ->
            val classes = f.section(1) // children, then classes
            classes.findViewById<View>(R.id.sectionTitle).performClick()
            val grid = classes.findViewById<GridView>(R.id.gridView)
            val at = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as ClassDto).classEntity.className == "Ladybirds" }
            grid.performItemClick(null, at, grid.adapter.getItemId(at))
        }
        button.performClick()
        // The home menu item leaves without applying, so the list keeps all rows.
        filter { dropLadybirds(it); it.onOptionsItemSelected(RoboMenuItem(android.R.id.home)) } // ✕ cancels
        assertEquals(all, list.rows())
        // isActivated marks that a filter is applied.
        assertFalse(button.isActivated)
        button.performClick()
        filter { dropLadybirds(it); it.findViewById<View>(R.id.filterButton).performClick() }
        assertEquals(openRequests(11), list.rows())
        assertTrue(button.isActivated)
        button.performClick()
        // Reset followed by apply restores every request and clears the active mark.
        filter { it.findViewById<View>(R.id.resetFilterButton).performClick(); it.findViewById<View>(R.id.filterButton).performClick() }
        assertEquals(all, list.rows())
        assertFalse(button.isActivated)
    }

    @Test fun noChildLeftInTheFilterShowsTheEmptyState() {
        main.click(R.id.cardViewRequests)
        val root = main.screen()!!.requireView()
        val title = main.getString(R.string.empty_state_requests_title)
        // Before filtering, the empty-state title shows only when there are no open requests.
        assertEquals(openRequests(11, 12) == 0, textView(root, title) != null)
        root.findViewById<View>(R.id.buttonFilterRequest).performClick()
        filter {
            val children = it.section(0)
            children.findViewById<View>(R.id.sectionTitle).performClick()
            // Deselecting every child and then applying must leave the list empty with the
            // empty-state title shown.
            children.findViewById<View>(R.id.deselectAllButton).performClick()
            it.findViewById<View>(R.id.filterButton).performClick()
        }
        assertNotNull(textView(root, title))
        assertEquals(0, root.findViewById<RecyclerView>(R.id.requestRecyclerView).rows())
    }

    /**
     * Opens the first child's assessments and checks that subcategory options follow their parent
     * category and that the evidence choice can't be left empty.
     */
    @Test fun subCategoriesFollowTheSelectedCategories() {
        main.click(R.id.cardViewAssessments)
        val children = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.assessmentsRecyclerView)
        // The list gets no real size under Robolectric, so it is laid out by hand before its first
        // row is tapped.
        children.measure(0, 0); children.layout(0, 0, 1000, 3000)
        children.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.assessmentCardContainer).performClick(); idle()
        val button = main.screen()!!.requireView().findViewById<View>(R.id.buttonFilterChildAssessments)
        button.performClick()
        filter { f ->
            val option = { name: String -> views(f.window.decorView).filterIsInstance<CheckedTextView>().firstOrNull { it.text == name } }
            assertTrue(option("Fine motor skills")!!.isChecked)
            // Unticking the parent category removes its subcategory, and ticking it again brings
            // it back checked.
            option("Motor skills")!!.performClick()
            assertNull(option("Fine motor skills"))
            option("Motor skills")!!.performClick()
            assertTrue(option("Fine motor skills")!!.isChecked)
            option("Fine motor skills")!!.performClick()
            assertFalse(option("Fine motor skills")!!.isChecked)
            // evidence is a single choice that cannot be left empty
            option(main.getString(R.string.any))!!.performClick()
            assertTrue(option(main.getString(R.string.any))!!.isChecked)
            // Picking yes replaces any, since only one evidence choice is kept.
            option(main.getString(R.string.yes))!!.performClick()
            assertFalse(option(main.getString(R.string.any))!!.isChecked)
            f.findViewById<View>(R.id.filterButton).performClick()
        }
        // The applied filter marks the button active.
        assertTrue(button.isActivated)
        button.performClick()
        filter { f ->
            f.findViewById<View>(R.id.resetFilterButton).performClick()
            // After reset, the subcategory is checked again.
            assertTrue((textView(f.window.decorView, "Fine motor skills") as CheckedTextView).isChecked)
            f.findViewById<View>(R.id.filterButton).performClick()
        }
    }
}
