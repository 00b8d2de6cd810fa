package com.lordaren.memory.util

/**
 * Tags reach implementations already prefixed with "Memory-" by MemoryLog.
 */
interface Logger2 {
    /**
     * Logs a debug message.
     *
     * @param tag     Tag to identify the source of the message.
     * @param message The message to log.
     */
    fun d(tag: String, message: String)

    /**
     * Logs an info message.
     *
     * @param tag     Tag to identify the source of the message.
     * @param message The message to log.
     */
    fun i(tag: String, message: String)

    /**
     * Logs an error message.
     *
     * @param tag     Tag to identify the source of the message.
     * @param message The message to log.
     */
    fun e(tag: String, message: String)
}
