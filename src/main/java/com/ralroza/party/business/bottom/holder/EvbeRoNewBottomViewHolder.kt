/*
 * Inflates the party room's bottom operation bar into the party_room_bottom_layer container and
 * binds its chat, mic, mic-list, game, more and gift controls. It keeps their icons and visibility
 * in step with the user's play permission, mic state and PvP game membership. Construction runs
 * the init block, which injects the layout, wires views through bindViews and registers four
 * listeners; onDestroy removes them, so the two bracket the holder's life. Mic-list callbacks,
 * role changes and two mike LiveData streams all feed into updateIconViewWithManageState or
 * updateMicIcon. Clicks go to room services looked up through cyteFen or QuariDorEventDispatcher,
 * and most also send a ReportCore report.
 */
package com.ralroza.party.business.bottom.holder

import com.ralroza.party.base.dataManager
import com.ralroza.party.base.cyteFen
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.account.AccountFacade
import app.audio.GlobalRuntime as AppGlobal
import app.audio.PrefsUtil
import app.im.message.ShowMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.FormatUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.business.gamecenter.pvp.PvpMatchListener
import com.ralroza.party.core.social.widget.PartySocialApplyMikeGuideLayer
import com.belrinor.singpal.R
import party.gift.QuadeLioView
import prefs.PkTipsPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.PartyMenuService
import party.room.api.PartyMentionService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.EvbeRoService
import party.room.api.RoomSwitchService
import party.room.api.RoomUserService
import party.room.api.RtcService
import zenriza.FriendKtvMikeInfo
import app.layout3.RoomRightUtil
import service.ServiceLocator2
import dorbevel.DorbeVelTipsManager
import app.torlalin.ThreadUtils2

/**
 * 新的底部操作区View的holder
 */
class EvbeRoNewBottomViewHolder: RoomBottomViewHolder {

    /**
     * Set once in init and cleared in onDestroy; onDestroy only removes the observers while it is
     * non-null, so a second onDestroy call skips that step.
     */
    private var bottomRootLayer: ViewGroup? = null

    private var bottomMainLayout: View? = null
    private var onMikeIcon: ImageView? = null
    private var chatLayer: View? = null
    private var chatBoxText: TextView? = null
    private var chatKeyboardIcon: ImageView? = null
    private var ownerChatBoxView: View? = null

    private var micListView: ImageView? = null
    private var gameView: ImageView? = null
    /**
     * Red dot on the more button, driven only from outside through
     * showRoomBottomMoreRedPointStatus.
     */
    private var moreRedPoint: View? = null
    private var moreView: View? = null
    /**
     * Second red dot, driven by the ktv_chat_more_menu_red_tip_v2 preference in
     * updateChatMoreRedPoint and hidden on every more click.
     */
    private var moreRedPointManage: View? = null
    private var moreIcon: ImageView? = null
    private var giftExternalView: GiftIconView? = null
    private var giftIcon: ImageView? = null
    /**
     * Inflated from batter_view_stub by the QuadeLioView service and hidden straight away in
     * bindViews.
     */
    private var batterIconView: QuadeLioLayoutListener? = null

    /**
     * Stays null unless setupDorbeVel's version check passes, so every use of it is null-safe.
     */
    private var dorbeVel: DorbeVelTipsManager? = null

    /**
     * Its guide view is inflated in init before bindViews runs; chatGuideListener and
     * onChatLayerClick toggle it against bottomMainLayout.
     */
    private var chatGuideViewHolder = EvbeRoChatGuideViewHolder()

    /**
     * Must run after bottomRootLayer is set, since setupDorbeVel hands bottomRootLayer to the tips
     * manager. Each lookup tolerates a null layer and leaves the field null.
     */
    protected fun bindViews(viewLayer: View?) {
        bottomMainLayout = viewLayer?.findViewById(R.id.party_bottom_main_layout)
        onMikeIcon = viewLayer?.findViewById(R.id.party_social_on_mike_icon)

        chatLayer = viewLayer?.findViewById(R.id.party_room_bottom_chat_box_layer)
        chatBoxText = viewLayer?.findViewById(R.id.party_room_bottom_chat_box)
        chatKeyboardIcon = viewLayer?.findViewById(R.id.party_room_bottom_chat_keyborad_icon)

        ownerChatBoxView = viewLayer?.findViewById(R.id.party_room_bottom_owner_chat_box_view)

        micListView = viewLayer?.findViewById(R.id.party_room_bottom_mic_list_view)

        gameView = viewLayer?.findViewById(R.id.party_room_bottom_game_view)
        moreRedPoint = viewLayer?.findViewById(R.id.v_more_red_point)
        moreView = viewLayer?.findViewById(R.id.party_room_bottom_more)
        moreRedPointManage = viewLayer?.findViewById(R.id.v_more_red_point_manage)
        moreIcon = viewLayer?.findViewById(R.id.party_room_bottom_more_iv)
        // The gift entry view comes from the QuadeLioView service, which receives the external
        // gift stub rather than an already inflated view.
        giftExternalView = ServiceLocator2.getService(QuadeLioView::class).createGiftExternalView(viewLayer?.findViewById(R.id.party_room_gift_external_stub))
        giftExternalView?.setIconBackground(true, R.drawable.party_social_external_gift_bg)
        giftIcon = viewLayer?.findViewById(R.id.party_room_bottom_gift)
        batterIconView = ServiceLocator2.getService(QuadeLioView::class).inflateGiftExtraView(viewLayer?.findViewById(R.id.batter_view_stub))
        ViewUtils.applyPressAlpha(onMikeIcon)
        ViewUtils.applyPressAlpha(micListView)
        ViewUtils.applyPressAlpha(gameView)
        ViewUtils.applyPressAlpha(moreView)
        ViewUtils.applyPressAlpha(giftIcon)
        batterIconView?.onHide()

        // Provisional visibility only; updateIconViewWithManageState below recomputes it with the
        // PvP rules in updateMikeManageIcon.
        ViewUtils.setVisibleOrGone(micListView, dataManager?.hasPlayPermission() ?: false)

        chatLayer?.setOnClickListener(this::onChatLayerClick)
        chatKeyboardIcon?.setOnClickListener(this::onChatKeyboardClick)
        ownerChatBoxView?.setOnClickListener(this::onChatLayerClick)
        onMikeIcon?.setOnClickListener(this::onMikeStateViewClick)

        // setAdminIcon sets chat box visibility by permission alone, then
        // updateIconViewWithManageState overrides it for PvP players. For a non-manager both calls
        // reach tryToShowApplyMikeGuide, and its preference check keeps the bubble to one showing.
        setAdminIcon(dataManager?.hasPlayPermission() ?: false)
        updateIconViewWithManageState()

        moreView?.setOnClickListener(this::onMoreClick)
        gameView?.setOnClickListener(this::onGameViewClick)

        // Called after the click listeners are set, so gameView and bottomRootLayer are already
        // resolved when the tips manager is built.
        setupDorbeVel()
        updateChatMoreRedPoint()
    }


   //region 麦序变化处理

    /**
     * 更新托管的主麦上状态
     */
    private fun updateIconViewWithManageState() {
        // Both branches refresh the chat box and the mic list button; managers then get the tips
        // manager's guide, others get the apply-mike bubble and the more-view guide. Nothing
        // happens while dataManager is null.
        dataManager?.let { dataManager ->
            val isAuthManager = dataManager.hasPlayPermission()
            if(isAuthManager) {
                LogUtil.d(TAG, "updateIconViewWithManageState isAuthManager:true")

                //更新聊天框
                updateChatBoxLayout()
                //更新房主上下麦Icon
                updateMikeManageIcon()

                dorbeVel?.handleAuthManagerShowGuide()

            } else {
                LogUtil.d(TAG, "updateIconViewWithManageState isAuthManager:false")

                //更新聊天框
                updateChatBoxLayout()
                //更新房主上下麦Icon
                updateMikeManageIcon()

                //申请上麦气泡提示
                tryToShowApplyMikeGuide()

                dorbeVel?.requestShowMoreViewGuide()
            }
        }
    }

    /**
     * 更新房主上下麦Icon
     */
    private fun updateMikeManageIcon() {
        // With no PvP game info, isVisitorCanOnMike falls back to true and isPlayerMustOnMike to
        // false, so a manager sees the mic list button. During a game it hides when players must
        // be on mic or visitors may not join.
        val isAuthManager = dataManager?.hasPlayPermission() ?: false
        val isVisitorCanOnMike = dataManager?.getPvpGameInfo()?.isVisitorCanOnMike ?:true
        val isPlayerMustOnMike = dataManager?.getPvpGameInfo()?.isPlayerMustOnMike ?:false
        LogUtil.d(TAG, "updateMikeManageIcon isAuthManager = $isAuthManager isPlayerMustOnMike = $isPlayerMustOnMike isVisitorCanOnMike = $isVisitorCanOnMike")
        val isMicListViewVisible = isAuthManager && !isPlayerMustOnMike && isVisitorCanOnMike
        ViewUtils.setVisibleOrGone(micListView, isMicListViewVisible)
        if (isMicListViewVisible) {
            // The listener is cleared when hidden so a stale click cannot open the list.
            micListView?.setOnClickListener(this::onMicListClick)
        } else {
            micListView?.setOnClickListener(null)
        }
    }

    /**
     * 更新聊天框
     */
    private fun updateChatBoxLayout() {
        // Visibility table: a manager outside a game sees only ownerChatBoxView; everyone else
        // sees chatLayer; PvP players also see the keyboard icon.
        val isAuthManager = dataManager?.hasPlayPermission() ?: false
        val isPvpPlayer =dataManager?.getPvpGameInfo()?.isCurrentUserJoined() ?: false
        LogUtil.d(TAG, "updateChatBoxLayout isAuthManager = $isAuthManager isPvpPlayer = $isPvpPlayer")

        // 非房主或游戏玩家显示文本框
        ViewUtils.setVisibleOrGone(chatLayer, !isAuthManager || isPvpPlayer)
        // 如果是房主显示管理输入框
        ViewUtils.setVisibleOrGone(ownerChatBoxView, isAuthManager && !isPvpPlayer)

        // 如果是游戏玩家显示键盘图标
        ViewUtils.setVisibleOrGone(chatKeyboardIcon,isPvpPlayer)

        // A PvP player's box shows a quick message from EvbeRoChatGuideViewHolder in full white,
        // and the message id goes into the view's tag. Others get the placeholder string in 20
        // percent white.
        if (isPvpPlayer) {
            EvbeRoChatGuideViewHolder.getFirstOrClickedData {
                LogUtil.d(TAG, " QuickMsgPopupWindow getFirstData")
                chatBoxText?.text = it?.content
                chatBoxText?.setTextColor(AppGlobal.getResources().getColor(R.color.color_white))
                chatBoxText?.tag = it?.id
            }
        } else {
            chatBoxText?.setText(R.string.party_send_text)
            chatBoxText?.setTextColor(AppGlobal.getResources().getColor(R.color.color_white_20_percent))
        }
    }

    /**
     * 尝试显示申请上麦气泡提示
     */
    private fun tryToShowApplyMikeGuide() {
        // A null dataManager gives a count of 0, but then hasPlayPermission() == false compares
        // null with false, so the else branch logs and nothing is shown.
        val voiceUserCount: Int = dataManager?.getMikeCountWithHost() ?: 0
        if (dataManager?.hasPlayPermission() == false && voiceUserCount < 9) {
            // The shown flag is written before inflating, so the bubble appears at most once while
            // the preference holds.
            if(PkTipsPrefs.needShowApplyMikeGuide()) {
                PkTipsPrefs.setApplyMikeGuideShown(true)
                // A ViewStub leaves the hierarchy once inflated, so a later lookup of this id
                // returns null and the let block is skipped.
                bottomRootLayer?.findViewById<ViewStub>(R.id.party_social_apply_mike_guide_layer)?.inflate()?.let {
                    (it as PartySocialApplyMikeGuideLayer).startGuideAnimation()
                }
            } else {
                LogUtil.d(TAG, "tryToShowApplyMikeGuide ignore has already show")
            }
        } else {
            LogUtil.e(TAG, "tryToShowApplyMikeGuide ignore is manager or voiceUserCount:$voiceUserCount")
        }
    }
    //endregion

    //region 麦序Observer


    private var micSequenceObserver: PartyMicListService.MicListCallback = object : PartyMicListService.MicListCallback {
        // The callback switches to the main dispatcher before touching onMikeIcon.
        override fun onMicDataUpdated() {
            GlobalScope.launch(Dispatchers.Main) {
                updateMicIcon()
            }
        }

    }

    /**
     * 禁用麦序Observer观察
     */
    private fun disableRefactorMicSequenceObserver() {
        // Removes the same micSequenceObserver instance that enableRefactorMicSequenceObserver
        // added; the field must not be reassigned between the two calls.
        val cyteFen = cyteFen
        val micSessionService = cyteFen?.getService(PartyMicListService::class.java)
        micSessionService?.removeMicListCallback(micSequenceObserver)
    }

    /**
     * 启用麦序Observer观察
     */
    private fun enableRefactorMicSequenceObserver() {
        val cyteFen = cyteFen
        val micSessionService = cyteFen?.getService(PartyMicListService::class.java)
        micSessionService?.addMicListCallback(micSequenceObserver)
    }

    //endregion

    //region 用户变化Observer

    private var userRoleObserver: RoomUserService.UserListener = object : RoomUserService.UserListener {
        // A change in the user's own role or permission reruns the full manage-state refresh on
        // the main dispatcher.
        override fun onMyselfRolePermissionChanged() {
            GlobalScope.launch(Dispatchers.Main) {
                updateIconViewWithManageState()
            }
        }
    }

    /**
     * 禁用身份变化Observer观察
     */
    private fun disableRefactorUserRoleObserver() {
        val cyteFen = cyteFen
        val userService = cyteFen?.getService(RoomUserService::class.java)
        userService?.removeUserListener(userRoleObserver)
    }

    /**
     * 启用身份变化Observer观察
     */
    private fun enableRefactorUserRoleObserver() {
        val cyteFen = cyteFen
        cyteFen?.getService(RoomUserService::class.java)?.addUserListener(userRoleObserver)
    }

    //endregion

    private var micInfoObserver: Observer<FriendKtvMikeInfo?> = Observer { t -> onMikeInfoUpdated(t) }

    /**
     * 禁用我的麦序信息Observer观察
     */
    private fun disableRefactorMikeInfoObserver() {
        dataManager?.getHostMikeLiveData()?.removeObserver(micInfoObserver)
    }

    /**
     * 启用麦序信息Observer观察
     */
    private fun enableRefactorMikeInfoObserver() {
        // observeForever has no lifecycle owner, so this observer stays active until
        // disableRefactorMikeInfoObserver removes it in onDestroy.
        dataManager?.getHostMikeLiveData()?.observeForever(micInfoObserver)
    }

    /**
     * Host mike changes redo the whole permission-dependent layout, not just the mic icon.
     */
    private fun onMikeInfoUpdated(info: FriendKtvMikeInfo?) {
        updateIconViewWithManageState()
    }

    /**
     * Registered on the user's own mike LiveData; an update only redraws onMikeIcon through
     * onMikeQueueUpdated.
     */
    private var micQueueObserver: Observer<FriendKtvMikeInfo?> = Observer { t -> onMikeQueueUpdated(t) }

    /**
     * 禁用我的号麦信息Observer观察
     */
    private fun disableRefactorMicQueueObserver() {
        dataManager?.getMyMikeLiveData()?.removeObserver(micQueueObserver)
    }

    /**
     * 启用号麦信息Observer观察
     */
    private fun enableRefactorMicQueueObserver() {
        dataManager?.getMyMikeLiveData()?.observeForever(micQueueObserver)
    }

    private fun onMikeQueueUpdated(info: FriendKtvMikeInfo?) {
        updateMicIcon()
    }

    //endregion


    //region UI事件响应处理

    /**
     * 我的状态View点击,处理上下麦逻辑
     */
    private fun onMikeStateViewClick(view: View?) {
        // Runs nothing while dataManager is null. Report field values per branch: waiting sends
        // (1=2, 2=2); applying sends (1=4, 2=1); toggling sends 3 then 4 when turning on and 4
        // then 3 when turning off.
        dataManager?.apply {
            // Three cases: waiting in the queue opens the wait list (the user's row leaves it), not
            // on a normal mic applies for one, and on a normal mic toggles the local mic.
            if (isSelfWaitingForMike()) {
                LogUtil.d(TAG, "dispatchMikeStateViewClick current user is isWaitMike")
                EvbeRoHub.getPartyReporter().reportMikeStateClick(1)
                cyteFen?.getService(PartyMikeService::class.java)?.clearMicState()

                ReportCore.newReadReportBuilder(TAG,248951009).setLongValue(1,2).setLongValue(2,2)
                    .setStrValue(1,"evbero").setStrValue(2,if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(3,QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
                    .transformReport {
                        EvbeRoHub.getPartyReporter().report(it)
                    }.report()

            } else if (!isSelfOnNormalMic()) {
                LogUtil.d(TAG, "dispatchMikeStateViewClick current user isOnMic false")
                // Outside a PvP game getPvpGameInfo() is null, so this check fails and the final
                // branch applies in KTV mode.
                if (getPvpGameInfo() != null && getPvpGameInfo()?.isVisitorCanOnMike != true && getPvpGameInfo()?.isCurrentUserJoined() != true) {
                    ToastUtils.showShortRes(R.string.pvp_cannot_apply_mic)
                } else if (getPvpGameInfo()?.isCurrentUserJoined() == true) {
                    // A player who joined the PvP game applies through the dispatcher's
                    // PartyMikeService, not cyteFen's.
                    QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.requestMicApply()
                } else {
                    cyteFen?.getService(PartyMikeService::class.java)?.requestMicApplyForKtvMode(0)
                }
                EvbeRoHub.getPartyReporter().reportMikeStateClick(0)

                ReportCore.newReadReportBuilder(TAG,248951009).setLongValue(1,4).setLongValue(2,1)
                    .setStrValue(1,"evbero").setStrValue(2,if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(3,QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
                    .transformReport {
                        EvbeRoHub.getPartyReporter().report(it)
                    }.report()

            } else {
                // Same condition that makes updateMicIcon show the silence icon and mark the icon
                // unclickable, so this guard covers clicks that still get through.
                if (isUserMikeOn(AccountFacade.getLastLoginTime())) {
                    LogUtil.e(TAG, "dispatchMikeStateViewClick ignore")
                    return;
                }
                // Example: with the local mic on, newMicState is false, the off tip shows, RTC is
                // muted and reportMikeStateClick gets 3.
                val newMicState: Boolean = !isLocalMicOn()
                updateLocalMicOnState("onClick", newMicState)
                ToastUtils.showShortRes(
                    if (newMicState) R.string.party_turn_on_mic_tips else R.string.party_turn_off_mic_tips,
                )
                cyteFen?.getService(RtcService::class.java)?.setMicMute(!newMicState)
                EvbeRoHub.getPartyReporter().reportMikeStateClick( if (newMicState) 2 else 3)

                // Redraws the icon at once for the new state, then forceRefreshMicList asks for a
                // full list refresh.
                UpdateOnMikeStateForOwner(newMicState)
                cyteFen?.forceRefreshMicList()
                LogUtil.d(TAG, "dispatchMikeStateViewClick localMicState = ${isLocalMicOn()}")

                ReportCore.newReadReportBuilder(TAG,248951009).setLongValue(1,if (!newMicState) 4 else 3L).setLongValue(2,if(newMicState) 4 else 3L)
                    .setStrValue(1,"evbero").setStrValue(2,if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(3,QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
                    .transformReport {
                        EvbeRoHub.getPartyReporter().report(it)
                    }.report()
            }
        }
    }

    /**
     * 更新房主状态麦状态Icon
     */
    private fun UpdateOnMikeStateForOwner(isOnMicing: Boolean) {
        // Turning on re-derives the icon from dataManager; turning off sets the off icon directly
        // without consulting it.
        if (isOnMicing) {
            updateMicIcon()
        } else {
            updateMikeOffIcon(false)
        }
    }

    /**
     * 展示关闭麦克风Icon
     */
    private fun updateMikeOffIcon(isMyState: Boolean) {
        // Only called here with false, which sets the off icon directly.
        if (isMyState) {
            updateMicIcon()
        } else {
            onMikeIcon?.setImageResource(R.drawable.party_social_off_mike_icon_shape)
        }
    }

    /**
     * 展示麦克风Icon
     */
    private fun updateMicIcon() {
        dataManager?.run {
            // Checks run in priority order, so the first match sets the icon. Only the first case
            // makes the icon unclickable; the queue, on-mic and apply icons all stay clickable.
            val isGranted = if (isUserMikeOn(AccountFacade.getLastLoginTime())) {
                onMikeIcon?.setImageResource(R.drawable.party_room_new_mic_silience_icon)
                false
            } else if (isSelfWaitingForMike()) {
                onMikeIcon?.setImageResource(R.drawable.party_room_new_queue_icon)
                true
            } else if (isSelfOnNormalMic()) {
                if (isLocalMicOn()) {
                    onMikeIcon?.setImageResource(R.drawable.party_room_new_owner_mic_open_icon)
                    true
                } else {
                    onMikeIcon?.setImageResource(R.drawable.party_social_off_mike_icon_shape)
                    true
                }
            } else {
                onMikeIcon?.setImageResource(R.drawable.party_room_new_apply_mic_icon)
                true
            }
            onMikeIcon?.isClickable = isGranted
        }
    }

    /**
     * 麦序列表按钮点击
     */
    private fun onMicListClick(view: View?) {
        // The local name shadows the imported cyteFen; here it is the dispatcher's
        // PartyMikeService.
        val cyteFen = QuariDorEventDispatcher.getService(PartyMikeService::class.java)
        cyteFen?.clearMicState()
        ReportCore.newReadReportBuilder(TAG,248951011).setStrValue(1,"evbero")
            .setStrValue(2,if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
            .setStrValue(3,QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
            .transformReport {
                EvbeRoHub.getPartyReporter().report(it)
            }.report()
    }

    /**
     * 聊天区域区域更多弹窗红点状态调整
     */
    private fun updateChatMoreRedPoint() {
        // The preference defaults to true, so the manage red dot shows until onMoreClick stores
        // false. It also shows while the menu dialog is open.
        val isHaveShown = PrefsUtil.getDefaultPrefs().getBoolean("ktv_chat_more_menu_red_tip_v2", true)
            || cyteFen?.getService(PartyMenuService::class.java)?.isMenuShowing() == true
        ViewUtils.setVisibleOrGone(moreRedPointManage, isHaveShown)
    }

    /**
     * 聊天框内容点击
     */
    private fun onChatLayerClick(view: View?) {
        // PvP players get the quick-message guide in place of the whole main bar;
        // chatGuideListener.onShow swaps them back.
        val isPvpPlayer =dataManager?.getPvpGameInfo()?.isCurrentUserJoined() ?: false
        if (isPvpPlayer) {
            LogUtil.i(TAG, "handleChatQuickIconClick")
            //显示快速文本框
            chatGuideViewHolder.setChatGuideVisible(true)
            ViewUtils.setVisibleOrGone(bottomMainLayout, false)
        } else {
            QuariDorEventDispatcher.getService(PartyMentionService::class.java)?.clearMentionText()
        }
    }

    /**
     * Same effect as a non-player's chat box click.
     */
    private fun onChatKeyboardClick(view: View?) {
        QuariDorEventDispatcher.getService(PartyMentionService::class.java)?.clearMentionText()
    }

    /**
     * 游戏入口点击
     */
    private fun onGameViewClick(view: View?) {
        // Marks the tips manager's guide as clicked, when it exists, before the bottom view reset.
        dorbeVel?.markGuideClicked()
        QuariDorEventDispatcher.getService(PartyBottomViewService::class.java)?.resetBottomView()
    }

    /**
     * 更多View点击
     */
    private fun onMoreClick(view: View) {
        // Hides only the manage red dot; moreRedPoint is left as showRoomBottomMoreRedPointStatus
        // set it.
        ViewUtils.setVisibleOrGone(moreRedPointManage, false)
        cyteFen?.getService(RoomSwitchService::class.java)?.setMicOn(false)
        // autoOpenBottomMoreDialog can reach this path while moreView is hidden, and then the
        // red-dot preference stays unchanged.
        if (moreView?.visibility == View.VISIBLE) {
            PrefsUtil.getDefaultPrefs().edit().putBoolean("ktv_chat_more_menu_red_tip_v2", false).apply()
        }
        // The dialog uses the clicked view's context, so the view passed in must be attached to an
        // activity.
        QuariDorEventDispatcher.getService(PartyMenuService::class.java)?.showMenuDialog(view.context)

        ReportCore.newReadReportBuilder(TAG,248954005).setStrValue(1,"evbero")
            .setStrValue(2,if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal")
            .setStrValue(3,QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid())
            .transformReport {
                EvbeRoHub.getPartyReporter().report(it)
            }.report()
    }
    //endregion

    override fun onDestroy() {
        // The tips guide is cancelled and dropped first, whether or not the layer is still
        // present.
        LogUtil.d(TAG, "onDestroy new bottom view holder bottomViewLayer:$bottomRootLayer")
        dorbeVel?.cancelGuide()
        dorbeVel = null
        // Observer removal happens only once; the null assignment makes a later call skip it.
        bottomRootLayer?.let {
            disableRefactorMicSequenceObserver()
            disableRefactorUserRoleObserver()
            disableRefactorMikeInfoObserver()
            disableRefactorMicQueueObserver()

            this.bottomRootLayer = null
        }
    }

    fun setupDorbeVel() {
        val versionName = KaraokeProvider.getKaraokeConfig().versionName
        val nowVersion = FormatUtils.toInt(versionName.replace(".", "").substring(0, 3))
        if (nowVersion == 599 || nowVersion < 553){
            LogUtil.d(TAG, "setupDorbeVel valid nowVersion:$nowVersion")
            dorbeVel = DorbeVelTipsManager(cyteFen, gameView, bottomRootLayer)
        } else {
            LogUtil.d(TAG, "setupDorbeVel ignore nowVersion:$nowVersion")
        }
    }

    override fun getRootLayer(): View? {
        return bottomRootLayer
    }

    override fun getGiftIconView(): ImageView? {
        return giftIcon
    }

    override fun getBottomGameView(): View? {
        return gameView
    }

    override fun getBottomMoreView(): View? {
        return moreView
    }

    override fun getBottomChatLayer(): View? {
        return chatLayer
    }

    override fun getGiftExternalView(): GiftIconView? {
        return giftExternalView
    }

    /**
     * Sets chat box visibility by permission alone; updateChatBoxLayout may override it for PvP
     * players. The non-admin branch also tries the apply-mike bubble.
     */
    override fun setAdminIcon(isAdmin: Boolean) {
        if (isAdmin) {
            ViewUtils.setVisibleOrGone(chatLayer, false)
            ViewUtils.setVisibleOrGone(ownerChatBoxView, true)
            moreIcon?.setBackgroundResource(R.drawable.icon_party_mange)
        } else {
            ViewUtils.setVisibleOrGone(chatLayer, true)
            ViewUtils.setVisibleOrGone(ownerChatBoxView, false)
            moreIcon?.setBackgroundResource(R.drawable.party_room_new_more_icon)
            tryToShowApplyMikeGuide()
        }
    }

    /**
     * Only changes the more icon background. The non-admin drawable differs from the one
     * setAdminIcon uses, so the icon depends on which method ran last.
     */
    override fun updateMoreButton() {
        ThreadUtils2.runOnMainThread {
            val isCurrentAdmin = dataManager?.hasPlayPermission() ?: false
            if (isCurrentAdmin) {
                moreIcon?.setBackgroundResource(R.drawable.icon_party_mange)
            } else {
                moreIcon?.setBackgroundResource(R.drawable.icon_party_more)
            }
        }
    }

    override fun getChargeAnimView(): ViewStub? {
        // Looked up on each call; once the stub has inflated it is gone from the hierarchy and
        // this returns null.
        return bottomRootLayer?.findViewById(R.id.charge_anim_view_stub)
    }

    override fun getBatterIconView(): QuadeLioLayoutListener? {
        return batterIconView
    }

    override fun showRoomBottomMoreRedPointStatus(show: Boolean) {
        ViewUtils.setVisibleOrGone(moreRedPoint, show)
    }

    /**
     * Goes through the normal click path, so the red dot, mic switch, menu dialog and report all
     * follow; nothing happens if moreView was not found.
     */
    override fun autoOpenBottomMoreDialog() {
        LogUtil.i(TAG, "EvbeRoNewBottomViewHolder autoOpenBottomMoreDialog")
        moreView?.let { onMoreClick(it) }
    }

    /**
     * Refreshes only the chat box and mic list button, not onMikeIcon or any guide.
     */
    override fun updateBottomView() {
        LogUtil.i(TAG, "updateBottomView")
        updateChatBoxLayout()
        updateMikeManageIcon()
    }

    private val chatGuideListener = object : PvpMatchListener {
        // Closes the quick-message guide and restores bottomMainLayout, undoing onChatLayerClick's
        // swap.
        override fun onShow() {
            chatGuideViewHolder.setChatGuideVisible(false)
            ViewUtils.setVisibleOrGone(bottomMainLayout, true)
        }

        // Sends the chosen quick message and reports its id, using 0 when the message is null.
        override fun onBind(msg: EvbeRoChatGuideViewHolder.QuickMsgInfo?) {
            sendQuickMsg(msg?.content)
            EvbeRoHub.getPartyReporter().reportQuickMsgClick(msg?.id ?: 0L)
        }
    }

    /**
     * Does nothing while dataManager is null.
     */
    private fun sendQuickMsg(text:String?) {
        LogUtil.d("EvbeRoNewBottomViewHolder", "sendQuickMsg msg = $text")
        dataManager?.run {
            val ktvRoomInfo = roomInfo
            // Without room info the speak-right check is skipped and the message still goes out.
            if (ktvRoomInfo != null && !RoomRightUtil.hasSpeakRight(ktvRoomInfo.lRightMask)) {
                ToastUtils.showShortRes(R.string.ktv_normal_forbid_speak);
                return
            }
            // Missing anchor uid, room id, show id and game app id fall back to 0L or an empty
            // string.
            KaraokeProvider.getReporter().commentReporter.reportCommentWithGroup(3, 1, text,
                AccountFacade.getLastLoginTime(),
                ktvRoomInfo?.stAnchorInfo?.uid ?: 0L,
                0L, 0L, "", "", 6526, -1L, 0L,
                ktvRoomInfo?.strRoomId ?: "", ktvRoomInfo?.strShowId ?: "", "-1",
                "evbero", if (dataManager?.getPvpGameInfo() != null) "game" else "normal",dataManager?.getPvpGameInfo()?.getGameAppid() ?: "",dataManager?.getGroupTag()?.uGroupId.toString())

            // The ShowMessage carries the text, the user's info, room and show ids and two flags;
            // it is handed to EvbeRoService's registerRoomListener.
            QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.registerRoomListener(ShowMessage(
                text, dataManager?.myUserInfo, getRoomId(), getShowId(), false, true
            ));
        };
    }

    /**
     * Keep this block below every property initializer. Kotlin runs initializers and init blocks
     * in source order, so the observers and chatGuideListener would still be null here if it moved
     * up. bottomRootLayer must also be set before bindViews, because setupDorbeVel reads it.
     */
    init {
        val bottomLayer: ViewGroup? = roomRootView()?.findViewById(R.id.party_room_bottom_layer)
        // The bottom bar layout is injected into bottomLayer before the operate layer lookup below
        // can find anything.
        injectViewStub(R.layout.party_room_social_main_bottom_layer, bottomLayer, true)
        bottomRootLayer = bottomLayer?.findViewById(R.id.party_new_bottom_operate_layer)

        // The chat guide is built before bindViews so chatGuideViewHolder is ready for the first
        // click or refresh.
        chatGuideViewHolder.inflateChatGuide(roomRootView()?.context,bottomRootLayer?.findViewById(R.id.chat_guide_view_stub),chatGuideListener)
        bindViews(bottomRootLayer)
        LogUtil.d(TAG, "onDestroy new bottom init view holder")
        // Observers are added only after bindViews, so callbacks never run against unbound views;
        // onDestroy removes all four.
        enableRefactorMicSequenceObserver()
        enableRefactorUserRoleObserver()
        enableRefactorMikeInfoObserver()
        enableRefactorMicQueueObserver()
    }

    companion object Defaults {
        private const val TAG = "EvbeRoNewBottomViewHolder"
    }
}
