/*
 * Builds a new SongDetail from a VodSongModel, unless the SwordSwitches bit is set and the proxy
 * supplies the SongDetail itself.
 */
package push.config

import app.chorus3.SongDetail
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.vodservice_interface.model.VodSongModel

object SongInfoMapper {

    fun toPlayerSongInfo(songInfoUI: VodSongModel): SongDetail {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[214].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songInfoUI, this, 32913)
            if (result.isSupported) {
                return result.result as SongDetail
            }
        }
        // Each target field is assigned directly from one source field, with no conversion, null
        // check or default. Most pairs have unrelated names, for example titleText takes ugcTag,
        // pageIndex takes songId and tagName takes singerName. Only coverUrl, score and sortKey
        // share a name on both sides, so edits must follow the pairing line by line and not by
        // name.
        return SongDetail().apply {
            titleText = songInfoUI.ugcTag
            isVip = songInfoUI.extraTag
            subtitleText = songInfoUI.tagText
            sourceName = songInfoUI.priviNixMid
            sourceId = songInfoUI.sourceTag
            pageIndex = songInfoUI.songId
            category = songInfoUI.songName
            tagName = songInfoUI.singerName
            playCount = songInfoUI.musicFileSize
            likeCount = songInfoUI.isHaveMidi
            // The source's playCount lands in commentCount, while the target's playCount comes
            // from musicFileSize two lines up.
            commentCount = songInfoUI.playCount
            coverTitle = songInfoUI.albumMid
            coverSubtitle = songInfoUI.singerMid
            coverImage = songInfoUI.fileMid
            pageSize = songInfoUI.status
            shareText = songInfoUI.hasCp
            shareTime = songInfoUI.songMask
            linkUrl = songInfoUI.recommandType
            imageUrl = songInfoUI.desc
            videoUrl = songInfoUI.friendName
            bitrate = songInfoUI.recType
            fileSize = songInfoUI.priority
            fileFormat = songInfoUI.reasonTag
            createTime = songInfoUI.dcNumber
            extraInfo = songInfoUI.accompanyAndSingMid
            // The target's status takes vodType, while the source's status goes to pageSize above.
            status = songInfoUI.vodType
            isPublic = songInfoUI.isVisible
            rank = songInfoUI.source
            ownerName = songInfoUI.searchId
            durationMs = songInfoUI.recordTime
            editTime = songInfoUI.lastPlayTime
            coverUrl = songInfoUI.coverUrl
            score = songInfoUI.score
            isHot = songInfoUI.isSelected
            level = songInfoUI.displayLimit
            artistName = songInfoUI.traceId
            albumName = songInfoUI.algoType
            lyricUrl = songInfoUI.recTypeText
            scoreUrl = songInfoUI.abtestId
            quality = songInfoUI.reasonSource
            fileHash = songInfoUI.extraDesc
            reportField = songInfoUI.appReportField
            uploaderId = songInfoUI.reasonText
            sortKey = songInfoUI.sortKey
            lastIndex = songInfoUI.rankIndex
            tagText = songInfoUI.shareUrl
            remark = songInfoUI.ktvCategory
        }
    }
}
