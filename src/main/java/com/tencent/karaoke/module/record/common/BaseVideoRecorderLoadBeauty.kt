/*
 * Suspends until the given filter holder has loaded its resources.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder

internal suspend fun loadBeautyFilter(holder: FilterHolder) {
    holder.loadResource()
}
