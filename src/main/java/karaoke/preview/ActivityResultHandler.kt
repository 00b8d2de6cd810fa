/*
 * Declares a component that reports readiness and whether back navigation is allowed, takes a
 * FocusChangeListener and an enabled flag, follows enter and exit, and receives activity results.
 */
package karaoke.preview

import android.content.Intent
import ui.input.FocusChangeListener

/**
 * Activity Result 处理接口。
 */
interface ActivityResultHandler {

    /** 是否就绪 */
    fun isReady(): Boolean

    /** 是否允许返回 */
    fun canGoBack(): Boolean

    /** 设置监听 */
    fun setConfig(config: FocusChangeListener?)

    /** 是否启用 */
    fun setEnabled(enabled: Boolean)

    fun onEnter()

    fun onExit()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 处理结果
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
}
