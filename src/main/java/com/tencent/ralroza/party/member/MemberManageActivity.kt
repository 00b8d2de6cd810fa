/*
 * Container activity whose onCreate calls super.onCreate unless bit 0 of
 * SwordSwitches.switches3[109] is set and the proxied call reports isSupported. In that case it
 * returns without calling super.
 */
package com.tencent.ralroza.party.member

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

class MemberManageActivity : KtvContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[109].toInt() shr 0 and 0x1) > 0) {
            val result = SwordProxy.proxyOneArg(savedInstanceState, this, 5673)
            if (result.isSupported) return
        }
        super.onCreate(savedInstanceState)
    }
}
