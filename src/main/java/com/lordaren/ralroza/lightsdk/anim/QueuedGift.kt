/*
 * Wraps a registered gift as one entry in the pending play queue.
 */
package com.lordaren.ralroza.lightsdk.anim

class QueuedGift(val item: GiftStickerItem)
