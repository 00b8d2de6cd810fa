/*
 * Maps each benchmark level to a sticker platform tier: HIGH to high end, MEDIUM to mid end and
 * LOW to low end.
 */
package com.tencent.ralroza.record.data

import com.lordaren.base.benchmark.BenchmarkLevel
import com.cynora.common_.sticker.StickerOuterClass

internal fun BenchmarkLevel.toStickerPlatLevel() = when (this) {
    BenchmarkLevel.HIGH -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_HIGH_END
    BenchmarkLevel.MEDIUM -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_MID_END
    BenchmarkLevel.LOW -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_LOW_END
}
