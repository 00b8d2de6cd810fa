/*
 * Turns each SongInfo into the state of the top control group. Bit 0x1000 of lSongMask sets the
 * quality checkbox tag and its bright or dimmed styling. The cover is loaded, the song name is
 * shown with a fallback when empty, and the mask is passed on to the page's tip update. Each
 * private-constructor variant fixes exactly one fragment, and emit picks the path by which one is
 * non-null. The solo path can return before touching any view when the Sword switch is set.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import kotlinx.coroutines.flow.FlowCollector
import braneno.SongInfo

/**
 * Refreshes the top control group for each emitted SongInfo. It writes to views, so it must be
 * collected on the main thread.
 * The same collector serves the sponsor chorus page (handleSongInfo) and the solo page
 * (updateSongInfo).
 */
class SongInfoCollector private constructor(
    private val chorusFragment: PrerecordSponsorChorusFragment?,
    private val soloFragment: PrerecordSponsorSoloFragment?
) : FlowCollector<SongInfo> {

    /**
     * Chorus variant: soloFragment stays null, so emit routes every value to handleSongInfo.
     */
    constructor(fragment: PrerecordSponsorChorusFragment) : this(fragment, null)

    /**
     * Solo variant: chorusFragment is null, so a direct call to handleSongInfo returns at once.
     */
    constructor(fragment: PrerecordSponsorSoloFragment) : this(null, fragment)

    /**
     * Each emitted value goes straight to the update of the page it was made for.
     */
    override suspend fun emit(value: SongInfo) {
        if (soloFragment != null) {
            updateSongInfo(value)
        } else {
            handleSongInfo(value)
        }
    }

    /**
     * Public, so callers may run it without emit; it does nothing for a collector built on the
     * solo fragment.
     */
    suspend fun handleSongInfo(songInfo: SongInfo) {
        val fragment = chorusFragment ?: return
        // The tag mirrors bit 0x1000; e.g. mask 0x1001 gives tag true, white text and no icon
        // filter, while 0x0001 gives tag false, dimmed text and an SRC_IN tinted icon.
        if (songInfo.lSongMask and 0x1000L > 0) {
            fragment.binding.prerecordTopControlGroup.cbObbQuality.tag = true
            fragment.binding.prerecordTopControlGroup.cbObbQualityTv.setTextColor(Color.WHITE)
            fragment.binding.prerecordTopControlGroup.cbObbQualityIv.drawable.colorFilter = null
        } else {
            fragment.binding.prerecordTopControlGroup.cbObbQuality.tag = false
            fragment.binding.prerecordTopControlGroup.cbObbQualityTv.setTextColor(Color.parseColor("#4DFFFFFF"))
            fragment.binding.prerecordTopControlGroup.cbObbQualityIv.drawable
                .setColorFilter(Color.parseColor("#4DFFFFFF"), PorterDuff.Mode.SRC_IN)
        }
        // On this page the cover loads before the name and tip, with no default image.
        CoverUtil.setCover(
            fragment.binding.prerecordTopControlGroup.cbSongCover,
            songInfo.strCoverUrl,
            songInfo.strAlbumMid,
            songInfo.strSingerMid,
            null
        )
        // A null or empty name falls back to the chorus view model's songData.songName.
        fragment.binding.prerecordTopControlGroup.cbNameSongName.text =
            if (songInfo.strSongName.isNullOrEmpty()) {
                fragment.viewModel.songData.songName
            } else {
                songInfo.strSongName
            }
        // Receives the raw mask, so the tip can depend on bits other than 0x1000.
        fragment.updateUploadTipOnUi(songInfo.lSongMask)
    }

    private suspend fun updateSongInfo(info: SongInfo) {
        val fragment = soloFragment ?: return
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        // Only when bit 0 of switches9[275] is set is the proxy consulted, with info and a null
        // second argument.
        if (switches9 != null && (switches9[275].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(info, null), this, 21401)
            // A supported result skips every view update below.
            if (result.isSupported) return
        }

        if ((info.lSongMask and 0x1000L) > 0L) {
            fragment.binding.prerecordTopControlGroup.cbObbQuality.tag = true
            fragment.binding.prerecordTopControlGroup.cbObbQualityTv.setTextColor(Color.WHITE)
            fragment.binding.prerecordTopControlGroup.cbObbQualityIv.drawable.colorFilter = null
        } else {
            fragment.binding.prerecordTopControlGroup.cbObbQuality.tag = false
            fragment.binding.prerecordTopControlGroup.cbObbQualityTv.setTextColor(Color.parseColor("#4DFFFFFF"))
            fragment.binding.prerecordTopControlGroup.cbObbQualityIv.drawable.setColorFilter(Color.parseColor("#4DFFFFFF"), PorterDuff.Mode.SRC_IN)
        }
        // The fallback here is enterRecordingData.songTitle, not the chorus page's songData.
        fragment.binding.prerecordTopControlGroup.cbNameSongName.text = if (info.strSongName.isNullOrEmpty()) {
            fragment.enterRecordingData.songTitle
        } else {
            info.strSongName
        }
        // The tip goes through postUpdateTipText, and the cover loads last via
        // setCoverWithDefaultImage.
        fragment.postUpdateTipText(songMask = info.lSongMask)
        CoverUtil.setCoverWithDefaultImage(
            fragment.binding.prerecordTopControlGroup.cbSongCover,
            info.strCoverUrl,
            info.strAlbumMid,
            info.strSingerMid,
            null,
        )
    }
}
