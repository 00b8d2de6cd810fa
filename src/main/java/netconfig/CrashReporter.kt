package netconfig

/**
 * crash reporter
 */
interface CrashReporter {

    /**
     * is report enabled ?
     */
    fun isEnabled(): Boolean

    /**
     * report an error of a command
     */
    fun report(cmd: String?, errCode: Int?, errMsg: String?)

    fun flush()

    /**
     * Called once before the WNS client is built.
     */
    fun start() {}

    /**
     * Takes the failing thread and throwable, plus a tag chosen by the caller.
     */
    fun onUncaughtException(t: Thread, e: Throwable, tag: String)
}
