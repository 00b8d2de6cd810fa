package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The song ranking lists' reports (CommonClickReporter.billboardReporter, also its business and
 * duetReporter): tab and rule views, list rows shown and clicked, the user's own place and its
 * share, and the chorus list's rows. Each is a statistic event whose detail names the action and
 * its values in order (their report codes aren't in this build).
 */
class BillboardReporter {

    fun reportPageSelected(vararg values: Any?) = report("page_selected", values)
    fun reportMonthlyTab(vararg values: Any?) = report("monthly_tab", values)
    fun reportTotalTab(vararg values: Any?) = report("total_tab", values)
    fun reportMonthlyRules(vararg values: Any?) = report("monthly_rules", values)
    fun reportTotalRules(vararg values: Any?) = report("total_rules", values)
    fun reportFollowTabExposure(vararg values: Any?) = report("follow_tab_exposure", values)
    fun reportIncomeTabExposure(vararg values: Any?) = report("income_tab_exposure", values)
    fun reportIncomeRulesExposure(vararg values: Any?) = report("income_rules_exposure", values)
    fun reportTabExposure(vararg values: Any?) = report("tab_exposure", values)
    fun reportRuleClick(vararg values: Any?) = report("rule_click", values)
    fun reportExposure(vararg values: Any?) = report("exposure", values)
    fun reportExposureWithType(vararg values: Any?) = report("exposure_with_type", values)
    fun reportPrepare(vararg values: Any?) = report("prepare", values)
    fun reportPrepareWithType(vararg values: Any?) = report("prepare_with_type", values)
    fun reportMoreClick(vararg values: Any?) = report("more_click", values)
    fun reportHcDetailExposure(vararg values: Any?) = report("hc_detail_exposure", values)
    fun reportHcItemClick(vararg values: Any?) = report("hc_item_click", values)
    fun reportHcItemExposure(vararg values: Any?) = report("hc_item_exposure", values)
    fun reportHcSingClick(vararg values: Any?) = report("hc_sing_click", values)
    fun reportHotItem(vararg values: Any?) = report("hot_item", values)
    fun reportHotItemExposure(vararg values: Any?) = report("hot_item_exposure", values)
    fun reportMonthlyHotItem(vararg values: Any?) = report("monthly_hot_item", values)
    fun reportMonthlyHotItemExposure(vararg values: Any?) = report("monthly_hot_item_exposure", values)
    fun reportFollowItem(vararg values: Any?) = report("follow_item", values)
    fun reportFollowItemExposure(vararg values: Any?) = report("follow_item_exposure", values)
    fun reportMyRankExposure(vararg values: Any?) = report("my_rank_exposure", values)
    fun reportMyRankShare(vararg values: Any?) = report("my_rank_share", values)
    fun exposeDuetItem(vararg values: Any?) = report("duet_item_exposure", values)
    fun clickChorusRecommendWork(vararg values: Any?) = report("chorus_recommend_work_click", values)
    fun clickChorusJoin(vararg values: Any?) = report("chorus_join_click", values)

    private fun report(action: String, values: Array<out Any?>) =
        StatReporter.report(CMD, detail = values.joinToString(",", prefix = "$action:"))

    companion object {
        private const val CMD = "ralroza.customreport.billboard"
    }
}
