/*
 * Handles a tap on the SQ option. It logs the tap, selects obb quality 0 without any account
 * check, and reports the choice with code 1.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.report.RecordReport

internal class SqQualityClickHandler(private val fragment: PrerecordSponsorChorusFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        LogUtil.i("PrerecordSponsorChorusFragment", "click select SQ Quality")
        fragment.prerecordViewModel.selectObbQuality(0)
        RecordReport.PRE_RECORD.reportQualitySelect(
            false,
            1,
            true,
        )
    }
}
