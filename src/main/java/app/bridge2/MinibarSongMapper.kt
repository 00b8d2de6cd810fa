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
    // Only an OpusInfo payload gives KTV fields. For any other payload, isOpusInfo is false, ugcId
    // is "" and userUin is 0.
    val opusInfo = this.playOpusInfo as? OpusInfo
    val playInfo = this.playOpusInfo
    return PlaySongData(
        obbligatoId = playInfo?.obbId,
        playSongId = playSongId,
        songName = playInfo?.songName,
        singerName = playInfo?.albumName,
        playType = playType,
        isOpusInfo = opusInfo != null,
        dependentFromList = playInfo?.isCached ?: false,
        coverUrl = playInfo?.artistName,
        ugcId = if (opusInfo != null) opusInfo.playId else "",
        userUin = opusInfo?.startTime ?: 0L
    )
}
