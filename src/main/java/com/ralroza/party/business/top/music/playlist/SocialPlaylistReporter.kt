/*
 * Builds playlist read reports through ReportCore under one key and id, typed 1001 for play
 * duration and 1002 for song selection, and forwards each built report to the EvbeRoHub reporter
 * via transformReport.
 */
package com.ralroza.party.business.top.music.playlist

import app.party2.EvbeRoHub
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.ralroza.module_partylive_common.reporter.ReportCore

object SocialPlaylistReporter {

    /**
     * Both senders forward the report unchanged.
     */
    @JvmStatic
    fun sendSongDurationReport(report: AbstractClickReport) {
        EvbeRoHub.getReporter().report(report)
    }

    @JvmStatic
    fun sendSongSelectReport(report: AbstractClickReport) {
        EvbeRoHub.getReporter().report(report)
    }

    fun reportSongDuration(
        isAutoPlay: Boolean,
        isCut: Boolean,
        stopTime: Long,
        songInfo: RoomMusicPlayer.PlaySongInfo?,
    ) {
        // A null songInfo ends the call with no report sent.
        songInfo ?: return
        // seek serves as the start time, so field 6 is stopTime minus seek; for example seek 30000
        // and stopTime 90000 give 60000.
        val songStartTime = songInfo.seek
        ReportCore.newReadReportBuilder(
            "SocialPlaylistReport",
            240009006
        ).setLongValue(1, 1001L)// type
            .setLongValue(2, songStartTime)// 开始时间
            .setLongValue(3, stopTime)// 暂停时间
            .setLongValue(4, if (isAutoPlay) 1 else 2)// 是否自然播放结束
            .setLongValue(5, if (isCut) 1 else 2)// 是否切歌
            .setLongValue(6, stopTime - songStartTime)// 时长
            .setStrValue(1, songInfo.song.songMid)
            .setStrValue(2, songInfo.song.songName)
            .transformReport {
                sendSongDurationReport(it)
            }.report()
    }

    fun reportSongSelect(count: Int, bgmSongMid: String, isAutoPlay: Boolean) {
        ReportCore.newReadReportBuilder(
            "SocialPlaylistReport",
            240009006
        ).setLongValue(1, 1002L)// type
            .setLongValue(2, count.toLong())
            .setLongValue(3, if (isAutoPlay) 1 else 0)// 是否自动播放
            .setStrValue(1, bgmSongMid)
            .transformReport {
                sendSongSelectReport(it)
            }.report()
    }
}
