/*
 * Groups the lyric inputs for one recording: a required lyric type plus an optional pack, content,
 * user text, role lyrics and chorus info.
 */
package com.tencent.ralroza.record.data

import chorus.RoleLyric
import com.tencent.karaoke.common.notedata.LyricPack
import lyric2.LyricContent
import app.lyric.language.ChorusSongInfo

class LyricRecordData(
    val lyricType: LyricType,
    val lyricPack: LyricPack?,
    val lyric: LyricContent?,
    val userLyric: String?,
    val chorusRoleLyric: RoleLyric?,
    val hookDuetRoleLyric: RoleLyric?,
    val extraInfo: ChorusSongInfo?,
)
