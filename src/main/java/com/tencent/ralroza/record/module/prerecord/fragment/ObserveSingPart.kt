/*
 * Mirrors the container's singPart flag onto the top control toggle. With part singing on, the
 * toggle shows the clip icon and the sing-all label in the cut lyric colour; with it off, it shows
 * the sing-all icon and the clip label in white. Each update also refreshes the red dot and the
 * lyric UI.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.graphics.Color
import android.view.View
import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import com.belrinor.singpal.R
import com.tencent.base.Global

suspend fun observeSingPart(fragment: PrerecordSponsorSoloFragment) {
    fragment.containerViewModel.uiState.mapAndCollect(ContainerState::singPart) { part ->
        fragment.run {
            accessBinding().prerecordTopControlGroup.cbSingPart.isSelected = part
            if (part) {
                accessBinding().prerecordTopControlGroup.cbSingPartIv.setImageResource(R.drawable.prerecord_clip_ic)
                accessBinding().prerecordTopControlGroup.cbSingPartTv.text = Global.getResources().getString(R.string.prerecord_sing_all)

                // The colour is set only while the fragment has a context, so a detached fragment
                // keeps the label's previous colour.
                context?.let {
                    accessBinding().prerecordTopControlGroup.cbSingPartTv.setTextColor(
                        it.resources.getColor(R.color.cut_lyric_color)
                    )
                }
                // Remember the first time part singing was selected
                if (RecordConfigHelper.lastShowPartSingDialogTimestamp == 0L) {
                    RecordConfigHelper.lastShowPartSingDialogTimestamp = System.currentTimeMillis()
                }
            } else {
                accessBinding().prerecordTopControlGroup.cbSingPartIv.setImageResource(R.drawable.prereocrd_sing_all_ic)
                accessBinding().prerecordTopControlGroup.cbSingPartTv.text = Global.getResources().getString(R.string.prerecord_sing_clip)
                accessBinding().prerecordTopControlGroup.cbSingPartTv.setTextColor(Color.WHITE)
            }
            accessBinding().prerecordTopControlGroup.redDot.visibility = if (RecordConfigHelper.isShowPartSingRedDot) View.VISIBLE else View.GONE
            // This reads the download state's current value instead of waiting for a new emission,
            // so the lyrics redraw for the new mode on every toggle.
            fragment.accessUpdateLyricUi(fragment.containerViewModel.getDownloadState().value)
        }
    }
}
