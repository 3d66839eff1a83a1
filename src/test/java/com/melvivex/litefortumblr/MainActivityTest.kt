/*
 * Runs MainActivity under Robolectric against the Downloads folder on the test's storage. The
 * first test writes three files with different sizes and timestamps, lets the activity load them
 * and lays out the list. It checks each row's texts, play marker and the intent its tap starts. It
 * then rebinds the photo row to audio and waits, to confirm the cover stays the audio drawable.
 * The second test writes nothing and expects no rows.
 */
package com.melvivex.litefortumblr

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * This is lazy, so onCreate, which reads the folder, runs only at the first rows() call, after
     * a test has written its files.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, and the 1000 by 2000
     * bounds leave room for all three.
     */
    private fun rows() = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView).apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun listsTheSavedMediaNewestFirstAndOpensOneOnATap() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // Newest first is not the order of the names.
        val files = listOf("song.mp3", "clip.mp4", "photo.png").mapIndexed { i, name ->
            File(downloads, name).apply { writeBytes(ByteArray(2048 * (i + 1))); setLastModified(1_000_000L * (10 - i)) }
        }
        // 2048 bytes formats as 2.05 kB, 4096 as 4.10 kB and 6144 as 6.14 kB, and only the video
        // row is marked playable.
        val expected = listOf(
                listOf("song.mp3", "audio/mpeg", "2.05 kB", View.GONE, "audio/*"),
                listOf("clip.mp4", "video/mp4", "4.10 kB", View.VISIBLE, "video/*"),
                listOf("photo.png", "image/png", "6.14 kB", View.GONE, "image/*"))
        val rows = rows()
        assertEquals(3, rows.childCount)
        for (i in 0..2) {
            val row = rows.getChildAt(i)
            assertEquals(expected[i].subList(0, 3), listOf(R.id.title, R.id.desc, R.id.size).map { row.findViewById<TextView>(it).text.toString() })
            assertEquals(expected[i][3], row.findViewById<View>(R.id.playable).visibility)
            row.performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // from its own tap.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_VIEW, Uri.fromFile(files[i]), expected[i][4]), listOf(intent.action, intent.data, intent.type))
        }
        assertEquals(R.drawable.musica, shadowOf(rows.getChildAt(0).findViewById<ImageView>(R.id.cover).drawable).createdFromResId)
        // The photo row, rebound to audio before its image loads, keeps the audio cover.
        val photo = rows.getChildViewHolder(rows.getChildAt(2)) as RecyclerView_Adapter.Item
        photo.bindData(Data_Model("a.mp3", "audio/mpeg", "", 0, "", ""), activity)
        // About two seconds, 40 waits of 50 ms each while draining the main looper, gives any
        // image load begun for the photo time to post its result.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(R.drawable.musica, shadowOf(photo.itemView.findViewById<ImageView>(R.id.cover).drawable).createdFromResId)
    }

    @Test
    fun aMissingDownloadsFolderGivesNoRows() {
        // This test creates no folder or file, so onCreate finds nothing to list.
        assertEquals(0, rows().childCount)
    }
}
