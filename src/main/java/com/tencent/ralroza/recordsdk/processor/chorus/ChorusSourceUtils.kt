/*
 * Abstract extension of ChorusSourceBase whose companion declares three JVM-static ratio getters,
 * for start, mid and end, each taking an instance of this class.
 */
package com.tencent.ralroza.recordsdk.processor.chorus

abstract class ChorusSourceUtils : ChorusSourceBase() {
    companion object {
        @JvmStatic
        fun getStartRatio(chorusSourceUtils: ChorusSourceUtils): Float = throw NullPointerException()

        @JvmStatic
        fun getMidRatio(chorusSourceUtils: ChorusSourceUtils): Float = throw NullPointerException()

        @JvmStatic
        fun getEndRatio(chorusSourceUtils: ChorusSourceUtils): Float = throw NullPointerException()
    }
}
