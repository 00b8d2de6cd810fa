/*
 * Logging switch for the monitor: log calls act only while the static enabled flag is true.
 */
package xpm.monitor

class XpmLog {
    class Logger2 {
        fun log(tag: String, value: String) {
            if (isEnabled()) {
                StringBuilder().append("Xpm@").append(tag)
            }
        }

        fun isEnabled() = XpmLog.isEnabled()
    }

    companion object {
        @JvmField
        val logger = Logger2()

        /**
         * Defaults to false, so logger.log does nothing until this flag is set.
         */
        @JvmField
        var enabled = false

        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }
    }
}
