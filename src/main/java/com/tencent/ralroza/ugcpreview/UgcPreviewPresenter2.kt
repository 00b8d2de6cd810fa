/*
 * Implements UgcPreviewPresenter by handing each call to a shared helper: AutoPlayConfig holds
 * autoplay modes and flags, TemplateParamHelper supplies template state, AudioTemplateDownloader,
 * RecommendAudioTemplateListInfo and AudioTemplateListInfo load data sets and template lists,
 * TemplateDownloadManager runs downloads, and UgcPreviewManager gives the selected template ids.
 * bindHost stores one controller in this presenter and pushes the same reference into six shared
 * holders, so later calls there reach the host last bound. Apart from host, the presenter keeps no
 * state of its own: getters read and setters write the shared helpers, so their effects reach
 * every other user of those helpers.
 */
package com.tencent.ralroza.ugcpreview

import android.content.Context
import android.view.View
import app.template.level.AutoPlayConfig
import app.template.level.TemplateParamHelper
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.player.LyricGetter
import com.tencent.karaoke.common.player.UgcPreviewViewImpl
import com.tencent.karaoke.common.player.WSVideoPlayerProvider
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.wesing.record.module.preview.ui.widget.template.AudioTemplateDownloader
import com.tencent.ralroza.record.module.preview.ui.widget.template.AudioTemplateListInfo
import com.tencent.ralroza.record.module.preview.ui.widget.template.AudioTemplateProvider
import com.tencent.ralroza.record.module.preview.ui.widget.template.TemplateDataLoader
import com.tencent.ralroza.record.module.preview.ui.widget.template.recommendtemplate.RecommendAudioTemplateListInfo
import com.belrinor.singpal.R
import template.download.VideoTemplateDownloadTask
import albera.MvTemplateDataSet
import app.player.card.PlayerCardController
import mv.template.download.TemplateDownloadManager
import app.model2.BaseCallback
import app.model2.TemplateInfo
import validity.ValidityChecker
import ralroza.common.creation_template.CreationTemplate

/**
 * Forwards preview calls to the template, autoplay and download helpers.
 */
class UgcPreviewPresenter2: UgcPreviewPresenter {
    override fun setPlayerCardRecyclerView(view: PlayerCardRecyclerView?) {
        // A null view is ignored, so no controller is attached to it.
        if (view == null) return
        // A new PlayerCardController wrapping the view is built on every call.
        view.setUiImpl(PlayerCardController(view))
    }

    override fun getAdapterWrapper(): UgcInfoLoader {
        // Each call returns a new LyricGetter rather than a shared one.
        return LyricGetter()
    }

    override fun loadLyricPack(
        language: Int,
        lyricPack: LyricPack?
    ): MvTemplateDataSet {
        // Blocking counterpart of getMvTemplateDataSet, taking only language and lyric pack.
        return AudioTemplateDownloader.loadTemplateDataSet(
            language,
            lyricPack
        )
    }

    /** The service's adapter is the host: bindHost shares it. */
    override fun injectAdapter(adapter: UgcPlayerController?) = bindHost(adapter)

    // Shares the host with every helper that needs it.
    fun bindHost(host: UgcPlayerController?) {
        this.host = host
        // After this, UgcPreviewHolder.getHost and createManager return this same reference;
        // passing null clears all seven holders.
        UgcPreviewHolder.setHost(host)
        LyricGetter.assignService(host)
        AudioTemplateProvider.setSharedListener(host)
        WSVideoPlayerProvider.setUgcPreview(host)
        // These two holders take the host by property assignment instead of a setter.
        PlayerCardController.serviceAdapter = host
        UgcPreviewViewImpl.globalPlayerHolder = host
    }

    /**
     * Reads AutoPlayConfig.getAutoPlayMode, the same setting that setPlayPosition writes through
     * setAutoPlayMode.
     */
    override fun getCardCount(): Int { return AutoPlayConfig.getAutoPlayMode() }

    override fun setPlayPosition(value: Int) {
        AutoPlayConfig.setAutoPlayMode(value)
    }

    override fun findForegroundView(root: View): View {
        return root.findViewById<View>(R.id.touch_zone)
    }

    override fun applyTemplate(listener: BaseCallback) {
        // Only removes the listener from TemplateDownloadManager; nothing is downloaded or applied
        // here.
        TemplateDownloadManager.unregisterDownloadListener(listener)
    }

    override fun isTemplateReady(): Boolean { return AutoPlayConfig.shouldHotAutoPlay() }

    override suspend fun getMvTemplateDataSet(
        templateId: Long?,
        assetsPath: List<String>?,
        language: Int?,
        lyricPack: LyricPack?
    ): MvTemplateDataSet {
        return AudioTemplateDownloader.loadTemplateDataSetAsync(
            templateId,
            assetsPath,
            language,
            lyricPack
        )
    }

    override fun injectUgcPreviewViewImpl(view: UgcPreviewView?, isEnabled: Boolean) {
        // A null view returns early, leaving nothing injected.
        view?: return
        view.injectImpl(UgcPreviewViewImpl(view, isEnabled))
    }

    override fun getSelectedIndex(): Int {
        // Paired with setPreviewIndex, which writes through setHotAutoPlayMode.
        return AutoPlayConfig.getHotAutoPlayMode()
    }

    override fun getSizeRange(): Pair<Int, Int> {
        // A fresh template state is fetched on each call; getPreviewPosition and hasPreviewCards
        // read from it the same way.
        return TemplateParamHelper.getTemplateState().audioTemplatePreviewSize
    }

    override suspend fun getPreviewCards(
        topTemplateId: Int?,
        isGetCache: Boolean
    ): List<CreationTemplate.PreviewCard> {
        return RecommendAudioTemplateListInfo.getRecommendTemplateAndBgList(
            topTemplateId,
            isGetCache
        )
    }

    override fun hasPreviewCards(): Boolean {
        return TemplateParamHelper.getTemplateState().isSupported()
    }

    override fun createPreviewScope(logTag: String): UgcPreviewScope {
        return TemplateDataLoader(logTag)
    }

    override fun startDownload(
        info: TemplateInfo,
        strategy: TempDownloadStrategy,
        listener: BaseCallback
    ) {
        // Each call wraps info and strategy in a new VideoTemplateDownloadTask.
        TemplateDownloadManager.startDownload(
            VideoTemplateDownloadTask(
                info, strategy
            ),
            listener
        )
    }

    override fun getTemplateFromAdjust(adjustItem: CreationTemplate.TemplateAdjustItem): TemplateInfo {
        // with brings AudioTemplateListInfo's toTemplateItem extension into scope for the adjust
        // item.
        return with(AudioTemplateListInfo) { adjustItem.toTemplateItem() }
    }

    /**
     * The presenter passes itself to the checker.
     */
    override fun getIsValid(): Boolean = ValidityChecker.validate(this)

    override fun getPreviewPosition(): Int {
        return TemplateParamHelper.getTemplateState().audioTemplateFps
    }

    override fun setPreviewEnabled(value: Boolean) {
        // Sets a global flag in AutoPlayConfig, seen by all its readers.
        AutoPlayConfig.forceAutoPlay = value
    }

    override fun setPreviewIndex(value: Int) {
        AutoPlayConfig.setHotAutoPlayMode(value)
    }

    override suspend fun getPreviewTemplateId(): Long? {
        return UgcPreviewManager.getPreviewSelectMayNullTemplateId()
    }

    /**
     * Nothing is set up on create.
     */
    override fun onCreate(context: Context?) {
    }

    override suspend fun getPreviewSelectTemplateId(
        skipPredicate: ((TemplateInfo) -> Boolean)?
    ): Long {
        return UgcPreviewManager.getPreviewSelectTemplateId(skipPredicate)
    }

    override fun setPlayDuration(duration: Long) {
        // The duration is stored unchanged as lastPreviewThemeId.
        UgcPreviewManager.lastPreviewThemeId = duration
    }

    override fun isPlayerAttached(): Boolean { return AutoPlayConfig.isAutoPlayAllowed() }

    override suspend fun getCachedTemplates(isGetCache: Boolean): List<TemplateInfo> {
        return AudioTemplateListInfo.getPhotoTemplateList(isGetCache)
    }

    /**
     * Written only by bindHost within this class, but public, so outside code can reassign it
     * without updating the shared holders.
     */
    var host: UgcPlayerController? = null
}
