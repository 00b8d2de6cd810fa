package com.tencent

import statistic.StatReporter

/**
 * The visitor list's click reports (CommonClickReporter.visitorReporter is the same object): a
 * visitor's row, with the unread visitor count, the row's place and the visitor's id, and the
 * more-visitors entry, as statistic events.
 */
class VisitorContext private constructor() {

    fun reportVisitorClick(unreadCount: Int, position: Int, visitorUid: Long) =
        StatReporter.report(CMD, position, "visitor|$visitorUid|$unreadCount")

    fun reportMoreVisitorsClick() = StatReporter.report(CMD, detail = "more")

    companion object {
        private const val CMD = "ralroza.customreport.visitor_history_click"
        private val INSTANCE = VisitorContext()

        @JvmStatic
        fun getInstance(): VisitorContext = INSTANCE
    }
}
