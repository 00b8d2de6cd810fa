/*
 * Supplies the placeholder environment that ReportEnv holds until init is called. Debug and login
 * are off, the context is null, and strings and numbers are empty or zero. Code that runs before
 * init therefore sees neutral values instead of a missing environment.
 */
package com.lordaren.rif.reporter.env

import android.content.Context
import com.tencent.wns.client.a_2
import com.tencent.wns.data.Client
import com.lordaren.rif.reporter.data.AppReportParam
import com.lordaren.rif.reporter.data.DeviceReportParam
import com.lordaren.rif.reporter.data.NetworkParam
import java.util.concurrent.Executor

class ReportEnvNone : ReportEnv() {
    override val isDebug: Boolean
        get() = false

    override val isLogin: Boolean
        get() {
            return false
        }

    override val applicationContext: Context?
        get() {
            return null
        }

    override val uid: String
        get() {
            return ""
        }

    override val emAppId: Int
        get() {
            return 0
        }

    override val accountSource: Int
        get() {
            return 0
        }

    override val networkParam: NetworkParam
        get() {
            // A new NetworkParam and Client are built on every read, and nothing is cached.
            return NetworkParam("", a_2(Client()))
        }

    override val deviceReportParam: DeviceReportParam
        get() {
            return DeviceReportParam("", "", "", "", "")
        }

    override val appReportParam: AppReportParam
        get() {
            return AppReportParam("", "", 0, "")
        }

    override val threadPool: Executor
        get() {
            // This Executor ignores every task given to it, so work sent to the pool before init
            // never runs.
            return Executor { }
        }

}
