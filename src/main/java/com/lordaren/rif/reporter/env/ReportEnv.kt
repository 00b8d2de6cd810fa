/*
 * Holds one process-wide, swappable environment that the reporting code reads for debug mode,
 * login state, context, ids, request parameters and the executor. A ReportEnvNone is in place
 * until init replaces it. g, getInstance and getService all return that same current instance, so
 * a caller that reads before init gets the placeholder's values.
 */
package com.lordaren.rif.reporter.env

import android.content.Context
import com.lordaren.rif.reporter.config.DefaultDeviceInfoProvider
import com.lordaren.rif.reporter.data.AppReportParam
import com.lordaren.rif.reporter.data.DeviceReportParam
import com.lordaren.rif.reporter.data.NetworkParam
import app.device2.DeviceInfoProvider
import java.util.concurrent.Executor

abstract class ReportEnv {

    companion object {
        @Volatile
        private var sInstance: ReportEnv = ReportEnvNone()

        @JvmStatic
        fun g() = sInstance

        @JvmStatic
        fun getInstance() = sInstance

        @JvmStatic
        fun getService() = sInstance

        @JvmStatic
        fun init(g: ReportEnv) {
            // Each call replaces the instance for all later reads, and nothing stops init from
            // being called again.
            sInstance = g
        }
    }

    abstract val isDebug: Boolean

    abstract val isLogin: Boolean

    abstract val applicationContext: Context?

    abstract val uid: String

    abstract val emAppId: Int

    abstract val accountSource: Int

    abstract val networkParam: NetworkParam

    abstract val deviceReportParam: DeviceReportParam

    abstract val appReportParam: AppReportParam

    abstract val threadPool: Executor

    open fun canReportDirectly(): Boolean {
        return false
    }

    /**
     * 设备信息
     */
    private val defaultDeviceInfoProvider by lazy { DefaultDeviceInfoProvider() }

    /**
     * Unless overridden, returns one DefaultDeviceInfoProvider per ReportEnv, built lazily on
     * first call.
     */
    open fun getDeviceInfo(): DeviceInfoProvider {
        return defaultDeviceInfoProvider
    }

}
