/*
 * Builds the user list view component and gives it a HardClickListenerFactory adapter, whose only
 * job is turning a DialogListener into a View.OnClickListener. LoginApi creates that listener
 * around a HardClickDelegate, so view clicks pass from the LoginApi listener through the delegate
 * to the DialogListener. Except for getInterceptorType, each delegate method runs a patch check
 * and, when no patch takes over, forwards to the DialogListener method of the same name.
 */
package app.bridge2

import android.view.View
import app.item.ClickableItemHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.userlistviewcompoenent.UserlistviewComponentImpl
import app.ui.ComponentBuilder
import dialog.DialogListener
import anonymous.interceptor.ViewClickCallback
import service.ServiceLocator
import app.login.LoginApi

// Every method first asks the Sword hot-patch proxy whether a patch replaces it.
class UserListDialogFactory : ComponentBuilder {
    /**
     * A new component and a new adapter are made on every call. A supported patch result is
     * returned in their place, whatever its type.
     */
    override fun build(): Any? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[127].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 1017)
            if (result.isSupported) {
                return result.result
            }
        }
        val component = UserlistviewComponentImpl()
        component.setAdapter(HardClickListenerFactory())
        return component
    }

    /**
     * Keeps no state. Each listener it creates gets its own HardClickDelegate around the given
     * DialogListener.
     */
    class HardClickListenerFactory : ClickableItemHolder {

        /**
         * The DialogListener is passed to the proxy as its single argument. A supported patch must
         * return a View.OnClickListener for the cast to succeed.
         */
        override fun createClickListener(iHardClickListener: DialogListener): View.OnClickListener {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[126].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(iHardClickListener, this, 1014)
                if (result.isSupported) {
                    return result.result as View.OnClickListener
                }
            }
            return ServiceLocator.getInstance().getService(LoginApi::class.java).createHardClickListener(HardClickDelegate(iHardClickListener))
        }

        /**
         * Maps ViewClickCallback calls one to one onto DialogListener. The nullable View arguments
         * are passed through unchanged, and any null handling is left to the listener.
         */
        class HardClickDelegate(@JvmField val dialogListener: DialogListener) : ViewClickCallback {

            override fun onClick(v: View?) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[127].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(v, this, 1022).isSupported) {
                    return
                }
                dialogListener.onClick(v)
            }

            override fun dismissDialog() {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[129].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 1036).isSupported) {
                    return
                }
                dialogListener.dismissDialog()
            }

            /**
             * This method has no patch check and does not consult dialogListener. Its result is
             * whatever ViewClickCallback's own default implementation returns for this view.
             */
            override fun getInterceptorType(view: View?): Int {
                return super.getInterceptorType(view)
            }

            override fun getInterceptorEvent(view: View?): Int {
                val switches1 = SwordSwitches.switches1
                // As elsewhere, toInt sign-extends the byte before the shift, so a negative byte
                // still yields 1 when bit 7 is tested.
                if (switches1 != null && ((switches1[130].toInt() shr 7) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(view, this, 1048)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return dialogListener.getInterceptorEvent(view)
            }

            override fun getDialogType(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[129].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1037)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return dialogListener.getDialogType()
            }

            /**
             * Forwarded with no arguments. This delegate checks no login state itself.
             */
            override fun handleAfterLogin() {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[128].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 1028).isSupported) {
                    return
                }
                dialogListener.handleAfterLogin()
            }

            /**
             * The clicked view, possibly null, goes to the listener, which decides what an
             * anonymous user sees.
             */
            override fun handleAnonymous(view: View?) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[127].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(view, this, 1019).isSupported) {
                    return
                }
                dialogListener.handleAnonymous(view)
            }

            /**
             * A supported patch result must be a Boolean. Otherwise the answer is the
             * DialogListener's own ignore decision for the same view.
             */
            override fun ignore(view: View?): Boolean {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[128].toInt() shr 7) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(view, this, 1032)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                return dialogListener.ignore(view)
            }

            /**
             * A default that does not depend on any view, taken from the listener unless a patch
             * supplies one.
             */
            override fun getDefaultDialogType(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[130].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1042)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return dialogListener.getDefaultDialogType()
            }

            override fun getDefaultInterceptorType(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[132].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1061)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return dialogListener.getDefaultInterceptorType()
            }

            override fun getDefaultInterceptorEvent(): Int {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && ((switches1[131].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 1054)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return dialogListener.getDefaultInterceptorEvent()
            }
        }
    }
}
