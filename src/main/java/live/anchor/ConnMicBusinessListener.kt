/*
 * Receives the room-info reply for a connected-mic session and passes it on only while that
 * session is still the one the request was made for. The caller stores the session with
 * setConnMicInfo before the reply arrives. onSuccess and onError then post to the worker handler,
 * where judgeRoomInfo compares the stored conn id with the one BusinessListener reports at that
 * moment. Matching ids reach onResult, and any other result is logged and dropped.
 */
package live.anchor

import androidx.annotation.MainThread
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import obdatix.LiveConnMicInfo
import ralvibex.GetRoomInfoReq
import ralvibex.GetRoomInfoRsp

class ConnMicBusinessListener(var listener: BusinessListener) :
    BusinessNormalListener<GetRoomInfoRsp, GetRoomInfoReq>() {

    /**
     * Snapshot of the session taken at request time; while it is null, every result is dropped.
     */
    private var connMicInfo: LiveConnMicInfo? = null

    interface BusinessListener {
        /**
         * 连麦房间信息请求的结果，仅在连麦 id 仍一致时回调
         */
        @MainThread
        fun onResult(
            rsp: GetRoomInfoRsp?,
            code: Int,
            msg: String?,
            listener: ConnMicBusinessListener?
        )

        /**
         * 获得当前连麦信息
         */
        fun getConnMicInfo(): LiveConnMicInfo?
    }

    /**
     * 当前连麦 id 与请求时记录的连麦 id 都不为空且一致时，结果才有效
     */
    fun judgeRoomInfo() : Boolean {
        val connMicInfoNow = listener.getConnMicInfo()
        LogUtil.i("ConnMicBusinessListener", "judgeRoomInfo curConnMic: " +
                connMicInfoNow?.strConnId + " micInfo: " + connMicInfo?.strConnId)
        // Example: stored "a" and current "a" pass; a current "b", or either id being empty,
        // returns false.
        if(StringUtils.isEmpty(connMicInfoNow?.strConnId) ||
            StringUtils.isEmpty(connMicInfo?.strConnId) ||
            !StringUtils.equalsNullable(connMicInfo?.strConnId, connMicInfoNow?.strConnId)) {
            return false
        }
        return true
    }

    override fun onError(code: Int, msg: String?, req: GetRoomInfoReq?, rsp: GetRoomInfoRsp?) {
        super.onError(code, msg)
        // The check runs inside the posted task, so it compares against the session current when
        // the task runs, not when the reply arrived.
        KaraokeProvider.getWorkerHandler().post {
            if(judgeRoomInfo()) {
                // this is the listener itself, so the receiver can tell which request answered;
                // rsp may be null on this path.
                listener.onResult(rsp, code, msg, this)
            } else {
                LogUtil.e("ConnMicBusinessListener", "onError and judgeRoomInfo failed")
            }
        }
    }

    override fun onSuccess(response: GetRoomInfoRsp, request: GetRoomInfoReq, extras: String?) {
        KaraokeProvider.getWorkerHandler().post {
            if(judgeRoomInfo()) {
                // Success always reports code 0 with a null message.
                listener.onResult(response, 0, null, this)
            } else {
                LogUtil.e("ConnMicBusinessListener", "onSuccess but judgeRoomInfo failed")
            }
        }
    }

    fun setConnMicInfo(connMicInfo: LiveConnMicInfo?) {
        this.connMicInfo = connMicInfo
    }

    companion object
}
