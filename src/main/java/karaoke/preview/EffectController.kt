package karaoke.preview

import com.tencent.karaoke.common.notedata.LyricPack
import kotlinx.coroutines.Job
import albera.MvTemplateDataSet

/**
 * 视觉特效控制接口。
 */
interface EffectController {

    // ─── 模板特效 ───

    /** 应用模板数据集。 */
    fun applyEffect(dataSet: MvTemplateDataSet): Job
    /** 清除当前应用的模板 */
    fun clearEffects()
    /** 应用模板失败回调 */
    fun applyEffectFailed(errorMsg: String? = null)

    /** 设置特效时间 */
    fun setEffectTime(time: Long)

    /** 设置音符数据 */
    fun setNoteData(noteData: LyricPack)

    /** 设置特效等级 */
    fun setEffectLevel(level: Int)

    // ─── 状态 ───

    /** 是否显示 */
    fun isShowing(): Boolean

    /** 是否正在播放 */
    fun isPlaying(): Boolean

    /** 是否暂停 */
    fun isPause(): Boolean

    // ─── 生命周期 ───

    fun resume()
    /**
     * awaitEffectReady is a suspend function, so it can only be called from a coroutine.
     */
    fun stop()
    fun pause()
    /** The host is destroyed: the player lets its resources go (both players implement it so). */
    suspend fun onHostDestroy()
    /** 设置模板视图可见性 */
    fun setEffectVisible(visible: Boolean)
    /**
     * Enabled state is set apart from setEffectVisible, which sets template view visibility.
     */
    fun setEffectEnabled(enabled: Boolean)

    // ─── The publish page's names for the members above ───

    fun switchTemplate(dataSet: MvTemplateDataSet) {
        applyEffect(dataSet)
    }

    fun showCover(path: String?) = applyEffectFailed(path)

    fun setPlayStartTime(time: Long) = setEffectTime(time)

    fun setCardHeight(height: Int) = setEffectLevel(height)

    fun onLyricLoaded(pack: LyricPack) = setNoteData(pack)

    fun close() = clearEffects()

    suspend fun release() = onHostDestroy()

    fun onPicturesChanged(edited: Boolean) = setEffectVisible(edited)

    fun onKeyboardVisibilityChanged(visible: Boolean) = setEffectEnabled(visible)
}
