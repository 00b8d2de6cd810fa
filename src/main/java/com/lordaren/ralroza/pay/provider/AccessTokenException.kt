/*
 * Exception carrying an error code and text; its own message stays null.
 */
package com.lordaren.ralroza.pay.provider

class AccessTokenException(
    val errCode: Int,
    val errMsg: String
) : Exception()
