/*
 * First tutorial slide: inflates the layout that all three slides share and puts the step-one text
 * and picture into it.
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

class Sun1 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment host; the !! throws if no
        // inflater is given.
        val v = inflater!!.inflate(R.layout.tutorials, container, false)
        v.findViewById<TextView>(R.id.textor).text = getString(R.string.step1)
        v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.a1)
        return v
    }
}
