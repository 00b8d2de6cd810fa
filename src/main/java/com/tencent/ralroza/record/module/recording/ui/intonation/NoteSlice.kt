/*
 * A note item extended with a hit flag, a hit color and a line index, each read and written
 * through explicit getters and setters.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import com.tencent.karaoke.audiobasesdk.NoteItem

/**
 * 音符切片
 */
class NoteSlice : NoteItem() {
    private var hit = false
    internal var hitColor = 0
    internal var lineIndex = 0

    fun getHitColor(): Int {
        return hitColor
    }

    fun isHit(): Boolean {
        return hit
    }

    fun getLineIndex(): Int {
        return lineIndex
    }

    fun setHitColor(hitColor: Int) {
        this.hitColor = hitColor
    }


    fun setHit(hit: Boolean) {
        this.hit = hit
    }

    fun setLineIndex(lineIndex: Int) {
        this.lineIndex = lineIndex
    }

    /**
     * Prints the inherited timing and height fields plus hit and hitColor; lineIndex is left out.
     */
    override fun toString(): String {
        return String.format("startTime=%d, endTime=%d, duration=%d, height=%d, mIsHit=%b,hitColor=%d",
                startTime, endTime, duration, height, hit, hitColor)
    }
}
