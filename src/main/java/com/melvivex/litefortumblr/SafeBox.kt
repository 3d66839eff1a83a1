/*
 * Implemented by MainActivity, each method there launching a wildcard-typed view intent.
 */
package com.melvivex.litefortumblr

/**
 * Opens a saved file, given its path, in a viewer for its kind of media.
 */
interface SafeBox {
    fun openVideo(link: String)
    fun openImage(link: String)
    fun openAudio(link: String)
}
