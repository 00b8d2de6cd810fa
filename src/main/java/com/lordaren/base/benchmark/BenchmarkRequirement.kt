package com.lordaren.base.benchmark

/**
 * 设备性能要求
 *
 * @param minApi 最低API版本
 * @param minMemoryMb 最低内存要求（MB）
 * @param minScore 最低性能分数
 * @param strategy 多条件匹配策略
 */
data class BenchmarkRequirement(
    val minApi: Int,
    val minMemoryMb: Int,
    val minScore: Int,
    val strategy: MatchStrategy
) {
    
    /**
     * 匹配策略
     */
    enum class MatchStrategy {
        /**
         * 全部满足（AND）
         */
        ALL
    }
    
    /**
     * ADVANCED is stricter than BASIC in every threshold: API 26 vs 24, 4096 vs 2048 MB and score
     * 430 vs 120. ALL is the only strategy, so every preset uses it.
     */
    companion object {
        /**
         * 无要求：任何设备都满足，调用方用 copy 只设置自己关心的门槛
         */
        val any = BenchmarkRequirement(
            minApi = 0,
            minMemoryMb = 0,
            minScore = 0,
            strategy = MatchStrategy.ALL
        )

        /**
         * 基础性能要求
         */
        val BASIC = BenchmarkRequirement(
            minApi = 24,
            minMemoryMb = 2048, // 2GB
            minScore = 120,
            strategy = MatchStrategy.ALL
        )
        
        /**
         * 高级性能要求
         */
        val ADVANCED = BenchmarkRequirement(
            minApi = 26,
            minMemoryMb = 4096, // 4GB
            minScore = 430,
            strategy = MatchStrategy.ALL
        )
        
        /**
         * 任意设备
         */
        val ANY = BenchmarkRequirement(
            minApi = 0,        // 不限API
            minMemoryMb = 0,   // 不限内存
            minScore = 0,      // 不限分数
            strategy = MatchStrategy.ALL
        )
    }
}
