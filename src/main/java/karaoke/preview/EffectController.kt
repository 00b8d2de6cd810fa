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
    fun setNoteData(noteData: LyricPack?)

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
    /** 等待特效就绪 */
    suspend fun awaitEffectReady()
    /** 设置模板视图可见性 */
    fun setEffectVisible(visible: Boolean)
    /**
     * Enabled state is set apart from setEffectVisible, which sets template view visibility.
     */
    fun setEffectEnabled(enabled: Boolean)
}
