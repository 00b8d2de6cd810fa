package logging

/** The global debug-log switch of the intonation loggers; off in a normal run. */
object LogSettings {
    val logSwitch = LogSwitch()

    class LogSwitch {
        var enabled = false

        fun isEnabled() = enabled
    }
}
