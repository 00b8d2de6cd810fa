package com.tencent.karaoke.ui.intonation.datacenter.model

/**
 * Listens to a data center's pitch data; released with the data center.
 */
interface PitchDataListener {

    fun release()
}
