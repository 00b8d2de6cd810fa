package com.tencent.ralroza.record.module.prerecord.fragment

/**
 * The sponsor-chorus page is ready to report its exposure once the song, its lyric and its
 * config have all loaded.
 */
internal fun PrerecordSponsorChorusFragment.isReadyToShow(): Boolean =
    prerecordViewModel.getDownloadState().value.isAllFinish()
