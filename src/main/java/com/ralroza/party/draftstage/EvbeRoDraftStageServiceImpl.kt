/*
 * Drives the super show stage of a party room by turning room IM messages, game info updates and
 * web bridge requests into stage state, which is held in a shared EvbeRoDraftStageViewModel and
 * shown through EvbeRoDraftStageViewHolder. Fire data from all three sources is decoded into a
 * SuperShowInfo and passed to handleSuperShowInfoRunning, which drops repeats by comparing them
 * with the last stored info and song id, then computes a gift percentage. The view model calls
 * back through draftStageStateObserver to switch animations and lyric mode and to notify
 * registered callbacks. onViewCreated attaches the IM observer, the stage listener and the bridge
 * proxy, and onPageDestroy detaches them. Open, close and goal changes go to the server as
 * requests whose results show toasts, and a failed close also clears the stage locally.
 */
package com.ralroza.party.draftstage

import android.os.Bundle
import app.audio.GlobalRuntime
import app.party.api.KtvPartyService
import app.url.EvvivoUrlConfig
import app.webbridge.WebBridgeManager
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.ActionType
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigReq
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigRsp
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowStatus
import com.lordaren.lib_webbridge.core.BridgeAction
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.ViewHolderLazy
import com.ralroza.party.base.ViewModelLazy2
import com.ralroza.party.base.createViewHolders
import com.ralroza.party.base.sharedViewModels
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.data.RoomCustomGameInfo
import com.ralroza.party.draftstage.bridge.RoomDraftStageBridgeProxy
import com.ralroza.party.draftstage.viewmodel.EvbeRoDraftStageViewModel
import com.belrinor.singpal.R
import roommessage.PkMessageBody
import service.ServiceLocator
import jce.JceEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.room.api.PartyChatService
import party.room.api.PartyPermissionService
import party.room.api.EvbeRoService
import zenriza.FriendKtvSuperShowCloseReq
import zenriza.FriendKtvSuperShowOpenReq
import zenriza.FriendKtvSuperShowOpenRsp
import zenriza.FriendKtvSuperShowSetConfigReq
import zenriza.FriendKtvSuperShowSetConfigRsp
import zenriza.GameInfo
import zenriza.SuperShowInfo
import ralvibex.RoomUserInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 包厢宴会厅圈火（上热麦）逻辑类
 *
 */
@MicroService(preLoad = false)
class EvbeRoDraftStageServiceImpl : AbsEvbeRoService(), KtvPartyService {

    // 宴会厅圈火controller
    internal val viewHolders: ViewHolderLazy<EvbeRoDraftStageViewHolder> = createViewHolders(EvbeRoDraftStageViewHolder::class)
    /**
     * Shared view model holding isDraftStageRunning, the stage flag that IM messages, game info
     * and the stage listener all read and write. Every access goes through ?., so without a view
     * model reads give null and writes do nothing.
     */
    private val viewModelHolder: ViewModelLazy2<EvbeRoDraftStageViewModel> = sharedViewModels<EvbeRoDraftStageViewModel>()
    /**
     * Registered with WebBridgeManager in onViewCreated and removed in onPageDestroy.
     */
    private val bridgeProxy = RoomDraftStageBridgeProxy(this)
    /**
     * Callbacks added by queryPartyState and removed by checkKtvState, invoked with the running
     * flag when the stage opens or closes. Copy-on-write lets the forEach on the main thread walk
     * a snapshot while registrations change the list.
     */
    private val stageStateObservers: CopyOnWriteArrayList<Function1<Boolean, Unit>> = CopyOnWriteArrayList()
    private val limitLogger = LimitLogger(TAG, 3000)
    /**
     * Last fire data accepted by handleSuperShowInfoRunning. While it is null, the next update
     * always counts as changed. It is cleared when the listener reports the stage stopped and on
     * page destroy.
     */
    private var superShowInfo: SuperShowInfo? = null
    /**
     * Mike song id paired with superShowInfo; a different id alone is enough for
     * isSuperShowInfoChanged to report a change.
     */
    private var currentMikeSongId: String? = null
    /**
     * Receives room IM messages. onViewCreated registers it for type 145, and the handler checks
     * msgType 145 again before switching on subType.
     */
    private val imMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            val switches5 = SwordSwitches.switches5
            // Like the other methods in this class, returns before running its body when the
            // switch bit is set and the proxy call reports isSupported.
            if (switches5 != null && ((switches5[218].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(roomIMMessage, this, 11346).isSupported) return
            if (roomIMMessage.msgType == 145) {//上热麦
                when (roomIMMessage.subType) {
                    1 -> {//开启
                        showRoomNotification(GlobalRuntime.getResources().getString(R.string.room_super_show_open_notify))
                        // Unlike subType 3, the open message applies its fire data without a
                        // running check, and the flag is set just above.
                        viewModelHolder.viewModel?.isDraftStageRunning = true
                        handleSuperShowMessage(roomIMMessage)
                    }
                    2 -> {//关闭
                        showRoomNotification(GlobalRuntime.getResources().getString(R.string.room_super_show_close_notify))
                        // Close clears the view model's stage data and drops the running flag;
                        // superShowInfo is not reset on this path.
                        viewModelHolder.viewModel?.onDraftStageClear()
                        viewModelHolder.viewModel?.isDraftStageRunning = false
                    }
                    3 -> {//火力值更新
                        // Fire value update, dropped unless the stage is already running.
                        handleSuperShowInfoMessage(roomIMMessage)
                    }

                    4 -> {//切换
                        // Only logged; no state changes here.
                        LogUtil.i(TAG, "onHandleIMMessage superShow LevelChange")
                    }
                    else -> {//其他状态，不处理
                    }
                }
            }
        }
    }

    /**
     * 圈火舞台动画状态监听
     */
    private val draftStageStateObserver = object : EvbeRoDraftStageViewModel.StageAnimListener {
        // Called by the view model when the stage starts or stops. stopRunningAnim is passed to
        // KtvStageService.setLyricMode unchanged in both branches.
        override fun setDraftStageRunningState(draftStageRunning: Boolean, stopRunningAnim: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[220].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(draftStageRunning, stopRunningAnim), this, 11365).isSupported) return
            LogUtil.i(TAG, "onDraftStageOpened openSuperShow:${draftStageRunning}")
            if (draftStageRunning) {
                // On start, loads stage resources, tells the holder the stage opened and turns
                // lyric mode on in KtvStageService.
                viewModelHolder.viewModel?.loadSuperShowResource()
                viewHolders.valueOnMain {
                    DraftStageOpened()
                }
                // 拿KtvStage 设置成歌词
                getService(KtvStageService::class.java)?.setLyricMode(true, stopRunningAnim)
            } else {
                // 设置成不开启歌词
                getService(KtvStageService::class.java)?.setLyricMode(false, stopRunningAnim)
                // On stop, after lyric mode is turned off, stage data is cleared and the holder is
                // told. superShowInfo is then reset, so the first fire data after a reopen is
                // never treated as unchanged.
                viewModelHolder.viewModel?.onDraftStageClear()
                viewHolders.valueOnMain {
                    DraftStageClosed()
                }

                superShowInfo = null
            }
            // 通知已注册的圈火状态监听
            launchOnMain { stageStateObservers.forEach { it(draftStageRunning) } }

        }

        // Forwards score progress from the view model to the holder; the argument order flips to
        // (resId, percent) for DraftStageScoreProgressChanged.
        override fun updateScorePercent(percent: Int, resId: Int) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[225].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(percent, resId), this, 11406).isSupported) return
            viewHolders.valueOnMain { DraftStageScoreProgressChanged(resId, percent) }
        }

        // Also called directly by exitKtvRoom with both arguments true.
        override fun playGiftStageAnim(enableByConfig: Boolean, keepFrame: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[224].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(enableByConfig, keepFrame), this, 11395).isSupported) return
            LogUtil.i(TAG, "onAnimBottomScaleChanged fireStateChange:${enableByConfig}")
            viewHolders.valueOnMain { StageAnimScaleChanged(enableByConfig, keepFrame) }
        }

        // This method and the three like it below only log and hand their pair to the holder on
        // the main thread; the holder events take the state first, then the line index.
        override fun setGiftAnimState(giftLine: Int, state: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[222].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(giftLine, state), this, 11383).isSupported) return
            LogUtil.i(TAG, "onAnimGiftStateChanged giftLine:$giftLine")
            viewHolders.valueOnMain { AnimGiftStateChanged(state, giftLine) }
        }

        // Logged at error level, unlike its siblings, then passed to the holder unchanged.
        override fun setDefaultStageState(enableByConfig: Boolean, keepFrame: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[224].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(enableByConfig, keepFrame), this, 11400).isSupported) return
            LogUtil.e(TAG, "onEnableAnimDefaultStageChanged enableByConfig:${enableByConfig} keepFrame:${keepFrame}")
            viewHolders.valueOnMain { EnableAnimDefaultStageChanged(enableByConfig, keepFrame) }
        }

        override fun setScoreAnimState(scoreLine: Int, state: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[223].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(scoreLine, state), this, 11388).isSupported) return
            LogUtil.i(TAG, "onAnimScoreStateChanged scoreLine:$scoreLine")
            viewHolders.valueOnMain { AnimScoreStateChanged(state, scoreLine) }
        }

        override fun setExternalAnimState(externalLine: Int, state: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[223].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(externalLine, state), this, 11390).isSupported) return
            LogUtil.i(TAG, "onAnimExternalStateChanged externalLine:${externalLine}")
            viewHolders.valueOnMain { AnimExternalStateChanged(state, externalLine) }
        }
    }

    /**
     * Removes onDraftStageChanged from stageStateObservers, the reverse of queryPartyState. result
     * is false when the callback was not registered, and it is only logged.
     */
    override fun checkKtvState(onDraftStageChanged: Function1<Boolean, Unit>) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[282].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(onDraftStageChanged, this, 11864).isSupported) return
        val result = stageStateObservers.remove(onDraftStageChanged)
        LogUtil.i(TAG, "unRegisterStageStateObserver result:${result}")
    }

    /**
     * Applies a game info snapshot. Bit SUPER_RUNNING (0x20) of the playing status mask picks the
     * case: a mask of 0x21 gives 0x21 and 0x20 = 0x20, so the stage counts as running, while 0x01
     * gives 0 and only clears the running flag. A missing playing method info counts as mask 0.
     */
    override fun updateGameInfo(playGameInfo: GameInfo, targetCustomGameInfo: RoomCustomGameInfo) {

        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[244].toInt() and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(playGameInfo, targetCustomGameInfo), this, 11553).isSupported) return
        val playingInfo: SuperShowInfo? = playGameInfo.stPlayingMethodInfo?.stSuperShowInfo
        // The Long mask is cut to Int before testing; bit 0x20 lies in the low 32 bits, so the cut
        // keeps it.
        val statusMask = (playGameInfo.stPlayingMethodInfo?.uPlayingStatusMask ?: 0L).toInt()
        limitLogger.logDebug("handleGameInfoChanged", "handleGameInfoChanged:$statusMask strMikeSongId:$targetCustomGameInfo")
        if (statusMask and SUPER_RUNNING > 0) {
            //上热麦进行中
            viewModelHolder.viewModel?.resetEnableByScoreState(targetCustomGameInfo.uSongState.toInt())
            updateSingMikeState(targetCustomGameInfo)
            viewModelHolder.viewModel?.isDraftStageRunning = true
            handleSuperShowInfoRunning(targetCustomGameInfo.strMikeSongId, playingInfo)
        } else {
            viewModelHolder.viewModel?.isDraftStageRunning = false
        }
    }

    /**
     * Web bridge entry for superShowConfig. A get request answers at once through rspBack with
     * status 1 or 0 from isKtvActive, a change request is routed by nextStatus in
     * handleSuperShowConfigChange, and other types are ignored. Types are compared with ActionType
     * ordinals, so the enum order must match the numbers the web side sends.
     */
    override fun handleSuperShowConfig(req: BridgeAction<SuperShowConfigReq, SuperShowConfigRsp>) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[283].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(req, this, 11868).isSupported) return
        // When req.req is present, let returns the Unit of the when, so result is non-null; the
        // error log below fires only for a missing payload.
        val result = req?.req?.let {
            LogUtil.i(TAG, "transferDraftStageConfig superShowConfig => type:${it.type} nextStatus:${it.nextStatus} sendGiftKBGoal:${it.sendGiftKBGoal}")
            when (it.type.toInt()) {
                ActionType.get.ordinal -> {//获取状态
                    val rsp = SuperShowConfigRsp().apply {
                        // The status is 1 while the super show is running, and 0 otherwise.
                        status = (if (isKtvActive()) {
                            1L
                        } else {
                            0L
                        })
                    }
                    // With a null rspBack the answer is dropped.
                    req.rspBack?.callback(rsp)
                }
                ActionType.change.ordinal -> {//修改状态
                    handleSuperShowConfigChange(it)
                }
                else -> {
                    //其他类型不处理
                }
            }
        }
        if (result == null) {
            LogUtil.e(TAG, "transferDraftStageConfig ignore superShowConfig")
        }
    }

    /**
     * Passes the flag to the view model's score-based stage enable state.
     */
    override fun setMicEnabled(enabled: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[288].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 11906).isSupported) return
        viewModelHolder.viewModel?.updateDraftStageEnableByScore(enabled)
    }

    /**
     * Calls the stage listener's gift animation callback directly with enableByConfig and
     * keepFrame both true, without going through the view model.
     */
    override fun exitKtvRoom() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[288].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11912).isSupported) return
        draftStageStateObserver.playGiftStageAnim(true, true)
    }

    /**
     * Opens the super show web page at EvvivoUrlConfig.superShowUrl. Nothing happens when no
     * activity is available or no WebBridge service is found.
     */
    override fun closeKtv() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[274].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11800).isSupported) return
        requireFragmentActivity()?.let { activity ->
            val intent = Bundle()
            intent.putString("url", EvvivoUrlConfig.superShowUrl)
            val webProxy = ServiceLocator.getInstance().get(WebBridge::class.java)
            webProxy?.startWebActivity(activity, intent)
        }
    }

    /**
     * When the proxy call is supported, its result replaces the return value. Otherwise this
     * reports the view model's running flag, or false when there is no view model.
     */
    override fun isKtvActive(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[281].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11852)
            if (result.isSupported) return result.result as Boolean
        }
        return viewModelHolder.viewModel?.isDraftStageRunning ?: false
    }

    /**
     * Adds a stage state callback only if the same instance is not already in the list;
     * checkKtvState removes it again.
     */
    override fun queryPartyState(onDraftStageChanged: Function1<Boolean, Unit>) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[281].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(onDraftStageChanged, this, 11856).isSupported) return
        if (!stageStateObservers.contains(onDraftStageChanged)) {
            stageStateObservers.add(onDraftStageChanged)
            LogUtil.i(TAG, "registerStageStateObserver onDraftStageChanged:${onDraftStageChanged}")
        }
    }

    // 更新演唱麦状态
    private fun updateSingMikeState(gameInfo: RoomCustomGameInfo) {
        // Reads the allow-sing-mike state for the singer's uid and tests bit ALLOW_SING_MIKE_VIDEO
        // (2). State 3 gives 3 and 2 = 2, a video mic, so stage animation is disabled; state 1
        // gives 0, so animation stays allowed. Without a dataManager the state is 0.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[245].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(gameInfo, this, 11564).isSupported) return
        // 设置下圈火
        val singMikeState = dataManager?.getAllowSingMikeStateByUid(gameInfo.uUid) ?: 0
        // 是否为视频麦
        if (singMikeState.toInt() and ALLOW_SING_MIKE_VIDEO > 0) { // 视频麦
            viewModelHolder.viewModel?.disableStageAnimWhenVideoSing = true
        } else {
            viewModelHolder.viewModel?.disableStageAnimWhenVideoSing = false
        }
    }

    /**
     * Toggles isDebugMode and shows a toast with its new state.
     */
    override fun resetKtv() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[288].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11909).isSupported) {
            return
        }
        isDebugMode = !isDebugMode
        ToastUtils.showShort(if (isDebugMode) "已开启演唱调试模式" else "已关闭演唱调试模式")
    }

    /**
     * webBridge.superShowConfig 修改宴会厅圈火模式
     */
    private fun handleSuperShowConfigChange(it: SuperShowConfigReq) {
        // Routes by nextStatus against SuperShowStatus ordinals: open and modify pass on the gift
        // goal, close takes none, and anything else is logged and ignored.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[285].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(it, this, 11884).isSupported) return
        when (it.nextStatus.toInt()) {
            SuperShowStatus.open.ordinal -> {
                startDraftStage(it.sendGiftKBGoal.toLong())
            }
            SuperShowStatus.close.ordinal -> {
                stopDraftStage()
            }
            SuperShowStatus.modify.ordinal -> {
                modifyDraftStage(it.sendGiftKBGoal.toLong())
            }
            else -> {
                LogUtil.e(TAG, "handleDraftStageTypeChange ignore superShowConfig:${it}")
            }
        }
    }

    /**
     * IM更新火力值，仅在上热麦进行中处理
     */
    private fun handleSuperShowInfoMessage(message: PkMessageBody) {
        // Ignored unless the running flag is exactly true, so a missing view model also drops the
        // update.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[255].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(message, this, 11648).isSupported) return
        if (viewModelHolder.viewModel?.isDraftStageRunning != true) {
            return
        }
        // The SuperShowInfo arrives encoded in the byte map under KEY_SUPER_SHOW_INFO, and the
        // mike song id arrives in the string map. Without the bytes nothing happens, while a
        // missing song id is passed on as null.
        val header = message.header
        val mapExtStr = header.mapExt
        val mapExtByte = header.mapExtByte
        if (mapExtByte != null) {
            (mapExtByte[KEY_SUPER_SHOW_INFO] as ByteArray?)?.let { superShowInfoByte ->
                val superShowInfo: SuperShowInfo = JceEncoder.decodeStruct(SuperShowInfo::class.java, superShowInfoByte)
                handleSuperShowInfoRunning(
                    mapExtStr?.get(MAP_KEY_MIKE_SONG_ID),
                    superShowInfo
                )
            }
        }
    }

    /**
     * IM开启上热麦时，更新火力值
     */
    private fun handleSuperShowMessage(message: PkMessageBody) {
        // Same decoding as handleSuperShowInfoMessage but with no running check, since it serves
        // the open message, whose handler has just set the flag.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[252].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(message, this, 11620).isSupported) return
        val header = message.header
        val mapExtStr = header.mapExt
        val mapExtByte = header.mapExtByte
        if (mapExtByte != null) {
            (mapExtByte[KEY_SUPER_SHOW_INFO] as ByteArray?)?.let { it ->
                val superShowInfo: SuperShowInfo = JceEncoder.decodeStruct(SuperShowInfo::class.java, it)
                handleSuperShowInfoRunning(
                    mapExtStr?.get(MAP_KEY_MIKE_SONG_ID),
                    superShowInfo
                )
            }
        }
    }

    // 圈火数据最终处理的方法，其余三处解析得到数据后均转发至这里
    private fun handleSuperShowInfoRunning(mikeSongId: String?, superShowInfo: SuperShowInfo?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[248].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(mikeSongId, superShowInfo), this, 11588).isSupported) return
        // Data equal to what is stored is skipped. Otherwise the data is stored, and the
        // percentage is total gift KB divided by the goal, times 100, truncated: 30 of 120 gives
        // 25, and 250 of 100 gives 250, since nothing caps it. A goal of 0 or a null info gives 0.
        if (!isSuperShowInfoChanged(mikeSongId, superShowInfo)) {//如果没有圈火变化就不处理
            return
        }
        // Stored before the UI update, so the next call compares against this data.
        currentMikeSongId = mikeSongId
        this.superShowInfo = superShowInfo
        limitLogger.logDebug(
            "handleSuperShowInfoRunning", "handleGameInfoChanged uCurTotalGiftKB:${superShowInfo?.uCurTotalGiftKB} uCurSendGiftKBGoal:${superShowInfo?.uCurSendGiftKBGoal}\r\n" +
                "uCurTotalScore:${superShowInfo?.uCurTotalScore} uCurScoreRank:${superShowInfo?.uCurScoreRank}"
        )
        val percent = if ((superShowInfo?.uCurSendGiftKBGoal ?: 0) > 0) {//目标数不为0
            ((superShowInfo?.uCurTotalGiftKB?.toFloat() ?: 0f) / (superShowInfo?.uCurSendGiftKBGoal?.toFloat() ?: 0f) * 100).toInt()
        } else {
            0
        }
        // The holder gets the percent, the full info and the goal (0 when the info is null); the
        // view model then updates the stage from the percent and the total score.
        viewHolders.valueOnMain {
            // 圈火数据更新
            HandleSuperShowInfoRunning(percent, superShowInfo, superShowInfo?.uCurSendGiftKBGoal ?: 0L)
        }
        viewModelHolder.viewModel?.updateStageByFireAndScore(percent, superShowInfo?.uCurTotalScore ?: 0L)
    }

    /**
     * Reports whether incoming data differs from what is stored. The view model's score goal map
     * is updated first on every call, so its change result counts even when all compared fields
     * match, and the update runs even when another field already decides the outcome.
     */
    private fun isSuperShowInfoChanged(strMikeSongId: String?, superShowInfo: SuperShowInfo?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[246].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(strMikeSongId, superShowInfo), this, 11571)
            if (result.isSupported) return result.result as Boolean
        }
        val scoreChanged = viewModelHolder.viewModel?.updateScorePercentValue(superShowInfo?.mapScoreRank2TotalScoreGoal) ?: false
        // A null stored info, a different song id, or any difference in gift KB, level, score
        // rank, total score or goal counts as a change.
        return (this.superShowInfo == null
            || currentMikeSongId != strMikeSongId
            || this.superShowInfo?.uCurTotalGiftKB != superShowInfo?.uCurTotalGiftKB
            || this.superShowInfo?.uCurSuperShowLevel != superShowInfo?.uCurSuperShowLevel
            || this.superShowInfo?.uCurScoreRank != superShowInfo?.uCurScoreRank
            || this.superShowInfo?.uCurTotalScore != superShowInfo?.uCurTotalScore
            || this.superShowInfo?.uCurSendGiftKBGoal != superShowInfo?.uCurSendGiftKBGoal
            || scoreChanged)
    }

    /**
     * 上热麦开启接口
     */
    private fun startDraftStage(sendGiftKBGoal: Long) {
        // Asks the server to open the stage with the given gift goal. It refuses with a toast when
        // the current user's mic is a video mic. Nothing is sent unless PartyPermissionService
        // allows KtvPartyService and the running flag is exactly false.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[275].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(sendGiftKBGoal, this, 11804).isSupported) return
        val singMikeState = dataManager?.getAllowSingMikeStateByUid(dataManager?.getCurrentUid() ?: 0) ?: 0
        if (singMikeState.toInt() and ALLOW_SING_MIKE_VIDEO > 0) {
            ToastUtils.showShortRes(R.string.party_room_draft_stage_video_not_support_super_show)
            return
        }
        val canRunStage = getService(PartyPermissionService::class.java)?.isTypeAllowed(KtvPartyService::class.java) ?: false
        LogUtil.i(TAG, "startDraftStage sendGiftKBGoal:${sendGiftKBGoal} canRunStage:${canRunStage}")
        if (canRunStage && viewModelHolder.viewModel?.isDraftStageRunning == false) {
            val req = FriendKtvSuperShowOpenReq()
            req.strRoomId = dataManager?.getRoomId()
            req.strShowId = dataManager?.getShowId()
            req.uCurSendGiftKBGoal = sendGiftKBGoal
            // The catchResult lambda logs request errors; the collected result's data decides
            // which toast shows.
            val resultFlow = NetClientHolder.client.request(
                "friend_ktv.super_show_open",
                req
            ).decode(FriendKtvSuperShowOpenRsp::class.java).catchResult {
                LogUtil.e(TAG, "startDraftStage request error:${it}")
            }
            GlobalScope.launch(Dispatchers.IO) {
                resultFlow.collect {
                    LogUtil.i(TAG, "startDraftStage result:${it}")
                    if (it.data != null) {
                        ToastUtils.showShortRes(R.string.party_room_draft_stage_open_success)
                    } else {
                        ToastUtils.showShortRes(R.string.party_room_draft_stage_open_fail)
                        LogUtil.e(TAG, "startDraftStage ignore modifyDraftStage ${it.errorCode} ${it.errorMsg}")
                    }
                }
            }
        } else {
            LogUtil.e(TAG, "startDraftStage ignore isDraftStageRunning is ${viewModelHolder.viewModel?.isDraftStageRunning}")
        }
    }

    /**
     * 上热麦关闭接口
     */
    private fun stopDraftStage() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[277].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11820).isSupported) return
        // Close is sent only when the running flag is exactly true.
        if (viewModelHolder.viewModel?.isDraftStageRunning == true) {
            LogUtil.i(TAG, "stopDraftStage")
            val req = FriendKtvSuperShowCloseReq()
            req.strRoomId = dataManager?.getRoomId()
            req.strShowId = dataManager?.getShowId()
            val resultFlow = NetClientHolder.client.request(
                "friend_ktv.super_show_close",
                req
            ).decode(FriendKtvSuperShowOpenRsp::class.java).catchResult {
                LogUtil.e(TAG, "stopDraftStage request error:${it}")
            }
            GlobalScope.launch(Dispatchers.IO) {
                resultFlow.collect {
                    LogUtil.i(TAG, "stopDraftStage result:${it}")
                    // On success only a toast is shown here. On failure the stage is still cleared
                    // locally: the holder is told it closed and the view model data is reset.
                    if (it.data != null) {
                        ToastUtils.showShortRes(R.string.party_room_draft_stage_close_success)
                    } else {
                        viewHolders.valueOnMain {
                            DraftStageClosed()
                        }
                        viewModelHolder.viewModel?.onDraftStageClear()
                        ToastUtils.showShortRes(R.string.party_room_draft_stage_close_fail)
                    }
                }
            }
        } else {
            LogUtil.e(TAG, "stopDraftStage ignore isDraftStageRunning is ${viewModelHolder.viewModel?.isDraftStageRunning}")
        }
    }

    /**
     * Changes the gift goal of a running stage. It needs the same permission as start, plus
     * isKtvActive being true, which also passes through that method's proxy check.
     */
    private fun modifyDraftStage(sendGiftKBGoal: Long) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[279].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(sendGiftKBGoal, this, 11835).isSupported) return
        val canRunStage = getService(PartyPermissionService::class.java)?.isTypeAllowed(KtvPartyService::class.java) ?: false
        LogUtil.i(TAG, "modifyDraftStage sendGiftKBGoal:${sendGiftKBGoal} canRunStage:${canRunStage}")
        if (canRunStage && isKtvActive()) {
            LogUtil.i(TAG, "modifyDraftStage sendGiftKBGoal:${sendGiftKBGoal}")
            val req = FriendKtvSuperShowSetConfigReq()
            req.strRoomId = dataManager?.getRoomId()
            req.strShowId = dataManager?.getShowId()
            req.uCurSendGiftKBGoal = sendGiftKBGoal
            val resultFlow = NetClientHolder.client.request(
                "friend_ktv.super_show_set_config",
                req
            ).decode(FriendKtvSuperShowSetConfigRsp::class.java).catchResult {
                LogUtil.e(TAG, "modifyDraftStage request error:${it}")
            }
            GlobalScope.launch(Dispatchers.IO) {
                resultFlow.collect {
                    LogUtil.i(TAG, "modifyDraftStage sendGiftKBGoal:${sendGiftKBGoal} result:${it}")
                    if (it.data != null) {
                        ToastUtils.showShortRes(R.string.ktv_draft_stage_modify_success)
                        // the stage shows the new goal, unless a song is on the mic
                        EvbeRoDraftStageServiceImplModifyDraftStageInlinedCollectResult1Collector(
                            this@EvbeRoDraftStageServiceImpl, sendGiftKBGoal
                        ).emit(it)
                    } else {
                        ToastUtils.showShortRes(R.string.ktv_draft_stage_modify_fail)
                        LogUtil.e(TAG, "modifyDraftStage ignore modifyDraftStage ${it.errorCode} ${it.errorMsg}")
                    }
                }
            }
        } else {
            LogUtil.e(TAG, "modifyDraftStage ignore isDraftStageRunning false sendGiftKBGoal:${sendGiftKBGoal}")
        }
    }

    /**
     * Makes draftStageStateObserver the view model's stage listener; called from onViewCreated.
     */
    private fun registerStageObserver() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[287].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11898).isSupported) {
            return
        }
        viewModelHolder.viewModel?.setStageAnimStateListener(draftStageStateObserver)
    }

    /**
     * Clears the listener so the view model no longer calls back after onPageDestroy.
     */
    private fun unregisterStageObserver() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[287].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11900).isSupported) {
            return
        }
        viewModelHolder.viewModel?.setStageAnimStateListener(null)
    }

    /**
     * Only logs; detaching happens in onPageDestroy.
     */
    override fun onRelease() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[274].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11799).isSupported) {
            return
        }
        LogUtil.i(TAG, "onRelease")
    }

    override fun onViewCreated(isCache: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[243].toInt() and 1) > 0 && SwordProxy.proxyOneArg(isCache, this, 11545).isSupported) {
            return
        }
        // Attaches the IM observer for message type 145, then the stage listener, then the web
        // bridge proxy; onPageDestroy undoes all three.
        getService(EvbeRoService::class.java)?.addRoomMessageObserver(imMessageObserver, 145)
        registerStageObserver()
        WebBridgeManager.instance.addBridgeProxy(bridgeProxy)
    }

    override fun onPageDestroy() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[257].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 11660).isSupported) {
            return
        }
        // Reset first, so the next page starts with no stored fire data; the holder is destroyed
        // before the IM observer is removed.
        superShowInfo = null
        unregisterStageObserver()
        WebBridgeManager.instance.removeBridgeProxy(bridgeProxy)
        viewHolders.obtainHolder()?.onDestroy()
        getService(EvbeRoService::class.java)?.removeRoomMessageObserver(imMessageObserver)
        LogUtil.i(TAG, "onPageDestroy")
    }

    private fun showRoomNotification(notificationStr: String) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[253].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(notificationStr, this, 11632).isSupported) {
            return
        }
        LogUtil.i(TAG, "showRoomNotification notificationStr=$notificationStr")
        // Builds a system chat line carrying the text and adds it to the room chat through
        // PartyChatService with its defaults; the uid, right and type values are fixed for these
        // lines.
        val roomSystemInfo = RoomUserInfo()
        roomSystemInfo.uid = 1000000L
        roomSystemInfo.nick = GlobalRuntime.getContext().getString(R.string.live_system_notice)
        roomSystemInfo.lRight = 256L
        val chatMsg = PkMessageBody()
        chatMsg.header.setActUser(roomSystemInfo)
        chatMsg.header.setType(7)
        chatMsg.header.setText(notificationStr)
        getService(PartyChatService::class.java)?.addChatMessageWithDefaults(chatMsg)
    }

    /**
     * Flipped only by resetKtv in this class.
     */
    var isDebugMode: Boolean = false

    companion object {
        private const val TAG = "EvbeRoSubDraftStageService"
        /**
         * Bit of uPlayingStatusMask that marks the stage as running.
         */
        private const val SUPER_RUNNING = 0x20
        /**
         * Bit of the allow-sing-mike state that marks a video mic; it disables stage animation and
         * blocks starting the stage.
         */
        private const val ALLOW_SING_MIKE_VIDEO = 2
        /**
         * Keys in the IM header maps for the encoded SuperShowInfo and for the mike song id.
         */
        private const val KEY_SUPER_SHOW_INFO = "SuperShowInfo"
        private const val MAP_KEY_MIKE_SONG_ID = "strMikeSongId"
    }

}
