/*
 * Starts a container fragment on behalf of an existing fragment. Plain starts are handed to
 * ContextFragmentJumper with the fragment's context, which is captured once at construction.
 * Starts for a result instead go through the fragment's own startActivityForResult with an encoded
 * request code. They return false when the fragment is null, not alive, or has no context.
 */
package com.tencent.ralroza.uiframework.container

import android.content.Context
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class FragmentFragmentJumper(private val fragment: KtvBaseFragment?) : FragmentJumper {
    /**
     * Read once when this object is built; if the fragment is detached at that moment this stays
     * null and the start calls return false.
     */
    private val context: Context? = fragment?.context

    override fun startFragment(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(101).toInt() shr 7 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39216)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        return ContextFragmentJumper(context).startFragment(clazz, bundle)
    }

    override fun startFragmentForResult(
        clazz: Class<out KtvBaseFragment>,
        bundle: Bundle?,
        requestCode: Int
    ): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(103).toInt() shr 6 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle, requestCode), this, 39231)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        // The caller's code passes through RequestCodes.encode before reaching the fragment, and
        // the log records both values.
        val fragmentRequestCode = RequestCodes.encode(requestCode)
        LogUtil.d(
            "FragmentJumper",
            "FragmentJumperForFragment startFragmentForResult ${clazz.simpleName}, " +
                "requestCode: $requestCode, fragmentRequestCode: $fragmentRequestCode"
        )

        return fragment?.let {
            // The inner returns exit the whole method, so a dead fragment or a missing context
            // never reaches intent creation.
            if (!it.isAlive) return false else context ?: return false
        }?.let { FragmentJumpHelper.createFragmentIntent(it, clazz, bundle)}
            ?.also { it.putExtra("isReCreated", false) }
            ?.also { fragment.startActivityForResult(it, fragmentRequestCode) }
            ?.let { true } ?: false
    }

}
