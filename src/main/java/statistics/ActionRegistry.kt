package statistics

import com.lordaren.rif.config.statistics.StatisticsConfig

/**
 * Whether the live framework's statistics go out as they happen instead of in delayed batches.
 */
object ActionRegistry {
    /**
     * A config without a reporting delay reports in real time.
     */
    fun reportInRealTime(config: StatisticsConfig): Boolean = config.delayMillis <= 0L
}
