/*
 * Turns a fragment into its RecordFragmentSoloBinding by binding the generated class to the
 * fragment's existing root view. The SwordProxy check at the top can return a replacement binding
 * first.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.databinding.RecordFragmentSoloBinding
import kotlin.jvm.internal.Lambda

class PrerecordSponsorSoloBindingLambda : Lambda<ViewBinding>(1), (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[275].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(fragment, this, 21403)
            if (result.isSupported) {
                return result.result as ViewBinding
            }
        }
        // requireView throws IllegalStateException if the fragment has no view yet or its view was
        // destroyed.
        return RecordFragmentSoloBinding.bind(fragment.requireView())
    }
}
