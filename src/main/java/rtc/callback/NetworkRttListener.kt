/*
 * Receives network round-trip quality results as NetworkQualityInfo objects.
 */
package rtc.callback

import rtc.data.NetworkQualityInfo

/**
 * Rtt detect listener
 */
interface NetworkRttListener {
    fun onNetworkRtt(rttInfo: NetworkQualityInfo)
}
