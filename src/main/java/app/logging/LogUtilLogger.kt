/*
 * Implements Logger2 by passing each level's tag and message, unchanged, to the matching LogUtil
 * method.
 */
package app.logging

import com.tencent.component.utils.LogUtil

/**
 * Logger2的实现，使用LogUtil统一的日志处理
 */
class LogUtilLogger : Logger2 {
    override fun d(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        LogUtil.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        LogUtil.i(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        LogUtil.w(tag, msg)
    }
}
