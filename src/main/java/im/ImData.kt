/*
 * Message record whose identity is only its type and subtype; the sender, receiver, names,
 * content, timestamp and media fields are carried along but ignored by equals, hashCode and
 * toString.
 */
package im

import com.lordaren.rif.service.core.UserInfo

class ImData(
    var iMsgType: Int,
    var iMsgSubType: Int
) {
    var sender: UserInfo? = null
    var receiver: UserInfo? = null
    var senderName: String? = null
    var receiverName: String? = null
    var content: String? = null
    var timestamp: Long = 0L
    var mediaUrl: String? = null
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImData) return false

        if (iMsgType != other.iMsgType) return false
        return iMsgSubType == other.iMsgSubType
    }

    override fun hashCode(): Int {
        // For type 1 and subtype 2 the hash is 31 * 1 + 2 = 33.
        var result = iMsgType
        result = 31 * result + iMsgSubType
        return result
    }

    override fun toString(): String {
        return "ImData(iMsgType=$iMsgType, iMsgSubType=$iMsgSubType)"
    }

}
