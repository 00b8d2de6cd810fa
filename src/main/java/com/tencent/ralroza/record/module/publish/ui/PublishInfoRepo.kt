/*
 * Holds the publish-page state for one recorded opus and writes the user's choices into opusInfo,
 * the cache entry being published. To set a cover, initCoverInfo calls getCoverPath, which picks a
 * source in a fixed priority order and records it in coverState; applyCoverType later copies that
 * choice into opusInfo as a file path or a URL. The location setters copy GPS or POI data into
 * opusInfo, and resetPoiInfo is the fallback when either is null. Nearly every method does nothing
 * or returns a default while opusInfo is null, so it must be assigned first. The type predicates
 * test flags of opusType through ScoreFlags, and use 0 when there is no opus.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.module.feeds.common.SelectFriendInfo
import albera.MvTemplateDataSet
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.karaoke.util.ClearFileUtils
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.VideoFrameUtil
import com.tencent.ralroza.recordsdk.videoedit.VideoEditor
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import competition.ActInfo
import app.mail5.FragmentResultHandler
import app.report.ScoreFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poi.info.PoiInfoProvider
import opus.export.OpusExporter
import pelvinix.GPS
import velrivel.PoiInfo
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import app.url.URLUtil2
import java.io.File

private const val TAG = "PublishInfoRepo"
/**
 * Fallback cap for the MV cover cache, passed to the "mv_cover_cache_size" config lookup: 20 *
 * 1024 * 1024 = 20,971,520 bytes.
 */
private const val DEFAULT_MV_COVER_CACHE_SIZE = 20 * 1024 * 1024L

class PublishInfoRepo {
    companion object PublishReporter2 {
        /**
         * Forwards to the PRE_RECORD reporter with the PublishPoint page and null in the fourth
         * slot; type2 is -999 when the caller passes no second type.
         */
        fun reportPublishEvent(eventId: String?, triggerId: String?, type: Int, type2: Int = -999) {
            RecordReport.PRE_RECORD.reportEvent(
                eventId, triggerId, RecordReport.Page.PublishPoint, null, type, type2
            )
        }
    }

    /**
     * Integer tags for where the current cover came from; setCover stores by them and
     * applyCoverType switches on them.
     */
    object CoverType {
        val none = -1
        val snap = 0
        val origin = 1
        val ralroza = 2
        val local = 3
    }

    /**
     * Keeps one slot per cover source, so a value from one source survives while another is
     * selected; coverType says which slot is live.
     */
    class CoverState {
        var coverType: Int = CoverType.none
        var snapPath: String? = null
        var originUrl: String? = null
        var ralrozaUrl: String? = null
        var localPath: String? = null

        /**
         * A null path returns at once and leaves coverType unchanged. A type outside the four
         * sources stores nothing and sets coverType to none. For example, setCover("a.jpg",
         * CoverType.local) sets localPath and coverType 3.
         */
        fun setCover(path: String?, type: Int) {
            path ?: return

            coverType = type
            when (type) {
                CoverType.local -> localPath = path
                CoverType.origin -> originUrl = path
                CoverType.snap -> snapPath = path
                CoverType.ralroza -> ralrozaUrl = path
                else -> coverType = CoverType.none
            }
        }

        override fun toString(): String {
            return "coverType: $coverType localPath:$localPath originUrl:$originUrl snapPath:$snapPath ralrozaUrl:$ralrozaUrl"
        }
    }

    var saved = false
    var finished = false
    var autoSave: Boolean = true

    val coverState: CoverState = CoverState()

    var opusInfo: LocalOpusInfoCacheData? = null
    var draftOpusInfo: LocalOpusInfoCacheData? = null

    private var poiInfo: PoiInfo? = null
    var selectedFriends: ArrayList<SelectFriendInfo> = ArrayList<SelectFriendInfo>()


    /**
     * A non-null gps copies its coordinates into opusInfo. A null gps clears the POI fields and
     * takes coordinates from resetPoiInfo. The log shows 0 for a null gps.
     */
    fun setGps(gps: GPS?) {
        LogUtil.i(TAG, "fLat=" + (gps?.fLat ?: 0) + ", fLon=" + (gps?.fLon ?: 0))

        opusInfo?.apply {
            if (gps != null) {
                longitude = gps?.fLon!!
                latitude = gps?.fLat!!
            } else {
                resetPoiInfo()
            }
        }
    }

    /**
     * poiInfo is stored even when opusInfo is null. A POI without stGps writes 0.0 for both
     * coordinates, and a null POI falls back to resetPoiInfo.
     */
    fun setPoiInfo(poi: PoiInfo?) {
        LogUtil.i(TAG, "fLat=" + (poi?.stGps?.fLat ?: 0) + ", fLon=" + (poi?.stGps?.fLon ?: 0))
        poiInfo = poi
        opusInfo?.apply {
            if (poi != null) {
                poiId = poi?.strPoiId
                poiName = poi?.strName
                city = poi?.strCity
                latitude = poi?.stGps?.fLat ?: 0.0//纬度
                longitude = poi?.stGps?.fLon ?: 0.0//经度
            } else {
                resetPoiInfo()
            }
        }
    }

    /**
     * coverState must already be filled, for example by initCoverInfo. A local or snap cover goes
     * through updateCoverPath, which can delete the previous cover file.
     */
    fun applyCoverType() {
        // local and snap are applied as file paths, origin and ralroza as URLs. none changes
        // nothing.
        with(coverState) {
            when (coverType) {
                CoverType.local -> {
                    updateCoverPath(localPath)
                }
                CoverType.snap -> {
                    updateCoverPath(snapPath)
                }
                CoverType.origin -> {
                    updateCoverUrl(originUrl)
                }
                CoverType.ralroza -> {
                    updateCoverUrl(ralrozaUrl)
                }
            }
        }
    }

    /**
     * Clears the POI name, id and city, and takes coordinates from the provider's end GPS when
     * there is one; otherwise both are set to -180.0.
     */
    fun resetPoiInfo() {
        opusInfo?.apply {
            poiName = null
            poiId = null
            city = null
            val endGps =
                (ServiceLocator2.get<PoiInfoProvider>(PoiInfoProvider::class)).getEndGps()
            if (endGps != null) {
                longitude = endGps.fLon
                latitude = endGps.fLat
            } else {
                longitude = -180.0
                latitude = -180.0
            }
        }
    }

    // Trims the MV cover cache, keeping the given file and covers still used by local opus entries
    private suspend fun clearMVCoverToSize(ignoreFilePath: String) {
        // Deletion candidates are the cache files other than ignoreFilePath and other than any
        // file whose absolute path equals a local opus's opusCoverPath. Only these are handed to
        // clearOldFiles together with the configured cap.
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            val cacheDir = FileDeleteUtil.getMvCoverDir()
            val localOpusFileList: ArrayList<File> = arrayListOf()
            val localOpusList = (ServiceLocator2.get<OpusExporter>(OpusExporter::class)).getLocalOpusList()
            val files = File(cacheDir).listFiles()
            files?.apply {
                this.filter {
                    if (it.absolutePath == ignoreFilePath) {
                        return@filter false
                    } else {
                        return@filter true
                    }
                }.filter {
                    val ignore =
                        localOpusList?.any { localOpus -> (localOpus.opusCoverPath == it.absolutePath) }
                    ignore?.apply {
                        if (ignore) {
                            LogUtil.i(TAG, "clearMVCoverToSize ignore=" + it.name)
                        }
                    }
                    // When the local opus list is null, any() yields null, which counts as not
                    // ignored, so the file stays a candidate.
                    return@filter !(ignore ?: false)
                }.run {
                    localOpusFileList.addAll(this)
                }
            }

            val maxSize = KaraokeConfigManager.getInstance().getLong(
                "SwitchConfig",
                "mv_cover_cache_size",
                DEFAULT_MV_COVER_CACHE_SIZE
            )

            // Sums every non-directory file before clearing, so the reported size is the size
            // before the trim, in whole MB by truncation: 25,165,824 bytes gives 24.
            var curSize: Long = 0
            File(cacheDir).listFiles()?.filter { !it.isDirectory }?.forEach {
                curSize += it.length()
            }
            val sizeMB = curSize / (1024 * 1024)

            val clearSize = ClearFileUtils.clearOldFiles(maxSize, localOpusFileList, "clearMVCoverToSize")
            // The report is sent only when clearOldFiles returns a positive amount.
            if (clearSize > 0) {
                KaraokeProvider.getReporter().reportClearResult(sizeMB.toInt(), (System.currentTimeMillis() - start).toInt())
            }
        }
    }

    /**
     * Looks up the downloaded song pack by the opus songId and builds the large cover URL from its
     * albumMid. It returns null when there is no opusInfo or albumMid is empty.
     */
    fun getSongCoverUrl(): String? {
        val songPack = opusInfo?.let {
            ServiceLocator.getInstance()
                .getService(SongDownloadManager::class.java).getPack(it.songId)
        }

        return if (StringUtils.isEmpty(songPack?.albumMid)) {
            null
        } else {
            URLUtil2.getLargeCoverUrl(songPack?.albumMid)
        }
    }


    /**
     * Tries the sources in order: an audio-template snapshot (snap), which is used even with
     * forceRefresh; then the stored opusCoverPath (local), unless forceRefresh; then opusCoverUrl
     * (origin); then a video frame, which initVideoCover records itself; and last the album cover
     * URL (origin). With forceRefresh true and both path and URL set, the URL is returned as
     * origin. A null template frame is returned as is, and setCover ignores it, so no later source
     * is tried.
     */
    suspend fun getCoverPath(forceRefresh: Boolean) : String? {
        opusInfo ?: return null

        if(hasAudioTemplate()){
            val frame = initAudioTemplateCover()
            LogUtil.i(TAG, "initCoverInfo use Audio Template frame=$frame")
            coverState.setCover(frame, CoverType.snap)
            return frame
        }else if (!forceRefresh && !StringUtils.isEmpty(opusInfo!!.opusCoverPath)) {
            LogUtil.i(TAG, "initCoverInfo use OpusCoverPath=${opusInfo!!.opusCoverPath}")
            coverState.setCover(opusInfo!!.opusCoverPath, CoverType.local)
            return opusInfo!!.opusCoverPath
        } else if (!StringUtils.isEmpty(opusInfo!!.opusCoverUrl)) {
            LogUtil.i(TAG, "initCoverInfo use OpusCoverUrl=${opusInfo!!.opusCoverUrl}")
            coverState.setCover(opusInfo!!.opusCoverUrl, CoverType.origin)
            return opusInfo!!.opusCoverUrl
        } else if (hasVideoFrame()) {
            //获取封面
            val coverPath = initVideoCover()
            LogUtil.i(TAG, "initCoverInfo use VideoFrame=${coverPath}")
            return coverPath
        } else {
            //音频的使用专辑封面
            val coverUrl = getSongCoverUrl()
            coverUrl?.apply {
                coverState.setCover(coverUrl, CoverType.origin)
            }
            LogUtil.i(TAG, "initCoverInfo use Audio Cover Url=${coverUrl}")
            return coverUrl
        }
    }

    /**
     * Chorus is checked before solo, so an opus for which both isChorusOpus and isSoloOpus are
     * true gets chorus tips: the join variant when isJoinChorusOpus is true.
     */
    fun getChorusTips(): String {
        return if (isChorusOpus()) {
            if (isJoinChorusOpus()) {
                GlobalRuntime.getContext().resources.getString(R.string.record_join_chrous_tips)
            } else {
                GlobalRuntime.getContext().resources.getString(R.string.record_publish_chrous_tips)
            }
        } else if (isSoloOpus()) {
            GlobalRuntime.getContext().resources.getString(R.string.record_publish_solo_tips)
        } else {
            GlobalRuntime.getContext().resources.getString(R.string.record_publish_song_tips)
        }
    }


    /**
     * Needs audioToVideo with a positive uTemplateID and a non-empty picture list. It then loads
     * the template data set and fails if there is no templateData or no resources. It copies the
     * record config with a fresh cover output path, maps the resources to assets, snapshots them
     * and returns that output path.
     */
    suspend fun initAudioTemplateCover(): String? {
        val aI = opusInfo?.audioToVideo

        if(aI == null || aI.uTemplateID <= 0 || aI.vctPicture.isNullOrEmpty()){
            LogUtil.w(TAG, "initAudioTemplateCover invalid data")
            return null
        }

        val mvDataSet = ServiceLocator2.get<UgcPreviewPresenter>(UgcPreviewPresenter::class).getMvTemplateDataSet(
            aI.uTemplateID, aI.vctPicture, SongLanguageEnum.Unknown.value, null) as MvTemplateDataSet

        val tpl = mvDataSet.templateData
        val assetsData = mvDataSet.assetsData
        if (tpl == null || assetsData?.resources.isNullOrEmpty()) {
            LogUtil.w(TAG, "initTemplateCover load template data failed")
            return null
        }

        val outputPath = FileDeleteUtil.getMvCoverOutputPath()
        val config = RecordConfigHelper.getRecordConfigNoPath().copy(outputPath)

        val assets =
            assetsData?.resources?.map { item -> item.toAssetData() } ?: listOf()

        val editConfig = VideoEditor.Config(assets, config, tpl.animationPackPath)
        val editor = VideoEditor()
        editor.takeSnapshot(GlobalRuntime.getContext(), editConfig, 0)
        return outputPath
    }

    /**
     * coroutineScope waits for the launched trim to finish, so the caller resumes only after the
     * cache cleanup. The trim runs when the opus has an audio template or a video frame, not only
     * when this call made the cover, and it always spares the returned path.
     */
    suspend fun initCoverInfo(forceRefresh: Boolean): String? {
        return coroutineScope {
            with(getCoverPath(forceRefresh)) {
                if (this != null && (hasAudioTemplate() || hasVideoFrame())) {
                    launch {
                        clearMVCoverToSize(this@with)
                    }
                }
                this
            }
        }
    }

    /**
     * Takes a frame at time 0 from the opus filePath, using opusType, and records it as a snap
     * cover; a null frame leaves coverState unchanged.
     */
    fun initVideoCover(): String? {
        var coverPath: String? = null
        opusInfo?.apply {
            val videoPath = filePath
            LogUtil.i(TAG, "initVideoCoverPath videoPath : $videoPath")
            coverPath = VideoFrameUtil.getVideoFrame(videoPath, opusType, 0)
            coverState.setCover(coverPath, CoverType.snap)
        }
        return coverPath
    }

    /**
     * Returns false when the download data does not support chorus and isBit12Set is false.
     * Otherwise it is true only when isBit0Set and isBit3Set are both false and the opus is not
     * isCappella, that is, isBit12Set true with isBit7Set false.
     */
    fun isMvTemplateEnabled(): Boolean {
        val opusType = opusInfo?.opusType ?: 0

        if (!RecordFlowState.recordDownloadData.isSupportChorus()
            && !ScoreFlags.isBit12Set(opusType)
        ) {
            return false
        }
        val isCappella = ScoreFlags.isBit12Set(opusType) && !ScoreFlags.isBit7Set(opusType)

        return !ScoreFlags.isBit0Set(opusType) && !ScoreFlags.isBit3Set(opusType) && !isCappella
    }

    fun hasAudioTemplate(): Boolean {
        return opusInfo?.audioToVideo != null
    }

    fun isChorusOpus(): Boolean {
        return ScoreFlags.isBit3Set(opusInfo?.opusType ?: 0)
    }

    fun isJoinChorusOpus(): Boolean {
        return ScoreFlags.isBit4Set(opusInfo?.opusType ?: 0)
    }

    fun isDuetOpus(): Boolean {
        return ScoreFlags.isBit4Clear(opusInfo?.opusType ?: 0)
    }

    /** The opus has no cover yet (neither a file nor a url), so the options page makes one. */
    fun shouldInitCover(): Boolean = opusInfo?.let { it.opusCoverPath.isNullOrEmpty() && it.opusCoverUrl.isNullOrEmpty() } ?: true

    /** Duets are not allowed on this opus: bit 7 of its type, which the options page sets from its allow-duet switch, is clear. */
    fun isDuetOff(): Boolean = !ScoreFlags.isBit7Set(opusInfo?.opusType ?: 0)

    fun isSoloOpus(): Boolean {
        return ScoreFlags.isBit6Set(opusInfo?.opusType ?: 0)
    }

    /**
     * Based only on whether opusType is negative; with no opus the value is 0, so the result is
     * false.
     */
    fun hasVideoFrame(): Boolean {
        return ScoreFlags.isNegative(opusInfo?.opusType ?: 0)
    }

    /**
     * Selects the first entry whose non-zero iActId equals the current activityId, or index 0 when
     * none matches, and copies its id, name, URL and picture URL. For example, activityId 7 and
     * ids [3, 7] give index 1. When opusInfo is set, vctList must not be empty, because vctList[0]
     * is read.
     */
    fun updateActInfo(vctList: ArrayList<ActInfo>) {
        opusInfo?.apply {
            var index: Int = -1
            run breaking@{
                vctList.forEachIndexed { i: Int, actItem ->
                    actItem.iActId?.let {
                        if (it != 0) {
                            if (it.toLong() == activityId) {
                                index = i
                                return@breaking
                            }
                        }
                    }
                }
            }
            LogUtil.i(TAG, "updateActInfo index: $index")
            index = if (index >= 0) index else 0
            activityId = vctList[index].iActId.toLong()
            actName = vctList[index].strActName
            actUrl = vctList[index].strActUrl
            actPicUrl = vctList[index].strPicUrl
            return
        }
    }

    /**
     * When the new path differs from a non-empty previous opusCoverPath, the old file is deleted
     * before the path is replaced. The same path, a null path or a null opusInfo deletes nothing.
     */
    fun updateCoverPath(path: String?) {
        opusInfo?.apply {
            path?.apply {
                val preOpusCoverPath = opusCoverPath
                if (!StringUtils.isEmpty(preOpusCoverPath) && this != preOpusCoverPath) {
                    val tmpFile = File(preOpusCoverPath)
                    tmpFile.delete()
                }
                opusCoverPath = this
                LogUtil.i(TAG, "mSong.OpusCoverPath:${opusCoverPath}")
            }
        }
    }

    /**
     * Sets opusCoverUrl and derives opusCoverFbUrl from it through FragmentResultHandler;
     * opusCoverPath is left unchanged.
     */
    fun updateCoverUrl(url: String?) {
        opusInfo?.apply {
            url?.let {
                opusCoverUrl = it
                opusCoverFbUrl = (ServiceLocator.getInstance().getService(FragmentResultHandler::class.java)).toFbCoverUrl(it)
                LogUtil.i(TAG, "mSong.OpusCoverPath:${opusCoverUrl}")
            }
        }
    }
}
