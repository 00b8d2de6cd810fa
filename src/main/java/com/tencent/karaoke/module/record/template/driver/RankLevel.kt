/*
 * Names the rank levels as Int constants, from -1 for none up to 2 for perfect, and turns a level
 * into its constant's name.
 */
package com.tencent.karaoke.module.record.template.driver

annotation class RankLevel {
    companion object {
        const val LEVEL_NONE = -1
        const val LEVEL_GOOD = 0
        const val LEVEL_GREAT = 1
        const val LEVEL_PERFECT = 2

        /**
         * Any value outside 0..2, such as -1 or 7, yields "LEVEL_NONE".
         */
        fun convert(@RankLevel rank: Int): String {
            return when (rank) {
                LEVEL_GOOD -> "LEVEL_GOOD"
                LEVEL_GREAT -> "LEVEL_GREAT"
                LEVEL_PERFECT -> "LEVEL_PERFECT"
                else -> "LEVEL_NONE"
            }
        }
    }
}
