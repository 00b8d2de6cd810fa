/*
 * Adapts LoginApi to LoginService. The login-dialog check passes through directly. Click listeners
 * are built by wrapping the caller's ViewInterceptor in a ViewClickCallback and handing that
 * wrapper to the delegate's createHardClickListener. Every method, including the wrapper's three,
 * checks its own switch bit first. On a supported proxy call it returns the SwordProxy result,
 * cast to the declared return type.
 */
package app.bridge2

import android.app.Activity
import android.view.View
import anonymous.interceptor.ViewClickCallback
import app.feed.service.LoginService
import app.follow.ViewInterceptor
import app.login.LoginApi
import app.login5.LoginState
import app.login5.ProgressCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class LoginServiceProxy(private val delegate: LoginApi) : LoginService {
    override fun checkAndShowLoginDialog(activity: Activity?, requestCode: LoginState?, enabled: ProgressCallback?): Boolean {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(123).toInt().shr(6).and(1) > 0){
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, requestCode, enabled),this,991)
        if(result.isSupported){
        // The proxy result is cast straight to Boolean, so a result of any other type throws
        // ClassCastException.
        return result.result as Boolean
        }
        }
        // All three arguments, nullable ones included, are passed to the delegate unchanged.
        return delegate.checkAndShowLoginDialog(activity, requestCode, enabled)
    }

    override fun createLoginClickListener(callback: ViewInterceptor): View.OnClickListener {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(122).toInt().shr(2).and(1) > 0){
        val result = SwordProxy.proxyOneArg(callback,this,979)
        if(result.isSupported){
        return result.result as View.OnClickListener
        }
        }
        // The listener is built through createHardClickListener, with the wrapper below standing
        // in for the interceptor.
        return delegate.createHardClickListener(LoginDialogWrapper(callback))
    }

    /**
     * Relays each of ignore, handleAnonymous and getInterceptorType to the ViewInterceptor with
     * the same view, which may be null.
     */
    private class LoginDialogWrapper(private val callback: ViewInterceptor) : ViewClickCallback {
        override fun ignore(view: View?): Boolean {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(123).toInt().shr(0).and(1) > 0){
        val result = SwordProxy.proxyOneArg(view,this,985)
        if(result.isSupported){
        return result.result as Boolean
        }
        }
            return callback.ignore(view)
        }

        override fun handleAnonymous(view: View?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(1).and(1) > 0){
        val result = SwordProxy.proxyOneArg(view,this,970)
        if(result.isSupported){
        return
        }
        }
            callback.handleAnonymous(view)
        }

        override fun getInterceptorType(view: View?): Int {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(7).and(1) > 0){
        val result = SwordProxy.proxyOneArg(view,this,976)
        if(result.isSupported){
        // Casting to Int unboxes the proxy result, so a null result throws there.
        return result.result as Int
        }
        }
            return callback.getInterceptorType(view)
        }
    }
}
