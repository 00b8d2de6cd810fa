/*
 * Sets the quality label and icon in the top control group from an integer level. As an (Int) ->
 * Unit it can be passed wherever a plain callback is expected.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.belrinor.singpal.R

class QualityLabelUpdater(
    private val fragment: PrerecordSponsorSoloFragment
) : (Int) -> Unit {
    override fun invoke(quality: Int) {
        fragment.run {
            when (quality) {
                // Levels 1 and 2 show HQ. Any other value, including 0 or a negative, falls to SQ.
                1, 2 -> {
                    accessBinding().prerecordTopControlGroup.cbObbQualityTv.text = "HQ"
                    accessBinding().prerecordTopControlGroup.cbObbQualityIv.setImageResource(R.drawable.prerecord_hq_ic)
                }
                else -> {
                    accessBinding().prerecordTopControlGroup.cbObbQualityTv.text = "SQ"
                    accessBinding().prerecordTopControlGroup.cbObbQualityIv.setImageResource(R.drawable.prerecord_sq_ic)
                }
            }
        }
    }
}
