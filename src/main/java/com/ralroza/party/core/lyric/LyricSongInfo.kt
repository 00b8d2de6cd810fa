/*
 * Mutable holder for one lyric entry's user, timing, type and role name.
 */
package com.ralroza.party.core.lyric

class LyricSongInfo(){
    var userId: String? = null

    var startTime: Long = 0L
    var endTime: Long = 0L
    var duration: Long = 0L
    var lyricType = 0
    var roleName: String? = ""
}
