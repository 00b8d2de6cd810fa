/*
 * Satisfies the command-sending contract; sendCommand ignores every command and its data.
 */
package app.live.pk2

import mic.contract.CommandSender

class DefaultCommandSender : CommandSender {
    override suspend fun sendCommand(cmd: String, data: Any?) {

    }
}
