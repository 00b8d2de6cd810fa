/*
 * Works out the season id to report for a ranked PK in a live room, or -1 when there is none. It
 * looks up the "PkProcess" controller through the live PK game controller's dispatcher. It returns
 * pageInfoRsp's uSeasonId only when that controller is a RoomPKProcessController with PK state 2
 * and pkType 1, and the season status is not 0.
 */
package com.tencent.karaoke.util

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController
import com.ralroza.common.party.process.RoomPKProcessController

class RankPkReportUtil {
    companion object {
        private const val TAG = "RankPkReportUtil"

        fun getPkMatchId(): Long {

            var curMatchId = -1L
            var isInSeason = false

            val dispatcher = LiveContext.getLiveController()
                    .getComponent(LivePKGameController::class.java).dispatcher
            dispatcher?.let {
                val processController = it.getDispatcher("PkProcess")

                if (processController is RoomPKProcessController) {
                    // isInSeason turns true once the controller matches and is cleared only by
                    // status 0, so a null pageInfoRsp or any other status still counts as in
                    // season.
                    isInSeason = true
                    val pageInfoRsp = LiveContext.getLiveController()
                            ?.controllerInfo
                            ?.pageInfoRsp
                    when (pageInfoRsp?.emSeasonStatus) {
                        0 -> isInSeason = false //0：非赛季，1：赛季内
                    }

                    if (processController.getPkState() == 2
                            && processController.pkType == 1L && isInSeason) {
                        // A missing pageInfoRsp or season id yields -1.
                        curMatchId = LiveContext.getLiveController()
                                .controllerInfo
                                .pageInfoRsp?.uSeasonId ?: -1L
                    }
                }
            }
            LogUtil.i(TAG, "rank pk matchId=" + curMatchId + " isInSeason=" + isInSeason)

            return curMatchId
        }
    }
}
