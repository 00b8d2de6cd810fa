/*
 * Turns a local and a remote mic status into an error code and sends it to the tech report with
 * room, show and mic sequence details. Codes follow one pattern: -(10000 + (local + 1) * 10 +
 * remote + 1). For example, local 3 with remote 1 gives -10042.
 */
package com.ralroza.party.core.mikelist

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import app.party.report.PartyTechReport
import zenriza.FriendKtvMikeInfo

object MicSequenceReporter {
    private const val TAG = "MicSequenceReporter"

    /**
     * Reports a local/remote mic status pair as an error code; 0 when the pair is not a known conflict.
     */
    fun report(
        localMicInfo: FriendKtvMikeInfo?,
        remoteMicInfo: FriendKtvMikeInfo?,
        newSeq: Long,
        imType: Int?
    ) {
        // Stays 0 when the local status is null or outside 1..5, or when the remote status is not
        // listed for it.
        var errCode = 0
        // A pair with equal statuses always leaves the code at 0.
        when(localMicInfo?.iMikeStatus?.toInt()) {
            // Remote status 2 is not listed, so local 1 with remote 2 reports 0.
            1 -> {
                errCode = if (remoteMicInfo?.iMikeStatus?.toInt() == 0) {
                    -10021
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 3) {
                    -10024
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 4) {
                    -10025
                } else {
                    0
                }
            }
            // Remote status 3 is not listed for local 2.
            2 -> {
                errCode = if (remoteMicInfo?.iMikeStatus?.toInt() == 0) {
                    -10031
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 1) {
                    -10032
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 4) {
                    -10035
                } else {
                    0
                }
            }
            // Local 3 with remote 4 is not listed and stays 0.
            3 -> {
                errCode = if (remoteMicInfo?.iMikeStatus?.toInt() == 0) {
                    -10041
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 1) {
                    -10042
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 2) {
                    -10043
                } else {
                    0
                }
            }
            // Every remote status below 4 gets a code.
            4 -> {
                errCode = if (remoteMicInfo?.iMikeStatus?.toInt() == 0) {
                    -10051
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 1) {
                    -10052
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 2) {
                    -10053
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 3) {
                    -10054
                } else {
                    0
                }
            }
            // Every remote status from 0 to 4 gets a code.
            5 -> {
                errCode = if (remoteMicInfo?.iMikeStatus?.toInt() == 0) {
                    -10061
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 1) {
                    -10062
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 2) {
                    -10063
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 3) {
                    -10064
                } else if (remoteMicInfo?.iMikeStatus?.toInt() == 4) {
                    -10065
                } else {
                    0
                }
            }
        }
        LogUtil.d(TAG, "$TAG -> errCode = $errCode")
        // If the dispatcher or its data manager is null, the room id, show id and local mic
        // sequence are reported as null.
        val roomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        // Runs on every call, including when errCode is 0. The remote side sends its uMikeState,
        // while the local side sends its iMikeStatus.
        PartyTechReport.reporter.reportMicSequenceError(
            roomDataManager?.getRoomId(), roomDataManager?.getShowId(), localMicInfo?.strMikeId,
            localMicInfo?.iMikeStatus, roomDataManager?.getMicSequence(), remoteMicInfo?.strMikeId,
            remoteMicInfo?.uMikeState, newSeq, imType, errCode
        )
    }
}
