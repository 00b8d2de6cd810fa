package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.databinding.RecordFragmentSponsorChorusBinding
import com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.AbstractCutLyricView
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.DragListener
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import performance.DowngradeService

class PrerecordSponsorChorusFragment : BasePrerecordFragment() {

    /**
     * Every emitted download state is handed to the fragment. The collector keeps a fragment
     * reference for as long as it is collecting.
     */
    private class ViewStateCollector(
            private val fragment: PrerecordSponsorChorusFragment
    ) : FlowCollector<DownloadSongState> {

        override suspend fun emit(value: DownloadSongState) {
            fragment.handleDownloadSongState(value)
        }
    }

    private class RoleChangeListener(
            private val fragment: PrerecordSponsorChorusFragment
    ) : RoleChooseView.RoleChooseListener {
        override fun onRoleChanged(type: RoleChooseView.RoleType) {
            LogUtil.i("PrerecordSponsorChorusFragment", "onRoleChanged roleType=$type")

            // The report source and record type are read once, before the branch. Role types other
            // than RED and BLUE send no report.
            val s = fragment.viewModelOf.recordFlowState.enterRecordingData.getReportFrom()
            val m0 = fragment.getSharedViewModel().getReportRecordType(fragment.viewModelOf.isVideo2)
            when (type) {
                RoleChooseView.RoleType.RED -> {
                    RecordReport.CHORUS.reportChooseRedRole(
                            fragment.viewModelOf.enterRecordingData2.getReportInfo(),
                            2,
                            s,
                            m0
                    )
                }
                RoleChooseView.RoleType.BLUE -> {
                    RecordReport.CHORUS.reportChooseBlueRole(
                            fragment.viewModelOf.enterRecordingData2.getReportInfo(),
                            2,
                            s,
                            m0
                    )
                }
                else -> {}
            }
        }
    }

    private class CutLyricDragListener(
        private val binding: RecordFragmentSponsorChorusBinding,
        private val fragment: PrerecordSponsorChorusFragment
    ) : DragListener {
        override fun onDrag(
            startPosition: Int,
            endPosition: Int,
            dragModel: AbstractCutLyricView.Companion.DragModel
        ) {
            // The cut range comes from the lyric view's timestamps, not from the drag positions or
            // model passed in, so any drag sends the view's current start and end to the view
            // model.
            val startTime = binding.chorusLyricView.currentLyricStartCutTimestamp
            val endTime = binding.chorusLyricView.currentLyricEndCutTimestamp
            fragment.viewModelOf.updateCutLyricTime(startTime, endTime)
        }
    }

    private suspend fun PrerecordSponsorChorusFragment.videoPreviewCoroutine() {
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
            4,
            requireActivity()
        ).collect { granted ->
            if (granted) {
                binding.chorusVideoPreviewContainer.setVisibleOrInvisible(true)
                // Every granted emission reaches here, so the flag stops a preview that is already
                // running from being started again. The container is made visible either way.
                if (!binding.chorusVideoPreviewContainer.hasStartPreview) {
                    binding.chorusVideoPreviewContainer.startVideoPreview(
                        requireActivity(),
                        viewModelOf.recordFlowState.recordType
                    )
                }
            } else {
                //关闭相机权限执行
                viewModelOf.switchVideo()
            }
        }
    }

    private suspend fun PrerecordSponsorChorusFragment.downgradeCheckCoroutine() {
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
            4,
            requireActivity()
        ).collect { granted ->
            if (granted) {
                val service = ServiceLocator2.get(DowngradeService::class)
                val status: DowngradeConst.Level = service.checkLevel(
                    DowngradeModuleDefine.CreateRecord
                )
                // Medium still lets recording go ahead after the toast: the switch and report run
                // as in the default branch. Serious shows only the toast, so nothing is switched
                // or reported.
                when (status) {
                    DowngradeConst.Level.Downgrade_Level_Medium -> {
                        ToastUtils.showShortActivityRes(activity, R.string.downgrade_block_tips)
                        viewModelOf.switchVideo()
                        viewModelOf.reportGotoRecording(viewModelOf.isVideo2)
                    }

                    DowngradeConst.Level.Downgrade_Level_Serious -> {
                        ToastUtils.showShortActivityRes(activity, R.string.downgrade_unsupport_tips)
                    }

                    else -> {
                        viewModelOf.switchVideo()
                        viewModelOf.reportGotoRecording(viewModelOf.isVideo2)
                    }
                }

            } else {
                //关闭相机权限执行
                viewModelOf.switchVideo()
                // Unlike the granted path, which only reports, this branch also calls
                // gotoRecording, passing false as the second argument.
                viewModelOf.gotoRecording(viewModelOf.isVideo2, false)
            }
        }
    }
}
