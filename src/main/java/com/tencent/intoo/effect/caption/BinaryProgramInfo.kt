/*
 * Pairs a binary payload with an integer format value.
 */
package com.tencent.intoo.effect.caption

data class BinaryProgramInfo(val format: Int, val binaries: ByteArray)
