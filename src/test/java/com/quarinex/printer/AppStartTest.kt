/*
 * Robolectric boots the application and checks that its static instance is the running
 * application. The test then drives each activity that answers the launcher intent through setup,
 * collects every non-empty text in its window, and checks for the expected title. texts walks the
 * view tree, so the check does not depend on view ids.
 */
package com.quarinex.printer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quarinex.basic.app.UVBaseApplication

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: the application, then each launcher activity of the manifest, printing what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Depth-first and in child order: any TextView, including CheckedTextView and Button, adds its
     * own text; ViewGroups recurse; all other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsApplicationAndLauncherActivities() {
        val app = RuntimeEnvironment.getApplication()
        // Holds only if the application's onCreate has already run and set the static instance.
        assertSame(app, UVBaseApplication.getInstance())
        println("started ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Restricted to the app's own package, so only activities declared by this app are
        // counted.
        val activities = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // Exactly two launcher activities must be declared; adding or removing one fails here.
        assertEquals(2, activities.size)
        for (name in activities) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            // Runs queued main-looper work, such as posted binding updates, so the texts read
            // reflect the bound values.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
            // Empty texts are dropped, so TextViews that are still blank do not affect the check.
            val shown = texts(activity.window.decorView).filter { it.isNotEmpty() }
            println("$name shows $shown")
            // contains compares whole strings: one TextView's entire text must equal the expected
            // title, whether the print settings text or, for the other launcher, the settings
            // text.
            assertTrue(shown.contains(if (name.endsWith("PrintSettingActivity")) "打印设置" else "设置"))
        }
    }
}
