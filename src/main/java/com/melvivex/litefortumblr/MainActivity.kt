/*
 * Reads the public Downloads folder once, in onCreate, and turns each plain file into a Data_Model
 * with its MIME type, path, modified time and formatted size. It sorts them newest first and shows
 * them in a RecyclerView built in code. The activity passes itself to the adapter, and a tap on a
 * row ends in one of the SafeBox methods here. Each of those sends an ACTION_VIEW intent for a
 * file Uri.
 */
package com.melvivex.litefortumblr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import java.io.File
import java.util.ArrayList

/**
 * Lists the files of the public Downloads folder, newest first, and opens one on a tap.
 */
class MainActivity : AppCompatActivity(), SafeBox {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ArrayList<Data_Model>()
        // listFiles gives null when the folder is missing or can't be read.
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles() ?: arrayOf()
        for (file in files.filter { it.isFile }) {
            // The extension is lowercased, so PHOTO.PNG maps like photo.png, and an unknown
            // extension gives an empty type rather than null.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""
            // The size is formatted for the device, so 2048 bytes shows as 2.05 kB.
            list.add(Data_Model(file.name, type, file.path, file.lastModified(), file.path, Formatter.formatFileSize(this, file.length())))
        }
        // The largest timestamp comes first, so a file stamped at 10,000,000 ms is listed before
        // one stamped at 9,000,000.
        list.sortByDescending { it.time }
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = RecyclerView_Adapter(this, list, this)
        setContentView(recycler)
    }

    override fun openVideo(link: String) = open(link, "video/*")

    override fun openImage(link: String) = open(link, "image/*")

    override fun openAudio(link: String) = open(link, "audio/*")

    /**
     * The intent carries a wildcard type for the media kind, not the file's exact MIME type.
     */
    private fun open(link: String, type: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(link)), type))
    }
}
