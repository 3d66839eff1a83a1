package com.melvivex.litefortumblr

/**
 * Opens a saved file, given its path, in a viewer for its kind of media.
 */
interface SafeBox {
    fun optionalVideo(link: String)
    fun optionalImage(link: String)
    fun optionalAudio(link: String)
}
