package com.tencent.ralroza.floatwindowservice_interface.interfaces

import com.tencent.karaoke.common.floatwindow.FloatAnimParam

/**
 * 悬浮窗动画执行器接口
 *
 * 定义了悬浮窗动画的标准操作，包括显示动画、隐藏动画、取消动画和状态查询。
 *
 */
interface FloatAnimator {
    /**
     * 执行显示动画
     *
     * @param animParam 动画参数
     * @param listener 关闭监听器
     */
    fun animateIn(animParam: FloatAnimParam, listener: FloatWindowCloseListener)

    /**
     * 执行隐藏动画
     *
     * @param animParam 动画参数
     * @param listener 关闭监听器
     */
    fun animateOut(animParam: FloatAnimParam, listener: FloatWindowCloseListener)

    /**
     * 取消当前正在进行的动画
     */
    fun cancelAnimation()

    /**
     * 检查动画是否正在执行
     *
     * @return true表示动画正在执行，false表示没有动画在执行
     */
    fun isAnimating(): Boolean
}
