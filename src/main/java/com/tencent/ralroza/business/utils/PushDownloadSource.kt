/*
 * Lists push download sources, each with a fixed integer code returned by getCode.
 */
package com.tencent.ralroza.business.utils

enum class PushDownloadSource(private val code: Int) {
    FROM_NORMAL_URL_DOWNLOAD(1),
    FROM_BACK_URL_DOWNLOAD(2),
    FROM_CONFIG_PUSH_DOWNLOAD(3),
    FROM_LOCK_SCREEN_DOWNLOAD(4),
    FROM_DH_DOWNLOAD(5),
    FROM_LOCAL_PUSH_PRE_DOWNLOAD(6);

    fun getCode(): Int = code
}
