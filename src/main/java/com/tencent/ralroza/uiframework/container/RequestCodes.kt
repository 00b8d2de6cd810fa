package com.tencent.ralroza.uiframework.container

/**
 * 请求码使用第16位(0x8000)作为标记
 */
object RequestCodes {

    /** The object itself, under the name the Java screens read it. */
    @JvmField
    val instance: RequestCodes = this

    /**
     * XOR, so encoding twice returns the original code.
     */
    fun encode(requestCode: Int): Int = toggleFlag(requestCode)

    fun hasFlag(requestCode: Int): Boolean {
        return requestCode and 0x8000 != 0
    }

    /** The plain code of a flagged one (the flag toggled off), as the cover picker reads its results. */
    fun decode(requestCode: Int): Int = toggleFlag(requestCode)

    /** hasFlag and decode under the names the album edit page reads its results by. */
    fun isMappedCode(requestCode: Int): Boolean = hasFlag(requestCode)

    fun getOriginalCode(requestCode: Int): Int = decode(requestCode)

    fun toggleFlag(requestCode: Int): Int {
        return requestCode xor 0x8000
    }
}
