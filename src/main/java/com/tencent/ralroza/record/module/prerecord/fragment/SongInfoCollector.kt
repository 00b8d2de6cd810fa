package com.tencent.ralroza.record.module.prerecord.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import kotlinx.coroutines.flow.FlowCollector
import braneno.SongInfo

class SongInfoCollector(
    private val fragment: PrerecordSponsorChorusFragment
) : FlowCollector<SongInfo> {
    /**
     * Each emitted value goes straight to handleSongInfo.
     */
    override suspend fun emit(value: SongInfo) {
        handleSongInfo(value)
    }

    suspend fun handleSongInfo(songInfo: SongInfo) {
        // When bit 0x1000 of lSongMask is set, e.tag is true and g and f are shown undimmed.
        // Otherwise the tag is false and both get the same dimmed color.
        if (songInfo.lSongMask and 0x1000L > 0) {
            bindingOf(fragment).prerecordTopControlGroup.e.tag = true
            bindingOf(fragment).prerecordTopControlGroup.g.setTextColor(Color.WHITE)
            bindingOf(fragment).prerecordTopControlGroup.f.drawable.colorFilter = null
        } else {
            bindingOf(fragment).prerecordTopControlGroup.e.tag = false
            bindingOf(fragment).prerecordTopControlGroup.g.setTextColor(Color.parseColor("#4DFFFFFF"))
            bindingOf(fragment).prerecordTopControlGroup.f.drawable
                .setColorFilter(Color.parseColor("#4DFFFFFF"), PorterDuff.Mode.SRC_IN)
        }
        CoverUtil.setCover(
            bindingOf(fragment).prerecordTopControlGroup.k,
            songInfo.strCoverUrl,
            songInfo.strAlbumMid,
            songInfo.strSingerMid,
            null
        )
        bindingOf(fragment).prerecordTopControlGroup.d.text =
            if (songInfo.strSongName.isNullOrEmpty()) {
                // A null or empty song name falls back to the UGC name from the song params.
                viewModelOf(fragment).getSongParams().getUgcName()
            } else {
                songInfo.strSongName
            }
        onUploadTipChanged(songInfo.lSongMask)
    }
}
