/*
 * Receives a nonzero vocal offset and the alignment method that produced it.
 */
package com.tencent.ralroza.record.module.preview.audioalign

interface AudioOffsetListener {

    fun onAudioOffset(type: VoiceOffsetType, offset: Int)

}
