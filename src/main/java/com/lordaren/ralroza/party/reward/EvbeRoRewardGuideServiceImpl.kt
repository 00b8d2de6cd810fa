/*
 * Shows a reward-guide prompt in a party room that invites the viewer to send a gift. When room
 * info arrives, the service wraps the root layer in a view holder and wires the view's show and
 * dismiss callbacks. Unless the room was entered from a float, it also restarts the guide manager,
 * and it then registers for events. A sticky KTV reward-guide event requests reward data with this
 * object as listener, and the prompt is shown later through onNeedPrompt.
 */
package com.lordaren.ralroza.party.reward

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.ralroza.party.reward.view.RewardGuideViewHolder
import com.ralroza.module_partylive_common.manager.AudienceRewardGuideManager
import com.ralroza.module_partylive_common.manager.KTVRewardGuideEvent
import com.ralroza.module_partylive_common.reward.RewardGuideActionListener
import com.ralroza.party.base.AbsEvbeRoService
import app.party.guide.GuideRewardBusiness
import app.party.guide.GuideRewardListener
import app.url.URLUtil2
import app.party2.EvbeRoHub
import report.AppConfig2
import eventbus.dispatch.EventBusFacade
import party.room.api.QuadeLioService
import party.room.api.PartyLifecycleService
import party.room.api.RoomExtraService
import party.room.api.RoomGiftService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import meltezo.Gift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@MicroService(desc = "房内打赏引导服务")
class EvbeRoRewardGuideServiceImpl : AbsEvbeRoService(), RoomExtraService, GuideRewardListener {
    private var viewHolder: RewardGuideViewHolder? = null
    /**
     * Created with the service; once onRelease sets it to null, every later start or release call
     * on it is skipped.
     */
    private var guideManager: AudienceRewardGuideManager? = AudienceRewardGuideManager()

    /**
     * 绑定引导视图显示和消失时的回调。
     */
    private fun bindGuideCallbacks() {
        val dismissAction = Runnable {
            getService(PartyLifecycleService::class.java)?.prepareForJoin()
        }
        val showAction = Runnable {
            getService(PartyLifecycleService::class.java)?.onRoomClosed()
        }
        // The view sits behind a weak reference, so if it is already gone no callbacks are
        // attached.
        viewHolder?.rewardGuideViewRef?.get()?.let {
            it.dismissAction = dismissAction
            it.showAction = showAction
        }
    }

    override fun onNeedPrompt(strPromptText: String, stGift: Gift, uGiftAmount: Long) {
        // Avatar fallback order: the title from the gift service, then a default avatar for the
        // game-info uid when that uid is positive, then a default avatar for the owner uid, which
        // is 0 when there is no data manager.
        var headUrl = getService(RoomGiftService::class.java)?.getQuadeLioTitle()
        if (headUrl.isNullOrEmpty()) {
            var dataMngOwnerUid = dataManager?.getGameInfoAccessor()?.uUid ?: 0L
            headUrl = if (dataMngOwnerUid > 0) {
                URLUtil2.getDefaultAvatarUrl(dataMngOwnerUid, 1)
            } else {
                null
            }
            if (headUrl.isNullOrEmpty()) {
                dataMngOwnerUid = dataManager?.getOwnerUid() ?: 0L
                headUrl = URLUtil2.getDefaultAvatarUrl(dataMngOwnerUid, 1)
            }
        }

        // While the other panel is showing, the prompt is dropped entirely rather than queued.
        if (getService(QuadeLioService::class.java)?.isShowing() == true) {
            return
        }
        // The view is touched only on the main dispatcher, whatever thread delivered this
        // callback.
        GlobalScope.launch(Dispatchers.Main) {
            viewHolder?.rewardGuideViewRef?.get()?.let { rewardGuideView ->
                rewardGuideView.rewardAction = object : RewardGuideActionListener {
                    override fun onGuideRewarded() {
                        PartyReporter.reportRewardGuide(EvbeRoHub.evbeRoId, AppConfig2.MY_VALUE_REWARD_CLICK)
                    }

                    override fun onGuideRewardedExposure() {
                        PartyReporter.reportRewardGuide(EvbeRoHub.evbeRoId, AppConfig2.MY_VALUE_REWARD_EXPOSE)
                    }

                    // A null gift sends nothing; otherwise it is converted to GiftInfo and sent
                    // with the amount the view passes back.
                    override fun sendGift(gift: Gift?, uGiftAmount: Long) {
                        gift?.let { giftV2 ->
                            val giftInfo = GiftInfo.fromNewGift(giftV2)
                            getService(RoomGiftService::class.java)?.sendGiftToUser(
                                giftInfo,
                                uGiftAmount,
                                false,
                            )
                        }
                    }
                }
                // An unresolved avatar is passed as an empty string.
                rewardGuideView.show(
                    headUrl ?: "",
                    strPromptText,
                    stGift,
                    1,
                    uGiftAmount,
                )
            }
        }
    }

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        viewHolder = RewardGuideViewHolder(weakViewHolder?.get()?.rootLayer)
        bindGuideCallbacks()

        // Releasing before starting keeps a previous run from continuing alongside the new one.
        if (!isFloatEnter) {
            guideManager?.release()
            guideManager?.start(2)
        }
        // Because the subscriber is sticky, an event posted before this registration is delivered
        // right away.
        EventBusFacade.register(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onKTVRewardGuideEvent(event: KTVRewardGuideEvent) {
        LogUtil.d(TAG, "onKTVRewardGuideEvent")
        // Without a data manager the event is left sticky, so it is delivered again on the next
        // registration.
        val dataManager = dataManager ?: return
        if (!dataManager.isGameTypeThree() && !dataManager.isGameTypeTwo()) {
            // 请求接口
            GuideRewardBusiness.requestReward(dataManager.getRoomId(), this)
            // The event is removed only after a request is made; in type-two or type-three games
            // it stays stored.
            EventBusFacade.removeSticky(event)
        }
    }

    override fun onPageDestroy() {
        // Only the event subscription ends here; the guide manager lives on until onRelease.
        EventBusFacade.unregister(this)
    }

    override fun onRelease() {
        guideManager?.release()
        guideManager = null
    }

    override fun sendErrorMessage(errorMsg: String?) {

    }

    companion object {
        private const val TAG = "EvbeRoRewardGuideService"
    }
}
