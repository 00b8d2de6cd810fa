/*
 * Sends the invite-task report through the shared network sender and routes its outcome to one
 * private listener, which only logs it. reportInvite first checks connectivity and reports the
 * no-network text straight to that listener. Otherwise the request carries a weak reference to the
 * listener, and the reply comes back to this object as RequestListener2. onReply sends non-zero
 * result codes to onError and passes the uid of a successful reply to reportUid. There is one
 * lazily created instance, reached through getInstance.
 */
package task.invite

import CYLAREL.BaseRsp
import app.audio.GlobalRuntime
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.ReportTaskRequest
import com.lordaren.base.util.LazyValue
import com.belrinor.singpal.R
import base.ErrorListener
import java.lang.ref.WeakReference

/**
 * 任务系统相关联网协议
 */
public class TaskBusiness : RequestListener2 {
    companion object {
        private const val TAG = "TaskBusiness"

        /**
         * The LazyValue builds the instance on the first get(null), and every later call returns
         * that same object.
         */
        private val instanceHolder : LazyValue<TaskBusiness,Void> = object :LazyValue<TaskBusiness,Void>(){
            override fun create(e: Void?): TaskBusiness {
                return TaskBusiness()
            }
        }

        public fun getInstance(): TaskBusiness =  instanceHolder.get(null)
    }

    /**
     * The no-network text is read once, when the instance is built, from the global resources.
     */
    private val noNetworkMessage: String = GlobalRuntime.getResources().getString(R.string.app_no_network)
    /**
     * This field keeps the listener strongly reachable for the instance's lifetime, so the weak
     * references handed to requests stay valid.
     */
    private val reportListener: ReportListener = TaskReportListener()

    public interface ReportListener : ErrorListener {
        fun reportUid(uid: String?)
    }

    private class TaskReportListener : ReportListener {
        override fun reportUid(uid: String?) {
            LogUtil.d(TAG, "ITaskReportListener, inviteTaskReport(),  uid : $uid")
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.e(TAG, "ITaskReportListener, sendErrorMessage(),  errMsg : $errMsg")
        }
    }

    public fun reportInvite(uidA: String, uidB:String,strChn: String) {
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d(TAG, "inviteTaskReport(), uidA = $uidA, uidB = $uidB, strChn = $strChn")
            val reportRequest = ReportTaskRequest(WeakReference(reportListener), uidA, uidB, strChn)
            KaraokeProvider.getNetworkSender().sendRequest(reportRequest, this)
        } else {
            // Without a network no request is sent; the error goes straight to the listener, and
            // onError is not involved.
            reportListener.sendErrorMessage(noNetworkMessage)
        }
    }

    public override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
        LogUtil.e(TAG, "request error, the error code is:" + errCode + "and error message is:" + errMsg)
        // The request's own error listener is used, not reportListener. If that reference or its
        // target is null, nothing is told and the method returns false.
        val errorListener = request.errorListener
        if (errorListener != null) {
            val listener = errorListener.get()
            if (listener != null) {
                listener.sendErrorMessage(errMsg)
                return true
            }
        }
        return false
    }

    public override fun onReply(request: Request, response: Response): Boolean {
        if (request is ReportTaskRequest) {
            LogUtil.d(TAG, "onReply(), TaskInviteReport")
            val listener = request.listenerRef.get()
            if (listener != null) {
                // A reply with a non-zero result code is turned into an error callback carrying
                // the server's message, and the method returns false even if the listener received
                // it.
                if (response.resultCode != 0) {
                    val resultCode = response.resultCode
                    val resultMsg = response.resultMsg
                    onError(request, resultCode, resultMsg)
                    return false
                }

                // The cast assumes the business response of a successful report is a BaseRsp; the
                // safe cast on the next line skips listeners that are not a ReportListener.
                val busiRsp = response.busiRsp as BaseRsp
                (listener as? ReportListener)?.reportUid(busiRsp.uid)
                return true
            } else {
                // The listener has already been collected, so the reply is dropped without a
                // callback.
                return false
            }
        } else {
            return false
        }
    }
}
