/*
 * Holds time-stamped log lines that subclasses choose to keep, reset and match against crash
 * stacks. append and toString share one lock on the list.
 */
package app.log3

import android.annotation.SuppressLint
import java.util.Date

abstract class LogBuffer {

    private val entries = mutableListOf<String>()

    @SuppressLint("SimpleDateFormat")
    private val timeFormat = java.text.SimpleDateFormat("HH:mm:ss.SSS")

    abstract fun matchesCrash(crashStack: String): Boolean

    abstract fun shouldClear(tag: String, msg: String): Boolean

    abstract fun shouldKeep(tag: String, msg: String): Boolean

    fun append(tag: String, msg: String) {
        // Clearing runs before keeping, so a line that triggers both survives as the sole entry.
        if (shouldClear(tag, msg)) {
            synchronized(entries) {
                entries.clear()
            }
        }
        if (shouldKeep(tag, msg)) {
            synchronized(entries) {
                val date = Date(System.currentTimeMillis())
                // The line is formatted under the lock, so the shared SimpleDateFormat is used by
                // one thread at a time. Entries look like "12:03:45.120 Tag: msg".
                entries += "${timeFormat.format(date)} $tag: $msg"
            }
        }
    }

    override fun toString(): String {
        return synchronized(entries) { entries.joinToString("\n") }
    }

}
