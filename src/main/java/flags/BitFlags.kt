package flags

/**
 * The song-mask bits (emSongMask) that the download tasks read.
 */
class BitFlags(private val songMask: Long) {

    /** An original-vocal file exists unless the origin-listen-forbid bit (0x200) is set. */
    fun hasOriginal(): Boolean = (songMask and SONG_ORIGIN_LISTEN_FORBID) == 0L

    fun hasOriginFlag(): Boolean = hasOriginal()

    private companion object {
        const val SONG_ORIGIN_LISTEN_FORBID = 0x200L
    }
}
