/*
 * Reports the outcome of a batch follow for the solo KTV video layout. On an error message it logs
 * a warning, shows the text as a short toast and reports the failure. On a successful result it
 * only reports. Both reports read the coin count from the tag on layout.coinNum. Each callback
 * first checks a switch bit and can return before doing any of this.
 */
package com.tencent.ralroza.party.ui.game.solo

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import app.social.BatchFollowListener
import app.party2.EvbeRoHub

/**
 * 批量关注
 *
 * [com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvVideoLayout] 的回调
 */
class QuariDorSoloKtvFollowCallback(
    private val layout: QuariDorSoloKtvVideoLayout
) : BatchFollowListener {

    override fun sendErrorMessage(errMsg: String) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[203].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(errMsg, this, 6431).isSupported) {
            return
        }
        LogUtil.w("QuariDorKtvVideoLayout", "setBatchFollowResult, sendErrorMessage, errmsg: $errMsg")
        ToastUtils.showShort(errMsg)
        // The tag falls back to 0L when coinNum is null or its tag is not a Long; the third
        // argument is true here and false on success.
        EvbeRoHub.getReporter().reportBatchFollow(
            0,
            layout.coinNum?.tag as? Long ?: 0L,
            true,
            6528
        )
    }

    override fun setBatchFollowResult(uids: ArrayList<Long>?, isSucc: Boolean, msg: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && switches3[202].toInt() shr 4 and 1 > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(uids, isSucc, msg),
                this,
                6421
            ).isSupported
        ) {
            return
        }
        LogUtil.i("QuariDorKtvVideoLayout", "setBatchFollowResult, isSucceed: $isSucc")
        // A false isSucc is only logged; nothing is reported for it in this method.
        if (isSucc) {
            EvbeRoHub.getReporter().reportBatchFollow(
                0,
                layout.coinNum?.tag as? Long ?: 0L,
                false,
                6528
            )
        }
    }

}
