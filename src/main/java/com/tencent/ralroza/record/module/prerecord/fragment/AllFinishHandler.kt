/*
 * Reacts to the all-finish download flag: when true it redraws the lyrics for the current
 * sing-part choice.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

/**
 * 下载全部完成处理
 */
internal class AllFinishHandler(private val fragment: PrerecordSponsorChorusFragment) : (Boolean) -> Unit {
    override fun invoke(isAllFinish: Boolean) {
        if (isAllFinish) {
            fragment.updateLyricUI(fragment.prerecordViewModel.isSingPart)
        }
        fragment.setPageVisible(isAllFinish)
        // Visibility and the show report run on every call, including false.
        fragment.reportPreRecordShow()
    }
}
