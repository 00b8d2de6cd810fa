/*
 * Holds a song status and an optional song id; equality, hashing and the text form all use both
 * fields.
 */
package app.songdialog

data class LocalObbInfoForDialog(
        var SongStatus :Int = 0,
        var SongMid  : String? = null
        ) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalObbInfoForDialog) return false
        if (SongStatus != other.SongStatus) return false
        if (SongMid != other.SongMid) return false
        return true
    }


    /**
     * A null SongMid hashes to 0, so status 2 with no id gives 62.
     */
    override fun hashCode(): Int {
        return SongStatus.hashCode() * 31 + SongMid.hashCode()
    }


    override fun toString(): String {
        return "LocalObbInfoForDialog(SongStatus=$SongStatus, SongMid=$SongMid)"
    }
}
