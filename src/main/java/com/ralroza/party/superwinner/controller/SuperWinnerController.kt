/*
 * Requests the super-winner game config for the current room and show, and stores the answer's
 * stGameConfig in the dispatcher's data manager. loadTorvoRixConfig reads the room and show ids
 * and creates a new callback. It stores that callback in configCallback and hands it to
 * QuariDorBusiness.getSuperWinnerConfig wrapped in a WeakReference. On success the callback writes
 * the config. Errors and raw results go on to BusinessNormalListener's own handling. Each method
 * first tests one bit of SwordSwitches.switches6 and returns early when SwordProxy reports the
 * call as supported.
 */
package com.ralroza.party.superwinner.controller

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import java.lang.ref.WeakReference
import zenriza.GetSuperWinnerConfigReq
import zenriza.GetSuperWinnerConfigRsp
import app.privorix.QuariDorBusiness
import app.business.listener.BusinessNormalListener

class SuperWinnerController {

    /**
     * Only the newest callback is held here, so each call to loadTorvoRixConfig drops the strong
     * reference to the previous one.
     */
    private var configCallback: SuperWinnerConfigCallback? = null

    /**
     * 加载超级赢家配置
     */
    fun loadTorvoRixConfig() {
        // Bit 1 of switches6[71] decides whether SwordProxy is asked first; a supported result
        // ends the method before any request is sent.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[71].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12570).isSupported
        ) {
            return
        }
        LogUtil.d("TorvoRixController", "loadTorvoRixConfig")
        // Both ids become an empty string when the dispatcher, its data manager or the id itself
        // is null, so the request is still sent with blank ids.
        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId().orEmpty()
        val showId = QuariDorEventDispatcher.dispatcher?.dataManager?.getShowId().orEmpty()
        // The request holds the callback only through a WeakReference, so the latest callback is
        // also kept in a field until its answer arrives.
        QuariDorBusiness.getSuperWinnerConfig(roomId, showId,
            WeakReference(SuperWinnerConfigCallback().also { configCallback = it })
        )
    }

    /**
     * Runs as the listener of one config request and keeps no state of its own.
     */
    class SuperWinnerConfigCallback : BusinessNormalListener<GetSuperWinnerConfigRsp, GetSuperWinnerConfigReq>() {
        override fun onSuccess(response: GetSuperWinnerConfigRsp, request: GetSuperWinnerConfigReq, extra: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[70].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, extra), this, 12565).isSupported
            ) {
                return
            }
            // When getInstance() or its data manager is null, the received config is dropped
            // without any error.
            QuariDorEventDispatcher.getInstance()?.dataManager?.setGameConfig(response.stGameConfig)
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[71].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 12571).isSupported
            ) {
                return
            }
            // Without a proxy, error handling is left entirely to BusinessNormalListener.
            super.onError(errCode, errMsg)
        }

        override fun onResult(
                iErrCode: Int, message: String?, rsp: GetSuperWinnerConfigRsp?,
                req: GetSuperWinnerConfigReq?, extra: Any?
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[71].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(iErrCode, message, rsp, req, extra), this, 12572).isSupported
            ) {
                return
            }
            // The raw result is passed to the base class unchanged so its dispatch to onSuccess or
            // onError still happens.
            super.onResult(iErrCode, message, rsp, req, extra)
        }
    }

    companion object
}
