package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The ranking lists' reports of the user's own place (CommonClickReporter.business): its exposure
 * and its share, each a statistic event with the place, list, song and work (they have no report
 * codes; the lists' other reports are DetailReporter's).
 */
class BillboardReporter {

    fun reportMyRankExposure(rankPlace: Int, rankId: String?, songId: String?, ugcId: String?) =
        StatReporter.report(CMD, detail = "my_rank_exposure:$rankPlace,$rankId,$songId,$ugcId")

    fun reportMyRankShare(rankPlace: Int, rankId: String?, songId: String?, ugcId: String?) =
        StatReporter.report(CMD, detail = "my_rank_share:$rankPlace,$rankId,$songId,$ugcId")

    companion object {
        private const val CMD = "ralroza.customreport.billboard"
    }
}
