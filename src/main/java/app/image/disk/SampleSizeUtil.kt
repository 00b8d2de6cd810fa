package app.image.disk

object SampleSizeUtil {
    /**
     * Halves both sides until width and height fit their limits. Each step doubles
     * the sample size, which is always a power of two.
     */
    fun calculateSampleSize(
        sourceWidth: Int,
        sourceHeight: Int,
        exceptedWidth: Int,
        exceptedHeight: Int
    ): Int {
        var sampleSize = 1
        var inputWidth = sourceWidth
        var inputHeight = sourceHeight
        var i = 0
        // Width and height each stop at equality with their limits.
        while (
            exceptedWidth > 0 && (inputWidth < 1 || exceptedWidth < inputWidth)
            || exceptedHeight > 0 && inputHeight > exceptedHeight
        ) {
            inputWidth = inputWidth / 2
            inputHeight = inputHeight / 2
            sampleSize = sampleSize shl 1 // 用移位法代替指数运算
            i += 1
            // Throws after the 11th halving, which caps the sample size at 2048.
            if (i > 10) {
                val error =
                    "calculateSampleSize repeat more than 10 times, excepted: ${exceptedWidth} x $exceptedHeight, half: $inputWidth x $inputHeight"
                throw IllegalStateException(error)
            }
        }
        return sampleSize
    }
}
