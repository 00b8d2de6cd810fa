/*
 * Holds upload slice sizes per network type; every field defaults to 1024 * 2 = 2048, and @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.tencent.ralroza.upload.task.sscm

import androidx.annotation.Keep

@Keep
data class DefaultSliceSizeConfig(
    var slice_size_wifi: Int = INIT_SIZE_WIFI,
    var slice_size_4G: Int = INIT_SIZE_4G,
    var slice_size_3G: Int = INIT_SIZE_3G,
    var slice_size_2G: Int = INIT_SIZE_2G,
) {
    companion object {
        const val INIT_SIZE_WIFI = 1024 * 2
        const val INIT_SIZE_4G = 1024 * 2
        const val INIT_SIZE_3G = 1024 * 2
        const val INIT_SIZE_2G = 1024 * 2
    }
}
