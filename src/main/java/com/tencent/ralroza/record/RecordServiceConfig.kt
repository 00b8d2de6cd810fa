/*
 * Holds one RecordServiceFacade for the whole process in a lateinit field behind a property that
 * the proxy can intercept, so the setter must run before anything reads it.
 */
package com.tencent.ralroza.record

import app.recording.bridge.RecordServiceFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object RecordServiceConfig {
    private lateinit var _adapter: RecordServiceFacade
    var adapter: RecordServiceFacade
        get() {
            if (SwordSwitches.switches19?.get(234)?.toInt()?.and(1 shl 6) ?: 0 > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 45079)
                if (result.isSupported) {
                    return result.result as RecordServiceFacade
                }
            }
            // Reading before any assignment throws UninitializedPropertyAccessException, unless
            // the proxy has supplied a value above.
            return _adapter
        }
        set(value) {
            if (SwordSwitches.switches19?.get(235)?.toInt()?.and(1 shl 4) ?: 0 > 0 &&
                SwordProxy.proxyOneArg(value, this, 45085).isSupported
            ) {
                return
            }
            // A proxied setter returns early and leaves the earlier adapter in place.
            _adapter = value
        }


}
