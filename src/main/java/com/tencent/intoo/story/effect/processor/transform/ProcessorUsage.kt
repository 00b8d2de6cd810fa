/*
 * Runtime-kept annotation marking Int values that carry one of two post-processor usage codes,
 * with a helper giving each code's name.
 */
package com.tencent.intoo.story.effect.processor.transform

@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessorUsage {
    companion object {
        const val USE_POST_PROCESSOR = 1
        const val USE_POST_PROCESSOR_2 = 2

        /**
         * Any other value, including 0, maps to "USE_NONE".
         */
        fun toName(@ProcessorUsage type: Int): String {
            return when (type) {
                USE_POST_PROCESSOR -> "USE_POST_PROCESSOR"
                USE_POST_PROCESSOR_2 -> "USE_POST_PROCESSOR_2"
                else -> "USE_NONE"
            }
        }
    }
}
