package com.tencent.ralroza.party

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.FormatUtils
import java.net.URLDecoder

@Route(path = "/module_party/ktv_room")
class GotoKtvRoomExecutor : InjectableExecutor() {

    @Autowired(name = "_router_from")
    @JvmField
    var schemaFrom: String = ""

    @Autowired(name = "roomid")
    @JvmField
    var roomId: String = ""

    @Autowired(name = "passwd")
    @JvmField
    var password: String = ""

    @Autowired(name = "rectype")
    @JvmField
    var recTypeStr: String = ""

    @Autowired(name = "needClose")
    @JvmField
    var needClose: String = ""

    @Autowired(name = "operation")
    @JvmField
    var operation: String = ""

    @Autowired(name = "fromreport")
    @JvmField
    var fromReport: String = ""

    @Autowired(name = "from_page")
    @JvmField
    var fromPage: String = ""

    @Autowired(name = "showtype")
    @JvmField
    var showTypeStr: String = ""

    @Autowired(name = "subaction")
    @JvmField
    var subAction: String = ""
    @Autowired(name = "evvivoUrl")
    @JvmField
    var evvivoUrl: String = ""

    @Autowired(name = "cover_url")
    @JvmField
    var coverUrl: String = ""

    @Autowired(name = "deep_link")
    @JvmField
    var fromDeferredDeepLink: String = ""

    @Autowired(name = "recommend_type")
    @JvmField
    var recType: String = ""

    @Autowired(name = "recommend_source")
    @JvmField
    var recSource: String = ""

    @Autowired(name = "trace_id")
    @JvmField
    var traceId: String = ""

    @Autowired(name = "algorithm")
    @JvmField
    var algorithm: String = ""

    @Autowired(name = "algorithm_type")
    @JvmField
    var algorithmType: String = ""

    @Autowired(name = "click_id")
    @JvmField
    var clickId: String = ""

    @Autowired(name = "pageCloseAction")
    @JvmField
    var pageCloseAction: String? = null

    @Autowired(name = "multi_scene_room_type")
    @JvmField
    var diversionScene: String? = null

    @Autowired(name = "mikesongid")
    @JvmField
    var diversionSongName: String? = null

    @Autowired(name = "songname")
    @JvmField
    var diversionMikeSongId: String? = null

    @Autowired(name = "gameAppId")
    @JvmField
    var diversionGameAppId: String? = null

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // The log masks a non-empty password as "***", so the real value never reaches the log.
        LogUtil.d(
            "PartyRouter",
            "ktvroom action roomid : $roomId，passwd : ${if (password.isEmpty()) "" else "***"}, from page: $fromPage" +
                " recTypeStr:$recTypeStr" +
                " fromDeferredDeepLink: $fromDeferredDeepLink" +
                " fromReport: $fromReport",
        )

        // from_page wins over fromreport. For example, fromPage "" with fromReport "12" gives
        // "12".
        val reportValue = if (!StringUtils.isEmpty(fromPage)) {
            fromPage
        } else if (!StringUtils.isEmpty(fromReport)) {
            fromReport
        } else {
            ""
        }
        // Kept when neither value is present or parseable. For example, "abc" throws, its stack
        // trace is printed, and the default stays.
        var layoutType = 7099
        if (!StringUtils.isEmpty(reportValue)) {
            try {
                layoutType = reportValue.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Launches from a push are reported under their own id.
        if (schemaFrom == "push") {
            // This replaces any value parsed from from_page or fromreport.
            layoutType = 3799
        }

        // rectype takes precedence, and recommend_type is used only when rectype is empty.
        val recommendType = if (recTypeStr.isEmpty()) recType else recTypeStr

        // With no roomid, nothing happens beyond the log line above.
        if (!StringUtils.isEmpty(roomId)) {
            var roomState = -1
            // An empty or non-numeric showtype such as "x" leaves roomState at -1.
            if (!StringUtils.isEmpty(showTypeStr)) {
                roomState = showTypeStr.toIntOrNull() ?: -1
            }
            val capacity = FormatUtils.toInt(recommendType)
            // Route values are copied one to one onto the entry parameter. Use the right-hand side
            // of each assignment to see which query key a field carries.
            val roomParam = QuariDorEnterParam(roomId).apply {
                this.layoutType = layoutType
                this.capacity = capacity
                cover = recSource
                subtitle = traceId
                tag = algorithm
                avatar = algorithmType
                background = clickId
                this.roomState = roomState
                // Only the exact string "1" sets these flags, so an empty value or any other value
                // gives false.
                pinned = "1" == operation
                roomName = coverUrl
                recording = "1" == fromDeferredDeepLink
                source = fromReport
                bannerUrl = pageCloseAction
                introUrl = diversionScene
                scoreUrl = diversionSongName
                lyricUrl = diversionMikeSongId
                shareText = diversionGameAppId
            }

            if (!StringUtils.isEmpty(subAction)) {
                var action = String.format("party://activity=%s", subAction)
                if (!StringUtils.isEmpty(evvivoUrl)) {
                    // Malformed percent escapes make decode throw IllegalArgumentException, and in
                    // that case the raw value is appended unchanged.
                    val hipUrl = try {
                        URLDecoder.decode(evvivoUrl, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        evvivoUrl
                    }
                    action = String.format("party://activity=%s&evvivoUrl=%s", subAction, hipUrl)
                }
                roomParam.remark = action
            }

            // If no activity is on top, the method returns silently: the room is not entered and
            // nothing is closed.
            val currentActivity = ActivityUtil.getTopActivity() ?: return

            LogUtil.d("PartyRouter", "currentActivity:$currentActivity")
            Modular.getPartyService().enterQuariDor(currentActivity, roomParam)

            // The launching activity is finished only after the room entry has been requested. The
            // isFinishing check skips an activity that is already closing.
            if ("1" == needClose) {
                if (!currentActivity.isFinishing) {
                    currentActivity.finish()
                }
            }
        }
    }
}
