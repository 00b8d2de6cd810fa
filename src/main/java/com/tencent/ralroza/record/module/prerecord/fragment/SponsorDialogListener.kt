/*
 * Handles the two choices in the add-lyric prompt for the solo prerecord fragment. Confirming
 * opens the add-lyric flow. Refusing logs the click, hides the prompt and shows the add-lyric
 * button.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.prerecord.ui.SongRecordAddLricView

class SponsorDialogListener(
    private val fragment: PrerecordSponsorSoloFragment
) : SongRecordAddLricView.AddLricEventListener {

    override fun onConfirm() {
        fragment.accessOpenAddLyric()
    }

    override fun onRefuse() {
        LogUtil.i("PrerecordSponsorFragment", "onRefuseClick: ")
        fragment.accessPostHideAddLricView()
        fragment.accessPostShowAddLricBtn()
    }
}
