package util.log

/**
 * 日志抽象。
 */
interface Logger2 {
    /**
     * Three levels, each taking a non-null tag and message.
     */
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String)

    /** The long names of [i] and [e] that the upload code uses. */
    fun info(tag: String, msg: String) = i(tag, msg)
    fun error(tag: String, msg: String) = e(tag, msg)
}
