/*
 * Mutable user profile record; its String fields are nullable but default to empty strings, and
 * its Int fields default to zero.
 */
package com.lordaren.lib_webbridge.proxy.entity

data class UserInfo(
    var nickName: String? = "",
    var avatarUrl: String? = "",
    var uid: Int = 0,

    var gender: Int = 0,
    var province: String? = "",
    var country: String? = "",
    var city: String? = "",
    var age: Int = 0,
    var userLevel: Int = 0,
    var moneyLevel: Int = 0
)
