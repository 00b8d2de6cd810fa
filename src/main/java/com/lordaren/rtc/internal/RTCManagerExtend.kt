package com.lordaren.rtc.internal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import rtc.api.RtcEngine
import wrapper.AppIdProvider
import wrapper.WrapperFactory
import party.live.rtc.BundleCallback

/**
 * Process-wide RTC entry points. Also carries the log settings declared in RTCWrapperExtend.
 */
interface RTCManagerExtend : RTCWrapperExtend {
    /**************************************** 常用变量   ************************************************/
    val defaultMainHandler: Handler

    /**************************************** 功能接口   ************************************************/
    /**
     * 获取 Application 的 Context
     */
    val applicationContext: Context

    /**
     * 获取实时音视频的版本信息
     *
     */
    val SDKVersion: String?

    /**
     * 设置是否为调试模式
     */
    var debug: Boolean

    /**
     * 设置是否以 StateMachine 的模式运行
     */
    var stateMachineMode: Int

    /**
     * 初始化 SDK
     *
     * @param context 一般传递 Application 的 Context 对象
     */
    fun init(context: Context)

    /**
     * 创建引擎实例
     *
     * @return 实例对象
     */
    fun newInstance(): RtcEngine

    /**
     * 创建引擎实例
     *
     * @param  rtcType RTC 类型
     * @return 实例对象
     */
    fun newInstance(rtcType: Int): RtcEngine

    /**
     * 根据其他的Rtc实例，构建子实例
     *
     * @param  manager 主实例
     * @return 实例对象
     */
    fun newSubInstance(manager: RtcEngine): RtcEngine?

    /**
     * bundle may be null and is handed on unchanged to each registered lifecycle callback.
     */
    fun notifyAppAlive(bundle: Bundle?)

    fun notifyAppDied(bundle: Bundle?)

    /**
     * Registering the same callback again has no effect.
     */
    fun addAppLifecycle(lifecycle: BundleCallback)

    fun registerWrapperFactory(factory: WrapperFactory)

    fun registerAppIdFactory(factory: AppIdProvider)

}
