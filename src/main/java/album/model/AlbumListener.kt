package album.model

/** One looper lag the RMonitor looper observer caught: how long the message held the looper (ms). */
interface AlbumListener {
    fun lagValue(): Long
}
