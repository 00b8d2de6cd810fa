/*
 * Builds numbered permission click reports and sends them through one shared reporter, which hands
 * each one to ClickReportManager. Callers take a report from a companion property or one of its
 * named aliases, then pass it to report() on the object returned by instance, getReporter() or
 * getInstance2(). All three of these resolve through the same instance getter. Each report
 * property has a custom get(), so every access builds a new ReadOperationReport and logs its
 * number in debug builds. Every member first checks a bit in SwordSwitches.switches23; if the bit
 * is set and SwordProxy reports the call supported, the member uses the proxy's result instead of
 * its own body.
 */
package com.tencent.karaoke.module.account.module.report

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * The constructor is private, so callers reach the shared instance through instance.
 */
class PermissionReporter private constructor() {

    /**
     * Holds all shared state: the tag, the lazily built reporter and the report factories. Java
     * code reaches these through the static INSTANCE field.
     */
    companion object {
        private const val TAG: String = "PermissionReporter"
        /**
         * Kotlin's lazy defaults to synchronized initialization, so the reporter is created once
         * even when several threads ask for it first. If the proxy supplies the object, that
         * object stays cached for every later read of the value.
         */
        private val instanceLazy = lazy {
            // Inside this lambda, this is the companion, so the proxy receives the companion
            // rather than a reporter.
            return@lazy if (SwordSwitches.switches23 != null && SwordSwitches.switches23[13].toInt() shr 3 and 1 > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 52908)
                if (result.isSupported) {
                    result.result as PermissionReporter
                } else PermissionReporter()
            } else {
                PermissionReporter()
            }
        }

        /**
         * Every report getter uses this as its log tag, so a proxied value changes the tag of all
         * their debug lines.
         */
        fun getTag(): String {
            return if (SwordSwitches.switches23 != null && SwordSwitches.switches23[18].toInt() shr 0 and 1 > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 52945)
                if (result.isSupported) {
                    result.result as String
                } else TAG
            } else {
                TAG
            }
        }

        /**
         * Each access returns a new object, so setting fields on one report does not affect the
         * next.
         */
        val permissionReport248062005: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[23].toInt() shr 3 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 52988)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            // Logging happens only in debug builds and on every access, so reading the property
            // twice logs twice.
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248062005")
            }
            // This is the only report that calls setShouldReportNow(true); the others leave that
            // flag at the ReadOperationReport default. The three ids nest, each extending the one
            // before: 248, then 248062, then 248062005. The property name carries the last id.
            return ReadOperationReport(248, 248062, 248062005).apply {
                setShouldReportNow(true)
            }
        }

        val permissionReport248008002: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[37].toInt() shr 5 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53102)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248008002")
            }
            // Same nesting as above (248, 248008, 248008002), returned without the report-now
            // flag.
            return ReadOperationReport(248, 248008, 248008002)
        }

        val permissionReport248008003: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[38].toInt() shr 7 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53112)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248008003")
            }
            return ReadOperationReport(248, 248008, 248008003)
        }

        val permissionReport248200008: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[36].toInt() shr 7 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53096)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248200008")
            }
            // The middle id here is 248200, not a 248 0xx group, but it still starts with the
            // first id 248.
            return ReadOperationReport(248, 248200, 248200008)
        }

        val permissionReport248063005: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[29].toInt() shr 6 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53039)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248063005")
            }
            return ReadOperationReport(248, 248063, 248063005)
        }

        val permissionReport248064003: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[33].toInt() shr 7 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53072)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248064003")
            }
            return ReadOperationReport(248, 248064, 248064003)
        }

        /**
         * 248072001 to 248072006 have no named alias below, so callers read these properties
         * directly. Only 248072007 and 248072008 have aliases.
         */
        val permissionReport248072001: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[40].toInt() shr 0 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53121)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072001")
            }
            return ReadOperationReport(248, 248072, 248072001)
        }

        val permissionReport248072002: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[41].toInt() shr 3 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53132)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072002")
            }
            return ReadOperationReport(248, 248072, 248072002)
        }

        val permissionReport248072003: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[42].toInt() shr 6 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53143)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072003")
            }
            return ReadOperationReport(248, 248072, 248072003)
        }

        val permissionReport248072004: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[43].toInt() shr 6 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53151)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072004")
            }
            return ReadOperationReport(248, 248072, 248072004)
        }

        val permissionReport248072005: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[44].toInt() shr 6 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53159)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072005")
            }
            return ReadOperationReport(248, 248072, 248072005)
        }

        val permissionReport248072006: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[46].toInt() shr 0 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53169)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072006")
            }
            return ReadOperationReport(248, 248072, 248072006)
        }

        val permissionReport248072007: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[47].toInt() shr 3 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53180)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072007")
            }
            return ReadOperationReport(248, 248072, 248072007)
        }

        val permissionReport248072008: ReadOperationReport get() {
            if (SwordSwitches.switches23 != null && SwordSwitches.switches23[48].toInt() shr 4 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 53189)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(getTag(), "PERMISSION_248072008")
            }
            return ReadOperationReport(248, 248072, 248072008)
        }

        // The Java callers name the reporter and its reports by what they ask for; each is the
        // numbered report that RalroZaPermissionUtilK sends for the same request code.
        fun getReporter(): PermissionReporter = instance

        /** The companion, as Java callers reach the reports through PermissionReporter.INSTANCE. */
        @JvmField
        val INSTANCE: Companion = this

        /** The shared reporter (instance), under the name the POI page reports through. */
        fun getInstance2(): PermissionReporter = instance

        /**
         * Each alias reads the matching property, so it returns a new report on every call.
         * Storage gets 248062005, camera with audio 248063005, recording 248064003 and live camera
         * with audio 248200008.
         */
        fun storagePermissionReport(): ReadOperationReport = permissionReport248062005

        fun cameraAudioPermissionReport(): ReadOperationReport = permissionReport248063005

        fun recordAudioPermissionReport(): ReadOperationReport = permissionReport248064003

        fun liveCameraAudioPermissionReport(): ReadOperationReport = permissionReport248200008

        /**
         * Location and the permission-know prompt map to the last two reports of the 248072 group,
         * 248072007 and 248072008.
         */
        fun locationPermissionReport(): ReadOperationReport = permissionReport248072007

        fun permissionKnowReport(): ReadOperationReport = permissionReport248072008

        /**
         * When the proxy supports the call, its object is returned without touching instanceLazy.
         * That object is not cached, so each access may give a different one. Otherwise the lazy
         * value is created on first use and reused.
         */
        val instance: PermissionReporter get() {
            return if (SwordSwitches.switches23 != null && SwordSwitches.switches23[16].toInt() shr 7 and 1 > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 52936)
                if (result.isSupported) {
                    result.result as PermissionReporter
                } else {
                    instanceLazy.value
                }
            } else {
                instanceLazy.value
            }
        }
    }

    /**
     * Fetched once when the reporter is constructed, so every report() call on this object goes to
     * the same ClickReportManager.
     */
    private val reportManager = ClickReportManager.getInstance()

    /**
     * Forwards the report unchanged. When the proxy supports the call, the report is not passed to
     * reportManager at all.
     */
    fun report(report: AbstractClickReport) {
        if (SwordSwitches.switches23 != null && SwordSwitches.switches23[15].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(report, this, 52921)
            if (result.isSupported) {
                return
            }
        }
        reportManager.report(report)
    }
}
