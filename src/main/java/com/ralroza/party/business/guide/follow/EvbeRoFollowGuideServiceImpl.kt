/*
 * Posts follow-guide tip messages into a party room's IM stream when certain room messages arrive
 * or when someone else starts singing. Room IM messages reach roomMessageObserver. Type 2 or 29
 * leads to a gift-follow tip. Type 37 with action type 1 or 4 leads to a "someone followed you"
 * tip, or to a "followed the host" tip in game type two or three. roomGameInfoObserver watches
 * game info for the moment singing starts and schedules a delayed "click to follow" tip. Every
 * send runs on coroutineScope, which onViewCreated and onRoomReinitialize create and onRelease
 * cancels.
 */
package com.ralroza.party.business.guide.follow

import BRIVERO.UserInfo
import c20.AccountManager2
import androidx.lifecycle.Observer
import com.lordaren.karaoke.lib.lib_util.Global.resources
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.ralroza.common.data.QuariDorImProduceController
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.data.RoomGameInfoAccessor
import com.belrinor.singpal.R
import roommessage.PkMessageBody
import imstyle.ImTextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import party.room.api.EvbeRoService
import party.room.api.RoomHostService
import ralvibex.RoomUserInfo
import app.account.AccountFacade

@MicroService(desc = "歌房内关注引导服务")
class EvbeRoFollowGuideServiceImpl : AbsEvbeRoService(), RoomHostService {

    companion object {
        private const val TAG = "EvbeRoFollowGuideServiceImpl"
    }

    /**
     * Singing state seen on the previous observer call, so only a false-to-true change counts as a
     * start; true followed by true does not reschedule.
     */
    private var lastSinging: Boolean = false
    /**
     * Stays null until onViewCreated or onRoomReinitialize; every launch goes through ?. so while
     * it is null the guide methods send nothing and return null.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * The one pending singing guide; it is cancelled before being replaced, so at most one is
     * kept.
     */
    private var followMsgJob: Job? = null

    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(message: PkMessageBody) {
            val messageBase = message.roomMessage
            when (messageBase.type) {
                // Both types take this branch, but only when actUser's uid equals
                // AccountManager2's lastLoginTime; effectUser then becomes the sender of the tip.
                2,
                29 -> {
                    // 自己送礼
                    val actUser = messageBase.actUser ?: return
                    if (actUser.uid == AccountManager2.getInstance().lastLoginTime) {
                        val effectUser = messageBase.effectUser ?: return
                        createGuideFollowIMOnSendGift(effectUser)
                    }
                }

                37 -> {
                    val dataManager = dataManager ?: return
                    val followed = messageBase.actionInfo ?: return
                    // Any other action type is ignored.
                    if (followed.actionType == 1 || followed.actionType == 4) {
                        val man = messageBase.actUser
                        val woman = messageBase.effectUser
                        // This check comes first, so when the effect user matches
                        // AccountFacade.lastLoginTime the host branch is skipped even in game type
                        // two or three.
                        if (man != null && woman != null && woman.uid == AccountFacade.lastLoginTime) {
                            // 有人关注了我
                            LogUtil.d(TAG, "${man.nick} followed me just now.")

                            onManFollowedMe(man)
                        } else if (man != null && woman != null && (dataManager.isGameTypeThree() || dataManager.isGameTypeTwo())) {
                            // 有人关注了主持人
                            LogUtil.d(TAG, "${man.nick} followed room owner just now.")

                            onFollowedRoomOwner(man, woman)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * One controller is created on first use and shared by all four senders.
     */
    private val evbeRoGiftGuideController by lazy {
        QuariDorImProduceController()
    }

    /**
     * 送礼物后的引导IM创建
     */
    private fun createGuideFollowIMOnSendGift(userInfo: RoomUserInfo) {
        LogUtil.d(TAG, "createGuideFollowIM info:$userInfo")
        // Waits 500 ms inside the scope; if the scope is cancelled during the wait, no message is
        // sent.
        coroutineScope?.launch {
            delay(500)
            // The tip's sender is the gift's effect user, not the giver.
            val giver = UserInfo(userInfo.uid, userInfo.timestamp, userInfo.nick)
            evbeRoGiftGuideController.sendFollowIm(
                sender = giver,
                msg = QuariDorImProduceController.createTipText(resources.getString(R.string.follow_guide_msg)),
                role = 1,
                follow = true
            )
        }
    }


    /**
     * 有人关注我
     */
    private fun onManFollowedMe(manFollowedMe: RoomUserInfo): Job? {
        val follow = manFollowedMe
        // The caller in the message observer discards the returned Job, so this tip is only
        // stopped by cancelling the whole scope.
        return coroutineScope?.launch {
            val man = UserInfo(follow.uid, follow.timestamp, follow.nick)
            // The nick is wrapped with the controller's nickColor before being put into the string
            // resource.
            val name = UBBParser.formatNick2Name(follow.uid, follow.nick, 0, null, 0L, QuariDorImProduceController.nickColor)
            val tip = resources.getString(R.string.tip_someone_follow_you, name)
            evbeRoGiftGuideController.sendFollowIm(
                sender = man,
                msg = QuariDorImProduceController.createTipText(tip),
                role = 3,
                sceneType = 4,
                follow = true,
                hasShowText = true
            )
        }
    }

    /**
     * 上麦嘉宾唱歌引导关注
     *
     * @param curSongOwner 当前演唱者 uid
     */
    private fun scheduleFollowMsgGuideOnStay(curSongOwner: Long): Job? {
        return coroutineScope?.launch {
            val dataManager = dataManager ?: return@launch
            val selfId = AccountFacade.lastLoginTime
            // The mic info is read once, before the wait; if no normal mic entry exists for the
            // uid, nothing is sent.
            val data = dataManager.getNormalMikeInfoByUid(curSongOwner) ?: return@launch
            val man = UserInfo(curSongOwner, data.nick_timestamp, data.strNick)

            // The delay comes from EvbeRoGuideConfig; cancelling followMsgJob during this wait
            // drops the tip.
            val delay = EvbeRoGuideConfig.getFollowMsgGuideOnListenDelayMillis()
            delay(delay)
            // Checked after the wait against the uUid stored in the mic entry read earlier.
            if (data.uUid == selfId) { //判断如果麦上的是自己
                return@launch
            }

            val tip = resources.getString(R.string.tip_click_follow)
            evbeRoGiftGuideController.sendFollowIm(
                    sender = man,
                    msg = QuariDorImProduceController.createTipText(tip),
                    draftState = true,
                    roomId = dataManager.getRoomId(),
                    role = 2
            )
        }
    }

    /**
     * 观众关注房间主持人触发语句
     *
     * @param manFollowedOwner 关注人
     * @param manWasFollowed   被关注的人 （房间主持人）
     */
    private fun onFollowedRoomOwner(
        manFollowedOwner: RoomUserInfo,
        manWasFollowed: RoomUserInfo
    ): Job? {
        return coroutineScope?.launch {
            // When dataManager is null the game type is not CP, so the gold colour is used.
            val dataManager = dataManager

            // cp房昵称用半透明白色，其余金色
            val colorNick = if (dataManager?.getGameType() == DatingGameType.CP) "#99FFFFFF" else "#f9c978"
            // The tip's sender is the followed user (the host), not the follower.
            val man = manWasFollowed.let { data -> UserInfo(data.uid, data.timestamp, data.nick) }
            val effectUserNick = TextUtil.ellipsize(manWasFollowed.nick, TextMeasureUtil.nickMaxWidth, ImTextStyle.getTextPaint().textSize)
            // An empty ellipsized nick is kept as the empty string instead of being formatted.
            val name = if (effectUserNick.isNotEmpty()) {
                UBBParser.formatNick2Name(manWasFollowed.uid, effectUserNick, 0, null, 0L, colorNick)
            } else {
                effectUserNick
            }
            val affectUser = TextUtil.ellipsize(manFollowedOwner.nick, TextMeasureUtil.nickMaxWidth, ImTextStyle.getTextPaint().textSize)
            val manBeFollowed = if (affectUser.isNotEmpty()) {
                UBBParser.formatNick2Name(manFollowedOwner.uid, affectUser, 0, null, 0L, colorNick)
            } else {
                affectUser
            }
            // name (the host) fills the attention string; the final text is the follower's
            // formatted nick, then this content.
            val content = resources.getString(R.string.party_user_attention, name) + resources.getString(R.string.follow_too_with_comma)

            evbeRoGiftGuideController.sendFollowIm(
                sender = man,
                msg = QuariDorImProduceController.createTipText("$manBeFollowed$content"),
                role = 3
            )
        }
    }

    private val roomGameInfoObserver = Observer<RoomGameInfoAccessor> { info ->
        val dataManager = dataManager

        if (dataManager?.isGameTypeThree() == true || dataManager?.isGameTypeTwo() == true) {
            val roomId = dataManager.getRoomId() ?: return@Observer
            // Counts as singing only when info is non-null and the singer is on audio or video.
            val singing = info != null && (dataManager.isSingerOnAudio() || dataManager.isSingerOnVideo())
            val startedSinging = !lastSinging && singing
            // Updated before the uid checks, so a start by self still uses up the edge. Nothing
            // runs outside game types two and three or without a room id, so lastSinging is not
            // updated then.
            lastSinging = singing

            val curSongUid = dataManager.getCurrentUid()
            val selfUid = AccountFacade.lastLoginTime
            // Example: lastSinging false, singing true, curSongUid 42 and self uid 7 give a start;
            // a uid of 0 or the self uid gives no tip.
            if (startedSinging && curSongUid > 0 && curSongUid != selfUid) {
                val canShow = EvbeRoGuideConfig.canShowFollowMsgGuide(roomId)
                LogUtil.i(TAG, "someone start singing, canShowFollowMsgGuideOnStay=$canShow")
                if (canShow) {
                    // Any earlier pending guide is cancelled so only the newest singer's tip can
                    // fire.
                    followMsgJob?.cancel()
                    followMsgJob = scheduleFollowMsgGuideOnStay(curSongUid)
                }
            } else if (!singing) {
                followMsgJob?.cancel()
                followMsgJob = null
            }
        }
    }

    override fun onEnterGetRoomInfo() {
        // observeForever is not tied to a lifecycle, so it is removed in onRelease.
        dataManager?.getGameInfoAccessor()?.observeForever(roomGameInfoObserver)
    }

    override fun onRelease() {
        super.onRelease()

        dataManager?.getGameInfoAccessor()?.removeObserver(roomGameInfoObserver)
        // Cancelling the scope also cancels followMsgJob and any delayed gift tip.
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onRoomReinitialize() {
        // 取消全部任务
        coroutineScope?.cancel()
        // Jobs in the old scope were just cancelled, so followMsgJob is cleared rather than
        // cancelled again.
        coroutineScope = CoroutineScope(Dispatchers.Main)
        followMsgJob = null
    }

    override fun onViewCreated(floatEnter: Boolean) {
        LogUtil.d("EvbeRoGiftService", "onViewCreated floatEnter:$floatEnter")
        // Replaces coroutineScope with a new main-thread scope without cancelling the one already
        // held.
        coroutineScope = CoroutineScope(Dispatchers.Main)
        getService(EvbeRoService::class.java)
            ?.removeRoomMessageObservers(
                roomMessageObserver,
                37,
                29,
                2
            )
    }
}
