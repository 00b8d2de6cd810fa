package com.lordaren.ralroza.lightsdk.resource

/**
 * Sticker files live under stickers/<resId>, with template.json as the target file.
 */
internal class StickerResource(resId: Int) : FilterResource(
    resId = "$resId",
    subFolder = "stickers/$resId",
    targetFileName = "template.json",
)
