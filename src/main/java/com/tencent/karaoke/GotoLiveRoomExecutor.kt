/*
 * Handles the live-room route. The router injects query parameters into the annotated fields, then
 * executeAfterInject posts work to the main thread, which calls jumpToLiveFragment2. That method
 * checks the room id, decodes the string parameters, copies them into a StartLiveParam and asks
 * the live entry to enter the room from the top activity. Each entry point first tests a bit in
 * SwordSwitches.switches6 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import report.AppConfig2
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import java.net.URLDecoder

@Route(path = "/module_live/live_room")
class GotoLiveRoomExecutor : InjectableExecutor() {
    @JvmField
    @Autowired(name = "LIVE_ROOM_ENTRANCE_FROM")
    public var from: RalroZaConstants.FROM? = null

    /**
     * Arrives possibly URL-encoded and is decoded in place by jumpToLiveFragment2. An empty value
     * or the text "null" stops the jump with a toast.
     */
    @JvmField
    @Autowired(name = "roomid")
    public var roomId: String = ""
    @JvmField
    @Autowired(name = "groupId")
    public var groupId: String = ""
    @JvmField
    @Autowired(name = "anchorMuid")
    public var anchorMUid: String = ""
    @JvmField
    @Autowired(name = "anchorUid")
    public var anchorUid: Long = 0L
    @JvmField
    @Autowired(name = "fromreport")
    public var fromPage: Int = 0
    @JvmField
    @Autowired(name = "relationId")
    public var relationId: Int = 0

    /**
     * The default -1 is passed to mCountryID unchanged when the parameter is absent.
     */
    @JvmField
    @Autowired(name = "country_id")
    public var countryID: Int = -1

    @JvmField
    @Autowired(name = "operation")
    public var operation: String = ""

    @JvmField
    @Autowired(name = "cover_type")
    public var coverType: String? = null

    @JvmField
    @Autowired(name = "int1")
    public var int1: Int = 0

    @JvmField
    @Autowired(name = "int2")
    public var int2: Int = 0

    @JvmField
    @Autowired(name = "showid")
    public var showId: String? = null

    @JvmField
    @Autowired(name = "showtype")
    public var showType: String? = null

    /**
     * Only the value "push" has an effect: it sets mLiveFrom to 0 and replaces fromPage with 3799.
     */
    @JvmField
    @Autowired(name = "_router_from")
    public var routerFrom: String = ""

    @JvmField
    @Autowired(name = "click_id")
    public var clickId: String? = null

    @JvmField
    @Autowired(name = "traceid")
    public var traceId: String? = null

    @JvmField
    @Autowired(name = "rec_type")
    public var recommendType: Int = 0

    @JvmField
    @Autowired(name = "rec_source")
    public var recommendSource: String? = null

    @JvmField
    @Autowired(name = "algorithm")
    public var algorithm: String? = null

    @JvmField
    @Autowired(name = "algorithm_type")
    public var algorithmType: String? = null

    /**
     * mAction is built only when this is non-empty, and evvivoUrl is used only together with it.
     */
    @JvmField
    @Autowired(name = "subaction")
    public var subAction: String = ""

    @JvmField
    @Autowired(name = "evvivoUrl")
    public var evvivoUrl: String = ""

    /**
     * Reads the injected fields and rewrites some of them (roomId is decoded in place, fromPage is
     * replaced for push), so it must run after injection.
     */
    fun jumpToLiveFragment2(postcard: Postcard) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[270].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(postcard, this, 14162).isSupported) {

            return
        }

        LogUtil.d(TAG, "jumpToLiveFragment roomID = $roomId")

        // The literal text "null" counts as missing, just like an empty id.
        if (StringUtils.isEmpty(roomId) || "null" == roomId) {
            LogUtil.e(TAG, "jumpToLiveFragment() >>> ROOMID IS EMPTY!")
            val msg = GlobalRuntime.getContext().getString(R.string.live_room_share_private_mail_jump_fail)
            ToastUtils.showShort(msg)
            return
        }

        // Decoding happens after the emptiness check, so an id that decodes to an empty string
        // still goes ahead.
        roomId = Uri.decode(roomId)

        val startLiveParam = StartLiveParam()
        startLiveParam.fromRouterAction = postcard.action

        if ("push" == routerFrom) {
            startLiveParam.mLiveFrom = 0
            this.fromPage = 3799
        }
        startLiveParam.mRoomId = roomId
        startLiveParam.mGroupId = Uri.decode(groupId)
        // After decoding, the text "null" becomes a real null for the group id and, below, for the
        // anchor muid. An empty value stays empty.
        if ("null" == startLiveParam.mGroupId) {
            startLiveParam.mGroupId = null
        }
        startLiveParam.mRelationId = this.relationId
        startLiveParam.mAnchorUid = this.anchorUid
        startLiveParam.mAnchorMuid = Uri.decode(this.anchorMUid)
        if ("null" == startLiveParam.mAnchorMuid) {
            startLiveParam.mAnchorMuid = null
        }
        // Status and audience role are read from the live entry at the moment of the jump, not
        // from the route.
        startLiveParam.mStatus = Modular.getLiveService2().getLiveEntry().getLiveStatus()
        startLiveParam.mAudienceRole = Modular.getLiveService2().getLiveEntry().getAudienceRole()
        startLiveParam.mFromReportID = this.fromPage
        // Only exactly "1" marks a hot push. Any other value, including empty, gives false.
        startLiveParam.mIsHotPush = ("1" == this.operation)
        startLiveParam.mCoverType = this.coverType
        startLiveParam.mInt1 = this.int1
        startLiveParam.mShowId = this.showId
        startLiveParam.mShowType = this.showType
        // Only a match with the video show type gives 1. The audio type, an unknown value or a
        // null showType all give 0.
        startLiveParam.mLiveType = if (
            this.showType == AppConfig2.getAudioShowType().toString())
            0
        else if (this.showType == AppConfig2.getVideoShowType().toString())
            1
        else
            0

        startLiveParam.mInt2 = this.int2
        startLiveParam.recType = this.recommendType
        startLiveParam.clickId = this.clickId
        startLiveParam.recSource = this.recommendSource
        startLiveParam.traceId = this.traceId
        startLiveParam.algorithm = this.algorithm
        startLiveParam.algorithmType = this.algorithmType
        startLiveParam.mCountryID = this.countryID
        if (!StringUtils.isEmpty(subAction)) {
            var action = String.format("party://activity=%s", this.subAction)
            if (!StringUtils.isEmpty(evvivoUrl)) {
                val decodeUrl = try {
                    URLDecoder.decode(evvivoUrl, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    LogUtil.e(TAG, "jumpToLiveFragment() >>> evvivoUrl decode failed")
                    evvivoUrl
                }
                action = String.format("party://activity=%s&evvivoUrl=%s", this.subAction, decodeUrl)
            }
            startLiveParam.mAction = action
        }

        LogUtil.d(TAG, "jumpToLiveFragment() >>> roomID:${this.roomId}, anchorUid=${this.anchorUid}")
        // With no top activity, the fully built parameters are discarded and nothing happens.
        val activity = ActivityUtil.getTopActivity() ?: return
        Modular.getLiveService2().getLiveEntry().enterLiveRoom(activity, startLiveParam)
    }

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[270].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                        context, postcard),
                this,
                14161).isSupported) {

            return
        }

        // The jump runs on the main thread, and the callback makes its own switch check before
        // delegating.
        ThreadUtils2.runOnMainThread(object : () -> Unit {
            override fun invoke() {
                val switches = SwordSwitches.switches6
                if (switches != null && ((switches[268].toInt() shr 1) and 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 14146).isSupported) {

                    return
                }
                jumpToLiveFragment2(postcard)
            }
        })
    }

    private companion object {
        private const val TAG = "LiveRouter"
    }
}
