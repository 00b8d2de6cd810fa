/*
 * Each invoke returns a new RtcQuality whose block reads the manager's quality stats.
 */
package com.lordaren.rtc.manager

import com.lordaren.rtc.report.lmf.rtc.RtcQuality

class QualityFactory(private val manager: RtcServiceImpMgr) : () -> RtcQuality {
    override fun invoke(): RtcQuality {
        val rtcQuality = RtcQuality {
            manager.getQualityStats()
        }
        return rtcQuality
    }
}
