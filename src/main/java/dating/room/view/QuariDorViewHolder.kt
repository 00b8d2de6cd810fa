/*
 * Builds and holds the view layers of a party room screen, binding views from a root layout passed
 * in at construction. The gift, flower, enter-room, tips and full-screen views are bound once in
 * the constructor. The centre layer is filled later by one of two setup calls: a game layout for
 * types 2 and 3, or a social layout for TYPE_SOCIAL. Each setup call also sets the room background
 * and rebinds the panel, video and container fields. Every public method first checks a switch bit
 * and can hand the whole call to SwordProxy instead.
 */
package dating.room.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.widgets.PartyGlVideoContainer
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.enterroom.lower.PartyLowerEnterRoomAnimation
import com.ralroza.module_partylive_common.ui.view.CommonBaseTipsView
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import gift.animate.GiftUserBar2
import gift.animate.RunningAnimateLayout
import party.gift.QuadeLioView
import party.room.layer.BaseLayerHolder
import party.room.layer.EvbeRoUpgradeHolder
import service.ServiceLocator

/**
 * 大房间标准View视图层
 */
class QuariDorViewHolder(val baseRootView: View) {

    /**
     * TYPE_SOCIAL is the only named type; the code here treats raw 2 and 3 as the game types and
     * keeps -1 as the unset value.
     */
    companion object {

        /**
         * 游戏类型
         */
        const val TYPE_SOCIAL = 1

        private const val TAG = "QuariDorViewHolder"
    }

    /**
     * Declared non-null, so if the root layout lacks this id the constructor throws a
     * NullPointerException, and every lookup below depends on it.
     */
    val rootLayer: ViewGroup = baseRootView.findViewById(R.id.party_room_main_root_layer)
    /** rootLayer, under the name the horn service looks its float layers up in. */
    val rootLayout: ViewGroup get() = rootLayer

    val gameAreaHolder = DialogManager()

    /**
     * The stub must be looked up before the service call on the next line, because the service
     * builds the gift view from this stub.
     */
    private val giftAnimationStub: ViewStub = rootLayer.findViewById(R.id.ktv_multi_gift_animation_stub)

    val giftAnimator: GiftUserBar2 = ServiceLocator.getService(QuadeLioView::class).createGiftAnimationView(
        giftAnimationStub
    )

    private val flowerAnimationStub: ViewStub = rootLayer.findViewById(R.id.ktv_multi_gift_flower_stub)
    /**
     * Built the same way as giftAnimator, from its own stub, through the same service.
     */
    val flowerAnimator: RunningAnimateLayout =
        ServiceLocator.getService(QuadeLioView::class).createGiftEffectView(flowerAnimationStub)
    val enterRoomAnimation: PartyLowerEnterRoomAnimation = rootLayer.findViewById(R.id.ktv_multi_enter_room)

    /**
     * These are also bound in the constructor with non-null types, so a missing id fails
     * construction rather than a later access.
     */
    val fullContainer: ViewGroup = rootLayer.findViewById(R.id.fl_evvivo_full_container)
    val floatContainerMin: ViewGroup = rootLayer.findViewById(R.id.fl_evvivo_float_container_min)

    val userTips: CommonBaseTipsView = rootLayer.findViewById(R.id.userTips)

    /** 按照游戏划分的页面 TYPE_SOCIAL */
    private var gameType = -1

    /** 频道 room_main_center_layer*/
    var centerLayer: ViewGroup? = null
        private set

    /** 频道的浮层 */
    private var gameLayerHolder: EvbeRoUpgradeHolder? = null

    /**
     * Only setupKtvCenterLayer assigns the two video views; they stay null until the game layout
     * has been inflated.
     */
    var localVideoView: PartyGlVideoContainer? = null
        private set

    var remoteVideoView: PartyGlVideoContainer? = null
        private set

    /**
     * These fields point into whatever layout was last inflated into centerLayer, and each setup
     * call reassigns them.
     */
    var playView: ViewGroup? = null
        private set
    var mainPanel: ViewGroup? = null
        private set
    var panelContainer: ViewGroup? = null
        private set
    var miniPanelContainer: ViewGroup? = null
        private set

    /** The super winner's views: its main panel in the panel container, its mini bar in the mini container, the main panel faded under it. */
    val torvoRixContainer: ViewGroup? get() = panelContainer
    val torvoRixEntryView: ViewGroup? get() = miniPanelContainer
    val torvoRixPopLayer: ViewGroup? get() = mainPanel

    var stationContainer: ViewGroup? = null
        private set
    var bottomContainer: ViewGroup? = null
        private set

    var stationContainerMin: ViewGroup? = null
        private set

    /**
     * Volatile so a thread reading these fields sees the newest layer objects that
     * setupKtvCenterLayer created.
     */
    @Volatile
    var micListLayer: MicListLayer? = null
        private set

    @Volatile
    var leaveLayer: LeaveLayer? = null
        private set

    /** The anchor-leave layer, as the RTC service shows it while the anchor's video loads. */
    val loadingLayer: LeaveLayer? get() = leaveLayer

    fun setupKtvCenterLayer(type: Int) {
        // If the tested bit of switches3 is set and the proxy reports the call supported, the
        // method returns here and none of the steps below run; the same gate starts each method in
        // this file.
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[167].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 6141).isSupported
        ) {
            return
        }
        // A later call is dropped only when a centre layer already exists and both the stored and
        // the new type are 2 or 3; for example, stored 2 and new 3 is ignored, while stored 1 and
        // new 2 rebuilds.
        if (this.centerLayer != null && !isSameKtvGameType(type)) {
            LogUtil.e(TAG, "setupKtvCenterLayer ignore localGameType:$gameType gameType:$type")
            return
        }
        this.gameType = type

        val topLayer: ViewGroup? = rootLayer.findViewById(R.id.party_room_main_top_layer)
        // removeAllViews runs before the inflate so that repeated setups replace the previous
        // layout instead of stacking a second one on top.
        centerLayer = rootLayer.findViewById(R.id.party_room_main_center_layer)
        centerLayer?.clipChildren = false
        centerLayer?.removeAllViews()
        // The inflate attaches to centerLayer, so the findViewById calls below search the new
        // content.
        LayoutInflater.from(rootLayer.context)
            .inflate(R.layout.party_room_main_game_layer, this.centerLayer, true)

        // A fresh upgrade holder is made for each new layout, and setUpdateViewVisible acts
        // through it.
        gameLayerHolder = EvbeRoUpgradeHolder(centerLayer)
        mainPanel = centerLayer?.findViewById(R.id.party_main_panel)
        panelContainer = centerLayer?.findViewById(R.id.party_main_panel_container)
        miniPanelContainer = centerLayer?.findViewById(R.id.party_main_panel_mini_container)

        playView = centerLayer?.findViewById(R.id.party_room_play_view)
        localVideoView = this.centerLayer?.findViewById(R.id.party_room_Local_video_view)
        remoteVideoView = this.centerLayer?.findViewById(R.id.party_room_remote_video_view)

        stationContainer = centerLayer?.findViewById(R.id.fl_evvivo_station_container)
        bottomContainer = centerLayer?.findViewById(R.id.fl_evvivo_bottom_container)

        stationContainerMin = centerLayer?.findViewById(R.id.fl_evvivo_station_container_min)

        // New layer objects are built over rootLayer on every setup, which replaces any references
        // callers read before.
        leaveLayer = LeaveLayer(rootLayer)
        micListLayer = MicListLayer(rootLayer)

        // Types 2 and 3 get the game background here, and any other type only logs an error.
        setupRoomBackground(type)
        LogUtil.d(TAG, "setupKtvCenterLayer gameType:$type")
        PartyEnterReport.getInstance().addCostEntry("setupCenterLayer")
    }

    fun setupSocialCenterLayer() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[162].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6099).isSupported
        ) {
            return
        }
        // A second social setup is ignored once a centre layer exists; this path never consults
        // isSameKtvGameType.
        if (this.centerLayer != null && gameType == TYPE_SOCIAL) {
            LogUtil.e(TAG, "setupSocialCenterLayer ignore")
            return
        }
        this.gameType = TYPE_SOCIAL

        val topLayer: ViewGroup? = rootLayer.findViewById(R.id.party_room_main_top_layer)
        centerLayer = rootLayer.findViewById(R.id.party_room_main_center_layer)
        centerLayer?.removeAllViews()
        LayoutInflater.from(rootLayer.context)
            .inflate(R.layout.party_room_main_social_layer_new, this.centerLayer, true)

        // Only these five fields are rebound. mainPanel, miniPanelContainer, the video views,
        // gameLayerHolder, leaveLayer and micListLayer keep what an earlier game setup set, or
        // null. panelContainer is taken from a different id here.
        playView = centerLayer?.findViewById(R.id.party_room_play_view)
        panelContainer = centerLayer?.findViewById(R.id.party_main_panel_superwinner_container)
        stationContainer = centerLayer?.findViewById(R.id.fl_evvivo_station_container)
        bottomContainer = centerLayer?.findViewById(R.id.fl_evvivo_bottom_container)
        stationContainerMin = centerLayer?.findViewById(R.id.fl_evvivo_station_container_min)

        setupRoomBackground(TYPE_SOCIAL)
        PartyEnterReport.getInstance().addCostEntry("setupCenterLayer")
        LogUtil.d(TAG, "setupSocialCenterLayer")
    }

    /**
     * 根据房间的 type 划分
     * @param type
     */
    fun setupRoomBackground(type: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[170].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 6166).isSupported
        ) {
            return
        }
        // Picks the background colour by type: 1 uses the social colour, 2 and 3 share the solo
        // colour, and any other value changes nothing.
        when (type) {
            TYPE_SOCIAL -> {
                rootLayer.setBackgroundResource(R.color.color_social_background)
                // Hides both video views, because showVideoView with isShow false leaves neither
                // one visible.
                showVideoView(isShow = false, fromPage = "setupRoomGameType")
            }

            2, 3 -> {
                rootLayer.setBackgroundResource(R.color.color_ktv_solo_background)
            }
            else -> {
                LogUtil.e(TAG, "type not support")
                return
            }
        }
    }

    fun getCenterLayerView(): View? {
        return centerLayer
    }

    fun getRootLayerView(): ViewGroup {
        return rootLayer
    }

    fun getMainEnterLoading(): View? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[172].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6177)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as View?
            }
        }
        // Searches baseRootView, not rootLayer, so the loading view can lie outside the main root
        // layer.
        return baseRootView?.findViewById(R.id.main_enter_loading)
    }

    /**
     * 只有KTV需要判断游戏类型
     */
    fun isSameKtvGameType(gameType: Int): Boolean {
        // Maps each type to 1 if it is 2 or 3 and to 0 otherwise.
        val localType = if (this.gameType >= 2 && this.gameType < 4) {
            1
        } else {
            0
        }
        val targetType = if (gameType >= 2 && gameType < 4) {
            1
        } else {
            0
        }
        // True unless both sides map to 1; for example, stored -1 and target 3 gives 0 and 1,
        // which returns true, while stored 3 and target 2 returns false.
        return localType == 0 || targetType == 0
    }

    /**
     * 控制升级的浮层 显示/关闭 升级浮层
     */
    fun setUpdateViewVisible(isShow: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[173].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(isShow, this, 6192).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "showUpdateView -> isShow = ${isShow}")
        // The upgrade layer and the extend view are kept opposite: showing one hides the other.
        gameLayerHolder?.setUpgradeVisible(isShow)
        ViewUtils.setVisibleOrGone(leaveLayer?.extendView, !isShow)
    }

    /**
     * 单视频组件 控制显示 本地/远端
     */
    fun showVideoView(isShow: Boolean = false, isRemote: Boolean = false, fromPage: String) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[175].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(isShow, isRemote, fromPage), this, 6204).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "showVideoView -> isShow = ${isShow}, isRemote = ${isRemote}, fromPage = $fromPage")

        // Traced cases: show and remote makes remote visible and local gone; show and not remote
        // makes local visible and remote gone; no show hides both. At most one of the two is ever
        // left visible.
        if (isShow) {
            if (isRemote) {
                ViewUtils.setVisibleOrGone(remoteVideoView, true)
            } else {
                ViewUtils.setVisibleOrGone(remoteVideoView, false)
                ViewUtils.setVisibleOrGone(localVideoView, true)
                return
            }
        } else {
            ViewUtils.setVisibleOrGone(remoteVideoView, false)
        }
        ViewUtils.setVisibleOrGone(localVideoView, false)
    }

    fun findChildView(@IdRes id: Int): View? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[173].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(id, this, 6188)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as View?
            }
        }
        // Looks only under rootLayer, so views elsewhere in baseRootView are not found here.
        return rootLayer.findViewById(id)
    }

    /**
     * Inner class, so each instance belongs to the holder that created it; micListView is bound
     * once from the view passed in.
     */
    inner class MicListLayer(rootView: View) : BaseLayerHolder() {
        val micListView: FrameLayout = rootView.findViewById(R.id.party_room_mic_list_view)

        /**
         * 清空麦位列表
         */
        fun clearMicList() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[133].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 5872).isSupported
            ) {
                return
            }
            // Removes only the children of the list container; the container itself stays in
            // place.
            micListView.removeAllViews()
        }
    }

    /**
     * Nested, not inner, so it needs only the root view; extendView is bound at construction and
     * must exist there.
     */
    class LeaveLayer(private val rootView: ViewGroup) : BaseLayerHolder() {
        val extendView: ConstraintLayout =
            rootView.findViewById(R.id.ktv_dating_game_area_extend_view)
        /**
         * Exposes the same root view this layer was built on.
         */
        val containerView: ViewGroup = rootView
        /**
         * Caches the inflated leave view, because the stub leaves the view hierarchy once inflated
         * and cannot be found by id again.
         */
        private var leaveView: View? = null

        /** showLeaveLayer, in the RTC service's call form. */
        fun show(show: Boolean) = showLeaveLayer(show)

        /**
         * 控制主播离开浮层的显示
         */
        fun showLeaveLayer(show: Boolean) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[135].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(show, this, 5882).isSupported
            ) {
                return
            }
            // Without a dispatcher data manager the call returns early, so the stub is not
            // inflated and visibility is left unchanged.
            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: run {
                LogUtil.d(TAG, "showLeaveLayer dataManager is null")
                return
            }
            // Inflation happens on the first call that passes the check above; if the stub is not
            // found, leaveView stays null and a later call tries again.
            if (leaveView == null) {
                leaveView = rootView?.findViewById<ViewStub>(R.id.party_anchor_leave_stub)?.inflate()
            }
            LogUtil.d(TAG, "showLeaveLayer show=$show versionSupport=${dataManager.isVersionOk()}")
            // The view is visible only when show is true and the data manager's isVersionOk also
            // returns true; otherwise it is set to gone.
            ViewUtils.setVisibleOrGone(leaveView, show && dataManager.isVersionOk())
        }
    }
}
