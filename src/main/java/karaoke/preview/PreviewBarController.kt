package karaoke.preview

import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar

/**
 * 预览播放条控制接口。
 */
interface PreviewBarController {

    // ─── 初始化 ───

    /** 初始化 */
    fun init()

    /** 获取底层控制条 View */
    fun getControlBar(): PreviewControlBar?

    // ─── 显示控制 ───

    /** 显示控制条
     * @param index 段落索引，可为 null
     */
    fun show(index: Int? = null)

    /** 隐藏控制条 */
    fun hide()

    /** 当前是否可见 */
    fun isShowing(): Boolean

    // ─── 状态管理 ───

    /** 刷新当前状态 */
    fun refresh()

    /** 重置状态 */
    fun reset()

    /** 设置当前段落索引 */
    fun setCurrentIndex(index: Int)

    /** 获取当前段落索引 */
    fun getCurrentIndex(): Int

    // ─── 回调设置 ───

    /** 设置显隐状态变更回调 */
    fun setOnShowListener(listener: ShowStateListener?)

    /** The page's text input took (non-zero) or gave up the keyboard focus: a shown bar steps aside for the keyboard. */
    fun onKeyboardFocusChanged(hasFocus: Int) {
        if (hasFocus != 0 && isShowing()) hide()
    }
}

/** getControlBar as the players read it, a property. */
val PreviewBarController.controlBar: PreviewControlBar?
    get() = getControlBar()
