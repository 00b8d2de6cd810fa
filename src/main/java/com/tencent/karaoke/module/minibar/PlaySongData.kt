/*
 * Holds one song entry for the mini bar, with equality, hashing and text output written by hand
 * over all ten constructor properties. equals and hashCode read the same fields, so equal entries
 * always hash alike. MiniBarPlaylist.getCurrentIndex depends on this full-field equality.
 */
package com.tencent.karaoke.module.minibar

class PlaySongData(
    val obbligatoId: String?,
    val playSongId: String?,
    val songName: String?,
    val singerName: String?,
    val playType: Int,
    val isOpusInfo: Boolean,
    val dependentFromList: Boolean,
    val coverUrl: String?,
    val ugcId: String?,
    val userUin: Long
) {
    /**
     * Checks identity first, then the type, then each field in constructor order, and stops at the
     * first difference. Nullable strings compare by value, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaySongData) {
            return false
        }
        if (this.obbligatoId != other.obbligatoId) {
            return false
        }
        if (this.playSongId != other.playSongId) {
            return false
        }
        if (this.songName != other.songName) {
            return false
        }
        if (this.singerName != other.singerName) {
            return false
        }
        if (this.playType != other.playType) {
            return false
        }
        if (this.isOpusInfo != other.isOpusInfo) {
            return false
        }
        if (this.dependentFromList != other.dependentFromList) {
            return false
        }
        if (this.coverUrl != other.coverUrl) {
            return false
        }
        if (this.ugcId != other.ugcId) {
            return false
        }
        return this.userUin == other.userUin
    }

    /**
     * Starts from obbligatoId and folds in each field with a factor of 31. A null string adds 0.
     */
    override fun hashCode(): Int {
        var result = obbligatoId?.hashCode() ?: 0
        result = 31 * result + (playSongId?.hashCode() ?: 0)
        result = 31 * result + (songName?.hashCode() ?: 0)
        result = 31 * result + (singerName?.hashCode() ?: 0)
        // playType is added as its raw Int value.
        result = 31 * result + playType
        result = 31 * result + (if (isOpusInfo) 1 else 0)
        result = 31 * result + (if (dependentFromList) 1 else 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (ugcId?.hashCode() ?: 0)
        // Worked example: all strings null, playType 1, both flags false and userUin 0. The result
        // goes 0, 0, 0, 0, 1, 31, 961, 29791, 923521, and ends at 28629151.
        result = 31 * result + userUin.hashCode()
        return result
    }

    /**
     * Lists all ten fields in constructor order. A null string prints as "null".
     */
    override fun toString(): String {
        return "PlaySongData(obbligatoId=" + obbligatoId + ", playSongId=" + playSongId + ", songName=" + songName +
            ", singerName=" + singerName + ", playType=" + playType + ", isOpusInfo=" + isOpusInfo +
            ", dependentFromList=" + dependentFromList + ", coverUrl=" + coverUrl + ", ugcId=" + ugcId +
            ", userUin=" + userUin + ")"
    }
}
