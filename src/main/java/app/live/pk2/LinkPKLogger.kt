/*
 * Implements the mic library's logger by forwarding each level to LogUtil under one fixed tag. The
 * caller's tag goes in brackets before the message.
 */
package app.live.pk2

import com.tencent.component.utils.LogUtil
import providerapi.MicLogger as LogProvider

class LinkPKLogger : LogProvider {
    override fun d(tag: String?, msg: String?) {
        LogUtil.d(TAG, "[$tag] msg:$msg")
    }

    override fun e(tag: String?, msg: String?) {
        LogUtil.e(TAG, "[$tag] msg:$msg")
    }

    override fun e(tag: String?, msg: String?, throwable: Throwable?) {
        // The throwable is only appended as text, so LogUtil receives no stack trace.
        LogUtil.e(TAG, "[$tag] msg:$msg Throwable:$throwable")
    }

    override fun i(tag: String?, msg: String?) {
        LogUtil.i(TAG, "[$tag] msg:$msg")
    }

    override fun w(tag: String?, msg: String?) {
        LogUtil.w(TAG, "[$tag] msg:$msg")
    }

    companion object {
        private const val TAG = "LinkPKLogProvider"
    }
}
