/*
 * Creates the view binding for a fragment by binding RecordFragmentSoloBinding to the fragment's
 * existing root view.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.databinding.RecordFragmentSoloBinding

class SoloBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(
        fragment: Fragment,
    ): ViewBinding {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[273].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(fragment, this, 21391)
            // When a patch handles the call, its result is cast to ViewBinding and returned
            // instead.
            if (result.isSupported) return result.result as ViewBinding
        }

        // requireView throws if the fragment has no view yet, so this must run once the view
        // exists, for example from onViewCreated onward.
        return RecordFragmentSoloBinding.bind(fragment.requireView())
    }
}
