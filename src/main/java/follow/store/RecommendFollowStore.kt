/*
 * Serves two uid sets from the shared RecommendFollowAndDismissData instance, and stores an
 * injected view and a context. Each uid method first tests one bit of SwordSwitches.switches22.
 * When the table exists and the bit is set, the call is offered to SwordProxy; if the proxy
 * reports it supported, its result is returned, or the method returns without touching the sets.
 * Otherwise, and also when the table is null, the method runs the same local code as its else
 * branch.
 */
package follow.store

import android.content.Context
import com.tencent.karaoke.module.searchUser.ui.RecommendFollowAndDismissData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.user.uid.UidSetPresenter
import app.user.uid.UidSetView
import validity.ValidityChecker

class RecommendFollowStore : UidSetPresenter {

    private var context: Context? = null
    private var adapter: UidSetView? = null

    override fun getUidSet(): HashSet<Long>? {
        val switches22 = SwordSwitches.switches22
        // Shifts the byte at index 226 right by 4 and masks the low bit. For example, a byte of
        // 0x10 gives 1, which enables the proxy path.
        return if (switches22 != null && ((switches22[226].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52213)
            if (result.isSupported) {
                // This is an unchecked cast. A proxy result that is not a HashSet throws
                // ClassCastException here, while a null result returns null.
                return result.result as HashSet<Long>?
            }
            RecommendFollowAndDismissData.getInstance().followSet
        } else {
            RecommendFollowAndDismissData.getInstance().followSet
        }
    }

    /**
     * Goes through setAdapter so that the proxy check also applies to injected adapters.
     */
    override fun injectAdapter(adapter: UidSetView) {
        setAdapter(adapter)
    }

    fun setAdapter(adapter: UidSetView) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[227].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                adapter,
                this,
                52218
            )
            if (result.isSupported) {
                // In this case the adapter is not stored, so the field keeps its previous value.
                return
            }
            this.adapter = adapter
        } else {
            this.adapter = adapter
        }
    }

    override fun addFollowUid(followUid: Long?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[226].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(followUid, this, 52216)
            if (result.isSupported) {
                return
            }
            getUidSet()?.remove(followUid)
        } else {
            getUidSet()?.remove(followUid)
        }
    }

    override fun removeFollowUid(followUid: Long?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[226].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(followUid, this, 52214)
            if (result.isSupported) {
                return
            }
            // A null uid is skipped. If the set itself is null, nothing happens.
            followUid?.let { getUidSet()?.add(it) }
        } else {
            followUid?.let { getUidSet()?.add(it) }
        }
    }

    override fun getFollowUids(): HashSet<Long>? {
        val switches22 = SwordSwitches.switches22
        return if (switches22 != null && ((switches22[227].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52217)
            if (result.isSupported) {
                return result.result as HashSet<Long>?
            }
            RecommendFollowAndDismissData.getInstance().dismissSet
        } else {
            RecommendFollowAndDismissData.getInstance().dismissSet
        }
    }

    override fun getIsValid(): Boolean {
        // Validity is decided entirely by ValidityChecker for this instance.
        return ValidityChecker.isValid(this)
    }

    /**
     * Stores the context as given, which may be null.
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }
}
