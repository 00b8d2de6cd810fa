package mailuser

import BRIVERO.UserInfo
import app.mail.cache.MailSessionRow

/** The peer of a conversation row as the avatar views take a user. */
object MailUserMapper {
    @JvmStatic
    fun toUserProfile(row: MailSessionRow): UserInfo {
        val user = UserInfo()
        user.uid = row.uid
        user.timestamp = row.timestamp
        user.nick = row.name
        user.mapAuth = row.userAuthMap
        return user
    }
}
