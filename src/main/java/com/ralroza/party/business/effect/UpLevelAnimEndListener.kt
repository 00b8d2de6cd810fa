/*
 * Removes a level-up Lottie view from its parent once the view reports its result, whether true or
 * false, after logging that result.
 */
package com.ralroza.party.business.effect

import android.view.ViewGroup

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.widgets.EvbeRoUpLevelLottieAnimView
import com.ralroza.party.business.effect.EvbeRoEffectServiceImpl.Companion.SERVICE_TAG

class UpLevelAnimEndListener(
    private val view: EvbeRoUpLevelLottieAnimView
) : EvbeRoUpLevelLottieAnimView.LoadCallback {

    override fun onResult(result: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[128].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(result, this, 8229).isSupported
        ) {
            return
        }

        LogUtil.i(SERVICE_TAG, "showPartyUpLevelLottie  onEndAnim result: $result")
        // A view that was never attached, or was already removed, is left alone.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
    }
}
