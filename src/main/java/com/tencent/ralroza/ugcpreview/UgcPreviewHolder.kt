package com.tencent.ralroza.ugcpreview

/**
 * Holds one host for the whole process; each setHost call replaces it.
 */
object UgcPreviewHolder {
    fun setHost(host: UgcPlayerController?) {
        this.host = host
    } 

    fun getHost(): UgcPlayerController? = host

    /** The host, under the name that the template level config calls for its downgrade levels. */
    fun createManager(): UgcPlayerController? = host

    private var host: UgcPlayerController? = null
}
