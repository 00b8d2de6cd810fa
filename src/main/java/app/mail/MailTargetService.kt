package app.mail

import cytetro.MailTargetInfo
import services.Service2

/**
 * A Service2 that builds and sends mail for a MailTargetInfo target.
 */
interface MailTargetService : Service2 {
    /** The signed-in user's nickname, null when unknown. */
    fun getTargetName(): String?

    fun buildMailTarget(target: MailTargetInfo?): Any?

    fun sendToTarget(target: MailTargetInfo?)
}
