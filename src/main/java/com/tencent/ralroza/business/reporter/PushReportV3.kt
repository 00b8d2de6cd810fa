/*
 * Builds push-receipt feedback reports and sends them to a server over HTTP. The public entry
 * points reportPushOnce and reportPushWithRetry pick a report type and call reportPushReportId.
 * That method launches a coroutine on the class's IO scope, drops re-pushes and pushes with no
 * reportId, and passes the rest to sendFeedbackReport. sendFeedbackReport gets a PushFeedbackReq
 * holding one PushReportElement from buildFeedbackReq, serialises it with Gson, posts it with
 * OkHttp and only logs the result. Most methods first test a SwordSwitches bit; when it is set and
 * SwordProxy reports the call as supported, they return early or return the proxy's result
 * instead.
 */
package com.tencent.ralroza.business.reporter

import app.account.AccountFacade
import androidx.annotation.Keep
import auth.AuthManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UserAgentUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.source.data.PushInfo
import app.report.KaraokeConfig
import app.device.CountryUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upgrade.NotificationUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import app.audio.GlobalRuntime
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * 发送给服务端的消息推送的反馈上报
 */
class PushReportV3 : CoroutineScope {
    /**
     * Backs coroutineContext, so each launch from reportPushReportId runs on Dispatchers.IO unless
     * the proxy supplies another context; nothing in this class cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val tag = "PushReportV3"

    /**
     * 上报类型为 1 的推送回执
     */
    fun reportPushOnce(info: PushInfo?) {
        // When bit 4 of switches15[239] is set and SwordProxy reports the call as supported, the
        // method returns without reporting; the guards in the other methods follow the same
        // pattern.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[239].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(info, this, 35517).isSupported) {
            return
        }
        // A null info is ignored without logging. Report type 1 is later mapped by mapReportType
        // to storage type 2 when reserveInt3 is 1, and to 3 otherwise.
        if (info == null) {
            return
        }
        reportPushReportId(info, 1)
    }

    /**
     * 上报推送回执；通知被关闭时另外上报通知关闭回执
     */
    fun reportPushWithRetry(info: PushInfo?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[240].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(info, this, 35525).isSupported) {
            return
        }
        if (info == null) {
            return
        }

        // 如果通知被关闭，上报通知关闭回执
        if (!NotificationUtil.isChannelEnabled(GlobalRuntime.getContext())) {
            reportPushReportId(info, 10)
        }
        reportPushReportId(info, 2)
    }

    /**
     * Returns at once because all filtering and sending happen inside the launched coroutine; a
     * skipped report leaves only a warning in the log.
     */
    fun reportPushReportId(info: PushInfo, reportIdType: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[243].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(info, reportIdType), this, 35548).isSupported) {
            return
        }

        launch {
            when {
                // Re-pushed notifications are never reported, even when they carry a valid
                // reportId, because this branch is checked first.
                info.rePush -> {
                    LogUtil.w(tag, "reportPushReportId() >>> is LocalRePush")
                }

                // Only an empty reportId stops the report here. A non-empty, non-numeric reportId
                // passes this check and becomes a null iReportId in buildFeedbackReq.
                StringUtils.isEmpty(info.reportId) -> {
                    LogUtil.w(tag, "reportPushReportId() >>> pushID IS NULL OR EMPTY")
                }

                else -> {
                    sendFeedbackReport(info, reportIdType)
                }
            }
        }
    }

    /**
     * Required by CoroutineScope. Unless the proxy returns a context, it delegates to scope, so
     * all launches share one IO dispatcher and one job.
     */
    override val coroutineContext: CoroutineContext
        get () {
            val switches15 = SwordSwitches.switches15
            // Unlike the guards that only return early, this one returns the proxy's result as the
            // context.
            if (switches15 != null && (switches15[239].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35513)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }

            return scope.coroutineContext
        }

    /**
     * 推送反馈上报的具体实现
     */
    private fun sendFeedbackReport(info: PushInfo, reportIdType: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[247].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(info, reportIdType), this, 35578).isSupported) {
            return}

        // Any exception while building the client, the JSON body or the request is caught at the
        // bottom and only logged, so a failed report is neither retried nor surfaced to the
        // caller.
        try {
            // A new OkHttpClient is built for each report, so reports share no connection pool or
            // cache.
            val client: OkHttpClient = OkHttpClient.Builder().build()
            //检查是否是测试环境（不是测试环境，全部上报到正式服务端）
            val url = if (KaraokeConfig.isNotWorkEnvironment()) {
                "https://test-report.example/push_feedback/report"
            } else {
                "https://report.example/push_feedback/report"
            }
            // The request is serialised with the shared Gson from AbTestJsonHelper and then
            // reparsed into a JSONObject, whose toString() becomes the body. If that text is not a
            // valid JSON object, the JSONException lands in the outer catch.
            val pushFeedbackReq = buildFeedbackReq(info, reportIdType)
            val data: String = AbTestJsonHelper.getInstance().gson.toJson(pushFeedbackReq)
            val json = JSONObject(data)

            val body: RequestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString())
            // The full request, including sUID, is logged only in debug builds.
            if (GlobalRuntime.isDebug()) {
                LogUtil.d(tag, "report push info : $info \n report push request : $json")
            }
            val headers: Headers = Headers.Builder()
                .add("Content-Type", "application/json; charset=utf-8")
                .add("User-Agent", UserAgentUtil.getUserAgent())
                .build()
            val request: Request = Request.Builder()
                .get()
                .url(url)
                .headers(headers)
                .post(body)
                .build()
            val call: Call = client.newCall(request)

            // enqueue returns immediately and OkHttp invokes onFailure or onResponse on its own
            // thread, so the coroutine finishes before the outcome is known.
            call.enqueue(object : Callback {
                // Transport errors are only logged, and the report is dropped.
                override fun onFailure(call: Call, e: IOException) {
                    val switches15 = SwordSwitches.switches15
                    if (switches15 != null && (switches15[234].toInt() shr 7 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf(call, e), this, 35480).isSupported) {
                        return}
                    LogUtil.e(tag, "ReportV3 onFailure $e")
                }

                override fun onResponse(call: Call, response: Response) {
                    val switches15 = SwordSwitches.switches15
                    if (switches15 != null && (switches15[236].toInt() shr 0 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf(call, response), this, 35489).isSupported) {
                        return}
                    // The status is logged whatever its value; a non-2xx response still goes on to
                    // body parsing.
                    LogUtil.i(tag, "ReportV3 onResponse ${response.code()}")

                    val responseBody: ResponseBody? = response.body()
                    if (responseBody != null) {
                        try {
                            val newJson: String = responseBody.string()
                            // The body must be a JSON object with an integer iCode, and a non-zero
                            // iCode is only logged. A missing iCode, a non-object body or a parse
                            // error throws inside this try and is swallowed by the catch.
                            val jsonObject: JsonObject = JsonParser().parse(newJson).getAsJsonObject()
                            val iCode = jsonObject.get("iCode").asInt
                            if (iCode != 0) {
                                LogUtil.i(tag, "ReportV3 onResponse code $iCode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            LogUtil.e(tag, "ReportV3 Exception $e")
            e.printStackTrace()
        }
    }

    /**
     * Fills the header fields from account, config and country utilities, then wraps exactly one
     * PushReportElement built from pushInfo, unless the proxy returns its own request.
     */
    fun buildFeedbackReq(pushInfo: PushInfo, iReportType: Int): PushFeedbackReq {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[244].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(pushInfo, iReportType), this, 35560)
            if (result.isSupported) {
                return result.result as PushFeedbackReq
            }
        }
        val pushFeedbackReq = PushFeedbackReq()
        pushFeedbackReq.iAppid = 1000718
        pushFeedbackReq.sUID = AuthManager.getInstance().getStringValue(AccountFacade.getAccountName(), 4, "")
        pushFeedbackReq.lUid = AccountFacade.getLastLoginTime()

        pushFeedbackReq.sQua = KaraokeProvider.getKaraokeConfig().qua
        pushFeedbackReq.sAppVersion = KaraokeProvider.getKaraokeConfig().versionName
        pushFeedbackReq.sPlatform = "11"

        pushFeedbackReq.sArea = CountryUtil.getCountryId()

        val pushFeedbackElements = ArrayList<PushReportElement>()

        // 映射后的上报类型作为存储类型上报，原始上报类型原样上报
        val mappedReportType: Int = mapReportType(pushInfo, iReportType)
        // Channel type and platform code both come from reserveInt3. For reserveInt3 = 4,
        // iChannelType is 2 and iPlatform is 5.
        val iChannelType: Int = getChannelType(pushInfo) //频道类型
        val sPushID = pushInfo.wnsPushId
        // wnsSendTime arrives as text; a null or non-numeric value becomes 0 instead of failing
        // the report.
        val iSendTime = pushInfo.wnsSendTime?.toLongOrNull() ?: 0L
        val iClientTime: Long = pushInfo.receiveTime
        val sTag = pushInfo.wnsPushTag
        val iFromUid: Long = pushInfo.uid
        val iPlatform: Int = getPushTypeCode(pushInfo)
        // iBlockedReason is always sent as 0. iReportId below is null when reportId does not parse
        // as an Int, for example any value above 2147483647.
        val iBlockedReason = 0
        //上报ID
        val iReportId = pushInfo.reportId.toIntOrNull()
        val iPushStyle = pushInfo.pushStyle
        val strJumpUrl = pushInfo.url
        val strPushSource = PushReporter.channelName(pushInfo.reserveInt3)
        val strPushRepeatId = pushInfo.pushRepeatId

        //通知开关状态
        val strNoticeSwitch = if (!NotificationUtil.isChannelEnabled(GlobalRuntime.getContext())) "1" else "0"
        val sPushContentId = pushInfo.tipsId
        val sPushExperimentId = pushInfo.experimentId
        val sPushImageUrl = pushInfo.rightImageUrl

        val iShowTimes: Long = PushReporter.parsePushTimes(pushInfo).toLong()

        // The element carries both the original iReportType and its mapped value as iStorageType.
        // Its strNoticeSwitch is "1" when the channel is disabled, so it reads as the inverse of
        // isChannelEnabled.
        pushFeedbackElements.add(
            PushReportElement(
                iStorageType = mappedReportType,
                iChannelType = iChannelType,
                iReportType = iReportType,
                strPushID = sPushID,
                iSendTime = iSendTime,
                iClientTime = iClientTime,
                strTag = sTag,
                iFromUid = iFromUid,
                iPlatform = iPlatform,
                iBlockedReason = iBlockedReason,
                iReportId = iReportId,
                iPushStyle = iPushStyle,
                strJumpUrl = strJumpUrl,
                strPushSource = strPushSource,
                strPushRepeatId = strPushRepeatId,
                strNoticeSwitch = strNoticeSwitch,
                strContentId = sPushContentId,
                strTestId = sPushExperimentId,
                strImage = sPushImageUrl,
                iShowTimes = iShowTimes
            )
        )

        // A fresh list is assigned on each call, so a request never carries elements left over
        // from an earlier push.
        pushFeedbackReq.vctReport = pushFeedbackElements

        return pushFeedbackReq
    }

    /**
     * 映射上报类型
     *
     * @param iReportType 客户端上报类型
     * @return 映射后的上报类型
     */
    fun mapReportType(info: PushInfo, iReportType: Int): Int {
        // Only types 1, 2, 4 and 10 are told apart. Any other value, including 0 or negatives,
        // maps to 3, which is also the PushReportElement default. For type 1 the result depends on
        // reserveInt3: 1 gives 2, anything else gives 3.
        return when (iReportType) {
            2 -> 3
            1 -> {
                if (info.reserveInt3 == 1) {
                    2
                } else {
                    3
                }
            }
            4, 10 -> 1
            else -> 3
        }
    }

    fun getPushTypeCode(info: PushInfo): Int {
        // Unlisted reserveInt3 values, such as 1 or 5, map to platform code 0.
        return when (info.reserveInt3) {
            2 -> 4
            3 -> 3
            4 -> 5
            6 -> 14
            7 -> 2
            8 -> 6
            9 -> 12
            else -> 0
        }
    }

    /**
     * 根据类型返回代表频道的Int值
     */
    fun getChannelType(info: PushInfo): Int {
        // Only 1, 4 and 6 are remapped; any other value passes through unchanged, so reserveInt3 =
        // 7 gives channel type 7 while 4 gives 2.
        return when (info.reserveInt3) {
            1 -> 1
            4 -> 2
            6 -> 3
            else -> info.reserveInt3
        }
    }

    /**
     *  推送消息消息回执请求
     */
    @Keep data class PushFeedbackReq(
        var iAppid: Int = -1,
        var sUID: String = "",
        var lUid: Long = -1L,
        var sQua: String = "",
        var sAppVersion: String = "",
        var sPlatform: String = "",
        var sArea: String = "",
        var vctReport: ArrayList<PushReportElement>? = null,
    ) {
        /**
         * Compares field by field in declaration order. vctReport uses ArrayList equality, so
         * element order and each element's own equals decide the result.
         */
        override fun equals(other: Any?): Boolean {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[247].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(other, this, 35582)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }

            if (this === other) {
                return true
            }
            if (other !is PushFeedbackReq) {
                return false
            }

            if (iAppid != other.iAppid) return false
            if (sUID != other.sUID) return false
            if (lUid != other.lUid) return false
            if (sQua != other.sQua) return false
            if (sAppVersion != other.sAppVersion) return false
            if (sPlatform != other.sPlatform) return false
            if (sArea != other.sArea) return false
            if (vctReport != other.vctReport) return false

            return true
        }

        /**
         * Folds the same fields that equals compares with the 31 multiplier, so equal requests get
         * equal hashes; a null vctReport contributes 0.
         */
        override fun hashCode(): Int {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[247].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35577)
                if (result.isSupported) {
                    return result.result as Int
                }
            }

            var result = iAppid
            result = 31 * result + sUID.hashCode()
            result = 31 * result + lUid.hashCode()
            result = 31 * result + sQua.hashCode()
            result = 31 * result + sAppVersion.hashCode()
            result = 31 * result + sPlatform.hashCode()
            result = 31 * result + sArea.hashCode()
            result = 31 * result + (vctReport?.hashCode() ?: 0)
            return result
        }

        /**
         * The output includes sUID and each nested element's toString, so printing a request also
         * prints the user id and every report field.
         */
        override fun toString(): String {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[245].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35568)
                if (result.isSupported) {
                    return result.result as String
                }
            }

            return "PushFeedbackReq(iAppid=$iAppid, sUID=$sUID, lUid=$lUid, sQua=$sQua, sAppVersion=$sAppVersion, sPlatform=$sPlatform, sArea=$sArea, vctReport=$vctReport)"
        }
    }

    /**
     * 消息回执具体上报数据
     */
    @Keep data class PushReportElement (
         var iStorageType: Int = 3, //存储类型，默认是3
         var iChannelType: Int = -1, //频道类型
         var iReportType: Int = -1,
         var strPushID: String? = "", //PID
         var iSendTime: Long = -1, //全局推送后台服务器消息发送的时间戳
         var iClientTime: Long = -1, //客户端接收到通知的时间戳
         var strTag: String? = "", //手机端当前的tag
         var iFromUid: Long = -1, //手机端当前的uid
         var iPlatform: Int = -1, //推送平台类型
         var iBlockedReason: Int = -1,
         var iReportId: Int? = -1, //上报ID
         var iPushStyle: Int? = -1, //推送样式
         var strJumpUrl: String? = "",
         var strPushSource: String? = "",
         var strPushRepeatId: String? = "",
         var strNoticeSwitch: String = "0", // 通知开关状态字段
         var strContentId: String? = "", // 推送内容ID
         var strTestId: String? = "", // 推送测试ID
         var strImage: String? = "", // 展示的图片地址
         var iShowTimes: Long? = -1, // 推送次数
     ) {
        /**
         * Compares all twenty fields. Nullable fields use Kotlin's null-safe !=, so two nulls
         * count as equal.
         */
        override fun equals(other: Any?): Boolean {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[250].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(other, this, 35603)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }

            if (this === other) {
                return true
            }
            if (other !is PushReportElement) return false

            if (iStorageType != other.iStorageType) return false
            if (iChannelType != other.iChannelType) return false
            if (iReportType != other.iReportType) return false
            if (strPushID != other.strPushID) return false
            if (iSendTime != other.iSendTime) return false
            if (iClientTime != other.iClientTime) return false
            if (strTag != other.strTag) return false
            if (iFromUid != other.iFromUid) return false
            if (iPlatform != other.iPlatform) return false
            if (iBlockedReason != other.iBlockedReason) return false
            if (iReportId != other.iReportId) return false
            if (iPushStyle != other.iPushStyle) return false
            if (strJumpUrl != other.strJumpUrl) return false
            if (strPushSource != other.strPushSource) return false
            if (strPushRepeatId != other.strPushRepeatId) return false
            if (strNoticeSwitch != other.strNoticeSwitch) return false
            if (strContentId != other.strContentId) return false
            if (strTestId != other.strTestId) return false
            if (strImage != other.strImage) return false
            if (iShowTimes != other.iShowTimes) return false

            return true
        }

        /**
         * Int fields are added directly, while Long and nullable fields go through hashCode() with
         * 0 for null. A null iReportId and an iReportId of 0 therefore hash alike, which is still
         * consistent with equals.
         */
        override fun hashCode(): Int {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[249].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35594)
                if (result.isSupported) {
                    return result.result as Int
                }
            }

            var result = iStorageType
            result = 31 * result + iChannelType
            result = 31 * result + iReportType
            result = 31 * result + (strPushID?.hashCode() ?: 0)
            result = 31 * result + iSendTime.hashCode()
            result = 31 * result + iClientTime.hashCode()
            result = 31 * result + (strTag?.hashCode() ?: 0)
            result = 31 * result + iFromUid.hashCode()
            result = 31 * result + iPlatform
            result = 31 * result + iBlockedReason
            result = 31 * result + (iReportId?.hashCode() ?: 0)
            result = 31 * result + (iPushStyle?.hashCode() ?: 0)
            result = 31 * result + (strJumpUrl?.hashCode() ?: 0)
            result = 31 * result + (strPushSource?.hashCode() ?: 0)
            result = 31 * result + (strPushRepeatId?.hashCode() ?: 0)
            result = 31 * result + strNoticeSwitch.hashCode()
            result = 31 * result + (strContentId?.hashCode() ?: 0)
            result = 31 * result + (strTestId?.hashCode() ?: 0)
            result = 31 * result + (strImage?.hashCode() ?: 0)
            result = 31 * result + (iShowTimes?.hashCode() ?: 0)
            return result
        }

        /**
         * Unless the proxy supplies a string, this lists all twenty fields in declaration order,
         * including strJumpUrl and strImage as-is.
         */
        override fun toString(): String {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[248].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35588)
                if (result.isSupported) {
                    return result.result as String
                }
            }

            return "PushReportElement(iStorageType=$iStorageType, iChannelType=$iChannelType, iReportType=$iReportType, strPushID=$strPushID, iSendTime=$iSendTime, iClientTime=$iClientTime, strTag=$strTag, iFromUid=$iFromUid, iPlatform=$iPlatform, iBlockedReason=$iBlockedReason, iReportId=$iReportId, iPushStyle=$iPushStyle, strJumpUrl=$strJumpUrl, strPushSource=$strPushSource, strPushRepeatId=$strPushRepeatId, strNoticeSwitch=$strNoticeSwitch, strContentId=$strContentId, strTestId=$strTestId, strImage=$strImage, iShowTimes=$iShowTimes)"
        }
    }

}
