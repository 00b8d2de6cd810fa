package com.ralroza.module_partylive_playcontrol.player

interface PcmOutput {

    fun write(pcmData: ByteArray, offset: Int, length: Int) {
    }

    /**
     * A decoded accompaniment buffer and the play time, in milliseconds, of its start.
     */
    fun onAccompanyDecode(buffer: ByteArray, bufferSize: Int, playTime: Int) {
    }

    fun onPcmData(buffer: ByteArray, bufferSize: Int, playTime: Int) {
        onAccompanyDecode(buffer, bufferSize, playTime)
    }

    fun onSeek() {
    }

    fun onDecodeComplete() {
    }

    /**
     * Start and stop hooks default to no-ops, so implementers need only write.
     */
    fun onStart() {
    }

    fun onStop() {
    }
}
