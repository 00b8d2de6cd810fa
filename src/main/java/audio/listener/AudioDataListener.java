package audio.listener;

/**
 * Listener for raw PCM audio data.
 */
public interface AudioDataListener {

    /**
     * Raw PCM data from this audio source.
     */
    void onPcmDataAvailable(byte[] pcmData, long timestamp);

    /**
     * 音频信息变化回调
     */
    void onAudioInfoChanged(int sampleRate, int channelCount, int bitsPerSample);}
