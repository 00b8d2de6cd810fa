/*
 * Shows the failed request's error message in a short toast.
 */
package com.ralroza.party.business.top.music.playlist

import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException

internal suspend fun showClearSongError(it: ResultException) {
    ToastUtils.showShort(it.errorMsg)
}
