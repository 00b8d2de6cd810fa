package rtc.data

/**
 * Marks an Int that holds the type of the RTC SDK (1 TRTC, 4 ZEGO).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class SDKType
