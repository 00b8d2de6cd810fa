/*
 * Lets the lyric head controller tell its caller the heads are attached.
 */
package com.ralroza.party.chorus.lyric

interface LyricHeadCallback {
    fun onFinishLyricHead()
}
