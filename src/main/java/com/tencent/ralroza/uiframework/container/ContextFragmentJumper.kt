/*
 * Starts a container fragment from a plain Context: FragmentJumpHelper.createFragmentIntent builds
 * the Intent, the Intent is marked with isReCreated set to false, and it is then launched as an
 * activity. Each method first offers the call to SwordProxy, and the normal path runs only when
 * the proxy declines. If the context is null or no Intent can be built, the method returns false.
 * For results, a context that is not an Activity also returns false.
 */
package com.tencent.ralroza.uiframework.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ContextFragmentJumper(private val context: Context?) : FragmentJumper {
    override fun startFragment(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        // When the tested switch bit is set and the proxy reports support, the proxy's Boolean
        // result replaces the whole body.
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(100).toInt() shr 7 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39208)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        LogUtil.d("FragmentJumper", "FragmentJumper startFragment " + clazz.simpleName)

        // The elvis return leaves with false on a null context, and a null Intent (target not
        // bound to an activity, or not a KtvBaseFragment) also falls through to false.
        return (context ?: return false)
            .let { FragmentJumpHelper.createFragmentIntent(it, clazz, bundle) }
            ?.also { it.putExtra("isReCreated", false) }
            ?.let { context.startActivity(it); true } ?: false
    }

    override fun startFragmentForResult(
        clazz: Class<out KtvBaseFragment>,
        bundle: Bundle?,
        requestCode: Int
    ): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(102).toInt() shr 5 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle, requestCode), this, 39222)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        LogUtil.d(
            "FragmentJumper",
            "FragmentJumper startFragmentForResult " + clazz.simpleName + ", requestCode: " + requestCode
        )

        return (context ?: return false)
            .let { FragmentJumpHelper.createFragmentIntent(it, clazz, bundle) }
            ?.also { it.putExtra("isReCreated", false) }
            ?.let {
                // Only an Activity can start for a result, so any other context makes the chain
                // null and nothing is launched.
                if (context is Activity) {
                    context.startActivityForResult(it, requestCode)
                } else null
            }
            ?.let { true } ?: false
    }

}
