/*
 * Serializable account record: the raw uid and token come through the constructor, and mutable
 * properties set afterwards hold profile and login details. verify reports which of the required
 * values are still unset.
 */
package com.lordaren.rif.service.account

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover only unresolvedUid and token, so two records
 * that differ only in the mutable properties compare equal.
 */
data class AccountInfo(
    val unresolvedUid: Long,
    val token: String
) : Serializable {

    var loginType: Int = 0
    var openId: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    var uid: Long = 0L
    var extra: String? = null

    var phoneNumber: String? = null
    var alias: String? = null
    var gender: Int = -1
    var desc: String? = null
    var needTransform: Boolean = false

    /**
     * Prints the constructor fields and the first block of properties; phoneNumber, alias, gender
     * and desc are left out.
     */
    override fun toString(): String {
        return StringBuilder("AccountInfo(")
            .append("unresolvedUid=$unresolvedUid,")
            .append("token=$token,")
            .append("loginType=$loginType,")
            .append("openId=$openId,")
            .append("userName=$userName,")
            .append("avatarUrl=$avatarUrl,")
            .append("uid=$uid,")
            .append("extra=$extra,")
            .append("needTransform=$needTransform)")
            .toString()
    }

    /**
     * Returns a description of the invalid required fields, or null if all of them are valid.
     */
    fun verify(): String? {
        // Each failed check appends its message in this order; for example, an empty token with a
        // null userName gives "AccountInfo:invalid token;invalid userName;". uid is not checked.
        val builder = StringBuilder("AccountInfo:")
        var invalid = false
        if (unresolvedUid == 0L) {
            builder.append("invalid unresolvedUid;")
            invalid = true
        }
        if (token.isEmpty()) {
            builder.append("invalid token;")
            invalid = true
        }
        if (loginType == 0) {
            builder.append("invalid loginType;")
            invalid = true
        }
        if (userName.isNullOrEmpty()) {
            builder.append("invalid userName;")
            invalid = true
        }
        if (avatarUrl.isNullOrEmpty()) {
            builder.append("invalid avatarUrl")
            invalid = true
        }
        return if (invalid) builder.toString() else null
    }
}
