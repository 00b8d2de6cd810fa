/*
 * Implements ShareResultService by opening a web page for a result URL through the WebBridge found
 * in ServiceLocator; onShareError does nothing. Both URL-opening methods first test a bit of
 * SwordSwitches.switches1 and return early when SwordProxy reports the call supported. If no
 * WebBridge is registered, the ?. call skips the launch without raising an error.
 */
package outer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.gift2.GiftPayData
import service.ServiceLocator
import app.share.api.ShareResultService
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.lordaren.micro.service.annotation.SimpleService

@SimpleService
class OuterPayServiceImpl : ShareResultService {
    override fun onShareError(errorCode: Long, errMsg: String?, fromSource: Int?) {

    }

    companion object {}

    override fun openShareChannel(hostActivity: Context?, fromType: Int, resultUrl: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[0].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(hostActivity, Integer.valueOf(fromType), resultUrl), this, 7
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "SdkOuterPayAppImpl",
            "onClickRechargePage hostActivity:$hostActivity fromType:$fromType resultUrl:$resultUrl"
        )
        // Unlike shareByChannel, this method makes no emptiness check, so a null or empty
        // resultUrl is still put in the bundle and the page is started.
        val bundle = Bundle()
        bundle.putString("url", resultUrl)
        ServiceLocator.getInstance().getService(WebBridge::class.java)?.startWebActivity(hostActivity, bundle)
    }

    override fun shareByChannel(hostActivity: Activity, giftPayData: GiftPayData?, resultUrl: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[2].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    hostActivity,
                    giftPayData,
                    resultUrl
                ), this, 19
            ).isSupported
        ) {
            return
        }
        LogUtil.d("SdkOuterPayAppImpl", "onClickRechargePopLayer hostActivity:$hostActivity giftPayData:$giftPayData resultUrl = $resultUrl")
        // An empty resultUrl stops here after logging. giftPayData is used only in the log line
        // and is never passed on.
        if (TextUtil.isEmpty(resultUrl)) {
            return
        }
        val bundle = Bundle()
        bundle.putString(
            "url",
            resultUrl
        )
        ServiceLocator.getInstance().getService(WebBridge::class.java)?.startWebActivity(hostActivity, bundle)
    }
}
