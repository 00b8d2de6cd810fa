package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;

import java.util.concurrent.ConcurrentLinkedQueue;

import io.callback.AudioBufferInfo;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;

/**
 * Base of the decoding players (FakePlayer, M4aPlayer, M4aPlayerV2, OboeKaraM4aPlayer,
 * SingPcmPlayer). Each lifecycle step stands under two names (init/init5, start/start4,
 * pause/pause2, seekTo/seekTo3, dispatchDecodedFrame/playDataSource): a player overrides one and
 * the other hands on to it.
 */
public abstract class AbstractKaraPlayer2 extends KaraPlayerBase {
    /** Read by the players' progress loops; kept equal to bSeekMode. */
    public boolean seekMode;

    @Override
    public void setSeekMode(boolean seekMode) {
        super.setSeekMode(seekMode);
        this.seekMode = seekMode;
    }

    @Override
    public void init(PreparedListener listener) {
        init5(listener);
    }

    public void init5(PreparedListener listener) {
        init(listener);
    }

    @Override
    public void start() {
        start4();
    }

    public void start4() {
        start();
    }

    @Override
    public void pause() {
        pause2();
    }

    public void pause2() {
        pause();
    }

    @Override
    public void seekTo(int position, SeekCompleteListener listener) {
        seekTo3(position, listener);
    }

    public void seekTo3(int position, SeekCompleteListener listener) {
        super.seekTo(position, listener);
    }

    /** Starts playback of decoded frames once the recorder is ready. */
    public void dispatchDecodedFrame(ReadyListener readyListener, SingStartListener singStartListener, int recordDelay) {
        playDataSource(readyListener, singStartListener, recordDelay);
    }

    public void playDataSource(ReadyListener readyListener, SingStartListener singStartListener, int recordDelay) {
        dispatchDecodedFrame(readyListener, singStartListener, recordDelay);
    }

    @Override
    public void startDecode(ReadyListener readyListener, SingStartListener startListener, int inTime) {
        dispatchDecodedFrame(readyListener, startListener, inTime);
    }

    /** Seeks and plays on from there; players that seek in their play thread override it. */
    public void seekToAndStart(int position, int recordDelay, int delayType, SeekCompleteListener listener, AudioBufferInfo info) {
        processFrame(position, recordDelay, delayType, listener, info);
    }

    @Override
    public void processFrame(int position, int recordDelay, int delayType, SeekCompleteListener listener, AudioBufferInfo info) {
        seekToAndStart(position, recordDelay, delayType, listener, info);
    }

    /** The seek fade (processFadeIn) and guide-prelude steps (applyGuideMode) as some players name them. */
    public byte[] processFadeIn2(byte[] pcm, int length) {
        return processFadeIn(pcm, length);
    }

    public byte[] processGuide(byte[] pcm) {
        return applyGuideMode(pcm);
    }

    /** Play statistics gathered while playing, or null where a player keeps none. */
    public abstract ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue();
}
