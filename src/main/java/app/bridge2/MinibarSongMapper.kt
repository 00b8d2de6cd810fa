package app.bridge2

import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.module.minibar.PlaySongData

/**
 * 将 PlaySongInfo 映射为 PlaySongData
 *
 * 用于迷你栏的数据类型转换。
 */
fun PlaySongInfo.toMinibarInfo(): PlaySongData {
    // Only an OpusInfo payload gives KTV fields. For any other payload, isKtv is false, mSongUrl
    // is "" and lPlayReportUid is 0.
    val opusInfo = this.playOpusInfo as? OpusInfo
    val playInfo = this.playOpusInfo
    return PlaySongData(
        albumID = playInfo?.obbId,
        mSongId = playSongId,
        mSongTitle = playInfo?.songName,
        mSongDesc = playInfo?.albumName,
        category = playType,
        isKtv = opusInfo != null,
        isOnlyAudio = playInfo?.isCached ?: false,
        mSongImage = playInfo?.artistName,
        mSongUrl = if (opusInfo != null) opusInfo.playId else "",
        lPlayReportUid = opusInfo?.startTime ?: 0L
    )
}
