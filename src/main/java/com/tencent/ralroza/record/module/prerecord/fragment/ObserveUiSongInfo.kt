/*
 * Suspends, passing each song-info value to SongInfoCollector until the flow ends.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

internal suspend fun PrerecordSponsorChorusFragment.observeSongInfo() {
    prerecordViewModel.getSongInfoFlow().collect(SongInfoCollector(this))
}
