/*
 * Gathers what one loaded Evvivo page needs: its construction values, the IM type declarations and
 * room info listeners registered for it, a closed flag and a sequence number. The activity and the
 * listeners sit behind weak references, so this object does not keep them from being collected.
 * Its adapter answers EvvivoHostCallback queries by returning the referenced activity and
 * declining every bridge action, unless a Sword switch hands the call to a proxy.
 */
package com.ralroza.module_partylive_common.hippyinteract

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.evvivo.callback.ImTypeListener
import app.evvivo.callback.RoomInfoListener
import java.lang.ref.WeakReference

/**
 * Per-view state for one loaded Evvivo page. The URL, view key, game id and pvp flag are fixed,
 * while the container can be swapped.
 */
class EvvivoLoaderHost(
    mActivity: WeakReference<Activity?>,
    mView: ViewGroup?,
    mViewKey: String,
    mUrl: String,
    private val mGameId: String,
    isPvp: Boolean
) {
    var mSequence: Int? = -1

    var adapter: EvvivoHostCallback = object : EvvivoHostCallback {
        override fun handleBridge(
            action: String,
            data: HippyMap,
            promise: Promise
        ): Boolean {
            // Declines every action by returning false, without touching data or promise.
            return false
        }

        override fun getWindowContext(): Activity? {
            val switches13 = SwordSwitches.switches13
            // When this switch bit is on and the proxy reports support, the proxy's result is
            // returned as the activity instead of the weak reference's.
            if (switches13 != null && ((switches13[165].toInt() shr 3) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30124)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Activity?
                }
            }
            // Null once the activity has been collected, so callers must cope with having no
            // window.
            return activityRef.get()
        }

        override fun isNeedPostEventWhenFinish(): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[165].toInt() shr 7) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30128)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Without a proxy takeover, this keeps the interface's default answer.
            return super.isNeedPostEventWhenFinish()
        }
    }
        private set

    var isClosed: Boolean = false

    /**
     * The setters are private, so callers can add to or clear these lists but cannot replace them
     * with other list objects.
     */
    var holders: ArrayList<DeclaredImType> = ArrayList()
        private set
    var listeners: ArrayList<WeakReference<RoomInfoListener>> = ArrayList()
        private set

    /**
     * Pairs a sparse array of IM type arrays with a weakly held listener. Either may be null, and
     * the getters below return them unchanged.
     */
    class DeclaredImType(
        val mIms: SparseArray<IntArray>?,
        val mOnDeclaredImTypeListener: WeakReference<ImTypeListener>?
    ) {
        val imTypes: SparseArray<IntArray>? get() = mIms
        val listenerRef: WeakReference<ImTypeListener>? get() = mOnDeclaredImTypeListener
    }

    val url: String = mUrl
        get() = field

    var container: ViewGroup? = mView
        get() = field
        set(value) {
            field = value
        }

    val viewKey: String = mViewKey
        get() = field

    val activityRef: WeakReference<Activity?> = mActivity

    /**
     * Null until it is assigned from outside.
     */
    var contentView: View? = null
    val isPvp: Boolean = isPvp
}
