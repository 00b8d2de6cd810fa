/*
 * Sets the quality label and icon in the top control group from an int, both in the same branch so
 * the text and icon always match.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.belrinor.singpal.R

/**
 * 音质 UI 更新器：音质 1、2 显示为 HQ，其余显示为 SQ
 */
internal class ObbQualityUiUpdater(private val fragment: PrerecordSponsorChorusFragment) : (Int) -> Unit {
    override fun invoke(quality: Int) {
        when (quality) {
            // For example, quality 2 gives the HQ text with prerecord_hq_ic, while 0, 3 or -1 fall
            // through to SQ.
            1, 2 -> {
                fragment.binding.prerecordTopControlGroup.cbObbQualityTv.text = "HQ"
                fragment.binding.prerecordTopControlGroup.cbObbQualityIv.setImageResource(R.drawable.prerecord_hq_ic)
            }
            else -> {
                fragment.binding.prerecordTopControlGroup.cbObbQualityTv.text = "SQ"
                fragment.binding.prerecordTopControlGroup.cbObbQualityIv.setImageResource(R.drawable.prerecord_sq_ic)
            }
        }
    }
}
