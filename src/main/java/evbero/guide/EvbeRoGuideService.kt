/*
 * Decides which in-room guide overlays to show in a party room and when to open a one-time theme
 * web page, then schedules them. refreshDiscount registers an idle handler on the calling thread's
 * queue that tries showRoomGuides, then showManageGuides, and opens the theme page only if neither
 * scheduled anything and the user is not host; onViewCreated separately schedules the theme page
 * two seconds later. The guide methods build GuideMaskInfo entries anchored on views found through
 * weakViewHolder, then post a GuideDialogRunnable with a 200 ms delay and keep it in guideRunnable
 * so onPageDestroy can cancel it. Each guide is gated by a default-true preference key that the
 * runnable sets to false once the dialog is shown, so each guide appears once per key. Every
 * method first consults SwordSwitches and stops early when SwordProxy reports the call supported.
 */
package evbero.guide

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.party2.EvbeRoHub
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.abtest.FirstBootHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.GuideMaskInfo
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.UserMaskGuideDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ThreadUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.belrinor.singpal.R
import service.ServiceLocator2
import party.room.api.PartyCashoutService
import party.room.api.PartyMenuService
import party.room.api.RoomDiscountService
import party.room.api.RoomSwitchService
import viewregion.ScaledRectRegion

/**
 * Overrides refreshDiscount as its entry point for guides; dataManager, weakViewHolder and
 * getService are not declared here and come from the base service, and both guide builders read
 * them.
 */
@MicroService(desc = "歌房引导服务")
class EvbeRoGuideService : AbsEvbeRoService(),
        RoomDiscountService {

    /**
     * Holds the most recently posted guide dialog task, kept only so onPageDestroy can remove it
     * from the worker handler before it runs; every post from showRoomGuides or showManageGuides
     * replaces it.
     */
    private var guideRunnable: GuideDialogRunnable? = null
    /**
     * Created on the first refreshDiscount that finds a data manager and reused afterwards; since
     * it returns false the queue drops it after one idle run, and each later refreshDiscount call
     * adds it again for another single run.
     */
    private var idleHandler: MessageQueue.IdleHandler? = null

    /**
     * Does nothing while dataManager is null. Otherwise the guide decision is deferred until the
     * calling thread's message queue is idle, so messages already waiting on that queue are
     * handled before the view lookups in showRoomGuides run.
     */
    override fun refreshDiscount() {
        val switches4 = SwordSwitches.switches4
        // The guard used in each method here: when the switch bit is set and SwordProxy reports
        // the call supported, the rest of the method is skipped, and getters or Boolean methods
        // return the proxy's result instead.
        if (switches4 != null && ((switches4[218].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8948).isSupported) {
            return
        }
        if (this.dataManager != null) {
            if (this.idleHandler == null) {
                // Built lazily so repeated refreshDiscount calls reuse one handler object instead
                // of allocating a new lambda each time.
                this.idleHandler =
                    MessageQueue.IdleHandler {
                        val idleSwitches = SwordSwitches.switches4
                        if (idleSwitches != null && ((idleSwitches[259].toInt() shr 6) and 1) > 0) {
                            val onIdle = SwordProxy.proxyOneArg(this, null, 9279)
                            if (onIdle.isSupported) {
                                // The returned Boolean follows the IdleHandler contract: true
                                // keeps this handler in the queue, false removes it.
                                return@IdleHandler onIdle.result as Boolean
                            }
                        }
                        // Both outcomes end in the same action, opening the cashout room panel, so
                        // the panel comes up either right away when no guide is found or after the
                        // guide dialog closes.
                        val callback: GuideCallback = object : GuideCallback {
                            override fun onNoGuideToShow() {
                                val noGuideSwitches = SwordSwitches.switches4
                                if (noGuideSwitches != null && ((noGuideSwitches[202].toInt() shr 3) and 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 8820).isSupported) {
                                    return
                                }
                                LogUtil.i("EvbeRoUserGuideServi", "noGuideToShow")
                                val partyCashService: PartyCashoutService? =
                                    this@EvbeRoGuideService.getService(
                                        PartyCashoutService::class.java
                                    )

                                // Skipped without any effect when no PartyCashoutService is
                                // registered.
                                partyCashService?.showRoomPanel()
                            }

                            override fun onGuideDismiss() {
                                val dismissSwitches = SwordSwitches.switches4
                                if (dismissSwitches != null && ((dismissSwitches[203].toInt() shr 1) and 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 8826).isSupported) {
                                    return
                                }
                                LogUtil.i("EvbeRoUserGuideServi", "onGuideDialogDismiss")
                                val partyCashService: PartyCashoutService? =
                                    this@EvbeRoGuideService.getService(
                                        PartyCashoutService::class.java
                                    )

                                partyCashService?.showRoomPanel()
                            }
                        }
                        // 没有任何引导可展示时，才打开主题网页弹窗
                        if (!showRoomGuides(callback) && !showManageGuides(callback) && !isGuideServiceEnabled) {
                            // Reached only when showRoomGuides returned false, showManageGuides
                            // was then called and also returned false, and isGuideServiceEnabled
                            // says the user is not host; showThemeWebDialog still applies its own
                            // owner, game type and one-time checks.
                            showThemeWebDialog()
                        }
                        // Always false here, so after one run the queue removes this handler.
                        false
                    }
            }

            // Uses the queue of whichever thread calls refreshDiscount, so that thread must have a
            // Looper.
            Looper.myQueue().addIdleHandler(this.idleHandler!!)
        }
    }

    /**
     * True only when a data manager exists and reports the solo game type; with no data manager it
     * is false. It picks which builder does the work (showRoomGuides when false, showManageGuides
     * when true) and blocks showThemeWebDialog when true.
     */
    val isRoomReady: Boolean
        get() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[259].toInt() shr 4) and 1) > 0) {
                val switchGuideEnable = SwordProxy.proxyOneArg(null, this, 9277)
                if (switchGuideEnable.isSupported) {
                    return switchGuideEnable.result as Boolean
                }
            }
            val dataManager = this.dataManager
            return dataManager?.isSoloGameType() ?: false
        }

    /**
     * Opens the theme sale page only when isRoomReady is false, the current user is owner and the
     * game type is two or three, and only while the per-account ThemeTipsDialog flag is still
     * true. It reads the data manager from QuariDorEventDispatcher, not from this.dataManager.
     */
    fun showThemeWebDialog() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[257].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9258).isSupported) {
            return
        }
        val roomReady = this.isRoomReady
        if (!roomReady) {
            val dispatcher: QuariDorEventDispatcher? = QuariDorEventDispatcher.getInstance()
            val dataManager: QuariDorDataManager? = dispatcher?.dataManager

            // isOwner is null when the dispatcher or its data manager is missing; the log then
            // prints null and the == true check below ends the method.
            val isOwner: Boolean? = dataManager?.isOwner()
            LogUtil.i("EvbeRoActionDispather", "openThemeWebDialog isAuthor = $isOwner")

            if (isOwner == true) {
                if (dataManager != null && (dataManager.isGameTypeTwo() || dataManager.isGameTypeThree())) {
                    val userShow: SharedPreferences? =
                        PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), 0)
                    val canShowThemeTips: Boolean? = userShow?.getBoolean("ThemeTipsDialog", true)
                    if (canShowThemeTips != null && canShowThemeTips) {
                        // The flag is cleared before the launch, so the page counts as shown even
                        // if no activity is found, and both onViewCreated's delayed call and the
                        // idle handler skip it afterwards.
                        userShow?.edit()?.putBoolean("ThemeTipsDialog", false)?.apply()

                        val webBundle = Bundle()
                        webBundle.putString("url", EvvivoUrlConfig.roomThemeSellPopUrl)
                        // The activity argument is null whenever the dispatcher or its current
                        // fragment is missing.
                        ServiceLocator2.getService(WebBridge::class).startWebActivity(
                            QuariDorEventDispatcher.dispatcher?.currentFragment()?.activity,
                            webBundle
                        )
                    }
                }
            }

        }
    }

    /**
     * Builds the guide list for the state where isRoomReady is false and returns whether a dialog
     * was scheduled. The callback gets onNoGuideToShow when the current fragment is hidden or when
     * the list comes out empty; when the view holder, its view or the data manager is missing it
     * gets nothing and the method returns false.
     */
    fun showRoomGuides(newUserGuideCallback: GuideCallback?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[242].toInt() shr 4) and 1) > 0) {
            val switchGuideEnable = SwordProxy.proxyOneArg(newUserGuideCallback, this, 9141)
            if (switchGuideEnable.isSupported) {
                return switchGuideEnable.result as Boolean
            }
        }
        // In the ready state, guides come from showManageGuides instead; this path reports nothing
        // to show only for non-managers, whose callback showManageGuides never calls, and returns.
        if (this.isRoomReady) {
            if (this.dataManager?.isRoomManager() != true) {
                newUserGuideCallback?.onNoGuideToShow()
            }
            return false
        } else {
            val eventDispatcher: QuariDorEventDispatcher? = QuariDorEventDispatcher.getInstance()
            val mRef: KtvBaseFragment? = eventDispatcher?.currentFragment()
            // A missing fragment does not stop the method; only a fragment that exists but is not
            // visible ends it here.
            if (mRef != null && mRef.isVisible != true) {
                newUserGuideCallback?.onNoGuideToShow()
                return false
            }
            //是否展示操作引导。
            val canShowNewUserGuide = !FirstBootHelper.isVersionUpgrade
            val contextWeakRef = this.weakViewHolder
            if (contextWeakRef != null) {
                val mViewHolderView = contextWeakRef.get()

                if (mViewHolderView != null) {
                    val mDataManager = this.dataManager
                    if (mDataManager == null) {
                        return false
                    } else {
                        // canShowNewUserGuide is false on a version upgrade; that turns off the
                        // six first-run guides, leaves the lucky bag guide alone, and is the only
                        // case in which the v2 manage-room guide can appear. Otherwise each flag
                        // is simply its preference, default true.
                        val guids = ArrayList<GuideMaskInfo>()
                        //管理房间引导
                        val showRoomGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_room_guide", true)!!
                        //管理歌单引导。
                        val showManageSingOrderGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_sing_order_guide", true)
                        //选歌引导。
                        val showSelectSongGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_select_song_guide", true)
                        //抢麦引导。
                        val showTakeMicGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_take_mic_guide", true)
                        //管理麦位。
                        val showManageMicOrderGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_mic_guide", true)
                        //游戏引导。
                        val showDiceGuide = canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_game_guide", true)
                        //幸运袋引导。
                        val showLuckyBagGuide = PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_show_lucky_bag", true)
                        //新版本管理房间内容。
                        val showManageRoomGuide = !canShowNewUserGuide && PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_room_guide_v2", true)

                        // Keys of the guides actually added. GuideDialogRunnable later sets each
                        // to false, and whether the set is still empty gates the v2 and lucky bag
                        // guides below.
                        val showKeySet: HashSet<String> = HashSet<String>()
                        if (mDataManager.isRoomManager()) {
                            if (showRoomGuide) {
                                // Each guide is added only if its anchor view is found; a missing
                                // view drops that guide and its key, so its preference stays true
                                // for a later attempt.
                                val menuViewVisible = mViewHolderView.findChildView(R.id.party_room_bottom_more)
                                if (menuViewVisible != null) {
                                    val info = GuideMaskInfo()
                                    info.setGuideType(GuideType.Center_Down)
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_manage_room))
                                    info.setRegion(ScaledRectRegion(menuViewVisible, 21f))
                                    info.setIconRes(R.drawable.guide_tips_center_bg)
                                    guids.add(info)
                                    showKeySet.add("party_room_manage_room_guide")
                                    //新版本不需要再展示的key
                                    showKeySet.add("party_room_manage_room_guide_v2")
                                    // Each report is sent while the list is built, before the
                                    // delayed dialog runs, so it is sent even if onPageDestroy
                                    // later cancels the post.
                                    EvbeRoHub.getReporter().reportGuideShow(3L)
                                }
                            }

                            if (showManageSingOrderGuide) {
                                val songOrderViewVisible = mViewHolderView.findChildView(R.id.v_party_room_select_song)
                                if (songOrderViewVisible != null) {
                                    val info = GuideMaskInfo()
                                    info.setGuideType(GuideType.Left_Down)
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_manage_sing_order))
                                    info.setRegion(ScaledRectRegion(songOrderViewVisible, 18f))
                                    guids.add(info)
                                    showKeySet.add("party_room_manage_sing_order_guide")
                                }
                            }

                            // The mic order guide applies only to game type two.
                            if (showManageMicOrderGuide && (mDataManager.isGameTypeTwo())) {
                                val manageMoicOrderViewVisible = mViewHolderView.findChildView(R.id.party_room_ktv_miclist_detail)
                                if (manageMoicOrderViewVisible != null) {
                                    val info = GuideMaskInfo()
                                    info.setGuideType(GuideType.Right_Down)
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_manage_mic_order))
                                    info.setRegion(ScaledRectRegion(manageMoicOrderViewVisible, 18f))
                                    info.setIconRes(R.drawable.guide_tips_center_bg)
                                    guids.add(info)
                                    showKeySet.add("party_room_manage_mic_guide")
                                }
                            }

                            //引导新版本版本内容（移动到了这里）
                            if (showKeySet.isEmpty() && showManageRoomGuide) {
                                // Runs only when no manager guide was added above; the first
                                // manage-room guide also adds this v2 key, so the v2 notice and
                                // the original manage-room guide never share the bottom-more
                                // anchor in one dialog.
                                val menuViewVisible =
                                    mViewHolderView.findChildView(R.id.party_room_bottom_more)
                                if (menuViewVisible != null) {
                                    val info = GuideMaskInfo()
                                    info.setGuideType(GuideType.Center_Down)


                                    info.setDescription(GlobalRuntime.getResources().getString(R.string.party_room_manage_move_here))
                                    info.setRegion(ScaledRectRegion(menuViewVisible, 21f))
                                    info.setIconRes(R.drawable.guide_tips_center_bg)
                                    info.setTipText(GlobalRuntime.getResources().getString(R.string.app_ok))
                                    guids.add(info)
                                    showKeySet.add("party_room_manage_room_guide_v2")
                                }
                            }

                            // The lucky bag guide is the last fallback on the same anchor and also
                            // needs a valid group and audio enabled in PartyMenuService. Example:
                            // a manager with every preference true, game type two and all three
                            // views present gets the manage-room, sing order and mic order guides
                            // with four keys, so both v2 and lucky bag are skipped.
                            if (showKeySet.isEmpty() && showLuckyBagGuide) {
                                val srManager: QuariDorDataManager? = this.dataManager
                                if (srManager != null && srManager.isValidGroup()) {
                                    val partyMenuService: PartyMenuService? =
                                        getService(PartyMenuService::class.java)

                                    if (partyMenuService != null && partyMenuService.isAudioEnabled) {
                                        val luckyBagView = mViewHolderView.findChildView(R.id.party_room_bottom_more)
                                        if (luckyBagView != null) {
                                            val info = GuideMaskInfo()
                                            info.setGuideType(GuideType.Center_Down)
                                            info.setDescription(GlobalRuntime.getResources()
                                                .getString(R.string.family_lucky_bag_online))
                                            info.setRegion(ScaledRectRegion(luckyBagView, 21f))
                                            info.setIconRes(R.drawable.guide_tips_center_bg)
                                            info.setTipText(GlobalRuntime.getResources()
                                                .getString(R.string.app_ok))
                                            guids.add(info)
                                            showKeySet.add("party_room_manage_show_lucky_bag")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-managers get up to three guides: select song, take mic (game
                            // type two only) and dice. Each one is reported with its own
                            // reportGuideShow code.
                            if (showSelectSongGuide) {
                                val selectSongView = mViewHolderView.findChildView(R.id.v_party_room_select_song)
                                if (selectSongView != null) {
                                    val info =
                                        GuideMaskInfo()
                                    info.setGuideType(GuideType.Left_Down)
                                    info.setRegion(ScaledRectRegion(selectSongView, 18f))
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_select_song))
                                    guids.add(info)
                                    showKeySet.add("party_room_select_song_guide")
                                    EvbeRoHub.getReporter().reportGuideShow(1L)
                                }
                            }

                            if (showTakeMicGuide && mDataManager.isGameTypeTwo()) {
                                val manageMicOrderView =
                                    mViewHolderView.findChildView(R.id.party_room_ktv_miclist_ear_phone)
                                if (manageMicOrderView != null && mDataManager.isGameTypeTwo() && showTakeMicGuide) {
                                    val info = GuideMaskInfo()
                                    info.setGuideType(GuideType.Right_Down)
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_take_mic))
                                    info.setRegion(ScaledRectRegion(manageMicOrderView, 18f))
                                    guids.add(info)
                                    showKeySet.add("party_room_take_mic_guide")
                                    EvbeRoHub.getReporter().reportGuideShow(2L)
                                }
                            }

                            if (showDiceGuide) {
                                val diceView = mViewHolderView.findChildView(R.id.party_room_bottom_game)
                                if (diceView != null) {
                                    val info =
                                        GuideMaskInfo()
                                    info.setGuideType(GuideType.Right_Down)
                                    info.setDescription(GlobalRuntime.getResources()
                                        .getString(R.string.party_room_guide_game))
                                    info.setRegion(ScaledRectRegion(diceView, 18f))
                                    guids.add(info)
                                    showKeySet.add("party_room_game_guide")
                                    EvbeRoHub.getReporter().reportGuideShow(4L)
                                }
                            }
                        }

                        // Preference keys are cleared only when the posted runnable actually runs,
                        // so a post cancelled by onPageDestroy leaves every listed guide eligible
                        // again.
                        if (!guids.isEmpty()) {
                            //存在需要展示的引导。
                            this.guideRunnable = GuideDialogRunnable(
                                mViewHolderView.baseRootView.getContext(), guids, showKeySet, newUserGuideCallback
                            )
                            KaraokeProvider.getWorkerHandler()
                                .postDelayed(this.guideRunnable!!, 200L)
                        } else if (newUserGuideCallback != null) {
                            newUserGuideCallback.onNoGuideToShow()
                        }

                        // True means a dialog was scheduled, not yet shown; in the refreshDiscount
                        // idle handler this stops showManageGuides and the theme page from being
                        // tried.
                        return !guids.isEmpty()
                    }
                }
            }
        }
        // Reached when weakViewHolder or the view it holds is missing; no callback is made in that
        // case.
        return false
    }

    /**
     * True only when RoomSwitchService is registered and reports host; with no service it is
     * false.
     */
    val isGuideServiceEnabled: Boolean
        get() {
            val switches4 = SwordSwitches.switches4
            var shouldShowUserGuide: Boolean
            if (switches4 != null && ((switches4[256].toInt() shr 2) and 1) > 0) {
                val isHostEnabledShown = SwordProxy.proxyOneArg(null, this, 9251)
                if (isHostEnabledShown.isSupported) {
                    return isHostEnabledShown.result as Boolean
                }
            }
            val roomSwitchService: RoomSwitchService? = getService(
                RoomSwitchService::class.java
            )
            shouldShowUserGuide = roomSwitchService?.isHost() ?: false

            return shouldShowUserGuide
        }

    /**
     * Counterpart of showRoomGuides for the isRoomReady state. It offers only the lucky bag guide
     * and only to room managers. It returns false without calling back when not ready, when the
     * holder, view or data manager is missing, or for non-managers; a manager with nothing to show
     * gets onNoGuideToShow.
     */
    fun showManageGuides(callback: GuideCallback?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[219].toInt() shr 5) and 1) > 0) {
            val switchGuideEnable = SwordProxy.proxyOneArg(callback, this, 8958)
            if (switchGuideEnable.isSupported) {
                return switchGuideEnable.result as Boolean
            }
        }
        val isGuideEnable = this.isRoomReady
        if (!isGuideEnable) {
            return false
        } else {
            // Same key as the lucky bag guide in showRoomGuides, so once either path shows that
            // guide neither shows it again.
            val showLuckyBagGuide =
                PrefsUtil.getDefaultPrefs().getBoolean("party_room_manage_show_lucky_bag", true)

            val contextWeakRef = this.weakViewHolder
            if (contextWeakRef != null) {
                val viewHolder = contextWeakRef.get()
                if (viewHolder != null) {
                    val mDataManager = this.dataManager
                    if (mDataManager == null) {
                        return false
                    } else {
                        val guids = ArrayList<GuideMaskInfo>()
                        val showKeySet: HashSet<String> = HashSet<String>()
                        if (mDataManager.isRoomManager()) {
                            if (showLuckyBagGuide) {
                                val srManager: QuariDorDataManager? = this.dataManager
                                if (srManager != null && srManager.isValidGroup()) {
                                    val partyMenuService: PartyMenuService? =
                                        getService(PartyMenuService::class.java)

                                    if (partyMenuService != null && partyMenuService.isAudioEnabled) {
                                        val luckyBagView = viewHolder.findChildView(R.id.party_room_bottom_more)
                                        if (luckyBagView != null) {
                                            val info = GuideMaskInfo()
                                            info.setGuideType(GuideType.Center_Down)
                                            info.setDescription(GlobalRuntime.getResources()
                                                .getString(R.string.family_lucky_bag_online))
                                            info.setRegion(ScaledRectRegion(luckyBagView, 21f))
                                            info.setIconRes(R.drawable.guide_tips_center_bg)
                                            info.setTipText(GlobalRuntime.getResources()
                                                .getString(R.string.app_ok))
                                            guids.add(info)
                                            showKeySet.add("party_room_manage_show_lucky_bag")
                                        }
                                    }
                                }
                            }

                            // Shares guideRunnable and the 200 ms worker-handler post with
                            // showRoomGuides, so onPageDestroy cancels whichever was posted last.
                            if (!guids.isEmpty()) {
                                this.guideRunnable = GuideDialogRunnable(
                                    viewHolder.baseRootView.getContext(), guids, showKeySet, callback
                                )
                                KaraokeProvider.getWorkerHandler()
                                    .postDelayed(this.guideRunnable!!, 200L)
                            } else if (callback != null) {
                                callback.onNoGuideToShow()
                            }

                            return !guids.isEmpty()
                        } else {
                            return false
                        }
                    }
                }
            }

            return false
        }
    }

    /**
     * onNoGuideToShow is called by the two show methods when they decide there is nothing to show;
     * onGuideDismiss is called only from the dialog built in GuideDialogRunnable when it is
     * dismissed.
     */
    interface GuideCallback {
        fun onNoGuideToShow()

        fun onGuideDismiss()
    }

    /**
     * Removes the pending guide post so the dialog is not built after the page is gone. Only the
     * task held in guideRunnable is removed, the field keeps its value, and a task that already
     * ran is unaffected.
     */
    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[255].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9245).isSupported) {
            return
        } else {
            super.onPageDestroy()
            if (this.guideRunnable != null) {
                KaraokeProvider.getWorkerHandler().removeCallbacks(this.guideRunnable!!)
            }

        }
    }

    /**
     * isCreated is used only as the proxy argument; in every other case showThemeWebDialog is
     * scheduled 2000 ms later on the handler returned by ThreadUtils.f().
     */
    override fun onViewCreated(isCreated: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[218].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(isCreated, this, 8945).isSupported) {
            return
        } else {
            ThreadUtils.f().postDelayed(object : Runnable {
                override fun run() {
                    val runSwitches = SwordSwitches.switches4
                    if (runSwitches != null && ((runSwitches[201].toInt() shr 5) and 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 8814).isSupported) {
                        return
                    }
                    this@EvbeRoGuideService.showThemeWebDialog()
                }
            }, 2000L)
        }
    }

    /**
     * Carries everything the delayed dialog needs, so no view lookups happen when it runs; the
     * context is taken from the view holder's root view when the task is created.
     */
    class GuideDialogRunnable(
        val context: Context,
        val guideList: List<GuideMaskInfo>,
        val showKeySet: Set<String>,
        val callback: GuideCallback?
    ) : Runnable {
        override fun run() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[203].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 8827).isSupported) {
                return
            }
            val dialog =
                UserMaskGuideDialog(this.context, this.guideList)
            dialog.setAutoButtonText(true)
            // Only dismissal is forwarded to the GuideCallback; the show and click hooks do
            // nothing.
            dialog.setCallback(object : AbstractGuideDialog.GuideStateCallback {
                override fun guideShowCallback() {
                }

                override fun guidDismissCallback() {
                    val dismissSwitches = SwordSwitches.switches4
                    if (dismissSwitches != null && ((dismissSwitches[200].toInt() shr 5) and 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 8806).isSupported) {
                        return
                    }
                    val guideCallback = this@GuideDialogRunnable.callback
                    if (guideCallback != null) {
                        guideCallback.onGuideDismiss()
                    }
                }

                override fun guideOnClickCallback() {
                }
            })
            dialog.showGuide()
            // Keys are cleared right after showGuide is called, not on dismissal, so a guide
            // counts as shown even if the user closes it at once.
            val editor: SharedPreferences.Editor = PrefsUtil.getDefaultPrefs().edit()

            // 已展示的引导不再重复展示
            for (key in this.showKeySet) {
                editor.putBoolean(key, false)
            }

            // commit writes synchronously, unlike the apply used for the theme flag, so the
            // cleared keys are stored before run returns.
            editor.commit()
        }
    }

    companion object
}
