package app.im.message

/**
 * What an IM login of a room gives its listener: the room's group and role from the room data,
 * with the signed-in uid and signature.
 */
class ImLoginInfo {
    var enabled: Boolean = false
    var relationId: Int = 0
    var anchorMuid: String? = null
    var audienceRole: String? = null
    var groupId: String? = null
    var uid: String? = null
    var userSig: String? = null
}
