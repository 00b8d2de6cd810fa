/*
 * Immutable snapshot of one publish task's display state: song or album identity, cover, progress
 * with its text, and an error flag. Each of equals, hashCode and toString first checks its own bit
 * in SwordSwitches.switches19. If that bit is set and SwordProxy reports the call as supported,
 * the proxy's result is returned in place of the body below.
 */
package app.feed

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 任务状态信息
 */
data class PublishData(
    val songName: String?,
    val albumName: String?,
    val ugcId: String?,
    val progress: Int,
    val progressDesc: String?,
    val isPublishError: Boolean,

    val songId: String?,
    val albumMid: String?,
    val coverUrl: String?,

    val isAlbum: Boolean
) {
    /**
     * Compares all ten constructor properties in declaration order and stops at the first
     * mismatch. Identity is checked first, and any object that is not a PublishData is never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val swordSwitch = SwordSwitches.switches19
        if (swordSwitch != null) {
            if (swordSwitch[100].toInt() shr 1 and 0x00000001 > 0) {
                val result =
                    SwordProxy.proxyOneArg(other, this, 0x0000ABE2)
                if (result.isSupported) return result.result as Boolean
            }
        }
        // Reached only when the switch bit is clear or the proxy does not support the call.
        if (this === other) return true
        if (other !is PublishData) return false

        if (songName != other.songName) return false
        if (albumName != other.albumName) return false
        if (ugcId != other.ugcId) return false
        if (progress != other.progress) return false
        if (progressDesc != other.progressDesc) return false
        if (isPublishError != other.isPublishError) return false
        if (songId != other.songId) return false
        if (albumMid != other.albumMid) return false
        if (coverUrl != other.coverUrl) return false
        if (isAlbum != other.isAlbum) return false

        return true
    }

    /**
     * Hashes the same ten properties that equals compares, so equal objects give equal hashes
     * whenever the proxy is not used.
     */
    override fun hashCode(): Int {
        val swordSwitch = SwordSwitches.switches19
        if (swordSwitch != null) {
            if (swordSwitch[99].toInt() shr 4 and 0x00000001 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 0x0000ABDD)
                if (result.isSupported) return result.result as Int
            }
        }
        // Nullable strings go through Kotlin's Any?.hashCode(), which returns 0 for null. For
        // example, a null songName starts the result at 0, and progress 5 then adds 5 after a
        // multiply by 31.
        var result = songName.hashCode()
        result = 31 * result + albumName.hashCode()
        result = 31 * result + ugcId.hashCode()
        result = 31 * result + progress
        result = 31 * result + progressDesc.hashCode()
        result = 31 * result + (if (isPublishError) 1 else 0)
        result = 31 * result + songId.hashCode()
        result = 31 * result + albumMid.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + (if (isAlbum) 1 else 0)
        return result
    }

    /**
     * Unless the proxy supplies the text, this lists every property in declaration order, printing
     * nulls as "null".
     */
    override fun toString(): String {
        val swordSwitch = SwordSwitches.switches19
        if (swordSwitch != null) {
            if (swordSwitch[98].toInt() shr 7 and 0x00000001 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 0x0000ABD8)
                if (result.isSupported) return result.result as String
            }
        }
        return "PublishData(songName=$songName, albumName=$albumName, ugcId=$ugcId, progress=$progress, progressDesc=$progressDesc, isPublishError=$isPublishError, songId=$songId, albumMid=$albumMid, coverUrl=$coverUrl, isAlbum=$isAlbum)"
    }
}
