/*
 * Handles a failed singer accompaniment download with the same download-failed toast that major
 * failures show.
 */
package com.ralroza.party.chorus

import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

/**
 * 伴奏下载失败回调
 *
 * @return Unit
 */
internal fun EvbeRoChorusServiceImpl.onRoomAccompanySingerDownloadError() {
    ToastUtils.showShortRes(R.string.party_room_chorus_download_obb_failed)
}
