/*
 * Binds PrerecordBinding to a fragment's existing root view and returns it as the general
 * ViewBinding type, with an optional SwordProxy override checked first.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import prerecord.binding.PrerecordBinding
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

public class FragmentPrerecordBindingProvider : (Fragment) -> ViewBinding {
    public override operator fun invoke(fragment: Fragment): ViewBinding {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[245].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(fragment, this, 21168)
            if (result.isSupported) {
                return result.result as ViewBinding
            }
        }
        // requireView throws IllegalStateException before onCreateView returns or after
        // onDestroyView, and callers needing PrerecordBinding members must cast the result.
        return PrerecordBinding.bind(fragment.requireView())
    }
}
