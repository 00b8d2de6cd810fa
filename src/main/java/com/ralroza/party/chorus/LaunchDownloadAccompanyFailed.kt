/*
 * Shows a short toast with the accompaniment-download-failed string resource when the chorus
 * service calls it.
 */
package com.ralroza.party.chorus

import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

/**
 * 伴奏下载失败提示
 *
 * @return Unit
 */
internal fun EvbeRoChorusServiceImpl.launchDownloadAccompanyFailed() {
    ToastUtils.showShortRes(R.string.party_room_chorus_download_obb_failed)
}
