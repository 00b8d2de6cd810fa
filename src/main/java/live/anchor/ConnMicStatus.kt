/*
 * Tracks whether a connected-mic session is active, and its stage, using connId alone as the test
 * for being connected. markPullingStream sets the id, markConnecting requires it, and
 * markDisconnected clears both fields.
 */
package live.anchor

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils

/**
 * 连接状态以及连接 id
 */
class ConnMicStatus {
    @Volatile
    var connId: String? = null
        private set

    @Volatile
    private var status = -1

    /**
     * 是否在连麦状态
     */
    fun isConnMic() : Boolean {
        return !StringUtils.isEmpty(connId)
    }

    /**
     * 设置为连麦中
     */
    fun markConnecting() {
        // Without a connId the stage stays unchanged, so markPullingStream has to come first.
        if(!isConnMic()) {
            LogUtil.e("ConnMicStatus", "updateConnMicToConnecting failed because not in connMic!!!")
            return
        }
        status = 2
    }

    /**
     * 设置为拉流中
     *
     * @param connId 连麦 Id
     */
    fun markPullingStream(connId: String?) {
        LogUtil.i("ConnMicStatus", "updateConnMicToPullStreamStatus connId: $connId")
        // A null or empty id still sets status to 1, but isConnMic stays false.
        this.connId = connId
        status = 1
    }

    /**
     * 设置为断开连麦
     */
    fun markDisconnected() {
        LogUtil.i("ConnMicStatus", "updateDisconnectMic mCurConnId: $connId")
        connId = null
        status = -1
    }

    companion object
}
