package rtc.callback

import rtc.data.QualityStats

/**
 * Interface definition of statistics callback.
 */
interface StatisticsListener {
    /**
     * Uses the same QualityStats type that the callback2 room and stream listeners receive.
     */
    fun onStatistics(qos: QualityStats?)
}
