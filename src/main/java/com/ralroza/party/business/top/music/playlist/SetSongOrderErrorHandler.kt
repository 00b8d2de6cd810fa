/*
 * Shows the message of the given ResultException as a short toast and does nothing else.
 */
package com.ralroza.party.business.top.music.playlist

import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException

internal suspend inline fun setSongOrderErrorHandler(e: ResultException) {
    ToastUtils.showShort(e.errorMsg)
}
