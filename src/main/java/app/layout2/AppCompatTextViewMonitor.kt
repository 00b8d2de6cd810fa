/*
 * Reports and logs how long styled-attribute and typeface lookups took, and how often TintCache
 * served them from its cache. scheduleReport posts reportTimeCosts to the worker handler with a
 * 30-second delay, so the report reads whatever totals TintCache holds when the task runs.
 * setReported writes TintCache.cacheEnabled, and reportTimeCosts sends that flag as the report's
 * last field. Each method except setReported first checks a bit in SwordSwitches.switches20. When
 * the bit is set and SwordProxy reports the call supported, that method returns without doing its
 * work.
 */
package app.layout2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import text.tint.TintCache

object AppCompatTextViewMonitor {
    @JvmStatic
    fun reportTimeCosts() {
        // If bit 5 of switches20[124] is set and the proxy call reports supported, nothing is
        // reported or logged.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[124].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, null, 46598).isSupported) {
            return
        }

        // Integer division by 1,000,000 turns nanosecond totals into whole milliseconds, so
        // 2,999,999 ns becomes 2. The combined field adds the two values after each is truncated,
        // so 1.6 ms plus 1.6 ms gives 2.
        CommonTechReport.APP_COMPAT_TEXTVIEW_OP.report(
            TintCache.attributeLookupNanos / 1000000,
            TintCache.attributeRequests,
            TintCache.attributeCacheHits,
            null,
            TintCache.typefaceLookupNanos / 1000000,
            TintCache.typefaceRequests,
            TintCache.typefaceCacheHits,
            (TintCache.attributeLookupNanos / 1000000) + (TintCache.typefaceLookupNanos / 1000000),
            null,
            TintCache.cacheEnabled.toString()
        )

        // Logs hits over requests, for example "12/40", followed by the rate
        // TintCache.attributeHitRate() returns.
        LogUtil.i("AppCompatTextViewOptimi",
            "obtainStyledAttributes totalTimeCost: ${TintCache.attributeLookupNanos / 1000000} ${TintCache.attributeCacheHits}/${TintCache.attributeRequests} hitRate: ${TintCache.attributeHitRate()}")

        LogUtil.i("AppCompatTextViewOptimi",
            "font totalTimeCost: ${TintCache.typefaceLookupNanos / 1000000} ${TintCache.typefaceCacheHits}/${TintCache.typefaceRequests} hitRate: ${TintCache.typefaceHitRate()}")
    }

    fun scheduleReport() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[123].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46589).isSupported) {
            return
        }
        // The delay is 30000 ms, or 30 seconds. Each call posts its own delayed task, so two calls
        // produce two reports.
        KaraokeProvider.getWorkerHandler().postDelayed(
            { reportTimeCosts() },
            30000
        )
    }

    fun setReported(enabled: Boolean) {
        // Only flips TintCache.cacheEnabled. reportTimeCosts later sends this value as a string in
        // its final field.
        TintCache.cacheEnabled = enabled
    }
}
