/*
 * Implements ShareItemService by forwarding a share item to FragmentResultHandler.showShareDialog,
 * obtained from ServiceLocator. After the SwordSwitches bit test and the SwordProxy check, the
 * only other step is logging.
 */
package outer

import android.app.Activity
import app.mail5.FragmentResultHandler
import service.ServiceLocator
import app.share.api.ShareItemService
import app.share.callback.ShareResultListener
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.micro.service.annotation.SimpleService
import java.lang.ref.WeakReference

@SimpleService
class OuterShareServiceImpl : ShareItemService {
    companion object {}

    override fun shareItem(
        hostActivity: Activity,
        shareItem: ShareItemParcel,
        lis: WeakReference<ShareResultListener>
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[1].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    hostActivity,
                    shareItem,
                    lis
                ), this, 10
            ).isSupported
        ) {
            return
        }
        LogUtil.d("OuterShareServiceAppImpl", "onShowShareDialog shareItem:$shareItem")
        // The WeakReference listener lis is not used past the proxy call, so this method never
        // passes a share result to it.
        ServiceLocator.getInstance().getService(FragmentResultHandler::class.java).showShareDialog(
            hostActivity,
            shareItem
        )
    }
}
