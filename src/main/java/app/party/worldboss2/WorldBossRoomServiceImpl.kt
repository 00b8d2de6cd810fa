/*
 * Connects a room service's lifecycle and room events to a GlobalActManager, which drives the
 * world boss activity float. Construction creates the manager with scene 202 and a weak reference
 * to the host activity. onViewCreated either attaches the room and requests market info at once,
 * or registers an IM observer and a game type listener that forward messages and game switches to
 * the manager. Receiving recommendation info attaches the room and reports exposure once. Loading
 * callbacks drive the red dot, and page destroy, release and reinitialize tell the manager to exit
 * or reset.
 */
package app.party.worldboss2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.common.worldBoss.mgr.GlobalActCallback
import com.ralroza.common.worldBoss.mgr.GlobalActManager
import com.ralroza.common.worldBoss.mgr.GlobalActManager.ActState
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import java.lang.ref.WeakReference
import market.RecInfo
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.EvbeRoService
import party.room.api.RoomSeatService
import roommessage.PkMessageBody
import app.party.worldboss.WorldBossViewHolderImpl

/**
 * 世界Boss模块交互逻辑类
 */
@MicroService(desc = "世界BOSS服务")
class WorldBossRoomServiceImpl : AbsEvbeRoService(), RoomSeatService, GlobalActCallback {

    //活动管理器
    private var actManager: GlobalActManager

    //浮标
    private var worldBossLayer: WorldBossViewHolderImpl? = null

    /**
     * Set to true just before the first entry exposure report in onRecInfoReceived, so later calls
     * skip the report.
     */
    @Volatile
    private var reported: Boolean = false
    /**
     * Holds the last flag from onLoadingChanged and stays false until then. setupWorldBossManager
     * applies it again, so the red dot after each attach follows the latest loading state.
     */
    private var floatEnabled: Boolean = false

    init {
        // Null when the dispatcher, fragment or activity is missing, and the weak reference then
        // just holds null.
        val mainRoomListener =
            QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.activity
        val activityWeakReference = WeakReference<android.app.Activity>(mainRoomListener)
        // 202 is the same scene that setupWorldBossManager maps game type 2 to.
        actManager = GlobalActManager(this, 202, activityWeakReference)
    }

    /**
     * 房间类型改变回调
     */
    private val gameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, isSwitchRoom: Boolean, notifyDirectly: Boolean) {
            // The callback's arguments are ignored, and the current game type is read again from
            // dataManager.
            switchRoomType()
        }
    }

    /**
     * 监听IM消息
     */
    private val messageObserver: RoomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomMessage: PkMessageBody) {
            // Runs the forwarding on the main thread and passes the message's type, subType,
            // timestamp and extension map.
            ToastUtils.runOnMainThread {
                actManager.roomMessageObserver(
                    roomMessage.message.type,
                    roomMessage.message.subType,
                    roomMessage.message.timestamp,
                    roomMessage.message.mapExt
                )
            }
        }
    }

    /**
     *  切换房间场景（根据房间类型）
     */
    private fun switchRoomType() {
        // Stays false when there is no dataManager or no game type, and the error log below then
        // records the skip.
        var need = false
        dataManager?.let { dataManager ->
            dataManager.getGameType()?.let { gameType ->
                need = true
                LogUtil.d(TAG, "handleMessageSwitchRoomType gameType:${gameType.value}")
                actManager?.onSwitchGame(gameType.value.toInt())
            }
        }
        if (!need) {
            LogUtil.e("EvbeRoBombService", "handleMessageSwitchRoomType ignore")
        }
    }

    /**
     * 初始化数据管理
     */
    private fun setupWorldBossManager(floatEnter: Boolean) {
        // The error log fires whenever this chain yields null. That happens with no dataManager or
        // roomInfo, and also when the enter param is missing, because the inner let then ends in
        // null.
        dataManager?.let { manager ->
            manager.roomInfo?.let { roomInfo ->
                LogUtil.i(
                    TAG,
                    "setupWorldBossManager floatEnter:$floatEnter roomId: ${roomInfo.strRoomId}"
                )
                // A new layer is created on every call, so the float entry and each recommendation
                // info replace the previous layer.
                worldBossLayer = WorldBossViewHolderImpl()
                //获取当前房间的游戏类型
                val gameType = if (dataManager?.isSoloGameType() == true) {
                    // A solo game wins over the reported type. For example, solo gives 1 and scene
                    // 201, type 5 gives scene 203, and a missing type falls back to 2 and scene
                    // 202.
                    1
                } else {
                    dataManager?.getGameType()?.value?.toInt() ?: 2
                }
                // 按游戏类型映射活动的房间场景
                val roomType = when (gameType) {
                    1 -> 201
                    2 -> 202
                    else -> 203
                }
                // The manager receives the new layer's icon and coming views along with the mapped
                // scene.
                actManager.attachRoom(
                    worldBossLayer?.worldBossIconLayer,
                    worldBossLayer?.worldBossComingLayer,
                    roomType,
                    roomInfo.strRoomId
                )
                // The enter parameters are only logged and are not used otherwise.
                dataManager?.getEnterParam()?.let { param ->
                    LogUtil.i(
                        TAG,
                        "setupWorldBossManager mPartyFromPage: ${param.layoutType}" +
                                "  mActId: ${param.joinTime}" +
                                "  mRoundId: ${param.endTime}"
                    )
                }
            }
        } ?: LogUtil.e(TAG, "handleCymeTixManager ROOM_TYPE_KTV roomId is empty!!!!!!")
        // Runs even when the setup above was skipped.
        actManager.setShowRedDot(floatEnabled)
    }

    companion object {
        private const val TAG = "EvbeRoWorldBossServiceImpl"
    }

    /**
     * 活动状态变化回调
     * */
    override fun onActStateChanged(
        state: ActState,
        actIconUrl: String,
        actId: Long,
        startTime: Long,
        actUrl: String?,
        endTime: Long,
        progress: Long,
        nowSvrTime: Long,
        isActShowing: Boolean
    ) {

    }

    /**
     * 记录状态并同步到活动管理器
     * */
    override fun onLoadingChanged(loading: Boolean) {
        floatEnabled = loading
        actManager.setShowRedDot(floatEnabled)
    }

    /**
     * 收到推荐信息后初始化浮标并上报一次曝光
     */
    override fun onRecInfoReceived(recInfo: RecInfo) {
        // The room is attached on every recommendation, while the report below runs once.
        setupWorldBossManager(false)
        // 仅首次上报
        if (!reported) {
            reported = true
            // Null values become defaults through orDefault. The other fields are constants.
            ReportCore
                .newReadReportBuilder(TAG, PartyReporter.worldBossEntryExposure[2])
                .setStrValue(1, "evbero")
                .setLongValue(1, 8)
                .setLongValue(3, 2)
                .setStrValue(5, "normal")
                .setStrValue(6, dataManager?.getPvpGameInfo()?.getGameAppid().orDefault())
                .setStrValue(2, recInfo.uActivityId.toString().orDefault())
                .setStrValue(3, recInfo.strJumpUrl.orDefault())
                .transformReport { report ->
                    EvbeRoHub.clickReportManager.report(report)
                }.report()
        }
    }

    /**
     * 获取房间信息回调
     */
    override fun onEnterGetRoomInfo() {
        // Unlike the float path in onViewCreated, no activity reference is passed.
        actManager?.obtainMarketInfo(QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId(), true)
    }

    /**
     * 有提示的时候显示数据上报
     */
    override fun onWorldBossTip(info: String, content: String) {
        // Reported on every tip, with no once-only guard. Null info or content becomes an empty
        // string.
        ReportCore
            .newReadReportBuilder(TAG, PartyReporter.worldBossTipExposure[2])
            .setStrValue(1, "evbero")
            .setLongValue(1, 8)
            .setLongValue(3, 2)
            .setStrValue(5, "normal")
            .setStrValue(2, info ?: "")
            .setStrValue(3, content ?: "")
            .transformReport { report ->
                EvbeRoHub.clickReportManager.report(report)
            }.report()
    }

    /**
     * 页面销毁
     */
    override fun onPageDestroy() {
        LogUtil.d(TAG, "onPageDestroy")
        super.onPageDestroy()
        // true marks a page destroy. onRelease passes false.
        actManager?.onExitRoom(true)
    }

    /**
     * 释放
     * */
    override fun onRelease() {
        LogUtil.d(TAG, "onRelease")
        actManager?.onExitRoom(false)
    }

    /**
     * 房间重置
     * */
    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // Resets instead of exiting, again with false.
        actManager?.onExitRoomReset(false)
    }

    /**
     * viewCreated监听
     */
    override fun onViewCreated(floatEnter: Boolean) {
        LogUtil.d(TAG, "onViewCreated -> floatEnter = $floatEnter")
        // A float entry attaches the room and requests market info with the activity. Otherwise
        // the IM observer (with 146) and the game type listener are registered.
        if (floatEnter) {
            setupWorldBossManager(true)
            // The request carries a fresh weak reference to the host activity.
            actManager?.obtainMarketInfo(
                QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId(),
                true,
                WeakReference(
                    QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.activity
                )
            )
        } else {
            getService(EvbeRoService::class.java)?.addRoomMessageObserver(
                messageObserver,
                146
            )
            // These observers are registered only on the non-float path, so a float entry gets no
            // IM or game type forwarding from this class.
            getService(KaraokeSongService::class.java)?.addTypeListener(gameTypeListener)
        }
    }
}
