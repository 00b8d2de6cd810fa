package selrevel

import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

class SelreVelLauncher {
    companion object {
        fun prepare(context: Context?) {
        }

        fun start(context: Context) {
            val switches13 = SwordSwitches.switches13
            // When this switch bit is set and SwordProxy reports the call supported, the proxy
            // handles it and the normal start is skipped.
            if (switches13 != null && (switches13[234].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(context, this, 30677).isSupported
            ) {
                return
            }
            startSelreVelIfNeeded(context)
        }

        /** Whether the live page has bound the web process (bind at the end of its onCreate, unbind on release). */
        @JvmStatic
        var isBound: Boolean = false
            private set

        /** The live page binds on create: the web process starts once the web bridge is ready. */
        fun bind(context: Context?) {
            if (context == null || isBound) {
                return
            }
            isBound = true
            start(context)
        }

        fun unbind(context: Context?) {
            isBound = false
        }

        private fun startSelreVelIfNeeded(context: Context) {
            val enabled = (ServiceLocator2.getService(WebBridge::class) as WebBridge).isWebReady()
            // Nothing happens until the web bridge reports ready.
            if (!enabled) {
                return
            }
            ChildIPCCenter.getInstanceLazy()
                .disconnect(context, "com.tencent.ralroza.web.h5.process.SelreVelService")
        }
    }
}
