/*
 * Receives the outcome of the network request started by PayActiveInfoProvider.loadPayActiveInfo
 * and sends it onward: an error is reported with its code and elapsed time, a finish hands the raw
 * payload to the provider's updatePayActiveInfoCache, and a stop is only logged. Each handler
 * first tests one SwordSwitches bit and returns early when the SwordProxy call reports
 * isSupported. The startTime given at construction is the base for every elapsed-time figure.
 */
package com.lordaren.ralroza.pay.provider

import com.vallera.oversea.api.ICTINetCallBack
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import pay.report.PayReport

class PayActiveInfoCallback(
    private val startTime: Long,
    private val provider: PayActiveInfoProvider
) : ICTINetCallBack {

    override fun CentauriNetError(reqType: String, resultCode: Int, resultMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[22].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(reqType, resultCode, resultMsg),
                this,
                31384
            ).isSupported
        ) {
            return
        }
        // The error goes to both reporting calls, and the elapsed time is measured from the moment
        // the request was started, not from when this object was built.
        PayReport.reportMidasMarketing(resultCode, resultMsg)
        PayReport.reportMarketingInfo(
            4,
            -1,
            resultCode,
            resultMsg,
            System.currentTimeMillis() - startTime
        )
        LogUtil.d(
            PayActiveInfoProvider.TAG,
            "loadPayActiveInfo CentauriNetError reqType=$reqType resultCode=$resultCode resultMsg=$resultMsg"
        )
    }

    override fun CentauriNetFinish(type: String, marketingActivityInfo: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[24].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, marketingActivityInfo),
                this,
                31397
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            PayActiveInfoProvider.TAG,
            "loadPayActiveInfo CentauriNetFinish type=$type marketingActivityInfo=$marketingActivityInfo"
        )
        // For example, a startTime of 1000 and a current time of 1350 give a costMillis of 350.
        val costMillis = System.currentTimeMillis() - startTime
        // The payload is not checked here; the provider parses it and decides whether to cache it.
        provider.updatePayActiveInfoCache(marketingActivityInfo, costMillis)
    }

    override fun CentauriNetStop(s: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[24].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(s, this, 31393).isSupported
        ) {
            return
        }
        LogUtil.d(PayActiveInfoProvider.TAG, "loadPayActiveInfo CentauriNetStop s=$s")
    }

}
