/*
 * Serializable RTC credentials; equals and hashCode cover only the four constructor values, not
 * sdkType, privateMapKey or extString.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RifRtcInfo(
    val rtcAppId: String,
    val rtcRoomId: String,
    val rtcUserId: String,
    val userSig: String,
) : Serializable {

    var sdkType: Int = 0

    var privateMapKey: String = ""

    val extString = HashMap<String, String>()
}
