package com.tencent.ralroza.record.data

import com.cynora.common_.sticker.StickerOuterClass
import com.lordaren.base.benchmark.BenchmarkLevel

/** The sticker platform level that the device's benchmark level asks the sticker list for. */
fun BenchmarkLevel.toStickerLevel(): StickerOuterClass.StickerPlatLevel = when (this) {
    BenchmarkLevel.HIGH -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_HIGH_END
    BenchmarkLevel.MEDIUM -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_MID_END
    else -> StickerOuterClass.StickerPlatLevel.STICKER_PLAT_LEVEL_LOW_END
}
