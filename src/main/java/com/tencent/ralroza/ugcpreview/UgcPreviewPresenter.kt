/*
 * Declares the presenter, bound to UgcPlayerController, that drives template preview cards: card
 * count, selected and preview index, play duration, and downloading and applying templates with
 * results reported through BaseCallback. Template, card and MV data lookups suspend and must run
 * in a coroutine, while loadLyricPack is marked for worker threads. createPreviewScope hands out a
 * UgcPreviewScope, a CoroutineScope for launching playback with a UgcPlayInfo and a duration.
 */
package com.tencent.ralroza.ugcpreview

import android.view.View
import androidx.annotation.WorkerThread
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import services.BasePresenter
import app.model2.BaseCallback
import app.model2.TemplateInfo
import ralroza.common.creation_template.CreationTemplate

interface UgcPreviewPresenter : BasePresenter<UgcPlayerController> {
    /**
     * 获取当前播放位置
     */
    fun getPreviewPosition(): Int

    /**
     * 设置预览播放位置
     */
    fun setPreviewIndex(previewIndex: Int)

    /**
     * 设置播放时长
     */
    fun setPlayDuration(duration: Long)

    /**
     * 应用模板
     */
    fun applyTemplate(callback: BaseCallback)

    /**
     * 下载模板
     */
    fun startDownload(templateInfo: TemplateInfo, strategy: TempDownloadStrategy, callback: BaseCallback)

    /**
     * 是否预览过
     */
    fun hasPreviewCards(): Boolean

    /** hasPreviewCards under the name the publish page asks whether templates can be used. */
    fun isTemplateEnabled(): Boolean = hasPreviewCards()

    /**
     * 是否已经选中了模版
     */
    fun isTemplateReady(): Boolean

    /**
     * 获取模板对象
     */
    fun getTemplateFromAdjust(adjustItem: CreationTemplate.TemplateAdjustItem): TemplateInfo
    /**
     * 获取定制化模板
     */
    suspend fun getCachedTemplates(isGetCache: Boolean): List<TemplateInfo>

    /**
     * 创建预览接口
     */
    fun createPreviewScope(logTag: String): UgcPreviewScope

    fun setPreviewEnabled(enabled: Boolean)

    /**
     * useLyric defaults to false, and a null view is accepted.
     */
    fun injectUgcPreviewViewImpl(ugcPreviewView: UgcPreviewView?, useLyric: Boolean = false)

    @WorkerThread
    fun loadLyricPack(language: Int, lyricPack: LyricPack?): Any

    /**
     * 获取播放器是否附着
     */
    fun isPlayerAttached(): Boolean

    /**
     * Returns a UgcInfoLoader, whose loadUgcInfo suspends and yields null when the detail cannot
     * be loaded.
     */
    fun getAdapterWrapper(): UgcInfoLoader

    fun setPlayPosition(players: Int)

    fun setPlayerCardRecyclerView(playerCardRecyclerView: PlayerCardRecyclerView?)

    /**
     * skipPredicate is optional and defaults to null.
     */
    suspend fun getPreviewSelectTemplateId(skipPredicate: ((TemplateInfo) -> Boolean)? = null): Long

    fun findForegroundView(root: View): View?

    suspend fun getPreviewCards(topTemplateId: Int?, isGetCache: Boolean): List<CreationTemplate.PreviewCard>

    suspend fun getPreviewTemplateId(): Long?

    fun getCardCount(): Int

    fun getSelectedIndex(): Int

    /**
     * Every parameter defaults to null, and the result is nullable Any.
     */
    suspend fun getMvTemplateDataSet(
        templateId: Long? = null,
        assetsPath: List<String>? = null,
        language: Int? = null,
        lyricPack: LyricPack? = null
    ): Any?

    fun getSizeRange(): Pair<Int, Int>
}

/** The lyric and info loader under the property name its Kotlin readers use. */
val UgcPreviewPresenter.adapterWrapper: UgcInfoLoader
    get() = getAdapterWrapper()
