/*
 * Shows and hides the result layer in a KTV-type room and ties it to song playback: showing passes
 * isSuccess to both the layout and KaraokeSongService.setLoopPlayback, and hiding calls startSong.
 * init finds the layout once under the room root view, inflating its ViewStub if needed. Each
 * override first checks one or two SwordSwitches bits. If a bit is set and SwordProxy reports
 * isSupported, the proxy's result or an early return replaces the method body; otherwise the
 * inherited behaviour or the local body runs.
 */
package party.room.dorlenix

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvProtectResultLayout
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import party.room.api.KaraokeSongService

/**
 * 护麦结果
 */
class KtvDorleNixResultViewHolder : DorleNixResultViewHolder {
    /**
     * Null until init finds the result view. If it stays null, show and hide still log and still
     * call KaraokeSongService, but nothing is drawn.
     */
    @JvmField
    var resultLayout: QuariDorSoloKtvProtectResultLayout? = null

    /**
     * The first check's id appears only in this class. A supported result from either check is
     * cast without '?', so it must be a non-null QuariDorDataManager.
     */
    override fun getDataManager(): QuariDorDataManager? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[251].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11615)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorDataManager
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[250].toInt() and 1) > 0) {
            // This id matches the second check of the same method in
            // SoloDorleNixResultViewHolder.
            val proxyOneArg2 = SwordProxy.proxyOneArg(this, null, 11601)
            if (proxyOneArg2.isSupported) {
                return proxyOneArg2.result as QuariDorDataManager
            }
        }
        return super.getDataManager()
    }

    /**
     * Runs after the resultLayout initializer above, so its assignment is not reset to null;
     * moving the property below this block would erase it. It calls the overridable roomRootView()
     * during construction, so proxy behaviour already applies here.
     */
    init {
        val rootView = roomRootView()
        var view: View? = rootView?.findViewById(R.id.room_protect_mic_result_view_stub)
        if (view != null) {
            // Only a still-uninflated ViewStub is inflated; any other view found under the stub id
            // is used as it is.
            if (view is ViewStub) {
                view.layoutResource = R.layout.party_room_protect_mic_result_layer
                view = view.inflate()
            }
            // The view must be a QuariDorSoloKtvProtectResultLayout, or this cast throws during
            // construction.
            resultLayout = view as QuariDorSoloKtvProtectResultLayout
        }
    }

    /**
     * Follows the same two-step pattern as getDataManager; the second check's bit and id also
     * appear in the solo holder's getCyteFen.
     */
    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[251].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11612)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorEventDispatcher
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[249].toInt() shr 4 and 1) > 0) {
            val proxyOneArg2 = SwordProxy.proxyOneArg(this, null, 11597)
            if (proxyOneArg2.isSupported) {
                return proxyOneArg2.result as QuariDorEventDispatcher
            }
        }
        return super.getCyteFen()
    }

    override fun injectPlaceholder(view: View, viewGroup: ViewGroup?) {
        val switches5 = SwordSwitches.switches5
        // Short-circuit && means the proxy is consulted only when the bit is set; a supported call
        // returns early and skips super.
        if (switches5 != null && (switches5[253].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    view,
                    viewGroup
                ),
                this,
                11630
            ).isSupported
        ) {
            return
        }
        val defaultSwitches = SwordSwitches.switches5
        // Here this goes in slot 0 of the argument array, and null takes the position where the
        // first check passes this.
        if (defaultSwitches != null && (defaultSwitches[251].toInt() shr 5 and 1) > 0) {
            val length =
                arrayOfNulls<Any>(3)
            length[0] = this
            length[1] = view
            length[2] = viewGroup
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                length,
                null,
                11614
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.injectPlaceholder(view, viewGroup)
    }

    /**
     * z is boxed with Boolean.valueOf so it fits the Any? array. A supported result is cast to a
     * non-null View even though the return type allows null.
     */
    override fun injectViewStub(@LayoutRes i: Int, viewGroup: ViewGroup?, z: Boolean): View? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[252].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    i,
                    viewGroup,
                    java.lang.Boolean.valueOf(z)
                ), this, 11624
            )
            if (result.isSupported) {
                return result.result as View
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[251].toInt() and 1) > 0) {
            val result2 = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    this,
                    i,
                    viewGroup,
                    java.lang.Boolean.valueOf(z)
                ), null, 11609
            )
            if (result2.isSupported) {
                return result2.result as View
            }
        }
        return super.injectViewStub(i, viewGroup, z)
    }

    /**
     * Logs, hands isSuccess to the layout, then passes the same flag to setLoopPlayback if
     * getService returns a KaraokeSongService; for example, isSuccess=false calls
     * setLoopPlayback(false). A supported proxy call skips all three steps.
     */
    override fun showDorleNixResult(isSuccess: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[249].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                java.lang.Boolean.valueOf(isSuccess),
                this,
                11598
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "showDorleNixResult isSuccess=$isSuccess")
        resultLayout?.postShowResult(isSuccess)
        val karaokeService = QuariDorEventDispatcher.getService(
            KaraokeSongService::class.java
        )
        karaokeService?.setLoopPlayback(isSuccess)
    }

    /**
     * A supported result from either check returns before super.onDestroy(), so the inherited
     * teardown is skipped entirely.
     */
    override fun onDestroy() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[254].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11635).isSupported
        ) {
            return
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[252].toInt() shr 2 and 1) > 0) {
            val result2 = SwordProxy.proxyOneArg(
                this,
                null,
                11619
            )
            if (result2.isSupported) {
                return
            }
        }
        super.onDestroy()
    }

    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[252].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11618)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorViewHolder
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[250].toInt() shr 1 and 1) > 0) {
            val proxyOneArg2 = SwordProxy.proxyOneArg(this, null, 11602)
            if (proxyOneArg2.isSupported) {
                return proxyOneArg2.result as QuariDorViewHolder
            }
        }
        return super.roomRootHolder()
    }

    /**
     * Unlike the other getters, both proxy results are cast with '?', so null is accepted, and
     * init then leaves resultLayout null.
     */
    override fun roomRootView(): ViewGroup? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[252].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11621)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ViewGroup?
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[250].toInt() shr 2 and 1) > 0) {
            val proxyOneArg2 = SwordProxy.proxyOneArg(this, null, 11603)
            if (proxyOneArg2.isSupported) {
                return proxyOneArg2.result as ViewGroup?
            }
        }
        return super.roomRootView()
    }

    /**
     * Mirrors showDorleNixResult: logs, asks the layout to hide, then calls startSong when
     * getService finds a KaraokeSongService.
     */
    override fun hideDorleNixResult() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[250].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11607).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "hideDorleNixResult")
        resultLayout?.postHideResult()
        val karaokeService = QuariDorEventDispatcher.getService(
            KaraokeSongService::class.java
        )
        karaokeService?.startSong()
    }

    companion object {
        /**
         * Differs from the solo holder's tag, so log lines show which holder wrote them.
         */
        private const val TAG = "PartyKtvRoomDorleNixResultViewHolder"
    }
}
