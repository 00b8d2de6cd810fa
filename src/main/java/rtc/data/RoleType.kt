package rtc.data

/**
 * Marks an Int that holds the role of a user in an RTC room.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class RoleType
