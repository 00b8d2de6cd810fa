/*
 * Shows a failed request's error message as a short toast.
 */
package com.ralroza.party.business.top.music.playlist

import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException

fun deleteSongErrorBlock(e: ResultException) {
    ToastUtils.showShort(e.errorMsg)
}
