/*
 * Holds one process-wide preview state (the template, the font and the picture assets) and sends
 * it to listeners as a TemplateChangeEvent on the event bus. initDefaultResource loads a default
 * template set on the IO dispatcher and keeps that job in initJob. doNotifyTemplateChanged joins
 * that job before it reads the photo picker's pictures and posts the event, so a load must be
 * started first for its data to be included. doNewNotifyTemplateChanged takes its pictures from a
 * card instead: loadPic downloads them, they are written into the photo picker, and the event is
 * built from them.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import app.account.AccountFacade
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SongPublishCardData
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.StorageUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import util.crypto.Md5Verifier
import eventbus.dispatch.EventBusFacade
import app.file.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.model2.TemplateInfo
import albera.AlbeRaData
import albera.MvTemplateDataSet
import photo.picker.PhotoPickView
import app.picture.PictureAssetConverter
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import service.ServiceLocator2
import java.io.File

object PreviewTemplateManager : CoroutineScope {

    /** The manager itself, under the name its Java-style callers read. */
    val instance: PreviewTemplateManager
        get() = this
    /**
     * 静态变量，保持一个全局只有一个数据的context
     */
    private const val USER_PREF_NAME_PREFIX = "user_config_"
    /**
     * The file name includes the account uid current when the object is first initialized, so each
     * account reads its own preferences file.
     */
    private val preferences: SharedPreferences =
        PrefsUtil.getSharedPreferences("$USER_PREF_NAME_PREFIX${AccountFacade.getCurrentStrUid()}", Context.MODE_PRIVATE)
    private val preferenceStore = spDelegate(preferences)
    /**
     * Every launch and async of this object runs in this IO-bound scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext
        get() = scope.coroutineContext

    var initJob: Job? = null
    var templateInfo: MvTemplateData? = null

    /** templateInfo under the name the publish page saves and restores it. */
    var templateData: MvTemplateData?
        get() = templateInfo
        set(value) {
            templateInfo = value
        }
    var fontData: MvFontData? = null
    var resource: TemplateInfo? = null
    /**
     * Compared with the template id in isTemplateUnchanged. While it is still -1, that check is
     * false for every template id except -1 and for a null id.
     */
    var cachedTabIndex: Int = -1
    /**
     * Compared with the picker's album ids by list equality, so the order of the ids counts.
     */
    var assetNames: List<String> = emptyList()

    /**
     * Builds the cache path: the MD5 hex of the whole URL, plus the text from the URL's first dot
     * onward, inside the previewTmp directory. A null URL gives null. A URL with no dot makes
     * substring throw, and loadPic's catch turns that into the network-error toast.
     */
    private fun buildLocalPath(remoteUrl: String?): String? {
        remoteUrl ?: return null
        val extensionName = remoteUrl.substring(remoteUrl.indexOf("."))
        val fileName = Md5Verifier.md5HexOfString(remoteUrl)
        val fileNameWithExtension = fileName + extensionName
        val fileDirPath = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "previewTmp", false)
        return fileDirPath + File.separator + fileNameWithExtension
    }

    var lastPreviewTabIndex: Int by preferenceStore

    /**
     * Returns the duration in milliseconds. Any failure, including missing metadata that makes the
     * !! throw, is logged and gives 0. The retriever is released either way.
     */
    private fun getMp4Duration(mp4Path: String): Int {
        return try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(mp4Path)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                } finally {
                    release()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("PreviewTemplateManager", "getMp4Duration, Exception: ${e.message}")
            0
        }
    }

    /**
     * Cancels the previous load before starting a new one. The load sets templateInfo only while
     * it is null, so a template already chosen survives, but fontData is always replaced. The
     * first resource's path and duration go onto the picker's current picture, if there is one.
     */
    fun initDefaultResource(language: Int, lyricPack: LyricPack?): Job {
        val lastInitJob = initJob
        lastInitJob?.cancel()
        val job = launch(Dispatchers.IO) {
            val presenter = ServiceLocator2.findKtService(UgcPreviewPresenter::class)
            (presenter.loadLyricPack(language, lyricPack) as MvTemplateDataSet).also {
                LogUtil.i("PreviewTemplateManager", "initDefaultResource $it")
                val resource = it.assetsData?.resources?.firstOrNull()
                if (resource != null) {
                    ServiceLocator.getInstance().getService(PhotoPickView::class.java).currentPicture?.localResourceUrl =
                        resource.localPath
                    ServiceLocator.getInstance().getService(PhotoPickView::class.java).currentPicture?.videoDuration =
                        resource.duration
                }
                if (templateInfo == null) {
                    templateInfo = it.templateData
                }
                fontData = it.fontData
            }
        }
        // Stored so doNotifyTemplateChanged can join this load before it posts.
        initJob = job
        return job
    }

    /**
     * True only when the template id equals cachedTabIndex and the picker's album ids match
     * assetNames in order. For example, an id of 3, a cachedTabIndex of 3, assetNames [a, b] and
     * pictures [b, a] give false.
     */
    fun isTemplateUnchanged(): Boolean {
        val curTemplateId = templateInfo?.templateId?.toInt()
        return if (curTemplateId == cachedTabIndex) {
            val photoView = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
            val curAssetsNames = photoView.getPictures().map { it.albumId }
            return curAssetsNames == assetNames
        } else {
            false
        }
    }

    /**
     * Returns a Deferred in the IO scope and fills in a local path for each picture that lacks
     * one. A cached file is reused when present. Images keep Glide's download file as their path,
     * while videos are copied to the cache path and their duration is measured. A failure on one
     * file skips that picture, but an exception ends the whole loop and leaves the remaining
     * pictures untouched.
     */
    fun loadPic(cardData: SongPublishCardData?) = async {
        fun showNetworkError() {
            ToastUtils.showShortRes(R.string.network_error)
        }
        cardData?.pictureList?.let { pictureInfos ->
            //开始准备资源
            for (pictureInfo in pictureInfos) {
                LogUtil.i("PreviewTemplateManager", "selectDoneButton:$pictureInfo")
                if (pictureInfo.localResourceUrl.isNullOrEmpty()) {
                    try {
                        val localPath = buildLocalPath(pictureInfo.remoteResourceUrl)
                        if (localPath == null || !File(localPath).exists()) {
                            //本地不存在，下载
                            val file = Glide.with(Global.getContext())
                                .load(pictureInfo.remoteResourceUrl)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                            if (file == null || !file.exists()) {
                                continue
                            }
                            if (!pictureInfo.resourceIsVideo) {
                                pictureInfo.localResourceUrl = file.absolutePath
                                continue
                            }
                            if (!FileUtils2.copyByPath(file.absolutePath, localPath)) {
                                continue
                            }
                            // A null localPath becomes "", for which getMp4Duration returns 0.
                            pictureInfo.videoDuration = getMp4Duration(localPath ?: "").toLong()
                        }
                        // Reached both when the cached file already existed and after a video copy
                        // succeeded.
                        pictureInfo.localResourceUrl = localPath
                    } catch (e: Exception) {
                        LogUtil.e("PreviewTemplateManager", "selectDoneButton", e)
                        // The toast is posted to the worker handler instead of being shown from
                        // this IO coroutine.
                        KaraokeProvider.getWorkerHandler().post {
                            showNetworkError()
                        }
                        return@async
                    }
                }
            }
        }
    }

    /**
     * Awaits the downloads first, so the pictures have local paths before they reach the picker
     * and the converter. The templateInfo argument replaces the field even when it is null. The
     * event carries the current fontData.
     */
    suspend fun doNewNotifyTemplateChanged(templateInfo: MvTemplateData?, cardData: SongPublishCardData?) {
        this.loadPic(cardData).await()
        this.templateInfo = templateInfo
        cardData?.pictureList?.let { // 将用户编辑的图片或者视频填充到资源列表里面
            val photoView = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
            photoView.setPictures(it.toMutableList())
        }
        // A null picture list still builds AlbeRaData, with null assets.
        val assets = cardData?.pictureList
            ?.map { PictureAssetConverter.toAnuAsset(it) }
            .run { AlbeRaData(this) }

        val mvTemplateDataSet = MvTemplateDataSet(templateInfo, assets, fontData)
        EventBusFacade.postEvent(
            TemplateChangeEvent(
                mvTemplateDataSet
            )
        )
    }

    /** doNotifyTemplateChanged under the name the draft player calls it: the template data set, once the default load is in, goes to the player. */
    suspend fun fetchTemplates() = doNotifyTemplateChanged()

    /** doNotifyTemplateChanged under the name the publish page calls it. */
    suspend fun notifyTemplateData() = doNotifyTemplateChanged()

    /**
     * Joins the pending default load so its template and font are in place. With no load ever
     * started, it posts the current values at once. The assets come from the photo picker, not
     * from a card.
     */
    suspend fun doNotifyTemplateChanged() {
        LogUtil.i("PreviewTemplateManager", "doNotifyTemplateChanged")
        initJob?.join()
        LogUtil.i(
            "PreviewTemplateManager",
            "doNotifyTemplateChanged themeId：${templateInfo?.templateId}"
        )
        val photoView = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
        val assets = photoView.getPictures()
            .map { PictureAssetConverter.toAnuAsset(it) }
        LogUtil.i("PreviewTemplateManager", "doNotifyTemplateChanged assets：${assets.size}")

        LogUtil.i(
            "PreviewTemplateManager",
            "doNotifyTemplateChanged font：${fontData?.fontFilePath}"
        )
        val mvTemplateDataSet = MvTemplateDataSet(templateInfo, AlbeRaData(assets), fontData)
        EventBusFacade.postEvent(
            TemplateChangeEvent(
                mvTemplateDataSet
            )
        )
    }
}
