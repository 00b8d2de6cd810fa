/*
 * Sends a named command with an optional payload; callers must be inside a coroutine.
 */
package mic.contract

interface CommandSender {
    suspend fun sendCommand(cmd: String, data: Any?)
}
