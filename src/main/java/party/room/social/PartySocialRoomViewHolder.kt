/*
 * Room view holder for a party social room that manages the on-mic audience list and the game area
 * around it. At construction it finds the game layer and the mic list under the room root and
 * records the list's child index, so addMatchLayer can later insert game views beneath the list.
 * The mic list switches between a vertical column and a horizontal strip, and the horizontal
 * switch re-measures the height left for chat. The upgrade layer and the mic list are shown as
 * opposites, and the list is further gated on the data manager's version check. Most methods first
 * let SwordProxy supply the result.
 */
package party.room.social

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.cp.PartySocialMicAudienceRecyclerView
import com.tencent.ralroza.party.game.cp.holder.RoomSocialViewHolder
import com.tencent.ralroza.party.game.cp.widget.PartySocialUpgradeLayer
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import displayutil.DisplayUtil

class PartySocialRoomViewHolder : RoomSocialViewHolder {
    /**
     * Looked up once in init by getRecyclerViewId. If the root or the id is absent it stays null,
     * and both mode switches then skip their layout changes.
     */
    private var onMicRecyclerView: PartySocialMicAudienceRecyclerView? = null

    private var gameAreaLayer: ViewGroup? = null
    /**
     * The fallback of 1 applies only when the game layer is missing. If the mic list is not a
     * direct child of it, indexOfChild yields -1, and ViewGroup.addView with index -1 appends at
     * the end.
     */
    private var gameLayerIndex = 1

    /**
     * Inflated lazily from a ViewStub on the first showRoomUpgradeLayer(true) and null until then.
     */
    private var upgradeLayer: PartySocialUpgradeLayer? = null

    /**
     * Runs after the field initialisers above and calls the overridable roomRootView. If that
     * returns null, both views stay null and the index falls back to 1.
     */
    init {
        this.gameAreaLayer = roomRootView()?.findViewById(R.id.party_room_play_view)
        this.onMicRecyclerView = roomRootView()?.findViewById(getRecyclerViewId())

        // on Mike recyclerView 在 game container的顺序，default 在 game layer 上层
        gameLayerIndex = gameAreaLayer?.indexOfChild(onMicRecyclerView) ?: 1
    }

    /**
     * This pattern is shared by the overrides below. If the switch array exists and the checked
     * bit of one of its bytes is set, SwordProxy is asked first, and when it reports isSupported
     * its result is returned instead of the normal body. A null array or a clear bit always takes
     * the normal path.
     */
    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[27].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 5018)
            if (proxyResult.isSupported) return proxyResult.result as QuariDorViewHolder?
        }

        return super.roomRootHolder()
    }

    override fun roomRootView(): ViewGroup? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[27].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 5021)
            if (proxyResult.isSupported) return proxyResult.result as ViewGroup?
        }

        return super.roomRootView()
    }

    override fun injectViewStub(@LayoutRes layoutRes: Int, parent: ViewGroup?, inflateNow: Boolean): View? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[27].toInt() shr 7 and 1) > 0) {
            var proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(layoutRes, parent, inflateNow), this, 5024)
            if (proxyResult.isSupported) return proxyResult.result as View?
        }
        return super.injectViewStub(layoutRes, parent, inflateNow)
    }

    /**
     * Here the proxy's result value is unused; isSupported alone decides whether the base
     * injection is skipped.
     */
    override fun injectPlaceholder(view: View, placeholder: ViewGroup?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[28].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, placeholder), this, 5026).isSupported) return
        super.injectPlaceholder(view, placeholder)
    }

    override fun getDataManager(): QuariDorDataManager? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[26].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 5015)
            if (proxyResult.isSupported) return proxyResult.result as QuariDorDataManager?
        }
        return super.getDataManager()
    }

    override fun getGameAreaLayer(): ViewGroup? { return gameAreaLayer }

    /**
     * Returns the view cached in init rather than looking it up again.
     */
    override val roomOnMicRecyclerView: PartySocialMicAudienceRecyclerView? get() { return onMicRecyclerView }

    fun getRecyclerViewId(): Int { return R.id.dating_room_social_mic_recycler_view }

    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[26].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 5011)
            if (proxyResult.isSupported) return proxyResult.result as QuariDorEventDispatcher?
        }
        return super.getCyteFen()
    }

    /**
     * gameLayerIndex is never updated after init. After one call the children run [..., child,
     * micList], and a second call inserts at the same slot, so the newer child ends up beneath the
     * first one and both stay beneath the mic list.
     */
    override fun addMatchLayer(childView: View) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[14].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(childView, this, 4919).isSupported) return
        LogUtil.d(TAG, "addMatchLayer gameLayerIndex:$gameLayerIndex")

        // insert the game layer at the mic list's index, beneath the mic list
        gameAreaLayer?.addView(childView, gameLayerIndex)
    }

    /**
     * Turns the mic list into a 64dp column pinned to the parent's end. It spans parent top to
     * bottom inside a 155dp top margin and a 108dp bottom margin.
     */
    fun changeToVerticalMicMode() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[24].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4996).isSupported) return
        LogUtil.d(TAG, "changeToMicVertMode")
        onMicRecyclerView?.apply {
            setVerMode()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                width = DisplayUtil.dipToPx(64f)
                topMargin = DisplayUtil.dipToPx(155f)
                bottomMargin = DisplayUtil.dipToPx(108f)
                marginEnd = DisplayUtil.dipToPx(12f)
                marginStart = DisplayUtil.dipToPx(0f)
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Clearing startToStart and topToBottom drops the anchor left by horizontal mode,
                // which would otherwise conflict with topToTop.
                startToStart = ConstraintLayout.LayoutParams.UNSET
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                // Inside apply, setLayoutParams resolves to the outer RecyclerView, because
                // LayoutParams has no such method. Reassigning the params makes the list relayout
                // with the edited fields, which plain field edits do not trigger.
                setLayoutParams(this)
            }
        }
    }

    /**
     * Turns the mic list into a 36dp-high, full-width strip placed below targetViewId, with an 8dp
     * top margin and a 16dp start margin. The parent top, bottom and end constraints from vertical
     * mode are cleared.
     */
    fun changeToHorizontalMicMode(targetViewId: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[19].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(targetViewId, this, 4960).isSupported) return
        LogUtil.d(TAG, "changeToMicHoriMode")
        onMicRecyclerView?.apply {
            setHoriMode()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = DisplayUtil.dipToPx(36f)
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                topMargin = DisplayUtil.dipToPx(8f)
                bottomMargin = DisplayUtil.dipToPx(0f)
                marginEnd = DisplayUtil.dipToPx(0f)
                marginStart = DisplayUtil.dipToPx(16f)
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.UNSET
                topToBottom = targetViewId
                setLayoutParams(this)
            }
        }
        // Measured only after the new params are applied, so the mic list's bottom reflects the
        // strip.
        chatHeightInGame = measureChatHeightInGame()
    }

    /**
     * Chat height saved by the last horizontal switch. It is -1 before any switch or when
     * measuring was not possible.
     */
    private var chatHeightInGame = -1

    /**
     * Returns -1 when the root holder, its centerLayer or the mic list is missing.
     */
    fun measureChatHeightInGame(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[21].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 4976)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }

        LogUtil.d(TAG, "measureChatHeightInGame")
        var result = -1
        val centerLayout = roomRootHolder()?.centerLayer
        // The center layer is re-measured at exactly its previous measured size and laid out at
        // its current bounds. This refreshes its descendants' positions synchronously instead of
        // waiting for the next layout pass.
        centerLayout?.also { layout ->
            onMicRecyclerView?.also { mikeArea ->
                layout.measure(
                    View.MeasureSpec.makeMeasureSpec(layout.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(layout.measuredHeight, View.MeasureSpec.EXACTLY)
                )
                layout.layout(layout.left, layout.top, layout.right, layout.bottom)

                // Example: a center height of 1800px, a mic list bottom of 300px and 92dp at
                // density 3 (276px) give 1224px. The result is not clamped and can go negative.
                result = layout.measuredHeight - mikeArea.bottom - DisplayUtil.dipToPx(92f)
                LogUtil.d(TAG, "measureChatHeightInGame centerLayout.measuredHeight = ${layout.measuredHeight} mikeArea.bottom = ${mikeArea.bottom}")
            }
        }
        return result
    }

    override fun showOnMicRecyclerView(show: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[18].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(show, this, 4946).isSupported) return

        // A null data manager counts as an unsupported version, so the list is hidden whatever
        // show is.
        val isSupportVersion = getDataManager()?.isVersionOk() == true
        LogUtil.d(TAG, "showOnMicRecyclerView show:$show isSupportVersion:$isSupportVersion")

        if (isSupportVersion) {
            ViewUtils.visibleOrGone(onMicRecyclerView, show)
        } else {
            ViewUtils.visibleOrGone(onMicRecyclerView, false)
        }
    }

    /**
     * Calling with show=false before the layer was ever inflated leaves upgradeLayer null and only
     * restores the mic list, which is still subject to the version check.
     */
    override fun showRoomUpgradeLayer(show: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[16].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(show, this, 4930).isSupported) return
        // 初始化
        if (show && upgradeLayer == null) {
            // ViewStub.inflate replaces the stub in the hierarchy, so a later findViewById for it
            // returns null. The cached upgradeLayer is what lets later calls reach the inflated
            // layer.
            roomRootView()?.findViewById<ViewStub>(R.id.party_room_social_upgrade_view_stub)?.also {
                upgradeLayer = it.inflate() as PartySocialUpgradeLayer
            }
        }
        ViewUtils.visibleOrGone(upgradeLayer, show)
        // The mic list is requested visible exactly when the upgrade layer is hidden.
        if (show) {
            showOnMicRecyclerView(false)
        } else {
            showOnMicRecyclerView(true)
        }
        LogUtil.d(TAG, "showRoomUpgradeLayer showUpgrade:$show")
    }

    override fun onDestroy() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[28].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5028).isSupported) return
        super.onDestroy()
    }

    companion object {
        /**
         * The tag text differs from the class name; log searches must use this value.
         */
        private const val TAG = "EvbeRoSocialViewHolder"
    }
}
