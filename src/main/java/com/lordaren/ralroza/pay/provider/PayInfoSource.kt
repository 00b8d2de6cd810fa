package com.lordaren.ralroza.pay.provider

import kotlinx.coroutines.flow.Flow as d_2

interface PayInfoSource {

    fun getUid(): String

    fun getAccessToken(): String

    /**
     * May return null, so callers must handle a missing value.
     */
    fun getPayInfo(payAid: String): String?

    fun observePayInfo(): d_2<String?>

    fun getCurrency(): String?

}
