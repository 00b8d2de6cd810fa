package com.lordaren.rtc.chain.rtc.audio.capture

/**
 * An audio capture that RtcProvider.setAudioCapture sets as a room's audio source.
 */
interface IAudioCapture
