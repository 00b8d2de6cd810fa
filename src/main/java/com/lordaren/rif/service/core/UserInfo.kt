/*
 * Serializable user record whose toString prints every field; @Keep stops shrinking tools from
 * renaming or removing it.
 */
package com.lordaren.rif.service.core

import androidx.annotation.Keep
import java.io.Serializable
import java.util.HashMap

@Keep
class UserInfo: Serializable {

    var lUid: Long = 0
    var strNick: String? = null
    var strAvatar: String? = null
    var strUid: String? = null
    /**
     * A val but mutable map, so it is never null and extras are added in place.
     */
    val extString: HashMap<String,String> = HashMap()

    override fun toString(): String {

        val sb = StringBuilder("UserInfo(")
        sb.append("uid=$lUid,")
        sb.append("nick=$strNick,")
        sb.append("avatar=$strAvatar,")
        sb.append("strUid=$strUid,")
        sb.append("extString=$extString")
        sb.append(")")
        return sb.toString()
    }

}
