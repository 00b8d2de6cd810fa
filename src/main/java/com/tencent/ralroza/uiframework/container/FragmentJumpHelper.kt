/*
 * Turns a fragment class into an Intent for the container activity it is bound to.
 * createFragmentIntent and isHostActivity both instantiate the target class once as a check, then
 * ask KtvBaseFragment.getBindActivity for its activity class. The object also keeps a process-wide
 * registry from fragment classes to container activity classes. registerFragmentActivity fills it
 * and findActivityClass reads it, while the intent path here looks up the binding through
 * getBindActivity instead.
 */
package com.tencent.ralroza.uiframework.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object FragmentJumpHelper {
    private val activityRegistry: FragmentActivityMap = FragmentActivityMap(true)

    fun registerFragmentActivity(
        fClass: Class<out KtvBaseFragment>,
        aClass: Class<out KtvContainerActivity>
    ) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(102).toInt() shr 2 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fClass, aClass), this, 39219)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        activityRegistry.register(fClass, aClass)
    }

    fun findActivityClass(fClass: Class<out KtvBaseFragment>): Class<out KtvContainerActivity>? {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(103).toInt() shr 4 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(fClass, this, 39229)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Class<out KtvContainerActivity>?
            }
        }
        // The cast is unchecked; a null from the registry is returned as null.
        @Suppress("UNCHECKED_CAST")
        return activityRegistry.getActivityClass(fClass) as Class<out KtvContainerActivity>?
    }

    fun createFragmentIntent(context: Context, clazz: Class<*>, bundle: Bundle?): Intent? {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(106).toInt() shr 1 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, clazz, bundle), this, 39250)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Intent?
            }
        }
        // Class.newInstance throws for a class without an accessible no-argument constructor, so
        // such a target fails here before any Intent is built.
        ensureInstantiable(clazz)
        // Classes that are not KtvBaseFragment subtypes get no Intent, and every caller shown
        // treats null as a failed start.
        if (!KtvBaseFragment::class.java.isAssignableFrom(clazz)) return null

        @Suppress("UNCHECKED_CAST")
        return (clazz as Class<out KtvBaseFragment>).let { KtvBaseFragment.getBindActivity(it) }.let { activity ->
            if (activity == null) {
                return null
            }
            val intent = Intent(context, activity)
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK;
            // assigning flags replaces any set before, and none are set at this point.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A caller's bundle is reused and changed in place, so its owner sees the added
            // INTENT_FRAGMENT entry; a null bundle gets a fresh one.
            val extras = bundle ?: Bundle()
            extras.putString(KtvContainerActivity.INTENT_FRAGMENT, clazz.name)
            intent.putExtras(extras)
            intent
        }
    }

    private fun ensureInstantiable(c: Class<*>) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(107).toInt() shr 4 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(c, this, 39261)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        c.newInstance()
    }

    fun isHostActivity(
        activity: FragmentActivity,
        destFragmentClass: Class<out KtvBaseFragment>
    ): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(104).toInt() shr 7 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, destFragmentClass), this, 39240)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        ensureInstantiable(destFragmentClass)

        // This is exact class equality: a subclass of the bound activity does not count as host,
        // and a null binding never matches.
        return KtvBaseFragment.getBindActivity(destFragmentClass) == activity::class.java
    }

}
