package com.lordaren.rtc.report.lmf

/**
 * Which stream a block (stall) report describes: the CDN pull, or the RTC push or pull.
 */
enum class BlockReportType {
    CDN,
    RTC_UPSTREAM,
    RTC_DOWNSTREAM
}
