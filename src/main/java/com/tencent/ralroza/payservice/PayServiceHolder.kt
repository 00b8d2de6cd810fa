package com.tencent.ralroza.payservice

import app.pay3.PayView

object PayServiceHolder {

    /**
     * Null until assigned, so every reader must handle the null case.
     */
    var service: PayView? = null

}
