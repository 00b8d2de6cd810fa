/*
 * ChorusScript that hands out one shared ChorusStateImpl whatever timeNow is, with mode left at 0.
 */
package com.tencent.ralroza.recordsdk.processor.chorus

internal class FixedChorusSource(ratio: Float = 0.5f, switchSource: Boolean = false) : ChorusScript {
    private val state = ChorusStateImpl(ratio, switchSource = switchSource)

    override fun getState(timeNow: Long): ChorusStateImpl {
        return state
    }
}
