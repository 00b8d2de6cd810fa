/*
 * Sets up BaseRouter and the RTC engine at startup, in the main process only. A listener
 * registered on the router turns each navigation event into a CRType.SCHEMA report. The report's
 * first argument identifies the event: 1 route not found, 2 route, 3 invalid path, 4 call
 * navigation. Each method, including the listener callbacks, first checks a switch bit and returns
 * early when SwordProxy supports the call.
 */
package com.tencent.karaoke.common.initialize.router

import app.audio.GlobalRuntime
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.stackTraceToString
import com.lordaren.base.router.RouterListener
import com.lordaren.base.util.ProcessUtil2
import com.ralroza.common.rtc.config.RTCWrapperAppIdFactory
import com.ralroza.common.rtc.config.RTCWrapperFactory
import com.ralroza.common.rtc.config.RTCWrapperLogFactory
import preload.AbstractInitTask
import rtc.api.RtcEngine
import router.BaseRouter

public class RouterInitTask : AbstractInitTask("task_router_init") {
    override fun runTask() {
        // When bit 6 of switches1 byte 23 is set and the proxy supports the call, the whole task
        // is skipped, including router and RTC setup.
        if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[23].toInt() shr 6 and 1) >0 ){
            val proxyResult = SwordProxy.proxyOneArg(null, this, 191);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This log runs before the process check, so it appears in every process that runs the
        // task.
        LogUtil.d(TAG, "RouterInitTask is Running")
        // 主进程执行
        if (!ProcessUtil2.isMainProcess()) {
            return
        }

        // The router is initialized with the application before the listener is set. Each listener
        // callback below only reports the event and does not alter routing.
        val router = BaseRouter
        router.init(GlobalRuntime.getApplication())
        router.setListener(object : RouterListener {
            override fun onCallNavigation(path: String?) {
                if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[28].toInt() shr 0 and 1) >0 ){
                    // Inside the listener, this refers to the anonymous listener object, not the
                    // init task.
                    val proxyResult = SwordProxy.proxyOneArg(path, this, 225);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // Twelve nulls fill the positional slots between the event code and the label.
                // Adding or removing one would shift the label and paths into different fields.
                CRType.SCHEMA.report(
                    4,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "onCallNavigation",
                    path
                )
            }

            override fun onPathInvalid(oldPath: String?, newPath: String?) {
                if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[26].toInt() shr 3 and 1) >0 ){
                    val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(oldPath, newPath), this, 212);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // The stack trace of a fresh Throwable records where the invalid path was reported
                // from. Its newlines become spaces so the trace fits in one report field.
                CRType.SCHEMA.report(
                    3,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "onPathInvalid",
                    oldPath,
                    newPath,
                    Throwable().stackTraceToString().replace("\n", " ")
                )
            }

            override fun onRoute(path: String?, newPath: String?) {
                if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[25].toInt() shr 4 and 1) >0 ){
                    val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(path, newPath), this, 205);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                CRType.SCHEMA.report(
                    2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "onRoute",
                    path,
                    newPath
                )
            }

            override fun onRouteNotFound(oldPath: String?, newPath: String?) {
                if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[24].toInt() shr 5 and 1) >0 ){
                    val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(oldPath, newPath), this, 198);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // The label is spelled onRouterNoFound, which differs from the method name, so
                // anything matching on the reported string must use this spelling.
                CRType.SCHEMA.report(
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "onRouterNoFound",
                    oldPath,
                    newPath,
                    Throwable().stackTraceToString().replace("\n", " ")
                )
            }
        })

        // 初始化 RTC
        RtcEngine.apply {
            // RTC setup sits inside the main-process branch, so other processes never initialize
            // RtcEngine. The three factories are registered right after init on the same engine
            // object.
            init(Global.getApplication())
            registerWrapperFactory(RTCWrapperFactory())
            registerAppIdFactory(RTCWrapperAppIdFactory())
            registerWrapperLogFactory(RTCWrapperLogFactory())
        }
    }

    companion object {
        const val TAG = "RouterInitTask"
    }
}
