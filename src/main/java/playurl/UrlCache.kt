/*
 * Holds the outcome of one playback lookup: a parsed URL list with its response and time, or an
 * error code and message.
 */
package playurl

import ralbetra.UgcSongPlaybackRsp

class UrlCache(val vid: String?) {

    var timestamp: Long = 0L
    var playUrl: String? = null
    var response: UgcSongPlaybackRsp? = null
    var errorCode: Int = 0
    var errorMsg: String? = null

    var urls: ArrayList<String> = arrayListOf()

    /**
     * Only vid takes part, so any two error results, each with a null vid, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (UrlCache::class.java != other?.javaClass) {
            return false
        }
        other as UrlCache
        if (vid != other.vid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return vid?.hashCode() ?: 0
    }

    companion object {
        val empty = UrlCache("empty")
    }
}
