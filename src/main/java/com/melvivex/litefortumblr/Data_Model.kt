/*
 * Holds one saved item's display text, source link, size and Long timestamp.
 */
package com.melvivex.litefortumblr

data class Data_Model(
        var title: String,
        var desc: String,
        var image: String,
        var time: Long,
        var link : String,
        var size : String)
