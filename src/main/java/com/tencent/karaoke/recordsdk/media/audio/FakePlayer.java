/*
 * Simulates playback with no media: a wall-clock timer on a HandlerThread advances the position
 * every 50 ms up to a fixed 600000 ms. Meanwhile a mono 16-bit 44100 Hz AudioTrack is kept playing
 * by writing a zero-filled buffer in a self-repeating loop. init creates the track and reports a
 * 600000 ms duration, start creates the thread and handler, pause, resume and the seeks move the
 * clock anchor startTimeMillis, and stop tears everything down. Messages 1 (tick) and 2 (silence
 * write) run on that one thread, and lock pairs track writes with pause and release. mHandler
 * exists only after start, so pause, resume and the seeks need start first.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;

import io.callback.AudioBufferInfo;
import io.callback.PlayProgressListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FakePlayer extends AbstractKaraPlayer2 {
    private static final String TAG = "KaraFakePlayer";

    /**
     * Milliseconds of simulated play: each tick sets it to now minus startTimeMillis, and the
     * seeks set it directly.
     */
    public int currentPosition;
    public Handler mHandler;

    public M4AInformation m4aInformation;

    /**
     * Held around track writes, pause and release, so a silence write never overlaps pausing or
     * releasing the track.
     */
    public Object lock = new Object();
    /**
     * Wall-clock time of position 0; 0 means not anchored yet, and the first tick sets it.
     */
    public long startTimeMillis;
    public AudioTrack mAudioTrack;
    /**
     * Java zero-fills new arrays, so every write is digital silence.
     */
    public byte[] silentBuffer;
    /**
     * A thread can be started only once, so start can succeed once per instance.
     */
    public HandlerThread thread = new HandlerThread("FakePlayer-Play");

    public FakePlayer() {
        this.state = new PlayerState();
    }

    /**
     * Resumes, then fires sing start before ready, the opposite callback order to decodeFrame.
     */
    @Override
    public void dispatchDecodedFrame(final ReadyListener readyListener, final SingStartListener singStartListener, final int skipInSong) {
        resume();
        if (singStartListener != null) {
            singStartListener.onSingStart();
        }

        if (null != readyListener) {
            readyListener.onReady();
        }
    }

    /**
     * Treats the frame request as a seek: the first argument becomes the position and the fourth
     * the completion listener.
     */
    @Override
    public void processFrame(final int mSkipInSong, final int isSeeking, final int startMs, final SeekCompleteListener isDecoding, final AudioBufferInfo listener) {
        seekToInternal(mSkipInSong, isSeeking, isDecoding, listener);
    }

    @Override
    public int getPosition() {
        return this.currentPosition;
    }

    @Override
    public void init(final PreparedListener preparedListener) {
        LogUtil.i(TAG, "init");
        LogUtil.i(TAG, "init -> create AudioTrack");
        int bufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // On either error code no track is made, the state is unchanged and preparedListener is
        // never called.
        if (bufferSize == AudioTrack.ERROR_BAD_VALUE || bufferSize == AudioTrack.ERROR) {
            LogUtil.w(TAG, "AudioTrack.getMinBufferSize failed: " + bufferSize);
        } else {
            // Floors the size at 4096 bytes, e.g. a minimum of 3528 becomes 4096; the track gets
            // 8192 and silentBuffer 4096 bytes, i.e. 2048 mono 16-bit samples, about 46 ms at
            // 44100 Hz.
            if (bufferSize < 4096) {
                bufferSize = 4096;
            }
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize * 2, AudioTrack.MODE_STREAM);
            silentBuffer = new byte[bufferSize];
            state.setState(PlayerState.PLAYER_STATE_INITIALIZED);
            this.m4aInformation = new M4AInformation();
            this.m4aInformation.setDuration(600000L);
            preparedListener.onPrepared(this.m4aInformation);
        }
    }

    @Override
    public void setTempo(float tempo) {
    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        // Holding the PlayerState monitor makes the check and the transition one step against
        // other threads.
        synchronized (state) {
            if (state.matchesAny(PlayerState.PLAYER_STATE_PAUSED)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            // From any state but started it only reports through checkStateAndReport, yet still
            // halts the tick and the track below.
            if (state.matchesAny(PlayerState.PLAYER_STATE_STARTED)) {
                state.setState(PlayerState.PLAYER_STATE_PAUSED);
            } else {
                checkStateAndReport();
            }
        }
        // Dropping pending ticks freezes the position; startTimeMillis is left as is and resume
        // re-anchors it.
        mHandler.removeMessages(1);
        if (mAudioTrack != null) {
            if (mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                // Taking lock waits for a silence write in progress before the track pauses and
                // queued writes are cancelled.
                synchronized (lock) {
                    mAudioTrack.pause();
                    mHandler.removeMessages(2); // play slience message
                }
            }
        }
    }

    @Override
    public void decodeFrame(final ReadyListener readyListener, final SingStartListener singStartListener, final int isDecoding) {
        start();
        if (null != readyListener) {
            readyListener.onReady();
        }
        if (singStartListener != null) {
            singStartListener.onSingStart();
        }
    }

    @Override
    public boolean handleCommand(byte command) {
        return true;
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume");
        synchronized (state) {
            if (state.matchesAny(PlayerState.PLAYER_STATE_STARTED)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            if (state.matchesAny(PlayerState.PLAYER_STATE_PAUSED)) {
                state.setState(PlayerState.PLAYER_STATE_STARTED);
            } else {
                checkStateAndReport();
            }
        }
        // Re-anchors the clock so paused time is skipped: paused at 12000 ms and resumed at wall
        // time T gives T - 12000, so the next tick reads about 12050. While it is still 0, the
        // first tick anchors it.
        if (startTimeMillis != 0) {
            startTimeMillis = System.currentTimeMillis() - currentPosition;
        }
        mHandler.sendEmptyMessageDelayed(1, 50);
        if (mAudioTrack != null) {
            if (mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                mAudioTrack.play();
                mHandler.sendEmptyMessage(2); // play slience message
            }
        }
    }

    @Override
    public void seekTo(int pos, SeekCompleteListener listener) {
        LogUtil.i(TAG, "seekTo: " + pos);
        // Removing the tick before the update and posting it after keeps a tick from reading the
        // old anchor; seeking to 30000 at wall time T makes the next tick report about 30050.
        mHandler.removeMessages(1);
        currentPosition = pos;
        startTimeMillis = System.currentTimeMillis() - pos;
        if (controller != null) {
            controller.setPosition(pos);
        }
        // Runs on the caller's thread; a null listener throws NullPointerException after the
        // position has moved.
        listener.onSeekComplete();
        mHandler.sendEmptyMessageDelayed(1, 50);
    }

    @Override
    public void onRecord(final byte[] data, final int offset, final int readSize) {
        //fake player no need to do anything;
    }

    @Override
    public void onSeek(final int time, final int isPlaying, final int isSeeking) {
        //useless
    }

    @Override
    public void onStop(final int reason) {
        //false player no need to do anything;
    }

    public void seekToInternal(int pos, int isRecording, SeekCompleteListener listener, AudioBufferInfo audioBufferInfo) {
        LogUtil.i(TAG, "seekTo: " + pos);
        mHandler.removeMessages(1);
        currentPosition = pos;
        startTimeMillis = System.currentTimeMillis() - pos;
        if (controller != null) {
            controller.setPosition(pos);
        }
        listener.onSeekComplete();
        mHandler.sendEmptyMessageDelayed(1, 50);
    }


    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        // onPlayStart(false, 0) fires before the state check, so a repeat start still fires it
        // before returning.
        PlayStartListener listener = frameSource;
        if (listener != null) {
            listener.onPlayStart(false, 0);
        }
        synchronized (state) {
            if (state.matchesAny(PlayerState.PLAYER_STATE_STARTED)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            // From any state but initialized it only reports, and start still goes on to create
            // the thread and handler.
            if (state.matchesAny(PlayerState.PLAYER_STATE_INITIALIZED)) {
                state.setState(PlayerState.PLAYER_STATE_STARTED);
            } else {
                checkStateAndReport();
            }
        }
        thread.start();
        // getLooper blocks until the thread's Looper exists; every tick and silence message then
        // runs on that thread, one at a time.
        mHandler = new Handler(thread.getLooper()) {
            public long lastUpdate = 0;

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // The tick reschedules itself first, so ticks continue every 50 ms until
                        // removeMessages(1). Past 600000 ms the tick calls onComplete and stops.
                        sendEmptyMessageDelayed(1, 50);
                        // Anchoring on the first tick makes the position count from that tick
                        // rather than from the start call.
                        if (startTimeMillis == 0) {
                            startTimeMillis = System.currentTimeMillis();
                        }
                        currentPosition = (int) (System.currentTimeMillis() - startTimeMillis);
                        if (controller != null) {
                            controller.setPosition(currentPosition);
                        }
                        // Below the limit, OnProgressListeners get (position, 600000) and, in
                        // seekMode, stateListeners get the position with negatives clamped to 0,
                        // e.g. -450 after a seek to -500 is sent as 0.
                        if (currentPosition < 600000) {
                            for (OnProgressListener listener : progressListeners) {
                                listener.onProgressUpdate(currentPosition, 600000);
                            }
                            if (FakePlayer.this.seekMode) {
                                List<PlayProgressListener> list = FakePlayer.this.stateListeners;
                                if (list != null) {
                                    for (PlayProgressListener stateListener : list) {
                                        int pos = currentPosition;
                                        stateListener.onPlayProgress(pos>=0?pos:0);
                                    }
                                }
                            }
                        } else {
                            // Only progressListeners get onComplete; stateListeners receive no
                            // final update.
                            removeMessages(1);
                            for (OnProgressListener listener : progressListeners) {
                                listener.onComplete();
                            }
                        }
                        break;
                    case 2:
                        // A streaming write blocks until the buffer is queued, so posting again
                        // right after paces the loop at the playback rate; it ends once the track
                        // is null or not initialized.
                        synchronized (lock) {
                            if (mAudioTrack != null) {
                                if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                                    mAudioTrack.write(silentBuffer, 0, silentBuffer.length);
                                    sendEmptyMessage(2); // play slience message
                                }
                            }
                        }
                        break;
                }
            }
        };
        mHandler.sendEmptyMessageDelayed(1, 50);
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                LogUtil.i(TAG, "start -> play slience");
                mAudioTrack.play();
                mHandler.sendEmptyMessage(2); // play slience message
            }
        }
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        // super.stop() runs before the state check, so it runs on every call, even one that
        // returns early below.
        super.stop();
        synchronized (state) {
            if (state.matchesAny(PlayerState.PLAYER_STATE_STOPPED)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            // Only a started or paused player is marked stopped; otherwise a warning is logged and
            // the teardown below still runs.
            if (state.matchesAny(PlayerState.PLAYER_STATE_STARTED, PlayerState.PLAYER_STATE_PAUSED)) {
                state.setState(PlayerState.PLAYER_STATE_STOPPED);
            } else {
                LogUtil.w(TAG, "stop on unexpected mCurrentState = " + state);
            }
        }
        // mHandler is still null if start never ran.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                if (mHandler != null) {
                    mHandler.removeMessages(2);
                }
                mAudioTrack.stop();
            }
        }
        // Quitting the looper discards any pending tick and silence messages.
        thread.quit();
        progressListeners.clear();
        errorListeners.clear();
        // Release waits on lock for a running write, and nulling the field makes any later silence
        // message skip writing.
        synchronized (lock) {
            if (mAudioTrack != null) {
                mAudioTrack.release();
                mAudioTrack = null;
            }
        }
    }

    @Override
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue() {
        // Returns null, not an empty queue, so callers must check before use.
        return null;
    }
}
