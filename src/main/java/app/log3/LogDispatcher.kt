/*
 * Acts as a LogUtil proxy that copies every tagged message, at any level, into each LogBuffer.
 * matchingBuffers returns the buffers whose matchesCrash accepts a given stack.
 */
package app.log3

import com.tencent.component.utils.LogUtil

object LogDispatcher : LogUtil.LogProxy {

    private val buffers = listOf(EffectLogBuffer())

    fun matchingBuffers(crashStack: String): List<LogBuffer> {
        return buffers.filter { it.matchesCrash(crashStack) }
    }

    fun dispatch(tag: String?, msg: String?) {
        // Buffers take only non-null strings, so a call missing either tag or msg is dropped.
        if (tag == null) return
        if (msg == null) return
        for (buffer in buffers) {
            buffer.append(tag, msg)
        }
    }

    override fun v(tag: String?, msg: String?) {
        dispatch(tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        dispatch(tag, msg)
    }

    override fun i(tag: String?, msg: String?) {
        dispatch(tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        dispatch(tag, msg)
    }

    override fun e(tag: String?, msg: String?) {
        dispatch(tag, msg)
    }

    override fun flush() {
    }

}
