package click

import android.view.View
import anonymous.interceptor.ViewClickCallback
import app.login.LoginApi
import service.ServiceLocator

/**
 * Wraps a view's click listener in the sign-in interceptor (LoginApi's hard-click listener), so a
 * click runs through handleAnonymous: held for an anonymous user until sign-in, run at once
 * otherwise.
 */
class ClickService {
    fun wrapClickListener(listener: View.OnClickListener): View.OnClickListener =
        ServiceLocator.getInstance().getService(LoginApi::class.java)
            .wrapClickListener(ViewClickCallback { listener.onClick(it) })
}
