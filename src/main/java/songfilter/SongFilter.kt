package songfilter

/**
 * Which songs of a server list a song list leaves out: a song without a mid can be neither sung
 * nor downloaded.
 */
object SongFilter {
    fun isFiltered(songMid: String?): Boolean = songMid.isNullOrEmpty()
}
