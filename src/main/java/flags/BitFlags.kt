package flags

/**
 * The song-mask bits (emSongMask) that the download tasks read.
 */
class BitFlags(private val songMask: Long) {

    /** An original-vocal file exists unless the origin-listen-forbid bit (0x200) is set. */
    fun hasOriginal(): Boolean = (songMask and SONG_ORIGIN_LISTEN_FORBID) == 0L

    fun hasOriginFlag(): Boolean = hasOriginal()

    /** Recording may switch to the original vocal when the song has one. */
    fun allowOriginalVocal(): Boolean = hasOriginal()

    /** The song holds the rights to its original vocal (the room's tuner reads it so). */
    fun isSet(): Boolean = hasOriginal()

    /** The song may be sung unless the sing-forbid bit (0x100) is set. */
    fun allowSing(): Boolean = (songMask and SONG_SING_FORBID) == 0L

    private companion object {
        const val SONG_ORIGIN_LISTEN_FORBID = 0x200L
        const val SONG_SING_FORBID = 0x100L
    }
}
