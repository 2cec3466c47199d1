/*
 * Inflates the app's layouts in Robolectric through a themed context over a plain Application, so
 * none of the app's own start-up runs. One test looks up two views of the sync screen; the other
 * tries every XML file under src/main/res/layout and collects the names of those that throw.
 */
package com.zenvatra.dcteachers

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun syncScreenInflatesUnderTheAppTheme() {
        val view = LayoutInflater.from(context).inflate(R.layout.sync_activity, null)
        assertNotNull(view.findViewById<TextView>(R.id.processingTextView))
        assertNotNull(view.findViewById<ProgressBar>(com.zenvatra.dckidling_teacher.R.id.progress_bar))
    }

    @Test
    fun everyLayoutOfTheAppInflates() {
        // The path is relative, so the tests must run from the module folder; otherwise list()
        // gives null and the !! throws.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val failed = names.filter { name ->
            runCatching {
                LayoutInflater.from(context).inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), false)
            }.isFailure
        }
        // Comparing with an empty list makes a failure name every layout that threw, not just the
        // first.
        assertEquals(listOf<String>(), failed)
    }
}
