/*
 * Runs a room's blast activity by building a CymeTixManager with a fresh icon and animation layer
 * holder, feeding it blast progress pushes and turning its callbacks into reports, mic changes, a
 * gift popup and a detail web page. The manager is built when the view is created after a layout
 * change, or whenever the room's game type changes. When the view is created without a layout
 * change, the message observer and game type listener are registered, and onPageDestroy removes
 * them before exiting and dropping the manager. isSelfOnMic and isRoomOpen both answer from the
 * current manager and give false when there is none.
 */
package app.party.blast

import android.os.Bundle
import app.login.LoginApi
import app.party2.EvbeRoHub
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import blast.room.CymeTixCallback
import cymetix.CymeTixManager
import bomb.RoomBombViewHolderImpl
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.cymetix.ui.CymeTixEntranceView
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.channel.im.RoomMessageObserver
import roommessage.PkMessageBody
import service.ServiceLocator
import service.ServiceLocator2
import java.lang.ref.WeakReference
import party.room.api.KaraokeSongService
import party.room.api.EvbeRoService
import party.room.api.PartyStatusService
import party.room.api.RoomGiftService
import party.room.api.RoomMicService
import beldatia.BombingInfo
import beldatia.BombingProgress

@MicroService(
    desc = "爆房活动服务"
)
class CymeTixService : AbsEvbeRoService(), PartyStatusService {

    /**
     * On any game type change this rebuilds the manager with initialization false, so
     * onEnterRoom(false) runs. It then hands the data manager's game type to the new manager.
     */
    private val roomGameTypeListener: KaraokeSongService.SongTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, firstFlag: Boolean, secondFlag: Boolean) {
            setupCymeTix(false)
            handleSwitchRoomType()
        }
    }

    /**
     * Only setupCymeTix assigns a new manager; onPageDestroy clears it.
     */
    private var blastController: CymeTixManager? = null // 炸房管理器
    /**
     * Replaced by a new holder on each setupCymeTix. The manager only gets weak references to this
     * holder's layers.
     */
    private var blastLayers: RoomBombViewHolderImpl? = null // 炸房icon层

    /**
     * 交互
     */
    private val reportListener = object : CymeTixCallback {
        override fun onEntranceClick() {
            // Field 5 is "game" when the data manager has PvP game info and "normal" otherwise,
            // and field 6 carries that game's app id. The report goes out through EvbeRoHub's
            // reporter.
            ReportCore.newReadReportBuilder("CymeTixManager", 248954599)
                .setStrValue(1, "evbero")
                .setLongValue(1, 2)
                .setLongValue(2, 1)
                .setStrValue(5, if (dataManager?.getPvpGameInfo() != null) "game" else "normal")
                .setStrValue(6, dataManager?.getPvpGameInfo()?.getGameAppid())
                .transformReport { report: AbstractClickReport? ->
                    EvbeRoHub.reporter().report(
                        report
                    )
                }
                .report()
        }

        override fun onEntranceVisibilityChanged(isActivity: Boolean, entranceView: CymeTixEntranceView?) {
            LogUtil.d(TAG, "onCymeTixActivityState isActivity: $isActivity")
            // The mic follows the entrance state: it is enabled while the entrance is active and
            // disabled otherwise. Nothing happens when RoomMicService is absent.
            getService(RoomMicService::class.java)?.let { micService ->
                micService.setMicEnabled(isActivity)
            }
            // The exposure report is sent only on activation. It has the same fields as the click
            // report under another id, with the app id passed through orDefault.
            if (isActivity) {
                ReportCore.newReadReportBuilder(TAG, 247954599)
                    .setStrValue(1, "evbero")
                    .setLongValue(1, 2)
                    .setLongValue(2, 1)
                    .setStrValue(5, if (dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(6, dataManager?.getPvpGameInfo()?.getGameAppid().orDefault())
                    .transformReport { report: AbstractClickReport? ->
                        EvbeRoHub.reporter().report(
                            report
                        )
                    }
                    .report()
            }
        }

        override fun onBombingUpdate(bombingInfo: BombingInfo?) {
            LogUtil.d(TAG, "onStartCymeTix bombingInfo roundId: ${bombingInfo?.uRoundId}")
        }

        // The gift popup for gotId runs through LoginApi.runAfterLogin rather than directly.
        override fun onCountdownTick(gotId: Long) {
            ServiceLocator.getInstance()
                .getService(LoginApi::class.java).runAfterLogin(Runnable {
                popupQuadeLioForBlast(this@CymeTixService, gotId)
            }, false, 2, 303)
        }

        // Opens the blast detail page only while the fragment is valid. With no data manager or
        // room info, the ids stay empty strings and the game mode stays empty.
        override fun onMessageReceived(roundId: String, actId: String) {
            if (isFragmentValid()) {
                val dataManager = dataManager
                val roomInfo = dataManager?.getRoomInfo()
                var mRoomId = ""
                var mShowId = ""
                var mGameMode = ""
                var mAnchorUid = ""
                if (dataManager != null && roomInfo != null) {
                    mRoomId = roomInfo.strRoomId
                    mShowId = roomInfo.strShowId
                    mGameMode = this@CymeTixService.dataManager?.getGameMode()?.toString() ?: "0"
                    // A missing game mode becomes "0" and a missing anchor uid becomes an empty
                    // string.
                    mAnchorUid = roomInfo.stAnchorInfo?.uid?.toString() ?: ""
                }
                // The URL is built from the room id, a fixed "2", the round and activity ids from
                // the message, the game mode, the show id and the anchor uid.
                val url = EvvivoUrlConfig.getGiftBombOpUrl(
                    mRoomId,
                    "2",
                    roundId,
                    actId,
                    mGameMode,
                    mShowId,
                    mAnchorUid
                )
                LogUtil.d(TAG, "goToCymeTixDetail DetailRule url=$url")
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putBoolean("transparent", true)
                // The as cast throws if the locator returns null or another type.
                val webBridge = ServiceLocator2.getService(WebBridge::class) as WebBridge
                webBridge.startWebActivity(requireFragmentActivity(), bundle)
            }
        }
    }

    /**
     * Undoes the registrations from onViewCreated, then exits the manager and clears it, so that
     * isSelfOnMic and isRoomOpen return false afterwards.
     */
    override fun onPageDestroy() {
        getService(EvbeRoService::class.java)?.let { service ->
            service.removeRoomMessageObserver(imMessageObserver)
        }
        getService(KaraokeSongService::class.java)?.let { service ->
            service.removeTypeListener(roomGameTypeListener)
        }
        blastController?.onExitRoom(false)
        blastController = null
    }

    /**
     * Until the next setupCymeTix, isSelfOnMic and isRoomOpen still ask this exited manager.
     */
    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onExitRoom")
        // The manager is kept here; the next setupCymeTix exits it again before replacing it.
        blastController?.onExitRoom(false)
    }

    override fun onViewCreated(changeLayout: Boolean) {
        // A layout change rebuilds the manager. Otherwise the blast message observer and the game
        // type listener are added.
        if (changeLayout) {
            // The false path builds no manager here. It only registers the listener that later
            // calls setupCymeTix.
            setupCymeTix(true)
        } else {
            // 123: 炸房消息类型
            getService(EvbeRoService::class.java)?.let { service ->
                service.addRoomMessageObserver(
                    imMessageObserver,
                    123
                )
            }
            getService(KaraokeSongService::class.java)?.let { service ->
                service.addTypeListener(roomGameTypeListener)
            }
        }
    }

    /**
     * Although registered for type 123, the observer rechecks the type and only passes on subtype
     * 1 (progress). Other subtypes are dropped.
     */
    private val imMessageObserver: RoomMessageObserver =
        object : RoomMessageObserver {
            override fun onHandleIMMessage(roomMessage: PkMessageBody) {
                // 炸房消息
                if (roomMessage.content().type == 123 &&
                    roomMessage.content().subType == 1
                ) {
                    LogUtil.i(
                        TAG, "rec CymeTix progress msg type: ${roomMessage.content().subType} uCurRoundId: ${roomMessage.content().bombingProgress?.uCurRoundId} uCurNum: ${roomMessage.content().bombingProgress?.uCurRecvNum}"
                    )
                    handleBlastProgress(roomMessage)
                }
            }
        }

    override fun isSelfOnMic(): Boolean {
        // Returns false when no manager exists.
        return blastController?.isBombing() ?: false
    }

    /**
     * Passes the game type value to the manager as an Int. When there is no data manager or game
     * type, it only logs an error.
     */
    private fun handleSwitchRoomType() {
        val gameType = dataManager?.getGameType()
        gameType?.let {
            LogUtil.d(TAG, "handleMessageSwitchRoomType gameType:" + gameType.value)
            blastController?.onSwitchGame(gameType.value.toInt())
        } ?: run {
            LogUtil.e(TAG, "handleMessageSwitchRoomType ignore")
        }
    }

    /**
     * 炸房消息处理
     */
    private fun handleBlastProgress(message: PkMessageBody) {
        // The progress work is posted to the main thread, and blastController is read only when
        // that work runs. A manager cleared by onPageDestroy in the meantime therefore gets no
        // update.
        ToastUtils.runOnMainThread { onReceiveCymeTixProgress(message, this) }
    }

    private fun setupCymeTix(initialization: Boolean) {
        // The old manager is exited even when the room info lookup below fails, and in that case
        // it stays assigned.
        blastController?.onExitRoom(false)
        dataManager?.getRoomInfo()?.let { roomInfo ->
            LogUtil.i(TAG, "handleCymeTixManager floatEnter:$initialization roomId: ${roomInfo.strRoomId}")
            blastLayers = RoomBombViewHolderImpl()
            // The manager gets weak references to the new holder's layers, room type 2, the room
            // id, and the bottom bar's gift icon view (null without PartyBottomViewService).
            blastController = CymeTixManager(
                WeakReference(blastLayers?.bombIconLayer),
                WeakReference(blastLayers?.bombRoomAnimLayer),
                2, // roomType,
                roomInfo.strRoomId,
                getService(PartyBottomViewService::class.java)?.giftIconView
            )
            blastController?.setListener(reportListener)

            // 指定入口进入时，把活动和轮次交给炸房管理器，并清空以免重复使用
            dataManager?.getEnterParam()?.let { enterParam ->
                LogUtil.i(
                    TAG, "handleCymeTixManager mPartyFromPage: ${enterParam.layoutType}  mActId: ${enterParam.joinTime}  mRoundId: ${enterParam.endTime}"
                )
                // Only entry layouts 5999 and 6099 with both values positive are passed on; the
                // log labels these values activity id and round id. Example: layoutType 5999,
                // joinTime 10, endTime 20 calls setFromSourceBean(10, 20, 5999), then sets both to
                // -1 so a later rebuild skips them.
                if (enterParam.layoutType == 5999 ||
                    enterParam.layoutType == 6099
                ) {
                    if (enterParam.joinTime > 0 && enterParam.endTime > 0) {
                        blastController?.setFromSourceBean(enterParam.joinTime, enterParam.endTime, enterParam.layoutType)
                        enterParam.joinTime = -1
                        enterParam.endTime = -1
                    }
                }
            }
            // Falls back to game type 2 when the data manager has no game type.
            blastController?.onSwitchGame(
                dataManager?.getGameType()?.value?.toInt() ?: 2
            )
            // Every report from the manager passes through EvbeRoHub's reporter transform.
            blastController?.setReporter(object : app.party.report.ReportInterceptor { override fun intercept(report: com.tencent.karaoke.common.reporter.click.report.AbstractClickReport?) = EvbeRoHub.reporter().transform(report) })
            // Entering runs last, after the listener, entry source, game type and reporter are set
            // on the manager.
            blastController?.onEnterRoom(initialization)
        } ?: run {
            // Reached when the data manager or its room info is null, whatever the log text says.
            LogUtil.e(TAG, "handleCymeTixManager ROOM_TYPE_KTV roomId is empty!!!!!!")
        }
    }

    override fun isRoomOpen(): Boolean {
        // True only while a manager exists and has an entrance view.
        return blastController?.hasEntranceView() ?: false
    }

    private fun popupQuadeLioForBlast(blastService: CymeTixService, gotId: Long) {
        // Does nothing when the given service has no RoomGiftService.
        blastService.getService(RoomGiftService::class.java)?.popupQuadeLio(gotId)
    }

    companion object {
        private const val TAG = "EvbeRoBombService"

        /**
         * Drops messages without a content body or bombing progress. The rest go to the manager at
         * run time, together with the message's activity id.
         */
        private fun onReceiveCymeTixProgress(message: PkMessageBody, service: CymeTixService) {
            message.content()?.let { body ->
                body.bombingProgress?.let { bombingProgress: BombingProgress ->
                    LogUtil.i(
                        "EvbeRoBombService",
                        "onReceiveCymeTixProgress uCurRoundId: ${bombingProgress.uCurRoundId} uDoneRoundTimes:${bombingProgress.uDoneRoundTimes} uDoneRoundTimes:${bombingProgress.uDoneRoundTimes} size:${bombingProgress.vctBombInfos?.size}"
                    )
                    service.blastController?.onBombingProgress(bombingProgress, message.content().uActId)
                }
            }
        }
    }
}
