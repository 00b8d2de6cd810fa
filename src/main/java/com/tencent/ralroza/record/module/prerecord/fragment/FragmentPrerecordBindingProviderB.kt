/*
 * Works like FragmentPrerecordBindingProvider, binding PrerecordBinding to the fragment's root
 * view, but a different switch bit and proxy id gate its override.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import prerecord.binding.PrerecordBinding
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

public class FragmentPrerecordBindingProviderB : (Fragment) -> ViewBinding {
    public override operator fun invoke(fragment: Fragment): ViewBinding {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[246].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(fragment, this, 21172)
            if (result.isSupported) {
                return result.result as ViewBinding
            }
        }
        // Fails with IllegalStateException unless the fragment's view currently exists; nothing is
        // cached here, so each invoke calls bind again.
        return PrerecordBinding.bind(fragment.requireView())
    }
}
