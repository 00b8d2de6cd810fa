/*
 * Base for feed interceptors, adding an enabled flag that starts true.
 */
package feed.interceptor

abstract class BaseFeedInterceptor : FeedInterceptor {

    /**
     * 是否开启拦截
     */
    private var enabled = true

    /**
     * 是否开启拦截
     */
    fun isEnabled(): Boolean {
        return enabled
    }
}
