/*
 * Shows and hides the result layer in a solo room; unlike the KTV holder, it only logs and
 * forwards to the layout and never touches song playback. init locates the layout under
 * roomRootView(), inflating its ViewStub when needed, and show and hide later post to it. Each
 * override may be replaced through SwordProxy: a set SwordSwitches bit plus an isSupported answer
 * returns the proxy's result or returns early, and otherwise the inherited behaviour or the local
 * body runs. The second check in the inherited-method overrides reuses the KTV holder's bits and
 * ids.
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

/**
 * 护麦结果
 */
class SoloDorleNixResultViewHolder : DorleNixResultViewHolder {
    /**
     * Stays null if the root view or the stub id is missing, in which case show and hide only log.
     */
    @JvmField
    var resultLayout: QuariDorSoloKtvProtectResultLayout? = null

    /**
     * The first check's id is specific to this class; either supported result is cast as a
     * non-null QuariDorDataManager.
     */
    override fun getDataManager(): QuariDorDataManager? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[254].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11640)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorDataManager
            }
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[250].toInt() and 1) > 0) {
            // This id matches the second check of the same method in
            // KtvDorleNixResultViewHolder.
            val proxyOneArg2 = SwordProxy.proxyOneArg(this, null, 11601)
            if (proxyOneArg2.isSupported) {
                return proxyOneArg2.result as QuariDorDataManager
            }
        }
        return super.getDataManager()
    }

    /**
     * Relies on resultLayout being initialised above this block. Because it calls roomRootView(),
     * proxy behaviour already applies during construction.
     */
    init {
        val rootView = roomRootView()
        var view: View? = rootView?.findViewById(R.id.room_protect_mic_result_view_stub)
        if (view != null) {
            // A ViewStub inflates only once; a view already in its place is taken directly.
            if (view is ViewStub) {
                view.layoutResource = R.layout.party_room_protect_mic_result_layer
                view = view.inflate()
            }
            // Throws ClassCastException if the found or inflated view is not a
            // QuariDorSoloKtvProtectResultLayout.
            resultLayout = view as QuariDorSoloKtvProtectResultLayout
        }
    }

    /**
     * Returns the inherited dispatcher unless one of the two switch bits is set and its proxy call
     * is supported.
     */
    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[254].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11637)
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
        // The proxy is called only when the bit is set, because && short-circuits; a supported
        // call returns before super.injectPlaceholder.
        if (switches5 != null && (switches5[256].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    view,
                    viewGroup
                ),
                this,
                11653
            ).isSupported
        ) {
            return
        }
        val defaultSwitches = SwordSwitches.switches5
        if (defaultSwitches != null && (defaultSwitches[251].toInt() shr 5 and 1) > 0) {
            // Uses the same argument layout as the KTV holder's second check: this first, then
            // view and viewGroup, with null where the first check passes this.
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    this,
                    view,
                    viewGroup
                ),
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
     * A supported result is cast to a non-null View although the return type allows null, and z is
     * boxed so it can sit in the Any? array.
     */
    override fun injectViewStub(@LayoutRes i: Int, viewGroup: ViewGroup?, z: Boolean): View? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[256].toInt() and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    i,
                    viewGroup,
                    java.lang.Boolean.valueOf(z)
                ), this, 11649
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
     * Only logs and posts isSuccess to the layout, with no playback change following, unlike the
     * KTV version. A supported proxy call skips both steps.
     */
    override fun showDorleNixResult(isSuccess: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[253].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                java.lang.Boolean.valueOf(isSuccess),
                this,
                11626
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "showDorleNixResult isSuccess=$isSuccess")
        resultLayout?.postShowResult(isSuccess)
    }

    /**
     * A supported result from either check returns early, so super.onDestroy() does not run.
     */
    override fun onDestroy() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[256].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11655).isSupported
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

    /**
     * Reaches the inherited holder lookup only when neither guarded proxy call is supported.
     */
    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[255].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11643)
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
     * The nullable casts accept a null root, and since init calls this method, a null here leaves
     * resultLayout unset.
     */
    override fun roomRootView(): ViewGroup? {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[255].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11646)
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
     * Logs and asks the layout to hide; nothing restarts a song here.
     */
    override fun hideDorleNixResult() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[254].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11633).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "hideDorleNixResult")
        resultLayout?.postHideResult()
    }

    companion object {
        /**
         * This log tag is distinct from the KTV holder's.
         */
        private const val TAG = "PartySoloDorleNixResultViewHolder"
    }
}
