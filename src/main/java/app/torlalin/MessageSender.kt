/*
 * Wraps a type string and payload in a TypedMessage and posts it on the shared MessageBus
 * instance.
 */
package app.torlalin

import app.solmetix.TypedMessage
import bus.MessageBus

class MessageSender {

    companion object {

        fun sendMessage(messageType: String, data: Any) {
            MessageBus.getInstance().post(
                TypedMessage(
                    messageType, data
                )
            )
        }
    }
}
