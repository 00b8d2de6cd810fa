/*
 * Shows the PK settings dialog and keeps the room's "refuse_pk" setting in step with the server.
 * loadRoomPKSettings requests the room's game settings; on success, loadCallback turns refuse_pk
 * into an accept flag on the main thread and passes it to setupRoomPkSetting.
 * onPkSettingsAcceptEnable writes the flag back with a SetGameSettingsReq and reports the choice.
 * Both requests read the room id from QuariDorEventDispatcher at call time, so a missing
 * dispatcher or room id sends a null strRoomId. Both listeners are fields of the controller and
 * reach QuariDorBusiness only through weak references.
 */
package com.ralroza.party.pk

import android.content.Context
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.dialog.RoomPkSettingsDialog
import com.ralroza.common.party.settings.RoomPKSettingsController
import app.business.listener.BusinessNormalListener
import app.party2.EvbeRoHub
import ralvibex.GetGameSettingsReq
import ralvibex.GetGameSettingsRsp
import ralvibex.SetGameSettingsReq
import ralvibex.SetGameSettingsRsp
import java.lang.ref.WeakReference

class QuariDorPkSettingsController: RoomPKSettingsController() {

    override fun showPkSettingsDialog(context: Context, onPkSettingsBackClickListener: RoomPkSettingsDialog.OnPkSettingsBackClickListener) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[36].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, onPkSettingsBackClickListener), this, 12293).isSupported) return
        super.showPkSettingsDialog(context, onPkSettingsBackClickListener)
        // Reported each time the local path runs, after the base class has shown the dialog.
        EvbeRoHub.getReporter().reportPkSettingsDialogShow()
    }

    /**
     * load settings from server
     */
    override fun loadRoomPKSettings() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[37].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 12300).isSupported) return

        val settingRequest = GetGameSettingsReq().apply {
            // Null when the dispatcher, data manager or room id is missing; the request is sent
            // regardless.
            strRoomId = QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomId()
        }
        LogUtil.d(TAG, "loadRoomPKSettings strRoomId:" + settingRequest.strRoomId)
        QuariDorBusiness.getGameSettings(settingRequest, WeakReference<BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>>(loadCallback))
    }

    /**
     * when user change settings, saved to server
     */
    override fun onPkSettingsAcceptEnable(enable: Boolean) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[39].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(enable, this, 12314).isSupported) return

        val settingsRequest =
            SetGameSettingsReq().apply {
                // The server flag is inverted relative to the argument: true writes "0" and false
                // writes "1". Each call sends a new map holding only this key.
                mapSettings = mutableMapOf<String, String>().also { it["refuse_pk"] = if (enable) "0" else "1" }
                strRoomId = QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomId()
            }
        LogUtil.d(TAG, "onPkSettingsAcceptEnable enable:$enable strRoomId:${settingsRequest.strRoomId}")
        QuariDorBusiness.setGameSettings(settingsRequest, WeakReference(saveCallback))
        // Accepting reports 2L and refusing reports 1L to the reporter.
        EvbeRoHub.getReporter().reportPkAcceptSetting(if (enable) 2L else 1L)
    }

    /**
     * Held as a field so the weak reference passed to QuariDorBusiness stays reachable while the
     * controller lives.
     */
    private val loadCallback = object : BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>() {
        private fun applyRefusePkSetting(rsp: GetGameSettingsRsp) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[34].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, this@QuariDorPkSettingsController), null, 12274).isSupported) return
            LogUtil.d("BusinessNormalListener", "mapSettings: ${rsp.mapSettings}")
            val pkFlag = rsp.mapSettings.get("refuse_pk")
            val pkEnable = rsp.mapSettings.get("refuse_pk") == "0"
            // A missing or empty refuse_pk counts as accepting, as does "0", and any other value
            // refuses. For example, no key gives true, "0" gives true and "1" gives false.
            setupRoomPkSetting(pkFlag.isNullOrEmpty() || pkEnable)
        }
        override fun onSuccess(response: GetGameSettingsRsp, request: GetGameSettingsReq, msg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[33].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, msg), this, 12269).isSupported) return
            // The flag is applied on the main thread rather than on the thread the response is
            // delivered on.
            ToastUtils.runOnMainThread { applyRefusePkSetting(response) }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[33].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 12271).isSupported) return
            // Base error handling runs on the calling thread first; only then is onLoadFailed
            // posted to the main thread.
            super.onError(errCode, errMsg)
            ToastUtils.runOnMainThread { onLoadFailed() }
        }

        private fun onLoadFailed() {
        }
    }

    /**
     * Save results are only logged or passed to base error handling, and a failed save changes no
     * local state.
     */
    private class SaveSettingsCallback: BusinessNormalListener<SetGameSettingsRsp, SetGameSettingsReq>() {
        override fun onSuccess(response: SetGameSettingsRsp, request: SetGameSettingsReq, msg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[33].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, msg), this, 12270).isSupported) return
            LogUtil.d("BusinessNormalListener", "onSuccess ")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[33].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 12272).isSupported) return
            super.onError(errCode, errMsg)
        }
    }

    /**
     * Created once per controller, so the weak reference built in onPkSettingsAcceptEnable points
     * at a live object.
     */
    private val saveCallback = SaveSettingsCallback()

    companion object {
        private const val TAG = "QuariDorPk-SettingsController"
    }
}
