package reddotrefresh

import app.callback4.UpgradeListener
import app.reddot.RedDotService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import mimevik.GetUpgradeReddotRsp
import service.ServiceLocator
import user.page.UserPageView

/**
 * The settings entry's red dot refreshed: the upgrade red dot is asked for again
 * (RedDotService.getUpgradeReddotInfo) and its answer kept in the user info service, where the
 * profile tab reads it (getUpgradeRedDotState) when it next shows.
 */
class RedDotRefreshService : UpgradeListener {

    fun refresh() {
        ServiceLocator.getInstance().getService(RedDotService::class.java).getUpgradeReddotInfo(this)
    }

    override fun onShowUpgradeReddot(show: Boolean) {
        ServiceLocator.getInstance().getService(UserPageView::class.java).setShowUpgradeRedDot(show)
    }

    override fun onReply(req: Request, rsp: Response): Boolean {
        val reply = rsp.busiRsp as? GetUpgradeReddotRsp ?: return false
        onShowUpgradeReddot(reply.bShowReddot)
        return true
    }

    override fun onError(req: Request, errCode: Int, msg: String?): Boolean {
        // The state stays as it was; the next refresh asks again.
        LogUtil.w(TAG, "upgrade red dot: $errCode $msg")
        return false
    }

    private companion object {
        const val TAG = "RedDotRefreshService"
    }
}
