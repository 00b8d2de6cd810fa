/*
 * Container activity that MemberKickedFragment's companion binds to. onCreate normally defers to
 * super.onCreate.
 */
package com.tencent.ralroza.party.member

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class MemberKickedActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[105].toInt() shr 2 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(savedInstanceState, this, 5643)
            // super.onCreate is skipped only when bit 2 of switches3[105] is set and the proxy
            // reports isSupported.
            if (!result.isSupported) {
                super.onCreate(savedInstanceState)
            }
        } else super.onCreate(savedInstanceState)
    }
}
