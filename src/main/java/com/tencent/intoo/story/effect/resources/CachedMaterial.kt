/*
 * Turns a story timeline position into a position inside one cached material, then has the cache
 * feed that frame through a PreProcessor whose result texture is returned; release frees the
 * processor and then the cache.
 */
package com.tencent.intoo.story.effect.resources

import util.ext.Size2

class CachedMaterial(val period: MaterialPeriod, val resourceCache: ResourceCache, val preProcessor: PreProcessor) {
    private var firstUpdate = true
    fun renderAt(timelinePositionMs: Long, expectedSize: Size2): TextureResource {
        // Example: period start 1000, delay 200, material start 500 and timeline 3000 give 3000 -
        // 1000 - 200 + 500 = 2300.
        val positionMs = timelinePositionMs - period.startPositionMs - period.delayMs + resourceCache.material.startTimeMillis
        val truePosition = minOf(
            positionMs, if (resourceCache.material.endTimeMillis > resourceCache.material.startTimeMillis) resourceCache.material.endTimeMillis else resourceCache.material.duration
        )
        // The first call forces reprocessing.
        preProcessor.updateParams(resourceCache.material.cropConfig, resourceCache.material.filterConfig, expectedSize, firstUpdate)
        firstUpdate = false
        resourceCache.glUpdate(truePosition, preProcessor)
        return preProcessor.result
    }

    fun release() {
        preProcessor.release()
        resourceCache.glRelease()
    }
}
