/*
 * Acts as the process-wide singleton behind the manager interface. It keeps the application
 * Context, the registered wrapper and app-id factories and the lifecycle callbacks, and it creates
 * RtcServiceImpMgr engines. init must run before applicationContext is read, or that getter logs
 * and throws. Both factories stay null until they are registered, so the lookups by sdk type
 * return null before registerWrapperFactory or registerAppIdFactory is called. Log settings are
 * not kept here; they are logged and forwarded to RTCWrapperHolder, which holds that state.
 */
package com.lordaren.rtc.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.consts.RTC
import com.lordaren.rtc.manager.RtcServiceImpMgr
import rtc.api.RtcEngine
import wrapper.AppIdProvider
import wrapper.LogDirectoryProvider
import wrapper.WrapperFactory
import party.live.rtc.BundleCallback
import app.task2.LogCallback
import rtc.engine.RtcEngine as WrapperSdk

/**
 * The lint suppression covers the static Context field; init stores only the application context
 * taken from its argument.
 */
@SuppressLint("StaticFieldLeak")
internal object RTCManagerHolder : RTCManagerExtend {
    private const val TAG = "RTCManagerHolder"

    // <editor-fold defaultstate="collapsed" desc="常用变量">
    private var wrapperFactory: WrapperFactory? = null

    private var appIdFactory: AppIdProvider? = null

    /**
     * Lifecycle callbacks in registration order. addAppLifecycle keeps each instance at most once,
     * comparing by equals, and both notify methods walk this list in that order.
     */
    private val appLifecycleList: MutableList<BundleCallback> = arrayListOf()

    // 全局context
    private var context: Context? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="常用变量">
    override val defaultMainHandler by lazy { Handler(Looper.getMainLooper()) }

    override var debug: Boolean = false

    override var stateMachineMode: Int = 0
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="对外属性">

    override fun addAppLifecycle(lifecycle: BundleCallback) {
        // The contains check blocks duplicates, so registering the same callback twice still
        // yields one call per notification.
        if (!appLifecycleList.contains(lifecycle)) {
            appLifecycleList.add(lifecycle)
        }
    }

    /**
     * Sends the bundle to each registered callback through onRequestBundle. With no callbacks
     * registered, the call does nothing.
     */
    override fun notifyAppAlive(bundle: Bundle?) {
        appLifecycleList.forEach {
            it.onRequestBundle(bundle)
        }
    }

    /**
     * Same fan-out as notifyAppAlive, but through onResponseBundle.
     */
    override fun notifyAppDied(bundle: Bundle?) {
        appLifecycleList.forEach {
            it.onResponseBundle(bundle)
        }
    }

    /**
     * 创建兼容版本的sdk
     */
    fun createWrapperInstance(sdkType: Int): WrapperSdk? = wrapperFactory?.createWrapperByType(sdkType)

    /**
     * 获取兼容版本的sdk对应 Wrapper_SDK 的AppId
     */
    fun getAppIdBySdkType(sdkType: Int): String? {
        // Returns null without calling anything when no AppIdProvider has been registered.
        return appIdFactory?.obtainWrapperAppIdByType(sdkType)
    }

    /**
     * 获取兼容版本的sdk对应 Wrapper_SDK 的AppSign
     */
    fun getAppSingBySdkType(sdkType: Int): String? {
        // Same null behaviour as getAppIdBySdkType, but asks the provider for the sign instead of
        // the id.
        return appIdFactory?.obtainWrapperAppSignByType(sdkType)
    }

    /**
     * 获取 Application 的 Context
     */
    override val applicationContext: Context
        get() {
            // Guard for use before init. The exception is logged before it is thrown, so the
            // failure also shows up in the log.
            if (context == null) {
                val ex = IllegalStateException("Please invoke TMERTCManager.init(context) method first.")
                RTCLog.e(TAG, RTC.FUNC_TAG, "getApplicationContext", ex.localizedMessage)
                throw ex
            }
            // The branch above has already thrown when context is null, so the non-null assertion
            // holds here.
            return context!!
        }

    /**
     * 获取实时音视频的版本信息
     *
     */
    override val SDKVersion: String
        get() = "1.10.126-35f61e-release"
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="常用方法">

    /**
     * 初始化 SDK
     *
     * @param context 一般传递 Application 的 Context 对象
     */
    override fun init(context: Context) {
        RTCLog.i(TAG, RTC.FUNC_TAG, "init")
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held by this singleton. Calling init again replaces the stored context.
        RTCManagerHolder.context = context.applicationContext
    }

    /**
     * 创建引擎实例
     *
     * @return 实例对象
     */
    override fun newInstance(): RtcEngine = RtcServiceImpMgr()

    /**
     * 创建引擎实例
     *
     * @param  rtcType RTC 类型
     * @return 实例对象
     */
    override fun newInstance(rtcType: Int): RtcEngine {
        // Unlike the no-argument overload, which returns an engine without calling
        // initWithRTCType, this one initializes the engine for the given type before returning it.
        val mgr = RtcServiceImpMgr()
        mgr.initWithRTCType(rtcType)
        return mgr
    }

    /**
     * 根据其他的Rtc实例，构建子实例
     *
     * @param  manager 主实例
     * @return 实例对象
     */
    override fun newSubInstance(manager: RtcEngine): RtcEngine {
        val mgr = RtcServiceImpMgr()
        // The sub-engine copies the main engine's RTC type and also receives true plus the main
        // engine itself, which ties it to that instance.
        mgr.initWithRTCType(manager.getRtcType(), true, manager)
        return mgr
    }

    override fun registerWrapperFactory(factory: WrapperFactory) {
        RTCLog.keyI(TAG, RTC.FUNC_TAG, "registerWrapper", "register wrapper", mapOf("factory" to factory.toString()))
        // A later registration replaces the earlier factory.
        wrapperFactory = factory
    }

    override fun registerAppIdFactory(factory: AppIdProvider) {
        RTCLog.i(TAG, RTC.FUNC_TAG, "registerAppIdFactory", params = mapOf("factory" to factory.toString()))
        appIdFactory = factory
    }

    override fun setLogCallBack(callback: LogCallback?) {
        RTCLog.keyI(TAG, RTC.FUNC_TAG, "setLogCallBack", "set log callback", mapOf("logCallback" to callback))
        // Only logged and delegated here, so the log callback, directory and directory provider
        // all live in RTCWrapperHolder.
        RTCWrapperHolder.setLogCallBack(callback)
    }

    override fun setLogDirectory(path: String) {
        RTCLog.keyI(TAG, RTC.FUNC_TAG, "setLogDirectory", "set log directory", mapOf("directory" to path))
        RTCWrapperHolder.setLogDirectory(path)
    }

    override fun registerWrapperLogFactory(factory: LogDirectoryProvider) {
        RTCLog.i(TAG, RTC.FUNC_TAG, "registerWrapperLogFactory", params = mapOf("factory" to factory.toString()))
        RTCWrapperHolder.registerWrapperLogFactory(factory)
    }
    // </editor-fold>

}
