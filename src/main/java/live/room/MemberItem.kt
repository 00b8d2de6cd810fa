/*
 * Holds one room member row: user, uid, name, role tag, status and optional extras; equality and
 * hashing go by uid alone, ignoring every other field.
 */
package live.room

import ralvibex.UserInfo

/**
 * Only the last five fields have defaults, so callers may leave them out.
 */
data class MemberItem(
    val userInfo: UserInfo,
    val uid: Long,
    val timestamp: Long,
    val name: String,
    val tag: Int,
    val status: Int,
    val mAuthMap: Map<Int, String>?,
    val isBanned: Boolean = false,
    val type: Int = 0,
    val uActiveTimeAgo: Long = 0L,
    val uContributeKbNum: Long = 0L,
    val uContributeFlowerNum: Long = 0L
) {
    // The fields in the getter call form the member rows use.
    @JvmName("tagOf") fun getTag() = tag
    @JvmName("uidOf") fun getUid() = uid
    @JvmName("timestampOf") fun getTimestamp() = timestamp
    @JvmName("nameOf") fun getName() = name
    @JvmName("statusOf") fun getStatus() = status
    @JvmName("typeOf") fun getType() = type
    @JvmName("userInfoOf") fun getUserInfo() = userInfo
    @JvmName("bannedOf") fun isBanned() = isBanned
    fun getAuthMap() = mAuthMap
    fun getActiveTimeAgo() = uActiveTimeAgo
    fun getContributeKbNum() = uContributeKbNum
    fun getContributeFlowerNum() = uContributeFlowerNum

    // Members are considered equal when they share the same uid.
    override fun equals(other: Any?) = other is MemberItem && uid == other.uid

    /**
     * Kept in step with equals, so a hash set holds one row per uid.
     */
    override fun hashCode() = uid.hashCode()
}
