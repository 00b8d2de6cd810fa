/*
 * Supplies account credentials, currency, and pay info per aid, along with a Flow of pay-info
 * updates.
 */
package com.lordaren.ralroza.pay.provider

import kotlinx.coroutines.flow.Flow

interface PayInfoSource {

    fun getUid(): String

    fun getAccessToken(): String

    fun getPayInfo(payAid: String): String?

    fun observePayInfo(): Flow<String?>

    fun getCurrency(): String?

}
