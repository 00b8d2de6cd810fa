/*
 * Plays a backing track decoded from M4A files through a 44.1 kHz stereo 16-bit AudioTrack,
 * optionally alongside an original-vocal track that can be played alone or mixed in. init opens
 * the decoders and the track, then starts a dedicated play thread that loops on the shared state
 * object: it waits while inited, decodes and writes 8192-byte chunks while playing, pauses the
 * track while paused, and releases everything once stopped or failed. Callers change that state
 * and queue seek requests under the state monitor and notify it to wake the thread. After a record
 * start, silent writes first calibrate the playback delay, which is reported so recording can line
 * up with what is heard. Stream readiness is checked before every decoded write, and a long block
 * becomes an error.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.common.StreamBufferState;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.RecordServiceFromType;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.refactor.stream.base.Constants;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;
import com.tencent.karaoke.recordsdk.strategy.RecordingStrategy;

import java.util.concurrent.ConcurrentLinkedQueue;

import context.AppContextHolder;
import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.ErrorListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;
import io.callback.StreamCallback;
import decoder.AacDecoder;
import device.DeviceBrands;
import app.stream.player.StreamPlayerParam;

public class StreamPlayer extends AbstractKaraPlayer2 {
    /**
     * Static, so it is shared by every instance: it starts at 200, is reloaded from the
     * "karaoke_play_delay" preferences in init, and is refined as a running average in
     * writeSilence.
     */
    private static int minPlayDelay = 200;
    private AacDecoder obbDecoder;
    @Nullable
    private AacDecoder oriDecoder;
    /**
     * 8192-byte output of the original decoder; allocated in init even when there is no original
     * path, because PlayThread wraps it unconditionally.
     */
    private byte[] oriBuffer = null;
    /**
     * Number of decoded writes that feedPlayback lets pass before it reports play start; the
     * derivation is traced in decodeFrame and applySeekRecordDelay.
     */
    private int recordDelayCount;
    /**
     * Record start delay in milliseconds; notifyPlayStart subtracts only the part of the wait that
     * exceeds this.
     */
    private long recordDelayTime;

    /**
     * True from a record start (decodeFrame or a record seek) until play start is reported; while
     * set, the loop first writes priming silence and then counts decoded writes.
     */
    private volatile boolean started;
    /**
     * Counts priming silence writes; while it is below segmentCount the loop writes silence, and
     * the delay is measured on the write where it equals segmentCount - 1.
     */
    private int writeCount;
    /**
     * Decoded writes counted since the record start, compared against recordDelayCount in
     * feedPlayback.
     */
    private int playCount = 0;
    private PlayThread playThread;
    private Handler scheduleHandler;
    private HandlerThread scheduleThread;
    private byte[] pcmBuffer;
    private byte[] obbBuffer = null;
    private byte[] mixBuffer = null;
    private byte[] recordBuffer = null;
    private SingStartListener singStartListener;
    /**
     * Length of the AudioTrack buffer in milliseconds; used as the unit for delay limits and for
     * the stall check in checkWriteInterval.
     */
    private double trackBufferTime;
    /**
     * Delay from write to audible output that is reported at play start; it begins at 1.5 times
     * the buffer time and is recalibrated by writeSilence.
     */
    private int playDelay;
    private int trackBufferSize;
    /**
     * Measures the output delay from the bytes written during priming; it is marked before the
     * track starts playing.
     */
    private PlayDelayCalculator audioWriter;
    private StreamPlayerParam recordSource;
    /**
     * Position returned by getPosition, taken from decoder time; when the inherited paused flag
     * makes the track loop, it adds one whole duration per completed pass.
     */
    private int segmentIndex = 0;
    private AudioTrack audioTrack;

    /**
     * Elapsed-realtime of the previous write; 0 means no write has happened since start or
     * decodeFrame, so the first interval check is skipped.
     */
    private long lastWriteTime;
    /**
     * Extra milliseconds of write latency found by WriteCostTracker, passed to the controller and
     * play sink; seeks reset it to 0.
     */
    private int writeDelay = 0;
    /**
     * Number of silence writes used for priming; the delay is sampled on the last of them.
     */
    private int segmentCount = 11;
    /**
     * Bytes mixed while the original vocal is on, converted to milliseconds for the controller's
     * pitch index; it is never reset here.
     */
    private int delayCounter = 0;
    // position of the original decoder
    private int ignorePlayCount = 0;
    // position of the obbligato decoder
    private int seekPosition = 0;
    private String oriPath;
    private String obbPath;
    /**
     * Normal until handleStreamBlocked sees a stall; checkStreamReady puts it back to Normal, so
     * each new stall starts its own timing window.
     */
    private StreamBufferState bufferState = StreamBufferState.Normal;
    /**
     * Position the decode methods treat as current; when it differs from a decoder's last decoded
     * time, that decoder is reseeked to it first.
     */
    private int playPosition = 0;
    // seek request kept while the stream buffer is not ready
    private SeekRequest pendingSeek;

    /**
     * A null original path means there is only the obbligato track: handleCommand then accepts
     * only channel 0, and no record buffer is allocated.
     */
    public StreamPlayer(@NonNull StreamPlayerParam streamSource) {
        recordSource = streamSource;
        oriPath = recordSource.getOripath();
        obbPath = recordSource.getObbpath();
        state = new AbstractKaraPlayer.PlayerState();
    }

    /**
     * Returns false for a null source and true only for the half-stream download type; for any
     * other type it queries the obbligato data source and returns false.
     */
    private boolean checkRecordReady(int playerNowTime) {
        if (recordSource == null) {
            return false;
        }
        if (recordSource.getRecordServiceFromType() == RecordServiceFromType.HalfStreamDownlad) {
            return true;
        }
        recordSource.getStreamDataSourceObb();
        return false;
    }

    /**
     * Queries the original data source when one is set; both paths return false.
     */
    private boolean waitRecordReady(int playerNowTime) {
        if (recordSource == null) {
            return false;
        }
        recordSource.getStreamDataSourceOri();
        return false;
    }

    /**
     * Chooses the readiness check from the channel flag: 0 checks the record side, 1 with an
     * original track waits on it, and 2 needs both (or only the record side when there is no
     * original). Flag 1 without an original, or any other flag, stays false. A true result resets
     * bufferState so a later stall is timed from scratch.
     */
    private boolean checkStreamReady(int playerNowTime) {
        boolean ret = false;
        if (isVocalOff()) {
            ret = checkRecordReady(playerNowTime);
        } else if (isVocalOn() && hasAccompaniment()) {
            ret = waitRecordReady(playerNowTime);
        } else if (isVocalMixed()) {
            if (hasAccompaniment()) {
                ret = checkRecordReady(playerNowTime) && waitRecordReady(playerNowTime);
            } else {
                ret = checkRecordReady(playerNowTime);
            }
        }
        if (ret)
            bufferState = StreamBufferState.Normal;
        return ret;
    }

    /**
     * Moves to the error state before notifying, so releaseAll on the play thread tears down at
     * the end of its current iteration.
     */
    private void reportError(int errorCode) {
        state.setState(256);
        notifyError(errorCode);
    }

    /**
     * Channel flags are 0 for obbligato only, 1 for the original only and 2 for mixed, as the
     * isVocal checks show. Without an original path only 0 is accepted and anything else returns
     * false. Setting the current flag again returns true without telling anyone; a real change
     * updates the controller's score mode and tells each switch listener whether the vocal is now
     * off.
     */
    @Override
    public boolean handleCommand(byte command) {
        LogUtil.i("StreamPlayer", "switchVocal: " + command + ", mModeVocal: " + channelFlag);
        if (oriPath == null && command != 0) {
            return false;
        }

        if (channelFlag != command) {
            channelFlag = command;
            if (controller != null) {
                controller.setScoreMode(command);
            }

            // Iterates while holding the listener list's monitor, so additions from other threads
            // cannot interleave with the callbacks.
            synchronized (completeListeners) {
                for (ChannelSwitchListener listener : completeListeners) {
                    listener.onChannelSwitch(isVocalOff());
                }
            }
        }
        return true;
    }

    private boolean isVocalOn() {
        return channelFlag == 1;
    }

    private boolean isVocalOff() {
        return channelFlag == 0;
    }

    private boolean hasAccompaniment() {
        return (oriPath != null) && (oriDecoder != null);
    }

    private boolean isVocalMixed() {
        return channelFlag == 2;
    }

    /**
     * Does something only while the default state listener is still referenced; it then queries
     * the obbligato data source and makes no listener call.
     */
    private void notifyBlockedListener(boolean realBlock) {
        if (m_wkPlayStateListnerDefault != null && m_wkPlayStateListnerDefault.get() != null) {
            recordSource.getStreamDataSourceObb();
        }
    }

    /**
     * Reports the block to the original-channel listener with the current play position and the
     * original track's duration, so oriDecoder must be open when it is called.
     */
    private void notifyRecordStart(boolean realBlock) {
        if (m_wkPlayStateListnerOriginal != null && m_wkPlayStateListnerOriginal.get() != null) {
            recordSource.getStreamDataSourceOri();
            m_wkPlayStateListnerOriginal.get().onStateChange(realBlock, false, -1, playPosition, oriDecoder.getDuration());
        }
    }

    /**
     * Runs in this order: decoders, AudioTrack, buffers, state 2, worker threads, then onPrepared
     * with the obbligato track information. If the decoders or the track size fail, it returns
     * after reporting an error and never calls the listener. If the track does not initialise, it
     * releases the track and decoders and reports -2004 instead.
     */
    @Override
    public void init(PreparedListener listener) {
        LogUtil.i("StreamPlayer", "init begin.");
        M4AInformation m4AInformation = openDecoders();

        if (m4AInformation == null) {
            return;
        }

        int bufferSize = initAudioTrack();
        if (bufferSize < 0) {
            return;
        }

        // All three positions start equal at 0, so the first decode does not reseek either
        // decoder.
        ignorePlayCount = 0;
        seekPosition = 0;
        playPosition = 0;

        trackBufferSize = bufferSize;
        trackBufferTime = AudioByteMath.bytesToMillis(trackBufferSize);
        LogUtil.i("StreamPlayer", "init -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);
        audioWriter = new PlayDelayCalculator();
        // The calculator gets the track, the factor 4 and the buffer size before markStart and
        // play, so its later delay reading covers the start of playback.
        audioWriter.init(audioTrack, 4, trackBufferSize);
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            long playStartTime = SystemClock.elapsedRealtime();
            audioWriter.markStart();
            audioTrack.play();
            LogUtil.i("StreamPlayer", "init -> start play cost:" + (SystemClock.elapsedRealtime() - playStartTime));

            // Default output volume; setTempo can later replace it with a value clamped to 0..1.
            audioTrack.setStereoVolume(0.7f, 0.7f);
            LogUtil.i("StreamPlayer", "init: 1");
            // Initial estimate before calibration: a buffer time of 50 ms gives 75 ms.
            playDelay = (int) (trackBufferTime * 1.5);
            // Zero-filled buffer written during priming whenever AdapterHelper has no PCM to hand
            // out.
            pcmBuffer = new byte[8192];

            obbBuffer = new byte[8192];
            oriBuffer = new byte[8192];
            // Only the original-track case gets a record buffer; without it onRecord returns early
            // and PlayThread leaves accompSample null.
            if (oriPath != null) {
                recordBuffer = new byte[8192];
            }
            mixBuffer = new byte[8192];
            LogUtil.i("StreamPlayer", "init: 1.1");
            // inited
            state.setState(2);
            LogUtil.i("StreamPlayer", "init: 1.2");
            if (AppContextHolder.getContext() != null) {
                SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE);
                // Reloads the calibrated minimum delay saved by an earlier session; 200 is used
                // when nothing is stored.
                minPlayDelay = preferences.getInt("min_play_delay", 200);
            }
            // The mixer callback and statistics must exist before the thread starts, because every
            // decoded frame goes through them.
            callback = new MixProcessor();
            LogUtil.i("StreamPlayer", "init: 1.3");
            statistic = new PlayStatistic();
            // PlayThread's constructor wraps obbBuffer, oriBuffer, recordBuffer and mixBuffer, so
            // they have to be allocated first.
            playThread = new PlayThread("StreamPlayer-Play");
            playThread.start();
            scheduleThread = new HandlerThread("StreamPlayer-Schedule");
            scheduleThread.start();
            scheduleHandler = new Handler(scheduleThread.getLooper());
            listener.onPrepared(m4AInformation);
            LogUtil.i("StreamPlayer", "init end.");
        } else {
            LogUtil.w("StreamPlayer", "init -> AudioTrack isn't STATE_INITIALIZED");
            state.setState(256);
            audioTrack.release();
            audioTrack = null;
            obbDecoder.release();
            if (oriDecoder != null) {
                oriDecoder.release();
            }
            notifyError(-2004);
        }
    }

    /**
     * Returns the buffer size in bytes, or -1 after reporting -2004 when the platform cannot size
     * a 44.1 kHz stereo 16-bit stream. The size is raised to at least 8192, the decode chunk: a
     * minimum of 3528 becomes 8192, while 14144 is kept.
     */
    private int initAudioTrack() {
        int minBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        LogUtil.i("StreamPlayer", "init -> AudioTrack.getMinBufferSize = " + minBufferSize);
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE || minBufferSize == AudioTrack.ERROR) {
            LogUtil.w("StreamPlayer", "init -> AudioTrack.getMinBufferSize failed: " + minBufferSize);
            reportError(-2004);
            return -1;
        }

        if (minBufferSize < 8192) {
            minBufferSize = 8192;
        }
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        return minBufferSize;
    }

    /**
     * Opens the obbligato decoder, then the original one if a path exists; the original must match
     * the obbligato's sample rate and channel count. On a mismatch both decoders are released; the
     * original is released only when its information was read, because openDecoder has already
     * released it when that read fails. Returns the obbligato information, or null after reporting
     * -2006.
     */
    @Nullable
    private M4AInformation openDecoders() {
        obbDecoder = new M4aDecoder();
        if (oriPath != null) {
            oriDecoder = new M4aDecoder();
        } else {
            oriDecoder = null;
        }
        M4AInformation obbInfo = openDecoder(obbDecoder, obbPath, true);
        if (obbInfo == null) {
            reportError(-2006);
            return null;
        }

        if (oriDecoder != null) {
            M4AInformation oriInfo = openDecoder(oriDecoder, oriPath, true);
            if (oriInfo == null || obbInfo.getSampleRate() != oriInfo.getSampleRate() || obbInfo.getChannels() != oriInfo.getChannels()) {
                LogUtil.i("StreamPlayer", "getM4AInformation: obbInfo = " + obbInfo.toString());
                if (oriInfo != null) {
                    LogUtil.i("StreamPlayer", "getM4AInformation: oriInfo = " + oriInfo.toString());
                    oriDecoder.release();
                }
                obbDecoder.release();
                reportError(-2006);
                return null;
            }
        }
        return obbInfo;
    }

    /**
     * Any non-zero init result counts as failure and returns null without releasing; a missing
     * information object releases the decoder before returning null.
     */
    private M4AInformation openDecoder(@NonNull AacDecoder decoder, @NonNull String path, boolean isReload) {
        if (decoder.init(path, isReload) != 0) {
            return null;
        }
        M4AInformation m4AInformation = decoder.getAudioInformation();
        if (m4AInformation == null) {
            decoder.release();
            return null;
        }
        return m4AInformation;
    }

    /**
     * Returns segmentIndex as set by the decode methods and seeks, not a value read from the
     * AudioTrack.
     */
    @Override
    public int getPosition() {
        return segmentIndex;
    }

    /**
     * A plain resume: ready is set to true so write-cost tracking runs, and started is cleared so
     * no priming or play-start report follows. It moves state 2 or 32 to 16 and wakes the play
     * thread; it does nothing when already 16, and any other state goes to checkStateAndReport.
     */
    @Override
    public void start() {
        LogUtil.i("StreamPlayer", "start");
        RecordMonitor.INSTANCE.start();
        ready = true;
        lastWriteTime = 0;
        started = false;
        if (frameSource != null) {
            frameSource.onPlayStart(false, 0);
        }
        synchronized (state) {
            if (state.matches(16)) {
                return;
            }
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * Begins a record start: ready false and started true make the loop write priming silence,
     * then count decoded writes until play start. obbBuffer.length / 4096 * 4096 rounds the chunk
     * down to a multiple of 4096, which is 8192 here. If 500 ms converts to 88200 bytes, the count
     * is 88200 / 8192 + 1 = 11. init must have run so that obbBuffer exists.
     */
    @Override
    public void decodeFrame(ReadyListener recordsource, SingStartListener singStartListener, int startDelayMillis) {
        LogUtil.i("StreamPlayer", "start begin. recordDelay : " + startDelayMillis);
        ready = false;
        lastWriteTime = 0;
        started = true;
        writeCount = 0;
        playCount = 0;
        this.singStartListener = singStartListener;
        dataSource = recordsource;

        if (startDelayMillis > 0) {
            recordDelayCount = AudioByteMath.millisToBytes(startDelayMillis) / (obbBuffer.length / 4096 * 4096) + 1;
            recordDelayTime = startDelayMillis;
        } else {
            recordDelayCount = 0;
            recordDelayTime = 0;
        }

        LogUtil.i("StreamPlayer", "start -> record delay time:" + startDelayMillis + ", record delay count:" + recordDelayCount);
        synchronized (state) {
            if (state.matches(16)) {
                return;
            }
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else if (state.matches(64)) {
                LogUtil.i("StreamPlayer", "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * Same path as start, so it also clears started and skips priming.
     */
    @Override
    public void resume() {
        LogUtil.i("StreamPlayer", "resume, delegate to start");
        start();
    }

    /**
     * Only state 16 moves to 32; the play thread then pauses and flushes the AudioTrack itself. A
     * completed track is left alone.
     */
    @Override
    public void pause() {
        LogUtil.i("StreamPlayer", "pause");
        synchronized (state) {
            if (state.matches(32)) {
                return;
            }
            if (state.matchesAny(16)) {
                state.setState(32);
            } else if (state.matches(64)) {
                LogUtil.i("StreamPlayer", "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * Sets state 128 from any state listed here and wakes the thread; the thread itself releases
     * decoders, track and listeners in releaseAll. Dropping the playThread reference does not stop
     * that thread.
     */
    @Override
    public void stop() {
        LogUtil.i("StreamPlayer", "stop");
        super.stop();

        if (scheduleThread != null) {
            scheduleThread.quit();
        }
        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i("StreamPlayer", "current state has been " + state);
                return;
            }
            if (state.matchesAny(16, 32, 64, 256, 2)) {
                state.setState(128);
                state.notifyAll();
            } else {
                LogUtil.w("StreamPlayer", "stop on unexpected mCurrentState = " + state);
            }
        }
        playThread = null;
    }

    @Override
    public void seekTo(int milliSeconds, SeekCompleteListener listener) {
        seekToWithWhence(milliSeconds, 0, listener, null);
    }

    /**
     * After the base class takes the request, this wakes a thread that is paused or still inited
     * so it can apply the seek; in state 16 the loop applies it at the end of each iteration, and
     * after stop the listener is completed at once.
     */
    @Override
    public void seekToWithWhence(int milliSeconds, int whence, SeekCompleteListener listener, AudioBufferInfo frame) {
        super.seekToWithWhence(milliSeconds, whence, listener, frame);

        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }

    /**
     * Keeps the most recent recordBuffer.length recorded bytes. With a length of 8192 and size
     * 1000, the old bytes shift left by 1000 and the new ones fill offsets 7192 to 8191. With size
     * 10000, only data[1808..9999] is copied and it fills the whole buffer.
     */
    @Override
    public void onRecord(byte[] data, int size, int position) {
        if (oriPath == null) {
            return;
        }
        // shift recordBuffer left and append the newest bytes at its end
        byte[] buffer = recordBuffer;
        int length = buffer.length;
        int srcOffset = 0;
        int dstOffset;
        if (size < length) {
            dstOffset = length - size;
            System.arraycopy(buffer, size, buffer, 0, dstOffset);
        } else {
            srcOffset = size - length;
            size = length;
            dstOffset = 0;
        }
        System.arraycopy(data, srcOffset, recordBuffer, dstOffset, size);
    }

    /**
     * Owns the decode-and-write loop and every AudioTrack write after init; the methods below run
     * only on this thread.
     */
    private class PlayThread extends Thread {
        /**
         * Last underrun count seen, so only increases are logged.
         */
        int underrunCount = 0;
        /**
         * Set once RecordMonitor reports a timeout on a write; also passed to RecordMonitor to
         * enable it.
         */
        boolean writeStarted = false;
        /**
         * Reference time for notifyPlayStart: set at the end of priming and on a seek while the
         * track is playing.
         */
        private long playStartTime;
        /**
         * These wrappers share the player's arrays rather than copying them, so decoded data
         * reaches the mixer directly and the mix lands in mixBuffer.
         */
        private PcmBuffer obbSample;
        private PcmBuffer oriSample;
        private PcmBuffer accompSample;
        private PcmBuffer mixSample;
        /**
         * Channel flag of the previous frame; when it differs from the current flag, the
         * reference-stage change is announced before decoding.
         */
        private int loopCount;

        PlayThread(String name) {
            super(name);
            obbSample = new PcmBuffer();
            obbSample.data = obbBuffer;
            obbSample.length = obbBuffer.length;
            oriSample = new PcmBuffer();
            oriSample.data = oriBuffer;
            oriSample.length = oriBuffer.length;
            if (recordBuffer != null) {
                accompSample = new PcmBuffer();
                accompSample.data = recordBuffer;
                accompSample.length = recordBuffer.length;
            }
            mixSample = new PcmBuffer();
            mixSample.data = mixBuffer;
            mixSample.length = mixBuffer.length;
        }

        /**
         * Applies only the newest queued request and discards the older ones. If the stream is not
         * ready, the request is kept in pendingSeek and playPosition jumps to the target, so run
         * re-queues it once data arrives. Otherwise it seeks the decoders for the current channel
         * and resyncs positions. It then resets record delay, track, pitch shift and write delay
         * before completing the listener and starting the fade-in.
         */
        private void processSeek() {
            final SeekRequest pendingRequest;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return;
                }
                pendingRequest = seekQueue.getLast();
                seekQueue.clear();
            }
            LogUtil.i("StreamPlayer", "execSeek, " + pendingRequest);

            // The fade starts before any decoder moves, so the jump is not heard abruptly.
            onFadeStart();
            int position = pendingRequest.position;
            final boolean seekEnable = checkStreamReady(position);
            if (!seekEnable) {
                pendingSeek = pendingRequest;
                LogUtil.i("StreamPlayer", "execSeek: notifyStreamBufferBlocked playerNowTime:" + playPosition + " seekPosition:" + position);
                if (controller != null) {
                    controller.setRecordEndTime(position);
                }

                handleStreamBlocked(true);
                playPosition = position;
                return;
            }

            pendingFrame = pendingRequest;
            int seekCost;
            if (isVocalOff()) {
                seekCost = obbDecoder.seekTo(position);
                segmentIndex = obbDecoder.getCurrentTime();
                LogUtil.i("StreamPlayer", "execSeek -> current play time:" + segmentIndex);
                // seekCost is given in samples and converted to bytes with the decoder's frame
                // size before it goes to the channel-1 seek listeners.
                seekChannel(position, AudioByteMath.sampleCountToBytes(seekCost, obbDecoder.getFrameSize()), (short) 1);
            } else if (isVocalOn() && hasAccompaniment()) {
                seekCost = oriDecoder.seekTo(position);
                segmentIndex = oriDecoder.getCurrentTime();
                LogUtil.i("StreamPlayer", "execSeek -> current play time:" + segmentIndex);
                seekChannel(position, AudioByteMath.sampleCountToBytes(seekCost, oriDecoder.getFrameSize()), (short) 2);
            } else {
                seekCost = obbDecoder.seekTo(position);
                seekChannel(position, AudioByteMath.sampleCountToBytes(seekCost, obbDecoder.getFrameSize()), (short) 1);

                if (hasAccompaniment()) {
                    int oridelay = oriDecoder.seekTo(position);
                    seekChannel(position, AudioByteMath.sampleCountToBytes(oridelay, oriDecoder.getFrameSize()), (short) 2);
                }

                segmentIndex = obbDecoder.getCurrentTime();
            }
            playPosition = segmentIndex;
            if (controller != null) {
                controller.setRecordEndTime(segmentIndex);
            }

            // These steps must run before onSeekComplete, so a listener that reacts to it already
            // sees the new delay counters and an emptied pitch buffer.
            applySeekRecordDelay(pendingRequest);
            flushTrack();
            resetPitchShift();
            resetDelay();

            notifySeek(pendingRequest.position);
            statistic.flush();
            pendingRequest.listener.onSeekComplete();
            applyFadeIn(pendingRequest);
        }

        /**
         * A record seek restarts the play-start countdown. With whence 1 and a delay at least the
         * strategy's upfront duration, that duration is subtracted first: a delay of 3000 with an
         * upfront of 1000 becomes 2000. A plain seek clears started, so no priming or play-start
         * report follows.
         */
        private void applySeekRecordDelay(SeekRequest pendingRequest) {
            if (pendingRequest.recordSeek) {
                started = true;
                // writeCount is kept while playing so a seek during playback does not replay the
                // priming silence; from a paused or inited state priming runs again.
                if (!state.matchesAny(16)) {
                    writeCount = 0;
                }
                playCount = 0;

                int changeToRecordDelay = pendingRequest.recordDelay;
                if (pendingRequest.whence == 1 && changeToRecordDelay >= RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration()) {
                    changeToRecordDelay = changeToRecordDelay - RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration();
                }
                if (changeToRecordDelay > 0) {
                    int recordDelayBytes = AudioByteMath.millisToBytes(changeToRecordDelay);
                    int perLength = obbBuffer.length / 4096 * 4096;
                    recordDelayCount = recordDelayBytes / perLength + 1;
                    recordDelayTime = changeToRecordDelay;
                } else {
                    recordDelayCount = 0;
                    recordDelayTime = 0;
                }

                LogUtil.i("StreamPlayer", "execSeek -> recordDelay:" + pendingRequest.recordDelay + ",changeToRecordDelay:" + changeToRecordDelay + ", recordDelayCount:" + recordDelayCount);
            } else {
                started = false;
                recordDelayCount = 0;
                recordDelayTime = 0;
            }
        }

        /**
         * A playing track keeps its queued audio and only resets the play-start reference; a
         * stopped or paused track has its queued data discarded by flush.
         */
        private void flushTrack() {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                LogUtil.i("StreamPlayer", "execSeek -> AudioTrack is playing");
                playStartTime = SystemClock.elapsedRealtime();
            } else {
                audioTrack.flush();
            }
        }

        /**
         * Resets the shifter's internal position and drops any output buffered from before the
         * seek.
         */
        private void resetPitchShift() {
            PitchShiftImplement pitchShiftImplement = pitchShifter;
            if (pitchShiftImplement != null) {
                int ret = pitchShiftImplement.seek();
                LogUtil.i("StreamPlayer", "execSeek -> pitch shift seek:" + ret);
                pitchBuffer.clear();
            }
        }

        /**
         * Write-latency compensation is measured afresh after each seek, so the controller's
         * segment end goes back to 0.
         */
        private void resetDelay() {
            writeDelay = 0;
            if (controller != null) {
                controller.setSegmentEnd(writeDelay);
            }
        }

        /**
         * Each pass first honours state 2, then does one unit of work in state 16 (a silence write
         * or one decoded chunk, followed by any queued seek), handles a pause or completion wait,
         * and exits through releaseAll once stopped or failed. duration comes from the obbligato
         * decoder and is used for end detection and looped positions.
         */
        @Override
        public void run() {
            LogUtil.i("StreamPlayer", getName() + " begin");
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            boolean positionReached = false;
            boolean checkedWriteCost = false;
            long maxWriteCost = 0;
            int writeTimes = 0;
            int samples = 0;
            byte[] toWrite = null;
            int ret = 0;
            int duration = obbDecoder.getDuration();
            LogUtil.i("StreamPlayer", "run: duration " + duration);
            while (true) {
                processInit();

                if (state.matches(16)) {
                    // Priming: right after a record start, the first segmentCount passes write
                    // silence so the output delay can be measured before any track audio plays.
                    if (canReduceCount(writeCount, segmentCount)) {
                        RecordMonitor.INSTANCE.reset();
                        LogUtil.i("StreamPlayer", "run: playSilence now...");
                        writeSilence();
                    } else {
                        // Counts this decoded write toward the record delay and may report play
                        // start before the audio is written.
                        feedPlayback();
                        RecordMonitor.INSTANCE.setEnabled(writeStarted);
                        if (checkStreamReady(playPosition)) {
                            // A seek that arrived while the stream was blocked is re-queued and
                            // applied now that data is available.
                            if (pendingSeek != null) {
                                synchronized (seekQueue) {
                                    seekQueue.add(pendingSeek);
                                }
                                processSeek();
                                pendingSeek = null;
                            }
                            samples = obbBuffer.length;
                            toWrite = obbBuffer;
                            // A channel switch is announced once here; loopCount is updated only
                            // after a decode succeeds, so a failed decode announces the switch
                            // again.
                            if (channelFlag != loopCount) {
                                enabledFlag = true;
                                notifyRefStageChange(channelFlag, playPosition);
                            }

                            if (isVocalOff()) {
                                samples = decodeObbOnly(duration);
                                if (samples <= 0) {
                                    continue;
                                }
                                toWrite = obbBuffer;
                            } else if (isVocalOn() && hasAccompaniment()) {
                                samples = decodeOriOnly(duration);
                                if (samples <= 0) {
                                    continue;
                                }
                                toWrite = oriBuffer;
                            } else if ((hasAccompaniment() ? decodeObbAndOri(duration) : decodeObbOnly(duration)) <= 0) {
                                continue;
                            }
                            loopCount = channelFlag;

                            // The callback is created in init, so on this path its output in
                            // mixBuffer is what gets written, and its return value becomes the
                            // write length.
                            if (callback != null) {
                                callback.onRequest(segmentIndex, duration);
                                samples = callback.onFrame(channelFlag, obbSample, oriSample, accompSample, mixSample);
                                // Only frames played with the original vocal advance the pitch
                                // index given to the controller.
                                if (isVocalOn()) {
                                    delayCounter += samples;
                                    if (controller != null) {
                                        controller.setPitchIndex((int) AudioByteMath.bytesToMillis(delayCounter));
                                    }
                                }
                                toWrite = mixSample.data;
                            }

                            if (controller != null) {
                                controller.setRecordEndTime(segmentIndex);
                            }

                            // true means the pitch shifter has not yet produced a full chunk, so
                            // nothing is written this pass.
                            if (applyPitchShift(toWrite, samples)) {
                                continue;
                            }
                            checkWriteInterval();
                            statistic.updatePlayInfo(SystemClock.elapsedRealtime(), samples);
                            toWrite = processFadeIn(toWrite, samples);
                            if (guideMode) {
                                toWrite = applyGuideMode(toWrite);
                            }
                            toWrite = dispatchPlay(toWrite, samples);

                            // This local uses the wall clock and shadows the field used for
                            // play-start timing.
                            long playStartTime = System.currentTimeMillis();
                            if (RecordMonitor.INSTANCE.checkTimeout(writeStarted, playStartTime)) {
                                writeStarted = true;
                            }
                            ret = audioTrack.write(toWrite, 0, samples);
                            long writeCost = System.currentTimeMillis() - playStartTime;

                            // The first write taking over 20 ms fires fadeConfig once; after that
                            // the flag stays set.
                            positionReached = checkPositionReached(positionReached, writeCost);
                            // Write costs are tracked only after start has set ready, not during a
                            // record start.
                            if (ready) {
                                WriteCostTracker writeCostTrackerobj = new WriteCostTracker(checkedWriteCost, writeCost, writeTimes, maxWriteCost).countWriteCost();
                                checkedWriteCost = writeCostTrackerobj.isCompensating();
                                writeTimes = writeCostTrackerobj.getWriteTimes();
                                maxWriteCost = writeCostTrackerobj.getMaxWriteCost();
                            }

                            // A failed write moves to the error state; the break means only the
                            // first error listener gets -2000, and releaseAll ends the thread at
                            // the end of this pass.
                            if (ret == AudioTrack.ERROR_INVALID_OPERATION || ret == AudioTrack.ERROR_BAD_VALUE || ret == AudioTrack.ERROR_DEAD_OBJECT) {
                                LogUtil.w("StreamPlayer", "AudioTrack write fail: " + ret);
                                state.setState(256);
                                for (ErrorListener errorListener : errorListeners) {
                                    errorListener.onError(-2000);
                                    break;
                                }
                            }

                            checkUnderrun();

                            for (OnProgressListener listener : progressListeners) {
                                listener.onProgressUpdate(segmentIndex, duration);
                            }

                            // Event listeners receive the whole obbligato buffer at the current
                            // position, whatever channel was written.
                            for (StreamCallback listener : eventListeners) {
                                if (obbBuffer != null)
                                    listener.onData(obbBuffer, 0, obbBuffer.length, segmentIndex);
                            }
                        } else {
                            // The stream is not ready. If one more chunk would reach the duration,
                            // the track completes: with a chunk of 46 ms and a duration of 180000,
                            // position 179960 counts as the end. Otherwise the block is handled
                            // and timed.
                            double deltime = AudioByteMath.bytesToMillis(obbBuffer.length);
                            LogUtil.i("StreamPlayer", "judge streamBuffer is not enough,deltime = " + deltime);
                            if (playPosition + deltime >= duration) {
                                LogUtil.i("StreamPlayer", "run,start enter into record end");
                                onDecodeFinished();
                            } else {
                                LogUtil.i("StreamPlayer", "run: notifyStremBufferBlock");
                                handleStreamBlocked(false);

                                // In half-stream mode a block switches playback to the
                                // obbligato-only channel.
                                if (isHalfStreamMode()) {
                                    handleCommand((byte) 0);
                                    LogUtil.i("StreamPlayer", "run: is half stream mode,just switch vocal gone auto");
                                }
                            }
                        }
                    }
                    // Seeks queued during this pass are applied while holding the state monitor,
                    // which is also what callers lock while changing state.
                    synchronized (state) {
                        processSeek();
                    }
                }

                // While paused, the track is paused and flushed once, queued seeks are applied,
                // and the thread blocks until the state leaves 32; the track plays again only if
                // the new state is 16.
                if (state.matches(32)) {
                    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        LogUtil.i("StreamPlayer", "run -> pause play");
                        audioTrack.pause();
                        audioTrack.flush();
                    }
                    processSeek();
                    state.waitIfState(32);

                    if (state.matches(16) && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                        LogUtil.i("StreamPlayer", "run -> AudioTrack play after pause");
                        audioTrack.play();
                    }
                }

                // Completion is announced each time the loop reaches state 64, then the thread
                // waits; processFrame can move 64 to 32 so a seek can still be applied.
                if (state.matches(64)) {
                    for (OnProgressListener listener : progressListeners) {
                        listener.onComplete();
                    }
                    for (StreamCallback listener : eventListeners) {
                        listener.onComplete();
                    }

                    state.waitWhileState(64);
                }
                if (releaseAll()) {
                    LogUtil.i("StreamPlayer", getName() + " exit");
                    return;
                }
            }
        }

        /**
         * True only during a record start while the count is below the limit; it gates the priming
         * silence and the record-delay correction in applyPitchShift.
         */
        private boolean canReduceCount(int countBuf, int countTest) {
            boolean ret = false;
            if (started && (countBuf < countTest)) {
                ret = true;
            }
            return ret;
        }

        /**
         * Every decode failure becomes error -2010 and the error state, which ends the loop at the
         * end of the pass.
         */
        private void reportDecodeError(int ret) {
            state.setState(256);
            notifyError(-2010);
            LogUtil.w("StreamPlayer", "mAacDecoder.decode error: " + ret);
        }

        /**
         * Reseeks first when playPosition has moved away from the obbligato's last decoded time,
         * as after a seek made while blocked. End of data completes the track unless the inherited
         * paused flag is set; then it rewinds, counts one more pass in currentTime and decodes
         * again. Looping example: pass 2, duration 180000 and time 5000 give a segmentIndex of
         * 365000. Returns the byte count, or a negative value on error.
         */
        private int decodeObbOnly(int duration) {
            if (playPosition != seekPosition) {
                LogUtil.i("StreamPlayer", "run: obb seek");
                obbDecoder.seekTo(playPosition);
            }

            int ret = obbDecoder.decode(obbBuffer.length, obbBuffer);

            if (ret < 0) {
                reportDecodeError(ret);
                return ret;
            } else if (ret == 0) {
                if (!paused) {
                    LogUtil.i("StreamPlayer", "run: complete for obb");
                    onDecodeFinished();
                    return 0;
                } else {
                    LogUtil.i("StreamPlayer", "run -> mAacDecoder.decode finish, so seek to head");
                    obbDecoder.seekTo(0);
                    currentTime++;
                    ret = obbDecoder.decode(obbBuffer.length, obbBuffer);
                    if (ret < 0) {
                        reportDecodeError(ret);
                        return ret;
                    }
                }
            } else if (ret > obbBuffer.length) {
                reportDecodeError(ret);
                return -1;
            }
            int time = obbDecoder.getCurrentTime();
            if (paused) {
                segmentIndex = currentTime * duration + time;
            } else {
                segmentIndex = time;
            }
            playPosition = time;
            seekPosition = time;
            // Channel 1 identifies the obbligato to the decode listeners.
            dispatchDecode(obbBuffer, ret, (short) 1);
            return ret;
        }

        /**
         * Mirrors decodeObbOnly for the original decoder, using ignorePlayCount as its last
         * decoded time and channel 2 for its listeners.
         */
        private int decodeOriOnly(int duration) {
            if (playPosition != ignorePlayCount) {
                oriDecoder.seekTo(playPosition);
            }

            int ret = oriDecoder.decode(oriBuffer.length, oriBuffer);

            if (ret < 0) {
                reportDecodeError(ret);
                return ret;
            } else if (ret == 0) {
                if (!paused) {
                    LogUtil.i("StreamPlayer", "run: complete for ori");
                    onDecodeFinished();
                    return 0;
                } else {
                    LogUtil.i("StreamPlayer", "run -> mAacDecoder.decode finish, so seek to head");
                    oriDecoder.seekTo(0);
                    currentTime++;
                    ret = oriDecoder.decode(oriBuffer.length, oriBuffer);
                    if (ret < 0) {
                        reportDecodeError(ret);
                        return ret;
                    }
                }
            } else if (ret > oriBuffer.length) {
                LogUtil.i("StreamPlayer", "run: complete for ori");
                reportDecodeError(ret);
                return -1;
            }
            int time = oriDecoder.getCurrentTime();
            if (paused) {
                segmentIndex = currentTime * duration + time;
            } else {
                segmentIndex = time;
            }
            playPosition = time;
            ignorePlayCount = time;
            dispatchDecode(oriBuffer, ret, (short) 2);
            return ret;
        }

        /**
         * Decodes both the obbligato and the original track.
         *
         * @param duration total duration
         * @return the number of bytes to write
         */
        private int decodeObbAndOri(int duration) {
            // Each decoder is reseeked independently, since either may have fallen behind
            // playPosition.
            if (playPosition != seekPosition) {
                obbDecoder.seekTo(playPosition);
            }
            if (playPosition != ignorePlayCount) {
                oriDecoder.seekTo(playPosition);
            }

            int obbLen = 0;
            int oriLen = 0;
            int ret = 0;
            obbLen = obbDecoder.decode(obbBuffer.length, obbBuffer);

            if (obbLen < 0) {
                reportDecodeError(obbLen);
                return obbLen;
            } else if (obbLen == 0) {
                if (!paused) {
                    LogUtil.i("StreamPlayer", "run: complete for obb");
                    onDecodeFinished();
                    return 0;
                } else {
                    LogUtil.i("StreamPlayer", "run obb -> mAacDecoder.decode finish, so seek to head");
                    obbDecoder.seekTo(0);
                    currentTime++;
                    obbLen = obbDecoder.decode(obbBuffer.length, obbBuffer);
                    if (obbLen < 0) {
                        reportDecodeError(obbLen);
                        return obbLen;
                    }
                }
            } else if (obbLen > obbBuffer.length) {
                reportDecodeError(obbLen);
                return -1;
            }

            oriLen = oriDecoder.decode(oriBuffer.length, oriBuffer);
            if (oriLen < 0) {
                reportDecodeError(oriLen);
                return oriLen;
            } else if (oriLen == 0) {
                if (!paused) {
                    LogUtil.i("StreamPlayer", "run: complete for ori");
                    onDecodeFinished();
                    return 0;
                } else {
                    LogUtil.i("StreamPlayer", "run ori -> mAacDecoder.decode finish, so seek to head");
                    oriDecoder.seekTo(0);
                    currentTime++;
                    oriLen = oriDecoder.decode(oriBuffer.length, oriBuffer);
                    if (oriLen < 0) {
                        reportDecodeError(oriLen);
                        return oriLen;
                    }
                }
            } else if (oriLen > oriBuffer.length) {
                LogUtil.i("StreamPlayer", "run: complete for ori");
                reportDecodeError(oriLen);
                return -1;
            }

            int time;
            // With unequal lengths, the longer one is returned and only that decoder's time is
            // stored: obbLen 8192 and oriLen 4096 give 8192, take the time from the obbligato, and
            // leave ignorePlayCount behind playPosition, so the original is reseeked on the next
            // call.
            if (oriLen != obbLen) {
                ret = Math.max(obbLen, oriLen);
                if (ret == obbLen) {
                    time = obbDecoder.getCurrentTime();
                    seekPosition = time;
                } else {
                    time = oriDecoder.getCurrentTime();
                    ignorePlayCount = time;
                }
            } else {
                time = obbDecoder.getCurrentTime();
                seekPosition = time;
                ignorePlayCount = time;
                ret = obbLen;
            }

            if (paused) {
                segmentIndex = currentTime * duration + time;
            } else {
                segmentIndex = time;
            }
            playPosition = time;
            // Both tracks are handed to their listeners with the same length, the one returned to
            // the loop.
            dispatchDecode(obbBuffer, ret, (short) 1);
            dispatchDecode(oriBuffer, ret, (short) 2);
            return ret;
        }

        /**
         * While inited, the fade-in is prepared, queued seeks are applied, and the thread blocks
         * until start, stop or a seek notification; if the state is still 2 afterwards, the loop
         * does nothing else and comes back here.
         */
        private void processInit() {
            if (state.matches(2)) {
                startFadeIn();

                processSeek();

                state.waitIfState(2);
            }
        }

        /**
         * Releases all resources once the player is stopped or failed.
         *
         * @return true if released
         */
        private boolean releaseAll() {
            if (state.matchesAny(128, 256)) {
                LogUtil.d("StreamPlayer", "run -> release all.");
                obbDecoder.release();
                obbDecoder = null;
                if (oriDecoder != null) {
                    oriDecoder.release();
                    oriDecoder = null;
                }
                if (pitchShifter != null) {
                    pitchShifter.release();
                    pitchShifter = null;
                }
                // The track is stopped and released only when it initialised; the decoders and
                // pitch shifter are released in any case, and the cleared lists mean no callbacks
                // follow the thread's exit.
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                    audioTrack.stop();
                    audioTrack.release();
                    audioTrack = null;
                }
                stopAll();

                if (callback != null) {
                    callback.onStop();
                }
                releaseFadeIn();
                progressListeners.clear();
                errorListeners.clear();
                channelOneListeners.clear();
                channelTwoListeners.clear();

                completeListeners.clear();
                seekQueue.clear();
                eventListeners.clear();
                return true;
            }
            return false;
        }

        /**
         * State 64 makes the loop announce completion and wait; processFrame or stop can move it
         * on.
         */
        private void onDecodeFinished() {
            state.setState(64);
            LogUtil.i("StreamPlayer", "mAacDecoder.decode finish");
        }

        /**
         * getUnderrunCount needs API 24; below that, underruns are not tracked.
         */
        private void checkUnderrun() {
            if (Build.VERSION.SDK_INT >= 24) {
                int count = audioTrack.getUnderrunCount();
                if (count > underrunCount) {
                    LogUtil.i("StreamPlayer", "run -> UnderrunCount:" + count);
                    underrunCount = count;
                }
            }
        }

        /**
         * Carries the write-cost counters into and out of one call, because run keeps them in
         * locals between writes. Once compensating is true, nothing further changes.
         */
        private class WriteCostTracker {
            private boolean compensating;
            private long writeCost;
            private int writeTimes;
            private long maxWriteCost;

            WriteCostTracker(boolean checkedWriteCost, long writeCost, int writeTimes, long maxWriteCost) {
                this.compensating = checkedWriteCost;
                this.writeCost = writeCost;
                this.writeTimes = writeTimes;
                this.maxWriteCost = maxWriteCost;
            }

            public boolean isCompensating() {
                return compensating;
            }

            public long getMaxWriteCost() {
                return maxWriteCost;
            }

            public int getWriteTimes() {
                return writeTimes;
            }

            public WriteCostTracker countWriteCost() {
                long cost = writeCost;
                boolean needCompensate = false;
                if (!compensating) {
                    // On the one brand checked here, compensation uses the largest cost of the
                    // first 20 writes; other devices compensate on the first write that takes over
                    // 20 ms.
                    if (DeviceBrands.isVivo()) {
                        // take the largest cost of the first 20 writes
                        writeTimes++;
                        LogUtil.i("StreamPlayer", "No." + writeTimes + " audiotrack.write cost " + writeCost);
                        if (writeCost > maxWriteCost) {
                            maxWriteCost = writeCost;
                        }
                        if (writeTimes == 20) {
                            needCompensate = true;
                        }
                        if (needCompensate) {
                            cost = maxWriteCost;
                        }
                    } else if (writeCost > 20) {
                        needCompensate = true;
                    }
                }

                if (needCompensate) {
                    compensating = true;

                    // Only the cost above 20 ms is compensated, and 500 ms or more is discarded as
                    // 0: a cost of 65 gives 45, while 530 gives 510, which becomes 0.
                    writeDelay = (int) cost - 20;
                    int gapLimit = 500;
                    if (writeDelay >= gapLimit) {
                        writeDelay = 0;
                    }
                    if (controller != null) {
                        controller.setSegmentEnd(writeDelay);
                    }
                    if (playSink != null) {
                        playSink.onProgressUpdate(writeDelay);
                    }
                    LogUtil.i("StreamPlayer", "mTrack.write mDelay = " + writeDelay);
                }
                return this;
            }
        }

        /**
         * Flags a stall when the gap between writes exceeds three buffer times and reports the gap
         * less one buffer time: with a 50 ms buffer, a 180 ms gap is over 150 and reports 130.
         */
        private void checkWriteInterval() {
            long currentTime = SystemClock.elapsedRealtime();
            if (lastWriteTime != 0) {
                long writeInterval = currentTime - lastWriteTime;
                if (writeInterval > 3 * trackBufferTime) {
                    LogUtil.w("StreamPlayer", "run -> write interval time:" + writeInterval);
                    if (outputListener != null) {
                        outputListener.onPlayBlock(writeInterval - (int) trackBufferTime);
                    }
                }
            }
            lastWriteTime = currentTime;
        }

        /**
         * Takes the current flag and returns it set once any write takes over 20 ms; fadeConfig
         * hears about it only on that first crossing.
         */
        private boolean checkPositionReached(boolean checkedWriteCost, long writeCost) {
            if (!checkedWriteCost) {
                if (writeCost > 20) {
                    checkedWriteCost = true;
                    if (fadeConfig != null) {
                        fadeConfig.onPositionReached(0);
                    }
                }
            }
            return checkedWriteCost;
        }

        /**
         * Accumulates shifted output in pitchBuffer and writes exactly samples bytes once that
         * many are available; returning true skips this pass. A result of 0 means no output, and
         * during a record start playCount is taken back so the skipped frame does not count toward
         * the delay. A negative result releases the shifter, and the unshifted buffer is written.
         */
        private boolean applyPitchShift(byte[] buffer, int samples) {
            PitchShiftImplement pitchShiftImplement = pitchShifter;
            if (pitchShiftImplement != null) {
                int ret = pitchShiftImplement.process(buffer, samples);
                if (ret > 0) {
                    if (ret != samples) {
                        LogUtil.w("StreamPlayer", "run -> process ret:" + ret);
                    }
                    // put, flip, then get or compact moves the buffer between filling and
                    // draining, so leftover bytes carry over to the next frame.
                    pitchBuffer.put(buffer, 0, ret);
                    pitchBuffer.flip();
                    if (pitchBuffer.remaining() < samples) {
                        LogUtil.i("StreamPlayer", "run -> ret:" + ret + ", remaining:" + pitchBuffer.remaining());
                        pitchBuffer.compact();
                        return true;
                    }
                    pitchBuffer.get(buffer, 0, samples);
                    pitchBuffer.compact();
                } else if (ret == 0) {
                    LogUtil.i("StreamPlayer", "run -> pitch process ret:" + ret);
                    if (canReduceCount(playCount, recordDelayCount)) {
                        LogUtil.i("StreamPlayer", "run -> reduce count");
                        playCount--;
                    }
                    return true;
                } else {
                    LogUtil.w("StreamPlayer", "run -> pitch process ret:" + ret);
                    pitchShifter.release();
                    pitchShifter = null;
                }
            }
            return false;
        }

        /**
         * Writes one chunk of priming audio: PCM polled from AdapterHelper if any, otherwise the
         * zero buffer. On the last priming write it turns the measured delay into playDelay and
         * updates the stored minimum, then restarts the play-start clock. Write failures set the
         * error state and tell the first error listener.
         */
        private void writeSilence() {
            byte[] toWrite = null;
            long writeStartTime = System.currentTimeMillis();
            toWrite = AdapterHelper.getInstance().pollPcm();
            int bytes = 0;
            if (toWrite != null) {
                bytes = audioTrack.write(toWrite, 0, toWrite.length);
            } else {
                bytes = audioTrack.write(pcmBuffer, 0, pcmBuffer.length);
            }
            long writeCost = System.currentTimeMillis() - writeStartTime;

            lastWriteTime = SystemClock.elapsedRealtime();
            if (bytes == AudioTrack.ERROR_INVALID_OPERATION || bytes == AudioTrack.ERROR_BAD_VALUE || bytes == AudioTrack.ERROR_DEAD_OBJECT) {
                LogUtil.w("StreamPlayer", "AudioTrack write fail: " + bytes);
                state.setState(256);
                for (ErrorListener errorListener : errorListeners) {
                    errorListener.onError(-2000);
                    break;
                }

            }
            audioWriter.onWrite(bytes);
            LogUtil.i("StreamPlayer", "run -> write cost:" + writeCost + ", getPlaybackHeadPosition:" + audioTrack.getPlaybackHeadPosition());
            if (writeCount == segmentCount - 1) {
                int delay = audioWriter.getDelay();
                if (delay > 0) {
                    playDelay = delay;
                    // A measured delay no longer than the buffer is raised by one buffer time: 40
                    // ms with a 50 ms buffer becomes 90.
                    if (playDelay <= trackBufferTime) {
                        LogUtil.i("StreamPlayer", "run -> delay is less than track buffer");
                        playDelay += trackBufferTime;
                    }

                    // Large buffers with a delay over 1.75 buffer times are reduced by a whole
                    // buffer on the singled-out brand and by half a buffer elsewhere; on two other
                    // brands the delay is capped at two buffer times.
                    if (trackBufferSize >= 22576 && playDelay > 1.75 * trackBufferTime) {
                        LogUtil.i("StreamPlayer", "run -> delay is much large than track buffer");
                        if (DeviceBrands.isVivo()) {
                            playDelay -= trackBufferTime;
                        } else {
                            playDelay -= trackBufferTime / 2;
                        }
                    } else if (DeviceBrands.isXiaomi() || DeviceBrands.isOppo()) {
                        if (playDelay > 2 * trackBufferTime) {
                            playDelay = 2 * (int) trackBufferTime;
                        }
                    }

                    // A stored minimum of 200 or more is replaced by this measurement, so the
                    // first calibration seeds the average.
                    if (minPlayDelay >= 200) {
                        minPlayDelay = playDelay;
                    }

                    // Delays below 1.5 times the minimum feed a rounded running average weighted
                    // 1:4, after being lifted to the minimum when under 0.8 of it. playDelay 100
                    // with a minimum of 80 gives (100 + 320) / 5 + 0.5 = 84.5, stored as 84.
                    // Larger delays use the raw measurement if the minimum is under one buffer
                    // time, or the minimum otherwise.
                    if (playDelay < 1.5 * minPlayDelay) {
                        if (playDelay < 0.8 * minPlayDelay) {
                            playDelay = minPlayDelay;
                        }
                        minPlayDelay = (int) ((float) (playDelay + 4 * minPlayDelay) / 5 + 0.5f);
                        LogUtil.i("StreamPlayer", "run -> average play delay:" + minPlayDelay);
                        if (AppContextHolder.getContext() != null) {
                            SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE);
                            preferences.edit().putInt("min_play_delay", minPlayDelay).apply();
                        }
                    } else if (minPlayDelay < trackBufferTime) {
                        playDelay = delay;
                    } else {
                        playDelay = minPlayDelay;
                    }
                }
                playStartTime = SystemClock.elapsedRealtime();
                LogUtil.i("StreamPlayer", "run -> delay:" + delay + ", mStartPlayTime:" + playStartTime + ", mPlayDelay:" + playDelay);
            }
            writeCount++;
        }

        /**
         * Acts only during a record start. The first call tells the data source it is ready, once.
         * Play start is reported when playCount reaches recordDelayCount: a count of 0 reports on
         * the first decoded write, and a count of 3 on the fourth.
         */
        private void feedPlayback() {
            if (!ready && started) {
                releaseRecordSource();
                if (playCount >= recordDelayCount) {
                    LogUtil.i("StreamPlayer", "run -> before notify play start: getPlaybackHeadPosition:" + audioTrack.getPlaybackHeadPosition());
                    started = false;
                    notifyPlayStart(playDelay);
                }
                playCount++;
            }
        }

        private void releaseRecordSource() {
            ReadyListener s = dataSource;
            if (s != null) {
                s.onReady();
                dataSource = null;
            }
        }

        /**
         * Reduces the reported delay by any wait beyond recordDelayTime: delay 90, record delay
         * 500 and a 620 ms wait give -30, while a wait under 500 leaves 90. The sing-start
         * listener fires only once and is then dropped.
         */
        private void notifyPlayStart(int requestDelay) {
            long playWaitTime = SystemClock.elapsedRealtime() - playStartTime;
            LogUtil.i("StreamPlayer", "notifyPlayStart begin. playWaitTime:" + playWaitTime + ", mIgnorePlayCount:" + playCount);
            if (frameSource != null) {
                frameSource.onPlayStart(true, (int) (requestDelay - (playWaitTime < recordDelayTime ? 0 : playWaitTime - recordDelayTime)));
            } else {
                LogUtil.w("StreamPlayer", "notifyPlayStart -> OnPlayStartListener is null");
            }

            if (singStartListener != null) {
                singStartListener.onSingStart();
                singStartListener = null;
            } else {
                LogUtil.w("StreamPlayer", "notifyPlayStart -> OnSingStartListener is null");
            }
        }

        /**
         * The first call of a stall marks the start and notifies by channel; in mixed mode the
         * record-side check picks the listener. Later calls update the end time and raise -4003
         * once the stall exceeds the timeout. The begin and end times are kept on the Block enum
         * constant itself.
         */
        private void handleStreamBlocked(boolean realBlock) {
            if (bufferState == StreamBufferState.Normal) {
                bufferState = StreamBufferState.Block;
                bufferState.setBegin(SystemClock.elapsedRealtime());
                LogUtil.i("StreamPlayer", "notifyStreamBufferBlocked: ");
                if (isVocalOn()) {
                    notifyRecordStart(realBlock);
                } else if (isVocalOff()) {
                    notifyBlockedListener(realBlock);
                } else if (isVocalMixed()) {
                    boolean capIsReady = checkRecordReady(playPosition);
                    if (!capIsReady) {
                        notifyBlockedListener(realBlock);
                    } else {
                        notifyRecordStart(realBlock);
                    }
                }
            } else {
                bufferState.setEnd(SystemClock.elapsedRealtime());
                if (bufferState.getLength() > Constants.INSTANCE.getTimeoutMillis()) {
                    LogUtil.i("StreamPlayer", "block time exceed limit,so notify decode error");
                    notifyBlockTooLong();
                }
            }
        }

        private void notifyBlockTooLong() {
            LogUtil.i("StreamPlayer", "notifyStreamBufferBlockTooLongError: ");
            state.setState(256);
            notifyError(-4003);
        }
    }

    /**
     * False for a null source; otherwise true only for the half-stream download type.
     */
    private boolean isHalfStreamMode() {
        if (recordSource == null) return false;
        return recordSource.getRecordServiceFromType() == RecordServiceFromType.HalfStreamDownlad;
    }

    /**
     * Produces each frame written to the track. Flag 0 and flag 10 copy the obbligato, flag 1
     * copies the original, flag 2 mixes the obbligato, original and recorded buffers into the
     * output, and any other flag returns 0 bytes. Flag 2 needs the recorded buffer, which exists
     * only when there is an original path.
     */
    private class MixProcessor implements Callback {

        private KaraMixer mixer;

        MixProcessor() {
            mixer = new KaraMixer();
            MixConfig cfg = new MixConfig();
            mixer.init(cfg);
        }

        @Override
        public int onRequest(int state, int segment) {
            // Returns 0; run ignores the value.
            return 0;
        }

        @Override
        public int onFrame(int state, PcmBuffer obbligato, PcmBuffer orig, PcmBuffer acc, PcmBuffer toWrite) {
            int samples = 0;
            // the obbligato length is reported for every mode
            switch (state) {
                case 0:
                    System.arraycopy(obbligato.data, 0, toWrite.data, 0, obbligato.length);
                    samples = obbligato.length;
                    break;
                case 1:
                    System.arraycopy(orig.data, 0, toWrite.data, 0, orig.length);
                    samples = obbligato.length;
                    break;
                case 2:
                    mixer.mix(obbligato.data, orig.data, acc.data, toWrite.data, obbligato.length);
                    samples = obbligato.length;
                    break;
                case 10:
                    System.arraycopy(obbligato.data, 0, toWrite.data, 0, obbligato.length);
                    samples = obbligato.length;
                    break;
                default:
                    break;
            }
            return samples;
        }

        @Override
        public void onStop() {
            // Destroys the mixer once and drops the reference, so a second call does nothing.
            if (mixer != null) {
                mixer.destory();
                mixer = null;
            }
        }
    }

    @Override
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue() {
        // Returns null before init has created the statistics.
        if (statistic != null)
            return statistic.getInfos();
        return null;
    }

    @Override
    public void setTempo(float beish) {
        // A value taken by setGuideRatio stops here; otherwise it becomes the stereo volume,
        // clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0. Nothing changes while the track is
        // missing or not initialised.
        if (setGuideRatio(beish)) {
            return;
        }

        LogUtil.i("StreamPlayer", "setVolume=" + beish);
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            float volume = beish;
            if (volume < 0) {
                volume = 0;
            }

            if (volume > 1) {
                volume = 1f;
            }
            try {
                audioTrack.setStereoVolume(volume, volume);
            } catch (IllegalStateException e) {
                LogUtil.e("StreamPlayer", "setVolume,but occur error");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop(int playerNowTime) {

    }

    /**
     * Queues a record seek. A paused or inited thread is woken; a completed track moves to paused
     * so the thread leaves its completion wait and applies the seek; a stopped player completes
     * the listener at once. In state 16 the loop applies the seek at the end of its current pass.
     */
    @Override
    public void processFrame(int position, int recordDelay, int segStartCount, SeekCompleteListener listener, AudioBufferInfo frame) {
        SeekRequest pendingRequest = new SeekRequest(position, true, recordDelay, segStartCount, listener);
        synchronized (seekQueue) {
            seekQueue.add(pendingRequest);
        }
        LogUtil.i("StreamPlayer", "seekTo: " + pendingRequest);

        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(64)) {
                state.setState(32);
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }

    @Override
    public void dispatchDecodedFrame(ReadyListener playSource, SingStartListener readySink, int recordDelay) {
        LogUtil.i("StreamPlayer", "resume, delegate to start");
        // Delegates to decodeFrame, so this starts a record start with priming rather than a plain
        // resume.
        decodeFrame(playSource, readySink, recordDelay);
    }

    @Override
    public void onSeek(int position, int whence, int recordDelay) {

    }
}
