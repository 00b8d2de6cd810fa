/*
 * Supplies a fragment's hosting activity's default ViewModelProvider.Factory through a no-argument
 * function object, so it can be passed wherever a factory-producing lambda is expected.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 获取 Activity 级别的 ViewModelProvider.Factory
 */
public class ActivityViewModelFactoryProvider(@JvmField public val fragment: Fragment) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val switches9 = SwordSwitches.switches9
        // SwordProxy is tried only when the switch array is loaded and this bit is set, and its
        // result is used only when isSupported is true.
        if (switches9 != null && (switches9[245].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 21162)
            if (result.isSupported) {
                return result.result as ViewModelProvider.Factory
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke this only while attached.
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
