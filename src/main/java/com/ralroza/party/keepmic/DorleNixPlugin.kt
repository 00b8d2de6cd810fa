/*
 * Runs a keep-mic feature in a party room: it queries the server for basic settings, opens or
 * closes the feature through request calls, and mirrors the server's playing-status mask in a view
 * adapter. Server replies arrive on listener callbacks, which switch to the main thread, store the
 * data in the shared data manager and then call setKeepMicEnabled(false) to re-read the mask.
 * updatePluginState compares that mask with mCurrentState to build or tear down the adapter, and
 * updatePluginViewState then handles song changes and per-song item data while bit 1 is set. The
 * settings dialog opens only after a basic-info query made with needRefresh false.
 */
package com.ralroza.party.keepmic

import TelsaTix.KTVTotalRank
import app.account.AccountFacade
import android.content.Context
import android.view.View
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.keepmic.dialog.DorleNixSettingDialog
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import roommessage.PkMessageBody
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import dorlenix.DorleNixSetting
import dorlenix.DorleNixViewBean
import party.room.dorlenix.DorleNixResultViewHolder
import protectmicevent.DorleNixEvent
import media.switches.SwitchFlags
import party.dorlenix.DorleNixAdapter
import zenriza.FriendKtvCloseKeepMicReq
import zenriza.FriendKtvCloseKeepMicRsp
import zenriza.FriendKtvGetKeepMicBasicInfoReq
import zenriza.FriendKtvGetKeepMicBasicInfoRsp
import zenriza.FriendKtvOpenKeepMicReq
import zenriza.FriendKtvOpenKeepMicRsp
import zenriza.KeepMicInfo
import zenriza.KeepMicItem

class DorleNixPlugin : BaseKeepMicController() {
    /**
     * Null until initViewAdapter runs and null again after onDestroy, so every use goes through ?.
     * and the query helpers report false while it is absent.
     */
    private var dorleNixView: DorleNixAdapter? = null

    /**
     * Last playing-status mask applied by updatePluginState, stored as Int; it starts at 0, so a
     * first mask of 0 counts as unchanged and triggers no teardown.
     */
    var mCurrentState = 0

    var settingDialog: DorleNixSettingDialog? = null

    /**
     * resetB is called on it when mask bit 1 clears, and resetAll when onDestroy gets release
     * true.
     */
    var dorleNixStore: SwitchFlags = SwitchFlags()

    /**
     * Pixel heights handed to setupEvbeRoHeight: the expanded one from initViewAdapter, the
     * collapsed one from onDestroy.
     */
    val collapsedHeight: Int = DisplayUtil.dipToPx(296.0f)
    val expandedHeight: Int = DisplayUtil.dipToPx(333.0f)

    /**
     * 守麦信息
     * */
    private var viewBean: DorleNixViewBean? = null

    /**
     * True means the next basic-info reply only stores data and does not open the dialog;
     * queryPluginSetting sets it before each request, and the callbacks read it when they run.
     */
    private var needRefresh = true

    /**
     * Set by setConfig; only its mode is read, for the dialog-show report, with 0 when unset.
     */
    private var paramBean: DorleNixSetting? = null

    /**
     * Rebuilt by initViewAdapter from the room's game type and passed to each new adapter.
     */
    private var gameConfig: DorleNixResultViewHolder? = null

    /**
     * 当前守麦对应歌曲的 mikeId
     * */
    private var mCurMikeSongId: String? = null

    companion object {
        private const val TAG = "DorleNixPlugin"
    }

    /**
     * Both callbacks move to the main thread before touching the data manager or the dialog.
     */
    private val getBaseInfoListener: BusinessNormalListener<FriendKtvGetKeepMicBasicInfoRsp, FriendKtvGetKeepMicBasicInfoReq> =
        object : BusinessNormalListener<FriendKtvGetKeepMicBasicInfoRsp, FriendKtvGetKeepMicBasicInfoReq>() {
            // On failure the dialog can still open, but only if basic info was stored by an
            // earlier successful reply.
            override fun onError(errCode: Int, errMsg: String?, request: FriendKtvGetKeepMicBasicInfoReq?) {
                LogUtil.i("BusinessNormalListener", "getDorleNixBaseConfig onError code: $errCode  msg: $errMsg")
                GlobalScope.launch(Dispatchers.Main) {
                    // the first time not show
                    QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                        if (getKeepMicBasicInfo() != null) {
                            applySettingDialog(needRefresh)
                        }
                    }
                }
            }

            override fun onSuccess(response: FriendKtvGetKeepMicBasicInfoRsp, request: FriendKtvGetKeepMicBasicInfoReq, resultMsg: String?) {
                GlobalScope.launch(Dispatchers.Main) {
                    QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
                        LogUtil.i("BusinessNormalListener", "getDorleNixBaseConfig response uCanUseKeepMic: ${response.uCanUseKeepMic}  defaultTime: ${response.stKeepMicConfig?.uTimeLongSecDefault} defaultGift: ${response.stKeepMicConfig?.uGiftScoreDefault}  minTime: ${response.stKeepMicConfig?.uTimeLongSecMin}  minGift: ${response.stKeepMicConfig?.uGiftScoreMin}")
                        // The reply is stored before applySettingDialog runs, so the dialog opens
                        // after the new basic info is in the data manager.
                        setKeepMicBasicInfo(response)
                        applySettingDialog(needRefresh)
                    }
                }
            }
        }

    /**
     * Routes the dialog's stop action to closeDorleNixPlugin and its save action to startPlugin
     * with the chosen time and gift values.
     */
    private var dialogListener: DorleNixSettingDialog.DorleNixCallback =
        object : DorleNixSettingDialog.DorleNixCallback {
            override fun onStopProtect() {
                closeDorleNixPlugin()
            }

            override fun onSaveSettings(time: Int, giftNum: Int) {
                startPlugin(time, giftNum)
            }
        }

    /**
     * Errors are only logged. On success the returned mic list is pushed into the data manager,
     * and setKeepMicEnabled(false) then re-evaluates the new mask without re-querying settings.
     */
    private val startPluginListener: BusinessNormalListener<FriendKtvOpenKeepMicRsp, FriendKtvOpenKeepMicReq> =
        object : BusinessNormalListener<FriendKtvOpenKeepMicRsp, FriendKtvOpenKeepMicReq>() {
            override fun onError(errCode: Int, errMsg: String?, request: FriendKtvOpenKeepMicReq?) {
                LogUtil.i("BusinessNormalListener", "startDorleNixPlugin onError code: $errCode  msg: $errMsg")
            }

            override fun onSuccess(response: FriendKtvOpenKeepMicRsp, request: FriendKtvOpenKeepMicReq, resultMsg: String?) {
                LogUtil.i("BusinessNormalListener", "startDorleNixPlugin onSuccess mask: ${response.stFriendKtvMikeList?.stGameInfo?.stPlayingMethodInfo?.uPlayingStatusMask}")
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.showShortRes(R.string.tip_game_start)
                    SwitchFlags.setEnabledC(true)
                    QuariDorEventDispatcher.dispatcher?.dataManager?.updateMicListAndGameInfo(response.stFriendKtvMikeList)
                    setKeepMicEnabled(false)
                }
            }
        }

    /**
     * Success follows the same path as opening; the toast is picked after the update, so if mask
     * bit 1 is still set (bit 2 meaning it closes when the song ends), the next-song message is
     * shown.
     */
    private val closePluginListener: BusinessNormalListener<FriendKtvCloseKeepMicRsp, FriendKtvCloseKeepMicReq> =
        object : BusinessNormalListener<FriendKtvCloseKeepMicRsp, FriendKtvCloseKeepMicReq>() {
            override fun onError(errCode: Int, errMsg: String?, request: FriendKtvCloseKeepMicReq?) {
                LogUtil.i("BusinessNormalListener", "closeDorleNixPlugin onError code: $errCode  msg: $errMsg")
            }

            override fun onSuccess(response: FriendKtvCloseKeepMicRsp, request: FriendKtvCloseKeepMicReq, resultMsg: String?) {
                LogUtil.i("BusinessNormalListener", "closeDorleNixPlugin onSuccess mask: ${response.stFriendKtvMikeList?.stGameInfo?.stPlayingMethodInfo?.uPlayingStatusMask}")
                GlobalScope.launch(Dispatchers.Main) {
                    QuariDorEventDispatcher.dispatcher?.dataManager?.updateMicListAndGameInfo(response.stFriendKtvMikeList)
                    setKeepMicEnabled(false)
                    ToastUtils.showShortRes(if (!isRunning) R.string.tip_game_end else R.string.tip_next_song_game_end)
                }
            }
        }

    /**
     * Only room message type 120 with subtype 5 reaches onKeepMicFail; for example type 120 with
     * subtype 4, or a null body, is ignored.
     */
    override fun onImMessage(body: PkMessageBody?) {
        LogUtil.d(TAG, "onImMessage | type = ${body?.roomMessage?.type}  subType = ${body?.roomMessage?.subType}")
        body?.let {
            val type = it.roomMessage?.type
            if (type != null && type == 120) {
                val type1 = it.roomMessage?.subType
                if (type1 != null && type1 == 5) {
                    LogUtil.d(TAG, "onImMessage | handler keep mic fail")
                    onKeepMicFail()
                }
            }
        }
    }

    /**
     * Only logs the current game type; switching games changes no state here.
     */
    override fun onSwitchGame() {
        LogUtil.d(TAG, "onSwitchGame  mode：${QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType()?.value}")
    }

    /**
     * 停止守麦
     * */
    open fun stopDorleNix() {
        LogUtil.d(TAG, "onStop")
        dorleNixView?.let {
            if (!it.isViewRunning()) {
                return
            }
            it.onStop()
        }
    }

    /**
     * Closes an open settings dialog when the user loses play permission; the dismiss listener
     * then clears settingDialog.
     */
    override fun onRoleChange() {
        LogUtil.d(TAG, "onRoleChange")
        QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
            if (!hasPlayPermission()) {
                settingDialog?.dismiss()
            }
        }
    }

    private fun setupEvbeRoHeight(view: View?, viewHeight: Int) {
        LogUtil.d(TAG, "setupEvbeRoHeight viewHeight = $viewHeight")
    }

    /**
     * Sends nothing without play permission. Missing show or room ids go out as empty strings, and
     * the Int values are widened to Long. The listener is held in a field of this plugin, so the
     * WeakReference stays valid while the plugin lives.
     */
    private fun startPlugin(time: Int, giftNum: Int) {
        QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
            if (!hasPlayPermission()) {
                LogUtil.i(TAG, "startDorleNixPlugin need isAuthManager!!")
                return
            }
            val showIdN = getShowId() ?: ""
            val roomIdN = getRoomId() ?: ""
            LogUtil.i(TAG, "startDorleNixPlugin time: $time  giftNum: $giftNum  showId: $showIdN  roomId: $roomIdN")
            QuariDorBusiness.openKeepMic(showIdN, roomIdN, time.toLong(), giftNum.toLong(), WeakReference<BusinessNormalListener<FriendKtvOpenKeepMicRsp, FriendKtvOpenKeepMicReq>>(startPluginListener))
        }
    }

    /**
     * Acts only while mask bit 1 is set. onSongCut runs first so a song change can stop the old
     * item and start the new one before onPollData reads the item data.
     */
    private fun updatePluginViewState() {
        LogUtil.d(TAG, "updatePluginViewState")
        QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
            val mask = getGameInfo()?.stPlayingMethodInfo?.uPlayingStatusMask
            LogUtil.d(TAG, "updatePluginViewState | mask = $mask")
            mask?.let {
                if ((it and 1L) > 0L) {
                    onSongCut(this)
                    onPollData(this)
                }
            }
        }
    }

    /**
     * Returns early when there is no adapter, the rank map is null or empty, or the current song's
     * mike id is not in it; these returns leave updateRank itself because let and also are inline.
     */
    override fun updateRank(rank: KTVTotalRank, type: Int) {
        LogUtil.d(TAG, "notifyRank | type = $type")
        dorleNixView?.let {
            if (rank.mapMikeTotal == null || rank.mapMikeTotal.isEmpty()) {
                return
            }
            val mikeid = QuariDorEventDispatcher.dispatcher?.dataManager?.getCurrentSongMikeId()
            LogUtil.d(TAG, "notifyRank | mikeid = $mikeid")
            mikeid?.also { mikeidN ->
                if (!rank.mapMikeTotal.containsKey(mikeidN)) {
                    return
                }
                rank.mapMikeTotal[mikeidN]?.uKeepMicScore?.let { score ->
                    LogUtil.d(TAG, "notifyRank | uKeepMicScore = $score")
                    it.updateCurrentGold(score)
                }
            }
        }
    }

    /**
     * updatePluginState must run first, because it creates dorleNixView through onCreate that
     * updatePluginViewState then drives. Swapping the order would poll against a missing or stale
     * view.
     */
    override fun setKeepMicEnabled(enabled: Boolean) {
        updatePluginState(enabled)
        updatePluginViewState()
    }

    /**
     * True when bit 1 of the mask is set: mask 3 gives true, mask 2 gives false, and any null link
     * in the chain gives false.
     */
    override val isRunning: Boolean
        get() = QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo()?.stPlayingMethodInfo?.uPlayingStatusMask?.let {
            (it and 1L) > 0L
        } ?: false

    /**
     * Limited to the SOLO and KTV game types; false when there is no data manager.
     */
    override val isEnabled: Boolean
        get() = QuariDorEventDispatcher.dispatcher?.dataManager?.let { manager ->
            manager.getGameType() == DatingGameType.SOLO || manager.getGameType() == DatingGameType.KTV
        } ?: false

    /**
     * Queries with needRefresh false, which is the path that makes the reply open the settings
     * dialog.
     */
    override fun setConfig(param: DorleNixSetting) {
        paramBean = param
        queryPluginSetting(false)
    }

    /**
     * Same permission gate and empty-string fallbacks as startPlugin; the result is applied by
     * closePluginListener.
     */
    private fun closeDorleNixPlugin() {
        QuariDorEventDispatcher.dispatcher?.dataManager?.apply {
            if (!hasPlayPermission()) {
                LogUtil.i(TAG, "closeDorleNixPlugin need isAuthManager!!")
                return
            }
            val showIdN = getShowId() ?: ""
            val roomIdN = getRoomId() ?: ""
            LogUtil.i(TAG, "closeDorleNixPlugin showId: $showIdN  roomId: $roomIdN")
            QuariDorBusiness.closeKeepMic(showIdN, roomIdN, WeakReference<BusinessNormalListener<FriendKtvCloseKeepMicRsp, FriendKtvCloseKeepMicReq>>(closePluginListener))
        }
    }

    /**
     * When enabled, it also re-queries settings with needRefresh true, which refreshes data
     * without showing the dialog. An unchanged mask returns early, so repeated calls with the same
     * mask have no effect.
     */
    private fun updatePluginState(enabled: Boolean) {
        if (enabled) {
            queryPluginSetting(true)
        }
        val gameMask = QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo()?.stPlayingMethodInfo?.uPlayingStatusMask
            ?: return
        LogUtil.i(TAG, "updatePluginState mCurrentState $mCurrentState  mask: $gameMask")
        if (gameMask == mCurrentState.toLong()) {
            return
        }
        // Posted once per mask change, before the view work below.
        EventBusFacade.postEvent(DorleNixEvent())
        var logInfo: String
        // Bits 1 and 2 both set (for example mask 1 changing to 3) only logs and keeps the running
        // view. Bit 1 alone rebuilds the adapter through onCreate. Bit 1 clear (for example 3
        // changing to 0) resets the store and destroys the view with release true.
        if ((gameMask and 1L) > 0L) {
            if ((gameMask and 2L) > 0L) {
                logInfo = "close dorleNix on finish the song!!!"
            } else {
                logInfo = "start dorleNix!!"
                onCreate()
            }
            LogUtil.i(TAG, logInfo)
        } else {
            LogUtil.i(TAG, "close dorleNix!!")
            dorleNixStore.resetB()
            onDestroy(true)
        }
        // Stored after the transition so the next call compares against this mask.
        mCurrentState = gameMask.toInt()
        settingDialog?.setRunning(isRunning)
    }

    /**
     * Skipped for refresh-only queries. It also needs a live fragment, whose activity supplies the
     * dialog's context.
     */
    private fun applySettingDialog(needRefresh: Boolean) {
        if (needRefresh) {
            return
        }

        QuariDorEventDispatcher.dispatcher?.fragment?.let {
            if (!it.isAlive) {
                return
            }
            // A new dialog is built on every call; its dismiss listener clears the field, so
            // onRoleChange and updatePluginState only reach a dialog that is still open.
            settingDialog = DorleNixSettingDialog(it.activity as Context, isRunning).apply {
                setOnDismissListener {
                    settingDialog = null
                }
                setCallback(dialogListener)
                setRunning(this@DorleNixPlugin.isRunning)
            }
            settingDialog?.show()

            val mode = paramBean?.mode ?: 0
            // Reported after show, with mode 0 when no config was set.
            EvbeRoHub.getPartyReporter().reportDorleNixSettingShow(mode.toString())
        }
    }

    /**
     * Does nothing for an unauthorized account. needRefresh is written to the field before the
     * request because the listener reads the field, not this argument.
     */
    fun queryPluginSetting(needRefresh: Boolean) {
        if (!AccountFacade.isAuthorized()) {
            return
        }
        LogUtil.i(TAG, "queryPluginSetting......")
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        this.needRefresh = needRefresh
        dataManager?.let {
            QuariDorBusiness.getKeepMicBasicInfo(it.getShowId() ?: "", it.getRoomId()
                ?: "", WeakReference(getBaseInfoListener))
        }
    }

    /**
     * Remaining seconds are totalTime minus elapsed time, using the server time when given and the
     * device clock in seconds otherwise. For example total 300, start 1000 and now 1120 give 180;
     * the value turns negative once the time has run out.
     */
    private fun getResidueTime(nowTime: Long?, startTime: Long, totalTime: Long): Long {
        LogUtil.d(TAG, "getResidueTime | nowTime = $nowTime startTime = $startTime totalTime = $totalTime")
        return totalTime - ((nowTime ?: (System.currentTimeMillis() / 1000)) - startTime)
    }

    /**
     * initViewAdapter always replaces the adapter first, so when keepMicInfo is missing a new
     * adapter exists but initView is never called on it.
     */
    open fun onCreate() {
        LogUtil.d(TAG, "onCreate")
        initViewAdapter()
        val keepMicInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.getCurrentGameInfo()?.stPlayingMethodInfo?.stKeepMicInfo
        if (keepMicInfo == null) {
            LogUtil.d(TAG, "onCreate keepMicInfo is null")
            return
        }
        dorleNixView?.initView(keepMicInfo.uTimeLongSec, keepMicInfo.uGiftScore)
    }

    /**
     * Called for the IM failure message; a no-op when no adapter exists.
     */
    fun onKeepMicFail() {
        LogUtil.d(TAG, "onImMessage | onKeepMicFailUI")
        dorleNixView?.onProtectFail()
    }

    /**
     * Returns early if keep-mic info or its item map is missing. Otherwise it stops a running view
     * whose song has no item, starts one whose song has an item, or updates gold and checks the
     * time.
     */
    private fun onPollData(dataManager: QuariDorDataManager) {
        LogUtil.d(TAG, "onPollData")

        // 没开启守麦
        val keepMicInfo = dataManager.getCurrentGameInfo()?.stPlayingMethodInfo?.stKeepMicInfo
        if (keepMicInfo == null) {
            LogUtil.d(TAG, "onPollData | keepMicInfo = null")
            return
        }
        val setUpTotalTime = keepMicInfo.uTimeLongSec
        val totalGold = keepMicInfo.uGiftScore
        LogUtil.d(TAG, "onPollData | uTimeLongSec= $setUpTotalTime uGiftScore= $totalGold")
        val keepMicItemMap = keepMicInfo.mapMikeId2KeepMicItem
        if (keepMicItemMap == null) {
            LogUtil.d(TAG, "onPollData | keepMicItemMap = null")
            return
        }

        // 当前歌曲没有开启守麦
        val curMikeId = dataManager.getCurrentSongMikeId()
        LogUtil.d(TAG, "onPollData | curmicid= $curMikeId")
        // The stop also requires that no result is showing (isProtectRunning false), so a view
        // already showing a result is left in place.
        if (keepMicItemMap.containsKey(curMikeId).not() && isDorleNixIng() && !isProtectRunning()) {
            LogUtil.d(TAG, "onPollData | keep mic map no contain curmicid but protect is runing")
            stopDorleNix()
            return
        }

        val item: KeepMicItem? = keepMicItemMap[curMikeId]
        if (item == null) {
            LogUtil.d(TAG, "onPollData | keepMicItem is null")
            return
        }

        // Starting is routed through onStart, which skips the update below for this poll.
        if (!isDorleNixIng()) {
            LogUtil.d(TAG, "onPollData | keepMicItem no null but cur no run")
            onStart(dataManager, keepMicInfo, item)
            return
        }

        // 当前正在守麦，更新分数和时间
        val startTime = item.uStartTimeStamp
        val totalTime = item.uRealTimeLongSec
        val gold = item.uReceiveGiftScore
        LogUtil.d(TAG, "onPollData | uStartTimeStamp = $startTime    uRealTimeLongSec = $totalTime    uReceiveGiftScore = $gold")
        dorleNixView?.updateCurrentGold(gold)

        val serverNowTime = dataManager.getMicList()?.uNowTime
        if (serverNowTime != null) {
            // Same formula as getResidueTime, but only with server time. For example total 300,
            // start 1000 and now 1350 give -50; if gold is still below the target, the adapter is
            // told the protection failed.
            val residueTime = totalTime - (serverNowTime - startTime)
            LogUtil.d(TAG, "residueTime = $residueTime")
            if (residueTime < 0 && gold < totalGold && isDorleNixIng() && !isProtectRunning()) {
                dorleNixView?.onProtectFail()
            }
        } else {
            LogUtil.d(TAG, "serverNowTime is null")
        }
    }

    /**
     * Song state -1 is ignored. State 1 starts the new song's item when nothing is running or the
     * song id differs from mCurMikeSongId. State 2 leaves things as they are, and any other state
     * stops the current item.
     */
    private fun onSongCut(dataManager: QuariDorDataManager) {
        if (dataManager.getGameType() != DatingGameType.SOLO && dataManager.getGameType() != DatingGameType.KTV) {
            return
        }

        val accessor = dataManager.getGameInfoAccessor()
        // This accessor id is what gets stored in mCurMikeSongId, while the item lookup below uses
        // getCurrentSongMikeId.
        val curMikeId = accessor.currentSongStrMikeId
        val newSongState = accessor.uSongState
        if (newSongState == -1L) {
            return
        }

        val isDorleNixIng = isDorleNixIng()
        LogUtil.d(TAG, "onSongCut | newSongState = $newSongState isDorleNixIng = $isDorleNixIng mCurMikeSongID = $mCurMikeSongId curGameSubInfo.strCurSongMikeId = $curMikeId")
        // For example state 1 with mCurMikeSongId "a" and the current id "b" stops the item for
        // "a" and starts the one for "b"; with both "a" and the view running, nothing happens.
        if (newSongState == 1L && (isDorleNixIng.not() || !mCurMikeSongId.equals(curMikeId))) {
            val keepType = dataManager.getCurrentGameInfo()?.stPlayingMethodInfo?.stKeepMicInfo

            if (keepType == null) {
                LogUtil.d(TAG, "onSongCut | keepMicInfo is null")
                return
            }

            val keepMicItemMap = keepType.mapMikeId2KeepMicItem
            if (keepMicItemMap == null) {
                LogUtil.d(TAG, "onSongCut | keepMicItemMap is null")
                return
            }

            if (keepMicItemMap.isEmpty()) {
                LogUtil.d(TAG, "onSongCut | keepMicItemMap size is 0 ")
                return
            }

            val mikeId = dataManager.getCurrentSongMikeId()
            LogUtil.d(TAG, "onSongCut | curMikeId =  $mikeId")
            // 收到的歌曲没有开启守麦功能
            if (keepMicItemMap.containsKey(mikeId).not()) {
                LogUtil.d(TAG, "onSongCut | keepMicItemMap no contain mikeid")
                return
            }

            val item: KeepMicItem? = keepMicItemMap[mikeId]
            if (item == null) {
                LogUtil.d(TAG, "onSongCut | keepMicItem is null")
                return
            }

            // 把上首播放的歌曲移除掉
            stopDorleNix()
            onStart(dataManager, keepType, item)
            mCurMikeSongId = curMikeId
            return
        }

        if (newSongState != 1L && newSongState != 2L) {
            // 播放歌曲之外的情况需要移除掉旧歌的守麦
            stopDorleNix()
        }
    }

    /**
     * A no-op when no adapter exists or no view bean can be built.
     */
    open fun onStart(
        dataManager: QuariDorDataManager,
        keepMicInfo: KeepMicInfo,
        keepMicItem: KeepMicItem,
    ) {
        LogUtil.d(TAG, "onStart")
        dorleNixView?.let {
            val build = buildDorleNixViewBean(dataManager, keepMicInfo, keepMicItem)
            LogUtil.d(TAG, "onStart | dorleNixViewBean = $build")
            if (build == null) {
                return
            }
            it.onStart(build)
        }
    }

    /**
     * Fills the reused bean from the session totals and this song's item; residueTime uses the
     * server time when the mic list has one and the device clock otherwise.
     */
    fun buildDorleNixViewBean(
        dataManager: QuariDorDataManager,
        keepMicInfo: KeepMicInfo,
        keepMicItem: KeepMicItem,
    ): DorleNixViewBean? {
        if (viewBean == null) {
            viewBean = DorleNixViewBean()
        }
        viewBean?.apply {
            setUpTotalTime = keepMicInfo.uTimeLongSec
            totalGold = keepMicInfo.uGiftScore
            totalTime = keepMicItem.uRealTimeLongSec
            receiveGold = keepMicItem.uReceiveGiftScore
            val serverNowTime = dataManager.getMicList()?.uNowTime
            residueTime = getResidueTime(serverNowTime, keepMicItem.uStartTimeStamp, keepMicItem.uRealTimeLongSec)
            startTimeStamp = keepMicItem.uStartTimeStamp
        }
        return viewBean
    }

    /**
     * The game type falls back to 2 when room info is missing. Any existing adapter is destroyed,
     * hidden and removed before the new one is shown and created, so only one adapter is attached.
     */
    open fun initViewAdapter() {
        LogUtil.d(TAG, "initViewAdapter")

        val helper = keepMic
        setupEvbeRoHeight(helper?.playView, expandedHeight)

        val gameType = QuariDorEventDispatcher.dispatcher?.getRoomInfo()?.uGameType ?: 2L
        gameConfig = DorleNixResultViewHolder.create(gameType)

        dorleNixView?.let {
            it.onDestroy()
            it.hideDorleNixView()
            it.removeDorleNixView()
        }
        dorleNixView = DorleNixAdapter(keepMic, gameConfig)
        dorleNixView?.showDorleNixView()
        dorleNixView?.onCreate()
    }

    /**
     * Always drops the adapter reference. Only release true also resets every stored flag;
     * updatePluginState passes true when bit 1 clears.
     */
    override fun onDestroy(release: Boolean) {
        LogUtil.d(TAG, "onDestroy  release= $release")
        dorleNixView?.let {
            val helper = keepMic
            setupEvbeRoHeight(helper?.playView, collapsedHeight)
            it.onDestroy()
            it.hideDorleNixView()
            it.removeDorleNixView()
        }
        dorleNixView = null
        if (release) {
            LogUtil.i(TAG, "onDestroy need resetData!!!")
            dorleNixStore.resetAll()
        }
    }

    /**
     * Reports the adapter's has-result flag, and false when there is no adapter.
     */
    fun isProtectRunning(): Boolean {
        dorleNixView?.apply {
            return getDorleNixHasResult()
        }
        return false
    }

    /**
     * Requires both the view-running and the feature-running flags of the adapter; false when
     * there is no adapter.
     */
    fun isDorleNixIng(): Boolean {
        // 当前是否正在守麦
        dorleNixView?.apply {
            return isViewRunning() && isDorleNixRunning()
        }
        return false
    }
}
