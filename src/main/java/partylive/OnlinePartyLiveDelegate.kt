package partylive

import app.party2.EvbeRoHub
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport

/**
 * The online party room's delegate: its reports go to the party room's reporter.
 */
class OnlinePartyLiveDelegate private constructor() {
    fun report(report: AbstractClickReport) {
        EvbeRoHub.reporter().report(report)
    }

    companion object {
        private val instance = OnlinePartyLiveDelegate()

        @JvmStatic
        fun getInstance(): OnlinePartyLiveDelegate = instance
    }
}
