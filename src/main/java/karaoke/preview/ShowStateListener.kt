/*
 * A callback told when the preview control bar is shown or hidden.
 */
package karaoke.preview

/**
 * 预览控制条显隐状态回调。
 */
interface ShowStateListener {
    fun onVisibilityChanged(visible: Boolean)
}
