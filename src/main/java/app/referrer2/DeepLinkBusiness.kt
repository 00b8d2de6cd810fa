/*
 * Requests deferred deep links and landing redirects from the gdeeplink server over protobuf, and
 * records what comes back. Each public request method builds a request, sends it through
 * KaraokeProvider's network sender and passes a private handler. The handler later stores the link
 * in DeepLinkManager, updates the shared campaign name and reports timing and outcome through
 * TrackReporter. The campaign name is a single field, written by whichever successful campaign
 * response arrives last, while each DeepLinkManager link property keeps only its first non-null
 * value. Each request method and handler first runs the same guard: its body is skipped only when
 * a bit in SwordSwitches.switches22 is set and SwordProxy reports the call as supported.
 */
package app.referrer2

import android.os.Build
import app.device.DeviceInfos
import app.report.KaraokeConfig
import app.report.TrackReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UserAgentUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.ThreadUtils
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetLandingContentReq
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetLandingContentRsp
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetMultiChannelReq
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetMultiChannelRsp
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetReq
import com.cynora.interface_.gdeeplink.GdeeplinkOuterClass.GetRsp
import net.alrotra.ProtobufResponseHandler
import pb.PbRequest
import ralroza.common.gdeeplink.Gdeeplink.Deeplink
import ralroza.common.gdeeplink.Gdeeplink.MultiChannelDeeplink
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

object DeepLinkBusiness {
    /**
     * Returns "" until a multi-channel or first-open response has arrived. After that it holds the
     * name from the latest such response, which may be "" when that response carried no campaign.
     */
    fun getCampaignName(): String {
        return campaignName
    }

    /**
     * startTime comes from the caller, so the elapsed time AppsFlyerCallback reports counts from
     * that moment, not from this send. pkg is used only as the source label in the advertising
     * report.
     */
    fun requestMultiChannel(campaignName: String?, pkg: String?, startTime: Long) {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[83].toInt() shr 5 and 1) > 0

        if (!enable || !SwordProxy.proxyMoreArgs(
                arrayOf(campaignName, pkg, startTime),
                this,
                51070
            ).isSupported
        ) {
            // Without a campaign name no request is sent, so no handler runs and neither the
            // campaign name nor the campaign link changes.
            if (StringUtils.isEmpty(campaignName)) {
                return
            }
            val builder = GetMultiChannelReq.newBuilder().setMultiChannelDeeplink(
                MultiChannelDeeplink.newBuilder().setCampaignName(campaignName).build()
            )
            val build =
                builder.build()
            val request =
                PbRequest("interface.gdeeplink.Gdeeplink/GetMultiChannel", build)
            request.setNoNeedToLogin(true)
            KaraokeProvider.getNetworkSender().sendRequest(
                request,
                AppsFlyerCallback(
                    startTime,
                    pkg
                )
            )
        }
    }

    /**
     * Sends a first-open event for this device's advertising ID and routes the reply to
     * GoogleCallback, which stores the link in googleDeferredDeepLink. It reads
     * DeviceInfos.getGoogleId() as it stands, which is why GoogleAdIdFetcher calls it only once
     * that ID is usable.
     */
    fun fetchFirstOpenDeeplink() {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[81].toInt() shr 7 and 1) > 0

        if (!enable || !SwordProxy.proxyOneArg(null, this, 51056).isSupported) {
            // startTime and the event timestamp come from two separate clock reads, so they can
            // differ by a few milliseconds.
            val startTime = System.currentTimeMillis()
            // Event time one second back, in seconds with six decimals
            val timestampInSecond: Double = (System.currentTimeMillis() - 1000) / 1000.0
            // Locale.ENGLISH gives '.' as the decimal point, grouping off prevents thousands
            // separators, and min and max fraction digits force exactly six: a clock of 2500 ms
            // gives (2500 - 1000) / 1000.0 = 1.5, sent as "1.500000".
            val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            nf.isGroupingUsed = false
            nf.maximumFractionDigits = 6
            nf.minimumFractionDigits = 6
            val extraInformation: MutableMap<String, String> = HashMap()
            // sessionId is fixed for the life of the process, so every first-open request from one
            // run carries the same client_unique_id.
            extraInformation["client_unique_id"] = DeepLinkManager.sessionId

            // The request identifies the device by its advertising ID with id type
            // "advertisingid", and sends the app's versionName as both the app version and the SDK
            // version.
            val getDeeplinkReq = GetReq
                .newBuilder()
                .setDeeplink(
                    Deeplink
                        .newBuilder()
                        .setAppEventType("first_open")
                        .setRdid(DeviceInfos.getGoogleId())
                        .setIdType("advertisingid")
                        .setLat(0)
                        .setAppVersion(KaraokeConfig.getInstance().versionName)
                        .setOsVersion(Build.VERSION.RELEASE)
                        .setSdkVersion(KaraokeConfig.getInstance().versionName)
                        .setTimestamp(nf.format(timestampInSecond).replace(',', '.'))
                        .setUserAgent(UserAgentUtil.getUserAgent())
                        .setXForwardedFor(NetworkUtils.getIPAddress(true))
                        .putAllExtraInformation(extraInformation)
                        .build()
                ).build()

            val pbRequest = PbRequest("interface.gdeeplink.Gdeeplink/Get", getDeeplinkReq)
            pbRequest.setNoNeedToLogin(true)
            KaraokeProvider.getNetworkSender().sendRequest(
                pbRequest,
                GoogleCallback(
                    startTime
                )
            )
        }
    }

    /**
     * Asks the server which schema originDeeplink should open and hands the answer to callback
     * through RedirectCallback. The callback gets the server's schema, or "" when the response has
     * none or the request fails. Delivery goes through ThreadUtils.post instead of running on the
     * response path, and it does not happen at all when a SwordProxy hook takes over.
     */
    fun fetchLandingContent(
        originDeeplink: String,
        callback: (String) -> Unit
    ) {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[85].toInt() shr 1 and 1) > 0

        if (!enable || !SwordProxy.proxyMoreArgs(
                arrayOf(
                    originDeeplink,
                    callback
                ),
                this,
                51082
            ).isSupported
        ) {
            val build = GetLandingContentReq.newBuilder().setSchema(originDeeplink).build()
            // Unlike the multi-channel and first-open requests, this one is not flagged with
            // setNoNeedToLogin.
            val pbRequest = PbRequest("interface.gdeeplink.Gdeeplink/GetLandingContent", build)
            KaraokeProvider.getNetworkSender().sendRequest(
                pbRequest,
                RedirectCallback(
                    originDeeplink,
                    callback
                )
            )
        }
    }

    fun setCampaignName2(name: String) {
        campaignName = name
    }

    /**
     * Written only through setCampaignName2, which both success handlers call. There is no
     * first-value rule here, so a later response replaces the earlier name.
     */
    private var campaignName: String = ""


    /**
     * Handles the multi-channel campaign reply. startTime is the caller's start time used for
     * elapsed-time reports, and sourceInfo is the pkg passed to requestMultiChannel.
     */
    private class AppsFlyerCallback(
        val startTime: Long,
        val sourceInfo: String?
    ) :
        ProtobufResponseHandler<GetMultiChannelRsp>() {
        override fun onResponse(request: Request?, data: GetMultiChannelRsp?): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[81].toInt() shr 4 and 1) > 0

            if (enable) {
                // When SwordProxy supports this call, its result is cast to Boolean and returned,
                // and none of the storing or reporting below happens.
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 51053)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val wastTime = System.currentTimeMillis() - startTime
            // When data is null, the link falls back to null and the name to "".
            val deepLinkUrl = data?.campaign?.jumpUrl
            val campaignName = data?.campaign?.name ?: ""
            LogUtil.d(
                "DeepLinkBusiness",
                "getAppsflyerDeepLinkByCampaign, campaignName:$campaignName deepLinkUrl:$deepLinkUrl"
            )

            setCampaignName2(campaignName)
            // Once the setter holds a non-null link it drops later ones, so a repeated response
            // cannot replace it; a null link here is always stored.
            DeepLinkManager.afCampaignDeferredDeepLink = deepLinkUrl

            TrackReporter.reportAbTest(
                "appsflyer campaign", wastTime, true, deepLinkUrl
            )
            TrackReporter.reportAdvertising(
                wastTime,
                deepLinkUrl,
                "AppFlyer sdk",
                sourceInfo.orEmpty(),
                campaignName,
                true,
                true
            )

            return true
        }

        override fun onError(
            request: Request?,
            errCode: Int,
            errorMsg: String?
        ): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[84].toInt() shr 1 and 1) > 0

            if (enable) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errorMsg), this, 51074)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val wastTime = System.currentTimeMillis() - startTime
            TrackReporter.reportAbTest(
                "appsflyer campaign", wastTime, false, errorMsg
            )
            LogUtil.d(
                "DeepLinkBusiness",
                "onFailure(), errCode:$errCode errorMsg:$errorMsg"
            )
            // The setter always accepts null, so a failure clears any campaign link stored earlier
            // and also blocks later non-null values.
            DeepLinkManager.afCampaignDeferredDeepLink = null
            return super.onError(request, errCode, errorMsg)
        }
    }

    /**
     * Keeps originLink only for logging, plus the caller's callback. Both outcomes post the
     * callback through ThreadUtils.post: the schema on a response and "" on an error.
     */
    private class RedirectCallback(
        val originLink: String,
        val callback: (String) -> Unit
    ) : ProtobufResponseHandler<GetLandingContentRsp>() {

        /**
         * Each helper has its own guard, so a SwordProxy hook can still stop delivery after the
         * handler has posted it.
         */
        companion object {
            private fun runEmptyCallback(callback: (String) -> Unit) {
                val swichers22 = SwordSwitches.switches22
                val enable = swichers22 != null && (swichers22[86].toInt() shr 5 and 1) > 0

                if (!enable || !SwordProxy.proxyOneArg(callback, null, 51094).isSupported) {
                    callback("")
                }
            }

            private fun runCallback(callback: (String) -> Unit, redirectDeeplink: String) {
                val swichers22 = SwordSwitches.switches22
                val enable = swichers22 != null && (swichers22[85].toInt() shr 4 and 1) > 0

                if (!enable || !SwordProxy.proxyMoreArgs(
                        arrayOf(callback, redirectDeeplink),
                        null,
                        51085
                    ).isSupported
                ) {
                    callback(redirectDeeplink)
                }
            }
        }

        override fun onResponse(request: Request?, data: GetLandingContentRsp?): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[82].toInt() and 1) > 0

            if (enable) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 51057)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // A missing response yields "", the same value the error path delivers, so the
            // callback cannot tell "no redirect" from "request failed".
            val redirectLink = data?.schema ?: ""
            // schemaReason is only logged; the callback never sees it.
            val schemaReason = data?.schemaReason
            LogUtil.d(
                "DeepLinkBusiness",
                "handleRedirectLink originlink:$originLink redirectLink:$redirectLink schemaReason_:$schemaReason"
            )
            ThreadUtils.post {
                runCallback(callback, redirectLink)
            }
            return true
        }

        override fun onError(
            request: Request?,
            errCode: Int,
            errorMsg: String?
        ): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[84].toInt() shr 5 and 1) > 0

            if (enable) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errorMsg), this, 51078)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            LogUtil.d("DeepLinkBusiness", "onError errCode:$errCode errorMsg:$errorMsg")
            ThreadUtils.post {
                runEmptyCallback(callback)
            }
            return super.onError(request, errCode, errorMsg)
        }
    }

    /**
     * Handles the first-open reply to fetchFirstOpenDeeplink, whose startTime is taken in that
     * method just before the request is built.
     */
    private class GoogleCallback(
        val startTime: Long
    ) :
        ProtobufResponseHandler<GetRsp>() {
        override fun onResponse(request: Request?, data: GetRsp?): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[81].toInt() shr 6 and 1) > 0

            if (enable) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 51055)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val wastTime = System.currentTimeMillis() - startTime
            val deepLinkUrl = data?.campaign?.jumpUrl
            val campaignName = data?.campaign?.name ?: ""
            // adGroupId falls back to "" and is passed as an extra last argument that the
            // multi-channel report does not send.
            val adGroupId = data?.campaign?.adGroupId ?: ""
            LogUtil.d(
                "DeepLinkBusiness",
                "initGoogleDeepLink, campaignName:$campaignName deepLinkUrl:$deepLinkUrl"
            )

            setCampaignName2(campaignName)
            DeepLinkManager.googleDeferredDeepLink = deepLinkUrl

            TrackReporter.reportAbTest(
                "google", wastTime, true, deepLinkUrl
            )
            TrackReporter.reportAdvertising(
                wastTime,
                deepLinkUrl,
                "Google s2s",
                "googlewords_int",
                campaignName,
                true,
                true,
                adGroupId
            )

            return true
        }

        override fun onError(
            request: Request?,
            errCode: Int,
            errorMsg: String?
        ): Boolean {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[84].toInt() shr 2 and 1) > 0

            if (enable) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errorMsg), this, 51075)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val wastTime = System.currentTimeMillis() - startTime
            TrackReporter.reportAbTest(
                "google", wastTime, false, errorMsg
            )
            LogUtil.d("DeepLinkBusiness", "onFailure(), errCode:$errCode errorMsg:$errorMsg")
            // As on the campaign path, null clears googleDeferredDeepLink, and the setter then
            // refuses later non-null values.
            DeepLinkManager.googleDeferredDeepLink = null
            return super.onError(request, errCode, errorMsg)
        }
    }
}
