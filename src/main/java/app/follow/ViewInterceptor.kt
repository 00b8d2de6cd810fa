package app.follow

import android.view.View

/**
 * Decides, for a click that needs a signed-in user, whether the login check is skipped, what a
 * visitor's click does instead, and which login interception type the click reports.
 */
interface ViewInterceptor {
    fun ignore(view: View?): Boolean

    fun handleAnonymous(view: View?)

    fun getInterceptorType(view: View?): Int
}
