/*
 * Guides a new user in a party room through a NewUserGuideProcessor built over the view holder's
 * user-tips view and anchored to the bottom bar's gift icon. Room IM messages of type 137 and
 * subType 1 reach the processor as rule tips or progress tips, chosen by their "milestone" extra.
 * Gift animations use a given gift or one the processor requests, preload its logo and pass the
 * drawable to the processor on the main thread. showRoomPanel starts a delayed popup check on a
 * coroutine scope that onRelease cancels, while onPageDestroy releases the processor.
 */
package com.ralroza.party.newuser

import app.account.AccountFacade as UserOauth
import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.ActivityUtil
import app.torlalin.ThreadUtils2 as MainThreadUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.guide.PopupFetcher
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.cynora.common_.gift.Gift
import com.belrinor.singpal.R
import guide2.GuideTipsManager
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import page.BusyAwarePage
import party.room.api.PartyCashoutService
import party.room.api.EvbeRoService
import party.room.api.RoomGiftService
import prefs.PkTipsPrefs
import app.party2.EvbeRoHub as RoomReportContext
import roommessage.PkMessageBody
import app.audio.GlobalRuntime

@MicroService(desc = "房内新用户引导服务")
class EvbeRoNewUserGuideServiceImpl : AbsEvbeRoService(),
    PartyCashoutService {

    /**
     * Stays null until showNewUserGuide finds a tips view; every use goes through ?., so calls
     * made before that or after onPageDestroy do nothing.
     */
    private var processor: NewUserGuideProcessor? = null
    /**
     * Recreated on each showRoomPanel call and cancelled in onRelease.
     */
    private var scope: CoroutineScope? = null
    private val popupFetcher: PopupFetcher by lazy { PopupFetcher() }

    // 收到同步新人加入房间的送礼消息
    private val messageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomMessage: PkMessageBody) {
            // The observer is registered for type 137, and only subType 1 is handled here.
            if (roomMessage.header.type == 137 && roomMessage.header.subType == 1) { // 新人加入提示消息
                handleNewUserGiftMsg(roomMessage)
            }
        }
    }

    override fun onViewCreated(floatEnter: Boolean) {
        LogUtil.d(TAG, "onViewCreated floatEnter:$floatEnter")
        // A float entry skips the message subscription but still builds the guide below.
        if (!floatEnter) {
            // 加入IM原先馈赠消息的监听
            getService(EvbeRoService::class.java)?.run {
                addRoomMessageObserver(messageObserver, 137)
            }
        }

        showNewUserGuide()
    }

    override fun onRelease() {
        super.onRelease()
        scope?.cancel()
        scope = null
    }

    override fun onPageDestroy() {
        processor?.apply {
            onRelease()
        }
        processor = null
    }

    /**
     * showGiftTip is passed as the follow-up action, which the private overload runs only when the
     * new-user gift show is already disabled.
     */
    private fun newUerEnterRoom() {
        showNewUserGiftAndPlayAnim(action = {
            showGiftTip()
        })
    }

    override fun showRoomPanel() {
        if (!isFloatEnter) {
            // 停留配置的秒数（默认 60 秒）后再尝试弹窗
            val delayInSeconds = KaraokeConfigManager.getInstance()
                .getLong("KTV", "RechargeActivityDelay", 60L)
            // Cancelling the old scope first means repeated calls leave at most one pending popup.
            scope?.cancel()
            scope = CoroutineScope(Dispatchers.Main)
            // A zero or negative config value disables the popup; the default 60 becomes a delay
            // of 60000 ms.
            if (delayInSeconds > 0) {
                scope?.launch {
                    delay(delayInSeconds * 1000)
                    val tabPopupItem = popupFetcher.fetchTipInfo(25)
                    // Busy state and fragment are read after the delay, so they reflect the page
                    // at that moment.
                    val pageBusy = isPageBusy3()
                    val fragment = requireFragment()
                    LogUtil.i(TAG, "popupFetcher item=$tabPopupItem, pageBusy=$pageBusy, fragment=$fragment")
                    if (tabPopupItem != null && !pageBusy) {
                        popupFetcher.openTipsPage(tabPopupItem, fragment)
                    }
                }
            }
        }
    }

    private fun isPageBusy3(): Boolean {
        val activity: Activity? = ActivityUtil.getTopActivity()
        // A null top activity, or one that is not a BusyAwarePage, counts as not busy.
        return if (activity is BusyAwarePage) activity.isPageBusy() else false
    }

    private fun showNewUserGuide() {
        val newUserGiftTips = weakViewHolder?.get()?.userTips

        newUserGiftTips?.apply {
            bringToFront()
            processor = NewUserGuideProcessor(
                newUserGiftTips,
                requireFragmentActivity(),
            ) {
                // 新人礼物进房领取
                if (requireFragment() == null) return@NewUserGuideProcessor
                showGiftTip()
                // Once the gift tip has shown, later gift animations fall through to their
                // runnable.
                PkTipsPrefs.disableShowNewUserGift()
            }.apply {
                // The anchor is set before onCreated.
                anchorView = getService(PartyBottomViewService::class.java)?.giftIconView
                onCreated()
            }
        }
    }

    /**
     * Exposure is reported on every call, even when RoomGiftService is missing and no tip is
     * shown.
     */
    private fun showGiftTip(text: String = GlobalRuntime.getContext().resources.getString(R.string.gift_have_to_you_bag)) {
        // 埋点上报view可曝光
        RoomReportContext.getReporter().reportExposure(PartyReporter.exposureKey())
        getService(RoomGiftService::class.java)?.run {
            showNewUserTips(text)
        }
    }

    override fun showNewUserGiftAndPlayAnim(action: Runnable?, giftInfo: Gift.GiftInfo?) {
        processor?.apply {
            // A supplied gift skips requestReceiveGift; otherwise the processor's result feeds the
            // same private overload, and neither branch runs without a processor.
            if (giftInfo != null) {
                LogUtil.d(TAG, "showNewUserGiftAndPlayAnim debug giftInfo:$giftInfo") // 方便测试
                this@EvbeRoNewUserGuideServiceImpl.showNewUserGiftAndPlayAnim(giftInfo, action)
            } else {
                LogUtil.d(TAG, "showNewUserGiftAndPlayAnim common giftInfo:$giftInfo") // 正式逻辑
                requestReceiveGift {
                    this@EvbeRoNewUserGuideServiceImpl.showNewUserGiftAndPlayAnim(it, action)
                }
            }
        }
    }

    private fun handleNewUserGiftMsg(roomMessage: PkMessageBody) {
        LogUtil.i(TAG, "onReceiveNewUserGiftMsg")
        val text = roomMessage.body.text
        // Parsed from the "once_exchange_need" extra; it is only needed by milestone 3.
        val needCount = roomMessage.body?.mapExt?.get("once_exchange_need")?.toInt()
        // Milestone 1 shows rule tips, 2 shows text with false and 0, 3 shows text with true and
        // the count only when that count is present; any other value is ignored.
        when (roomMessage.body?.mapExt?.get("milestone")?.toInt()) {
            1 -> processor?.showRuleTips(text)
            2 -> processor?.show(text, false, 0)
            3 -> needCount?.apply {
                processor?.show(text, true, this)
            }
        }
    }

    private fun showNewUserGiftAndPlayAnim(t: Gift.GiftInfo, runnable: Runnable?) {
        // With the show disabled, the follow-up action runs at once; otherwise it is not run by
        // this method.
        if (!PkTipsPrefs.showNewUserGift) {
            LogUtil.d(TAG, "showNewUserGiftAndPlayAnim")
            runnable?.run()
            return
        }
        LogUtil.d(TAG, "showNewUserGiftAndPlayAnim giftPicUrl:${t.logo}")
        val imgOptions = ImageOptions().apply {
            setSize(400, 400)
        }
        // The gift's logo replaces the $ts placeholder in the URL template, and the image is
        // preloaded at 400x400.
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), "https://cdn.example/music/common/upload/t_ws_gift_info/\$ts.png".replace("\$ts", t.logo), imgOptions, object : ImageLoader.ImageLoadListener {
            override fun onImageLoaded(url: String, drawable: Drawable, asyncOptions: ImageOptions, target: Any) {
                // The animation is posted to the main thread before the processor plays it.
                MainThreadUtil.runOnMainThread {
                    processor?.playAnimation(drawable)
                }
            }

            // On failure the error is only logged: no animation plays and the runnable is not
            // called.
            override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, asyncOptions: ImageOptions) {
                LogUtil.e(TAG, "激励用户送花送礼的礼物 ${t.giftId} 失败下载 $url")
            }
        })
    }

    override fun showCashoutDialog(hostActivity: FragmentActivity?) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER_GUIDE)) {
            val dataManager = dataManager
            // A missing room info or newbie block counts as not a newbie.
            val isNewbie = dataManager?.getRoomInfoRsp()?.stNewbieInfo?.bIsNewbie ?: false
            val isVerified = UserOauth.isVerified()
            // The newbie-or-verified flag and the dialog block both go to
            // NewUserGuideProcessor.runUnless.
            NewUserGuideProcessor.runUnless(isNewbie || isVerified) {
                if (dataManager?.hasPlayPermission() != true && GuideTipsManager.getInstance().missingGuide31) {
                    // The flag is cleared before the dialog opens, so later calls skip it while
                    // the flag stays false.
                    GuideTipsManager.getInstance().missingGuide31 = false
                    PartyGuideDialog.Builder()
                        .setContext(hostActivity)
                        .setType(0)
                        .show()
                }
            }
        } else {
            LogUtil.e("KTVGameController", "guideNewUser ignore joox")
        }
    }

    /**
     * Delegates unchanged to the base class.
     */
    override fun generateRuleString(type: Int, title: String?, link: String?): String {
        return super.generateRuleString(type, title, link)
    }

    companion object {
        private const val TAG = "EvbeRoNewUserGuideService"
    }
}
