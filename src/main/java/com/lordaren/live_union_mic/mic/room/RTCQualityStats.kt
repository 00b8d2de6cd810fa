/*
 * Per-stream uplink and downlink loss values, delivered keyed by StreamItem in onQuality.
 */
package com.lordaren.live_union_mic.mic.room

data class RTCQualityStats(
    val upLoss: Int,
    val downLoss: Int
)
