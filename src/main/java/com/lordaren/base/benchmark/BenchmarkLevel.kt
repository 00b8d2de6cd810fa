/*
 * Maps device performance tiers to integer codes, and fromCode turns a stored code back into a
 * tier.
 */
package com.lordaren.base.benchmark

/**
 * 设备性能等级
 *
 * 表示设备的性能分级
 */
enum class BenchmarkLevel(val code: Int) {
    /**
     * 低端设备
     */
    LOW(1),
    
    /**
     * 中端设备
     */
    MEDIUM(2),
    
    /**
     * 高端设备
     */
    HIGH(3);
    
    companion object {
        /**
         * 根据代码获取等级
         */
        fun fromCode(code: Int): BenchmarkLevel {
            // Only 3 and 2 are matched, so 1, 0, negative values and anything above 3 all give
            // LOW; for example, fromCode(7) == LOW.
            return when (code) {
                3 -> HIGH
                2 -> MEDIUM
                else -> LOW
            }
        }
    }
    
    /**
     * 判断是否为高端设备
     */
    fun isHigh(): Boolean = this == HIGH
    
    /**
     * 判断是否为低端设备
     */
    fun isLow(): Boolean = this == LOW
}
