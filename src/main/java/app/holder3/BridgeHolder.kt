/*
 * Keeps one process-wide AuthorizeBindView in a companion field, where setBridge replaces it (null
 * clears it) and get returns whatever was last set. Either accessor may instead return or apply a
 * SwordProxy result when its bit in SwordSwitches.switches15 is set.
 */
package app.holder3

import app.authorize.AuthorizeBindView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class BridgeHolder {
  companion object {
    private var bridge: AuthorizeBindView? = null

    fun get(): AuthorizeBindView? {
      SwordSwitches.switches15?.let { sw ->
        val v = (sw[115].toInt() shr 6) and 1
        if (v > 0) {
          val r = SwordProxy.proxyOneArg(null, this, 34527)
          if (r.isSupported) return r.result as AuthorizeBindView?
        }
      }
      return bridge
    }

    fun setBridge(b: AuthorizeBindView?) {
      SwordSwitches.switches15?.let { sw ->
        val v = (sw[116].toInt() shr 2) and 1
        if (v > 0) {
          val r = SwordProxy.proxyOneArg(b, this, 34531)
          if (r.isSupported) return
        }
      }
      bridge = b
    }
  }
}
