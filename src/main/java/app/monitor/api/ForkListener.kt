package app.monitor.api

/** Told the name of a process forked to dump the heap. */
interface ForkListener {
    fun onFork(processName: String)

    /** onFork under the name that ProcessNameCallback calls. */
    fun onProcessNameReady(processName: String) = onFork(processName)
}
