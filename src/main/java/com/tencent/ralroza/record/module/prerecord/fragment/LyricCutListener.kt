/*
 * Forwards drags on the lyric cut view to the solo prerecord fragment, which updates its view
 * model's cut range and reports chorus roles.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.record.databinding.RecordFragmentSoloBinding
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.AbstractCutLyricView
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.DragListener

class LyricCutListener(
    private val binding: RecordFragmentSoloBinding,
    private val fragment: PrerecordSponsorSoloFragment
) : DragListener {
    override fun onDrag(
        start: Int,
        end: Int,
        dragModel: AbstractCutLyricView.Companion.DragModel
    ) {
        binding.lyricView.run {
            // The cut range comes from the view's own current timestamps, not from start and end;
            // those two values go only to the chorus report.
            fragment.accessViewModel().updateCutLyricState(currentLyricStartCutTimestamp, currentLyricEndCutTimestamp)
        }
        fragment.accessReportChorusRoles(start, end)
    }
}
