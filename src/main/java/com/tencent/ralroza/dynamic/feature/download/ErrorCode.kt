/*
 * Download failure codes. The underscore only groups digits, so the codes run from -20001 to
 * -20008.
 */
package com.tencent.ralroza.dynamic.feature.download

enum class ErrorCode(val code: Int) {
    DOWNLOAD_NO_NETWORK(-2_0001),
    DOWNLOAD_CANCEL(-2_0002),
    DOWNLOAD_FAILED(-2_0003),
    DOWNLOAD_CHECK_FILE_ERROR(-2_0004),
    DOWNLOAD_CONFIG_ERROR(-2_0005),
    DOWNLOAD_START_ERROR(-2_0006),
    DOWNLOAD_CONFIG_EMPTY(-2_0007),
    DOWNLOAD_NOT_ENABLED(-2_0008),
}
