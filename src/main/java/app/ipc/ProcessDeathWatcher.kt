/*
 * Tied to one binder and process tag; when that binder dies, it logs, unlinks itself so the
 * recipient no longer stays registered on the dead binder, and passes the tag to its
 * DeathListener.
 */
package app.ipc

import android.os.IBinder
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 死亡监听器
 */
open class ProcessDeathWatcher(private val tag: String, private val listener: DeathListener, private val binder: IBinder) : IBinder.DeathRecipient {
    override fun binderDied() {
        val switches24 = SwordSwitches.switches24
        if (switches24 == null || (switches24[72].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 55780).isSupported) {
            LogUtil.i("AbsBinderWatcher", "binderDied processTag: $tag")
            binder.unlinkToDeath(this, 0)
            listener.onProcessDied(tag)
        }
    }

}
