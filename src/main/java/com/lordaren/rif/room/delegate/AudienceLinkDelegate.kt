/*
 * Lets a switch bit route this delegate's onCreate to SwordProxy, and otherwise falls back to the
 * base delegate's onCreate.
 */
package com.lordaren.rif.room.delegate

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.delegate.BaseDelegate

class AudienceLinkDelegate(fragment: LiveRoomFragment) : BaseDelegate(fragment) {
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches8 = SwordSwitches.switches8
        // Tests bit 2 of entry 12: a value of 4 gives (4 shr 2) and 1 = 1, so the proxy is asked,
        // and when it reports isSupported, super.onCreate is skipped.
        if (switches8 != null && ((switches8[12].toInt() shr 2) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                16899
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
    }
}
