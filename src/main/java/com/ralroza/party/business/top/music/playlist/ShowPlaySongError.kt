/*
 * Shows the error message of a failed play-song request as a short toast.
 */
package com.ralroza.party.business.top.music.playlist

import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException

internal suspend fun showPlaySongError(error: ResultException) {
  ToastUtils.showShort(error.errorMsg)
}
