/*
 * ChorusState backed by a ratio, a mode and a readiness flag; after construction only the ratio
 * can change, through setRatio.
 */
package com.tencent.ralroza.recordsdk.processor.chorus

internal class ChorusStateImpl(
    private var ratio: Float = 0f,
    private var mode: Int = 0,
    private var switchSource: Boolean = false
) :
    ChorusState {
    fun setRatio(newRatio: Float) {
        ratio = newRatio
    }

    override fun getRatio(): Float = ratio

    override fun getMode(): Int = mode

    override fun isReady() = switchSource
}
