package pushguide

import statistic.StatReporter

/**
 * The push guide dialog's reports: its show, and each action taken on it (1 turn on, 2 close), as
 * statistic events.
 */
class PushGuideReporter {

    fun reportShow() = StatReporter.report(CMD, detail = "show")

    fun report(action: Int) = StatReporter.report(CMD, action, "action")

    private companion object {
        const val CMD = "ralroza.customreport.push_guide"
    }
}
