/*
 * Connects the audience side of live-room mic linking to a UnionMicService. init builds and starts
 * the service, then registers listeners on the link, video and bottom-bar controllers and adds a
 * web bridge proxy, so IM messages, SEI data, player events and web page actions are all forwarded
 * into the service's controllers. The service reference is the shared state, and every listener
 * reaches it through a nullable field. After clear nulls it, they fall back to defaults such as
 * false, null, NORMAL status or an empty URL. init must run before the delegating overrides have
 * any effect, and clear undoes both the service and the bridge proxy.
 */
package com.lordaren.rif.room.business

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceEventListener
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.ImMessageHandler
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.MikeUserDataSource
import com.tencent.karaoke.module.live.bottombar.LinkMicStatus
import com.tencent.karaoke.module.live.bottombar.LinkMicStatusProvider
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.CallbackHub
import com.lordaren.base.util.ActivityUtil
import com.lordaren.lib_webbridge.api.tme.media.MediaAccreditReq
import com.lordaren.lib_webbridge.api.tme.media.MediaAccreditRsp
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SendMikeIdReq
import com.lordaren.lib_webbridge.api.tme.media.SendMikeIdRsp
import com.lordaren.lib_webbridge.core.BridgeAction
import com.lordaren.lib_webbridge.core.BridgeContext
import com.lordaren.live_union_mic.mic.UnionMicService
import com.lordaren.live_union_mic.mic.data.IMModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.utils.SeiModel
import com.lordaren.rif.framework.core.business.BusinessService
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.live.pk2.DefaultCommandSender
import app.live.pk2.EnterRoomInfo
import app.live.pk2.LinkPKLogger
import app.live.pk2.LinkPKMicStatusListener
import app.live.pk2.LinkPKNetworkProvider
import app.live.pk2.LinkPKRenderProvider
import app.live.pk2.LinkPKRtcProvider
import app.live.pk2.LinkPKUserInfoProvider
import app.live.pk2.LinkPkViewProvider
import app.report.KaraokeConfig
import app.webbridge.WebBridgeManager
import live.room2.LiveRoomInfo
import rtc.data.ErrorInfo2
import ralvora.MikeDetail
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import ralvora.UserPersonalInfo

/**
 * Audience-side AudienceLinkBusiness. Apart from status mapping and route URL selection, it
 * delegates link, web, stream and mic work to the service created in init.
 */
internal class AudienceLinkBusinessImpl(context: Context) :
    BusinessService<AudienceLinkBusiness>(context), AudienceLinkBusiness {

    companion object {

        /**
         * Route types recognised by getRouteUrl; any other type string is passed to buildWebUrl
         * unchanged.
         */
        internal const val ROUTE_FROM_MORE_PANEL_LINK_MIC = "routeTypeFromMorePanelLinkMic"
        internal const val ROUTE_FROM_LIVE_USER_INFO_DIALOG = "routeTypeFromLiveUserInfoDialog"

        private val TAG = "AudienceLinkBusinessImpl"

        /**
         * Base page addresses for getRouteUrl. The debug pair is used when
         * KaraokeConfig.isNotWorkEnvironment() returns true, and the release pair only when the
         * stored LinkMicBaseUrlConfig preference is empty. The flavor check picks one constant
         * from each pair.
         */
        private val RALROZA_DEBUG_URL = "https://test.link-mic.example/m/basic/user_call_mike.html?_tde_id=YOUR_TDE_ID&_tde_token=YOUR_TDE_TOKEN&debug=1"
        private val RALROZA_RELEASE_URL = "https://link-mic.example/m/basic/user_call_mike.html"
        private val JOOX_DEBUG_URL = "https://test.static-mic.example/a/static/basic/user_call_mike/index.html?_tde_id=YOUR_TDE_ID&_tde_token=YOUR_TDE_TOKEN"
        private val JOOX_RELEASE_URL = "https://static-mic.example/a/static/basic/user_call_mike/index.html"
    }

    /**
     * Created in init and nulled in clear. Every access goes through safe calls, so calls made
     * before init or after clear do nothing or return defaults.
     */
    private var unionMicService: UnionMicService? = null

    /**
     * Filled in onPlayerReady with the player's error details and read back in onErrorOccurred. It
     * stays null until a player-ready event arrives while an enter-room param exists.
     */
    private var enterRoomInfo: EnterRoomInfo? = null

    /**
     * Lazy so that one LinkPKRtcProvider instance is shared: the object passed to the builder in
     * init is the same one later asked for the enter-room param in onPlayerReady.
     */
    private val linkPKRtcProviderDelegate = lazy { LinkPKRtcProvider() }

    private fun getLinkPKRtcProvider() = linkPKRtcProviderDelegate.value

    /**
     * Web bridge proxy registered in init and removed in clear; it turns page actions into mic
     * calls.
     */
    private val linkProxyImpl: MultiMikeProxyDefault = object : MultiMikeProxyDefault() {
        override fun onCreate(context: BridgeContext?) {
            super.onCreate(context)
        }

        // Wraps the page's mike id in a QueryMikeDetailRsp with only strMikeId set and hands it to
        // onWebSayMicStart. A null action, request or id only logs. Always returns true, marking
        // the action handled.
        override fun doActionSendMikeId(action: BridgeAction<SendMikeIdReq, SendMikeIdRsp>?): Boolean {
            LogUtil.i(TAG, "doActionSendMikeId mikeId=${action?.req?.mikeId}")
            action?.req?.mikeId?.let {
                val detailRsp = QueryMikeDetailRsp()
                detailRsp.stDetail = MikeDetail().apply {
                    strMikeId = it
                }
                onWebSayMicStart(detailRsp)
            } ?: LogUtil.e(TAG, "mikeId is empty, start polling abort")
            return true
        }

        // Type 0 asks for camera permission and type 1 for microphone permission from the top
        // activity. The response with res = 1 is sent only from the grant callback; other types, a
        // missing activity or a denial send nothing. Returns true in every case.
        override fun doActionMediaAccredit(action: BridgeAction<MediaAccreditReq, MediaAccreditRsp>): Boolean {
            val rsp = MediaAccreditRsp()
            when (action.req.type) {
                0L -> {
                    val topActivity = ActivityUtil.getTopActivity() ?: return true
                    // 2: camera permission
                    RalroZaPermissionUtilK.checkAndQuestPermission(
                        2,
                        topActivity,
                        object : PermissionCallback {
                            override fun onResult(granted: Boolean) {
                                LogUtil.i(TAG, "Check camera permission granted: $granted")
                                if (!granted) return
                                rsp.res = 1L
                                action.rspBack.callback(rsp)
                            }
                        })
                }
                1L -> {
                    val topActivity = ActivityUtil.getTopActivity() ?: return true
                    // 3: microphone permission
                    RalroZaPermissionUtilK.checkAndQuestPermission(
                        3,
                        topActivity,
                        object : PermissionCallback {
                            override fun onResult(granted: Boolean) {
                                LogUtil.i(TAG, "Check microphone permission granted: $granted")
                                if (!granted) return
                                rsp.res = 1L
                                action.rspBack.callback(rsp)
                            }
                        })
                }
            }
            return true
        }
    }

    /**
     * True when the mic service reports a positive invite count or invite mike count. A null
     * service counts as zero, giving false. Used as the fallback in getStatus.
     */
    private fun isWaitingLinkMicStatus(): Boolean {
        val inviteCount = unionMicService?.getMicService()?.inviteCount ?: 0
        if (inviteCount > 0) return true
        val inviteMikeCount = unionMicService?.getMicService()?.inviteMikeCount ?: 0
        return inviteMikeCount > 0
    }

    /**
     * Scans the detail's user list for a matching uid. If several entries match, the last one
     * wins; a null response, detail or list gives null.
     */
    private fun getUserInfo(uid: Long, rsp: QueryMikeDetailRsp?): UserPersonalInfo? {
        var userInfo: UserPersonalInfo? = null
        rsp?.stDetail?.vctUsers?.forEach {
            if (it.stUserInfo.stUser.llUid == uid) {
                userInfo = it.stUserInfo
            }
        }
        return userInfo
    }

    /**
     * The service must be built and initialised before the listeners below are registered, since
     * each listener forwards into it.
     */
    override fun init() {
        LogUtil.i(TAG, "[init]")
        unionMicService = UnionMicService.Builder(
            LinkPKNetworkProvider(),
            LinkPKRenderProvider(),
            getLinkPKRtcProvider(),
            LinkPKUserInfoProvider(),
            DefaultCommandSender(),
            LinkPkViewProvider()
        ).setMicStatusListener(LinkPKMicStatusListener())
            .setLogProvider(LinkPKLogger())
            .build().also {
                it.init()
            }
        // Mic status is reset on each init, then the switch config is queried for a single-entry
        // list.
        unionMicService?.getMicController()?.clearMicStatus()
        val mics = ArrayList<Long>()
        mics.add(1L)
        unionMicService?.getMicController()?.queryMicSwitchConfig(mics)

        // IM messages from the link controller go straight to the service, the same path handleIM
        // takes.
        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
            .registerLinkIMListener(object : ImMessageHandler {
                override fun handleIM(im: IMModel) {
                    unionMicService?.getController()?.onMicData(im)
                }

            })

        // Exposes the service's current mike detail to the link controller. refresh re-feeds the
        // cached detail into handleMicDetail rather than fetching a new one.
        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
            .registerLinkUserInfoListener(object : MikeUserDataSource {
                override fun getUserPersonalInfo(uid: Long): UserPersonalInfo? {
                    val info = unionMicService?.getMicService()?.mikeDetail
                    return this@AudienceLinkBusinessImpl.getUserInfo(uid, info)
                }

                override fun hasMic(): Boolean {
                    return unionMicService?.getMicService()?.isAudienceOnMic ?: false
                }

                override fun refresh() {
                    val info = unionMicService?.getMicService()?.mikeDetail
                    unionMicService?.getMicController()?.handleMicDetail(info)
                }

                override fun getUserInfo(): ArrayList<MikeUserInfo>? {
                    return unionMicService?.getMicService()?.mikeDetail?.stDetail?.vctUsers
                }
            })

        LiveContext.getLiveController().getController(LiveBaseVideoController::class.java).asAudienceController()
            ?.registerLinkStreamListener(object : AudienceEventListener {

                // Runs only when the RTC provider has an enter-room param. onRoomEntered is called
                // first, then the param and any error code, sub code and message are kept for
                // onErrorOccurred.
                override fun onPlayerReady(
                    roomInfo: LiveRoomInfo?,
                    error: ErrorInfo2?,
                    mainStreamQuality: Long
                ) {
                    val enterRoomParam = getLinkPKRtcProvider().getEnterRoomParam() ?: return
                    LogUtil.i(TAG, "[onRoomEnterComplete]")
                    onRoomEntered(enterRoomParam)
                    enterRoomInfo = EnterRoomInfo(enterRoomParam, error?.code, error?.subCode, error?.message)
                }

                // SEI bytes are parsed as JSON into SeiModel and forwarded with rebuild true. Null
                // data or a failed parse only logs, and the inner return exits this callback.
                override fun onReceiveSEIMsg(streamId: String?, data: ByteArray?) {
                    LogUtil.i(TAG, "[onReceiveSEIMsg]")
                    data?.let {
                        val parsed = transformSeiInfo(it) ?: let {
                            LogUtil.i(TAG, "[onReceiveSEIMsg] sei is null")
                            return
                        }
                        updateSeiInfo(parsed)
                    } ?: LogUtil.i(TAG, "[onReceiveSEIMsg] ByteArray is null")

                }

                // Reports the codes saved by onPlayerReady, using 0 or empty text for missing
                // values. The code and msg passed to this method are not used.
                override fun onErrorOccurred(code: Int, msg: String?) {
                    LogUtil.i(TAG, "[onRtcRoomError]")
                    enterRoomInfo?.let {
                        onEnterFailed(it.param, it.code ?: 0, it.subCode ?: 0, it.msg ?: "")
                    } ?: LogUtil.e(TAG, "[onRtcRoomError] enterRoomInfo is null")
                }
            })

        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)
            .setLinkMicListener(object : LinkMicStatusProvider {
                // Maps the mike status: 2 gives GOING, 0 or 3 gives NORMAL, 1 gives WAITING. Any
                // other value, including a null detail, falls back to the invite counts; for
                // example, a null status with inviteCount 2 gives WAITING.
                override fun getStatus(): LinkMicStatus {
                    val status = unionMicService?.getMicService()?.mikeDetail?.stDetail?.stMikeStatus?.uStatus
                    return when {
                        status == 2L -> LinkMicStatus.GOING
                        status == 3L || status == 0L -> LinkMicStatus.NORMAL
                        status == 1L -> LinkMicStatus.WAITING
                        else -> if (isWaitingLinkMicStatus()) LinkMicStatus.WAITING else LinkMicStatus.NORMAL
                    }
                }

                // Picks a base URL, rewrites the route type from the service state and asks the
                // web controller to build the final address. With no service the result is empty.
                override fun getRouteUrl(type: String?, invitedUserId: String?): String {
                    LogUtil.i(TAG, "wns config url is empty, according to environment")
                    val url = ""
                    val baseUrl = if (KaraokeConfig.isNotWorkEnvironment()) {
                        // 域名测试使用原始地址
                        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_INNER_LINK_MIC)) {
                            JOOX_DEBUG_URL
                        } else {
                            RALROZA_DEBUG_URL
                        }
                    } else {
                        // A non-empty stored value takes the place of the release constants.
                        val prefsUtil = PrefsUtil.getDefaultPrefs()
                        var cacheUrl: String = prefsUtil.getString("LinkMicBaseUrlConfig", "") ?: ""
                        if (TextUtils.isEmpty(cacheUrl)) {
                            // 生产环境没有读取到缓存进行增量配置
                            cacheUrl = if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_INNER_LINK_MIC)) {
                                JOOX_RELEASE_URL
                            } else {
                                RALROZA_RELEASE_URL
                            }
                        }
                        cacheUrl
                    }
                    val isAnchorSelf = AccountFacade.lastLoginTime == (LiveContext.getLiveController()
                        .getRoomInfo()?.stAnchorInfo?.uid ?: -1L)
                    // Types other than the two route constants, including null, reach buildWebUrl
                    // unchanged.
                    var routeType = type
                    when {
                        TextUtils.equals(routeType, ROUTE_FROM_LIVE_USER_INFO_DIALOG) -> {
                            // The starting value depends on isAnchorSelf, then service state
                            // overrides it in order: on mic gives calling, waiting gives inviting,
                            // and a pending invite gives an empty type. Otherwise the starting
                            // value stays.
                            var callType = if (isAnchorSelf) "inviting" else "start"
                            if (unionMicService?.getMicService()?.isAudienceOnMic == true) {
                                callType = "calling"
                            } else if (unionMicService?.getMicService()?.isWaitingOnMic == true) {
                                callType = "inviting"
                            } else if (unionMicService?.getMicService()?.hasPendingInvite() == true) {
                                callType = ""
                            } else {
                                //不变
                            }
                            routeType = callType
                        }
                        TextUtils.equals(routeType, ROUTE_FROM_MORE_PANEL_LINK_MIC) -> {
                            // Checks run in order and the first match wins. For example, not on
                            // mic, not waiting and a pending invite with isMicStateWaiting true
                            // gives invited, while the same invite with it false gives start.
                            if (unionMicService?.getMicService()?.isAudienceOnMic == true) {
                                routeType = ""
                            } else if (unionMicService?.getMicService()?.isWaitingOnMic == true) {
                                routeType = "inviting"
                            } else if (unionMicService?.getMicService()?.hasPendingInvite() == true) {
                                if (unionMicService?.getMicService()?.isMicStateWaiting == true) {
                                    routeType = "invited"
                                } else {
                                    LogUtil.i(TAG, "openLinkMicPanel with routeType=start")
                                    routeType = "start"
                                }
                            } else {
                                LogUtil.i(TAG, "openLinkMicPanel with routeType=start")
                                routeType = "start"
                            }
                        }
                    }
                    val webUrl = unionMicService?.getWebController()?.buildWebUrl(baseUrl, routeType, invitedUserId)
                    LogUtil.i(TAG, "routeType=$routeType invitedUserId=$invitedUserId web url=$webUrl")
                    return webUrl ?: url
                }

            })
        WebBridgeManager.addBridgeProxy(linkProxyImpl)
    }

    /**
     * Same forwarding as the IM listener registered in init.
     */
    override fun handleIM(imModel: IMModel) {
        LogUtil.i(TAG, "[handleIM]  imModel：$imModel")
        unionMicService?.getController()?.onMicData(imModel)
    }

    /**
     * The interface clear runs first. Status is cleared before destroy, and the bridge proxy is
     * removed so page actions stop reaching this object.
     */
    override fun clear() {
        super<AudienceLinkBusiness>.clear()
        LogUtil.i(TAG, "[clear]")
        unionMicService?.getMicController()?.clearMicStatus()
        unionMicService?.destroy()
        unionMicService = null
        WebBridgeManager.removeBridgeProxy(linkProxyImpl)
    }

    /**
     * Like onRoomEntered and onRoomExited below, this only logs and forwards to the link
     * controller; before init or after clear it does nothing.
     */
    override fun onEnterFailed(param: EnterRoomParam, code: Int, subCode: Int, msg: String?) {
        LogUtil.i(TAG, "[onEnterFailed]  param：$param ,code:$code ,subCode:$subCode,msg:$msg")
        unionMicService?.getLinkController()?.onEnterFailed(param, code, subCode, msg)
    }

    override fun onRoomEntered(param: EnterRoomParam) {
        LogUtil.i(TAG, "[onRoomEntered]  param：$param")
        unionMicService?.getLinkController()?.onRoomEntered(param)
    }

    override fun onRoomExited(param: EnterRoomParam, errorCode: Int) {
        LogUtil.i(TAG, "[onRoomExited]  param：$param, errorCode:$errorCode")
        unionMicService?.getLinkController()?.onRoomExited(param, errorCode)
    }

    /**
     * Forwarded to the web controller. Also reached from doActionSendMikeId with a detail holding
     * only the mike id.
     */
    override fun onWebSayMicStart(detailRsp: QueryMikeDetailRsp) {
        LogUtil.i(TAG, "[onWebSayMicStart]  detailRsp：$detailRsp")
        unionMicService?.getWebController()?.onWebSayMicStart(detailRsp)
    }

    /**
     * Returns the web controller's built URL, or an empty string when the service is absent or
     * returns null.
     */
    override fun getLinkUrl(baseUrl: String): String {
        LogUtil.i(TAG, "[getLinkUrl]  baseUrl：$baseUrl,url:${unionMicService?.getWebController()?.buildWebUrl(baseUrl)}")
        return unionMicService?.getWebController()?.buildWebUrl(baseUrl) ?: ""
    }

    /**
     * Decodes the bytes with the platform default charset and parses them as JSON. Only
     * JsonSyntaxException is caught and turned into null; other exceptions propagate to the
     * caller.
     */
    private fun transformSeiInfo(data: ByteArray): SeiModel? {
        LogUtil.i(TAG, "[transformSeiInfo]")
        val con = String(data)
        var seiInfo: SeiModel? = null
        try {
            seiInfo = Gson().fromJson(con, SeiModel::class.java)
        } catch (e: JsonSyntaxException) {
            LogUtil.e(TAG, "[transformSeiInfo] $e")
        }
        return seiInfo
    }

    /**
     * rebuild defaults to true, the only value the SEI listener in init uses.
     */
    private fun updateSeiInfo(sei: SeiModel?, rebuild: Boolean = true) {
        LogUtil.i(TAG, "[updateSeiInfo]  rebuild：$rebuild")
        unionMicService?.getStreamController()?.onSeiReceived(sei, rebuild)
    }
}
