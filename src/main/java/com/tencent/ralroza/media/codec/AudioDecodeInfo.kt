/*
 * Holds one audio decode request; isEncrypt is true only when inputPath ends with ".tkm".
 */
package com.tencent.ralroza.media.codec

class AudioDecodeInfo(
    val inputPath: String,
    val outputPath: String,
    val startTime: Int,
    val endTime: Int,
    val isAppend: Boolean = false
) {
    val isEncrypt = inputPath.endsWith(".tkm")

    override fun toString(): String {
        // The label printed for inputPath is "obbM4aPath", not "inputPath".
        return "AudioDecodeInfo[obbM4aPath:$inputPath " +
            "obbPath:$outputPath " +
            "startTime:$startTime " +
            "endTime:$endTime isAppend:$isAppend " +
            "isEncrypt:$isEncrypt]"
    }
}
