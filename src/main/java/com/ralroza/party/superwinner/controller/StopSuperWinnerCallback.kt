/*
 * Adapts the business listener for the stop request to a ResultCallback. Success forwards
 * onSuccess without passing the response on. Errors go through the base onError first, then are
 * forwarded with their code and message. A null callback makes both cases silent apart from the
 * base handling.
 */
package com.ralroza.party.superwinner.controller

import app.torvorix.ResultCallback
import app.business.listener.BusinessNormalListener
import zenriza.StopSuperWinnerReq
import zenriza.StopSuperWinnerRsp

class StopSuperWinnerCallback(val callback: ResultCallback?) :
    BusinessNormalListener<StopSuperWinnerRsp, StopSuperWinnerReq>() {

    override fun onSuccess(response: StopSuperWinnerRsp, request: StopSuperWinnerReq, msg: String?) {
        if (callback != null) {
            callback.onSuccess()
        }
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (callback != null) {
            callback.onError(code, msg)
        }
    }

}
