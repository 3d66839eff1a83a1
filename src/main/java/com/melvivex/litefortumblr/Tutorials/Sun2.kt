/*
 * Second tutorial slide, built like Sun1 on the same layout but filled with the step-two string
 * and the a2 drawable.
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

class Sun2 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is returned unattached, since the host adds it; a null inflater fails here.
        val v = inflater!!.inflate(R.layout.tutorials, container, false)
        v.findViewById<TextView>(R.id.textor).text = getString(R.string.step2)
        v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.a2)
        return v
    }
}
