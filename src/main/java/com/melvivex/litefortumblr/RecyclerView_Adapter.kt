/*
 * Shows a list of Data_Model rows in a RecyclerView: each holder inflates save_row and bindData
 * fills it from one item. The desc text chooses the media kind. That kind sets the cover URL,
 * whether the playable marker shows, how Glide loads the cover, and which SafeBox open method a
 * tap calls. Rows are read from arraylists by position on every bind.
 */
package com.melvivex.litefortumblr

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.curioustechizen.ago.RelativeTimeTextView

import java.util.ArrayList

class RecyclerView_Adapter(var context: Context, var arraylists: ArrayList<Data_Model>, var downloads: SafeBox) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(_data: Data_Model, downloads: SafeBox) {

            itemView.findViewById<TextView>(R.id.title).text = _data.title
            itemView.findViewById<TextView>(R.id.desc).text = _data.desc
            itemView.findViewById<TextView>(R.id.links).text = _data.link
            itemView.findViewById<TextView>(R.id.size).text = _data.size
            itemView.findViewById<RelativeTimeTextView>(R.id.time).setReferenceTime(_data.time)

            // Takes the text after the last dot, so "clip.gif" gives "gif". With no dot,
            // lastIndexOf returns -1, the substring starts at 0, and extension is the whole title.
            val extension = (_data.title.substring(_data.title.lastIndexOf(".") + 1))
            val type = _data.desc

            // If desc matches no type, url stays empty and is still passed to Glide below.
            var url = ""
            // These checks are independent. If desc holds several types, the last match sets url
            // and playable. Rows are recycled, so each branch resets visibility.
            if (type.contains("video")) {
                url = _data.image
                itemView.findViewById<ImageView>(R.id.playable).visibility = View.VISIBLE
            }
            if (type.contains("image")) {
                // Images load straight from the local path in link, while video and audio use the
                // image field.
                url = "file://${_data.link}"
                itemView.findViewById<ImageView>(R.id.playable).visibility = View.GONE
            }
            if (type.contains("audio")) {
                url = _data.image
                itemView.findViewById<ImageView>(R.id.playable).visibility = View.GONE
            }

            if (type.contains("audio")) {
                // Clearing stops any earlier Glide load on this recycled view from replacing the
                // music drawable.
                Glide.clear(itemView.findViewById<ImageView>(R.id.cover))
                itemView.findViewById<ImageView>(R.id.cover).setImageResource(R.drawable.musica)
            } else if (extension.contains("gif")) {
                Glide.with(itemView.context)
                        .load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(itemView.findViewById<ImageView>(R.id.cover))
            } else {
                // The bitmap is requested at 150x150 and bound to the view.
                Glide.with(itemView.context)
                        .load(url)
                        .asBitmap()
                        .override(150, 150)
                        .into(itemView.findViewById<ImageView>(R.id.cover))
            }

            // The listener is set again on each bind, so a recycled row opens its current item. A
            // desc naming several types opens each of them.
            itemView.setOnClickListener {
                if (type.contains("video")) downloads.openVideo(_data.link);
                if (type.contains("image")) downloads.openImage(_data.link);
                if (type.contains("audio")) downloads.openAudio(_data.link);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return Item(LayoutInflater.from(context).inflate(R.layout.save_row, parent, false))
    }

    override fun getItemCount(): Int {
        return arraylists.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only Item holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as Item).bindData(arraylists[position], downloads)
    }

}
