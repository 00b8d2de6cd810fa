package app.layout3

import ralvibex.emRightMask

/**
 * Reads a party room user's rights from the server's right mask (the bits of emRightMask; a user's
 * mask is the OR of several).
 */
object RoomRightUtil {

    private fun has(mask: Long, bits: Int): Boolean = (mask and bits.toLong()) != 0L

    private const val MANAGER_BITS =
        emRightMask._RIGHT_MASK_KTV_HOST or emRightMask._RIGHT_MASK_ADMIN or emRightMask._RIGHT_MASK_KTV_SUPER_ADMIN

    /** Room owner (host bit). */
    @JvmStatic
    fun isHost(mask: Long): Boolean = has(mask, emRightMask._RIGHT_MASK_KTV_HOST)

    @JvmStatic
    fun isRoomOwner(mask: Long): Boolean = isHost(mask)

    /** Admin or super admin. */
    @JvmStatic
    fun isAdmin(mask: Long): Boolean =
        has(mask, emRightMask._RIGHT_MASK_ADMIN or emRightMask._RIGHT_MASK_KTV_SUPER_ADMIN)

    @JvmStatic
    fun isRoomAdmin(mask: Long): Boolean = isAdmin(mask)

    /** Owner, admin or super admin: may manage the room. */
    @JvmStatic
    fun isManager(mask: Long): Boolean = has(mask, MANAGER_BITS)

    @JvmStatic
    fun hasManageRight(mask: Long): Boolean = isManager(mask)

    @JvmStatic
    fun hasManagerRight(mask: Long): Boolean = isManager(mask)

    @JvmStatic
    fun isRoomManager(mask: Long): Boolean = isManager(mask)

    /** Member of the room. */
    @JvmStatic
    fun isMember(mask: Long): Boolean = has(mask, emRightMask._RIGHT_MASK_KTV_MEMBER)

    @JvmStatic
    fun isRoomMember(mask: Long): Boolean = isMember(mask)

    @JvmStatic
    fun hasMemberRight(mask: Long): Boolean = isMember(mask)

    @JvmStatic
    fun isVip(mask: Long): Boolean = isMember(mask)

    /** Not forbidden to speak. */
    @JvmStatic
    fun canSpeak(mask: Long): Boolean = !has(mask, emRightMask._RIGHT_MASK_FORBID_SPEAK)

    @JvmStatic
    fun hasSpeakRight(mask: Long): Boolean = canSpeak(mask)

    @JvmStatic
    fun isInBlacklist(mask: Long): Boolean = has(mask, emRightMask._RIGHT_MASK_KTV_BLACK)

    /** Holds the party singer (solo) right. */
    @JvmStatic
    fun isSinger(mask: Long): Boolean = has(mask, emRightMask._RIGHT_MASK_PARTY_SINGER)

    @JvmStatic
    fun isSoloSinger(mask: Long): Boolean = isSinger(mask)

    @JvmStatic
    fun hasRight(mask: Long): Boolean = isSinger(mask)

    @JvmStatic
    fun hasRoomRight(mask: Long): Boolean = isSinger(mask)

    /** Compere of the room: the owner's host bit. */
    @JvmStatic
    fun isCompere(mask: Long): Boolean = isHost(mask)

    /** Owner, admin, super admin or member: shown and announced apart from other users. */
    @JvmStatic
    fun hasSpecialRight(mask: Long): Boolean = has(mask, MANAGER_BITS or emRightMask._RIGHT_MASK_KTV_MEMBER)

    @JvmStatic
    fun isSpecialUser(mask: Long): Boolean = hasSpecialRight(mask)

    /** A guest (visitor). */
    @JvmStatic
    fun isVisitor(mask: Long): Boolean = has(mask, emRightMask._RIGHT_MASK_GUEST)

    /** A visitor can't be operated on from the user dialog. */
    @JvmStatic
    fun isNotOperable(mask: Long): Boolean = isVisitor(mask)

    /** A signed-in user allowed in the room: neither a guest nor barred from joining. */
    @JvmStatic
    fun isValid(mask: Long): Boolean =
        !has(mask, emRightMask._RIGHT_MASK_GUEST or emRightMask._RIGHT_MASK_FORBID_JOIN_ROOM)
}
