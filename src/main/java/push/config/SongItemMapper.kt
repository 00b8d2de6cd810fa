/*
 * Copies song data from several source types into VodSongModel: a cached semi-duet item, a
 * competition SongInfo, a braneno.SongInfo, a song-station protobuf SongInfo and a hit-song
 * record. It also builds a share parcel from a VodSongModel. The fill methods write into a model
 * the caller supplies and return early when the source is null. The from and to methods create a
 * fresh model and then call the matching fill method or copy the fields themselves. Every method
 * except fromSongInfo first tests one bit of SwordSwitches.switches14; when that bit is set and
 * SwordProxy reports the call supported, the method skips its own body.
 */
package push.config

import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem
import com.tencent.ralroza.vodservice_interface.model.VodSongModel
import com.belrinor.singpal.R
import competition.HitedSongInfo
import competition.SongInfo
import app.config4.AppConfig2
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import ralroza.common.song_station.SongInfoOuterClass

/**
 * 将多种歌曲数据模型映射为 [VodSongModel]。
 */
object SongItemMapper {

    /**
     * Copies a cached semi-duet item onto songItem, storing several values in model fields with
     * other names: uid goes to extraDesc, scoreRank to priority, ugcMask to lastPlayTime, ugcId to
     * sourceTag and recommendDescription to reasonTag. A null item leaves songItem untouched.
     */
    fun copyFromCache(songItem: VodSongModel, item: SemiDuetSongItem?) {
        // When bit 0 of switches14[225] is set and the proxy reports the call supported, none of
        // the copying below runs and songItem keeps its prior values.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[225].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songItem, item), this, 33001).isSupported
        ) {
            return
        }
        if (item == null) return
        songItem.extraDesc = item.uid
        val albumMid = item.albumMid
        val singerMid = item.singerMid
        songItem.priviNixMid = item.songMid
        songItem.singerName = item.nickName
        songItem.songName = item.songName
        songItem.priority = item.scoreRank
        songItem.coverUrl = item.cover
        songItem.lastPlayTime = item.ugcMask
        songItem.sourceTag = item.ugcId
        // reportField is held in a local so that the same object is stored on appReportField and,
        // when it is non-null, also split into the three fields set below.
        val reportField = item.reportField
        songItem.appReportField = reportField
        songItem.reasonTag = item.recommendDescription
        songItem.albumMid = albumMid
        songItem.singerMid = singerMid
        // The three count fields hold the prelude and segment times in milliseconds. Code reading
        // these times back must read them from here.
        songItem.commentCount = item.preludeTsMs
        songItem.viewCount = item.segmentStartMs
        songItem.likeCount = item.segmentEndMs
        if (reportField != null) {
            // The algorithm type and A/B test id are stored as decimal strings, so iAlgorithType 3
            // becomes "3". A null reportField leaves recTypeText, abtestId and reasonSource at
            // their prior values.
            songItem.recTypeText = reportField.iAlgorithType.toString()
            songItem.abtestId = reportField.iAbTestId.toString()
            songItem.reasonSource = reportField.iPrdType
        }
    }

    /**
     * Copies identity, size and play-count fields from a competition SongInfo and then sets
     * download state. Unlike fillFromProtoSongInfo, it sets no cover URL, status, song mask or
     * recommendation fields. A null info leaves songItem as it was.
     */
    fun fillFromSongInfo(songItem: VodSongModel, info: SongInfo?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[227].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songItem, info), this, 33019).isSupported
        ) {
            return
        }
        if (info == null) return
        songItem.isHaveMidi = info.iIsHaveMidi
        songItem.musicFileSize = info.iMusicFileSize
        songItem.playCount = info.iPlayCount
        songItem.songId = info.iSongId
        songItem.albumMid = info.strAlbumMid
        songItem.fileMid = info.strFileMid
        songItem.priviNixMid = info.strPriviNixMid
        songItem.singerMid = info.strSingerMid
        songItem.singerName = info.strSingerName
        songItem.songName = info.strSongName
        // This reads priviNixMid, so it must stay after priviNixMid is assigned. While a download runs,
        // isSelected is set and displayLimit is left alone. Otherwise displayLimit takes the
        // task's songStatus, but only when a task exists.
        if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(songItem.priviNixMid)) {
            songItem.isSelected = true
        } else {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTask(songItem.priviNixMid)
                ?.let { songItem.displayLimit = it.songStatus }
        }
    }

    /**
     * Fills songItem from a braneno.SongInfo. toSongItem copies these same fields plus searchId
     * into a new model, so a change to the shared fields has to be made in both methods to keep
     * the two mappings equal.
     */
    fun fillFromProtoSongInfo(songItem: VodSongModel, info: braneno.SongInfo?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[231].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songItem, info), this, 33054).isSupported
        ) {
            return
        }
        if (info == null) return
        songItem.isHaveMidi = info.iIsHaveMidi
        songItem.musicFileSize = info.iMusicFileSize
        songItem.playCount = info.iPlayCount
        songItem.songId = info.iSongId
        songItem.status = info.iStatus
        songItem.songMask = info.lSongMask
        songItem.albumMid = info.strAlbumMid
        songItem.coverUrl = info.strCoverUrl
        songItem.fileMid = info.strFileMid
        songItem.hasCp = info.strHasCp
        songItem.priviNixMid = info.strPriviNixMid
        songItem.recommandType = info.strRecommandType
        songItem.singerMid = info.strSingerMid
        songItem.singerName = info.strSingerName
        songItem.songName = info.strSongName
        songItem.recType = info.iRecType
        songItem.dcNumber = info.uDcNumber
        songItem.source = info.iSource
        // The three optional strings overwrite the model only when they are non-null, so an
        // existing desc, friendName or accompanyAndSingMid survives a source that lacks them.
        info.strDesc?.let { songItem.desc = it }
        info.strFriendName?.let { songItem.friendName = it }
        info.strAccompanyAndSingMid?.let { songItem.accompanyAndSingMid = it }
        // As in fillFromSongInfo, this download lookup depends on the priviNixMid assigned just
        // above from strPriviNixMid.
        if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(songItem.priviNixMid)) {
            songItem.isSelected = true
        } else {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTask(songItem.priviNixMid)
                ?.let { songItem.displayLimit = it.songStatus }
        }
        // Recommendation fields are set only when stRecReason is non-null. Its iRecType is stored
        // as text, so 12 becomes "12"; this is kept apart from the numeric recType, which is taken
        // from the top-level iRecType.
        info.stRecReason?.let {
            songItem.traceId = it.strTraceId
            songItem.algoType = it.strAlgotype
            songItem.recTypeText = it.iRecType.toString()
            songItem.abtestId = info.stRecReason.strAbtestId
        }
    }

    /**
     * Fills songItem from the song-station protobuf SongInfo, with songMid mapped to priviNixMid.
     * No download-state lookup is made here, so isSelected and displayLimit are left as they were.
     */
    fun fillFromOuterSongInfo(songItem: VodSongModel, info: SongInfoOuterClass.SongInfo?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[229].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(songItem, info), this, 33033).isSupported
        ) {
            return
        }
        if (info == null) return
        songItem.songId = info.songId
        songItem.songName = info.songName
        songItem.singerName = info.singerName
        songItem.priviNixMid = info.songMid
        songItem.playCount = info.playCount
        songItem.albumMid = info.albumMid
        songItem.singerMid = info.singerMid
        // The source mask is converted with toLong before it is stored in the same songMask field
        // that fillFromProtoSongInfo sets from lSongMask.
        songItem.songMask = info.songMask.toLong()
        songItem.isHaveMidi = info.haveMidi
        songItem.musicFileSize = info.fileSize
        songItem.coverUrl = info.coverUrl
        val extra = info.extraInformation
        // Without extraInformation, reasonTag, the recommendation fields and ktvCategory all keep
        // their prior values. When it is present, selectedSongId ends up in ktvCategory.
        if (extra != null) {
            songItem.reasonTag = extra.songDescription
            val reason = extra.recommendSongReason
            if (reason != null) {
                songItem.traceId = reason.traceId
                songItem.algoType = reason.algoType
                // The reason value is stored in recTypeText in its string form.
                songItem.recTypeText = reason.reason.toString()
                songItem.abtestId = reason.abtestId
            }
            songItem.ktvCategory = extra.selectedSongId
        }
    }

    /**
     * Returns null for a null songInfo, unlike fromProtoSongInfo, which returns an empty model for
     * the same input.
     */
    fun toSongItem(songInfo: braneno.SongInfo?): VodSongModel? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[233].toInt() shr 5 and 1) > 0) {
            // When the switch bit is set and the proxy reports the call supported, the proxy's
            // result is returned as it is, and that result may be null.
            val proxyOne = SwordProxy.proxyOneArg(songInfo, this, 33070)
            if (proxyOne.isSupported) {
                return proxyOne.result as VodSongModel?
            }
        }
        if (songInfo == null) return null
        val songItem = VodSongModel()
        songItem.isHaveMidi = songInfo.iIsHaveMidi
        songItem.musicFileSize = songInfo.iMusicFileSize
        songItem.playCount = songInfo.iPlayCount
        songItem.songId = songInfo.iSongId
        songItem.status = songInfo.iStatus
        songItem.songMask = songInfo.lSongMask
        songItem.albumMid = songInfo.strAlbumMid
        songItem.coverUrl = songInfo.strCoverUrl
        songItem.fileMid = songInfo.strFileMid
        songItem.hasCp = songInfo.strHasCp
        songItem.priviNixMid = songInfo.strPriviNixMid
        songItem.recommandType = songInfo.strRecommandType
        songItem.singerMid = songInfo.strSingerMid
        songItem.singerName = songInfo.strSingerName
        songItem.songName = songInfo.strSongName
        songItem.recType = songInfo.iRecType
        songItem.dcNumber = songInfo.uDcNumber
        songItem.source = songInfo.iSource
        songItem.searchId = songInfo.searchId
        songInfo.strDesc?.let { songItem.desc = it }
        songInfo.strFriendName?.let { songItem.friendName = it }
        songInfo.strAccompanyAndSingMid?.let { songItem.accompanyAndSingMid = it }
        if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(songItem.priviNixMid)) {
            songItem.isSelected = true
        } else {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getTask(songItem.priviNixMid)
                ?.let { songItem.displayLimit = it.songStatus }
        }
        songInfo.stRecReason?.let {
            songItem.traceId = it.strTraceId
            songItem.algoType = it.strAlgotype
            songItem.recTypeText = it.iRecType.toString()
            songItem.abtestId = songInfo.stRecReason.strAbtestId
        }
        return songItem
    }

    /**
     * Apart from the proxy path, this never returns null: a null cacheData yields a blank
     * VodSongModel because copyFromCache returns before writing anything.
     */
    fun fromCache(cacheData: SemiDuetSongItem?): VodSongModel {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[222].toInt() shr 1 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(cacheData, this, 32978)
            if (proxyOne.isSupported) {
                return proxyOne.result as VodSongModel
            }
        }
        val songModel = VodSongModel()
        copyFromCache(songModel, cacheData)
        return songModel
    }

    /**
     * Returns null only for a null hite. Otherwise it builds either a chorus-based model or falls
     * back to the regular song mapping.
     */
    fun fromHitedSongInfo(hite: HitedSongInfo?): VodSongModel? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[220].toInt() shr 7 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(hite, this, 32968)
            if (proxyOne.isSupported) {
                return proxyOne.result as VodSongModel?
            }
        }
        if (hite == null) return null
        val songModel = VodSongModel()
        // 存在合唱半成品作品时按合唱信息填充
        hite.stRecHcInfo?.let { recHc ->
            val ugc = recHc.stHcUgcInfo
            // A missing ugc or an empty half-chorus ugc id skips this branch, and the record is
            // then mapped through fillFromSongInfo at the end.
            if (ugc != null && !TextUtils.isEmpty(ugc.strHcHalfUgcid)) {
                songModel.sourceTag = ugc.strHcHalfUgcid
                // In this branch singerName holds the first chorus user's name and extraTag is set
                // to true. Neither priviNixMid nor download state is set.
                songModel.singerName = ugc.stHcFirstUser.strUserName
                val hsc = recHc.stHcSongInfo
                songModel.songName = hsc.strSongName
                songModel.singerMid = hsc.strSingerMid
                // File size and the MIDI flag come from the plain stSongInfo, not from the chorus
                // song info read above.
                val si = hite.stSongInfo
                songModel.musicFileSize = si.iMusicFileSize
                songModel.isHaveMidi = si.iIsHaveMidi
                songModel.extraTag = true
                // ugc_mask is widened to Long and stored in lastPlayTime, the same field
                // copyFromCache fills from ugcMask.
                songModel.lastPlayTime = ugc.ugc_mask.toLong()
                // Returning here keeps fillFromSongInfo from overwriting the chorus fields just
                // written.
                return songModel
            }
        }
        fillFromSongInfo(songModel, hite.stSongInfo)
        return songModel
    }

    /** fromProtoSongInfo under the name the song lists map a server song by. */
    fun fromSongInfo(songInfo: braneno.SongInfo?): VodSongModel = fromProtoSongInfo(songInfo)

    /**
     * A null jce gives an empty model rather than null, because fillFromProtoSongInfo returns
     * before writing anything.
     */
    fun fromProtoSongInfo(jce: braneno.SongInfo?): VodSongModel {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[222].toInt() shr 7 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(jce, this, 32984)
            if (proxyOne.isSupported) {
                return proxyOne.result as VodSongModel
            }
        }
        val songModel = VodSongModel()
        fillFromProtoSongInfo(songModel, jce)
        return songModel
    }

    /**
     * A null songInfo gives an empty model, because fillFromOuterSongInfo returns on null before
     * setting any field.
     */
    fun fromOuterSongInfo(songInfo: SongInfoOuterClass.SongInfo?): VodSongModel {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[223].toInt() shr 6 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(songInfo, this, 32991)
            if (proxyOne.isSupported) {
                return proxyOne.result as VodSongModel
            }
        }
        val songModel = VodSongModel()
        fillFromOuterSongInfo(songModel, songInfo)
        return songModel
    }

    /**
     * Builds an accompaniment share parcel with mail sharing enabled. Its title, desc and
     * mailShare text come from string resources, and desc and mailShare use the same string. A
     * null obbSong still yields a parcel, with null songName, SongId, imageUrl and jump scheme.
     */
    fun createShareParcel(srcPage: Int, obbSong: VodSongModel?): ShareItemParcel {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[235].toInt() shr 3 and 1) > 0) {
            val proxyMore = SwordProxy.proxyMoreArgs(arrayOf<Any?>(srcPage, obbSong), this, 33084)
            if (proxyMore.isSupported) {
                return proxyMore.result as ShareItemParcel
            }
        }
        val shareParcel = ShareItemParcel()
        shareParcel.title = GlobalRuntime.getResources3().getString(R.string.share_obbligato_title)
        shareParcel.songName = obbSong?.songName
        shareParcel.SongId = obbSong?.priviNixMid
        // The image comes from getCoverUrl on the model, not from its coverUrl field.
        shareParcel.imageUrl = obbSong?.getCoverUrl()
        shareParcel.desc = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc)
        shareParcel.mailShare = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc)
        // The jump scheme is the prefix followed by a fixed query ending in kge_mid. For example,
        // priviNixMid "abc" ends the scheme with "kge_mid=abc". It is null when there is no priviNixMid.
        shareParcel.mailShareJumpScheme = obbSong?.priviNixMid?.let {
            AppConfig2.schemePrefix + "songapp.example?action=song&rank=total&kge_mid=" + it
        }
        // srcPage is passed through unchanged from the caller.
        shareParcel.srcPage = srcPage
        shareParcel.enableMailShare()
        shareParcel.isObbShare = true
        return shareParcel
    }
}
