/*
 * Last slide of the tutorial, after which the Done button in Tutor opens MainActivity; it fills
 * the common layout with step-three content.
 */
package com.melvivex.litefortumblr.Tutorials

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melvivex.litefortumblr.R

class Sun3 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater!!.inflate(R.layout.tutorials, container, false)
        // Only the text and image differ between the three slides; these ids come from the shared
        // layout.
        v.findViewById<TextView>(R.id.textor).text = getString(R.string.step3)
        v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.a3)
        return v
    }
}
