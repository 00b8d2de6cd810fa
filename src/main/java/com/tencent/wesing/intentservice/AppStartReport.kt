/*
 * Sends app start and navigation events as ReportItem click reports through one
 * ClickReportManager, each public method fixing its own function type and mapping its arguments
 * onto action_type, report_source or extra. A lazily created shared instance is reached through
 * getInstance. jumpToMain also navigates: it posts a jump to the main tab, or, without a context,
 * only reports.
 */
package com.tencent.wesing.intentservice

import app.account.AccountFacade
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute

class AppStartReport(private val manager: ClickReportManager) {

    private val tag: String = "AppStartReport"

    companion object {
        private val clickReportManager = ClickReportManager.getInstance()
        /**
         * Kotlin's lazy is synchronized by default, so concurrent getInstance calls share one
         * instance.
         */
        private val appStartReport = lazy { AppStartReport(clickReportManager) }
        fun getInstance(): AppStartReport {
            return appStartReport.value
        }
    }

    fun reportJump(extra: String?, startUpType: Int) {
        report(ReportItem(functionType = 240090002, report_source = startUpType, extra = extra))
    }

    fun reportIntent(intent: Intent?, requestCode: Int) {
        // Intents that are null or have no action send nothing.
        if (intent == null) return
        if (intent.action != null)
            report(ReportItem(functionType = 240090003,
                               action_type = requestCode,
                               extra = intent.action))
    }

    private fun report(report: AbstractClickReport) {
        manager.report(report)
    }

    fun reportStartUp(startUpType: Int, extra: String?) {
        LogUtil.d("${tag}_startApp", "reportAppStartUp startUpType $startUpType")
        report(ReportItem(
            functionType = 248082001,
            action_type = startUpType, extra = extra))
    }

    /**
     * backLaunch is sent as action_type 1 or 0, with the account name as extra.
     */
    fun reportLaunch(backLaunch: Boolean) {
        report(ReportItem(
            functionType = 240090005,
            action_type = if (backLaunch) 1 else 0, extra = AccountFacade.accountName))
    }

    fun jumpToMain(context: Context?, bundle: Bundle?) {
        LogUtil.i("MainJumpUtil", "toMain")
        if (context == null) {
            LogUtil.i("MainJumpUtil", "context is null.")
            // With no context nothing navigates; the pending intent is reported instead, with
            // requestCode 6.
            reportIntent(KaraokeProvider.takePendingIntent(false), 6)
            return
        }
        // The jump runs later on the task service, so it has not happened when this method
        // returns.
        Modular.getTaskService().post {
            Modular.getRouteService().jumpTo(context, PageRoute.MainTab, bundle)
        }
    }
}
