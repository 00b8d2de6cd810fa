package com.lordaren.rif.client.api.media

/**
 * Both calls act on the active room's CDN stream, and userId defaults to null.
 */
interface IMedia {

    /**
     * Pause CDN audio and video.
     *
     * @param userId User whose stream is paused.
     * @return Error code.
     */
    fun pauseCdnPlayer(userId: String? = null): Int

    /**
     * Resume CDN audio and video.
     *
     * @param userId User whose stream is resumed.
     * @return Error code.
     */
    fun resumeCdnPlayer(userId: String? = null): Int

}
