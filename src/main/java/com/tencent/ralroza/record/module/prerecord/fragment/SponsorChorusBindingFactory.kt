/*
 * Creates the sponsor-chorus binding from the fragment's existing view. requireView throws if the
 * fragment has no view at call time.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.Fragment
import com.tencent.ralroza.record.databinding.RecordFragmentSponsorChorusBinding

internal class SponsorChorusBindingFactory : (Fragment) -> RecordFragmentSponsorChorusBinding {
    override fun invoke(fragment: Fragment): RecordFragmentSponsorChorusBinding {
        return RecordFragmentSponsorChorusBinding.bind(fragment.requireView())
    }
}
