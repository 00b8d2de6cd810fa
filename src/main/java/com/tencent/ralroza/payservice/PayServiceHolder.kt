package com.tencent.ralroza.payservice

import app.pay3.PayView

object PayServiceHolder {

    /**
     * Null until assigned, so every reader must handle the null case.
     */
    var payService: PayView? = null

    /** payService under the call form of the pay pages and the Midas service. */
    fun getService(): PayView? = payService

    fun setService(service: PayView?) {
        payService = service
    }

}
