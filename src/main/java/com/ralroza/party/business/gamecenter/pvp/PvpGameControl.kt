/*
 * Drives a chat room's PvP mini-game on the client. It keeps the latest game detail as
 * pvpGameInfo, shows the dialogs for joining, creating, switching and quitting a game, and sends
 * the create, switch, destroy, invite and openid-to-uid requests through PvpGameRequests. Game
 * state enters through updatePvpGameInfo, which runs on the UI thread. It updates pvpGameInfo,
 * copies it into the room data manager, tells the PvpGameCallback when a game opens, closes or the
 * user's joined state flips, and passes the info on to PvpGameService. setWebView stores the page
 * that joinPvpGame and the bridge replies in handleBridgeGameAction write to. onCreatePvpGame is
 * the entry for a requested game and picks a switch dialog, a refusal toast, a create dialog or
 * direct creation. Most methods first check a SwordSwitches bit and return early with the
 * SwordProxy result when the proxy reports the call as supported.
 */
package com.ralroza.party.business.gamecenter.pvp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.torvorix.ResultCallback
import com.velrato.interface_.game_account.GameAccountOuterClass
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.util.CallbackHub
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraIphoneCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromFragment
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.UrlCodec
import com.ralroza.module_partylive_common.hippyinteract.EvvivoWebCallback
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo
import com.ralroza.module_partylive_common.hippyinteract.widget.PartySocialPvpGameContainer
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import guide.GuideItem
import guide2.GuideTipsManager
import app.privorix.QuariDorBusiness
import app.business.listener.BusinessNormalListener
import net.alrotra.ProtobufResponseHandler
import org.json.JSONObject
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import party.room.api.PartyMikeService
import party.room.api.PvpGameService
import party.room.api.RoomExitService
import party.room.api.RoomEvvivoService
import party.room.api.RoomPvpService
import party.room.api.RoomShareService
import roommessage.PkMessageBody
import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp
import ralvibex.RoomUserInfo
import pvp.game.request.PvpGameRequests
import router.Router
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The callback receives onStateChanged when a game opens or closes, and onGuideClicked or
 * onGuideDismissed when the current user's joined state changes. The nullable context is used for
 * every dialog builder and string lookup, so with a null context the messages and button labels
 * passed to the dialogs are null.
 */
class PvpGameControl(
    context: Context?,
    private val mIPvpGameStateListener: PvpGameCallback
) : EvvivoWebCallback {
    /**
     * Readable from outside but only set through the constructor. The say-hi tip and the chat
     * messages also take their strings from it.
     */
    var context: Context? = context
        private set

    /**
     * Set only by setWebView. joinPvpGame and the bridge replies in handleBridgeGameAction send
     * their events to this page through Util.execEventCallback.
     */
    var webView: RalroZaWebView? = null
        private set
    /**
     * Nullable and starts false. Only a value of true makes getPvpGameRect return a non-empty
     * Rect.
     */
    private var fullScreen: Boolean? = false

    /**
     * Null means the room has no PvP game. updateGameInfo creates it on the first non-null info
     * and later updates the same object in place. updatePvpGameInfo sets it back to null when
     * hasPvp is false.
     */
    var pvpGameInfo: PvpGameInfo? = null
        private set

    /**
     * Set from needAutoJoin in onCreatePvpGame. It is used once by the "wsgame_init" bridge
     * action, which joins the game and clears the flag. release also clears it.
     */
    var autoJoin = false

    /**
     * A null info leaves pvpGameInfo untouched, even when it is still null. Otherwise the detail
     * is merged into the existing object, so the reference already handed to the data manager sees
     * the change.
     */
    fun updateGameInfo(info: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[215].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(info, this, 8926)
            if (result.isSupported) {
                return
            }
        }
        info?.let {
            if (pvpGameInfo == null) {
                pvpGameInfo = PvpGameInfo()
            }
            pvpGameInfo?.updateDetail(info)
        }
    }

    /**
     * needUpdate is captured when the dialog is built: it is true when no game info has arrived
     * yet. The Join handler passes this captured value on, so joinPvpGame can show the update
     * toast if it still finds neither a game nor a web view.
     */
    fun showInviteJoinDialog() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[227].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9023)
            if (result.isSupported) {
                return
            }
        }
        val needUpdate = (pvpGameInfo == null)
        LogUtil.d(
            TAG, "showInviteJoinDialog needUpdate = $needUpdate"
        )

        // The negative button carries the Join action and the positive button carries Cancel.
        // Cancel only logs.
        KaraIphoneCommonDialog.Builder(context)
            .setMessage(context?.getString(R.string.pvp_user_invited_tips))
            .setNegativeButton(
                context?.getString(R.string.str_join)
            ) { view: View? ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[260].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, needUpdate, view), null, 9288).isSupported
                ) {
                    return@setNegativeButton
                }
                LogUtil.d(TAG, "JOIN")
                // Uses the needUpdate captured when the dialog was shown, not a value read again
                // at click time.
                joinPvpGame(needUpdate)
            }
            .setPositiveButton(context?.getString(R.string.pvp_cancel)) { view: View? ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[261].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, null, 9292).isSupported
                ) {
                    return@setPositiveButton
                }
                LogUtil.d(TAG, "CANCEL")
            }
            .create()
            ?.show()
    }

    /**
     * detsGameId is the game being switched to and name is its display name. curGameId is used
     * only to look up the current game's name when nothing is running.
     */
    fun showSwitchGameDialog(
        detsGameId: String,
        name: String?,
        curGameId: String
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[229].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(detsGameId, name, curGameId), this, 9037)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "showSwitchGameDialog gameId = $detsGameId")
        val dispatcher = QuariDorEventDispatcher.dispatcher
        var roomEvvivoService: RoomEvvivoService? = null

        var needClose = false
        if (dispatcher != null) {
            roomEvvivoService = dispatcher.findService(RoomEvvivoService::class.java)
        }
        // A running game is one the evvivo service reports through isGameRunning. Switching away
        // from it needs that game closed first.
        needClose = (roomEvvivoService != null && roomEvvivoService?.isGameRunning() == true)

        // Only the owner may close a running game. Anyone else, or any caller when the data
        // manager is null, gets the refusal toast and no dialog.
        if (needClose && getRoomDataManager()?.isOwner() != true) {
            LogUtil.d(TAG, "showSwitchGameDialog return")
            showCannotSwitchGame()
            return
        }

        // The first slot of the message names what will be replaced. With a running game this is
        // the fixed superwinner string; otherwise it is the data manager's extended name for
        // curGameId, which can be null.
        val gameName = if (needClose) {
            GlobalRuntime.getResources().getString(R.string.superwinner)
        } else {
            getRoomDataManager()?.getExtendNameByGameId(curGameId)
        }
        // Fills the format's two slots with gameName and then name, using Locale.US whatever the
        // device locale is.
        val text = String.format(
            Locale.US,
            GlobalRuntime.getResources().getString(R.string.pvp_game_change_game_text),
            gameName,
            name
        )
        KaraCommonDialog.Builder(context).setMessage(text)
            .setPositiveButton(context?.getString(R.string.confirm)) { dialog: DialogInterface?, which: Int ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[262].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(detsGameId, needClose, this, dialog, which), null, 9297
                    ).isSupported
                ) {
                    return@setPositiveButton
                }
                LogUtil.d(
                    TAG, "NEEDCLOSE first detsGameId = $detsGameId"
                )
                // With no running game, confirming sends a switch request. With a running game,
                // showGameItem is called first, and only its onSuccess goes on to createPvpGame,
                // so that path creates a new game instead of switching.
                if (!needClose) {
                    switchPvpGame(detsGameId)
                } else {
                    QuariDorEventDispatcher.dispatcher?.findService(RoomEvvivoService::class.java)
                        ?.showGameItem(object : ResultCallback {
                            override fun onSuccess() {
                                val switches4 = SwordSwitches.switches4
                                if (switches4 != null && ((switches4[165].toInt() shr 5) and 1) > 0) {
                                    val result = SwordProxy.proxyOneArg(null, this, 8526)
                                    if (result.isSupported) {
                                        return
                                    }
                                }
                                createPvpGame(detsGameId)
                            }

                            // The failure is only logged; no game is created for detsGameId.
                            override fun onError(errCode: Int?, errMsg: String?) {
                                val switches4 = SwordSwitches.switches4
                                if (switches4 != null && ((switches4[165].toInt() shr 7) and 1) > 0) {
                                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 8528)
                                    if (result.isSupported) {
                                        return
                                    }
                                }
                                LogUtil.w(
                                    TAG,
                                    "stopTorvoRixGame onError errorCode = $errCode errorMsg = $errMsg"
                                )
                            }
                        },
                            1
                        )
                }
            }
            .setNegativeButton(context?.getString(R.string.pvp_cancel)) { dialog: DialogInterface?, which: Int ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[263].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 9305).isSupported
                ) {
                    return@setNegativeButton
                }
                LogUtil.d(TAG, "CANCEL")
            }
            .create()?.show()
    }

    /**
     * A toast is the only feedback; no dialog is shown and no state changes.
     */
    fun showCannotSwitchGame() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[230].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9047)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "showCannotSwitchGameDialog")
        ToastUtils.showShortRes(R.string.party_change_game_failed)
    }

    /**
     * The branches are tried in order. A game whose vendor id is 1 is joined through
     * PvpGameService, with or without a web view. Otherwise a known game with a web view gets a
     * "wsgame_join" event. With neither, the update toast appears only when needUpdate is true.
     * For example, a null pvpGameInfo with needUpdate false does nothing at all.
     */
    fun joinPvpGame(needUpdate: Boolean = false) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[222].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(needUpdate, this, 8979)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG, "joinPvpGame needUpdate = $needUpdate"
        )

        when {
            pvpGameInfo?.getGameVendorId() == 1 -> {
                val service = QuariDorEventDispatcher.findService(PvpGameService::class.java)
                service?.joinGame()
            }
            pvpGameInfo != null && webView != null -> {
                LogUtil.d(TAG, "joinPvpGame")
                val json = JSONObject()
                json.put("action", "wsgame_join")
                json.put("code", 0)
                // Unlike the bridge replies, this event names "wsgame_join" itself as the callback
                // and is not tied to a callback supplied by the page.
                Util.execEventCallback(true, webView, "wsgame_join", json.toString())
            }
            needUpdate -> {
                ToastUtils.showShortRes(R.string.not_support_please_update)
            }
        }
    }

    /**
     * Only when fullScreen is true: the Rect has left and right at zero, top from
     * pxToDipCurrent(140f) and bottom from the social_game_mini_bottom dimension. A false or null
     * fullScreen gives an all-zero Rect.
     */
    fun getPvpGameRect(): Rect {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[211].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8894)
            if (result.isSupported) {
                return result.result as Rect
            }
        }
        return if (fullScreen == true) {
            val top = DisplayUtil.instance.pxToDipCurrent(140f)
            val bottom = GlobalRuntime.getResources().getDimensionPixelOffset(R.dimen.social_game_mini_bottom)
            Rect(0, top, 0, bottom)
        } else {
            Rect()
        }
    }

    /**
     * Returns true only when the quit dialog was shown, which needs a game that the current user
     * has joined. It returns false when there is no game or the user has not joined.
     */
    fun showQuitGameDialog(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[244].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9157)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        pvpGameInfo?.let {
            if (!it.isCurrentUserJoined()) {
                return false
            }
            KaraIphoneCommonDialog.Builder(context)
                .setMessage(context?.getString(R.string.pvp_quit_tips))
                .setNegativeButton(context?.getString(R.string.pvp_quit)) { view: View? ->
                    val switches4 = SwordSwitches.switches4
                    if (switches4 != null && ((switches4[263].toInt() shr 2) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 9307).isSupported
                    ) {
                        return@setNegativeButton
                    }
                    LogUtil.d(TAG, "QUIT")

                    // Quit leaves the room only when there is no RoomPvpService or it reports PvP
                    // as not running. While PvP runs, the Quit button only logs.
                    val service = QuariDorEventDispatcher.findService(RoomPvpService::class.java)
                    if (service == null || !service.isPvpRunning()) {
                        LogUtil.d(TAG, "showPvpPlayerExitRoomDialog QUIT true ")
                        val dispatcher =
                            QuariDorEventDispatcher.dispatcher
                        dispatcher?.exitRoom(false, "pvp player退出房间")

                        // After leaving, a banner URL from the enter parameters is URL-decoded and
                        // opened through the Router, then cleared, so it is opened at most once.
                        val bannerUrl = getRoomDataManager()?.getEnterParam()?.bannerUrl ?: ""
                        if (!TextUtils.isEmpty(bannerUrl)) {
                            Router.getInstance().build(UrlCodec.urlDecode(bannerUrl)).navigation()
                            getRoomDataManager()?.getEnterParam()?.bannerUrl = ""
                        }
                    }
                }
                .setPositiveButton(context?.getString(R.string.pvp_cancel)) { view: View? ->
                    val switches4 = SwordSwitches.switches4
                    if (switches4 != null && ((switches4[264].toInt() shr 3) and 1) > 0 &&
                        SwordProxy.proxyOneArg(view, null, 9316).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    LogUtil.d(TAG, "CANCEL")
                }
                .create()
                ?.show()
            return true
        }
        return false
    }

    /**
     * setAgainKey ties this dialog to AGAIN_TIP_KEY, the same key onCreatePvpGame reads from
     * AgainPreferences. When that state is 1, onCreatePvpGame skips this dialog and creates the
     * game directly.
     */
    fun showCreateGameDialog(gameId: String, name: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[228].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, name), this, 9029)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "showCreateGameDialog gameId = $gameId")

        KaraIphoneCommonDialog.Builder(context)
            .setMessage(context?.getString(R.string.pvp_create_tips, name))
            .setType(2)
            .setAgainKey(AGAIN_TIP_KEY)
            .setNegativeButton(context?.getString(R.string.pvp_create_activity)) { view: View? ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[261].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, gameId, view), null, 9295).isSupported
                ) {
                    return@setNegativeButton
                }
                LogUtil.d(TAG, "CREATE")
                // Create goes through createPvpGame, which still applies the canSwitchGame gate.
                createPvpGame(gameId)
            }
            .setPositiveButton(context?.getString(R.string.pvp_cancel)) { view: View? ->
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[261].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(view, null, 9296).isSupported
                ) {
                    return@setPositiveButton
                }
                LogUtil.d(TAG, "CANCEL")
            }
            .create()
            ?.show()
    }

    /**
     * Reports the shown game at most once per room: the RoomExitService guest map must hold false
     * for the room id. The entry is then set to true, the report is sent and
     * RoomPvpService.setGameState(2) is called.
     */
    fun reportPvpGameShown() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[212].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8898)
            if (result.isSupported) {
                return
            }
        }
        getRoomDataManager()?.getRoomId()?.let {
            val channelService = QuariDorEventDispatcher.dispatcher?.findService(
                RoomExitService::class.java
            )
            // A missing map entry gives null, which is not equal to false, so a room with no entry
            // is never reported here; only an explicit false triggers the report.
            if (channelService?.getGuestMap()?.get(it) == false) {
                QuariDorEventDispatcher.dispatcher?.findService(
                    RoomExitService::class.java
                )?.getGuestMap()?.put(it, true)
                EvbeRoHub.reporter.reportPvpGame(
                    pvpGameInfo?.getGameAppid(),
                    pvpGameInfo?.getGameRoundId(),
                    pvpGameInfo?.isCurrentUserJoined(),
                    pvpGameInfo?.getPvpState()
                )
                QuariDorEventDispatcher.dispatcher?.findService(
                    RoomPvpService::class.java
                )
                    ?.let { channel -> channel.setGameState(2) }
            }
        }
    }

    /**
     * Null when no dispatcher exists. Every caller in this class uses safe calls, so a null
     * manager turns the dependent step into a no-op.
     */
    fun getRoomDataManager(): QuariDorDataManager? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[208].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8869)
            if (result.isSupported) {
                return result.result as QuariDorDataManager?
            }
        }
        return QuariDorEventDispatcher.dispatcher?.dataManager
    }

    /**
     * After release, sayHiHandler is null, so scheduleSayHi can no longer queue the tip.
     * pvpGameInfo and webView are not cleared here.
     */
    fun release() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[257].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9257)
            if (result.isSupported) {
                return
            }
        }
        sayHiHandler?.removeCallbacksAndMessages(null)
        autoJoin = false
        sayHiHandler = null
    }

    /**
     * May be called from any thread. The whole update is posted to the UI thread, so pvpGameInfo
     * is changed there and the listener callbacks run there.
     */
    override fun updatePvpGameInfo(
        info: String?,
        hasPvp: Boolean,
        ratio: Float?,
        fromIm: Boolean
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[208].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, hasPvp, ratio, fromIm), this, 8871)
            if (result.isSupported) {
                return
            }
        }
        ThreadUtils.runOnUiThread {
            val switches = SwordSwitches.switches4
            if (switches != null && ((switches[257].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fromIm, info, hasPvp, this, ratio), null, 9262).isSupported
            ) {
                return@runOnUiThread
            }
            LogUtil.d(TAG, "updatePvpGameInfo fromIm = $fromIm ; info = $info")
            // The previous reference is kept so that opening (null to non-null) and closing
            // (non-null to none) can be told apart after the update.
            val oldGameInfo = pvpGameInfo
            if (hasPvp) {
                // The open notification needs both no previous game and a non-null info. A hasPvp
                // update with a null info only re-applies ratio to an existing game.
                if (oldGameInfo == null && info != null) {
                    LogUtil.i(
                        TAG,
                        "updatePvpGameInfo notifyPvpGameState pvpGame open"
                    )
                    mIPvpGameStateListener.onStateChanged(true)
                }
                // The joined flag is read before the merge and compared after it. For example,
                // false before and true after calls onGuideClicked, and true before and false
                // after calls onGuideDismissed.
                val old = pvpGameInfo?.isCurrentUserJoined() ?: false
                updateGameInfo(info)
                pvpGameInfo?.setRatio(ratio)
                getRoomDataManager()?.setPvpGameInfo(pvpGameInfo)
                // If there is still no game after the update, old (false) differs from null, but
                // the let below is skipped, so no guide callback fires.
                if (old != pvpGameInfo?.isCurrentUserJoined()) {
                    pvpGameInfo?.let {
                        LogUtil.i(
                            TAG,
                            "updatePvpGameInfo playerState join: ${it.isCurrentUserJoined()}"
                        )
                        if (it.isCurrentUserJoined()) {
                            mIPvpGameStateListener.onGuideClicked()
                        } else {
                            mIPvpGameStateListener.onGuideDismissed()
                        }
                    }
                }
                // RoomShareService gets the player count as its tab index. The close branch sets
                // it to null.
                pvpGameInfo?.let {
                    val tabIndex = it.getPlayerCount()
                    val roomShareService = QuariDorEventDispatcher.findService(
                        RoomShareService::class.java
                    )
                    roomShareService?.let { r ->
                        r.setTabIndex(Integer.valueOf(tabIndex))
                    }
                }
            } else {
                // The toast, the close notification and hiding the game UI happen only when a game
                // existed. The local and data-manager copies are cleared in either case.
                if (oldGameInfo != null) {
                    LogUtil.i(
                        TAG,
                        "updatePvpGameInfo notifyPvpGameState pvpGame close"
                    )
                    ToastUtils.showShortRes(R.string.party_game_game_closed)
                    mIPvpGameStateListener.onStateChanged(false)
                    adjustPvpUI(false)
                }
                pvpGameInfo = null
                getRoomDataManager()?.setPvpGameInfo(null)
                val roomShareService = QuariDorEventDispatcher.findService(
                    RoomShareService::class.java
                )
                roomShareService?.let { r ->
                    r.setTabIndex(null)
                }
            }
            // Outside the singpal flavor, PvpGameService gets the new info, which is null after a
            // close. In the singpal flavor nothing is forwarded.
            if (!CallbackHub.isSingpalFlavor()) {
                val service = QuariDorEventDispatcher.findService(PvpGameService::class.java)
                service?.updatePvpGameInfo(pvpGameInfo, ratio)
            } else {
                LogUtil.w(
                    TAG, "do not dispatch game info to zego game in singpal"
                )
            }
            // Runs after every update, open or close, followed by a refresh of the bottom bar.
            reportPvpGameShown()
            QuariDorEventDispatcher.dispatcher?.findService(
                PartyBottomViewService::class.java
            )?.updateBottomView()
        }
    }

    /**
     * Queues the say-hi tip 30000 ms ahead. This needs a joined game, an existing handler with no
     * tip already pending, and the missingGuide60 flag still set. After release the handler is
     * null, hasMessages gives null instead of false, and nothing is queued.
     */
    fun scheduleSayHi() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[246].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9170)
            if (result.isSupported) {
                return
            }
        }
        pvpGameInfo?.let {
            if (it.isCurrentUserJoined() && sayHiHandler?.hasMessages(MSG_SHOW_SAY_HI) == false) {
                if (GuideTipsManager.getInstance().missingGuide60) {
                    sayHiHandler?.sendEmptyMessageDelayed(MSG_SHOW_SAY_HI, 30000)
                }
            }
        }
    }

    // Shows the say-hi tip above the bottom mic icon once the delayed message fires.
    private var sayHiHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper. The tip is shown only when the bottom bar's mic icon exists and
        // is visible. In that case missingGuide60 is cleared first, so scheduleSayHi will not
        // queue it again. A hidden icon leaves the flag set, so a later schedule can retry.
        override fun handleMessage(msg: Message) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[167].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(msg, this, 8538)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.d(
                TAG, "sayHiHandler run"
            )
            if (msg.what == MSG_SHOW_SAY_HI) {
                QuariDorEventDispatcher.dispatcher?.let { dispatcher ->
                    val bottomService = dispatcher.findService(PartyBottomViewService::class.java)
                    val anchor = bottomService?.micIconView
                    if (anchor != null && anchor.visibility == View.VISIBLE) {
                        GuideTipsManager.getInstance().missingGuide60 = false
                        // The tip points at the mic icon, can be cancelled, and sets
                        // durationMillis to 3000.
                        GuideItem().apply {
                            this.anchor = anchor
                            this.guideType = GuideType.Center_Down
                            this.style = GuideStyle.WHITE
                            this.label = context?.getString(R.string.pvp_say_hi)
                            this.isCancelable = true
                            this.durationMillis = 3000
                        }.let { sayHiItem ->
                            UserTipsGuideDialog(context).also {
                                it.addTip(sayHiItem)
                                it.showGuide()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the room's current settings from getRoomInfo back through modifyFriendKtv with the
     * given mode and the 128L value. It does nothing when there is no room info or the room id is
     * null or empty.
     */
    fun openKtvRoom(mode: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[254].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(mode, this, 9239)
            if (result.isSupported) {
                return
            }
        }
        getRoomDataManager()?.getRoomInfo()?.let {
            if (!it.strRoomId.isNullOrEmpty()) {
                // The listener is passed in a WeakReference. mRoomModifyListener is a field, so it
                // stays reachable as long as this control does.
                QuariDorBusiness.modifyFriendKtv(
                    it.strRoomId, it.iKTVRoomType, it.strEnterRoomPassword,
                    it.strFaceUrl, it.strName, it.strNotification, 128L,
                    it.iEnterRoomAuthorityType, null, null, it.iFirstEmptyAdminTime, mode,
                    WeakReference<BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq>>(mRoomModifyListener)
                )
            }
        }
    }

    /**
     * On success, asks RoomExitService to remove guest 268369920L. Errors are only logged.
     */
    private val mRoomModifyListener = object : BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq>() {
        override fun onSuccess(
            response: FriendKtvModifyRsp,
            request: FriendKtvModifyReq,
            msg: String?
        ) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[166].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, msg), this, 8535)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.d("BusinessNormalListener", "mRoomModifyListener onSuccess")
            val roomExitService = QuariDorEventDispatcher.findService(
                RoomExitService::class.java
            )
            roomExitService?.let { service ->
                service.removeGuest(268369920L)
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[166].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 8529)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.d("BusinessNormalListener", " mRoomModifyListener onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * Builds one chat message of type 1000 and subtype 4. Its actor is the current user, taken
     * from selfUserProfile with uid 0 when the profile is missing. The message is handed as a
     * one-item list to PartyChatService.addChatMessage, and then the congrats report is sent.
     */
    fun sendCongratsMessage(name: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[251].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(name, this, 9215)
            if (result.isSupported) {
                return
            }
        }
        ArrayList<PkMessageBody>().let {
            val message = PkMessageBody().also { msgBody ->
                val roomMessage = msgBody.roomMessage
                roomMessage.setType(1000)
                roomMessage.setSubType(4)
                val profile = getRoomDataManager()?.selfUserProfile
                val userInfo = RoomUserInfo().apply {
                    this.nick = profile?.userName
                    this.uid = profile?.userId ?: 0L
                }
                roomMessage.setActUser(userInfo)
                // The text is a fixed emoji prefix followed by pvp_congratulations_tips formatted
                // with the winner name.
                roomMessage.setText("\uD83C\uDF89 ${context?.getString(R.string.pvp_congratulations_tips, name)}")
                roomMessage.setButtonBean(
                    CommonDataBean().apply {
                        this.name = context?.getString(R.string.pvp_congratulations)
                        this.count = 4
                        // The button label repeats the button name followed by the winner name,
                        // for example "<congrats text> Alex".
                        this.label = "${context?.getString(R.string.pvp_congratulations)} $name"
                    }
                )
            }
            message.also { msg -> it.add(msg) }
            QuariDorEventDispatcher.findService(PartyChatService::class.java)?.addChatMessage(it)
            EvbeRoHub.reporter.reportPvpCongrats()
        }
    }

    /**
     * Like sendCongratsMessage but with subtype 3, a join tip text and a play button that has
     * count 3 and no label. After adding the message to chat, it sends the join report.
     */
    fun sendPlayerJoinMessage() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[247].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 9180)
            if (result.isSupported) {
                return
            }
        }
        val message = PkMessageBody().also {
            it.roomMessage.let { msgBody ->
                msgBody.setType(1000)
                msgBody.setSubType(3)

                // The let runs even for a null profile: the user info then has a null nick and uid
                // 0.
                getRoomDataManager()?.selfUserProfile.let { profile ->
                    val userInfo = RoomUserInfo()
                    userInfo.nick = profile?.userName
                    userInfo.uid = profile?.userId ?: 0L

                    msgBody.setActUser(userInfo)
                }
                msgBody.setText("\uD83D\uDD79\uFE0F ${context?.getString(R.string.pvp_player_join_tips)}")
                msgBody.setButtonBean(
                    CommonDataBean().apply {
                        this.name = context?.getString(R.string.pvp_play)
                        this.count = 3
                    }
                )
            }
        }
        QuariDorEventDispatcher.findService(PartyChatService::class.java)?.addChatMessage(
            arrayListOf(message))
        EvbeRoHub.reporter.reportPvpJoin()
    }

    /**
     * The winner name comes from the message's "WinnerNicknames" extension and falls back to the
     * actor's nick, then to an empty string, before the congrats message is built.
     */
    fun showCongratsIm(roomSysMessage: PkMessageBody) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[250].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(roomSysMessage, this, 9205)
            if (result.isSupported) {
                return
            }
        }
        val conValue = roomSysMessage.roomMessage.mapExt?.get("WinnerNicknames")
            ?: roomSysMessage.roomMessage.actUser?.nick
        LogUtil.d(
            TAG,
            "showCongratsPvpGameIm conValue = $conValue"
        )

        sendCongratsMessage(conValue ?: "")
    }

    /**
     * Handles actions sent by the game page. Action names not listed here are ignored. The reply
     * branches send their JSON to the callback name the page supplied.
     */
    fun handleBridgeGameAction(action: String, data: Intent, callback: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[224].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(action, data, callback), this, 8994)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(
            TAG, "handleBridgeGameAction action = $action"
        )
        when (action) {
            "wsgame_usercard" -> {
                val gameAppId = data.getStringExtra("gameAppId")
                val openid: String? = data.getStringExtra("openid")
                // Looks up only this single openid. userCardListener reads the first openid back
                // from the request and opens that user's card.
                if (gameAppId != null && openid != null) {
                    val openidList: MutableList<String> = mutableListOf<String>()
                    openidList.add(openid)
                    PvpGameRequests.openid2Uid(
                        gameAppId,
                        openidList,
                        WeakReference(userCardListener)
                    )
                }
            }
            "wsgame_init" -> {
                // A pending autoJoin is used once: join, then clear it. Without it, a join invite
                // is posted to chat when the game has empty seats and getStatus2() is not 1. For
                // example, a null seat count counts as 0 and posts nothing.
                if (autoJoin) {
                    joinPvpGame()
                    autoJoin = false
                } else {
                    if ((pvpGameInfo?.getEmptySeats() ?: 0) > 0 && pvpGameInfo?.getStatus2() != 1) {
                        sendPlayerJoinMessage()
                    }
                }
            }
            "wsgame_beforeJoin" -> {
                val json = JSONObject()
                json.put("action", "wsgame_beforeJoin")
                json.put("code", 0)
                Util.execEventCallback(true, webView, callback, json.toString())
            }
            "wsgame_afterJoin" -> {
                // Applies for the mic only after a join reported as "true", when isFlagOne holds
                // and the user is known not to be on a normal mic. A null data manager gives null,
                // not false, so no request is made.
                if (data.getStringExtra("success") == "true" && pvpGameInfo?.isFlagOne() == true && getRoomDataManager()?.isSelfOnNormalMic() == false) {
                    QuariDorEventDispatcher.findService(PartyMikeService::class.java)?.requestMicApply()
                }
            }
            "wsgame_beforeLeave" -> {
                // Only when isFlagTwo is false does the mic-off request run and the reply get sent
                // from its callback. With the flag true or no game, this branch sends no reply.
                if (pvpGameInfo?.isFlagTwo() == false) {
                    QuariDorEventDispatcher.findService(PartyMikeService::class.java)?.requestMicOffByMyself(
                        0, "pvp游戏下麦", true, 1) { result: Int, resultMsg: String? ->
                        val switches = SwordSwitches.switches4
                        if (switches != null && ((switches[166].toInt() shr 2) and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(result, resultMsg), this, 8531).isSupported
                        ) {
                            return@requestMicOffByMyself
                        }
                        LogUtil.d(
                            TAG, "pvpDisconnectMic result = $result resultMsg = $resultMsg"
                        )
                        val json = JSONObject()
                        json.put("action", "wsgame_beforeLeave")
                        // Any nonzero result from the mic-off call is reported to the page as code
                        // -1, and zero as code 0, together with the result message.
                        json.put("code", if (result != 0) -1 else 0)
                        json.put("msg", resultMsg)
                        Util.execEventCallback(true, webView, callback, json.toString())
                    }
                }
            }
            "wsgame_afterLeave" -> {
                // Acknowledges the leave with code 0 and does no other work.
                val json = JSONObject()
                json.put("action", "wsgame_afterLeave")
                json.put("code", 0)
                Util.execEventCallback(true, webView, callback, json.toString())
            }
        }
    }

    private val destroyGameListener = object : ProtobufResponseHandler<PvpGameManageOuterClass.DestroyGameRsp>() {
        override fun onResponse(request: Request?, data: PvpGameManageOuterClass.DestroyGameRsp?): Boolean {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[165].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 8525)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            TODO("Not yet implemented")
        }

        override fun onError(
            request: Request?,
            errCode: Int,
            msg: String?
        ): Boolean {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[166].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, msg), this, 8530)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Shows the server's message, or the generic change-failed string when the message is
            // null or empty.
            ToastUtils.showShort(
                if (msg.isNullOrEmpty()) GlobalRuntime.getResources()
                    .getString(R.string.party_change_game_failed) else msg
            )
            return false
        }
    }

    /**
     * Handed by WeakReference to switchGame; the field keeps it reachable. A response needs no
     * action. An error shows the server message or the generic change-failed string.
     */
    private val switchGameListener: ProtobufResponseHandler<PvpGameManageOuterClass.SwitchGameRsp> =
        object : ProtobufResponseHandler<PvpGameManageOuterClass.SwitchGameRsp>() {
            override fun onResponse(
                request: Request?,
                data: PvpGameManageOuterClass.SwitchGameRsp?
            ): Boolean {
                return true
            }

            override fun onError(
                request: Request?,
                errCode: Int,
                errMsg: String?
            ): Boolean {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[167].toInt() shr 0) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 8537)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                ToastUtils.showShort(
                    if (errMsg.isNullOrEmpty()) GlobalRuntime.getResources()
                        .getString(R.string.party_change_game_failed) else errMsg
                )
                return false
            }
        }

    /**
     * The game id comes from the data manager's stored game info, not from pvpGameInfo. An empty
     * id returns quietly. A local game whose getStatus2() is 1 is refused with a toast. Otherwise
     * the destroy request is sent without a listener, provided the room and show ids exist.
     */
    fun destroyPvpGame(tag: PvpGameTag? = null) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[219].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(tag, this, 8955)
            if (result.isSupported) {
                return
            }
        }
        val gameId = getRoomDataManager()?.getPvpGameInfo()?.getGameAppid() ?: ""

        LogUtil.d("PvpGameControl", "destroyPvpGame gameId = $gameId")
        if (TextUtils.isEmpty(gameId)) {
            return
        }
        pvpGameInfo?.getStatus2()?.let {
            if (it == 1) {
                ToastUtils.showShortRes(R.string.party_change_game_failed)
                return
            }
        }

        getRoomDataManager()?.let {
            it.getRoomId()?.let { roomId ->
                it.getShowId()?.let { showId ->
                    PvpGameRequests.destroyGame(
                        roomId,
                        showId,
                        gameId,
                        null
                    )
                }
            }
        }
    }

    /** Invites [uid] to the room's PvP game; without a game, room or show id no request is made. */
    fun inviteJoin(uid: Long) {
        // Unlike destroyPvpGame, this reads the game id from the local pvpGameInfo, so it returns
        // before any request while no game detail has arrived.
        val gameId = pvpGameInfo?.getGameAppid() ?: return
        getRoomDataManager()?.let {
            it.getRoomId()?.let { roomId ->
                it.getShowId()?.let { showId ->
                    PvpGameRequests.inviteJoinGame(roomId, showId, gameId, uid, null)
                }
            }
        }
    }

    /**
     * Creation needs a data manager, a passing canSwitchGame, and both room and show ids.
     * openKtvRoom(2) is called right after the request is sent, without waiting for any response,
     * because no listener is passed.
     */
    fun createPvpGame(gameId: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[230].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 9048)
            if (result.isSupported) {
                return
            }
        }
        getRoomDataManager()?.let {
            LogUtil.d(
                TAG, "createPvpGame invoke gameId = $gameId "
            )
            if (canSwitchGame(gameId)) {
                it.getRoomId()?.let { roomId ->
                    it.getShowId()?.let { showId ->
                        PvpGameRequests.createGame(
                            roomId,
                            showId,
                            gameId,
                            null
                        )
                        openKtvRoom(2)
                    }
                }
            }
        }
    }

    /**
     * True only for a room whose data manager reports the solo game type and a gameId other than
     * "100001". For example, "100001" always gives false, while a null gameId in a solo room gives
     * true.
     */
    fun canSwitchGame(gameId: String?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[242].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 9144)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return getRoomDataManager()?.isSoloGameType() == true && "100001" != gameId
    }

    /**
     * Applies the same gate and id checks as createPvpGame. Failures are reported to the user by
     * switchGameListener.
     */
    fun switchPvpGame(gameId: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[243].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 9148)
            if (result.isSupported) {
                return
            }
        }
        getRoomDataManager()?.let {
            LogUtil.d(
                TAG, "switchPvpGame invoke gameId = $gameId "
            )
            if (canSwitchGame(gameId)) {
                it.getRoomId()?.let { roomId ->
                    it.getShowId()?.let { showId ->
                        PvpGameRequests.switchGame(
                            roomId, showId, gameId,
                            WeakReference(switchGameListener)
                        )
                    }
                }
            }
        }
    }

    /**
     * autoJoin is set before any check, so it stays set even when the call returns early. The
     * steps are: drop a null gameId, ignore the game already running, then branch on the data
     * manager's game state. State 0 shows the switch dialog, state 1 refuses, any other value is
     * logged, and a null state takes the create path.
     */
    fun onCreatePvpGame(
        gameId: String?,
        config: Long?,
        name: String?,
        needAutoJoin: Boolean = true
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[216].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, config, name, needAutoJoin), this, 8931)
            if (result.isSupported) {
                return
            }
        }
        this.autoJoin = needAutoJoin
        // Counts mics including the host. Any occupant at all makes hasOnMike true.
        val hasOnMike = (getRoomDataManager()?.getMikeCountWithHost() ?: 0) > 0
        val curGameState = getRoomDataManager()?.getPvpGameState()
        val curDetsId = getRoomDataManager()?.getPvpGameInfo()?.getGameAppid() ?: ""
        LogUtil.i(
            TAG,
            "createPvpGame gameId = $gameId, mCurGameId = $curDetsId curGameState = $curGameState config = $config, hasOnMike = $hasOnMike; mCurPvpGame = ${pvpGameInfo?.getGameAppid()}"
        )
        if (gameId == null) {
            return
        }
        if (gameId == curDetsId) {
            LogUtil.i(TAG, "createPvpGame sameGameId")
            return
        }

        if (curGameState != null) {
            if (curGameState == 0) {
                showSwitchGameDialog(gameId, name, curDetsId)
            } else if (curGameState == 1) {
                showCannotSwitchGame()
            } else {
                LogUtil.e(TAG, "createPvpGame gameid = $gameId state error")
            }
        } else {
            // The Long config is truncated to Int, and null becomes 0. The create dialog is shown
            // only when allow holds and the again state is not 1. For example, no one on mic and
            // checkFlagTwo true gives allow false, so the game is created at once without a
            // dialog.
            val confInt = config?.toInt() ?: 0
            val allow = (hasOnMike && PvpGameInfo.checkFlagOne(confInt)) || !PvpGameInfo.checkFlagTwo(confInt)
            if (!allow || KaraIphoneCommonDialog.AgainPreferences.getAgainState(
                    AGAIN_TIP_KEY
                ) == 1
            ) {
                createPvpGame(gameId)
            } else {
                showCreateGameDialog(gameId, name)
            }
        }
    }

    /**
     * fullScreen is stored for getPvpGameRect. Only a true value shows the game UI here; false or
     * null does not hide it.
     */
    override fun setWebView(webView: View?, isFullScreen: Boolean?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[214].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(webView, isFullScreen), this, 8915)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "setWebView $webView,isFullScreen=$isFullScreen")
        // Any view that is not a RalroZaWebView is stored as null. The web join and the bridge
        // replies then have no target.
        this.webView = webView as? RalroZaWebView
        this.fullScreen = isFullScreen

        if (isFullScreen == true) {
            adjustPvpUI(true)
        }
    }

    /**
     * Showing makes the game container visible and sets its display ratio to 2 when it is a
     * PartySocialPvpGameContainer. It also points the song service's play progress at that
     * container and sets chat filter 0. Hiding reverses this: the container is set to GONE, the
     * song service moves to the next song and chat filter 1 is set.
     */
    fun adjustPvpUI(show: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[209].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(show, this, 8877)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG, "adjustPvpUI show = $show"
        )
        if (show) {
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.findViewById<View>(
                R.id.fl_evvivo_station_container
            )?.apply {
                visibility = View.VISIBLE
                if (this is PartySocialPvpGameContainer) {
                    setDisplayRatio(2f)
                }
            }
            QuariDorEventDispatcher.findService(KaraokeSongService::class.java)?.setPlayProgress(
                R.id.fl_evvivo_station_container)
            QuariDorEventDispatcher.findService(PartyChatService::class.java)?.setChatFilter(0)
        } else {
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.findViewById<View>(
                R.id.fl_evvivo_station_container
            )?.visibility = View.GONE

            QuariDorEventDispatcher.findService(KaraokeSongService::class.java)?.nextSong()
            QuariDorEventDispatcher.findService(PartyChatService::class.java)?.setChatFilter(1)
        }
    }

    /**
     * Turns the openid lookup started by "wsgame_usercard" into a user-card dialog. Both the
     * request's openid and the matching uid must be present, otherwise nothing is shown. The
     * dialog is opened on the UI thread over the dispatcher's current fragment.
     */
    private val userCardListener: ProtobufResponseHandler<GameAccountOuterClass.Openid2UidRsp> =
        object : ProtobufResponseHandler<GameAccountOuterClass.Openid2UidRsp>() {
            override fun onResponse(
                request: Request?,
                data: GameAccountOuterClass.Openid2UidRsp?
            ): Boolean {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[168].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 8549)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }

                val req = request?.pbReq as? GameAccountOuterClass.Openid2UidReq
                // The request list holds exactly the one openid added in handleBridgeGameAction,
                // so element 0 is the key for the response map.
                val openid = req?.openidsList?.get(0)
                val uid = data?.openid2UidsMap?.get(openid)
                LogUtil.d(
                    TAG,
                    "userCardListener onResponse openid = $openid uid = $uid"
                )
                uid?.let {
                    ThreadUtils.runOnUiThread {
                        val switches = SwordSwitches.switches4
                        if (switches != null && ((switches[170].toInt() shr 2) and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PvpGameControl, uid), null, 8563).isSupported
                        ) {
                            return@runOnUiThread
                        }
                        QuariDorEventDispatcher.dispatcher?.currentFragment()?.let {
                            getRoomDataManager()?.let { dataMgr ->
                                QuariDorUserInfoDialog.createDialogFromFragment(
                                    it,
                                    uid,
                                    dataMgr
                                )
                                .show()
                            }
                        }
                    }
                }
                return false
            }

            override fun onError(
                request: Request?,
                errCode: Int,
                errMsg: String?
            ): Boolean {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[169].toInt() shr 6) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 8559)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.d(
                    TAG,
                    "userCardListener onError errCode = $errCode, errMsg = $errMsg"
                )
                // After logging, the error handling is left to the base handler.
                return super.onError(request, errCode, errMsg)
            }
        }

    /**
     * AGAIN_TIP_KEY links the create dialog with the preference check in onCreatePvpGame.
     * MSG_SHOW_SAY_HI is the only message the say-hi handler acts on.
     */
    companion object {
        private const val TAG = "PvpGameControl"

        private const val AGAIN_TIP_KEY = "pvp_again_tip_key"

        private const val MSG_SHOW_SAY_HI = 1001
    }
}
