/*
 * Collects a song's download and lyric status as one value-compared snapshot: completion flag,
 * progress, lyric data and type, user-added lyric, chorus info, error details, network state and
 * two file sizes. Each of equals, hashCode and toString first tests its own bit of
 * SwordSwitches.switches10. It returns the SwordProxy answer when the proxy supports the call.
 * Otherwise all fifteen fields take part in equals and hashCode, while toString prints only some
 * of them. Three is-prefixed functions expose flags under those names.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.LyricType
import app.lyric.language.ChorusSongInfo
import chorus.RoleLyric
import lyric2.LyricContent

// 歌曲音频和歌词下载状态
data class DownloadSongState(
    val allFinish: Boolean = false,
    val loadProgress: Int = -1, // 等待下载进度
    val lyricLoaded: Boolean = false,
    val lyricType: LyricType = LyricType.NONE,
    val lyric: LyricContent? = null,
    val userLyric: String? = "",
    val addLyricByUser: Boolean = false,
    val extraInfo: ChorusSongInfo? = null,
    val chorusRoleLyric: RoleLyric? = null,
    val errorCode: Int = 0,
    val errorMsg: String = "",
    val networkState: Int = -1,
    var errorToFinish: Boolean = false,
    var sqFileSize: Int = 0,
    var hqFileSize: Int = 0,
) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[58].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                other,
                this,
                22069,
            )
            if (result.isSupported) {
                // A proxy result that is null or not a Boolean makes this cast throw
                // ClassCastException.
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is DownloadSongState) return false

        if (allFinish != other.allFinish) return false
        if (loadProgress != other.loadProgress) return false
        if (lyricLoaded != other.lyricLoaded) return false
        if (lyricType != other.lyricType) return false
        if (lyric != other.lyric) return false
        if (userLyric != other.userLyric) return false
        if (addLyricByUser != other.addLyricByUser) return false
        if (extraInfo != other.extraInfo) return false
        if (chorusRoleLyric != other.chorusRoleLyric) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (networkState != other.networkState) return false
        // errorToFinish, sqFileSize and hqFileSize are var properties, so changing them on a
        // stored instance also changes its equality and hash.
        if (errorToFinish != other.errorToFinish) return false
        if (sqFileSize != other.sqFileSize) return false
        if (hqFileSize != other.hqFileSize) return false

        return true
    }

    override fun hashCode(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[56].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                22053,
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Booleans add 1 or 0 and nulls add 0. From the defaults, allFinish false seeds 0 and
        // loadProgress -1 then gives 31 * 0 - 1 = -1.
        var result = if (allFinish) 1 else 0
        result = 31 * result + loadProgress
        result = 31 * result + (if (lyricLoaded) 1 else 0)
        result = 31 * result + lyricType.hashCode()
        result = 31 * result + (lyric?.hashCode() ?: 0)
        // userLyric is nullable, so a null adds 0 instead of calling hashCode.
        result = 31 * result + (userLyric?.hashCode() ?: 0)
        result = 31 * result + (if (addLyricByUser) 1 else 0)
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        result = 31 * result + (chorusRoleLyric?.hashCode() ?: 0)
        result = 31 * result + errorCode
        result = 31 * result + errorMsg.hashCode()
        result = 31 * result + networkState
        result = 31 * result + (if (errorToFinish) 1 else 0)
        result = 31 * result + sqFileSize
        result = 31 * result + hqFileSize
        return result
    }

    override fun toString(): String {
        val switches10 = SwordSwitches.switches10
        // Unlike equals (bit 4 of byte 58) and hashCode (bit 4 of byte 56), toString is switched
        // by bit 3 of byte 51.
        if (switches10 != null && ((switches10[51].toInt() shr 3) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                22012,
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        // This text leaves out lyric, userLyric, addLyricByUser, extraInfo, chorusRoleLyric and
        // both file sizes, and it shows lyricLoaded under the label songInfoLoaded. Two states
        // that are not equal can therefore print the same.
        return "DownloadSongState(allFinish=$allFinish, loadProgress=$loadProgress, songInfoLoaded=$lyricLoaded, lyricType=$lyricType, errorCode=$errorCode, errorMsg='$errorMsg', networkState=$networkState, errorToFinish=$errorToFinish)"
    }

    /** The flags under the names the container page asks for. */
    fun isAllFinish(): Boolean = allFinish

    fun isLyricLoaded(): Boolean = lyricLoaded

    fun isAddLyricByUser(): Boolean = addLyricByUser
}
