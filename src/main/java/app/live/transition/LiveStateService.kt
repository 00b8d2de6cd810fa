/*
 * Tracks the live page's state in one volatile int that lifecycle callbacks overwrite and query
 * methods compare. attach, onStart3, onEnterRoom and onRelease set STATE_ENTER_ROOM_ONLY;
 * onCreate2 and onResume set STATE_RESUME; onRefresh2 sets STATE_RESET. The last callback to run
 * wins, and nothing checks the previous state. Other code reads the state through isLiveEnded,
 * isLiveStarted and isLiveActive.
 */
package app.live.transition

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import android.view.ViewGroup
import java.lang.ref.WeakReference
import live.controller.BaseController

/**
 * 维护当前直播页面的状态service
 */
class LiveStateService : BaseController() {

    override fun attach(
        isFirstCreate: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[190].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(isFirstCreate, fragment, pageMain),
                this,
                15926
            ).isSupported
        ) {
            return
        }
        super.attach(isFirstCreate, fragment, pageMain)
        updateLiveState(STATE_ENTER_ROOM_ONLY)
    }

    override fun onCreate2() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[191].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15930
            ).isSupported
        ) {
            return
        }
        super.onCreate2()
        // A missing, finishing or destroyed activity leaves the state unchanged, so a page that is
        // closing is not marked STATE_RESUME.
        val activityFinishing = (fragment?.activity == null
                || fragment?.activity?.isFinishing == true) || fragment?.activity?.isDestroyed == true
        if (!activityFinishing) {
            updateLiveState(STATE_RESUME)
        }
    }

    override fun onStart3() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[190].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15928
            ).isSupported
        ) {
            return
        }
        super.onStart3()
        updateLiveState(STATE_ENTER_ROOM_ONLY)
    }

    override fun onResume() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[192].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15937
            ).isSupported
        ) {
            return
        }
        super.onResume()
        val activityFinishing = fragment?.activity == null
                || fragment?.activity?.isFinishing == true || fragment?.activity?.isDestroyed == true
        if (!activityFinishing) {
            updateLiveState(STATE_RESUME);
        }
    }

    override fun onEnterRoom() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[193].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15946
            ).isSupported
        ) {
            return
        }
        super.onEnterRoom()
        val activityFinishing = (fragment?.activity == null
                || fragment?.activity?.isFinishing == true) || fragment?.activity?.isDestroyed == true
        if (!activityFinishing) {
            updateLiveState(STATE_ENTER_ROOM_ONLY)
        }
    }

    override fun onRefresh2() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[190].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15924
            ).isSupported
        ) {
            return
        }
        super.onRefresh2()
        // STATE_RESET is the only value for which isLiveEnded returns true and isLiveActive
        // returns false.
        updateLiveState(STATE_RESET)
    }

    override fun onRelease() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[190].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15921
            ).isSupported
        ) {
            return
        }
        super.onRelease()
        updateLiveState(STATE_ENTER_ROOM_ONLY)
    }

    /**
     * True only after onRefresh2 has run and before any later callback sets another state.
     */
    override fun isLiveEnded(): Boolean {
        return mLiveState == STATE_RESET
    }

    fun isLiveStarted(): Boolean {
        // Also true before any callback runs, since the field starts at STATE_ENTER_ROOM_ONLY.
        return mLiveState == STATE_ENTER_ROOM_ONLY
    }

    /**
     * 当前直播是否还有效(已经进方或暂停时)
     */
    fun isLiveActive(): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[189].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15918)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        // As long as only the three defined states are written, this is the same as the state not
        // being STATE_RESET.
        return isLiveStarted() || isLivePaused()
    }

    /**
     * 当前直播是否暂停了
     */
    private fun isLivePaused(): Boolean {
        // True exactly when the state is STATE_RESUME, the value that onCreate2 and onResume set.
        return mLiveState == STATE_RESUME
    }

    private fun updateLiveState(newState: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[188].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                newState,
                this,
                15910
            ).isSupported
        ) {
            return
        }
        // Every change made through here is logged with its old and new value. Direct writes to
        // the public mLiveState skip both this log and the proxy check.
        LogUtil.i(TAG, "updateLiveState curState: $mLiveState  -->  newState: $newState")

        mLiveState = newState
    }

    companion object {
        /**
         * The values 1 to 3 are only compared for equality; no ordering between them is used.
         */
        const val STATE_ENTER_ROOM_ONLY = 2

        const val STATE_RESUME = 3

        const val STATE_RESET = 1
        private const val TAG = "LiveStateService"
    }

    /**
     * Volatile, so reads from other threads see the latest write. Each single read or write is
     * atomic, but a read followed by a write elsewhere is not.
     */
    @Volatile
    var mLiveState = STATE_ENTER_ROOM_ONLY
}
