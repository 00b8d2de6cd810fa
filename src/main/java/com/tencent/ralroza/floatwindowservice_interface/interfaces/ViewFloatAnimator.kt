package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.view.View
import com.tencent.karaoke.common.floatwindow.FloatAnimParam

/**
 * 悬浮窗动画执行器接口
 *
 * 定义了悬浮窗动画的标准操作，包括显示动画、隐藏动画、取消动画和可见性查询。
 *
 */
interface ViewFloatAnimator {
    /**
     * 执行显示动画
     *
     * 根据配置的动画参数，执行进入动画效果。
     *
     * @param floatWidget 要执行动画的悬浮窗视图
     * @param animParam 动画参数
     * @param listener 关闭监听器
     */
    fun animateIn(floatWidget: View, animParam: FloatAnimParam, listener: FloatWindowCloseListener)

    /**
     * 执行隐藏动画
     *
     * 根据配置的动画参数，执行退出动画效果。
     *
     * @param floatWidget 要执行动画的悬浮窗视图
     * @param animParam 动画参数
     * @param listener 关闭监听器
     */
    fun animateOut(floatWidget: View, animParam: FloatAnimParam, listener: FloatWindowCloseListener)

    /**
     * 取消所有正在进行的动画
     */
    fun cancelAnimations()

    /**
     * 检查悬浮窗是否可见
     *
     * @return true表示悬浮窗可见，false表示不可见
     */
    fun isVisible(): Boolean
}
