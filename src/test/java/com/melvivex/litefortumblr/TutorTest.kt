/*
 * Drives Tutor through its slides, starting it with the app's launch intent. It checks the first
 * slide fragment's text and image. It checks that a storage write permission request has been made
 * after two taps on next. It checks that a third next followed by done starts MainActivity.
 */
package com.melvivex.litefortumblr

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorTest {
    @Test
    fun launcherShowsTheSlidesAsksForStorageAndDoneOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the package has no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val tutor = Robolectric.buildActivity(Tutor::class.java, launch).setup().get()
        // setup has run the activity through its start, so the first slide's view already exists.
        val first = tutor.supportFragmentManager.fragments[0].view!!
        assertEquals(tutor.getString(R.string.step1), first.findViewById<TextView>(R.id.textor).text.toString())
        assertEquals(R.drawable.a1, shadowOf(first.findViewById<ImageView>(R.id.image).drawable).createdFromResId)

        val next = tutor.findViewById<View>(R.id.next)
        next.performClick()
        next.performClick()
        // lastRequestedPermission keeps only the latest request, so this checks what has been
        // asked for by the time of the second tap.
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                shadowOf(tutor).lastRequestedPermission.requestedPermissions)
        next.performClick()
        tutor.findViewById<View>(R.id.done).performClick()
        // The check needs an explicit component, so an implicit intent would fail at component!!.
        assertEquals(MainActivity::class.java.name, shadowOf(tutor).nextStartedActivity.component!!.className)
    }
}
