/*
 * Connects the game widgets of a party room to the native side. It polls the game list on a
 * main-looper Handler and also takes list updates from room IM, filters the entries and loads each
 * game's web page into the slot container registered for its position. Every incoming list goes
 * through handleGameCenterList, which keeps only newer data by sequence and time, hands PVP games
 * to imController, destroys hosts that are no longer listed and calls loadEvvivoUrl, which builds
 * the final URL and lets createWebView fetch the view in a coroutine. Web pages call back through
 * the protocol-listener methods to register, minimize, restore, leave or declare IM types, and
 * onImTypesCome fans room messages out to those declarations. registerViews must fill the slots
 * before any game can show; onEnterRoom starts polling and onExitRoom stops it.
 */
package com.ralroza.module_partylive_common.hippyinteract

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import debug.DebugConfig
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.kg.evvivo.loader.data.EvvivoIMMessageInfo
import com.tencent.kg.evvivo.loader.data.RoomUserInfo as EvvivoRoomUserInfo
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.webrouter.EvvivoUrlReplacer
import com.lordaren.base.util.JsonUtils
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.hippyinteract.modules.WSHGameModule
import com.ralroza.module_partylive_common.hippyinteract.modules.WSHIMModule
import com.ralroza.module_partylive_common.hippyinteract.widget.PartySocialPvpGameContainer
import com.cynora.common_.game_center.GameCenter
import com.cynora.common_.room_im_msg.RoomImMsg
import com.cynora.interface_.game_center.GameCenterOuterClass
import app.evvivo.login.EvvivoViewBridgeManager
import app.evvivo.callback.EvvivoRoomOpCallback
import app.evvivo.callback.EvvivoIMCallback
import app.evvivo.callback.ImTypeListener
import app.evvivo.callback.RoomInfoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import netconfig.CommandNameConverter
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler
import ralvibex.RoomMsg
import app.business.listener.RequestDispatcher
import service.ServiceLocator2
import app.torlalin.ThreadUtils2
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext

/**
 * 派对房游戏挂件（Web/Evvivo）与原生之间的交互控制
 */
class EvvivoNativeInteractControl(
    var activityRef: WeakReference<Activity?>,
    internal var imManagerListener: EvvivoRoomCallback?,
) : EvvivoUrlLoader<RoomMsg>, EvvivoIMCallback, EvvivoRoomOpCallback, CoroutineScope {
    /**
     * Held weakly so the controller does not keep the room's event callback alive. It gets
     * onGameInfo when a widget view is attached and onGameClose when a slot is emptied or hidden,
     * and only onExitRoom(false) clears it.
     */
    private var viewListenerRef: WeakReference<EvvivoEventCallback>? = null

    /**
     * Non-null only between startCyclePull and onExitRoom. onResponse posts its work onto this
     * handler, so a response that arrives after onExitRoom has nulled it is dropped and polling
     * does not restart.
     */
    @Volatile
    private var cyclePullHandler: Handler? = null
    /**
     * Receives PVP game details through updatePvpGameInfo and the PVP widget's web view through
     * setWebView; set from outside through setImController.
     */
    private var imController: EvvivoWebCallback? = null

    /**
     * Sequence of the last accepted game list. Together with curDataTime it lets
     * handleGameCenterList drop stale or repeated lists; onEnterRoom resets it to 0 so the first
     * list of a new room is taken.
     */
    @Volatile
    private var curSequence: Long = 0

    /**
     * Server time of the last accepted list, or the IM timestamp for IM updates. It also gates
     * handleGameIm, which ignores messages older than this value.
     */
    @Volatile
    private var curDataTime: Long = 0
    /**
     * The last accepted and filtered game list. The lookup helpers below search it by gameAppid as
     * a string, and updateGameList reads it as the previous list when it replaces failed entries.
     */
    private var gameList: MutableList<GameCenter.GameShowDetail?>? = null
    /**
     * roomId and showId are sent with each GetGameList poll; showId is also appended to PVP widget
     * URLs.
     */
    private var roomId: String? = null
    private var showId: String? = null
    /**
     * Only the value 1 lets identify-2 (PVP) games go to imController; with any other value
     * checkPvpGame removes them from the list.
     */
    private var partyType: Long? = 1
    /**
     * Appended as from_page on PVP widget URLs. It is never null: a null or empty argument to
     * onEnterRoom stores an empty string.
     */
    private var passback = ""
    /**
     * Polling period in seconds. onResponse replaces it only with server values above 5, so the
     * default of 10 stays until such a value arrives.
     */
    private var pullInterval = 10
    /**
     * Maps each viewKey to its slot container, filled by bindEvvivoViews and cleared on every exit.
     */
    private val viewGroupMap: HashMap<String, ViewGroup> = HashMap()
    /**
     * Keyed by gameAppid as a string, one host per loaded widget. Insertion order decides the
     * order in which showAllViews reattaches hosts and notifyMinimizeState notifies them. Hosts
     * stay here while their view is swapped; only onLeave, onExitRoom(false) and
     * handleGameCenterList remove them.
     */
    private val gameCollectionMap: LinkedHashMap<String, EvvivoLoaderHost> = LinkedHashMap()

    // 不属于某个游戏挂件的 IM 类型监听
    private val imHandlerList: ArrayList<EvvivoLoaderHost.DeclaredImType> = ArrayList()

    // 被区域屏蔽的游戏
    private val limitedAppIds = HashSet<Int>()
    /**
     * Uses the Main dispatcher, so every launch in this class (web view creation and limit checks)
     * runs its body on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Registers this controller with both protocol modules through weak references, so web pages
     * can reach it from construction on; onExitRoom(false) unregisters both.
     */
    init {
        LogUtil.d(TAG, "init activity = ${activityRef.get()?.localClassName}")
        WSHIMModule.setEvvivoIMProtocolListener(WeakReference(this))
        WSHGameModule.setEvvivoGameProtocolListener(WeakReference(this))
    }

    companion object {
        private const val TAG = "EvvivoNativeInteractControl"
        /**
         * Matches the first '&' or '?' in a built URL; loadEvvivoUrl replaces that first match
         * with '?' so the appended query is well formed.
         */
        private val URL_PARAM_PATTERN = Pattern.compile("[&?]")
    }

    /**
     * Parses the game's gameDetailJson into PvpGameInfo.GameDetail and returns true only when
     * game_vendor_id is 1. A null info, a parse failure or a missing vendor id all give false.
     */
    private fun isZegoVendor(info: GameCenter.GameShowDetail?): Boolean {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy's
        // result replaces the body; most methods below open with the same guard.
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[193].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(info, this, 30349)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var isZegoVendor = false
        info?.let {
            val pvpGameInfo: PvpGameInfo.GameDetail? = try {
                JsonUtils.fromJson(it.gameDetailJson, PvpGameInfo.GameDetail::class.java)
            } catch (e: Exception) {
                LogUtil.e("PvpGameInfo", "PvpGameInfo constructor error")
                e.printStackTrace()
                null
            }
            // Example: a vendor id of 1 gives true; a vendor id of 2, or a detail without the
            // field, gives false.
            isZegoVendor = pvpGameInfo?.game_vendor_id?.toInt() == 1
        }
        return isZegoVendor
    }

    /**
     * Runs only when checkZegoGame found nothing. With partyType 1, the first identify-2 game is
     * sent to imController and the method returns at once from inside forEach, so the removal step
     * and the final update below are skipped. With any other partyType, every identify-2 game is
     * removed from gameList and is never loaded as a widget.
     */
    private fun checkPvpGame() {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[195].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30361).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "checkPvpGameInfo -> mPartyType = $partyType")
        val removeList = mutableListOf<GameCenter.GameShowDetail?>()
        var have = false
        gameList?.run {
            forEach {
                LogUtil.d(TAG, "checkPvpGameInfo -> gameIdentify = ${it?.gameIdentify}")

                if (it != null && it.gameIdentify == 2) {
                    if (partyType == 1L) {
                        LogUtil.d(TAG, "checkPvpGameInfo have! gameAppid = ${it.gameAppid}")
                        imController?.updatePvpGameInfo(it.gameDetailJson, true)
                        have = true
                        return
                    } else {
                        removeList.add(it)
                    }
                }
            }

            // Removal waits until the loop has ended, because removing from the list while forEach
            // is walking it would break the iteration.
            removeList.filter { it != null }.forEach { remove(it) }
        }
        // Reached when no identify-2 game qualified, which includes the case where they were all
        // removed for another partyType; imController is then told to clear its PVP info.
        if (!have) {
            LogUtil.d(TAG, "checkPvpGameInfo have no!")
            imController?.updatePvpGameInfo(null, false)
        }
    }

    /**
     * 查找 Zego 的 PVP 游戏，找到则交给 imController 并从列表中移除
     * return 是否找到
     */
    private fun checkZegoGame(): Boolean {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[191].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30334)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var has = false
        var removeIndex = -1

        gameList?.let { list ->
            for (index in 0 until list.size) {
                val it = list[index]
                LogUtil.d(TAG, "checkPvpGameInfo hasZegoGame! gameAppid = ${it?.gameAppid}")
                // Besides identify 2, the entry must pass isZegoVendor and partyType must be 1.
                // The first such entry wins, and its displayRate is passed along as a Float.
                if (partyType == 1L && it != null && it.gameIdentify == 2 && isZegoVendor(it)) {
                    imController?.updatePvpGameInfo(it.gameDetailJson, true, it.displayRate.toFloat())
                    removeIndex = index
                    has = true
                    break
                }
            }
        }
        // The entry is removed by index after the loop. handleGameCenterList builds gameset from
        // gameList after this call, so the taken game is absent from it: an existing widget host
        // for that game is destroyed, and no widget is loaded for it.
        if (has) {
            gameList?.removeAt(removeIndex)
        }
        return has
    }

    /**
     * Copies the room message fields, including both user records when present, into an
     * EvvivoIMMessageInfo, serializes it to JSON and wraps it under the key messageInfo.
     * onImTypesCome calls it once for each matching listener.
     */
    private fun convertToEvvivoMap(message: RoomMsg): HippyMap {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[205].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(message, this, 30444)
            if (result.isSupported) {
                return result.result as HippyMap
            }
        }
        val evvivoMsg = EvvivoIMMessageInfo()
        evvivoMsg.iMsgType = message.iMsgType
        evvivoMsg.iMsgSubType = message.iMsgSubType
        evvivoMsg.strText = message.strText
        evvivoMsg.strRoomId = message.strRoomId
        evvivoMsg.strShowId = message.strShowId
        evvivoMsg.uTimeStamp = message.uTimestamp
        evvivoMsg.msgId = message.msgID
        evvivoMsg.jsonExt = message.mapEvvivoExt
        // A missing acting or affected user stays null in the result rather than becoming an empty
        // record.
        val actUser = message.stActUser?.let {
            EvvivoRoomUserInfo(it.uid, it.timestamp, it.nick, it.age, it.city, it.gender, it.level)
        }
        val effectUser = message.stEffectedUser?.let {
            EvvivoRoomUserInfo(it.uid, it.timestamp, it.nick, it.age, it.city, it.gender, it.level)
        }
        evvivoMsg.stActuser = actUser
        evvivoMsg.stEffectedUser = effectUser
        val jsonMap = JsonUtils.toJsonQuietly(evvivoMsg)
        return HippyMap().apply {
            pushString("messageInfo", jsonMap)
        }
    }

    /**
     * Called when re-entering a room that was left with hasExit. It reattaches each host's
     * existing content view to the slot named by its viewKey, so it only works after registerViews
     * has filled viewGroupMap again, because onExitRoom clears that map.
     */
    private fun showAllViews() {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[182].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30259).isSupported
        ) {
            return
        }
        gameCollectionMap.values.forEach { gameCollectionWrapper ->
            viewGroupMap[gameCollectionWrapper.viewKey]?.let {
                it.visibility = View.VISIBLE
                if (null == gameCollectionWrapper.contentView) {
                    // A host with no content view is skipped, and later hosts are still
                    // reattached.
                    return@let
                }
                // A view can have only one parent, so it is detached from its previous container
                // before addView; without this step addView would throw.
                if (null != gameCollectionWrapper.contentView?.parent) {
                    (gameCollectionWrapper.contentView?.parent as? ViewGroup)?.removeView(
                        gameCollectionWrapper.contentView,
                    )
                }
                it.addView(gameCollectionWrapper.contentView, ViewGroup.LayoutParams(-1, -1))
                // The host's container is updated so later code, such as loadEvvivoFail and the
                // bottom-slot check in handleGameCenterList, looks at the new slot.
                gameCollectionWrapper.container = it
                viewListenerRef?.get()?.onGameInfo(gameCollectionWrapper.viewKey)
            }
        }
    }

    /**
     * Marks the host open, then fetches a web view for the URL inside a main-dispatcher coroutine.
     * Because the fetch finishes later, the host may have left gameCollectionMap in the meantime;
     * the membership check below decides whether to attach the view or hand it back.
     */
    private fun createWebView(gameCollectionWrapper: EvvivoLoaderHost, gameIdUrl: String, isFullScreen: Boolean?) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[207].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameCollectionWrapper, gameIdUrl, isFullScreen), this, 30459).isSupported
        ) {
            return
        }
        // Cleared before the fetch so that handleGameCenterList does not start a second load for
        // this host while this one is running; loadEvvivoFail sets it again on failure.
        gameCollectionWrapper.isClosed = false
        launch {
            val webView = ServiceLocator2.getService(WebBridge::class).fetchWebRoute(
                activityRef.get(),
                gameIdUrl,
                WebBridge.WebConfig2.getDefault(),
            )

            webView?.viewId?.let {
                // The bridge callback is keyed by the view id, which is stored as sequence so
                // destroyEvvivoUrl can remove it.
                EvvivoViewBridgeManager.getInstance().addBridgeCallback(it.toInt(), gameCollectionWrapper.adapter)
            }

            // A null web view, or a web view without a view, counts as a failure and goes to
            // loadEvvivoFail.
            val view = webView?.view
            if (view != null) {
                LogUtil.d(TAG, "createWebView success")
                // try to make sure evvivoUrl is not closed
                if (gameCollectionMap.values.contains(gameCollectionWrapper)) {
                    gameCollectionWrapper.mSequence = webView?.viewId
                    gameCollectionWrapper.contentView = view
                    // The view goes into whatever container the host holds at this moment, which
                    // can differ from the one at launch if loadEvvivoUrl or showAllViews ran
                    // meanwhile.
                    gameCollectionWrapper.container?.addView(view, ViewGroup.LayoutParams(-1, -1))
                    // Only PVP hosts share their view with imController, together with the
                    // full-screen flag.
                    if (gameCollectionWrapper.isPvp) {
                        imController?.setWebView(view, isFullScreen)
                    }
                    viewListenerRef?.get()?.onGameInfo(gameCollectionWrapper.viewKey)
                } else {
                    // The host is no longer in the map: the bridge callback registered above is
                    // removed, and the view is passed to attachWebView with a null target instead
                    // of being shown.
                    LogUtil.w(TAG, "createWebView success but not")
                    webView?.viewId?.let {
                        EvvivoViewBridgeManager.getInstance().removeBridgeCallback(it)
                    }
                    ServiceLocator2.getService(WebBridge::class).attachWebView(null, view)
                }
            } else {
                loadEvvivoFail(gameCollectionWrapper)
            }
        }
    }

    /**
     * This method does not remove the host from gameCollectionMap; callers do that themselves.
     * minimizeGame and maximizeGame rely on the host staying in the map so that loadEvvivoUrl
     * reuses it.
     */
    override fun destroyEvvivoUrl(gameKey: String) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[202].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(gameKey, this, 30418).isSupported
        ) {
            return
        }
        val gameCollectionWrapper = gameCollectionMap[gameKey] ?: return
        LogUtil.d(TAG, "destroyEvvivoUrl gameKey = $gameKey  viewId: ${gameCollectionWrapper.viewKey}")
        // Every child of the slot is removed, not just this host's view, and the slot is hidden.
        viewGroupMap[gameCollectionWrapper.viewKey]?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        viewListenerRef?.get()?.onGameClose(gameCollectionWrapper.viewKey)
        gameCollectionWrapper.mSequence?.let {
            EvvivoViewBridgeManager.getInstance().removeBridgeCallback(it)
        }
        // The content view is passed to attachWebView with a null target, the same hand-off that
        // createWebView uses for a view it discards.
        ServiceLocator2.getService(WebBridge::class).attachWebView(null, gameCollectionWrapper.contentView)
        if (gameCollectionWrapper.isPvp) {
            imController?.setWebView(null)
        }
    }

    /**
     * Returns the gameDetailJson of the first non-null entry whose gameAppid, as a string, equals
     * gameId. It returns null for an empty id, a null or empty list, or no match; onRegister sends
     * the result to the page.
     */
    private fun getGameDetailJson(gameId: String?): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[220].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 30565)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        var result: String? = null
        val list = gameList
        if (!StringUtils.isEmpty(gameId) && !list.isNullOrEmpty()) {
            for (data in list) {
                if (data == null || !StringUtils.equalsNullable(gameId, data.gameAppid.toString())) {
                    continue
                } else {
                    result = data.gameDetailJson
                    break
                }
            }
        }
        return result
    }

    fun getImController(): EvvivoWebCallback? {
        return imController
    }

    /**
     * Returns the jumpUrl of the first entry whose gameAppid string equals gameId; onQuery loads
     * that URL.
     */
    private fun getViewKeyByGameId(gameId: String?): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[217].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 30542)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val list = gameList
        if (!StringUtils.isEmpty(gameId) && !list.isNullOrEmpty()) {
            for (appUXAxisData in list) {
                if (StringUtils.contentEquals(appUXAxisData?.gameAppid?.toString(), gameId)) {
                    return appUXAxisData?.jumpUrl
                }
            }
        }
        return null
    }

    /**
     * Finds the entry by gameAppid and turns its viewPosValue and jumpUrl into a slot key through
     * getViewKeyFromValue, so the result can be null even for a listed game.
     */
    private fun findViewKeyByGameId(gameId: String?): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[219].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 30554)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val list = gameList
        if (!StringUtils.isEmpty(gameId) && !list.isNullOrEmpty()) {
            for (gameInfo in list) {
                if (gameInfo != null && StringUtils.contentEquals(gameInfo.gameAppid.toString(), gameId)) {
                    return getViewKeyFromValue(gameInfo.viewPosValue, gameInfo.jumpUrl)
                }
            }
        }
        return null
    }

    /**
     * Returns the minimizeUrl of the first entry with a matching gameAppid; onSend loads it in
     * place of the game's normal page.
     */
    private fun getMinimizeUrlByGameId(gameId: String?): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[215].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 30527)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val list = gameList
        if (!StringUtils.isEmpty(gameId) && !list.isNullOrEmpty()) {
            for (appUXAxisData in list) {
                if (StringUtils.contentEquals(appUXAxisData?.gameAppid?.toString(), gameId)) {
                    return appUXAxisData?.minimizeUrl
                }
            }
        }
        return null
    }

    /**
     * Maps the page's minType string to a slot key: "1" and "2" give the two minimized keys, and
     * anything else, including null, gives null, which makes onSend answer game not found.
     */
    private fun getUrlByType(value: String?): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[221].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(value, this, 30574)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return when (value) {
            "1" -> {
                EvvivoViewConfig.viewKeyMinType1
            }
            "2" -> {
                EvvivoViewConfig.viewKeyMinType2
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the matching entry's displayRate as a Float, or null when nothing matches; onQuery
     * passes it on as the display ratio.
     */
    private fun getDisplayRateByGameId(gameId: String?): Float? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[219].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameId, this, 30559)
            if (result.isSupported) {
                return result.result as Float?
            }
        }
        val list = gameList
        if (!StringUtils.isEmpty(gameId) && !list.isNullOrEmpty()) {
            for (appUXAxisData in list) {
                if (appUXAxisData != null && StringUtils.contentEquals(appUXAxisData.gameAppid.toString(), gameId)) {
                    return appUXAxisData.displayRate.toFloat()
                }
            }
        }
        return null
    }

    /**
     * Decides which slot a game uses. The is_full query parameter of jumpUrl overrides the
     * position, and is_full=1 always means the full-screen slot. Otherwise viewPosValue 2, 4 and 8
     * pick the full-screen, bottom and position-8 slots, and any other value yields null, which
     * makes callers skip the game.
     */
    private fun getViewKeyFromValue(value: Int, jumpUrl: String): String? {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[221].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(value, jumpUrl), this, 30569)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        var viewKey: String? = null
        var isFull = 0
        // A URL that fails to parse leaves isFull at 0, so the game falls back to its
        // viewPosValue.
        try {
            val uri = Uri.parse(jumpUrl)
            isFull = if (StringUtils.equalsNullable(uri.getQueryParameter("is_full"), "1")) 1 else 0
        } catch (e: Exception) {
            LogUtil.e(TAG, "getViewKeyFromValue e=$e")
        }
        // is_full=1 时按全屏位置处理
        when (if (isFull == 1) 2 else value) {
            2 -> {
                viewKey = EvvivoViewConfig.viewKeyFullScreen
            }
            4 -> {
                viewKey = EvvivoViewConfig.viewKeyBottom
            }
            // Example: viewPosValue 8 with is_full=1 gives the full-screen key, while the same
            // value with is_full=0, or with no such parameter, gives viewKeyPos8.
            8 -> {
                viewKey = EvvivoViewConfig.viewKeyPos8
            }
            else -> {
            }
        }
        return viewKey
    }

    /**
     * Applies a game list from polling or from IM. An accepted list replaces gameList, routes PVP
     * games to imController, drops hosts whose game is gone, sets room visibility, and then loads
     * or refreshes each remaining game's widget.
     */
    private fun handleGameCenterList(
        seq: Long,
        dataTime: Long,
        list: MutableList<GameCenter.GameShowDetail?>,
        isFromIM: Boolean,
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[187].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(seq, dataTime, list, isFromIM), this, 30300).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "handleGameCenterList curSeq: $curSequence  seqId: $seq  curDataTime: $curDataTime  dataTime: $dataTime  size: ${list.size}  isFromIM: $isFromIM",
        )
        // Accepts a list when its sequence is higher, or when it is equal and has a newer
        // dataTime. Example with curSequence 5 and curDataTime 100: seq 6 is taken whatever its
        // time, seq 5 with time 101 is taken, and seq 5 with time 100 or any seq 4 is ignored.
        if (curSequence <= seq && (seq != curSequence || curDataTime < dataTime)) {
            curSequence = seq
            curDataTime = dataTime
            // updateGameList runs before this assignment, so its reads of this.gameList still see
            // the previous list.
            gameList = updateGameList(list)
            // A game claimed by checkZegoGame has already been removed from gameList, so it is
            // missing from gameset below and from the widget-loading loop.
            if (!checkZegoGame()) {
                checkPvpGame()
            }
            val gameset: MutableSet<String> = HashSet()
            gameList?.forEach {
                it?.run {
                    gameset.add(gameAppid.toString())
                }
            }
            // Hosts whose game has left the list are destroyed and removed through the iterator,
            // which allows removal during iteration. The two checks exclude each other, so an
            // entry is never removed twice.
            val iterator = gameCollectionMap.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!gameset.contains(next.key)) {
                    destroyEvvivoUrl(next.key)
                    iterator.remove()
                }
                // 底部位置的挂件已没有内容时一并销毁
                if (gameset.contains(next.key)) {
                    // A bottom-slot host whose game is still listed but whose container has no
                    // children is dropped, so the loop below treats the game as new and loads it
                    // again.
                    if ((next.value.container?.childCount ?: 0) == 0 && next.value.viewKey == EvvivoViewConfig.viewKeyBottom) {
                        destroyEvvivoUrl(next.key)
                        iterator.remove()
                    }
                }
            }
            // Any identify-3 game in the list makes this true; the value goes to setRoomVisible
            // every time a list is accepted.
            var isJustOneGame = false
            gameList?.forEach {
                if (it?.gameIdentify == 3) {
                    isJustOneGame = true
                }
            }
            imManagerListener?.setRoomVisible(isJustOneGame)
            gameList?.forEach {
                it?.run {
                    // 已经存在就不过滤按照规则位置显示到对应位置(只用替换数据就可以了)
                    val collection = gameCollectionMap[gameAppid.toString()]
                    val viewKey = getViewKeyFromValue(viewPosValue, jumpUrl)
                    // An existing host is only refreshed: a closed one, as left by loadEvvivoFail,
                    // is loaded again, and then every registered listener gets the new
                    // gameDetailJson. An existing host with a null viewKey only logs.
                    if (collection != null) {
                        if (viewKey != null) {
                            // 如果本来是Close，收到更新后开启
                            if (collection.isClosed) {
                                loadEvvivoUrl(
                                    gameAppid.toString(),
                                    viewKey,
                                    jumpUrl,
                                    gameIdentify == 2,
                                    displayRate.toFloat(),
                                    viewKey == EvvivoViewConfig.viewKeyFullScreen,
                                )
                            }
                            val gameInfo = HippyMap().apply {
                                pushString("gameInfo", gameDetailJson)
                            }
                            collection.listeners.forEach {
                                it?.get()?.onGameInfoUpdate(gameInfo)
                            }
                            return@run
                        }
                        LogUtil.d(TAG, "check wrong1 in load!")
                        return@run
                    } else if (viewKey == null) {
                        LogUtil.d(TAG, "check wrong2 in load!")
                        return@run
                    }
                    // Games recorded by a limit check are skipped. Nothing in this class removes
                    // entries from limitedAppIds, so a blocked game stays skipped for the lifetime
                    // of this controller.
                    if (!limitedAppIds.contains(it.gameAppid)) {
                        // New identify-3 games load only after a GameLimitCheck request made in a
                        // coroutine. A limited result records the game; an unlimited result calls
                        // onRoomExit on imManagerListener and loads the widget 3300 ms later on
                        // the main looper. No bytes or an unparsable reply leaves the game neither
                        // recorded nor loaded, so the next accepted list tries again.
                        if (it.gameIdentify == 3) {
                            launch {
                                val req = GameCenterOuterClass.GameLimitCheckReq.newBuilder()
                                    .setRoomId(roomId)
                                    .setGameAppid(it.gameAppid)
                                    .setGameIdentify(it.gameIdentify)
                                    .build()
                                val request = RequestKt("interface.game_center.GameCenter/GameLimitCheck", req)
                                val bytes: ByteArray? = request.sendDataAndGetPbbytes(null, false)
                                var rsp: GameCenterOuterClass.GameLimitCheckRsp? = null
                                if (bytes != null) {
                                    try {
                                        rsp = GameCenterOuterClass.GameLimitCheckRsp.parseFrom(bytes)
                                    } catch (e: InvalidProtocolBufferException) {
                                        LogUtil.w("RequestKt", "sendDataAndGetPb parse failed " + request.cmd, e)
                                    }
                                }
                                if (rsp != null) {
                                    if (DebugConfig.isDebug()) {
                                        ToastUtils.showShort("用户在当前房间看不了福袋 ${rsp.isLimit}")
                                    }
                                    LogUtil.i(
                                        TAG,
                                        "mGameLimitCheckListListener onResponse islimit: ${rsp.isLimit} ",
                                    )
                                    if (rsp.isLimit) {
                                        // 将被区域屏蔽的游戏记录到集合中
                                        limitedAppIds.add(it.gameAppid)
                                    } else {
                                        imManagerListener?.onRoomExit()
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                                // The delayed load uses the slot key computed when
                                                // the list arrived, not one recomputed after the
                                                // delay.
                                                loadEvvivoUrl(
                                                    it.gameAppid.toString(),
                                                    viewKey,
                                                    it.jumpUrl,
                                                    it.gameIdentify == 2,
                                                    it.displayRate.toFloat(),
                                                    viewKey == EvvivoViewConfig.viewKeyFullScreen,
                                                )
                                            },
                                            3300L,
                                        )
                                    }
                                }
                            }
                        } else {
                            // Other new games load at once into their slot, in full-screen mode
                            // whenever the slot is the full-screen one.
                            loadEvvivoUrl(
                                it.gameAppid.toString(),
                                viewKey,
                                it.jumpUrl,
                                it.gameIdentify == 2,
                                it.displayRate.toFloat(),
                                viewKey == EvvivoViewConfig.viewKeyFullScreen,
                            )
                        }
                    } else {
                        if (DebugConfig.isDebug()) {
                            ToastUtils.showShort("游戏 ${it.gameAppid} 屏蔽了")
                        }
                        LogUtil.d(TAG, "this game ${it.gameAppid} is in areablock")
                    }
                }
            }
            return
        }
        // Reached for stale lists; neither gameList nor any widget changes.
        LogUtil.e(TAG, "handleGameCenterList ignore because sequenceId is not valid")
    }

    // 收到游戏 IM 时替换对应游戏的详情 json
    fun handleGameIm(subType: Int, dataTime: Long, ext: Map<String, String>?) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[185].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(subType, dataTime, ext), this, 30285).isSupported
        ) {
            return
        }
        // Reads the new detail JSON and the game id from the IM extras; the id is read under the
        // key game_identify and compared with gameAppid. Nothing happens if either value is
        // missing or the message is older than curDataTime.
        val gameJson: String? = ext?.get("game_detail_json")
        val gameId: String? = ext?.get("game_identify")
        LogUtil.d(
            TAG,
            "handleGameIm $subType; gameId = $gameId; curDataTime = $curDataTime, dataTime = $dataTime; gameJson is ${if (null == gameJson) "null" else "not null"}",
        )
        // An equal time counts as current here, whereas handleGameCenterList needs a strictly
        // newer time for the same sequence. curDataTime is not advanced by this method.
        if (curDataTime <= dataTime) {
            if (gameJson != null && gameId != null) {
                if (gameList != null) {
                    var res = false
                    // A null entry before the match ends the method without reaching the log.
                    // Every matching entry, not only the first, is rebuilt with the new
                    // gameDetailJson. No listener is notified, so the new JSON reaches a page only
                    // through later lookups such as onRegister.
                    for (i in 0 until gameList!!.size) {
                        if (gameList?.get(i) == null) {
                            return
                        }
                        if (gameId == gameList!![i]!!.gameAppid.toString()) {
                            gameList!![i] = GameCenter.GameShowDetail.newBuilder().apply {
                                gameIdentify = gameList!![i]!!.gameIdentify
                                jumpUrl = gameList!![i]!!.jumpUrl
                                code = gameList!![i]!!.code
                                gameDetailJson = gameJson
                                minimizeUrl = gameList!![i]!!.minimizeUrl
                                viewPos = gameList!![i]!!.viewPos
                                gameAppid = gameList!![i]!!.gameAppid
                            }.build()
                            res = true
                        }
                    }
                    LogUtil.d(TAG, "handleGameIm result = $res")
                } else {
                    LogUtil.d(TAG, "handleGameIm mGameList = null")
                }
            }
        }
    }

    /**
     * Creates the polling handler once per room entry; it does not send the first request, which
     * onEnterRoom does. A null, destroyed or finishing activity leaves the handler null, so
     * onResponse and restartCyclePull do nothing.
     */
    private fun startCyclePull() {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[180].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30244).isSupported
        ) {
            return
        }
        if (cyclePullHandler == null) {
            if (activityRef.get()?.isDestroyed != false || activityRef.get()?.isFinishing != false) {
                return
            }
            cyclePullHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 != null && ((switches13[157].toInt() shr 3) and 1) > 0 &&
                        SwordProxy.proxyOneArg(msg, this, 30060).isSupported
                    ) {
                        return
                    }
                    // Message 10001 is the only one handled: it sends GetGameList for the current
                    // roomId and showId, and the answer arrives through getGameListListener.
                    if (msg.what == 10001) {
                        val req = GameCenterOuterClass.GetGameListReq.newBuilder().apply {
                            roomId = this@EvvivoNativeInteractControl.roomId
                            showId = this@EvvivoNativeInteractControl.showId
                        }.build()
                        val req2 = PbRequest(
                            CommandNameConverter.convert("GameCenter.GetGameList"),
                            req,
                        )
                        RequestDispatcher(req2, WeakReference(getGameListListener)).send()
                        LogUtil.d(
                            TAG,
                            "getGameCenterList cyclePullRunnable roomId= $roomId  showId= $showId",
                        )
                    }
                }
            }
        }
    }

    /**
     * Both callbacks keep the polling cycle going: an error reschedules at once with the current
     * interval, and a response reschedules after its list has been handled on the polling handler.
     */
    private val getGameListListener: ProtobufResponseHandler<GameCenterOuterClass.GetGameListRsp> =
        object : ProtobufResponseHandler<GameCenterOuterClass.GetGameListRsp>() {
            override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[159].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, msg), this, 30074)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.i(TAG, "mGetGameListListener error code: $errCode  msg: $msg")
                restartCyclePull()
                return super.onError(request, errCode, msg)
            }

            override fun onResponse(request: Request?, data: GameCenterOuterClass.GetGameListRsp?): Boolean {
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[157].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 30061)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.i(
                    TAG,
                    "mGetGameListListener onResponse size: " + data?.gameShowDetailListCount +
                        "  pullTime: " + data?.secPolling +
                        "  seqId: " + data?.sequence + "  curSeq: " + curSequence,
                )
                // The work is posted to the polling handler so that list handling runs on the main
                // looper and stops once onExitRoom has nulled the handler. restartCyclePull runs
                // even when data is null.
                cyclePullHandler?.post {
                    data?.run {
                        // Example: secPolling 30 gives a 30-second period, while secPolling 3 or 5
                        // keeps the previous period, which is 10 seconds by default.
                        if (data.secPolling > 5) {
                            pullInterval = data.secPolling
                        }
                        val list: MutableList<GameCenter.GameShowDetail?> =
                            ArrayList()
                        data.gameShowDetailListList?.let { details ->
                            for (detail in details) {
                                // 过滤当前 App 不可用的游戏
                                detail?.run {
                                    // Games not available in this app flavor are dropped before
                                    // handleGameCenterList sees them.
                                    if (isAvailableGame(detail)) {
                                        list.add(detail)
                                    }
                                }
                            }
                        }
                        // serverTime serves as the dataTime that is compared against curDataTime.
                        handleGameCenterList(data.sequence, data.serverTime, list, false)
                    }
                    restartCyclePull()
                }
                return true
            }
        }

    /**
     * All pending messages are removed first, so at most one 10001 pull is scheduled even when
     * both the error path and the response path call this. Example: pullInterval 10 schedules the
     * next pull after 10000 ms.
     */
    private fun restartCyclePull() {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[184].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30279).isSupported
        ) {
            return
        }
        cyclePullHandler?.removeCallbacksAndMessages(null)
        cyclePullHandler?.sendEmptyMessageDelayed(10001, pullInterval * 1000L)
    }

    /**
     * Changes the given list in place and returns it. The first pass removes null entries and any
     * entry whose viewPosValue was already seen, except the value 4, which may repeat. Example:
     * positions 2, 8, 2, 4, 4 keep the first 2, the 8 and both 4s.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateGameList(gameList: MutableList<GameCenter.GameShowDetail?>): MutableList<GameCenter.GameShowDetail?> {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[197].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameList, this, 30383)
            if (result.isSupported) {
                return result.result as MutableList<GameCenter.GameShowDetail?>
            }
        }
        if (gameList.isEmpty()) {
            return gameList
        }
        val viewPosList = gameList.iterator()
        val posList = HashSet<Int>()
        while (viewPosList.hasNext()) {
            val detail = viewPosList.next()
            if (detail != null) {
                LogUtil.i(
                    TAG,
                    "updateGameListData id = ${detail.gameIdentify} pos = ${detail.viewPosValue}",
                )
                if (!posList.add(detail.viewPosValue) && detail.viewPosValue != 4) {
                    viewPosList.remove()
                }
            } else {
                viewPosList.remove()
            }
        }
        LogUtil.d(TAG, "updateGameListData unrepeated size = ${gameList.size}")
        // code 不为 0 的数据用之前同一游戏的正常数据替换，找不到则丢弃
        for (i in gameList.indices) {
            val item = gameList[i]
            if (item != null && item.code != 0) {
                LogUtil.i(
                    TAG,
                    "updateGameListData gameInfo error Id: ${item.gameAppid}  code: ${item.code}",
                )
                // Only the previous accepted list is searched, so a game that has never arrived
                // with code 0 is dropped from this list.
                var findPreData = false
                this.gameList?.run {
                    for (preItem in this) {
                        if (preItem == null) {
                            continue
                        }
                        if (preItem.gameAppid == item.gameAppid && preItem.code == 0) {
                            findPreData = true
                            gameList[i] = GameCenter.GameShowDetail.newBuilder().apply {
                                gameIdentify = preItem.gameIdentify
                                jumpUrl = preItem.jumpUrl
                                minimizeUrl = preItem.minimizeUrl
                                viewPos = preItem.viewPos
                                gameDetailJson = preItem.gameDetailJson
                                code = preItem.code
                                gameAppid = preItem.gameAppid
                            }.build()
                            break
                        }
                    }
                }
                if (!findPreData) {
                    gameList[i] = null
                }
            }
        }
        // Dropped entries are nulled in the loop and removed afterwards, so the indices stay valid
        // while entries are replaced by position.
        gameList.removeAll(arrayOf<GameCenter.GameShowDetail?>(null))
        return gameList
    }

    /**
     * Shows a game in the slot named viewKey. It rewrites originUrl through EvvivoUrlReplacer,
     * reuses the game's existing host or creates one, builds the final URL and starts
     * createWebView. An unregistered viewKey only logs, and no host is stored.
     */
    override fun loadEvvivoUrl(
        gameKey: String,
        viewKey: String,
        originUrl: String,
        isPvp: Boolean,
        ratio: Float?,
        isFullScreenMode: Boolean?,
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[200].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(gameKey, viewKey, originUrl, isPvp, ratio, isFullScreenMode),
                this,
                30401,
            ).isSupported
        ) {
            return
        }
        val url = EvvivoUrlReplacer.replaceEvvivoUrl(originUrl)
        val gameId = gameKey
        LogUtil.d(
            TAG,
            "loadEvvivoUrl gameKey = $gameKey;viewKey = $viewKey ; ratio = $ratio; originUrl:$originUrl\r\n",
        )
        val view = viewGroupMap[viewKey]
        view?.run {
            visibility = View.VISIBLE
            // The display ratio is applied only for PVP games with a non-zero ratio, and only when
            // the slot is a PartySocialPvpGameContainer.
            if (isPvp && ratio != null && ratio != 0f) {
                (view as? PartySocialPvpGameContainer)?.setDisplayRatio(ratio)
            }
            // An existing host is reused together with its listeners and IM declarations, which is
            // how onSend and onQuery keep them across a reload.
            val collection =
                if (gameCollectionMap.containsKey(gameKey)) {
                    gameCollectionMap[gameKey] ?: EvvivoLoaderHost(
                        activityRef,
                        view,
                        viewKey,
                        url,
                        gameKey,
                        isPvp,
                    )
                } else {
                    EvvivoLoaderHost(
                        activityRef,
                        view,
                        viewKey,
                        url,
                        gameKey,
                        isPvp,
                    )
                }
            // roomType falls back to 1 when imManagerListener is null.
            val roomType = imManagerListener?.getRoomType() ?: 1
            // Non-PVP URLs get gameId and roomType, PVP URLs get showid and from_page. Each part
            // starts with '&', and the first '&' or '?' is then turned into '?'. Example:
            // page&gameId=7&roomType=1 becomes page?gameId=7&roomType=1, while page?a=1&gameId=7
            // keeps its existing '?'.
            val gameIdUrl = StringBuilder()
                .apply {
                    if (!isPvp) {
                        append(url)
                        append("&gameId=")
                        append(gameId)
                        append("&roomType=")
                        append(roomType)
                    } else {
                        append(url)
                        append("&showid=")
                        append(showId)
                        append("&from_page=")
                        append(passback)
                    }
                }
                .toString()
                .run {
                    URL_PARAM_PATTERN.matcher(this).replaceFirst("?")
                }

            LogUtil.d(
                TAG,
                "loadEvvivoUrl gameIdUrl=$gameIdUrl",
            )
            // The host is stored and pointed at this slot before the bottom check, so even a game
            // that is not rendered now is tracked. handleGameCenterList later drops a bottom host
            // whose container has become empty.
            gameCollectionMap.put(gameKey, collection)
            collection.container = this
            // The bottom slot holds a single web view: when it already has a child, the new game
            // is not rendered.
            if (this.childCount > 0 && viewKey == EvvivoViewConfig.viewKeyBottom) {
                LogUtil.i(
                    TAG,
                    "VIEW_KEY_BUTTOM exist  game $gameKey cannot add to webview",
                )
                return
            }
            createWebView(collection, gameIdUrl, isFullScreenMode)
        } ?: kotlin.run {
            LogUtil.d(TAG, "loadEvvivoUrl viewMap.get($viewKey) = null")
        }
    }

    /**
     * Backs every launch in this class by returning the context of the Main-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && ((switches[179].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 30233)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Stores the room identity and restarts polling; both ids must be non-null, otherwise nothing
     * changes. Sequence and time are reset to 0 so the first list for this room is accepted. With
     * hasExit, the kept hosts are reattached and told state 1. The handler is then created and a
     * pull is sent at once instead of after pullInterval.
     */
    fun onEnterRoom(
        hasExit: Boolean,
        roomId: String?,
        showId: String?,
        partType: Long,
        activity: Activity,
        passback: String? = null,
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[181].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hasExit, roomId, showId, partType, activity, passback),
                this,
                30252,
            ).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "onEnterRoom isFloat: $hasExit  roomId: $roomId   showId: $showId  passback: $passback",
        )
        if (roomId != null && showId != null) {
            this.roomId = roomId
            this.showId = showId
            partyType = partType
            this.passback = if (!StringUtils.isEmpty(passback)) {
                passback!!
            } else {
                ""
            }
            curSequence = 0
            curDataTime = 0
            // The weak reference is replaced so that startCyclePull checks this activity and newly
            // created hosts receive it.
            activityRef = WeakReference(activity)
            if (hasExit) {
                showAllViews()
                notifyMinimizeState(1)
            }
            startCyclePull()
            cyclePullHandler?.sendEmptyMessage(10001)
        } else {
            LogUtil.w(TAG, "onEnterRoom null wrong!!!")
        }
    }

    /**
     * true keeps every host and only tells listeners state 0; false destroys and forgets all
     * hosts, unregisters from both protocol modules and drops both callbacks. Polling stops in
     * both cases.
     */
    fun onExitRoom(boolean: Boolean) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[182].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(boolean, this, 30264).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onExitRoom isFloat: $boolean")
        cyclePullHandler?.removeCallbacksAndMessages(null)
        cyclePullHandler = null
        if (boolean) {
            notifyMinimizeState(0)
        } else {
            // destroyEvvivoUrl does not change the map, so the keys can be walked first and the
            // map cleared afterwards.
            gameCollectionMap.keys.forEach {
                destroyEvvivoUrl(it)
            }
            gameCollectionMap.clear()
            WSHGameModule.setEvvivoGameProtocolListener(null)
            WSHIMModule.setEvvivoIMProtocolListener(null)
            imManagerListener = null
            viewListenerRef = null
        }
        // The slot map is cleared in both cases, so bindEvvivoViews must run again before widgets
        // can be shown.
        viewGroupMap.values.forEach { view ->
            view.removeAllViews()
        }
        // IM declarations not tied to a game are dropped as well, so those listeners get no
        // messages until onBatchResult adds them again.
        imHandlerList.clear()
        viewGroupMap.clear()
    }

    /**
     * 挂件加载失败：标记为关闭，容器中没有内容时隐藏容器
     */
    private fun loadEvvivoFail(view: EvvivoLoaderHost) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[208].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 30466).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "loadEvvivoFail url = ${view.url} viewpos = ${view.viewKey}")
        // Setting isClosed makes the next accepted list in handleGameCenterList load this host
        // again.
        view.isClosed = true
        view.container?.run {
            // A container that still shows another view stays visible, and no close is reported.
            if (this.childCount <= 0) {
                view.container?.visibility = View.GONE
                viewListenerRef?.get()?.onGameClose(view.viewKey)
            }
        }
    }

    /**
     * Sends each host's listeners a map with the current roomId and the state; onExitRoom(true)
     * sends 0 and onEnterRoom with hasExit sends 1.
     */
    private fun notifyMinimizeState(state: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[197].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 30378).isSupported
        ) {
            return
        }
        gameCollectionMap.values.forEach {
            val map = HippyMap().apply {
                pushString("roomId", roomId)
                pushInt("state", state)
            }
            it.listeners.forEach {
                it?.get()?.onCurrentRoomMinimize(map)
            }
        }
    }

    /**
     * Runs ShowImMessageAction with the messages and this controller on the main thread.
     */
    override fun onMessagesReceived(strings: ArrayList<EvvivoIMMessageInfo>) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[211].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(strings, this, 30493).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            ShowImMessageAction(strings, this)()
        }
    }

    /**
     * Hands the ids to SendImMessageAction, run on the main thread with this controller.
     */
    override fun onMessagesRemoved(strings: ArrayList<String>) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[210].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(strings, this, 30488).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "sendIMMessage")
        ThreadUtils2.runOnMainThread {
            SendImMessageAction(strings, this)()
        }
    }

    /**
     * Drops every IM declaration whose listener is l, both on the game's host and in the list not
     * tied to any game. Declarations whose listener was already collected are left for
     * onImTypesCome to prune.
     */
    override fun onQueryResult(gameId: String, l: ImTypeListener) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[209].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, l), this, 30479).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            gameCollectionMap[gameId]?.holders?.removeAll { it.listenerRef?.get() == l }
            imHandlerList.removeAll { it.listenerRef?.get() == l }
        }
    }

    /**
     * Records which IM types and subtypes l wants. When a host exists for gameId, the declaration
     * lives on that host and leaves with it; otherwise it goes to imHandlerList, which onExitRoom
     * clears.
     */
    override fun onBatchResult(gameId: String, key: SparseArray<IntArray>, l: ImTypeListener) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[209].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, key, l), this, 30474).isSupported
        ) {
            return
        }
        // 声明自己要处理的消息
        ThreadUtils2.runOnMainThread {
            val declared = EvvivoLoaderHost.DeclaredImType(key, WeakReference(l))
            val collection = gameCollectionMap[gameId]
            if (collection != null) {
                collection.holders.add(declared)
            } else {
                imHandlerList.add(declared)
            }
        }
    }

    /**
     * Swaps a game to its minimized page. The minimizeUrl and the slot for minType must both
     * exist, otherwise the promise gets code 1. The old view is destroyed but its host stays in
     * gameCollectionMap, so loadEvvivoUrl reuses it, loading it as non-PVP with no ratio and no
     * full-screen mode.
     */
    override fun onSend(gameId: String, minType: String, promise: Promise) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[213].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, minType, promise), this, 30507).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val minimizeUrl = getMinimizeUrlByGameId(gameId)
            val viewKey = getUrlByType(minType)
            if (minimizeUrl == null || viewKey == null) {
                rejectWithMessage(promise, "game not found")
            } else {
                destroyEvvivoUrl(gameId)
                loadEvvivoUrl(gameId, viewKey, minimizeUrl, false, null, false)
                resolveOk(promise)
            }
        }
    }

    /**
     * Restores a game to its normal page: the jumpUrl and its slot come from gameList, the current
     * view is destroyed, and the game is loaded again. The reload keeps the display ratio and uses
     * full-screen mode when the slot is the full-screen one, but passes isPvp as false.
     */
    override fun onQuery(gameId: String, promise: Promise) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[214].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, promise), this, 30514).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val jumpUrl = getViewKeyByGameId(gameId)
            val viewKey = findViewKeyByGameId(gameId)
            if (jumpUrl == null || viewKey == null) {
                rejectWithMessage(promise, "game not found")
            } else {
                destroyEvvivoUrl(gameId)
                loadEvvivoUrl(
                    gameId,
                    viewKey,
                    jumpUrl,
                    false,
                    getDisplayRateByGameId(gameId),
                    viewKey == EvvivoViewConfig.viewKeyFullScreen,
                )
                resolveOk(promise)
            }
        }
    }

    /**
     * Closes a game and forgets its host, together with its listeners and IM declarations; this
     * method never resolves the promise.
     */
    override fun onLeave(gameId: String, promise: Promise) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[215].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, promise), this, 30522).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            destroyEvvivoUrl(gameId)
            gameCollectionMap.remove(gameId)
        }
    }

    /**
     * @param gameId 游戏 id
     * @param listener 游戏信息更新、房间最小化状态的回调
     * @param promise 返回当前的游戏信息
     */
    override fun onRegister(gameId: String, listener: RoomInfoListener, promise: Promise) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[212].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, listener, promise), this, 30499).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "getGameInfo $gameId; $listener")
        // listeners.add returns a non-null result whenever a host exists, so the page then gets
        // the current gameDetailJson. Without a host it gets code 1 with the message collection
        // null. Unlike the other protocol methods, this one runs on the calling thread.
        gameCollectionMap[gameId].let {
            if (it?.listeners?.add(WeakReference(listener)) != null) {
                val eventMap = HippyMap().apply {
                    pushString("gameInfo", getGameDetailJson(gameId))
                }
                promise.resolve(eventMap)
            } else {
                LogUtil.d(TAG, "getGameInfo collection is null ! Wrong!")
                rejectWithMessage(promise, "collection null")
            }
        }
    }

    /**
     * Registers each holder's host view under its id. Holders without a host view are skipped, and
     * a repeated id replaces the earlier view. The listener reference replaces any earlier one.
     */
    fun registerViews(evvivoViewListener: WeakReference<EvvivoEventCallback>?, vararg views: EvvivoViewHolder) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[183].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(evvivoViewListener, views), this, 30270).isSupported
        ) {
            return
        }
        for (item in views) {
            val group = item.getHostView()
            if (group != null) {
                viewGroupMap[item.getViewId()] = group
            }
        }
        viewListenerRef = evvivoViewListener
    }

    /**
     * Resolves the promise rather than rejecting it, with code 1 and the message; resolveOk below
     * resolves with code 0, so pages tell the outcomes apart by code.
     */
    private fun rejectWithMessage(promise: Promise, msg: String?) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[222].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(promise, msg), this, 30580).isSupported
        ) {
            return
        }
        promise.resolve(
            HippyMap().apply {
                pushInt("code", 1)
                pushString("msg", msg)
            },
        )
    }

    private fun resolveOk(promise: Promise) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[222].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(promise, this, 30583).isSupported
        ) {
            return
        }
        promise.resolve(
            HippyMap().apply {
                pushInt("code", 0)
            },
        )
    }

    fun setImController(c: EvvivoWebCallback?) {
        imController = c
    }

    /**
     * Dispatches one room message. Declarations not tied to a game are checked first, then those
     * on each host. A declaration matches when it has the imType as a key and its subtype array
     * holds the subType or -1. Example: {135: [-1]} receives every 135 message, while {136: [1]}
     * receives only subtype 1. Messages of type 136/1 and of type 135 then also update the game
     * data.
     */
    override fun onImTypesCome(imType: Int, subType: Int, msg: RoomMsg) {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[203].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(imType, subType, msg), this, 30426).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onImTypesCome type = $imType subType = $subType message = $msg")
        ThreadUtils2.runOnMainThread {
            // The list is walked from the end so that removeAt of a dead listener does not shift
            // entries still to be visited.
            for (index in imHandlerList.size - 1 downTo 0) {
                val handler = imHandlerList[index].listenerRef?.get()
                if (handler == null) {
                    // 发现弱引用被销毁了，不进行回调
                    imHandlerList.removeAt(index)
                    continue
                }
                val imTypes = imHandlerList[index].imTypes ?: continue
                for (i in 0 until imTypes.size()) {
                    if (imTypes.keyAt(i) == imType) {
                        val arr = imTypes.valueAt(i)
                        if (arr.contains(subType) || arr.contains(-1)) {
                            handler.onDeclaredImType(imType, subType, convertToEvvivoMap(msg))
                        }
                    }
                }
            }

            gameCollectionMap.forEach { entry ->
                LogUtil.d(TAG, "onImTypesCome gamekey = ${entry.key}")
                // Host declarations whose listener was collected are not pruned here; a null from
                // get() just skips the call.
                entry.value.holders.forEach { holder ->
                    val imTypes = holder.imTypes ?: return@forEach
                    for (i in 0 until imTypes.size()) {
                        if (imTypes.keyAt(i) == imType) {
                            val arr = imTypes.valueAt(i)
                            if (arr.contains(subType) || arr.contains(-1)) {
                                holder.listenerRef?.get()?.onDeclaredImType(imType, subType, convertToEvvivoMap(msg))
                            }
                        }
                    }
                }
            }

            // 增加游戏信息更新IM类型
            if (msg.iMsgType == 136 && msg.iMsgSubType == 1) {
                // The update arrives as protobuf bytes under GameCenterUpdateMsg. A missing or
                // empty value ends processing here, and parse errors are caught and logged below.
                val ext = msg.mapExtByte?.get("GameCenterUpdateMsg") as ByteArray?
                try {
                    if (ext != null && ext.isNotEmpty()) {
                        val tmpImMsg = RoomImMsg.GameCenterUpdateMsg.parseFrom(ext)
                        if (tmpImMsg != null) {
                            val tmpList = ArrayList<GameCenter.GameShowDetail?>()
                            tmpImMsg.version2DetailsMap?.entries?.forEach {
                                LogUtil.d(TAG, "onImTypesCome -> detail?.gameShowDetailListList = ${it.value?.gameShowDetailListList}")
                                val version = it.key
                                val details = it.value
                                if (version != null && details != null) {
                                    details.gameShowDetailListList?.forEach {
                                        // A version-keyed detail list is used only when the app's
                                        // versionName compares equal to or above its key, so an
                                        // app older than the key skips that list.
                                        if (StringUtils.compareVersions(KaraokeProvider.getDbManager().versionName, version) >= 0) {
                                            if (isAvailableGame(it)) {
                                                tmpList.add(it)
                                            }
                                        }
                                    }
                                }
                            }
                            LogUtil.d(TAG, "onImTypesCome -> detail?.gameShowDetailListList = ${tmpImMsg.gameShowDetailListList}")
                            // The unversioned list is appended after the versioned ones. The
                            // message timestamp becomes the dataTime for handleGameCenterList,
                            // with the IM flag set.
                            tmpImMsg.gameShowDetailListList?.forEach {
                                if (it != null && isAvailableGame(it)) {
                                    tmpList.add(it)
                                }
                            }
                            handleGameCenterList(tmpImMsg.sequence, msg.uTimestamp, tmpList, true)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.i(TAG, "onImTypesCome GameCenterUpdateMsg parse error: $e")
                }
            } else if (msg.iMsgType == 135) {
                LogUtil.i(TAG, "onImTypesCome evvivoGame subType:" + msg.iMsgSubType)
                // Type 135 only rewrites a game's detail JSON in gameList; no widget is reloaded.
                handleGameIm(msg.iMsgSubType, msg.uTimestamp, msg.mapEvvivoExt)
            }
        }
    }

    /**
     * Outside the two flavors checked here, every game is available. Inside them, an empty or null
     * allow-list also means available; otherwise the game is available when any listed app id
     * equals either of the two version codes from CallbackHub.
     */
    private fun isAvailableGame(gameDetail: GameCenter.GameShowDetail): Boolean {
        val switches = SwordSwitches.switches13
        if (switches != null && ((switches[204].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(gameDetail, this, 30433)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(
            TAG,
            "isAvailableGameWithDetail -> availableAppidListList = ${gameDetail.availableAppidListList}, JOOXappid = ${CallbackHub.getInstance().getVersionCode()}， Singpalappid = ${CallbackHub.getInstance().getBackupVersionCode()}",
        )

        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_PVP_APPID) || CallbackHub.isSingpalFlavor()) {
            val availableAppIdListList = gameDetail.availableAppidListList
            if (availableAppIdListList.isNullOrEmpty()) {
                LogUtil.d(TAG, "availableAppIdListList is empty!")
                return true
            } else {
                var available = false
                // return@forEach only ends the lambda for the current element and the loop goes
                // on, but available can only change from false to true.
                gameDetail.availableAppidListList.forEach { elem ->
                    if (elem == CallbackHub.getInstance().getVersionCode() || elem == CallbackHub.getInstance().getBackupVersionCode()) {
                        available = true
                        return@forEach
                    }
                }
                return available
            }
        } else {
            return true
        }
    }
}
