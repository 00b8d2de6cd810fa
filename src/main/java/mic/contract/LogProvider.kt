package mic.contract

/**
 * The logger that the host hands to MicLinker (LinkPKLogger in the live room); each level takes the
 * caller's tag and message.
 */
interface LogProvider {
    fun d(tag: String?, msg: String?)

    fun i(tag: String?, msg: String?)

    fun w(tag: String?, msg: String?)

    fun e(tag: String?, msg: String?)

    fun e(tag: String?, msg: String?, throwable: Throwable?)
}
