/*
 * Chooses which FragmentJumper handles a navigation request, based on what it was built from and
 * where the target fragment is bound. The convenience constructors all feed the primary one with
 * whatever the source can supply: a fragment gives its activity and context, an activity doubles
 * as the context, and a bare context leaves the rest null. Each start call builds a fresh delegate
 * through selectJumper and forwards to it, so no delegate is kept between calls. finishFragment
 * and startFragmentAndClose always go to SameActivityFragmentJumper, whatever the target.
 */
package com.tencent.ralroza.uiframework.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DispatchingFragmentJumper : FragmentJumper {
    /**
     * The fragment's activity and context are read at construction, so a fragment not yet attached
     * passes nulls here.
     */
    constructor(fragment: KtvBaseFragment?) : this(fragment, fragment?.activity, fragment?.context)
    constructor(activity: FragmentActivity?) : this(null, activity, activity)
    constructor(context: Context?) : this(null, null, context)
    constructor(fragment: KtvBaseFragment?, activity: FragmentActivity?, context: Context?) {
        this.fragment = fragment
        this.activity = activity
        this.context = context
    }

    private val fragment: KtvBaseFragment?
    private val activity: FragmentActivity?
    private val context: Context?

    override fun startFragment(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        // A proxy result, when supported, bypasses delegate selection entirely.
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(103).toInt() shr 0 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39225)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        return selectJumper(clazz).startFragment(clazz, bundle)
    }

    override fun startFragmentForResult(
        clazz: Class<out KtvBaseFragment>,
        bundle: Bundle?,
        requestCode: Int
    ): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(104).toInt() shr 0 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle, requestCode), this, 39233)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        return selectJumper(clazz).startFragmentForResult(clazz, bundle, requestCode)
    }

    private fun selectJumper(clazz: Class<out KtvBaseFragment>): FragmentJumper {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(105).toInt() shr 4 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(clazz, this, 39245)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FragmentJumper
            }
        }
        // isHostActivity instantiates the target class as a check, so a class without a usable
        // no-argument constructor throws here.
        val isHostActivity = activity != null && clazz != null && FragmentJumpHelper.isHostActivity(activity!!, clazz)
        // Same-activity navigation wins when the target is bound to exactly this activity's class.
        // Otherwise a fragment source launches through the fragment, and the plain context is the
        // last resort. For example, built from a Context alone, activity and fragment are null, so
        // ContextFragmentJumper is chosen.
        return when {
            isHostActivity -> SameActivityFragmentJumper(fragment, activity)
            fragment != null -> FragmentFragmentJumper(fragment)
            else -> ContextFragmentJumper(context)
        }
    }

    fun finishFragment() {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(106).toInt() shr 6 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 39255)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Pops the activity's back stack if it has entries, else finishes the activity. With a
        // null activity nothing happens.
        SameActivityFragmentJumper(fragment, activity).finishFragment()
    }

    fun startFragmentAndClose(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(107).toInt() shr 6 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39263)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        // Returns false when activity is null, because the delegate then has no fragment manager.
        return SameActivityFragmentJumper(fragment, activity).startFragmentAndClose(clazz, bundle)
    }

}
