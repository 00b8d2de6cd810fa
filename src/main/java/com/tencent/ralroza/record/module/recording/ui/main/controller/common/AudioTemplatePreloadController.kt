/*
 * Preloads preview template, font and picture asset data, plus assets for recommended templates,
 * on coroutines backed by a private IO scope. preloadPreviewResource first runs setup steps one
 * after another: default resources, the official-assets job, then picture selection. It then
 * starts three concurrent children that fill PreviewTemplateManager's template and font fields and
 * cache pictures in PhotoPickView. preloadRecommendResource stores whether any preview cards exist
 * in per-login preferences and requests asset data for each card's pictures. Both jobs are kept in
 * fields so that stopPreload can cancel them.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller.common

import app.account.AccountFacade
import androidx.core.content.edit
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import albera.MvTemplateDataSet
import photo.picker.PhotoPickView
import app.audio.PrefsUtil
import service.ServiceLocator
import service.ServiceLocator2
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class AudioTemplatePreloadController : CoroutineScope {
    /**
     * The factory gives this scope its own Job, which becomes the parent of every launch here.
     * Cancelling the child jobs in stopPreload leaves the scope usable for later preloads.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Only the latest job is held, because a second preload call overwrites the reference.
     * stopPreload can then cancel only that newest job.
     */
    private var previewJob: Job? = null
    private var recommendJob: Job? = null

    fun preloadPreviewResource(language: Int, lyricPack: LyricPack?) {
        // Hot-patch hook: a patched implementation may take over this call
        val switches = SwordSwitches.switches10
        // When this flag bit is set and the proxy reports the call as supported, the method
        // returns before logging or launching anything.
        if (switches != null && (switches[290].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(language, lyricPack), this, 23925).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "preloadPreviewResource")

        // launch takes its context from the coroutineContext getter below, so it normally runs on
        // Dispatchers.IO.
        previewJob = launch {
            // coroutineScope suspends until every child launched inside it finishes, so "done" is
            // logged only after all three loaders return. Cancelling previewJob also reaches those
            // children.
            coroutineScope {
                LogUtil.i(TAG, "initDefaultResource")
                // The joins enforce order: default resources finish first, then the
                // official-assets job, and only then are pictures selected.
                PreviewTemplateManager.instance.initDefaultResource(
                    language,
                    lyricPack
                ).join()

                LogUtil.i(TAG, "updateOfficialAssetsAsync")
                ServiceLocator.getInstance().getService(PhotoPickView::class.java).getJob().join()

                LogUtil.i(TAG, "selectPreviewAssets")
                val pictureInfoList = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
                    .getPicturesAsync().await()
                // Pictures without a remote URL are dropped, so three pictures with one null URL
                // give two entries here.
                val assetsUrls = pictureInfoList.mapNotNull { it.remoteResourceUrl }
                LogUtil.i(TAG, "selectPreviewAssets result: $pictureInfoList, isActive: $isActive")

                // This checks for cancellation after the suspending steps, so a stopped preload
                // starts none of the three loaders.
                if (!isActive) {
                    return@coroutineScope
                }

                // The three loaders write to separate targets (template info, font data, picture
                // cache), so they can run in parallel.
                listOf(
                    launch {
                        val id = ServiceLocator.getInstance().getService(UgcPreviewPresenter::class.java)
                            .getPreviewTemplateId()
                        // With no selected id, the template from loadLyricPack is assigned
                        // directly, without the file-existence check below.
                        if (id == null) {
                            LogUtil.w(TAG, "getMvTemplateDataSet select failed, use default")

                            val mvTemplateDataSet = ServiceLocator2.get(UgcPreviewPresenter::class).loadLyricPack(
                                language,
                                lyricPack
                            ) as MvTemplateDataSet
                            PreviewTemplateManager.instance.templateInfo = mvTemplateDataSet.template

                            return@launch
                        }
                        val mvTemplateDataSet = ServiceLocator2.get(UgcPreviewPresenter::class).getMvTemplateDataSet(
                            id
                        ) as MvTemplateDataSet
                        LogUtil.i(
                            TAG,
                            "getMvTemplateDataSet template result: ${mvTemplateDataSet.template}, isActive: $isActive"
                        )
                        if (!isActive) {
                            return@launch
                        }
                        val animationPackPath = mvTemplateDataSet.template?.animationPackPath
                        val lyricPackPath = mvTemplateDataSet.template?.lyricPackPath
                        // The template is assigned only if both pack files exist on disk.
                        // Otherwise templateInfo keeps whatever value it already had.
                        if (animationPackPath == null
                            || lyricPackPath == null
                            || !File(animationPackPath).exists()
                            || !File(lyricPackPath).exists()
                        ) {
                            return@launch
                        }
                        PreviewTemplateManager.instance.templateInfo = mvTemplateDataSet.template
                    },
                    launch {
                        val mvTemplateDataSet = ServiceLocator2.get(UgcPreviewPresenter::class).getMvTemplateDataSet(
                            language = language,
                            lyricPack = lyricPack
                        ) as MvTemplateDataSet
                        LogUtil.i(
                            TAG,
                            "getMvTemplateDataSet font result: ${mvTemplateDataSet.fontData}, isActive: $isActive"
                        )
                        if (!isActive) {
                            return@launch
                        }
                        // A missing font result leaves PreviewTemplateManager.fontData unchanged.
                        val fontData = mvTemplateDataSet.fontData ?: return@launch

                        PreviewTemplateManager.instance.fontData = fontData
                    },
                    launch {
                        val mvTemplateDataSet = ServiceLocator2.get(UgcPreviewPresenter::class).getMvTemplateDataSet(
                            assetsPath = assetsUrls
                        ) as MvTemplateDataSet
                        LogUtil.i(
                            TAG,
                            "getMvTemplateDataSet assets result: ${mvTemplateDataSet.assets}, isActive: $isActive"
                        )
                        if (!isActive) {
                            return@launch
                        }
                        if (mvTemplateDataSet.assets == null) {
                            return@launch
                        }
                        val resources = mvTemplateDataSet.assets?.resources ?: return@launch
                        // 处理官方推荐图片填充localPath为空的问题
                        pictureInfoList.forEach { pictureInfo ->
                            val resource =
                                resources.find { pictureInfo.remoteResourceUrl == it.remoteUrl }
                            // Pictures are matched to resources by equal remote URL, and the first
                            // match wins. An unmatched picture keeps its current local path and
                            // duration.
                            if (resource != null) {
                                pictureInfo.localResourceUrl = resource.localPath
                                pictureInfo.videoDuration = resource.duration
                            }
                        }
                        // The filter uses isNullOrEmpty, so only pictures whose local path is set
                        // and not empty are passed on for caching.
                        val availablePicture = pictureInfoList.filter {
                            !it.localResourceUrl.isNullOrEmpty()
                        }
                        // cachePictures is skipped entirely when no picture has a usable local
                        // path.
                        if (availablePicture.isNotEmpty()) {
                            ServiceLocator.getInstance()
                                .getService(PhotoPickView::class.java)
                                .cachePictures(availablePicture)
                        }
                    }
                ).joinAll()

                LogUtil.i(TAG, "done")
            }
        }
    }

    /**
     * Launches one background child that loads preview cards and requests asset data for each
     * card. The job is stored so that stopPreload can cancel it.
     */
    fun preloadRecommendResource() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[291].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 23933).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "preloadRecommendResource")

        recommendJob = launch {
            coroutineScope {
                launch {
                    // A null template id stays null and is passed to getPreviewCards as is.
                    val id = ServiceLocator.getInstance().getService(UgcPreviewPresenter::class.java).getPreviewTemplateId()?.toInt()

                    val itemModels = ServiceLocator.getInstance()
                        .getService(UgcPreviewPresenter::class.java)
                        .getPreviewCards(id, false)

                    // The preference file name includes lastLoginTime, so the flag is kept per
                    // login. It is written true when any card is returned and false for an empty
                    // list.
                    PrefsUtil.getSharedPreferences("user_config_${AccountFacade.instance.lastLoginTime}", 0)
                        .edit {
                            putBoolean("new_preview_recommend_template", itemModels.isNotEmpty())
                        }

                    // Cards are handled one at a time inside a single coroutine. The data set
                    // returned for each card is only logged here.
                    itemModels.forEach {
                        val pictures = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
                            .getTemplatePictures(
                                AccountFacade.instance.lastLoginTime,
                                it.imageItem
                            )
                        val assetsUrls = pictures.mapNotNull { picture -> picture.remoteResourceUrl }
                        val mvTemplateDataSet = ServiceLocator2.get(UgcPreviewPresenter::class).getMvTemplateDataSet(
                            assetsPath = assetsUrls
                        ) as MvTemplateDataSet
                        LogUtil.i(
                            TAG,
                            "getMvTemplateDataSet assets result: ${mvTemplateDataSet.assets}, isActive: $isActive"
                        )
                    }
                }.join()
                // This log line runs only after the child above has been joined.
                LogUtil.i(TAG, "doPreloadRecommendResource done")
            }
        }
    }

    /**
     * Cancels whichever jobs exist; a null job is skipped. Cancelling a job that already finished
     * has no effect.
     */
    fun stopPreload() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[294].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 23960).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "stopPreload")

        // Cancellation is cooperative, so running loaders stop at their next suspension point or
        // isActive check.
        previewJob?.cancel()
        recommendJob?.cancel()
    }

    /**
     * The getter is read on every launch, so each call returns the private scope's context unless
     * the hook supplies another one.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[289].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 23915)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    companion object {
        private const val TAG = "AudioTemplatePreloadController"
    }
}
