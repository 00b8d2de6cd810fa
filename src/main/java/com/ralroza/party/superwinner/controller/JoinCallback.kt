/*
 * After a successful join, a "join" play event is sent through the controller. Errors are only
 * logged, so a failed join leads to no further action.
 */
package com.ralroza.party.superwinner.controller

import com.tencent.component.utils.LogUtil
import app.torvorix.ResultCallback

class JoinCallback(val ctrl: PartyTorvoRixMainCtrl) : ResultCallback {

    override fun onSuccess() {
        ctrl.sendPlayEventDefault("join")
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        LogUtil.d("PartyTorvoRixMainCtrl", "bridgeJoin -> onError")
    }
}
