/*
 * Sends numbered report events that describe a main room and a connected room, each as one call
 * that fills a fixed layout of long and string slots. Each function starts a builder from
 * ReportCore with TAG and its own event id, sets the slots, and passes a transformReport lambda
 * that forwards the built report to LiveContext.helper.remarkUtilFactory.report before report()
 * ends the chain. The functions share no state beyond TAG, so they can be called in any order and
 * need no setup. The nested interfaces only hold Int constants.
 */
package com.tencent.karaoke.common.reporter.click

import com.tencent.karaoke.LiveContext
import com.ralroza.module_partylive_common.reporter.ReportCore
import live.room2.LiveRoomInfo
import app.live.stream.LiveStreamRoomInfo

/**
 * Has no instance members; every reporting function sits in the companion, so callers use
 * RtcConnMicReporter.reportX(...) without creating an instance.
 */
class RtcConnMicReporter {
    companion object {
        /**
         * Passed as the first builder argument of every event, so all six events carry the same
         * tag.
         */
        const val TAG = "RtcConnMicReporter"

        /**
         * Long slots 1 and 2 take the two Int flags widened to Long, and slot 3 takes costTime;
         * because costTime defaults to 0, an omitted duration is sent as 0 rather than left unset.
         */
        fun reportAudienceConnMicDowngradeResult(
            mainRoomInfo: LiveRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            isSwitchCdn: Int,
            isSwitchSdkAppId: Int,
            errorMsg: String? = null,
            costTime: Long = 0)
        {
            // String slot layout shared with the other functions: 1 is the connected room's
            // streamUrl, 2 to 4 are the main room's sdkType, anchorRtcRoomId and anchorRtcRoomUid,
            // 5 to 7 are the same three for the connected room, 9 is errorMsg and 10 the two
            // sdkAppIds; a null room makes its slots null through the safe calls.
            ReportCore.newReadReportBuilder(
                TAG,
                240005211)
                .setLongValue(1, isSwitchCdn.toLong())
                .setLongValue(2, isSwitchSdkAppId.toLong())
                .setLongValue(3, costTime)
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(8, "cdnUrl=${mainRoomInfo?.cdnPlayStreamUrl}&connCdnUrl=${connRoomInfo?.cdnPlayStreamUrl}")
                .setStrValue(9, errorMsg)
                .setStrValue(10, "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    // it is the object the builder has assembled; the lambda hands it on
                    // unchanged.
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }

        /**
         * Same parameters and slot layout as the downgrade report, differing only in event id
         * 240005210, so a layout change in one should be made in both.
         */
        fun reportAudienceCDNConnMicResult(
            mainRoomInfo: LiveRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            isSwitchCdn: Int,
            isSwitchSdkAppId: Int,
            errorMsg: String? = null,
            costTime: Long = 0)
        {
            // Slots 8 and 10 are string templates, so they are never null: with a null
            // mainRoomInfo, slot 8 reads "cdnUrl=null&connCdnUrl=" followed by the connected
            // room's cdnPlayStreamUrl, since Kotlin renders null as the text null.
            ReportCore.newReadReportBuilder(
                TAG,
                240005210)
                .setLongValue(1, isSwitchCdn.toLong())
                .setLongValue(2, isSwitchSdkAppId.toLong())
                .setLongValue(3, costTime)
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(8, "cdnUrl=${mainRoomInfo?.cdnPlayStreamUrl}&connCdnUrl=${connRoomInfo?.cdnPlayStreamUrl}")
                .setStrValue(9, errorMsg)
                .setStrValue(10, "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }

        /**
         * Event id example: if both rooms are null, or both sdkType values are null, the
         * comparison is null == null, which is true, giving 240005213; if only one side is null,
         * the ids differ and 240005214 is used.
         */
        fun reportAudienceRtcKitConnMicResult(
            mainRoomInfo: LiveRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            isSwitchSdk: Int,
            isSwitchRoomId: Int,
            errorMsg: String? = null,
            costTime: Long = 0)
        {
            ReportCore.newReadReportBuilder(
                TAG,
                // a different event id is used when both sides run on the same SDK type
                if (mainRoomInfo?.sdkType == connRoomInfo?.sdkType) 240005213
                else 240005214)
                .setLongValue(1, isSwitchSdk.toLong())
                .setLongValue(2, isSwitchRoomId.toLong())
                .setLongValue(3, costTime)
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(8,
                    "cdnUrl=${mainRoomInfo?.cdnPlayStreamUrl}&connCdnUrl=${connRoomInfo?.cdnPlayStreamUrl}")
                .setStrValue(9, errorMsg)
                .setStrValue(10,
                    "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }

        /**
         * Long slot 1 is inverted: result true is sent as 0 and false as 1. No costTime is sent
         * here, and string slot 8 is left unset.
         */
        fun reportAudienceConnMicEnd(
            mainRoomInfo: LiveRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            action: Int,
            errorMsg: String?,
            result: Boolean)
        {
            ReportCore.newReadReportBuilder(
                TAG,
                240005212)
                .setLongValue(1, if(result) 0 else 1)
                .setLongValue(2, action.toLong())
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(9, errorMsg)
                .setStrValue(10, "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }

        /**
         * Takes LiveStreamRoomInfo for both rooms, and adds long slots 4 and 5 with each side's
         * anchor uid read through roomInfo.stAnchorInfo; a null anywhere on that chain sends 0, so
         * 0 cannot be told apart from a missing room.
         */
        fun reportAnchorConnMicResult(
            mainRoomInfo: LiveStreamRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            isSwitchSdk: Int,
            isSwitchRoomId: Int,
            errorMsg: String? = null,
            costTime: Long = 0)
        {

            ReportCore.newReadReportBuilder(
                TAG,
                // a different event id is used when both sides run on the same SDK type
                if (mainRoomInfo?.sdkType == connRoomInfo?.sdkType) 240005201
                else 240005202)
                .setLongValue(1, isSwitchSdk.toLong())
                .setLongValue(2, isSwitchRoomId.toLong())
                .setLongValue(3, costTime)
                .setLongValue(4, mainRoomInfo?.roomInfo?.stAnchorInfo?.uid ?: 0)
                .setLongValue(5, connRoomInfo?.roomInfo?.stAnchorInfo?.uid ?: 0)
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(9, errorMsg)
                .setStrValue(10, "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }

        /**
         * Sets only long slot 2 with the action; slots 1 and 3 and string slot 8 are never filled,
         * and there is no result flag or duration.
         */
        fun reportAnchorConnMicEnd(
            mainRoomInfo: LiveRoomInfo?,
            connRoomInfo: LiveStreamRoomInfo?,
            action: Int,
            errorMsg: String?)
        {
            ReportCore.newReadReportBuilder(
                TAG,
                240005203)
                .setLongValue(2, action.toLong())
                .setStrValue(1, connRoomInfo?.streamUrl)
                .setStrValue(2, mainRoomInfo?.sdkType?.toString())
                .setStrValue(3, mainRoomInfo?.anchorRtcRoomId)
                .setStrValue(4, mainRoomInfo?.anchorRtcRoomUid)
                .setStrValue(5, connRoomInfo?.sdkType?.toString())
                .setStrValue(6, connRoomInfo?.anchorRtcRoomId)
                .setStrValue(7, connRoomInfo?.anchorRtcRoomUid)
                .setStrValue(9, errorMsg)
                .setStrValue(10, "mainAppId=${mainRoomInfo?.sdkAppId}&connAppId=${connRoomInfo?.sdkAppId}")
                .transformReport {
                    LiveContext.helper.remarkUtilFactory.report(it)
                }
                .report()
        }
    }

    /**
     * Plain Int constants with no type checking, so any Int is accepted where an action code is
     * passed; values 1 to 3 repeat in AudienceConnAction with different names, so the group, not
     * the number, tells them apart.
     */
    interface AnchorConnAction {
        companion object {
            const val GET_CONN_ROOM_ERROR = 1
            const val CONN_ROOM_ERROR = 2
            const val PULL_STREAM_ERROR = 3
            const val REPORT_RESULT = 4
        }
    }

    /**
     * Numbered from 1 like AnchorConnAction, so the same Int value carries a different name in
     * each group.
     */
    interface AudienceConnAction {
        companion object {
            const val GET_CONN_ROOM_ERROR = 1
            const val PULL_STREAM_RESULT = 2
            const val ENTER_ROOM_ERROR = 3
        }
    }

    /**
     * Two codes, 0 and 1; unlike the action groups this one starts at 0.
     */
    interface DowngradeType {
        companion object {
            const val CONN_TYPE = 0
            const val MAIN_TYPE = 1
        }
    }
}
