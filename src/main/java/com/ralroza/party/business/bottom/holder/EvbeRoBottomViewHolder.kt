/*
 * Builds and drives the bottom bar of a party room: the chat entry, the more/manage button with
 * its red dot, the gift icon and its extra gift views, the game entry, the select-song button with
 * a request count, and a temporary duet-request notice. The init block finds the bottom layer in
 * the room root view, inflates the bottom layout into it, then binds the main views, the
 * select-song views and the duet views in that order, each lookup searching under rootLayer. Room
 * atmosphere info from the dispatcher's data manager supplies colors and icon URLs, applied at
 * bind time and again by updateThemeInfo. Clicks are routed to room services looked up through
 * QuariDorEventDispatcher, and the duet-request methods post their view changes to the main
 * thread. Every method first checks one bit of SwordSwitches.switches4, and when that bit is set
 * and SwordProxy reports the call as supported, the proxy takes over and the body is skipped.
 */
package com.ralroza.party.business.bottom.holder

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lordaren.base.util.ThreadUtils
import url.URLUtil
import app.util3.ColorParser
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.module_partylive_common.guide.CommentGuideLayer
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import service.ServiceLocator
import party.gift.QuadeLioView
import party.room.api.KaraokeSongService
import party.room.api.PartyMentionService
import party.room.api.PartyMenuService

/**
 * Holds the bottom-bar views of the room; the base class supplies the room root, the data manager,
 * the dispatcher and stub injection, which the overrides below forward to after their proxy guard.
 */
open class EvbeRoBottomViewHolder : RoomBottomViewHolder {
    /**
     * Parent for every view lookup in this class; if roomRootView() returns null, this stays null
     * and every bound field is null as well, so every later call turns into a series of null-safe
     * no-ops.
     */
    private var rootLayer: ViewGroup? = null

    /**
     * Exposed twice, typed as TextView for local text and visibility changes and as plain View
     * through the base-class getter.
     */
    private var bottomChatLayer: TextView? = null
    fun getBottomChatView(): TextView? {
        return bottomChatLayer
    }

    override fun getBottomChatLayer(): View? {
        return bottomChatLayer
    }

    /**
     * Icon switches between the manage and the more drawable depending on play permission, in both
     * bindViews and updateMoreButton.
     */
    private var bottomMoreView: ImageView? = null
    /**
     * Dot tied to whether the party menu is showing; it is hidden when the more button is clicked.
     */
    private var moreRedDot: View? = null

    fun getMoreIconView(): ImageView? {
        return bottomMoreView
    }

    override fun getBottomMoreView(): View? {
        return bottomMoreView
    }

    private var giftIconView: AsyncImageView? = null
    override fun getGiftIconView(): ImageView? {
        return giftIconView
    }


    private var bottomGameView: View? = null
    override fun getBottomGameView(): View? {
        return bottomGameView
    }


    /**
     * Separate from moreRedDot: it is looked up by the game red point id and is toggled only
     * through showRoomBottomMoreRedPointStatus.
     */
    private var moreRedPoint: View? = null

    /**
     * Created by the QuadeLioView service from a ViewStub in bindViews, so it is null if the stub
     * or the service's result is null.
     */
    private var giftExternalView: GiftIconView? = null
    override fun getGiftExternalView(): GiftIconView? {
        return giftExternalView
    }

    /**
     * Extra gift view inflated by the same service from its own stub; bindViews calls onHide on it
     * straight after creation.
     */
    private var batterIconView: QuadeLioLayoutListener? = null
    override fun getBatterIconView(): QuadeLioLayoutListener? {
        return batterIconView
    }

    /**
     * Select-song and duet fields, filled by bindSelectSongViews and bindDuetViews after bindViews
     * has run.
     */
    private var selectSongView: AsyncImageView? = null
    private var duetRequestView: View? = null
    private var duetRequestGroup: Group? = null
    private var selectSongDuetStub: View? = null
    private var duetHeadView: AsyncImageView? = null
    private var duetCountView: TextView? = null
    private var selectSongCountView: TextView? = null

    /**
     * Order matters: the layout must be injected into rootLayer before any binder searches it, and
     * the select-song binder applies themes that read the views it has just found.
     */
    init {
        rootLayer = roomRootView()?.findViewById(R.id.party_room_bottom_layer)
        injectViewStub(R.layout.party_room_main_bottom_view, rootLayer)
        bindViews(rootLayer)
        bindSelectSongViews()
        bindDuetViews()
    }

    fun getRootGroup(): ViewGroup? {
        return rootLayer
    }

    override fun getRootLayer(): View? {
        return rootLayer
    }

    /**
     * Binds the main bottom-bar views, sets their starting state and click listeners, and applies
     * the gift theme; it must run after the bottom layout has been injected.
     */
    private fun bindViews(
        view: View?,
    ) {
        // Reads one bit of a shared switch byte; when the bit is set and SwordProxy accepts the
        // call, the body is skipped, a pattern repeated with its own index, bit and id in every
        // method here.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[117].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(view, this, 8141).isSupported) {
            return
        }
        bottomChatLayer = view?.findViewById(R.id.party_room_bottom_chat_box_layer)
        bottomMoreView = view?.findViewById(R.id.party_room_bottom_more)

        // Permission decides the icon: hasPlayPermission() true gives the manage icon, while false
        // or a null data manager gives the more icon.
        val dataManager = getDataManager()
        val bottomMoreIcon = bottomMoreView
        if (dataManager?.hasPlayPermission() == true) {
            bottomMoreIcon?.setImageResource(R.drawable.icon_party_mange)
        } else {
            bottomMoreIcon?.setImageResource(R.drawable.icon_party_more)
        }

        moreRedDot = view?.findViewById(R.id.party_room_bottom_more_red_dot)
        // 读取状态，更新红点显示
        val isMenuShowing = shouldShowMoreRedDot()
        moreRedDot?.visibility = if (isMenuShowing) View.VISIBLE else View.GONE

        giftIconView = view?.findViewById(R.id.party_room_bottom_gift)

        val stubView = view?.findViewById<ViewStub>(R.id.party_room_gift_external_stub)
        // The service builds the external gift view from the stub; the calls below use safe calls
        // because the result may be null.
        giftExternalView = ServiceLocator.get(QuadeLioView::class).createGiftExternalView(stubView)

        // 游戏
        bottomGameView = view?.findViewById(R.id.party_room_bottom_game)
        moreRedPoint = view?.findViewById(R.id.v_game_red_point)


        // A null stub lookup is passed through as is; what the service returns for it is up to the
        // service.
        val extraGiftStubView = view?.findViewById<ViewStub>(R.id.batter_view_stub)
        batterIconView = ServiceLocator.get(QuadeLioView::class).inflateGiftExtraView(extraGiftStubView)

        // Gives the four tappable views a pressed-state alpha effect; null views are passed
        // through unchanged.
        ViewUtils.applyPressAlpha(bottomMoreView)
        ViewUtils.applyPressAlpha(bottomChatLayer)
        ViewUtils.applyPressAlpha(giftIconView)
        ViewUtils.applyPressAlpha(bottomGameView)

        // Starts the external gift view from its reset state and then sets its background
        // drawable.
        giftExternalView?.reset()

        batterIconView?.onHide()

        giftExternalView?.setIconBackground(true, R.drawable.party_room_external_gift_bg)

        // Method references bind the three click handlers, each of which starts with its own proxy
        // guard.
        bottomChatLayer?.setOnClickListener(::onChatClick)
        bottomGameView?.setOnClickListener(::onGameClick)
        bottomMoreView?.setOnClickListener(::onMoreClick)

        // Runs last so that giftIconView is already found before its background color and icon are
        // set.
        applyGiftTheme()
    }

    // 判断是否应该显示更多按钮的红点
    private fun shouldShowMoreRedDot(): Boolean {
        // Unlike most guards, this one returns the proxy's result cast to Boolean instead of just
        // returning.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[132].toInt() shr 4 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 8261)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return getCyteFen()?.getService(PartyMenuService::class.java)?.isMenuShowing() ?: false
    }

    /**
     * Opens the menu the same way a tap does, so it also hides the red dot and does nothing when
     * no current activity is available.
     */
    override fun autoOpenBottomMoreDialog() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[127].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8224
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "EvbeRoBottomViewHolder autoOpenBottomMoreDialog")
        onMoreClick(bottomMoreView)
    }

    /**
     * Shows or hides the game red point; with a null view the call does nothing.
     */
    override fun showRoomBottomMoreRedPointStatus(show: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[124].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                show,
                this,
                8194
            ).isSupported
        ) {
            return
        }
        ViewUtils.setVisibleOrGone(moreRedPoint, show)
    }

    /**
     * Looks up the charge animation stub under rootLayer on every call instead of caching it.
     */
    override fun getChargeAnimView(): ViewStub? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[124].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8200)
            if (result.isSupported) {
                return result.result as ViewStub?
            }
        }
        return rootLayer?.findViewById(R.id.charge_anim_view_stub)
    }

    /**
     * Starts a delayed AutoTransition on the group so the visibility changes made right after this
     * call animate; the PK entrance and game entry are excluded and change without animation.
     */
    private fun animateLayoutChange(group: ViewGroup) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[126].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                group,
                this,
                8213
            ).isSupported
        ) {
            return
        }
        val set: TransitionSet = AutoTransition()
        set.excludeTarget(R.id.party_icon_pk_entrance, true)
        set.excludeTarget(R.id.party_room_bottom_game, true)
        // Must be called before the view changes, because the transition records the current
        // layout and animates to the state on the next frame.
        TransitionManager.beginDelayedTransition(group, set)
    }

    override fun updateBottomView() {
    }

    /**
     * Reapplies the permission-based icon on the main thread, reading the permission when the
     * posted block runs, not when the call is made.
     */
    override fun updateMoreButton() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[124].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8196
            ).isSupported
        ) {
            return
        }
        ThreadUtils.runOnMainThread {
            val hasPermission = getDataManager()?.hasPlayPermission() == true
            val moreIcon = getMoreIconView()
            if (hasPermission) {
                moreIcon?.setImageResource(R.drawable.icon_party_mange)
            } else {
                moreIcon?.setImageResource(R.drawable.icon_party_more)
            }
        }
    }


    /**
     * Each of the following overrides returns the proxy result when accepted and otherwise defers
     * to the base class unchanged.
     */
    override fun getDataManager(): QuariDorDataManager? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[134].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8280)
            if (result.isSupported) {
                return result.result as QuariDorDataManager?
            }
        }
        return super.getDataManager()
    }

    override fun getCyteFen(): QuariDorEventDispatcher? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[134].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8277)
            if (result.isSupported) {
                return result.result as QuariDorEventDispatcher?
            }
        }
        return super.getCyteFen()
    }


    override fun roomRootHolder(): QuariDorViewHolder? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[135].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8284)
            if (result.isSupported) {
                return result.result as QuariDorViewHolder?
            }
        }
        return super.roomRootHolder()
    }

    /**
     * Used by init to find the bottom layer, so a null here leaves the whole holder without views.
     */
    override fun roomRootView(): ViewGroup? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[135].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8286)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        return super.roomRootView()
    }

    /**
     * Init calls this with two arguments; the proxy gets all three values packed in an array.
     */
    override fun injectViewStub(
        @LayoutRes layoutId: Int,
        viewGroup: ViewGroup?,
        attachToGroup: Boolean
    ): View? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[135].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(layoutId, viewGroup, attachToGroup),
                this,
                8288
            )
            if (result.isSupported) {
                return result.result as View?
            }
        }
        return super.injectViewStub(layoutId, viewGroup, attachToGroup)
    }


    override fun injectPlaceholder(marginView: View, viewGroup: ViewGroup?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[136].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(marginView, viewGroup),
                this,
                8294
            ).isSupported
        ) {
            return
        }
        super.injectPlaceholder(marginView, viewGroup)
    }

    override fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[136].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8295
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
    }

    /**
     * Runs only when the dispatcher has a current activity: it hides the red dot and asks the menu
     * service to show its dialog on that activity; otherwise nothing changes.
     */
    private fun onMoreClick(v: View?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[130].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 8248).isSupported) return
        // 点击后隐藏红点
        getCyteFen()?.currentActivity()?.let { activity ->
            LogUtil.i(TAG, " handleBottomMoreClick $activity")
            moreRedDot?.visibility = View.GONE
            getCyteFen()?.getService(PartyMenuService::class.java)?.showMenuDialog(activity)
        }
    }

    /**
     * Tapping the chat entry clears pending mention text in the mention service, if that service
     * is found.
     */
    private fun onChatClick(view: View?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[129].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(view, this, 8239).isSupported) return
        val partyMentionService = QuariDorEventDispatcher.findService(PartyMentionService::class.java)
        partyMentionService?.clearMentionText()
    }

    /**
     * Tapping the game entry asks the bottom view service to reset the bottom view.
     */
    private fun onGameClick(v: View?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[130].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 8244).isSupported) return
        val service = QuariDorEventDispatcher.findService(PartyBottomViewService::class.java)
        service?.resetBottomView()
    }

    /**
     * Finds and shows the select-song container, wires the select-song button, themes it and finds
     * the count badge; it relies on rootLayer already holding the injected layout.
     */
    private fun bindSelectSongViews() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[113].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8111
            ).isSupported
        ) {
            return
        }

        selectSongDuetStub = rootLayer?.findViewById(R.id.stub_select_song_duet_request)
        selectSongDuetStub?.visibility = View.VISIBLE
        selectSongDuetStub = rootLayer?.findViewById(R.id.stub_select_song_duet_request)

        selectSongView = rootLayer?.findViewById(R.id.v_party_room_select_song)
        ViewUtils.applyPressAlpha(selectSongView)
        selectSongView?.setOnClickListener {
            onSelectSongClick(it)
        }
        // Theme color and icon are applied here at bind time and again in updateThemeInfo.
        applyAddSongTheme()
        applyAddSongIcon()

        selectSongCountView = rootLayer?.findViewById(R.id.tv_select_song_count)
    }

    /**
     * Badge shows only for num greater than 0 and caps at three characters: 5 gives "5", 99 gives
     * "99", 150 gives "99+", and 0 or negative hides it while still setting the text.
     */
    override fun refreshSelectSongCount(num: Long) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[127].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                num,
                this,
                8217
            ).isSupported
        ) {
            return
        }
        ViewUtils.setVisibleOrGone(selectSongCountView, num > 0)

        selectSongCountView?.text = if (num > 99) {
            "99+"
        } else {
            num.toString()
        }
    }

    override fun setAdminIcon(isAdmin: Boolean) {
    }

    override fun showChatExpandView(show: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[133].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                show,
                this,
                8269
            ).isSupported
        ) {
            return
        }
        super.showChatExpandView(show)
    }

    /**
     * Sends a click report, then opens the select-song dialog on its first tab if the karaoke song
     * service is found.
     */
    private fun onSelectSongClick(view: View) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[137].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                8301
            ).isSupported
        ) {
            return
        }
        // The report's transform hands the built report to EvbeRoHub.clickReporter, guarded by its
        // own switch bit.
        ReportCore.newReadReportBuilder("QuariDorKtvMicAreaAdapter", 248948408)
            .transformReport { report ->
                val switches = SwordSwitches.switches4
                if (switches != null && (switches[137].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                        report,
                        null,
                        8299
                    ).isSupported
                ) {
                    return@transformReport
                }
                EvbeRoHub.clickReporter.report(report)
            }.setLongValue(1, 3)
            .setLongValue(
                2, run {
                    // Value 2 is the count shown on the badge: a hidden badge or a null view gives
                    // 0, "12" gives 12, and "99+" fails toInt and is caught, so it also gives 0.
                    var result = 0
                    selectSongCountView?.let { view ->
                        if (view.visibility == View.VISIBLE) {
                            try {
                                result = view.text?.toString()?.toInt() ?: 0
                            } catch (e: Exception) {
                                result = 0
                            }
                        }
                    }
                    result.toLong()
                }
            )
            .setStrValue(8, getDataManager()?.getGroupTag()?.uGroupId?.toString() ?: "null")
            .report()

        val service: KaraokeSongService? = QuariDorEventDispatcher.findService(KaraokeSongService::class.java)
        if (service != null) {
            service.showSelectSongDialog(tab = 0)
        }
    }

    /**
     * Shows the comment guide only while the chat view is visible, anchoring a new guide layer to
     * it and recording the guide text in the guide config.
     */
    override fun showChatGuide(text: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[123].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                text,
                this,
                8189
            ).isSupported
        ) return

        getBottomChatView()?.run {
            if (visibility == View.VISIBLE) {
                CommentGuideLayer(this.context).setupGuide(this)
                EvbeRoGuideConfig.recordChatGuide(text)
            }
        }
    }

    /**
     * Shows the duet-request avatar and count, and if the data-manager flag checked below is
     * false, briefly replaces the chat entry with a duet-request notice for about three seconds.
     */
    override fun showDuetRequestViews(latestApplyUid: Long, latestApplyHeadTimeStamp: Long, applyCount: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[125].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    latestApplyUid,
                    latestApplyHeadTimeStamp,
                    applyCount
                ), this, 8206
            ).isSupported
        ) {
            return
        }

        // All view work is posted to the main thread, so callers on any thread may use this.
        ThreadUtils.runOnMainThread {
            LogUtil.i(
                TAG, "showDuetRequestViews() " +
                        "called with: latestApplyUid = " + latestApplyUid +
                        ", latestApplyHeadTimeStamp = " + latestApplyHeadTimeStamp +
                        ", applyCount = " + applyCount
            )
            // Starts the transition before any visibility changes below, so that they animate.
            getRootGroup()?.run {
                animateLayoutChange(this)
            }

            // 设置最新用户头像
            duetHeadView?.apply {
                // The same dark default header is used both while loading and on failure.
                setAsyncFailImage(
                    ResourcesCompat.getDrawable(
                        GlobalRuntime.getResources(),
                        R.drawable.default_header_dark,
                        null
                    )
                )
                setAsyncDefaultImage(
                    ResourcesCompat.getDrawable(
                        GlobalRuntime.getResources(),
                        R.drawable.default_header_dark,
                        null
                    )
                )
                // Avatar URL is built from the applicant uid and the head timestamp.
                setAsyncImage(
                    URLUtil.getDefaultAvatarUrl(
                        latestApplyUid,
                        latestApplyHeadTimeStamp
                    )
                )
                // Tapping the avatar opens the select-song dialog with a bundle flag set to true
                // under the option_key_locate_at_my_page key.
                setOnClickListener { v ->
                    val switches = SwordSwitches.switches4
                    if (switches != null && (switches[96].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                            v,
                            null,
                            7975
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "option_key_locate_at_my_page",
                        true
                    )
                    val service: KaraokeSongService? = QuariDorEventDispatcher.findService(KaraokeSongService::class.java)
                    if (service != null) {
                        service.showSelectSongDialog(bundle)
                    }
                }
            }

            // Same cap as the song badge: 7 gives "7", 120 gives "99+".
            val applyCountText = if (applyCount > 99) "99+" else applyCount.toString()
            duetCountView?.text = applyCountText

            // The data-manager flag decides whether the chat swap runs; a missing dispatcher or
            // data manager counts as false.
            val isChatCommand = QuariDorEventDispatcher.dispatcher?.dataManager?.isGameEnded() ?: false

            if (!isChatCommand) {
                // 隐藏公聊，显示连麦通知
                getBottomChatView()?.text = ""
                getBottomChatView()?.visibility = View.INVISIBLE
                duetRequestView?.visibility = View.VISIBLE

                // Setting the flag makes later calls skip the swap and only refresh avatar, count
                // and group, because this class never sets the flag back to false.
                QuariDorEventDispatcher.dispatcher?.dataManager?.setGameEnded(true)

                // 3s后恢复
                val db = Runnable {
                    // Restore step: starts a transition, hides the notice, and shows the chat view
                    // again with the default greeting text.
                    val switches = SwordSwitches.switches4
                    if (switches != null && (switches[97].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                            this,
                            null,
                            7979
                        ).isSupported
                    ) {
                        return@Runnable
                    }
                    getRootGroup()?.run {
                        animateLayoutChange(this)

                        duetRequestView?.visibility = View.GONE

                        val bottomChatView = getBottomChatView()
                        bottomChatView?.visibility = View.VISIBLE
                        getBottomChatView()?.setText(R.string.party_room_bottom_say_hi)
                    }
                }

                // Posted on the notice view so it runs on the main thread after 3000 ms; with a
                // null notice view nothing is posted and the chat view stays hidden.
                duetRequestView?.postDelayed(db, 3000)

                // Tapping the notice forwards to the avatar's click listener, so both open the
                // same dialog.
                duetRequestView?.setOnClickListener { v ->
                    val switches = SwordSwitches.switches4
                    if (switches != null && (switches[98].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(this, v),
                            null,
                            7988
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    val duetHeadView: AsyncImageView? = duetHeadView
                    duetHeadView?.performClick()
                }
            }
            // Group is shown on every call, whether or not the swap ran.
            ViewUtils.setVisibleOrGone(duetRequestGroup, true)
        }
    }

    /**
     * Hides the notice and the duet group on the main thread with an animated transition; the chat
     * view's visibility is not changed here.
     */
    override fun hideDuetRequestViews() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[126].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8210).isSupported) {
            return
        }
        ThreadUtils.runOnMainThread {
            LogUtil.i(TAG, "hideDuetRequestViews")
            getRootGroup()?.run {
                animateLayoutChange(this)
            }

            ViewUtils.setVisibleOrGone(duetRequestView, false)
            ViewUtils.setVisibleOrGone(duetRequestGroup, false)
        }
    }

    /**
     * Looks up the duet notice, group, avatar and count views; it must run before
     * showDuetRequestViews can have any effect.
     */
    private fun bindDuetViews() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[116].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8134
            ).isSupported
        ) {
            return
        }

        duetRequestView = rootLayer?.findViewById(R.id.tv_duet_request)
        duetRequestGroup = rootLayer?.findViewById(R.id.group_split_duet)
        duetHeadView = rootLayer?.findViewById(R.id.aiv_duet_head)
        duetCountView = rootLayer?.findViewById(R.id.tv_duet_request_count)
    }

    // 主题颜色的配置
    override fun updateThemeInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[125].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8204
            ).isSupported
        ) {
            return
        }

        applyGiftTheme()
        applyAddSongTheme()
        applyAddSongIcon()
    }

    /**
     * Paints the gift button from atmosphere info: the color string is parsed with color_base as
     * fallback, and it is set only when the background is a GradientDrawable.
     */
    private fun applyGiftTheme() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[128].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8228
            ).isSupported
        ) {
            return
        }

        val bgColor = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strGiftBtColor
        val giftColor = ColorParser.parseColor(
            bgColor,
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base)
        )
        (giftIconView?.background as? GradientDrawable)?.setColor(giftColor)

        val giftIcon =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strGiftBtRsc

        // Empty icon URL falls back to the local gift drawable; otherwise the URL loads
        // asynchronously with that drawable shown on failure.
        if (StringUtils.isEmpty(giftIcon)) {
            giftIconView?.setImageResource(R.drawable.party_icon_gift)
        } else {
            giftIconView?.setAsyncFailImage(R.drawable.party_icon_gift)
            giftIconView?.setAsyncImage(giftIcon)
        }
    }

    /**
     * Colors the select-song container background from atmosphere info, with a fixed opaque ARGB
     * fallback when parsing fails or the value is missing.
     */
    private fun applyAddSongTheme() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[115].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8122
            ).isSupported
        ) {
            return
        }

        val bgColor =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddSongBtColor
        val addSongColor = ColorParser.parseColor(bgColor, 0xFFFF2337.toInt())
        (selectSongDuetStub?.background as? GradientDrawable)?.setColor(addSongColor)
    }

    /**
     * Empty URL uses the local song drawable; otherwise an empty BitmapDrawable is shown while
     * loading and the local drawable on failure.
     */
    private fun applyAddSongIcon() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[115].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8127
            ).isSupported
        ) {
            return
        }

        val iconUrl =
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strAddSongBtRsc
        if (StringUtils.isEmpty(iconUrl)) {
            selectSongView?.setImageResource(R.drawable.party_icon_song_src)
        } else {
            selectSongView?.setAsyncFailImage(R.drawable.party_icon_song_src)
            selectSongView?.setAsyncDefaultImage(BitmapDrawable())
            selectSongView?.setAsyncImage(iconUrl)
        }
    }

    /**
     * TAG labels every LogUtil line written by this holder.
     */
    companion object {
        private const val TAG = "EvbeRoBottomViewHolder"
    }
}
