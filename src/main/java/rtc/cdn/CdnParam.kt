package rtc.cdn

/**
 * CDN push parameters of an RTC room; TmeRtcRoomInfo hands none out yet.
 */
class CdnParam
