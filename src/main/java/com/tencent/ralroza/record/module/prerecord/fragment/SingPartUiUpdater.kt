/*
 * Redraws the sing-part toggle from a boolean by swapping its icon, label and colour, then
 * refreshes the lyrics through the fragment. The label names the opposite mode: singPart true
 * shows the prerecord_sing_all string.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.graphics.Color
import android.view.View
import com.tencent.base.Global
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.belrinor.singpal.R

/**
 * 唱全部/唱片段 UI 更新器
 */
internal class SingPartUiUpdater(private val fragment: PrerecordSponsorChorusFragment) : (Boolean) -> Unit {
    override fun invoke(singPart: Boolean) {
        with(fragment.binding.prerecordTopControlGroup) {
            cbSingPart.isSelected = singPart
            if (singPart) {
                cbSingPartIv.setImageResource(R.drawable.prerecord_clip_ic)
                cbSingPartTv.text = Global.getContext().getString(R.string.prerecord_sing_all)
                // The colour is set only while the fragment has a context; otherwise the text
                // keeps its previous colour.
                fragment.context?.let { context ->
                    cbSingPartTv.setTextColor(context.resources.getColor(R.color.cut_lyric_color))
                }
                // The timestamp is written only while the stored value is 0L, so the first one is
                // kept and later calls leave it unchanged.
                if (RecordConfigHelper.lastShowPartSingDialogTimestamp == 0L) {
                    RecordConfigHelper.lastShowPartSingDialogTimestamp = System.currentTimeMillis()
                }
            } else {
                cbSingPartIv.setImageResource(R.drawable.prereocrd_sing_all_ic)
                cbSingPartTv.text = Global.getContext().getString(R.string.prerecord_sing_clip)
                cbSingPartTv.setTextColor(Color.WHITE)
            }
            // The red dot follows the config flag on every call, in both branches.
            redDot.visibility = if (RecordConfigHelper.isShowPartSingRedDot) View.VISIBLE else View.GONE
        }
        // The lyrics update only after the toggle views have been set.
        fragment.updateLyricUI(singPart)
    }
}
