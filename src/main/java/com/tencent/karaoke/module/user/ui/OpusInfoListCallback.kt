/*
 * A single-method callback that receives a list of OpusInfoCacheData entries.
 */
package com.tencent.karaoke.module.user.ui

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData

fun interface OpusInfoListCallback {

    fun onOpusListUpdate(list: List<OpusInfoCacheData>)
}
