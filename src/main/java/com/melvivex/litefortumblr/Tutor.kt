/*
 * Shows a three-slide intro built on the AppIntro library, adding the Sun1, Sun2 and Sun3 slides
 * in display order and linking a storage-write permission request to one slide. Either ending
 * button opens MainActivity.
 */
package com.melvivex.litefortumblr

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.melvivex.litefortumblr.Tutorials.Sun1
import com.melvivex.litefortumblr.Tutorials.Sun2
import com.melvivex.litefortumblr.Tutorials.Sun3

class Tutor : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addSlide(Sun1())
        addSlide(Sun2())
        addSlide(Sun3())
        // The 2 is the slide number AppIntro links the request to, so the prompt comes on reaching
        // that slide.
        askForPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
        showSkipButton(false)
        setProgressButtonEnabled(true)
    }

    override fun onSkipPressed(currentFragment: Fragment) {
        super.onSkipPressed(currentFragment)
        startActivity(Intent(this, MainActivity::class.java))

    }

    /**
     * Done leads to the main screen through the same intent as skip.
     */
    override fun onDonePressed(currentFragment: Fragment) {
        super.onDonePressed(currentFragment)
        startActivity(Intent(this, MainActivity::class.java))

    }
}
