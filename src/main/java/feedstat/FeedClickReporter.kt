package feedstat

import com.tencent.karaoke.module.feeds.report.FeedReporter

/** The feed's click reports that the album download menu sends; they go out through FeedReporter. */
class FeedClickReporter {
    fun reportDownload(
        fromPage: Int, isAlbum: Boolean, position: Int, uin: Long, songMid: String?, ugcId: String?,
        albumId: String?, actId: Int, songFlags: Long
    ) = FeedReporter.reportAlbumDownload(fromPage, isAlbum, position, uin, songMid, ugcId, albumId, actId, songFlags)

    companion object {
        @JvmField
        val INSTANCE = FeedClickReporter()
    }
}
