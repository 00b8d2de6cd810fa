/*
 * Serializable read-only holder of two optional volume gain parameter sets; no member here assigns
 * them, so both start null.
 */
package com.ralroza.party.core.rtc

import java.io.Serializable

class EvbeRoAudioVolumeConfig : Serializable {

    private var captureVolumeGain: EvbeRoAudioVolumeParam? = null

    private var galnoMexVolumeGain: EvbeRoAudioVolumeParam? = null

    fun getCaptureVolumeGain(): EvbeRoAudioVolumeParam? {
        return captureVolumeGain
    }

    fun getGalnoMexVolumeGain(): EvbeRoAudioVolumeParam? {
        return galnoMexVolumeGain
    }
}
