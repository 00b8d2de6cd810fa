/*
 * Turns a fragment into its view binding by binding the five-dimension score display layout onto
 * the fragment's root view, so it works only once that view exists.
 */
package com.tencent.ralroza.record.module.score.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.ralroza.record.databinding.RecordPublishFiveDimensionScoreDisplayLayoutBinding

class FiveDimensionScoreViewBinding1 : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return RecordPublishFiveDimensionScoreDisplayLayoutBinding.bind(fragment.requireView())
    }
}
