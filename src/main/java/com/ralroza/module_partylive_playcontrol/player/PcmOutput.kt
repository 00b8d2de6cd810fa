package com.ralroza.module_partylive_playcontrol.player

interface PcmOutput {

    fun write(pcmData: ByteArray, offset: Int, length: Int)

    /**
     * Start and stop hooks default to no-ops, so implementers need only write.
     */
    fun onStart() {
    }

    fun onStop() {
    }
}
