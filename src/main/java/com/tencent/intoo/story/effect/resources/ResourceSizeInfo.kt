/*
 * Works out the size a resource is output at after an optional crop, quarter-turn rotation and
 * downscale. It keeps the crop ratios, offsets, rotation and flip for later use. The secondary
 * constructor applies a valid crop config first and then shrinks the result toward the expected
 * size. Each step clamps the size to at least 2x2.
 */
package com.tencent.intoo.story.effect.resources

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.CropConfig
import util.ext.Size2
import kotlin.math.max

internal class ResourceSizeInfo(outputSize: Size2) {

    // 最终输出我的size, 考虑了crop和scale的影响之后的size
    var outputSize: Size2 = outputSize

    var cropWidth = 1.0f
    var cropHeight = 1.0f

    var xOffset = 0f
    var yOffset = 0f

    var rotation = 0
    // 是否x轴翻转
    var flipX = false

    /**
     * Raises any side below 2 up to 2, so 1x300 becomes 2x300.
     */
    private fun fixInvalidSize(input: Size2): Size2 {
        if (input.width < 2 || input.height < 2) {
            return Size2(max(input.width, 2), max(input.height, 2))
        }
        return input
    }

    constructor(
        size: Size2,
        cropConfig: CropConfig?,
        expectedOutputSize: Size2?
    ) : this(size) {
        if (cropConfig != null) {
            if (!cropConfig.isValid) {
                LogUtil.w("PreProcessor", "ignore invalid crop config")
            } else {
                rotation = cropConfig.rotation
                if (rotation % 90 != 0) {
                    rotation = 0
                }

                cropWidth = cropConfig.cropWidthRatio
                cropHeight = cropConfig.cropHeightRatio
                xOffset = cropConfig.offsetXRatio
                yOffset = cropConfig.offsetYRatio

                flipX = cropConfig.isFlipX

                // Odd quarter turns swap the sides. For example, 1000x600 with ratios 0.5 and 1.0
                // crops to 500x600, and a rotation of 90 turns it into 600x500. A rotation of -90
                // gives -1, so it does not swap.
                val needSwapSize = (rotation / 90) % 2 == 1
                val cropWidth = (size.width * this.cropWidth).toInt()
                val cropHeight = (size.height * this.cropHeight).toInt()

                // 在有旋转的情况下，交换宽高
                outputSize = fixInvalidSize(
                    if (needSwapSize) Size2(
                        width = cropHeight,
                        height = cropWidth
                    ) else Size2(
                        width = cropWidth,
                        height = cropHeight
                    )
                )
            }
        }

        if (expectedOutputSize != null) {
            // 只有在期望的输出大小小于原始输出大小的时候才调整
            if (expectedOutputSize.width < outputSize.width &&
                expectedOutputSize.height < outputSize.height
            ) {
                // Sets the side with the smaller ratio to its expected length and scales the other
                // side by integer division, so the result covers the expected size. For example,
                // 1000x600 into 500x500 compares 2 against 1.2 and gives 833x500.
                outputSize = if (outputSize.width
                        .toFloat() / expectedOutputSize.width >= outputSize
                        .height
                        .toFloat() / expectedOutputSize.height
                ) {
                    Size2(
                        width = outputSize.width * expectedOutputSize.height / outputSize.height,
                        height = expectedOutputSize.height
                    )
                } else {
                    Size2(
                        width = expectedOutputSize.width,
                        height = outputSize.height * expectedOutputSize.width / outputSize.width
                    )
                }
                outputSize = fixInvalidSize(outputSize)
            }
        }
    }
}
