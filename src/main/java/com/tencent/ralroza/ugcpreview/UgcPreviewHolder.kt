package com.tencent.ralroza.ugcpreview

/**
 * Holds one host for the whole process; each setHost call replaces it.
 */
object UgcPreviewHolder {
    fun setHost(host: UgcPlayerController?) {
        this.host = host
    } 

    fun getHost(): UgcPlayerController? = host

    private var host: UgcPlayerController? = null
}
