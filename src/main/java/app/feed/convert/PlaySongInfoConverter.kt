/*
 * Converts feed entries into PlaySongInfo objects for the player. convertFeedDatas walks a mixed
 * list, logs and skips items that are not FeedData, and sends types 256 and 512 to
 * toOpusPlaySongInfo and type 6144 to toVideoPlaySongInfo. Other types, and entries whose
 * converter returns null, are dropped, so the result can be shorter than the input but keeps its
 * order.
 */
package app.feed.convert

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.media.bean.ExternalInfo
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator

object PlaySongInfoConverter {

    @JvmStatic
    fun convertFeedDatas(data: List<*>?, fromPage: Int): List<PlaySongInfo> {
        val playSongList = arrayListOf<PlaySongInfo>()
        data?.let {

            data.forEach {
                if (it is FeedData) {
                    val type = it.feedType
                    LogUtil.d(TAG, "transferFeedDatasToPlaySongInfos -> type = $type")
                    when (type) {
                        256, 512 -> {
                            // return@forEach skips only this entry; the loop goes on with the next
                            // one.
                            val playSongInfo = toOpusPlaySongInfo(it, fromPage) ?: return@forEach
                            playSongList.add(playSongInfo)
                        }
                        // PVP game video feed
                        6144 -> {
                            val playSongInfo = toVideoPlaySongInfo(it, fromPage) ?: return@forEach
                            playSongList.add(playSongInfo)
                        }
                        else -> {
                        }
                    }
                } else {
                    LogUtil.e(TAG, "transferFeedDatasToPlaySongInfos -> data is not FeedData")
                }
            }
        }

        return playSongList
    }

    fun toOpusPlaySongInfo(data: FeedData?, fromPage: Int): PlaySongInfo? {
        if (data == null) {
            return null
        }

        // The song, a non-empty videoUrl and a user inside userInfo are all required; the !!
        // accesses below rely on this check.
        if (data.song == null || TextUtils.isEmpty(data.videoUrl) || data.userInfo == null || data.userInfo!!.user == null) {
            LogUtil.e(TAG, "feedData is error")
            return null
        }
        val playSongInfo = data.song!!.run {
            // A null or empty vid becomes an empty string.
            OpusInfo(if (!TextUtils.isEmpty(this.vid)) this.vid else "",
                    null,
                    this.name,
                    data.songCover,
                    data.userInfo!!.user!!.uin,
                    data.userInfo!!.user!!.timestamp.toLong(),
                    data.userInfo!!.user!!.nickName,
                    9,
                    data.videoUrl,
                    PlaySongInfoCreator.getUgcType(this.ugcMask),
                    data.songMid,
                    fromPage,
                    this.scoreRank.toLong(),
                    this.actId.toLong()).apply {
                // The recommendation trace id, algorithm type, A/B test id, reason and reason code
                // are carried in the author name, share URL, cover URL, lyric URL and like count
                // fields.
                setPlayCount(this@run.ugcMask)
                ugcMaskExt = this@run.ugcMaskExt
                setQuality(FromPageMapper.getFromPage(fromPage))
                setAuthorName(data.recTraceId)
                setShareUrl(data.recAlgorithmType)
                setCoverUrl(data.recAbtestId)
                setLyricUrl(data.recReason)
                likeCount = data.recReasonCode
            }.toPlaySongInfo()
        }
        playSongInfo.localPath = data.song!!.albumMid
        playSongInfo.coverPath = data.song!!.singerMid
        return playSongInfo
    }

    @JvmStatic
    fun toVideoPlaySongInfo(data: FeedData?, fromPage: Int): PlaySongInfo? {
        // Only the game cell's video URL is used; a null feed, a missing game or an empty URL
        // gives null.
        val uriString = data?.game?.strVideoUrl
        if (TextUtils.isEmpty(uriString)) {
            return null
        }
        val externalInfo = ExternalInfo().apply {
            uri = uriString
            quality = FromPageMapper.getFromPage(fromPage)
            // The source is flagged unencrypted and cached; the album and song names are fixed
            // labels.
            isEncrypted = false
            isCached = true
            albumName = "PVP"
            songName = "PVP游戏"
        }
        return externalInfo.toPlaySongInfo()
    }

    /**
     * Log tag for every message this object writes.
     */
    private const val TAG = "SongPlayInfoConverter"
}
