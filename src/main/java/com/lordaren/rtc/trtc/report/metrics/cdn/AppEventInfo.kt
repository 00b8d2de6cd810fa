/*
 * Holds only a mutable event id and carries no other data.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

class AppEventInfo(var eventId: Long) {


}
