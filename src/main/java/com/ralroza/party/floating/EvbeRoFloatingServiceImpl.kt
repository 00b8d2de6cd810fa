/*
 * Runs a party room page's floating-window mode: it animates the page out into a floating window,
 * animates it back in, and while floating reacts to room game messages. startExitAnimation sets
 * partyFloatingMode to true and notifies the registered GameListeners. startGame then acts only
 * while that flag is true: it decodes solo or KTV game info, records curWaitingMikeSongId, and
 * calls showMatchDialog. showMatchDialog shows a snackbar with a 15-second countdown only for that
 * same id. A separate countdown ProtocolDialog can stop the current song through stopSoloSong,
 * which clears local song state and sends a del_song request to the server.
 */
package com.ralroza.party.floating

import app.account.AccountFacade
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import app.url.URLUtil2
import com.google.android.material.snackbar.Snackbar
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ViewFloatAnimator
import com.lordaren.base.util.ActivityUtil
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil
import com.tencent.ralroza.lib_common_ui.widget.MaskImageView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.lordaren.base.util.ScreenUtil
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.ui.dialog.ProtocolDialog
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import floatwindow3.AnimParams as FloatAnimParams
import floatwindow3.MinibarPosition
import app.floatwindow3.FloatWindowApi
import jce.JceEncoder
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import service.ServiceLocator
import app.party2.EvbeRoHub
import party.room.api.RoomGameService
import zenriza.FriendKtvDuetUserInfo
import zenriza.FriendKtvGameDelSongReq
import zenriza.FriendKtvGameDelSongRsp
import zenriza.GameInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo
import roommessage.PkMessageBody
import songcontrol.AdapterHelper

@MicroService(desc = "悬浮窗服务")
class EvbeRoFloatingServiceImpl : AbsEvbeRoService(), RoomGameService {

    /**
     * Created anew by startExitAnimation on each exit; openFloatingMode animates only through it,
     * and isGameEnabled reports its visibility.
     */
    private var floatWindow: ViewFloatAnimator? = null
    /**
     * Non-null while the sing prompt is up; it stops showMatchDialog from stacking a second prompt
     * and drives isGameSupported.
     */
    private var floatSongMessageSnackbar: Snackbar? = null
    /**
     * Holds at most one dialog; both its dismiss listener and dismissProtocolDialog set it back to
     * null.
     */
    private var protocolDialog: ProtocolDialog? = null
    /**
     * True from the start of the exit animation; startGame does nothing while it is false. It is
     * reset by onViewCreated, openFloatingMode, the sing button and the enter-room button.
     */
    private var partyFloatingMode = false
    /**
     * Set during the exit animation and cleared only when that animation completes with a
     * fragment, or in onViewCreated when there is no view holder.
     */
    private var floatExiting = false

    /**
     * 是否通过悬浮窗创建进入的聚会页面
     */
    private var isPageCreatedFromFloatWindow = false
    /**
     * Set when the user taps the sing button on the prompt; isMatching returns it and finishGame
     * clears it.
     */
    private var isFloatSongMessageClosed = false
    /**
     * Written by startGame from decoded game info; showMatchDialog shows its prompt only for a
     * matching id.
     */
    private var curWaitingMikeSongId: String? = null

    /**
     * A copy-on-write list lets listeners be added or removed while the forEach notifications
     * iterate it.
     */
    private val onRoomFloatingChangeObservers by lazy { CopyOnWriteArrayList<RoomGameService.GameListener>() }

    /**
     * Builds a custom snackbar with the song name, one or two avatars and a sing button that
     * counts down from 15 seconds. The prompt is shown only when none is already up and mikeSongId
     * equals the recorded waiting id.
     */
    override fun showMatchDialog(
        mikeSongId: String?,
        isChorus: Boolean,
        songName: String?,
        isPreDuet: Boolean,
        avatarUrl: String?,
        partnerAvatarUrl: String?,
    ) {
        val tag = TAG
        LogUtil.i(
            tag,
            "showFloatSongMessage mikeSongId = $mikeSongId curWaitingMikeSongId = $curWaitingMikeSongId" +
                " curFloatSongMessageSnackbar = $floatSongMessageSnackbar"
        )
        // A prompt is already showing, so this call is ignored instead of stacking a second one.
        if (floatSongMessageSnackbar != null) {
            return
        }
        if (!StringUtils.isEmpty(curWaitingMikeSongId) && mikeSongId == curWaitingMikeSongId) {
            // Without a current activity nothing is shown and the field stays null, so a later
            // call can try again.
            val activity = ServiceLocator.getInstance().get(FloatWindowApi::class.java).getCurrentActivity() ?: return
            val view = activity.window.decorView.findViewById<View>(android.R.id.content)
            // The 15000 ms duration matches APPLY_MIC_TIMEOUT; the placeholder text is hidden
            // below once the custom layout replaces the default children.
            val snackBar = Snackbar.make(view, "songTips", 15000)
            // Stored before the view checks, so any call made from here on returns at the guard
            // above.
            floatSongMessageSnackbar = snackBar

            val snackbarView = snackBar.view
            // 通过底部留白把snackbar往上移, 并去掉默认背景
            snackbarView.apply {
                setPadding(DisplayUtil.dp2px(16.0f), 0, DisplayUtil.dp2px(16.0f), DisplayUtil.dp2px(70.0f))
                background = null
            }
            // Hiding children and inflating into the view both need a ViewGroup.
            if (snackbarView !is ViewGroup) {
                return
            }
            snackbarView.apply {
                for (i in 0 until childCount) { // 先隐藏snack_bar自身内容
                    getChildAt(i)?.visibility = View.GONE
                }
            }

            // 加载自定义布局, 直接添加到snackbar的view中
            val root = LayoutInflater.from(snackbarView.context)
                .inflate(R.layout.party_float_song_message_tips_layout, snackbarView, true)
            root.findViewById<TextView>(R.id.song_message_tip_songname)?.text = songName

            // Chorus songs show two avatars; when there is no partner URL, the second avatar falls
            // back to the default chorus drawable.
            if (isChorus) {
                val chorusAvatarA: MaskImageView = root.findViewById(R.id.song_message_tip_chorus_avatar_A)
                val chorusAvatarB: RoundAsyncImageView = root.findViewById(R.id.song_message_tip_chorus_avatar_B)
                chorusAvatarA.visibility = View.VISIBLE
                chorusAvatarA.setAsyncFailImage(R.drawable.default_header_dark)
                chorusAvatarA.setAsyncDefaultImage(R.drawable.default_header_dark)
                chorusAvatarB.visibility = View.VISIBLE
                chorusAvatarA.setAsyncImage(avatarUrl)
                if (StringUtils.isEmpty(partnerAvatarUrl)) {
                    chorusAvatarB.setImage(R.drawable.room_chorus_default_avatar)
                } else {
                    chorusAvatarB.setAsyncFailImage(R.drawable.default_header_dark)
                    chorusAvatarB.setAsyncDefaultImage(R.drawable.default_header_dark)
                    chorusAvatarB.setAsyncImage(partnerAvatarUrl)
                }
            } else {
                root.findViewById<RoundAsyncImageView>(R.id.song_message_tip_alone_avatar).apply {
                    setAsyncFailImage(R.drawable.default_header_dark)
                    setAsyncDefaultImage(R.drawable.default_header_dark)
                    visibility = View.VISIBLE
                    setAsyncImage(avatarUrl)
                }
            }
            val singBtn = root.findViewById<TextView>(R.id.song_message_tip_sing)
            var tempTime = -1
            // Tapping leaves floating mode, marks the prompt as accepted for isMatching, clears
            // the field before dismissing, then recycles the float windows and dismisses the room
            // UI.
            singBtn.setOnClickListener {
                partyFloatingMode = false
                floatSongMessageSnackbar = null
                isFloatSongMessageClosed = true
                snackBar.dismiss()

                ServiceLocator.getInstance().get(FloatWindowApi::class.java)
                    .recycleFloatWindows() // 收起悬浮窗
                EvbeRoHub.getRoomController().dismissRoomUi()
            }
            snackBar.show()

            // Emits 15, 14, …, 0 with a one-second delay after every value except 0, so the
            // countdown lasts about 15 s. The delays run on Default, while onEach and onCompletion
            // run in mainScope's context.
            flow {
                for (i in APPLY_MIC_TIMEOUT downTo 0) {
                    LogUtil.i(tag, "for num = $i")
                    emit(i)
                    if (i != 0) {
                        delay(1000)
                    }
                }
            }.flowOn(Dispatchers.Default)
                .onEach { num ->
                    LogUtil.i(tag, "onEach num = $num")
                    tempTime = num
                    // The label reads the party_sing_to_party string plus "(15s)", then "(14s)",
                    // and so on down to "(0s)".
                    singBtn.text = GlobalContextHolder.getContext().getString(R.string.party_sing_to_party) + "(${num}s)"
                }
                .onCompletion { cause ->
                    // 倒计时正常结束后收起提示
                    if (cause == null) {
                        // Only a normal finish clears the prompt; if mainScope is cancelled, cause
                        // is non-null and the field is left as it is.
                        setFloatSongMessageSnackbar(null)
                        snackBar.dismiss()
                    }
                }
                .launchIn(mainScope)
        }
    }

    /**
     * Reports whether the user accepted the sing prompt.
     */
    override fun isMatching(): Boolean = isFloatSongMessageClosed

    /**
     * Reports whether the page is currently in floating mode.
     */
    override fun isInvited(): Boolean = partyFloatingMode

    override fun finishGame() {
        isFloatSongMessageClosed = false
    }

    /**
     * Removes the listener if it is registered; otherwise it only logs, so this method never adds
     * a listener.
     */
    override fun addGameListener(onRoomFloatingChangeObserver: RoomGameService.GameListener) {
        if (onRoomFloatingChangeObservers.contains(onRoomFloatingChangeObserver)) {
            onRoomFloatingChangeObservers.remove(onRoomFloatingChangeObserver)
            LogUtil.i(TAG, "unRegisterOnRoomFloatingChangeObserver:$onRoomFloatingChangeObserver")
        } else {
            LogUtil.e(TAG, "unRegisterOnRoomFloatingChangeObserver:$onRoomFloatingChangeObserver ignore")
        }
    }

    /**
     * False while no window layer has been created.
     */
    override fun isGameEnabled() = floatWindow?.isVisible() ?: false

    /**
     * Adds the listener only if it is absent, so a listener cannot be registered twice.
     */
    override fun removeGameListener(onRoomFloatingChangeObserver: RoomGameService.GameListener) {
        if (!onRoomFloatingChangeObservers.contains(onRoomFloatingChangeObserver)) {
            LogUtil.i(TAG, "registerOnRoomFloatingChangeObserver:$onRoomFloatingChangeObserver")
            onRoomFloatingChangeObservers.add(onRoomFloatingChangeObserver)
        } else {
            LogUtil.e(TAG, "registerOnRoomFloatingChangeObserver:$onRoomFloatingChangeObserver ignore")
        }
    }

    /**
     * 停止悬浮窗中的唱歌
     * @param request [AdapterHelper]
     */
    private fun stopSoloSong(request: AdapterHelper) {
        LogUtil.i(TAG, "stopSoloSong")
        dataManager?.apply {
            val model = roomMikeSingViewModel
            if (model != null) {
                val songInfo = request.roomMessage
                val mRoomSong = songInfo?.songInfo
                var mSid = mRoomSong?.songMid
                // The id comes from the message's song info; if the message, its song info or
                // songMid is null, it falls back to request.mikeSongId.
                if (songInfo == null || mRoomSong == null || mSid == null) {
                    mSid = request.mikeSongId
                }
                val reason = request.reason
                model.roomSingRequestStopSong(
                    mSid,
                    reason ?: "null"
                )
            }
        }
        // The give-up is reported before the server delete is sent.
        EvbeRoHub.getRoomController().clearSongState()
        LogUtil.i(TAG, "deleteSongState 用户悬浮窗主动放弃")
        // The delete request is built from dataManager's ids and the request's song ids; the whole
        // request is skipped when dataManager is null.
        dataManager?.apply {
            val req = FriendKtvGameDelSongReq()
            req.strShowId = getShowId()
            req.strRoomId = getRoomId()
            req.strMikeId = getSingMikeId()
            req.strSongMid = request.songMid
            req.strMikeSongId = request.mikeSongId
            req.strGameId = getGameInfo()?.strGameId

            LogUtil.i(
                TAG,
                "delSong -> showId = " + req.strShowId + " roomId = " + req.strRoomId +
                    " mikeId:" + req.strMikeId + " strSongMid:" + req.strSongMid + " strMikeSongId:$" +
                    req.strMikeSongId + " strGameId:" + req.strGameId
            )
            // The flow is cold, so nothing is sent until it is collected in the launch below;
            // errors are only logged by catchResult.
            val flow =
                NetClientHolder.getClient().sendRequest("friend_ktv.del_song", req)
                    .responseAs(FriendKtvGameDelSongRsp::class.java)
                    .catchResult {
                        LogUtil.e(TAG, "catchResult -> $it")
                    }

            // GlobalScope lets the request finish after the page is gone; the response is only
            // logged.
            GlobalScope.launch(Dispatchers.IO) {
                flow.collect {
                    LogUtil.e(TAG, "collectResult")
                }
            }
        }
    }

    /**
     * 隐藏中间层并移除主面板, 然后开始退出动画
     */
    override fun refreshGame() {
        // Each step re-reads the weak reference; if the holder has been collected, these steps are
        // skipped, but startExitAnimation still runs and sets floating mode.
        weakViewHolder?.get()?.centerLayer?.visibility = View.GONE
        (weakViewHolder?.get()?.centerLayer as? ViewGroup)?.apply {
            removeView(weakViewHolder?.get()?.mainPanel)
        }
        startExitAnimation()
    }

    /**
     * No-op.
     */
    override fun setGameMode(value: Int) {}

    /**
     * Returns the page from the floating window: listeners hear onGameStateChanged(false) right
     * away, and onGameClosed only when the enter animation ends. If no window layer exists, no
     * animation runs and that completion block never fires.
     */
    private fun openFloatingMode(view: View, param: FloatAnimParam) {
        partyFloatingMode = false
        onRoomFloatingChangeObservers.forEach { it.onGameStateChanged(false) }
        PartyEnterReport.getInstance().addCostEntry("onOpenFloatingMode")
        floatWindow?.animateIn(view, param) {
            isPageCreatedFromFloatWindow = true
            LogUtil.i(TAG, "startFloatingEnterAnimation => isPageCreatedFromFloatWindow:$isPageCreatedFromFloatWindow")
            floatWindow?.cancelAnimations()
            cyteFen?.notifyEnterComplete()
            onRoomFloatingChangeObservers.forEach { it.onGameClosed() }
            PartyEnterReport.getInstance().addCostEntry("onFloatingEnterAnimComplete")
        }
    }

    /**
     * Floating mode is set and listeners are notified before the holder is checked, so both happen
     * even when the page views are gone.
     */
    private fun startExitAnimation() {
        partyFloatingMode = true
        onRoomFloatingChangeObservers.forEach { it.onGameStateChanged(true) }
        weakViewHolder?.get()?.run {
            floatExiting = true
            // A cubic-bezier ease lasting 350 ms.
            val animParams = FloatAnimParams()
                .setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f))
                .setDuration(350L)
            // Each exit creates a new layer and replaces any earlier reference.
            floatWindow = ServiceLocator.getInstance().get(FloatWindowApi::class.java)
                .createWindowLayer(animParams)
            floatWindow?.animateOut(baseRootView, buildFloatAnimParam()) {
                floatWindow?.cancelAnimations()
                // The fragment and its activity are finished only after the animation. Without a
                // fragment, floatExiting stays true and onGameUpdated is not sent.
                val fragment = requireFragment()
                if (fragment != null) {
                    LogUtil.i(TAG, "startFloatingExitAnimation => complete forceFinish()")
                    fragment.forceFinish()
                    ActivityUtil.finishAnimation(fragment.activity)
                    floatExiting = false
                    onRoomFloatingChangeObservers.forEach { it.onGameUpdated() }
                } else {
                    LogUtil.e(TAG, "startFloatingExitAnimation ignore because fragment is null")
                }
            }
        } ?: LogUtil.e(TAG, "startExitAnimation ignore activity is null")
    }

    /**
     * Computes the 52 dp square that the page shrinks into, anchored at the minibar location. For
     * example, at density 3 with anchor (0, 600), screen height 2400 and no navigation bar: left =
     * 24, bottom = 2400 − 0 − 600 + 255 = 2055, top = 1899, right = 180.
     */
    private fun buildFloatAnimParam(): FloatAnimParam {
        val windowSize = DisplayUtil.dp2px(52.0f)
        val marginTop = DisplayUtil.dp2px(8.0f)
        val animParam = FloatAnimParam()

        val windowLocation = MinibarPosition().getWindowLocation("")
        val anchorLocationX = windowLocation.first
        val anchorLocationY = windowLocation.second
        val nav = DisplayUtil.dp2px(85.0f)
        var bottomToolHeight = 0
        // Without an activity, the navigation bar height is taken as 0.
        val activity = requireFragmentActivity()
        if (activity != null) {
            bottomToolHeight = NavigationBarUtil.getNavigationBarHeight(activity)
        }

        animParam.width = windowSize
        animParam.height = windowSize
        animParam.left = anchorLocationX + marginTop
        animParam.bottom = ScreenUtil.getRealScreenHeight() - bottomToolHeight - anchorLocationY + nav
        animParam.top = animParam.bottom - animParam.height
        animParam.right = animParam.left + animParam.width

        return animParam
    }

    /**
     * Works only in floating mode: game type 3 is decoded as SoloktvGameInfo and type 2 as
     * KtvGameInfo, and any other type returns. The waiting id and the prompt fields are filled
     * from the decoded info.
     */
    override fun startGame(roomMessage: PkMessageBody?, info: GameInfo?) {
        LogUtil.i(TAG, "handleImInFloatWindow type:" + roomMessage?.head?.type + " subType:" + roomMessage?.head?.subType + " partyFloatingMode:" + isInvited())
        if (isInvited()) {
            var mikeSongId = ""
            var isDuetSong = false
            var mSongName: String? = null
            var preDuetSong = false
            var mAvatarUrl: String? = null
            var mPartnerAvatarUrl: String? = null
            // The waiting id is taken from the info when the head is type 117 with subtype 14, or
            // otherwise when uSongState is 3; in every other case it is cleared.
            if (info?.uGameType == 3L) {
                val newGameInfo = JceEncoder.decodeStruct(SoloktvGameInfo::class.java, info.game_info) as SoloktvGameInfo?
                if (roomMessage != null && roomMessage.head?.type == 117 && roomMessage.head?.subType == 14) {
                    curWaitingMikeSongId = newGameInfo?.strMikeSongId
                } else {
                    if (newGameInfo?.uSongState == 3L) {
                        curWaitingMikeSongId = newGameInfo.strMikeSongId
                    } else {
                        curWaitingMikeSongId = null
                    }
                }
                // Continues only if the current user owns the song, or iPreDuetStatus is 2 and the
                // user is in the duet list.
                if (newGameInfo != null && (newGameInfo.uUid == AccountFacade.instance.getCurrentUid() || newGameInfo.iPreDuetStatus == 2 && isCurrentUserInDuetList(newGameInfo.vctDuetUserInfo))) {
                    // For messages other than 117/14, it also needs uSongState 3 and canUnApplyMic
                    // returning true.
                    if (roomMessage == null || roomMessage.head?.type != 117 || roomMessage.head?.subType != 14) {
                        if (newGameInfo.uSongState != 3L || dataManager?.canUnApplyMic() != true) return
                    }
                    mikeSongId = newGameInfo.strMikeSongId
                    isDuetSong = newGameInfo.iIsDuet == 1
                    mSongName = roomMessage?.songInfo?.songName
                    preDuetSong = newGameInfo.iPreDuetStatus == 2
                    mAvatarUrl = URLUtil2.getDefaultAvatarUrl(newGameInfo.uUid, newGameInfo.uHeadTimeStamp)
                    val duetUserInfo = newGameInfo.vctDuetUserInfo
                    // Only the first duet entry supplies the partner avatar.
                    if (duetUserInfo != null && duetUserInfo.size > 0) {
                        mPartnerAvatarUrl = URLUtil2.getDefaultAvatarUrl(duetUserInfo[0].uUid, duetUserInfo[0].uHeadTimeStamp)
                    }
                } else {
                    return
                }
            } else if (info?.uGameType == 2L) {
                // Same flow as the solo branch, except the head check uses subtype 3.
                val newGameInfo = JceEncoder.decodeStruct(KtvGameInfo::class.java, info.game_info) as KtvGameInfo?
                if (roomMessage != null && roomMessage.head?.type == 117 && roomMessage.head?.subType == 3) {
                    curWaitingMikeSongId = newGameInfo?.strMikeSongId
                } else {
                    if (newGameInfo?.uSongState == 3L) {
                        curWaitingMikeSongId = newGameInfo.strMikeSongId
                    } else {
                        curWaitingMikeSongId = null
                    }
                }
                if (newGameInfo != null && (newGameInfo.uUid == AccountFacade.instance.getCurrentUid() || newGameInfo.iPreDuetStatus == 2 && isCurrentUserInDuetList(newGameInfo.vctDuetUserInfo))) {
                    if (roomMessage == null || roomMessage.head?.type != 117 || roomMessage.head?.subType != 3) {
                        if (newGameInfo.uSongState != 3L || dataManager?.canUnApplyMic() != true) return
                    }
                    mikeSongId = newGameInfo.strMikeSongId
                    isDuetSong = newGameInfo.iIsDuet == 1
                    mSongName = roomMessage?.songInfo?.songName
                    preDuetSong = newGameInfo.iPreDuetStatus == 2
                    mAvatarUrl = URLUtil2.getDefaultAvatarUrl(newGameInfo.uUid, newGameInfo.uHeadTimeStamp)
                    val duetUserInfo = newGameInfo.vctDuetUserInfo
                    if (duetUserInfo != null && duetUserInfo.size > 0) {
                        mPartnerAvatarUrl = URLUtil2.getDefaultAvatarUrl(duetUserInfo[0].uUid, duetUserInfo[0].uHeadTimeStamp)
                    }
                } else {
                    return
                }
            } else {
                return
            }
            // On every path that reaches this call, mikeSongId equals the waiting id just set, so
            // the prompt appears unless one is already up or the id is empty.
            showMatchDialog(
                mikeSongId,
                isDuetSong,
                mSongName,
                preDuetSong,
                mAvatarUrl,
                mPartnerAvatarUrl
            )
        }
    }

    /**
     * True if any entry's uUid equals the current uid; a null or empty list gives false.
     */
    private fun isCurrentUserInDuetList(list: ArrayList<FriendKtvDuetUserInfo>?): Boolean {
        val duetUserInfoList: ArrayList<FriendKtvDuetUserInfo>
        return if ((list != null) && (list.size > 0)) {
            duetUserInfoList = ArrayList()
            for (tmp in list) {
                if (tmp.uUid == AccountFacade.instance.getCurrentUid()) {
                    duetUserInfoList.add(tmp)
                }
            }
            !duetUserInfoList.isEmpty()
        } else {
            false
        }
    }

    /**
     * Drops every listener and closes any open dialog.
     */
    override fun onRelease() {
        onRoomFloatingChangeObservers.clear()
        dismissProtocolDialog()
    }

    override fun onPageDestroy() {
        dismissProtocolDialog()
    }

    /**
     * True while the sing prompt is showing.
     */
    override fun isGameSupported(): Boolean = floatSongMessageSnackbar != null

    /**
     * Leaves floating mode. With a view holder and an enter animParam, it plays the enter
     * animation; with a holder but no animParam, the flags stay as they are.
     */
    override fun onViewCreated(isCreated: Boolean) {
        LogUtil.i(TAG, "onPageViewCreated")
        partyFloatingMode = false
        weakViewHolder?.get()?.run {
            cyteFen?.enterParam?.animParam?.let { animParam ->
                openFloatingMode(baseRootView, animParam)
            }
        } ?: run {
            // Reached only when there is no view holder.
            isPageCreatedFromFloatWindow = false
            floatExiting = false
        }
    }

    /**
     * Runs in mainScope against the current activity. It builds the dialog only if none exists,
     * calling showSoloDialog first, with a 15-second countdown. Abort stops the song only when
     * isMajor is true; enter-room leaves floating mode, recycles the float windows, dismisses the
     * room UI and closes the dialog.
     */
    private fun invokeSoloFloatingMessage(
        isMajor: Boolean,
        roomMessage: PkMessageBody,
        strMikeSongId: String,
        strSongMid: String
    ) {
        mainScope.launch {
            ServiceLocator.getInstance().get(FloatWindowApi::class.java).getCurrentActivity()?.run {
                if (protocolDialog == null) {
                    EvbeRoHub.getRoomController().showSoloDialog()
                    protocolDialog =
                        ProtocolDialog.Builder(this)
                            .setCountdownCallback(15, ProtocolDialogCallback(isMajor, this@EvbeRoFloatingServiceImpl, roomMessage, strMikeSongId, strSongMid))
                            .setLeftButton(R.string.solo_party_song_enter_abort) {
                                if (isMajor) {
                                    stopSoloSong(AdapterHelper(roomMessage, strMikeSongId, strSongMid, "弹窗提示，用户放弃演唱导致停止演唱"))
                                }
                            }
                            .setRightButton(R.string.solo_party_song_enter_room) {
                                partyFloatingMode = false
                                ServiceLocator.getInstance().get(FloatWindowApi::class.java)
                                    .recycleFloatWindows() // 收起悬浮窗
                                EvbeRoHub.getRoomController().dismissRoomUi()

                                dismissProtocolDialog()
                            }.setTitle(R.string.solo_party_song_arrive_tips)
                            .build()

                    // Clearing the field on dismiss makes the next call build a new dialog.
                    protocolDialog?.setOnDismissListener { _: DialogInterface? ->
                        protocolDialog = null
                    }
                }
                // Shows the dialog only when it is known not to be showing; a null dialog is
                // skipped.
                if (protocolDialog?.isShowing == false) {
                    protocolDialog?.show()
                }
            }
        }
    }

    /**
     * Holds a strong reference to the service. On timeout it stops the song and closes the dialog
     * only when isMajor is true; otherwise timeout does nothing.
     */
    private class ProtocolDialogCallback(
        private val isMajor: Boolean,
        private val listener: EvbeRoFloatingServiceImpl,
        private val roomMessage: PkMessageBody,
        private val strMikeSongId: String,
        private val strSongMid: String
    ) : ProtocolDialog.Callback {
        override fun timeout() {
            if (isMajor) {
                listener.stopSoloSong(AdapterHelper(roomMessage, strMikeSongId, strSongMid, "弹窗倒计时结束，导致超时停止播放"))
                listener.dismissProtocolDialog()
            }
        }

        override fun onDismissWithoutAgree() {
            listener.dismissProtocolDialog()
        }
    }

    /**
     * Dismisses the dialog only if it is showing, but always drops the reference; the dismiss
     * listener then sets the same null again.
     */
    private fun dismissProtocolDialog() {
        if (protocolDialog?.isShowing == true) {
            protocolDialog?.dismiss()
        }
        protocolDialog = null
    }

    /**
     * Used by the countdown's completion to clear the prompt.
     */
    private fun setFloatSongMessageSnackbar(value: Snackbar?) {
        floatSongMessageSnackbar = value
    }

    companion object {
        private const val TAG = "EvbeRoFloatingServiceImpl"
        private const val APPLY_MIC_TIMEOUT = 15 // 上麦按钮倒计时秒数
    }
}
