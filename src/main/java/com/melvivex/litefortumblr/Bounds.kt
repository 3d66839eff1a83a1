/*
 * Holds a width and a height as two Double values.
 */
package com.melvivex.litefortumblr

data class Bounds(
        val m_width : Double,
        val m_height : Double)
