/*
 * Builds push analytics reports and passes each one to the injected ClickReportManager through
 * submitReport. Exposure and dismiss reports are simple ReportItems with fixed action ids. The
 * pre-click and click reports read the same intent extras into a WriteOperationReport, differing
 * only in the intent-action check and the action ids. The show report fills a similar
 * WriteOperationReport from a PushInfo instead of an intent. Each guarded method first lets
 * SwordProxy take over the call, returning early if it does.
 */
package com.tencent.ralroza.business.reporter

import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * All reports leave through submitReport, so this manager receives every item built here.
 */
class PushNewReporter(private val manager: ClickReportManager) {
    // 推送拉活事件类型
    enum class PushDaemonType(private val code: Int) {
        SYSTEM_BROADCAST(1), // 系统广播
        ALARM_MANAGER(2), // AlarmManager
        JOB_SCHEDULE(3), // JobScheduler
        ACCOUNT_SYNC(4);  // 账户同步拉活
    }


    fun reportPushExposure(pushType: Int, result: Int) {

        val switches15 = SwordSwitches.switches15
        // If the switch bit is set and the proxy handles the call, no report is built.
        if (switches15 != null && ((switches15[240].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(pushType, result), this, 35521).isSupported) {
            return
        }
        // pushType and result become the item's two trailing values after the three false flags.
        submitReport(ReportItem(
            381009201,//action_id
            false,
            false,
            false,
            pushType,
            result
        ))
    }

    /**
     * reason is nullable and is passed into the item unchanged.
     */
    fun reportPushDismiss(type: Int, reason: Int?) {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[241].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(type, reason), this, 35530).isSupported) {
            return
        }
        submitReport(ReportItem(
            381009301,//action_id
            false,
            false,
            false,
            type,
            reason
        ))
    }

    /** A push's arrival at the app's intent entry: the report made before its click is handled. */
    fun reportPushArrive(intent: Intent) = reportPrePushClick(intent)

    /**
     * 推送点击前埋点
     */
    fun reportPrePushClick(intent : Intent) {


        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[248].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(intent, this, 35587).isSupported) {
            return
        }

        LogUtil.d("PushNewReporter", "newPrePushClickReport")
        // Only intents whose action equals exactly this push action string are reported; a null
        // action returns early.
        if (intent.action == null) {
            return
        }
        if (intent.action != "com.tencent.karaoke.action.PUSH") {
            return
        }

        // An absent "from" defaults to 1, which isBackground below treats as foreground. An absent
        // report_id yields 0, which suppresses the report.
        val from = intent.getIntExtra("from", 1)
        val reportId = intent.getIntExtra("report_id", 0)
        val targetUid = intent.getLongExtra("uid", 0)
        // A report_id of 0, whether explicit or missing, means nothing is sent.
        if (reportId != 0) {
            // Extras that are absent fall back to the empty string or 0 rather than being left
            // unset.
            val ugcId = if (intent.hasExtra("ugcid")) intent.getStringExtra("ugcid") else ""
            val keyword = if (intent.hasExtra("url")) intent.getStringExtra("url") else ""
            val pushId = if (intent.hasExtra("push_id")) intent.getStringExtra("push_id") else ""
            val tipsId = if (intent.hasExtra("tips_id")) intent.getStringExtra("tips_id") else ""
            val experimentId = if (intent.hasExtra("experiment_id")) intent.getStringExtra("experiment_id") else ""
            val isOnline = intent.getBooleanExtra("online", true)
            val pushStyle = if (intent.hasExtra("push_style")) intent.getIntExtra("push_style", 0) else 0
            val condition = if (intent.hasExtra("condition")) intent.getIntExtra("condition", 0) else 0
            val route = if (intent.hasExtra("push_click_jump_route")) intent.getIntExtra("push_click_jump_route", 0) else 0
            val ruleId = if (intent.hasExtra("rule_id")) intent.getStringExtra("rule_id") else ""

            // Any "from" other than 1 counts as background, for example from 3 gives fieldsInt2 =
            // 1 and from 1 gives 2.
            val isBackground = from != 1

            // "online" defaults to true, so an intent without it uses the online pre-click action
            // id 381012 rather than 381014.
            val clickReport = WriteOperationReport(381, if (isOnline) ACTION_ONLINE_PRE_PUSH_CLICK else ACTION_OFFLINE_PRE_PUSH_CLICK, false)

            clickReport.setUgcId(ugcId)
            //点击跳转的url或路由
            clickReport.setKeyword(keyword)
            //目标用户uid
            clickReport.setToUid(targetUid)
            // The relation type is always -1 for push reports; reportPushClick and reportPushShow
            // set the same value.
            clickReport.setRelationType(-1L)
            //推送点击直接上报
            clickReport.setShouldReportNow(true)
            //上报id
            clickReport.setFieldsInt1(reportId.toLong())
            clickReport.setFieldsInt2((if (isBackground) 1 else 2).toLong())
            LogUtil.d("PushReporter", "reportPushClick | push_style = $pushStyle")
            //推送样式
            clickReport.setFieldsInt5(pushStyle.toLong())
            //下发渠道
            clickReport.setFieldsStr1(PushReporter.channelName(from))
            //推送id
            clickReport.setFieldsStr3(pushId)
            // Str5 carries the fixed tag "push" in every report built from an intent or PushInfo.
            clickReport.setFieldsStr5("push")
            //推送调控信号
            clickReport.setFieldsInt6(condition.toLong())
            //点击跳转路由
            clickReport.setFieldsInt7(route.toLong())
            //推送ruleId
            clickReport.setFieldsStr9(ruleId)

            // Tips and experiment ids are only written when non-empty, so absent extras leave
            // those fields unset rather than empty.
            if (!StringUtils.isEmpty(tipsId)) {
                //tips id
                clickReport.setFieldsStr6(tipsId)
            }
            if (!StringUtils.isEmpty(experimentId)) {
                //实验ID
                clickReport.setFieldsStr7(experimentId)
            }

            // Marked with setShouldReportNow(true) above, so the manager is told to send it
            // immediately.
            submitReport(clickReport)
        }
    }

    /**
     * push 操作上报
     * @param type 推送拉活事件类型
     * @param params 可变参数
     */
    fun reportDaemonEvent(type: PushDaemonType, params: String = "") {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[237].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(type, params), this, 35498).isSupported) {
            return
        }
    }

    fun submitReport(item: AbstractClickReport?) {

        // If the proxy handles the call, the item never reaches the manager. Null items are passed
        // on as-is.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[236].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(item, this, 35495).isSupported) {
            return
        }
        manager.report(item)
    }

    /**
     * 推送点击埋点
     *
     * @param intent 通知点击后消耗的intent，用于接收外部传进来的点击信息
     */
    fun reportPushClick(intent: Intent) {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[245].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(intent, this, 35565).isSupported) {
            return
        }

        // Unlike reportPrePushClick there is no intent-action check: any intent with a nonzero
        // report_id is reported.
        val from = intent.getIntExtra("from", 1)
        val reportId = intent.getIntExtra("report_id", 0)
        val targetUid = intent.getLongExtra("uid", 0)
        LogUtil.d("PushNewReporter", "reportPushClick uid : $targetUid")
        if (reportId != 0) {
            val ugcId = if (intent.hasExtra("ugcid")) intent.getStringExtra("ugcid") else ""
            val keyword = if (intent.hasExtra("url")) intent.getStringExtra("url") else ""
            val pushId = if (intent.hasExtra("push_id")) intent.getStringExtra("push_id") else ""
            val tipsId = if (intent.hasExtra("tips_id")) intent.getStringExtra("tips_id") else ""
            val experimentId = if (intent.hasExtra("experiment_id")) intent.getStringExtra("experiment_id") else ""
            val isOnline = intent.getBooleanExtra("online", true)
            val pushStyle = if (intent.hasExtra("push_style")) intent.getIntExtra("push_style", 0) else 0
            val condition = if (intent.hasExtra("condition")) intent.getIntExtra("condition", 0) else 0
            val route = if (intent.hasExtra("push_click_jump_route")) intent.getIntExtra("push_click_jump_route", 0) else 0
            val ruleId = if (intent.hasExtra("rule_id")) intent.getStringExtra("rule_id") else ""
            val isBackground = from != 1

            // Same defaults as the pre-click path, but with the click action ids 381016 online and
            // 381018 offline.
            val clickReport = WriteOperationReport(381, if (isOnline) ACTION_ONLINE_PUSH_CLICK else ACTION_OFFLINE_PUSH_CLICK, false)
            clickReport.setUgcId(ugcId)
            //点击跳转的url或路由
            clickReport.setKeyword(keyword)
            //目标用户uid
            clickReport.setToUid(targetUid)
            clickReport.setRelationType(-1L)
            //推送点击直接上报
            clickReport.setShouldReportNow(true)
            //上报id
            clickReport.setFieldsInt1(reportId.toLong())
            clickReport.setFieldsInt2((if (isBackground) 1 else 2).toLong())
            LogUtil.d("PushReporter", "reportPushClick | push_style = $pushStyle")
            //推送样式
            clickReport.setFieldsInt5(pushStyle.toLong())
            //下发渠道
            clickReport.setFieldsStr1(PushReporter.channelName(from))
            //推送id
            clickReport.setFieldsStr3(pushId)
            clickReport.setFieldsStr5("push")
            //推送调控信号
            clickReport.setFieldsInt6(condition.toLong())
            //点击跳转路由
            clickReport.setFieldsInt7(route.toLong())
            //推送ruleId
            clickReport.setFieldsStr9(ruleId)

            if (!StringUtils.isEmpty(tipsId)) {
                //tips id
                clickReport.setFieldsStr6(tipsId)
            }
            if (!StringUtils.isEmpty(experimentId)) {
                //实验ID
                clickReport.setFieldsStr7(experimentId)
            }

            submitReport(clickReport)
        }
    }

    /** A local push queued for display; the show itself is reported by reportPushShow. */
    fun reportLocalPushShow(pushInfo: PushInfo) {
        // Only logs; nothing is submitted for a queued local push.
        LogUtil.i("PushNewReporter", "local push queued: ${pushInfo.reportId}, source ${pushInfo.sourceId}")
    }

    /**
     * Push shown: the fields of the click report, taken from the push itself.
     */
    fun reportPushShow(pushInfo: PushInfo) {
        // Uses the show ids 381011 or 381013. Unlike the click reports, it sets no background
        // flag, channel, condition or route, and does not request immediate reporting.
        val report = WriteOperationReport(381, if (pushInfo.online) ACTION_ONLINE_PUSH_SHOW else ACTION_OFFLINE_PUSH_SHOW, false)
        report.setUgcId(pushInfo.ugcId ?: "")
        report.setKeyword(pushInfo.url ?: "")
        report.setToUid(pushInfo.uid)
        report.setRelationType(-1L)
        // reportId is a string here: null or non-numeric values such as "12a" become 0 rather than
        // throwing.
        report.setFieldsInt1(pushInfo.reportId?.toLongOrNull() ?: 0L)
        report.setFieldsInt5(pushInfo.pushStyle.toLong())
        report.setFieldsStr3(pushInfo.pushId ?: "")
        report.setFieldsStr5("push")
        report.setFieldsStr9(pushInfo.ruleId ?: "")
        // As with the intent reports, tips and experiment ids are skipped when empty.
        if (!StringUtils.isEmpty(pushInfo.tipsId)) {
            report.setFieldsStr6(pushInfo.tipsId)
        }
        if (!StringUtils.isEmpty(pushInfo.experimentId)) {
            report.setFieldsStr7(pushInfo.experimentId)
        }
        submitReport(report)
    }

    companion object {
        /**
         * Online and offline actions come in pairs: show 381011 or 381013, pre-click 381012 or
         * 381014, click 381016 or 381018.
         */
        private const val ACTION_ONLINE_PUSH_SHOW = 381011
        private const val ACTION_OFFLINE_PUSH_SHOW = 381013
        private const val ACTION_OFFLINE_PUSH_CLICK = 381018
        private const val ACTION_OFFLINE_PRE_PUSH_CLICK = 381014
        private const val ACTION_ONLINE_PUSH_CLICK = 381016
        private const val ACTION_ONLINE_PRE_PUSH_CLICK = 381012
    }
}
