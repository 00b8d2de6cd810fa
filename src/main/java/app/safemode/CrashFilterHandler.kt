/*
 * Reports a crash as matching when it fits a hard-coded list of known system, vendor and
 * third-party library failures. The throwable is checked against stack fragments, then message
 * fragments, then a device-model rule for a SQLite disk error on five specific models. The other
 * SafeModeListener hooks use the same SwordSwitches and SwordProxy gate as the other handlers and
 * otherwise defer to the super implementation.
 */
package app.safemode

import android.content.Context
import android.os.Build
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.CrashInfo

class CrashFilterHandler : SafeModeListener {

    /**
     * These patterns are passed to matchesCrashMessageChain as written, with no splitting or
     * trimming in this class. The array is built once per instance.
     */
    private val ignoredMessages = arrayOf(
        // Google WebView 相关
        "android.content.pm.PackageManager\$NameNotFoundException: com.google.android.webview",

        // 系统服务兼容问题
        "com.android.server.content.ContentService.registerContentObserver",

        // finalize 超时
        ".finalize() timed out after 10 seconds",

        // Google WebView 缺失
        "android.webkit.WebViewFactory\$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed",

        // 设备死机
        "android.os.DeadSystemException",

        // Bad notification posted 系列
        "Bad notification posted",
        "Couldn't expand RemoteViews for",
        "Bad notification posted from package com.tencent.ralroza: Couldn't expand RemoteViews"
    )

    /**
     * These patterns are passed to matchesWnsCrashConfig. DeadSystemException also appears in
     * ignoredMessages, so it can match through either check.
     */
    private val ignoredStackTraces = arrayOf(
        // Google WebView 相关异常
        "com.android.webview.chromium.WebViewContentsClientAdapter.getDefaultVideoPoster",

        // ViVO 主题获取异常
        "vivo.content.res.VivoThemeResources.getThemeFile",

        // Google Ads Omid 相关异常
        "com.google.android.gms.ads.omid.library.utils.b.a",
        "com.google.android.gms.ads.internal.gmsg.h.a",
        "com.google.android.gms.ads.omid.library.walking.e.run",

        // BottomSheet 布局相关异常
        "com.google.android.material.bottomsheet.BottomSheetBehavior.onLayoutChild",

        // ColorOS 截屏相关异常
        "com.color.screenshot.ColorScreenshotManager.isLongshotMoveState",

        // WebView 数据目录锁
        "org.chromium.android_webview.AwDataDirLock.b",

        // 网络相关
        "org.chromium.net.ProxyChangeListener.c",

        // 文件锁相关
        "sun.nio.ch.FileChannelImpl.tryLock",

        // 系统死机
        "java.lang.RuntimeException:android.os.DeadSystemException",
        "android.os.DeadSystemException",

        // Chromium UI 相关异常
        "org.chromium.ui.base.DeviceFormFactor.isTablet"
    )

    /**
     * Delegates to the super implementation unless bit 4 of switches20[80] is set and the proxy
     * reports the call as supported.
     */
    override fun reportSafeMode() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[80].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46245).isSupported
        ) {
            return
        }
        super.reportSafeMode()
    }

    /**
     * The checks run in order: stack list, message list, then the model rule. They stop at the
     * first true, so isIgnoredModel runs only when neither array matched.
     */
    override fun hasMatchingCrash(
        throwable: Throwable
    ): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[76].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(throwable, this, 46211)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return matchesWnsCrashConfig(
            throwable,
            ignoredStackTraces
        ) || matchesCrashMessageChain(
            throwable,
            ignoredMessages
        ) || isIgnoredModel(throwable)

    }

    override fun onInit() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[81].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46252).isSupported
        ) {
            return
        }
        super.onInit()
    }

    override fun onAttach(
        context: Context,
        dataSource: CrashDataSource
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[79].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, dataSource), this, 46238).isSupported
        ) {
            return
        }
        super.onAttach(context, dataSource)
    }

    // 部分三星机型上的 SQLite 磁盘错误
    private fun isIgnoredModel(throwable: Throwable): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[77].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(throwable, this, 46220)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Build.MODEL is compared by exact equality. "SM-J500H" passes, while "SM-J500HN" or a
        // lower-case variant returns false without inspecting the throwable.
        val model = Build.MODEL
        val condition = model != null && (model == "SM-G532F"
                || model == "SM-G532G"
                || model == "SM-J500G"
                || model == "SM-J500H"
                || model == "SM-J700F")

        if (!condition) {
            return false
        }

        // On a listed model, the result depends only on whether the throwable's message chain
        // matches this single SQLiteFullException pattern, which begins with a newline character.
        return matchesCrashMessageChain(
            throwable,
            arrayOf(
                "\nandroid.database.sqlite.SQLiteFullException: disk I/O error (code 7178): , while compiling: PRAGMA journal_mode"
            )
        )
    }

    /**
     * Delegates to the super implementation unless bit 0 of switches20[82] is set and the proxy
     * reports the call as supported.
     */
    override fun onCrashRecorded(
        crashInfo: CrashInfo
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[82].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(crashInfo, this, 46257).isSupported
        ) {
            return
        }
        super.onCrashRecorded(crashInfo)
    }
}
