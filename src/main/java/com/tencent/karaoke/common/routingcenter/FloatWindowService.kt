package com.tencent.karaoke.common.routingcenter

import android.app.Activity
import androidx.fragment.app.Fragment
import view.callback.ViewEventListener

/**
 * FloatWindowService: FloatWindow路由接口
 */
interface FloatWindowService : BaseService {
    /**
     * 显示悬浮窗
     *
     * @param window fragment的悬浮窗
     */
    fun showFragmentFloatWindow(window: Fragment)

    /**
     * 隐藏悬浮窗
     *
     * @param type 请求float window的类型
     * @param activity 浮层显示的activity
     */
    fun hideFloatWindow(type: Int, activity: Activity?)

    /**
     * 显示悬浮窗: the request of [requestFloatWindow] under the name that the activities call.
     */
    fun showFloatWindow(type: Int, roomId: String, floatType: Int, activity: Activity?, listener: ViewEventListener?) =
        requestFloatWindow(type, roomId, floatType, activity, listener)

    /**
     * 执行悬浮窗命令
     *
     * @param cmd     命令
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    fun onFloatWindowCommand(cmd: String, errCode: Int?, errMsg: String)

    /**
     * 当前是否在显示被query的FloatWindow
     */
    fun isFloatWindowShowing(tag: Int, activity: Activity?): Boolean

    /**
     * 请求显示FloatWindow
     *
     *  @param windowType 浮层类型
     *  @param cmd 命令
     *  @param type 类型
     *  @param activity 浮层显示的activity
     *  @param listener 浮层事件监听
     */
    fun requestFloatWindow(windowType: Int, cmd: String, type: Int, activity: Activity?, listener: ViewEventListener?)

    /**
     * Shows or hides the room float windows while a page asks so (the nearby profile editor hides
     * them); the rooms stay as they are.
     */
    fun setFloatWindowVisible(visible: Boolean, animate: Boolean)
}
