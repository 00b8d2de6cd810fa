/*
 * Passes every LogUtil call through unchanged to the BuglyLog method of the same level.
 * LogManager's CompositeLogger installs it unless the crash SDK type is fireeye.
 */
package app.log3

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.component.utils.LogUtil

class BuglyLogger : LogUtil.LogProxy {
    override fun v(tag: String?, msg: String?) {
        BuglyLog.v(tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        BuglyLog.d(tag, msg)
    }

    override fun i(tag: String?, msg: String?) {
        BuglyLog.i(tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        BuglyLog.w(tag, msg)
    }

    override fun e(tag: String?, msg: String?) {
        BuglyLog.e(tag, msg)
    }

    /**
     * Left empty, so flush requests are not passed on to BuglyLog.
     */
    override fun flush() {
    }
}
