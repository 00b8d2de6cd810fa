/*
 * Shows red-dot bottom tips by turning each kind of notice into one
 * MissionCenterSnackBarUtil.showTipsOnUiThread call. That call takes a message, button text, jump
 * URL, a fixed Long value, a subtype and an optional payload object. Every method first tests one
 * bit of SwordSwitches.switches18 and returns early when SwordProxy handles the call. Text comes
 * either from the server-sent ExtendInfo or from string resources read through GlobalRuntime.
 */
package com.tencent.wesing.reddotservice

import android.app.Activity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import draravan.BombingRedDot
import draravan.ExtendInfo
import draravan.PKRedDot
import app.audio.GlobalRuntime
import app.url.EvvivoUrlConfig
import com.tencent.ralroza.reddotservice.MissionCenterSnackBarUtil

class RedDotSnackBar: RedDotBottomTips() {
    /**
     * The message, jump URL and subtype come from info, but the button text is a fixed string
     * resource, and no payload object is passed.
     */
    override fun showChorusTips(activity: Activity, info: ExtendInfo) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[170].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, info), this, 42166).isSupported) return
        MissionCenterSnackBarUtil.showTipsOnUiThread(
            activity,
            info.strText,
            GlobalRuntime.getResources3().getString(R.string.mission_center_tips_action_star),
            info.strJumpUrl,
            67108864L,
            info.iSubType.toLong(),
            null
        )
    }

    /**
     * This is the only tip that takes its button text from the server info and passes the whole
     * ExtendInfo on as the payload.
     */
    override fun showCommonTips(activity: Activity, info: ExtendInfo) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[170].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, info), this, 42163).isSupported) return
        MissionCenterSnackBarUtil.showTipsOnUiThread(
            activity,
            info.strText,
            info.strButtonText,
            info.strJumpUrl,
            16L,
            info.iSubType.toLong(),
            info
        )
    }


    /**
     * fromUserName is given to getString as a format argument for the notify text. No jump URL is
     * passed, the subtype is 0, and the PKRedDot itself is the payload.
     */
    override fun showPKTips(activity: Activity, fromUserName: String?, pkRedDot: PKRedDot, info: ExtendInfo) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[168].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, fromUserName, pkRedDot, info), this, 42150).isSupported) return
        MissionCenterSnackBarUtil.showTipsOnUiThread(
            activity,
            GlobalRuntime.getResources3().getString(R.string.room_pk_notify_text, fromUserName),
            GlobalRuntime.getResources3().getString(R.string.room_pk_notify_join_now),
            null,
            4L,
            0,
            pkRedDot
        )
    }

    /**
     * Needs no server data: the text and button come from resources, and the jump target is
     * EvvivoUrlConfig.defaultTaskMissionUrl.
     */
    override fun showTaskFinishTips(activity: Activity) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[171].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, this, 42169).isSupported) return
        MissionCenterSnackBarUtil.showTipsOnUiThread(
            activity,
            GlobalRuntime.getResources3().getString(R.string.mission_center_tips_text),
            GlobalRuntime.getResources3().getString(R.string.mission_center_tips_action),
            EvvivoUrlConfig.defaultTaskMissionUrl,
            8388608L,
            0,
            null
        )
    }

    /**
     * Formats the name with String.format around the fetched string instead of passing it to
     * getString as showPKTips does. As with PK, no jump URL is passed, the subtype is 0, and the
     * BombingRedDot is the payload.
     */
    override fun showGiftBombingTips(activity: Activity, fromUserName: String?, bombingRedDot: BombingRedDot, info: ExtendInfo) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[169].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, fromUserName, bombingRedDot, info), this, 42158).isSupported) return
        MissionCenterSnackBarUtil.showTipsOnUiThread(
            activity,
            String.format(GlobalRuntime.getResources3().getString(R.string.tip_blast_room_red_dot),
                fromUserName
            ),
            GlobalRuntime.getResources3().getString(R.string.btn_blast_room_red_dot_go),
            null,
            2L,
            0,
            bombingRedDot
        )
    }

}
