/*
 * Writes a stack trace to the error log as a single message, one frame per line.
 */
package com.tencent.karaoke.util

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object StackTraceLogger {

    /**
     * \u6253\u5370\u5806\u6808\u4FE1\u606F\u3002
     * @param stacks \u5806\u6808\u4FE1\u606F
     */
    fun logStackTrace(tag: String, stacks: Array<StackTraceElement>) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[81].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(tag, stacks), this, 55855).isSupported
        ) {
            return
        }
        // One string keeps all frames in a single log entry. Every frame, the last one included,
        // ends with a newline, and an empty array logs an empty message.
        val sb = StringBuilder()
        for (element in stacks) {
            sb.append(element.toString()).append("\n")
        }
        LogUtil.e(tag, sb.toString())
    }

}
