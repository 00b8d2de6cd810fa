/*
 * Loads a user's track list page by page from the server and hands the results to a weakly held
 * listener. requestList checks its arguments and the network state, then sends a
 * UserTrackListRequest carrying the stored paging cursor, with this object as the reply listener.
 * onReply saves the new cursor and forwards the list, while onError only logs. Because the object
 * is a singleton, passBack is shared by every caller and every uid.
 */
package user.track

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.network.sender.SenderManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import base.ErrorListener
import app.ralroza.switches.NetworkUtil
import obrovo.GetUserTrackListRsp
import obrovo.UserTrackInfo
import java.lang.ref.WeakReference

object UserBgmListBusiness : RequestListener2 {

    interface UserBgmListListener : ErrorListener {
        fun onListLoaded(
            isLoadMore: Boolean,
            dataList: ArrayList<UserTrackInfo>,
            hasMore: Boolean,
            total: String,
            hot: String,
            singer: String
        )
    }

    const val TAG = "UserBGMListBusiness"

    /**
     * Overwritten by each reply that carries a list, and sent with the next request.
     */
    private var passBack: ByteArray? = null // 分页信息

    /**
     * requestList sends the stored cursor whether or not isLoadMore is set. Call this before
     * reloading from the top or switching to another uid.
     */
    fun clearPassBack() {
        passBack = null
    }

    fun requestList(
        context: Context?,
        uid: Long?,
        isLoadMore: Boolean,
        wrListener: WeakReference<UserBgmListListener>?
    ) {
        // Sword proxy hook
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[260].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, uid, isLoadMore, wrListener), this, 2082).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "sendRequest")
        // Missing input is reported to the listener without sending a request. If the listener has
        // already been collected, nothing is reported.
        if (context == null || uid == null) {
            LogUtil.d(TAG, "Error params")
            wrListener?.get()?.sendErrorMessage("Error params")
            return
        }

        val netAvailable = NetworkUtil.isNetworkAvailable()
        // When offline, the listener gets the same no-network text that the toast shows.
        if (!netAvailable) {
            wrListener?.get()?.sendErrorMessage(context.getString(R.string.app_no_network))
            ToastUtils.showShortRes(R.string.app_no_network)
            return
        }

        LogUtil.d(TAG, "Network is available")

        val request = UserTrackListRequest(uid, isLoadMore, passBack, wrListener)

        SenderManager.sendRequestWithCheck(request, this)
    }

    override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[262].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 2103)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(TAG, "onError")
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[261].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 2091)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(TAG, "onReply")

        val rsp = response?.busiRsp as? GetUserTrackListRsp
        // The load-more flag handed to the listener is read from the request's ascending property.
        val req = request as UserTrackListRequest
        val isLoadMore = req.ascending
        // A missing response body or list counts as no data. The listener gets an error and
        // passBack keeps its old value.
        if (rsp?.vctList == null) {
            val listener = req.listenerRef?.get()
            listener?.sendErrorMessage("No data received.")
            return true
        }
        passBack = rsp.stPassBack
        LogUtil.d(TAG, "onReply data size: " + rsp.vctList?.size)
        // passBack is stored before this call, so the cursor still advances if the listener was
        // collected. hasMore is true only when bHasMore equals 1, and the three counts are passed
        // as strings.
        req.listenerRef?.get()
            ?.onListLoaded(
                isLoadMore, rsp.vctList!!,
                rsp.bHasMore.toInt() == 1,
                rsp.iTotal.toString(),
                rsp.iHotCount.toString(), rsp.iSingerCount.toString()
            )
        return false
    }
}
