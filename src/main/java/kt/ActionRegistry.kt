package kt

import java.io.File

/**
 * Named log channels for the cost records: records wait until a channel is attached or flushed, then
 * each channel's callback gets the newest of them (at most its limit), and a channel attached to a
 * directory also appends them to a file there.
 */
object ActionRegistry {
    fun interface LogCallback {
        fun onLog(msg: String)
    }

    private class Channel(val limit: Int, val callback: LogCallback) {
        var file: File? = null
    }

    private val channels = LinkedHashMap<String, Channel>()
    private val pending = ArrayList<String>()

    @Synchronized
    fun add(msg: String) {
        pending.add(msg)
    }

    @Synchronized
    fun register(name: String, limit: Int, callback: LogCallback) {
        channels[name] = Channel(limit, callback)
    }

    @Synchronized
    fun attach(directory: String?, callback: LogCallback) {
        if (directory != null) {
            channels.values.filter { it.callback === callback }.forEach {
                it.file = File(directory, "cost.log")
            }
        }
        flush()
    }

    @Synchronized
    fun flush() {
        if (channels.isEmpty() || pending.isEmpty()) {
            return
        }
        for (channel in channels.values) {
            val records = pending.takeLast(channel.limit)
            records.forEach { channel.callback.onLog(it) }
            channel.file?.let { file ->
                file.parentFile?.mkdirs()
                file.appendText(records.joinToString("\n", postfix = "\n"))
            }
        }
        pending.clear()
    }

    @Synchronized
    fun clear() {
        channels.clear()
    }
}
