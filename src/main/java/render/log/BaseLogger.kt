/*
 * Supplies the shared logging path for the layer loggers: toLog forwards a message to LogUtil.d
 * under the logger's tag only while the subclass's isDebug returns true. The dump helpers split
 * long arrays into several log lines, and formatFloatArray renders a whole array as one string.
 */
package render.log

import com.tencent.component.utils.LogUtil

abstract class BaseLogger(val tag: String) {

    abstract fun isDebug(): Boolean

    fun toLog(log: String) {
        if (isDebug()) {
            LogUtil.d(tag, log)
        }
    }

    /**
     * Entries are flushed in numbered batches of 200, and a full batch is flushed only when a
     * further element follows it. 450 values give batches 1 and 2 of 200 each and a last batch of
     * 50. 400 values give one numbered batch and a last batch of 200. An empty array logs only an
     * empty last batch.
     */
    fun dumpFloatArray(msg: String, floatArray: FloatArray) {
        var sb = StringBuilder()
        var i = 0
        var size = 0
        var batch = 0

        for (value in floatArray) {
            if (size > 199) {
                size = 0
                batch += 1
                // Full batches and the final batch all use this logger's own switch.
                toLog("$msg 第 $batch 批: $sb")
                sb = StringBuilder()
                // The element that triggers the flush starts the new batch, and size is then
                // counted up from 0 to 1 below, so each later batch also holds 200 entries.
                sb.append("[i:${i},value:${value}]")
            } else {
                sb.append("[i:${i},value:${value}]")
            }
            size++
            i += 1
        }
        toLog("$msg 最后一批: $sb")
    }

    /**
     * Batching works exactly as in dumpFloatArray.
     */
    fun dumpIntArray(msg: String, intArray: IntArray) {
        var sb = StringBuilder()
        var i = 0
        var size = 0
        var batch = 0

        for (value in intArray) {
            if (size > 199) {
                size = 0
                batch += 1
                toLog("$msg 第 $batch 批: $sb")
                sb = StringBuilder()
                sb.append("[i:${i},value:${value}]")
            } else {
                sb.append("[i:${i},value:${value}]")
            }
            size++
            i += 1
        }
        toLog("$msg 最后一批: $sb")
    }

    /**
     * Unlike the dump helpers, this has no batching, so a long array ends up in a single log line.
     */
    fun formatFloatArray(dotMarkData: FloatArray) : String {
        val sb = StringBuilder()
        dotMarkData.forEachIndexed { index, value ->
            sb.append("[i:${index},value:${value}]")
        }
        return sb.toString()
    }
}
