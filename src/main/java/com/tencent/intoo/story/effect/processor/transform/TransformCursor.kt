/*
 * Hands out transform configs in turn, looping back to the first after the last.
 */
package com.tencent.intoo.story.effect.processor.transform

import com.tencent.intoo.story.config.TransformConfig

class TransformCursor(private val transforms: List<TransformConfig>) {
    /**
     * Starting at -1 makes the first call return element 0.
     */
    private var index = -1

    fun nextTransform(): TransformConfig {
        index++
        return transforms.getCircular(index)
    }
}
