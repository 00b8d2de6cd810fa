/*
 * Forwards the SDK type, sample rate and channel count unchanged to RtcAudioDataProcessorImp and
 * adds nothing else.
 */
package app.audio.processor

import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioDataProcessorImp

class AudioDataProcessor(sdkType: Int, audioSampleRate: Int, channels: Int) :
    RtcAudioDataProcessorImp(sdkType, audioSampleRate, channels) {
    companion object

}
