/*
 * Describes a sticker's template.json stored under stickers/<resId>.
 */
package com.lordaren.ralroza.lightsdk.resource

class StickerResource(resId: Int) : FilterResource(
    id = "$resId",
    relativeLoadDir = "stickers/$resId",
    relativeResPath = "template.json",
)
