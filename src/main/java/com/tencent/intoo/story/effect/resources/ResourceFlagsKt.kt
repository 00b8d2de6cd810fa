/*
 * Holds logging flags, off because isDebugEnabled returns false, and the test for whether a crop
 * config changes an image.
 */
package com.tencent.intoo.story.effect.resources

import com.tencent.intoo.story.config.CropConfig

val isVerbose: Boolean
    get() {
        return isDebugEnabled
    }

fun needsCropping(config: CropConfig?): Boolean {
    return config.isCropActive
}

/** The name the caches read isVerbose under. */
val DEBUG: Boolean
    get() = isVerbose

private val isDebugEnabled: Boolean
    get() {
        return false
    }

private val CropConfig?.isCropActive: Boolean
    get() {
        // Example: rotation 90 alone activates cropping; rotation 0, both ratios 1 and no flip do
        // not.
        return this != null && (rotation != 0 || cropWidthRatio != 1f || cropHeightRatio != 1f || isFlipX)
    }
