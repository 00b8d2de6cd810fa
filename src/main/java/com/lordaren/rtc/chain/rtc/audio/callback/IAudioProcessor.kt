package com.lordaren.rtc.chain.rtc.audio.callback

/**
 * An audio processor that RtcProvider.setAudioProcessor puts into a room's audio chain.
 */
interface IAudioProcessor
