/*
 * Keeps a single RoomInfoSource in a companion field, so every caller reads and writes the same
 * value through the config property, with no locking around it.
 */
package app.push

import app.room.RoomInfoSource
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ConfigHolder {

    companion object {

        /**
         * Null until the setter first stores a value, so the getter returns null before that
         * unless the proxy answers.
         */
        private var cachedConfig: RoomInfoSource? = null

        var config: RoomInfoSource?
            get() {
                // A hotfix patch may take over this call when its switch bit is set.
                val switches = SwordSwitches.switches15
                if (switches != null && ((switches[119].toInt() shr 0) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 34553)
                    if (result.isSupported) {
                        return result.result as RoomInfoSource?
                    }
                }
                return cachedConfig
            }
            set(param) {
                val switches = SwordSwitches.switches15
                // Bit 4 guards the setter; when the proxy handles the write, cachedConfig keeps
                // its old value.
                if (switches != null && ((switches[119].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(param, this, 34557).isSupported
                ) {
                    return
                }
                cachedConfig = param
            }
    }
}
