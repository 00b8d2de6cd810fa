/*
 * Declares four logging levels, each taking a tag and a message.
 */
package app.logging

/**
 * 日志接口
 */
interface Logger2 {
    fun d(tag: String, msg: String)
    fun e(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
}
