/*
 * Implements ShareUiService by turning share requests into concrete actions: handing a schema to
 * SchemaHandler, opening fixed or source-dependent policy pages through WebBridge, opening the
 * app's market page, and opening feedback through Modular.feedbackService. Several methods only
 * log their arguments, and getShareChannelName, getShareType and isShareEnabled return plain
 * values. Every method except getShareChannelName first tests one bit of SwordSwitches.switches1.
 * When SwordProxy reports the call supported, the method returns early or returns the proxy's
 * result cast to its declared type.
 */
package outer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.audio.GlobalRuntime
import app.report.KaraokeConfig
import app.schema.SchemaHandler
import service.ServiceLocator
import service.ServiceLocator2
import app.share.api.ShareUiService
import app.url.URLUtil2
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.micro.service.annotation.SimpleService
import displayutil.DisplayUtil

@SimpleService
class OuterRalroZaServiceImpl : ShareUiService {
    companion object {}

    override fun openShareUrl(schemaString: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(schemaString, this, 71).isSupported
        ) {
            return
        }
        // 3600000L = one hour in milliseconds
        SchemaHandler.handle(3600000L, schemaString)
    }

    override fun shareToQq(hostActivity: Activity, fromSource: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[4].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hostActivity, fromSource),
                this,
                38
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "onClickMicOnProtocol hostActivity:$hostActivity fromSource:$fromSource"
        )
        // fromSource is only logged. The page is always the fixed live policy URL, started for a
        // result with request code 0.
        val bundle = Bundle()
        bundle.putString(
            "url",
            "https://app.example/policy?type=live"
        )
        ServiceLocator.getInstance().getService(WebBridge::class.java).startPageForResult(hostActivity, bundle, 0)
    }

    override fun shareToWeChat(hostActivity: Activity, fromSource: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[5].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hostActivity, fromSource),
                this,
                47
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "onClickRoomCreateProtocol hostActivity:$hostActivity fromSource:$fromSource"
        )
        val bundle: Bundle
        val url: String
        // Only "ktv" and "live" open a page, the first with URLUtil2's URL and the second with the
        // fixed live policy URL; any other source returns without opening anything. This path
        // looks WebBridge up through ServiceLocator2 and casts it, rather than going through
        // ServiceLocator as the other methods do.
        when (fromSource) {
            "ktv" -> {
                bundle = Bundle()
                url = URLUtil2.getKtvPolicyUrl()
            }
            "live" -> {
                bundle = Bundle()
                url = "https://app.example/policy?type=live"
            }
            else -> return
        }
        bundle.putString("url", url)
        (ServiceLocator2.getService(WebBridge::class) as WebBridge).startWebActivity(hostActivity, bundle)
    }

    override fun getShareChannelName(): String {
        return "light-sdk"
    }

    override fun reportShareResult(errCode: Int, errMsg: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(errCode, errMsg),
                this,
                69
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "reportLightSdkResult errCode:$errCode errMsg:$errMsg"
        )
    }

    override fun getShareType(): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[7].toInt() shr 7 and 1) > 0) {
            val sp = SwordProxy.proxyOneArg(null, this, 64)
            if (sp.isSupported) {
                return sp.result as Int
            }
        }
        // The value comes from DisplayUtil.dipToPx(152f), so it depends on that conversion rather
        // than being a fixed number.
        return DisplayUtil.dipToPx(152f)
    }

    override fun isShareEnabled(): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[1].toInt() shr 5 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 14)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Without a proxy answer, the result simply mirrors KaraokeConfig.isPreRelease().
        return KaraokeConfig.isPreRelease()
    }

    override fun showShareDialog(hostActivity: Activity) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[7].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(hostActivity, this, 57).isSupported
        ) {
            return
        }
        // The URI names this app's own package from GlobalRuntime.getPackageName2(). NEW_TASK is
        // added, and any exception from startActivity, such as no app handling market links, is
        // logged and swallowed.
        val uri = Uri.parse("market://details?id=" + GlobalRuntime.getPackageName2())
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "onClickUpgrade hostActivity:$hostActivity uri:$uri"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            hostActivity.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("SdkOuterRalroZaServiceAppImpl", "onClick -> showUpgradeView : " + e.message)
        }
    }

    override fun shareWithImage(hostActivity: Activity, roomId: String, fromSource: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[2].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hostActivity, roomId, fromSource),
                this,
                24
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "onClickFeedback roomId:$roomId"
        )
        // The query is built as route=write&from=ktv_room&fromid=<roomId>, so roomId "42" gives
        // route=write&from=ktv_room&fromid=42. fromSource is ignored, and nothing opens when
        // feedbackService is null.
        Modular.feedbackService?.openFeedback(
            hostActivity,
            null,
            "route=write&from=" + "ktv_room".plus("&fromid=").plus(roomId)
        )
    }

    override fun dismissShareDialog(type: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 67).isSupported
        ) {
            return
        }
        // dismissShareDialog, reportShareResult and shareToFriends stop after logging, and their
        // arguments have no further effect.
        LogUtil.d("SdkOuterRalroZaServiceAppImpl", "onInvokeBeforeEnterRoom fromType:$type")
    }

    override fun shareToFriends(hostActivity: Activity, schemaUrl: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hostActivity, schemaUrl),
                this,
                66
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterRalroZaServiceAppImpl",
            "onCommonSchemaInvoke schemaUrl:$schemaUrl"
        )
    }
}
