package com.tencent.ralroza.crashservice_interface

import android.content.Context
import app.text2.TextSource
import services.BasePresenter

/**
 * Crash服务对外暴露的接口
 */
interface ICrashServiceInterface : BasePresenter<TextSource> {

    /**
     * 初始化Crash监控sdk
     */
    fun initCrashReporter(context: Context)

    /**
     * 设置Crash上传的渠道号
     */
    fun setChannel(channel: String?)

    /**
     * 设置崩溃上报的用户数据
     */
    fun setCrashUserData(context: Context, userData: String?)

    /**
     * 开启Crash，ANR监控
     */
    fun startCrashMonitor(context: Context)

    /**
     * 关闭Crash，ANR监控
     */
    fun stopCrashMonitor()

    /**
     * 设置本次启动的开始时间
     */
    fun setSessionStartTime(startTime: Long)

    /**
     * 是否为需要忽略的异常
     */
    fun isIgnoredCrash(e: Throwable): Boolean

    /**
     * 设置运行所在的页面
     */
    fun setPageName(pageModule: String?)

    /**
     * 设置Crash上报的version信息
     */
    fun setVersionTag(version: String?)

    /**
     * 尝试把崩溃日志上传
     */
    fun uploadCrashReports(context: Context)

    /**
     * 清除崩溃缓存
     */
    fun clearCrashCache()

    /**
     * 处理未捕获的异常
     */
    fun handleUncaughtCrash(t: Thread?, e: Throwable?, tag: String?, data: ByteArray?): Boolean

    /**
     * Reports the crash that the last run left behind, if any.
     */
    fun handleLastCrash()

    /**
     * 刷新崩溃日志
     */
    fun flushCrashLogs()

    /**
     * 启用原生crash
     */
    fun enableNativeCrash()

    /**
     * 禁用原生crash
     */
    fun disableNativeCrash()

    /**
     * 缓存文件下载完成后上报
     */
    fun cacheFileDownloaded(downloadUrl: String?, fileSize: Int?)

    /**
     * 记录设置的tag
     */
    fun onTagSet(tag: String)

    /**
     * Reports an activity lifecycle change. The act string is passed through unchanged, and life
     * gives the stage.
     */
    fun onActivityLifecycle(act: String, life: ActivityLifecycle)

    /**
     * Reports a fragment lifecycle change. The lifecycle string is passed through unchanged, and
     * fragmentLife gives the stage.
     */
    fun onFragmentLifecycle(lifecycle: String, fragmentLife: FragmentLifecycle)

    /**
     * Activity生命周期
     */
    enum class ActivityLifecycle {
        OnStart, // onStart时
        OnResume, // onResume时
        OnPause, // onPause 时
        OnStop, // onStop 时
    }

    /**
     * Fragment生命周期
     */
    enum class FragmentLifecycle {
        /**
         * Entries follow the order in which fragment callbacks fire. Reordering them changes each
         * entry's ordinal.
         */
        OnAttach,
        OnCreate,
        OnStart,
        OnResume,
        OnPause,
        OnStop,
        OnSaveInstanceState,
        OnDestroy,
        OnDetach,
    }
}
