/*
 * An exception carrying a numeric code and a message text. Because the message is not passed to
 * Exception, getMessage() returns null.
 */
package com.tencent.ralroza.nearbyservice_interface

class NearbyBusinessException(
    private val errorCode: Int,
    private val errorMsg: String,
) : Exception() {
    fun getErrorCode(): Int {
        return errorCode
    }

    fun getErrorMsg(): String {
        return errorMsg
    }
}
