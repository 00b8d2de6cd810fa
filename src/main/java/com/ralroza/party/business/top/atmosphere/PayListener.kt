/*
 * Handles the result of a query request for the atmosphere tab manager that it is given. Each
 * callback first lets SwordProxy take over the call when the switch bit is set. Otherwise it logs
 * the call and hands the work to a GlobalScope coroutine on the main dispatcher, which shows a
 * toast or calls the manager.
 */
package com.ralroza.party.business.top.atmosphere

import app.audio.GlobalRuntime
import app.gift.RingView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lanlevik.QueryRsp

internal class PayListener(
    private val manager: AtmosphereTabManager,
) : RingView {

    /**
     * Result 1018 shows msg as it is. Result 0 with a response passes rsp.num to rechargeIfNeeded.
     * Result 0 without a response, or any other code, shows msg or the get_k_fail text.
     */
    override fun setRing(result: Int, msg: String?, rsp: QueryRsp?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[259].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(result, msg, rsp), this, 9276).isSupported
        ) {
            return
        }
        LogUtil.i("AtmosphereSelectManager", "payListener setRing  result: $result")
        GlobalScope.launch(Dispatchers.Main) {
            when (result) {
                1018 -> {
                    ToastUtils.showShort(msg)
                }
                0 -> {
                    if (rsp != null) {
                        manager.rechargeIfNeeded(rsp.num)
                    } else {
                        ToastUtils.showFirstNonEmpty(msg,
                            GlobalRuntime.getResources().getString(R.string.get_k_fail))
                    }
                }
                else -> {
                    ToastUtils.showFirstNonEmpty(msg,
                        GlobalRuntime.getResources().getString(R.string.get_k_fail))
                }
            }
        }
    }
    /**
     * Every error leads to goToRecharge, whatever the text is. msg is only written to the log.
     */
    override fun sendErrorMessage(msg: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[260].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(msg, this, 9281).isSupported
        ) {
            return
        }
        LogUtil.i("AtmosphereSelectManager", "payListener sendErrorMessage: $msg")
        GlobalScope.launch(Dispatchers.Main) {
            manager.goToRecharge()
        }
    }
}
