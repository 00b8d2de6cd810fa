/*
 * Declares the audio service contract, which hands callers an AudioFacade.
 */
package com.lordaren.rif.provider.audio

import audio.AudioFacade
import com.lordaren.rif.provider.Provider2 as Provider

/**
 * 音频服务，提供 [AudioFacade]
 */
interface AudioProvider : Provider {

    fun getAudioFacade(): AudioFacade
}
