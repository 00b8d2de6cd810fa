/*
 * Builds the accompaniment score dialog component and gives it an adapter that routes
 * comment-right requests to the ReporterListener service. The caller's JudgeListener is wrapped so
 * that the judge result and any error message come back to it. Every method here first reads one
 * bit of an entry in SwordSwitches.switches1. When that bit is set and SwordProxy reports the call
 * as supported, the proxy's result is used and the default path is skipped.
 */
package app.bridge2

import app.comment.JudgeListener
import app.ui.ComponentFactory
import app.ui.callback.ReporterListener
import comment.callback.JudgeCommentListener
import comment.dialog.CommentRightCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.accompanyscoredialogcomponent.AccompanyScoreDialogComponentImpl
import bratarel.TrackCommentRsp
import service.ServiceLocator

class AccompanyScoreComponentFactory : ComponentFactory {
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        // Bit 2 of entry 119 selects the proxy path; a null switches1 always falls through to
        // building the component.
        if(switches1 != null && switches1.get(119).toInt().shr(2).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,955)
        if(result.isSupported){
        return result.result
        }
        }
        return AccompanyScoreDialogComponentImpl().apply { setAdapter(AccompanyScoreListener())}
    }

    private class AccompanyScoreListener : CommentRightCallback {
        override fun showCommentRight(callback: JudgeListener?, score: String?, type: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(119).toInt().shr(7).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(callback, score, type),this,960)
        if(result.isSupported){
        return
        }
        }
                // The service is looked up on every call. A null score is sent as an empty string.
                ServiceLocator.getInstance().getService(ReporterListener::class.java).report(AccompanyJudgeCallback(callback), score.orEmpty(), type)
    }

        /**
         * Holds the listener as nullable, so with no caller listener both callbacks are dropped
         * without error.
         */
        private class AccompanyJudgeCallback(private val callback: JudgeListener?) : JudgeCommentListener {
            override fun onJudgeFinish(rsp: TrackCommentRsp, errCode: Int) {
            val switches1 = SwordSwitches.switches1
            if(switches1 != null && switches1.get(120).toInt().shr(0).and(1) > 0){
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, errCode),this,961)
            if(result.isSupported){
            return
            }
            }
                callback?.onJudgeFinish(rsp, errCode)
        }

            override fun sendErrorMessage(msg: String?) {
            val switches1 = SwordSwitches.switches1
            if(switches1 != null && switches1.get(118).toInt().shr(7).and(1) > 0){
            val result = SwordProxy.proxyOneArg(msg,this,952)
            if(result.isSupported){
            return
            }
            }
                callback?.sendErrorMessage(msg)
        }
    }
    }
}
