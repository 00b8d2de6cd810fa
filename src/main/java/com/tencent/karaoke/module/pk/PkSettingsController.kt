/*
 * Reads and writes one room-level PK setting, whether the room refuses PK invitations, on top of
 * RoomPKSettingsController. loadRoomPKSettings sends a get request for the current room id, and
 * GetSettingsListener turns the response's "refuse_pk" entry into an accept flag passed to
 * setupRoomPkSetting. onPkSettingsAcceptEnable writes the flag back as "refuse_pk" and reports the
 * choice. showPkSettingsDialog lets the base class show the dialog, then reports its exposure.
 * Both request paths go through the two listener fields, which the requests receive only as
 * WeakReferences.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.dialog.RoomPkSettingsDialog
import com.ralroza.common.party.settings.RoomPKSettingsController
import com.ralroza.module_partylive_common.reporter.ReportCore
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import ralvibex.GetGameSettingsReq
import ralvibex.GetGameSettingsRsp
import ralvibex.SetGameSettingsReq
import ralvibex.SetGameSettingsRsp

class PkSettingsController : RoomPKSettingsController() {

    /**
     * These listeners are fields because requests get only WeakReferences. A listener created per
     * call would have no strong reference and could be collected before the response arrives.
     */
    val settingsListener = GetSettingsListener()
    val setSettingsListener = SetSettingsListener()

    override fun loadRoomPKSettings() {
        // Hot-fix hook: a loaded patch may take over this call
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[257].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 16461).isSupported) {
            return
        }
        val req = GetGameSettingsReq()
        // roomInfo may be absent, in which case the request is sent with a null room id.
        req.strRoomId = LiveContext.liveController.roomInfo?.strRoomId

        LogUtil.d("LiveRoomPk-SettingsController", "loadRoomPKSettings strRoomId:${req.strRoomId}")

        LiveConnRequests.getRoomPkSettings(req, WeakReference(settingsListener))
    }

    /**
     * 配置 拒绝所有房间PK邀请开关回调
     */
    override fun onPkSettingsAcceptEnable(enable: Boolean){
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[258].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(enable, this, 16467).isSupported) {
            return
        }
        val req = SetGameSettingsReq()
        // The server key stores refusal, so the flag is inverted: enable=true sends "0" and
        // enable=false sends "1".
        req.mapSettings = LinkedHashMap<String, String>().apply {
            put("refuse_pk", if (enable) "0" else "1")
        }
        req.strRoomId = LiveContext.liveController.roomInfo?.strRoomId

        LogUtil.d("LiveRoomPk-SettingsController", "onPkSettingsAcceptEnable enable:$enable strRoomId:${req.strRoomId}")

        LiveConnRequests.setRoomPkSettings(req, WeakReference(setSettingsListener))

        // The report's first long value records the new state: 2 when accepting invitations, 1
        // when refusing them.
        ReportCore
            .newReadReportBuilder(
                "LiveRoomPk-SettingsController",
                REPORT_ACTION_ACCEPT_ENABLE_ALL
            )
            .setLongValue(1, if (enable) 2L else 1L)
            .transformReport {
                reportAcceptEnable(it)
            }
            .report()
    }

    override fun showPkSettingsDialog(context: Context, listener: RoomPkSettingsDialog.OnPkSettingsBackClickListener) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[256].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, listener), this, 16456).isSupported) {
            return
        }
        // The base class shows the dialog first; the exposure is reported only once that call
        // returns.
        super.showPkSettingsDialog(context, listener)
        ReportCore
            .newReadReportBuilder(
                "LiveRoomPk-SettingsController",
                REPORT_ACTION_PK_DIALOG_EXPOSURE
            )
            .transformReport {
                reportDialogShow(it)
            }
            .report()
    }

    /**
     * This is an inner class so that the response can be applied to the owning controller through
     * this@PkSettingsController.
     */
    inner class GetSettingsListener :
        BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>() {
        override fun onSuccess(rsp: GetGameSettingsRsp, req: GetGameSettingsReq, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[253].toInt() shr 5) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, req, errMsg), this, 16430).isSupported) {
                return
            }
            // self is captured because, inside the lambda, this would still mean the listener. The
            // update is handed to ToastUtils.runOnMainThread rather than applied directly in the
            // callback.
            val self = this@PkSettingsController
            ToastUtils.runOnMainThread {
                applyRoomPkSetting(rsp, self)
            }
        }

        private fun applyRoomPkSetting(rsp: GetGameSettingsRsp, baseConfig: PkSettingsController) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[255].toInt() shr 1) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, baseConfig), null, 16442).isSupported) {
                return
            }
            LogUtil.d("BusinessNormalListener", "mapSettings: ${rsp.mapSettings}")
            // Accepting is true when "refuse_pk" is missing, empty or "0". For example, a map
            // without the key gives true, "0" gives true, and "1" or any other text gives false.
            baseConfig.setupRoomPkSetting(
                rsp.mapSettings["refuse_pk"].isNullOrEmpty()
                        || StringUtils.contentEquals(rsp.mapSettings["refuse_pk"], "0"))
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[254].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 16439).isSupported) {
                return
            }
            // On failure the error is only logged. The base controller's setting is left as it
            // was, and the request is not retried.
            LogUtil.d("BusinessNormalListener", "onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * This is a nested, non-inner class because it needs nothing from the controller. A successful
     * save only logs, and the controller's state is not updated from the response.
     */
    class SetSettingsListener :
        BusinessNormalListener<SetGameSettingsRsp, SetGameSettingsReq>() {
        override fun onSuccess(rsp: SetGameSettingsRsp, req: SetGameSettingsReq, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[251].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, req, errMsg), this, 16413).isSupported) {
                return
            }
            LogUtil.d("BusinessNormalListener", "onSuccess ")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[251].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 16415).isSupported) {
                return
            }
            // Errors go to the base listener's default handling.
            super.onError(errCode, errMsg)
        }
    }

    companion object {
        /**
         * These action ids are passed to ReportCore.newReadReportBuilder for the accept-switch
         * click and the settings-dialog exposure.
         */
        private const val REPORT_ACTION_ACCEPT_ENABLE_ALL = 248530101
        private const val REPORT_ACTION_PK_DIALOG_EXPOSURE = 247530101
        /**
         * Both report helpers forward the built report unchanged to the same
         * remarkUtilFactory.report call. They differ only in their guard checks.
         */
        fun reportDialogShow(it: AbstractClickReport) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[259].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(it, null, 16473).isSupported) {
                return
            }
            LiveContext.getHelper().remarkUtilFactory.report(it)
        }

        fun reportAcceptEnable(it: AbstractClickReport) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[259].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyOneArg(it, null, 16475).isSupported) {
                return
            }
            LiveContext.getHelper().remarkUtilFactory.report(it)
        }
    }
}
