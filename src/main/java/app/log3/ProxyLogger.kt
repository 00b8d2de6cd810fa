/*
 * Sends each LogUtil call to FireEyeLog.log with the level written as a lowercase name.
 * CompositeLogger uses it instead of BuglyLogger when the crash SDK type is fireeye.
 */
package app.log3

import com.tencent.component.utils.LogUtil
import fireeye.FireEyeLog

class ProxyLogger : LogUtil.LogProxy {
    override fun v(tag: String?, msg: String?) {
        FireEyeLog.log("verbose", tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        FireEyeLog.log("debug", tag, msg)
    }

    override fun i(tag: String?, msg: String?) {
        FireEyeLog.log("info", tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        FireEyeLog.log("warn", tag, msg)
    }

    override fun e(tag: String?, msg: String?) {
        FireEyeLog.log("error", tag, msg)
    }


    override fun flush() {
    }
}
