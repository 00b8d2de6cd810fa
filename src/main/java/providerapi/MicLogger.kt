package providerapi

/**
 * The logger that the host app hands to the union-mic module; LogProvider prefixes its tags and
 * forwards to it.
 */
interface MicLogger {
    /** Called when the union-mic module lets go of the logger; a logger with nothing to free keeps this default. */
    fun destroy() {}
    fun d(subTag: String?, message: String?)
    fun i(subTag: String?, message: String?)
    fun w(subTag: String?, message: String?)
    fun e(subTag: String?, message: String?)
    fun e(subTag: String?, message: String?, throwable: Throwable?)
}
