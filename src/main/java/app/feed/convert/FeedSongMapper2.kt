/*
 * Maps a feed entry to publish data for its song or album, defaulting progress to 0 and the error
 * flag to false when publish state is missing.
 */
package app.feed.convert

import android.text.TextUtils
import app.feed.PublishData
import app.url.URLUtil2
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedSongMapper2 {

    fun toSongInfo(feedData: FeedData): PublishData {
        val t = feedData.song
        val album = feedData.album
        val publishState = feedData.publish

        // Type 1792 marks an album entry: it takes the album cover, and other types use
        // getSongName.
        return PublishData(songName = t?.name,
                albumName = album?.albumName,
                ugcId = feedData.videoUrl,
                progress = publishState?.progress?.toInt() ?: 0,
                progressDesc = feedData.publishStatusText,
                isPublishError = publishState?.isTerminalState ?: false,
                songId = t?.songId,
                albumMid = t?.albumMid,
                coverUrl = if (feedData.isType(1792)) feedData.albumCover else getSongName(feedData),
                isAlbum = feedData.isType(1792))
    }

    /**
     * Returns the feed's song cover if non-empty, else URLUtil2.getSmallCoverUrl of the song's
     * albumMid; with no song the empty value comes back unchanged.
     */
    fun getSongName(feedData: FeedData): String? {
        var songName = feedData.songCover
        if (TextUtils.isEmpty(songName)) {
            val song = feedData.song
            if (song != null) {
                songName = URLUtil2.getSmallCoverUrl(song.albumMid)
            }
        }

        return songName
    }
}
