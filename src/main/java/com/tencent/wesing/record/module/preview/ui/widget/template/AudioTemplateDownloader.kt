/*
 * Turns effect themes, asset lists and song languages into the template, asset and font data an
 * audio preview renders, downloading whatever MvDownloadUtil cannot already build. Each
 * callback-based download (font, theme, grove file) becomes a suspend call: a CompletableDeferred
 * is handed to one of the listener classes, which completes it once with a result or null, and the
 * caller awaits it. getMvTemplateDataSet runs the template, asset and font lookups in parallel and
 * packs them into one MvTemplateDataSet, while getDefaultMvTemplateDataSet builds a fixed set from
 * bundled files without downloading. Asset fetching blocks on Glide futures, so those paths must
 * run off the main thread.
 */
package com.tencent.wesing.record.module.preview.ui.widget.template

import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectFileUtil
import com.tencent.ralroza.record.module.preview.ui.widget.template.AudioTemplateListInfo
import androidx.annotation.WorkerThread
import com.bumptech.glide.Glide
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.karaoke.util.FileUtil2 as FileUtil
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.ugcpreview.UgcPreviewHolder
import com.lordaren.base.extension.getDuration
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.download6.DownloadListenerBase
import app.lyric.language.detectLyricLanguage
import app.model2.EffectTheme
import app.model2.FontInfo
import app.model2.TemplateDownloadListener
import app.model2.TemplateInfo
import albera.DownloadAssetData
import albera.AlbeRaData
import albera.MvTemplateDataSet
import mv.template.download.MvDownloadUtil
import mv.template.download.TemplateDownloadManager
import template.download.DownloadTask
import template.download.FontTemplate
import template.download.VideoTemplateDownloadTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.Future

object AudioTemplateDownloader : CoroutineScope {
    private const val TAG = "AudioTemplateDownloader"

    /**
     * Reads scope on every access, so declaring scope below this getter causes no initialization
     * problem; coroutines started directly on this object run on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Resolves a theme to template data: the special id returns bundled data, otherwise prebuilt
     * data is tried before a network download.
     */
    suspend fun getTemplateData(themeVO: EffectTheme): MvTemplateData? {
        LogUtil.i(TAG, "getTemplateData: $themeVO")
        // Theme 147 uses the built-in default template
        if (themeVO.id == 147L) {
            return withContext(Dispatchers.IO) {
                EffectFileUtil.getDefaultTemplateData()
            }
        }
        // Only when buildTemplateData yields null does the call fall through to
        // downloadTemplateData, which suspends until the download listener answers.
        return MvDownloadUtil.buildTemplateData(
            themeVO,
            TempDownloadStrategy.FULL
        ) ?: downloadTemplateData(themeVO)
    }

    /**
     * Suspends until the FontTemplate download reports back; success yields the font built for
     * iLanguage, failure yields null.
     */
    suspend fun downloadFontData(
        iLanguage: Int,
        fontInfoVO: FontInfo
    ): MvFontData? {
        return CompletableDeferred<MvFontData?>().apply deferred@{
            val downloadTask = FontTemplate(fontInfoVO).apply {
                setDownloadListener(FontDownloadListener(this@deferred, iLanguage, fontInfoVO))
            }
            // The listener is attached before the download starts, so no callback can be missed.
            downloadTask.startDownload()
        }.await()
    }

    /**
     * Wraps the theme in a TemplateInfo with FULL strategy and hands the task to
     * TemplateDownloadManager; the result is whatever ThemeDownloadListener completes the deferred
     * with.
     */
    suspend fun downloadTemplateData(themeVO: EffectTheme): MvTemplateData? {
        return CompletableDeferred<MvTemplateData?>().apply {
            val templateDownloadParam = TemplateInfo(
                DownloadTaskStatus.STATUS_DOWNLOAD_NONE,
                themeVO,
                TempDownloadStrategy.FULL,
                false
            )
            val downloadTask = VideoTemplateDownloadTask(
                templateDownloadParam,
                templateDownloadParam.strategy
            )

            val listener = ThemeDownloadListener(this)
            TemplateDownloadManager.startDownload(downloadTask, listener)
        }.await()
    }

    /**
     * Progress is ignored; only success or failure completes the deferred, and success builds the
     * font data from the stored language and font info.
     */
    class FontDownloadListener(
        private val result: CompletableDeferred<MvFontData?>,
        private val language: Int,
        private val fontInfo: FontInfo
    ) : DownloadTask.DownloadListener {
        override fun onSucceed(taskId: String, size: Long) {
            result.complete(MvDownloadUtil.buildFontData(language, fontInfo))
        }

        override fun onProgressChanged(taskId: String, progress: Float, size: Long) {
        }

        override fun onFailed(taskId: String, reason: String?) {
            result.complete(null)
        }
    }

    /**
     * Only onObjectResult and onStringResult complete the deferred; onIntResult leaves it pending,
     * so the awaiting caller keeps waiting for one of the other two.
     */
    class ThemeDownloadListener(private val result: CompletableDeferred<MvTemplateData?>) :
        TemplateDownloadListener {
        override fun onIntResult(
            templateId: Long,
            info: TemplateInfo,
            result: Int,
            strategy: TempDownloadStrategy
        ) {
        }

        override fun onObjectResult(
            templateId: Long,
            info: TemplateInfo,
            template: Any?,
            strategy: TempDownloadStrategy
        ) {
            // The downloaded object is cast to MvTemplateData?, so a null template gives a null
            // result.
            result.complete(template as MvTemplateData?)
        }

        override fun onStringResult(
            templateId: Long,
            info: TemplateInfo,
            errorMsg: String?,
            strategy: TempDownloadStrategy
        ) {
            LogUtil.i("AudioTemplateDownloader", "TemplateId:$templateId onDownloadError")
            result.complete(null)
        }
    }

    /**
     * Success returns the filePath given at construction rather than anything from the download
     * info; failure and cancel both give null.
     */
    class GroveFileListener(private val result: CompletableDeferred<String?>, private val filePath: String) : DownloadListenerBase() {
        override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
            LogUtil.i(TAG, "downloadGroveFile onDownloadFailed: $url")
            result.complete(null)
        }

        override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
            LogUtil.i(TAG, "downloadGroveFile onDownloadSucceed: $url")
            result.complete(filePath)
        }

        override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
            LogUtil.i(TAG, "downloadGroveFile onDownloadCanceled: $url")
            result.complete(null)
        }

        override fun onDownloadProgress(url: String?, totalSize: Long, progress: Float) {
        }
    }

    /**
     * A null argument skips that part and leaves its slot null; the non-null parts run
     * concurrently and are awaited in turn inside coroutineScope, so a failing part cancels the
     * others.
     */
    suspend fun getMvTemplateDataSet(
        templateId: Long?,
        assetsPath: List<String>?,
        language: Int?,
        lyricPack: LyricPack?
    ): MvTemplateDataSet {
        return coroutineScope {
            try {
                val template = templateId?.let { async(Dispatchers.IO) { getEffectMvTemplateDataById(it) } }
                val assets = assetsPath?.let { async(Dispatchers.IO) { downloadAssets(it) } }
                val font = language?.let { async(Dispatchers.IO) { getFontData(it, lyricPack) } }
                MvTemplateDataSet(
                    template?.await(),
                    assets?.await(),
                    font?.await()
                )
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError from any part yields a set with all three slots null instead
                // of propagating.
                MvTemplateDataSet(null, null, null)
            }
        }
    }

    /**
     * Builds the set from bundled files only, with no download, so it can serve when templates or
     * fonts cannot be fetched.
     */
    @WorkerThread
    fun getDefaultMvTemplateDataSet(language: Int, lyricPack: LyricPack?): MvTemplateDataSet {
        val templateData = EffectFileUtil.getDefaultTemplateData()
        val detectLanguage = lyricPack?.detectLyricLanguage()?.value ?: SongLanguageEnum.Unknown.value
        // Detected lyric language wins unless it is Unknown: with language 3 and detection Unknown
        // the font is for 3, with detection 5 it is for 5.
        val currentLanguage = if (detectLanguage != SongLanguageEnum.Unknown.value) {
            detectLanguage
        } else {
            language
        }
        val fontData = MvFontData(currentLanguage, EffectFileUtil.getFontPath(currentLanguage))
        val backgroundPath = EffectFileUtil.getAssetFilePath("effectaudio/back/default_mp4_544.mp4")
        // The bundled background is the only asset, typed as a local video with no remote URL.
        val assetsData = AlbeRaData(listOf(DownloadAssetData(AnuAssetType.VIDEO, backgroundPath, "", 8000L)))
        return MvTemplateDataSet(templateData, assetsData, fontData)
    }

    suspend fun getEffectMvTemplateDataById(templateId: Long): MvTemplateData? {
        LogUtil.i(TAG, "getEffectMvTemplateDataById: $templateId")
        // An id with no entry in AudioTemplateListInfo returns null without trying any download.
        val themeVO = AudioTemplateListInfo.getTemplateDownloadData(templateId) ?: return null
        return getTemplateData(themeVO).also {
            LogUtil.i(TAG, "getEffectMvTemplateDataById out: $it")
        }
    }

    /**
     * Classifies each path by its text: ending in .mp4 means VIDEO, otherwise IMAGE; starting with
     * http means remote (empty localPath), otherwise local. An http path ending .mp4 thus becomes
     * a remote VIDEO waiting to be fetched.
     */
    @WorkerThread
    fun downloadAssets(assetsPath: List<String>): AlbeRaData? {
        val assets = assetsPath.mapNotNull {
            val isVideo = it.endsWith(".mp4")
            DownloadAssetData(
                type = if (isVideo) AnuAssetType.VIDEO else AnuAssetType.IMAGE,
                localPath = if (it.startsWith("http")) "" else it,
                remoteUrl = if (it.startsWith("http")) it else "",
                duration = 0L
            )
        }
        try {
            // Only remote entries are fetched; any exception aborts the whole list with a toast
            // and a null result.
            assets.filter { it.localPath.isEmpty() }.forEach { fillAssetsData(it) }
        } catch (e: Exception) {
            LogUtil.w(TAG, "download assets failed", e)
            ToastUtils.showShortRes(R.string.download_fail)
            return null
        }
        // Durations are read only for videos that exist on disk, so an asset whose fetch left
        // localPath empty keeps duration 0.
        assets.filter { File(it.localPath).exists() }.forEach {
            if (it.type == AnuAssetType.VIDEO) {
                it.duration = File(it.localPath).getDuration().toLong()
            }
        }
        // The list is copied into a new mutable list before being wrapped.
        return AlbeRaData(mutableListOf<DownloadAssetData>().apply { addAll(assets) })
    }

    /**
     * Blocks the calling thread on future.get(); any exception is logged and turned into null.
     */
    fun <T> awaitFuture(future: Future<T>): T? {
        return try {
            future.get()
        } catch (e: Exception) {
            LogUtil.w(TAG, "download failed", e)
            null
        }
    }

    /**
     * Picks the font language (detected lyric language unless Unknown, then the song's language),
     * reports whether the two agree, then returns a system font path, prebuilt font data or a
     * downloaded font in that order.
     */
    suspend fun getFontData(
        iLanguageBySongId: Int,
        lyricPack: LyricPack?
    ): MvFontData? = withContext(Dispatchers.IO) {
        val detectLanguage = lyricPack?.detectLyricLanguage()?.value ?: SongLanguageEnum.Unknown.value
        // The comparison is reported only when the lyric pack has a primary lyric, using its first
        // sentence as the sample.
        lyricPack?.primaryLyric?.let {
            CRType.SONG_LANGUAGE.reportWithUgc(
                ugc_id = lyricPack.ugcId,
                verify_result = if (iLanguageBySongId == detectLanguage) "same" else "not_same",
                strModel1 = iLanguageBySongId,
                strModel2 = detectLanguage,
                sentence_sample = it.getSentence(0)?.text
            )
        }
        LogUtil.i(TAG, "getFontData: $iLanguageBySongId, $detectLanguage")
        // With iLanguageBySongId 2 and detection Unknown the result is 2; with detection 4 it is 4
        // and the report says not_same.
        val currentLanguage = if (detectLanguage == SongLanguageEnum.Unknown.value) {
            iLanguageBySongId
        } else {
            detectLanguage
        }
        val fontInfo = AudioTemplateListInfo.getFontInfo(currentLanguage)
        // System-default fonts skip both building and downloading and use EffectFileUtil's path
        // directly.
        if (fontInfo.isUseSystemDefaultFont) {
            return@withContext MvFontData(currentLanguage, EffectFileUtil.getFontPath(currentLanguage))
        }

        val fontData = MvDownloadUtil.buildFontData(currentLanguage, fontInfo)
        // The download is awaited immediately, so it runs only when buildFontData returned null.
        fontData ?: async { downloadFontData(currentLanguage, fontInfo) }.await()
    }

    /**
     * Sets localPath in place: a fixed URL maps to the bundled background video, any other URL is
     * fetched through Glide and blocked on; a failed fetch leaves localPath empty.
     */
    fun fillAssetsData(assetsData: DownloadAssetData) {
        val isEmbeddedRes = assetsData.remoteUrl == "https://cdn.example/files/3966790.mp4"
        LogUtil.i(TAG, "getAssetsData: isEmbeddedRes $isEmbeddedRes, remoteUrl:${assetsData.remoteUrl} , localUrl:${assetsData.localPath}")
        val file = if (isEmbeddedRes) {
            EffectFileUtil.getAssetFilePath("effectaudio/back/default_mp4_544.mp4")
        } else {
            // Both size arguments are Integer.MIN_VALUE, which Glide treats as the original size,
            // so the file is cached unscaled.
            awaitFuture(
                Glide.with(Global.getContext())
                    .load(assetsData.remoteUrl)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
            )?.absolutePath
        }
        assetsData.localPath = file ?: ""
    }

    /**
     * Returns the cached file path if it already exists; otherwise downloads to that same path and
     * returns it, or null on failure, cancel or missing host.
     */
    suspend fun downloadGroveFile(ugcId: String?, groveUrl: String): String? {
        LogUtil.i(TAG, "downloadGroveFile groveUrl: $groveUrl")
        val filePath = getGroveFilePath(ugcId)
        LogUtil.i(TAG, "downloadGroveFile: filePath = $filePath")
        val file = File(filePath)
        return if (file.exists()) {
            filePath
        } else {
            CompletableDeferred<String?>().apply {
                val listener = GroveFileListener(this, filePath)
                val host = UgcPreviewHolder.getHost()
                // Without a preview host nothing is started and the deferred is completed with
                // null at once, so the await below returns instead of suspending.
                if (host == null) complete(null) else host.beginDownload(filePath, groveUrl, listener)
            }.await()
        }
    }

    /**
     * The file name is built from ugcId by string template, so a null ugcId appears as the text
     * null in the name.
     */
    fun getGroveFilePath(ugcId: String?): String {
        return "${FileUtil.getRootDir()}${File.separator}grove${File.separator}$ugcId.vm"
    }

    /**
     * Releases every task held by TemplateDownloadManager, including downloads started by
     * downloadTemplateData.
     */
    fun release() {
        TemplateDownloadManager.releaseAllTasks()
    }

    /** Cancels the effect downloads still running, when a template preview is released. */
    fun cancelEditorEffectDownLoad() = release()

    /** The built-in set (default template, background and font), under the name the presenter calls. */
    @WorkerThread
    fun loadTemplateDataSet(language: Int, lyricPack: LyricPack?): MvTemplateDataSet =
        getDefaultMvTemplateDataSet(language, lyricPack)

    /** The set for a template, its assets and language, under the name the presenter calls. */
    suspend fun loadTemplateDataSetAsync(
        templateId: Long?,
        assetsPath: List<String>?,
        language: Int?,
        lyricPack: LyricPack?
    ): MvTemplateDataSet = getMvTemplateDataSet(templateId, assetsPath, language, lyricPack)
}
