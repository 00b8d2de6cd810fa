package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern

/**
 * 父容器动画工厂接口
 *
 * 定义了创建显示和隐藏动画的标准方法，用于为不同边位置的悬浮窗提供相应的动画效果。
 * 适用于父容器级别的悬浮窗。
 *
 */
interface ParentAnimatorFactory {
    /**
     * 创建悬浮窗显示动画
     *
     * 根据指定的边位置创建相应的显示动画。
     *
     * @param view 要执行动画的悬浮窗视图
     * @param parentView 悬浮窗的父容器
     * @param sidePattern 悬浮窗所在的边位置
     * @return 显示动画
     */
    fun createShowAnimator(
        view: View,
        parentView: ViewGroup,
        sidePattern: SidePattern
    ): Animator?

    /**
     * 创建悬浮窗隐藏动画
     *
     * 根据指定的边位置创建相应的隐藏动画。
     *
     * @param view 要执行动画的悬浮窗视图
     * @param parentView 悬浮窗的父容器
     * @param sidePattern 悬浮窗所在的边位置
     * @return 隐藏动画
     */
    fun createHideAnimator(
        view: View,
        parentView: ViewGroup,
        sidePattern: SidePattern
    ): Animator?
}
