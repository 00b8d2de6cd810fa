/*
 * Through mapAndCollect, keys the download state flow on isVideo; the handler refreshes the
 * sing-part switch, then re-applies the flow's current value.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

private suspend fun PrerecordSponsorChorusFragment.observeUI5() {
    getPrerecordViewModel().downloadStateFlow().mapAndCollect(
        { it.isVideo },
        {
            onSingPartSwitchChanged(it)
            onDownloadStateChanged(getPrerecordViewModel().downloadStateFlow().value)
        }
    )
}
