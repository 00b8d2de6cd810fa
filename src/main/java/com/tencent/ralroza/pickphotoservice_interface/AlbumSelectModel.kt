/*
 * Lists the album selection modes, each with an Int code. fromValue maps a code back to its mode,
 * first deferring to SwordProxy when its runtime switch bit is set.
 */
package com.tencent.ralroza.pickphotoservice_interface

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

enum class AlbumSelectModel(public val value: Int) {

    /**
     * 多选+二级裁剪
     */
    MULTI_SELECT_AND_CROP(1),

    /**
     * 多选，无裁剪页面
     */
    MULTI_SELECT_ONLY(2),
    /**
     * 单选+二级裁剪
     */
    SINGLE_SELECT_AND_CROP(3) ;

    companion object {

        fun fromValue(value: Int?) : AlbumSelectModel {

            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[224].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(value, this, 52198)
                if (result.isSupported) {
                    return result.result as AlbumSelectModel
                }
            }
            // A null code or any unknown code, such as 0 or 4, falls back to
            // MULTI_SELECT_AND_CROP, so callers always get a mode.
            return when(value) {
                MULTI_SELECT_AND_CROP.value -> MULTI_SELECT_AND_CROP
                MULTI_SELECT_ONLY.value -> MULTI_SELECT_ONLY
                SINGLE_SELECT_AND_CROP.value -> SINGLE_SELECT_AND_CROP
                else -> MULTI_SELECT_AND_CROP
            }
        }
    }
}
