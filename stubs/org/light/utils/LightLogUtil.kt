// Stand-in for the light SDK's log setup (a native effects renderer): hands the SDK's messages at or above the priority to the set logger.
package org.light.utils

object LightLogUtil {
    interface Logger {
        fun log(priority: Int, tag: String, message: String)
    }

    private var minPriority = 0
    private var logger: Logger? = null

    @JvmStatic
    fun init() {}

    @JvmStatic
    fun setMinPriority(priority: Int) {
        minPriority = priority
    }

    @JvmStatic
    fun setLightLogger(logger: Logger?) {
        this.logger = logger
    }

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        if (priority >= minPriority) logger?.log(priority, tag, message)
    }
}
