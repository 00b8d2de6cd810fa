/*
 * Gives a fragment the ViewModelStore of its hosting activity, so view models created from it are
 * shared with the activity's other fragments and outlive this fragment.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 获取 Activity 级别的 ViewModelStore
 */
public class ActivityViewModelStoreProvider(@JvmField public val fragment: Fragment) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore {
        val switches9 = SwordSwitches.switches9
        // A set bit lets SwordProxy answer first, and an unsupported result falls through to the
        // activity's store.
        if (switches9 != null && (switches9[245].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 21167)
            if (result.isSupported) {
                return result.result as ViewModelStore
            }
        }
        // Throws IllegalStateException if the fragment is not attached.
        val activity: ComponentActivity = fragment.requireActivity()
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
