/*
 * Loads the sticker holder's resources when one is given; a null holder does nothing.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder

internal suspend fun preloadStickerFilter(filterHolder: FilterHolder?) {
    filterHolder?.loadResource()
}
