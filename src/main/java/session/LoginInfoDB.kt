package session

import app.session.SmsLoginPathStatus

/** The login session's stored keys, read by the login reports: the SMS login path's current session key. */
object LoginInfoDB {
    val sessionKey: String
        get() = SmsLoginPathStatus.getSessionKey()
}
