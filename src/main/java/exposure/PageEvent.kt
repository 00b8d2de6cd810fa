package exposure

/**
 * 页面事件注解
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageEvent(val eventType: String)
