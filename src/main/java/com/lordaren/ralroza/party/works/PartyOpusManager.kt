/*
 * Builds the save/publish request for a recorded party work. createSavePublishParams copies
 * WorkData into a new LocalOpusInfoCacheData and wraps it in SavePublishParams. It then runs
 * helper steps in a fixed order, filling pictures, accompaniment paths, download-pack info and the
 * cover URL. All the helpers write into the same data object, so a later step can overwrite an
 * earlier value: songName comes first from WorkData, then from the pack and possibly from the song
 * lookup. The suspend helpers await picture loading and a network request, so the builder must be
 * called from a coroutine.
 */
package com.lordaren.ralroza.party.works

import VALLERIA.AudioToVideoInfo

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.module.preview.business.KaraServiceManager
import com.tencent.ralroza.savepublishservice_interface.OpusSingOperate
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import app.account.AccountFacade
import app.report.ScoreFlags as OpusTypeFlags
import app.device.JceCodec
import app.url.URLUtil2
import util.text.StringUtils
import karaoke.songdownload.SongDownloadManager
import photo.picker.PhotoPickView
import service.ServiceLocator
import service.ServiceLocator2

import bratarel.ScoreDetailV2

import braneno.CommonReqData
import braneno.GetSongsByMidsReq
import braneno.GetSongsByMidsRsp

/**
 * Holds no state besides TAG; every call builds fresh objects, so nothing carries over between
 * calls.
 */
object PartyOpusManager {

    private const val TAG = "PartyOpusManager"

    /**
     * The returned params hold the same data instance that is mutated below, so every assignment
     * after the constructor still reaches the result; the operate is always SAVE_AUDIO here.
     */
    suspend fun createSavePublishParams(workData: WorkData): SavePublishParams {
        val data = LocalOpusInfoCacheData()
        val params = SavePublishParams(
            songData = data,
            micPcmPath = workData.micPcmPath,
            opusSingOperate = OpusSingOperate.SAVE_AUDIO,
        )
        params.mixMode = workData.mixMode

        data.savePublishOperate = workData.savePublishOperateState.value
        data.partyId = workData.strPartyId
        data.songId = workData.songId
        data.songName = workData.songName

        // opusType is assembled from 0 through the flag helpers: bits 11, 12 and 10 are fixed, bit
        // 7 follows allowJoinHc, and chorus works also set bits 3 and 4.
        var scoreFlag = OpusTypeFlags.clearTopNibble(0)
        scoreFlag = OpusTypeFlags.setBit11(scoreFlag, false)
        scoreFlag = OpusTypeFlags.setBit12(scoreFlag, true)
        scoreFlag = OpusTypeFlags.setBit10(scoreFlag, true)
        scoreFlag = OpusTypeFlags.setBit7(scoreFlag, workData.allowJoinHc)
        LogUtil.i(TAG, "createSavePublishParams workType = ${workData.workType}")
        // Only CHORUS sets these flags and uids; CHORUS_SWITCH_SOLO skips them but still takes the
        // chorus picture path further down.
        if (workData.workType == WorkType.CHORUS) {
            scoreFlag = OpusTypeFlags.setBit3(scoreFlag, true)
            scoreFlag = OpusTypeFlags.setBit4(scoreFlag, true)
            data.chorusUgcId = ""
            data.hcUid = workData.sponsorHcUid
            data.joinHcUid = workData.joinHcUid
        }
        data.opusType = scoreFlag
        data.totalScore = workData.totalScore
        data.isSongScored = workData.isSongScored
        data.scoreRank = workData.scoreRank
        data.duration = workData.opusDuration
        data.vocalSeconds = workData.vocalSeconds
        data.segmentStart = workData.segmentStart
        data.segmentEnd = workData.segmentEnd

        data.obbSeconds = workData.obbSeconds

        data.sentenceCount = workData.sentenceCount
        data.scoreSentenceCount = workData.scoreSentenceCount

        data.longitude = workData.longitude
        data.latitude = workData.latitude
        data.poiId = workData.poiId
        data.poiName = workData.poiName
        data.city = workData.city

        data.fromPage = 6599
        data.sendState = -2

        data.songFormat = 1120
        data.description = workData.publishDescription

        // A null aeConfig gives reverb 0, and the nullable room and beat fields below likewise
        // fall back to zero values.
        data.reverb = workData.aeConfig?.reverbType ?: 0

        data.roomOwner = workData.roomOwner ?: 0L
        data.roomType = workData.roomType ?: 0
        data.roomShowType = workData.roomShowType ?: 0
        data.beatRatio = workData.beatRatio ?: 0f
        data.userId = workData.beatUid ?: 0L

        // Chorus and chorus-switch-solo works take their template and pictures from config; every
        // other type uses the preview template selection and the user's picked photos.
        if (workData.workType == WorkType.CHORUS || workData.workType == WorkType.CHORUS_SWITCH_SOLO) {
            data.updateAudioToVideoInfoForChorus()
        } else {
            data.updateAudioToVideoInfo()
        }
        // versionQrc keeps its default when no lyric version is known.
        workData.lyricVersion?.let { data.versionQrc = it }

        fillObbPaths(workData.songId, workData.obbFilePath, params)
        params.mixConfig = workData.mixConfig

        params.aeConfig = workData.aeConfig
        // Runs after the WorkData name was set, so a non-empty pack name replaces it.
        fillSongRecordInfo(workData.songId, data)

        // Runs after fillSongRecordInfo, so a non-empty name from the server song lookup wins over
        // both earlier names.
        data.updateCoverUrl()

        val detail = ScoreDetailV2()
        detail.vec_score = workData.allScore
        // The per-sentence scores are stored as Jce-encoded ScoreDetailV2 bytes rather than as the
        // raw list.
        data.scoreDetail = JceCodec.encodeJce(detail)
        // Stamped last, after all the awaited steps have finished.
        data.saveTime = System.currentTimeMillis()

        return params
    }

    private suspend fun LocalOpusInfoCacheData.updateAudioToVideoInfo() {
        val localAudioToVideoInfo = AudioToVideoInfo()
        val ugcPreviewPresenter = ServiceLocator.getInstance().get(UgcPreviewPresenter::class.java)
        // The lambda is handed to the presenter as a predicate on templates: it is true for VIP
        // templates while the account is not recently validated, or for any template with
        // exclusive info. A null id becomes 0L.
        localAudioToVideoInfo.uTemplateID = ugcPreviewPresenter.getPreviewSelectTemplateId { template ->
            val isVipTemplate = AccountFacade.isRecentlyValidated().not() && template.item.isVip
            val isVipExclusive = template.item.exclusiveInfo != null

            return@getPreviewSelectTemplateId isVipTemplate || isVipExclusive
        } ?: 0L
        LogUtil.i(TAG, "use template id ${localAudioToVideoInfo.uTemplateID}")
        this.photoTemplateReportId = localAudioToVideoInfo.uTemplateID.toInt()
        val pickService = ServiceLocator.getInstance().get(PhotoPickView::class.java)

        val photos = pickService.getPicturesAsync().await()
        // vctPicture holds every photo with a non-null remote URL, whatever its album.
        localAudioToVideoInfo.vctPicture = photos.mapNotNull {
            it.remoteResourceUrl
        } as ArrayList
        this.audioToVideo = localAudioToVideoInfo

        // Report ids of OFFICE_ALBUM photos are joined with "#", so ids 12 and 34 become "12#34".
        // The field stays empty when there are none.
        this.audioOfficePics = ""
        photos.filter {
            it.albumId == "OFFICE_ALBUM"
        }.forEachIndexed { index, pic ->
            if (index != 0) {
                this.audioOfficePics += "#"
            }
            this.audioOfficePics += pic.reportId
        }
    }

    private suspend fun LocalOpusInfoCacheData.updateAudioToVideoInfoForChorus() {
        val localAudioToVideoInfo = AudioToVideoInfo()

        // Template id is read from the "KTV" config group and falls back to the shown default when
        // that key is absent.
        localAudioToVideoInfo.uTemplateID = KaraokeConfigManager.getInstance().getLong(
            "KTV",
            "chorusOpusTemplateId",
            47L,
        )
        this.photoTemplateReportId = localAudioToVideoInfo.uTemplateID.toInt()

        // The picture id defaults to 0 when unset and selects which official pictures are fetched.
        val pictureId = KaraokeConfigManager.getInstance().getInt(
            "KTV",
            "chorusOpusPictureId",
            0,
        )
        val pickService = ServiceLocator2.getService(PhotoPickView::class)

        val photos = pickService.getOfficialPicturesAsync(pictureId).await()
        localAudioToVideoInfo.vctPicture = photos.mapNotNull {
            it.remoteResourceUrl
        } as ArrayList
        this.audioToVideo = localAudioToVideoInfo

        this.audioOfficePics = ""
        photos.filter {
            it.albumId == "OFFICE_ALBUM"
        }.forEachIndexed { index, pic ->
            if (index != 0) {
                this.audioOfficePics += "#"
            }
            this.audioOfficePics += pic.reportId
        }
        LogUtil.d(TAG, "updateAudioToVideoInfoForChorus: audioOfficePicIds = $audioOfficePics")
    }

    /**
     * 更新作品的封面图
     */
    private suspend fun LocalOpusInfoCacheData.updateCoverUrl(): Unit {
        val pickService = ServiceLocator.getInstance().get(PhotoPickView::class.java)

        // The first URL under "kge_01" in the fetched photos wins and skips the song lookup. A
        // null response or a missing key gives an empty list and falls through.
        val photoResponse = pickService.fetchPhotos(1)
        val photoUrls = photoResponse?.map_photourl?.get("kge_01") ?: emptyList()
        if (photoUrls.isNotEmpty()) {
            opusCoverUrl = photoUrls.getOrNull(0)
            return
        }

        // Looks up this song by its mid and uses only the first returned song. A null response
        // leaves both cover and name unchanged.
        val songInfoReq = GetSongsByMidsReq()
        songInfoReq.commonReqData = CommonReqData()
        songInfoReq.vctMids = arrayListOf(songId)

        val songInfoRequest = RequestKt("diange.get_songs_by_mids", songInfoReq, false)
        val songInfoRsp = songInfoRequest.sendDataAndGetJce<GetSongsByMidsRsp>()
        songInfoRsp?.songInfoList?.vctSongInfo?.getOrNull(0)?.let { songInfo ->
            val strCoverUrl = songInfo.strCoverUrl
            val strAlbumMid = songInfo.strAlbumMid
            val strSingerMid = songInfo.strSingerMid
            val strSongName = songInfo.strSongName
            // The priority is the explicit cover URL, then the album's large cover, then the
            // singer photo at size 500. If all three are empty, the result is null. For example,
            // an empty cover with album mid "x" gives getLargeCoverUrl("x").
            opusCoverUrl = when {
                !StringUtils.isEmpty(strCoverUrl) -> {
                    strCoverUrl
                }
                !StringUtils.isEmpty(strAlbumMid) -> {
                    URLUtil2.getLargeCoverUrl(strAlbumMid)
                }
                !StringUtils.isEmpty(strSingerMid) -> {
                    URLUtil2.getPhotoUrl(strSingerMid, 500)
                }
                else -> null
            }

            if (!strSongName.isNullOrEmpty()) {
                // fix songName
                songName = strSongName
            }
        }
    }

    /**
     * A null or empty obbPath falls back to the first downloaded file for songMid, or to "" when
     * none exists. The PCM path is whatever choosePreparedFilePath returns for that input and the
     * two record-file PCM paths.
     */
    private fun fillObbPaths(songMid: String, obbPath: String?, params: SavePublishParams) {
        var inputObbPath = obbPath ?: ""
        if (inputObbPath.isEmpty()) {
            inputObbPath = ServiceLocator.getInstance().get(SongDownloadManager::class.java).getSongFiles(songMid)?.getOrNull(0) ?: ""
        }
        val obbPcmPath = KaraServiceManager.choosePreparedFilePath(inputObbPath, RecordFileUtil.getObbPcmFile().absolutePath, RecordFileUtil.getObbEncPcmFile().absolutePath)

        params.obbFilePath = inputObbPath
        params.obbPcmPath = obbPcmPath
    }

    /**
     * Without a download pack, albumMid, chorusPassBack and iLanguage keep their defaults; the
     * pack's song name is applied only when non-empty.
     */
    private fun fillSongRecordInfo(songMid: String, data: LocalOpusInfoCacheData) {
        val pack = ServiceLocator.getInstance().get(SongDownloadManager::class.java).getPack(songMid)
        if (pack != null) {
            data.albumMid = pack.albumMid
            data.chorusPassBack = pack.chorusPassBack
            data.iLanguage = pack.iLanguage
            if (!pack.songName.isNullOrEmpty()) {
                data.songName = pack.songName
            }
        }
    }
}
