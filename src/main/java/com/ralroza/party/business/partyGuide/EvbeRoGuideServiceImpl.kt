/*
 * Adds two kinds of guide messages to a party room: a hint to follow another PvP player, and a
 * "say hi" card for a newly joined player. The guide message observer acts only while PvP game
 * info is present. For messages of type 141, subtype 6 builds the say-hi card at once, and subtype
 * 1 starts a one-minute countdown that then posts a follow hint for a random other player. All
 * coroutine work runs on a main-thread scope that room lifecycle callbacks create, replace and
 * cancel. Texts are picked at random, or in turn in debug builds.
 */
package com.ralroza.party.business.partyGuide

import BRIVERO.UserInfo
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.im.message.ShowMessage
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import chat.message.ButtonBean
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.data.QuariDorImProduceController
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import party.room.api.PartyChatService
import party.room.api.EvbeRoService
import party.room.api.RoomLifecycleService
import ralvibex.RoomUserInfo
import kotlin.random.Random

/**
 * 房间内的引导：
 * 1. 关注其他玩家
 * 2. 跟嘉宾打招呼
 */
@MicroService(desc = "歌房引导服务")
class EvbeRoGuideServiceImpl : AbsEvbeRoService(), RoomLifecycleService {

    /**
     * Null until onViewCreated and again after onRelease; every launch uses ?. so any guide
     * requested while it is null is skipped without notice.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Holds only the latest countdown, so a new start can cancel the one still pending.
     */
    private var guideCountdownJob: Job? = null

    private val quariDorImProduceController = QuariDorImProduceController()

    companion object {
        private const val TAG = "EvbeRoGuideServiceImpl"

        // Resolved once when the companion is first initialised, so these strings keep the
        // language in effect at that moment.
        private val pvpGreetMessages = arrayOf(
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_1),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_2),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_3),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_4),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_5),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_6),
            GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_greet_7)
        )

        private val pvpFollowTextIds = arrayOf(
            R.string.party_room_pvp_guide_follow_1,
            R.string.party_room_pvp_guide_follow_2,
            R.string.party_room_pvp_guide_follow_3,
            R.string.party_room_pvp_guide_follow_4
        )

        private val followTextIds: Array<Int> get() = pvpFollowTextIds

        // Seeds a new Random with the current millisecond on each call, so calls made within the
        // same millisecond return the same value.
        private fun randomIndex(): Int = kotlin.math.abs(Random(System.currentTimeMillis()).nextInt())

        // Lives in the companion, so the turn order is shared by all instances. It starts at -1 so
        // the first pre-increment gives index 0.
        private var followCounter = -1

        // 调试环境下按顺序轮换，否则随机
        private fun followIndex(): Int {
            // In debug builds, with 4 follow texts, calls 1 to 5 give 0, 1, 2, 3, 4, and the
            // caller's modulo maps these to texts 0, 1, 2, 3, 0.
            return if (GlobalRuntime.isDebug()) ++followCounter else randomIndex()
        }

        // Works the same way as followCounter, but it cycles through the 7 greetings.
        private var greetCounter = -1

        private fun greetIndex(): Int {
            return if (GlobalRuntime.isDebug()) ++greetCounter else randomIndex()
        }

        private fun applyReport(report: AbstractClickReport) {
            EvbeRoHub.getReporter().report(report)
        }
    }

    /**
     * Picks the text and builds the message inside the coroutine, so nothing happens when there is
     * no scope.
     */
    private fun createGuideFollowIm(uid: Long) {
        LogUtil.d(TAG, "createGuideFollowIM uid:$uid")
        coroutineScope?.launch {
            val userInfo = UserInfo(uid)
            val textId = followTextIds[followIndex() % followTextIds.size]
            quariDorImProduceController.createGuideFollowIm(
                user = userInfo,
                nickTipProvider = object : QuariDorImProduceController.NickTipProvider {
                    override fun buildTip(nickName: String): String {
                        // Colours the nickname with this fixed hex value before it is put into the
                        // chosen follow text.
                        val h5NickName = UBBParser.buildNickNameWithColor(userInfo.uid, nickName, 0, null, 0, "#f9c978")
                        return GlobalRuntime.getResources().getString(textId, h5NickName)
                    }
                },
                msgType = 2,
                msgSubType = 10,
                needSync = true
            )
        }
    }

    /**
     * Posts a chat card with a say-hi button for the joining user and then reports a read event. A
     * null user ends the call before anything is built or reported.
     */
    private fun createPvpSayHelloMsgGuide(newJoin: RoomUserInfo?) {
        LogUtil.i(TAG, "createPvpSayHelloMsgGuide, newJoin=${newJoin?.nick}, uid=${newJoin?.uid}")
        newJoin ?: return
        val message = PkMessageBody()
        val quariDorDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        message.message.type = 1000
        message.message.subType = 6
        val userInfo = quariDorDataManager?.userProfile
        // Any missing profile field falls back to 0 or an empty map, so the nickname can still be
        // built without a profile.
        val h5Nick = UBBParser.buildNickName(
            newJoin.uid, newJoin.nick, userInfo?.lastLiveId?.toInt() ?: 0, userInfo?.extraAuthNames ?: mapOf(), userInfo?.timestamp ?: 0L
        )
        message.message.actUser = newJoin
        // The format string takes two arguments, and the second one is passed as an empty string.
        val format = GlobalRuntime.getResources().getString(R.string.party_room_pvp_guide_follow_5, h5Nick, "")
        message.message.text = format
        val btnBean: ButtonBean = CommonDataBean()
        btnBean.name = GlobalRuntime.getContext()?.getString(R.string.pvp_say_hi)
        btnBean.count = 12
        // The button stores the joining user's uid in startTime and their timestamp in endTime.
        // The report below reads the target uid back from startTime.
        btnBean.startTime = newJoin.uid
        btnBean.endTime = newJoin.timestamp
        message.message.buttonBean = btnBean
        val svr = QuariDorEventDispatcher.getService(PartyChatService::class.java)
        svr?.addChatMessage(message, 4)
        ReportCore.newReadReportBuilder(TAG, 247951511)
            .setStrValue(
                1,
                "evbero"
            )
            .setStrValue(
                2,
                "game"
            )
            .setToUID(btnBean.startTime)
            .setRelationType(-1)
            .setStrValue(
                3,
                quariDorDataManager?.getPvpGameInfo()?.getGameAppid() ?: "null"
            )
            .transformReport {
                applyReport(it)
            }
            .report()
    }

    private val guideMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
            val serviceHolder = QuariDorEventDispatcher.getInstance()
            val quariDorDataManager = serviceHolder?.dataManager
            val pvpGameInfo = quariDorDataManager?.getPvpGameInfo()
            LogUtil.d(TAG, "onHandleIMMessage -> msgType = ${roomSysMessage.msgType}, subType = ${roomSysMessage.subType}, pvpGameInfo=$pvpGameInfo")
            // Without PvP game info, no subtype is handled at all.
            pvpGameInfo ?: return  // 没有pvp游戏信息，则该消息逻辑不继续了
            val msgType = roomSysMessage.msgType
            when (msgType) {
                141 -> {
                    when (roomSysMessage.subType) {
                        6 -> {
                            createPvpSayHelloMsgGuide(roomSysMessage.message.actUser)
                        }
                        1 -> {
                            startPvpFollowGuideCountdown()
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始检查pvp的歌房是否超过1分钟了
     * 如果是，就随机给一个嘉宾发送关注的引导
     */
    fun startPvpFollowGuideCountdown() {
        LogUtil.i(TAG, "startPvpFollowGuideCountdown, cancel last=${guideCountdownJob != null}")
        // Cancels the earlier countdown first, so repeated subtype 1 messages restart the full
        // minute rather than stacking timers.
        guideCountdownJob?.cancel()
        guideCountdownJob = coroutineScope?.launch {
            // 60 × 1000 = 60,000 ms. Cancelling the scope or the job during this wait stops the
            // guide.
            delay(60 * 1000L)
            val quariDorDataManager = dataManager
            val mayPlayers = quariDorDataManager?.getPvpGameInfo()?.players2
                ?: listOf()
            // 精确一下，去掉自己
            val players = ArrayList<Long>(mayPlayers)
            players.remove(AccountFacade.getCurrentUid())
            if (players.isNotEmpty()) {
                // 随机一个玩家
                val randomUid = players[randomIndex() % players.size]
                createGuideFollowIm(randomUid)
            }
        }
    }

    override fun onViewCreated(replay: Boolean) {
        // Created here, so no guide can be launched before the view exists.
        coroutineScope = CoroutineScope(Dispatchers.Main)
        val serviceHolder = getService(EvbeRoService::class.java)
        serviceHolder?.removeRoomMessageObservers(guideMessageObserver, 141)
    }

    override fun onRelease() {
        super.onRelease()
        // Cancelling the scope also cancels a countdown that is still pending. The references are
        // cleared so later calls do nothing.
        coroutineScope?.cancel()
        coroutineScope = null
        guideCountdownJob = null
    }

    override fun onRoomReinitialize() {
        super.onRoomReinitialize()
        // Drops any timers from the previous session and starts a fresh scope, so guides keep
        // working after the reinitialise.
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Main)
        guideCountdownJob = null
    }

    override fun onRoomDestroy() = sendSayHiMessageRandomly()

    fun sendSayHiMessageRandomly() {
        LogUtil.i(TAG, "sendSayHiMessageRandomly")
        // Does nothing when there is no data manager. Otherwise it passes the room and show ids
        // and the user profile from that manager along with the chosen greeting.
        val quariDorDataManager = dataManager ?: return
        val body = pvpGreetMessages[greetIndex() % pvpGreetMessages.size]
        val roomService = QuariDorEventDispatcher.getService(EvbeRoService::class.java)
        roomService?.registerRoomListener(
            ShowMessage(
                body,
                quariDorDataManager.userProfile,
                quariDorDataManager.getRoomId(),
                quariDorDataManager.getShowId(),
                false,
                true
            )
        )
    }
}
