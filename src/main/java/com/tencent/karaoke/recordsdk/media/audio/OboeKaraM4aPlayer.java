/*
 * Plays a decoded M4A track, optionally with a second accompaniment stream, through an Oboe output
 * stream, and feeds the PCM to decode listeners, a mixer callback, an optional pitch shifter and
 * an optional file writer. The public control methods (init5, start4, decodeFrame, pause2, stop
 * and the seek calls) only change the shared PlayerState under its monitor, queue seek requests
 * and notify. The PlayThread loop polls that state and does all decoding, writing, seeking and
 * releasing. init5 must run first, because it builds the decoder, the stream, the 8192-byte
 * buffers and both threads. Playback delay is estimated from stream latency and write costs, and a
 * running minimum of it is kept in shared preferences.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;
import com.tencent.karaoke.recordsdk.strategy.RecordingStrategy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

import decoder.AacDecoder;
import context.AppContextHolder;
import device.DeviceBrands;
import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.DecodeListener;
import io.callback.ErrorListener;
import io.callback.PlayProgressListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;
import app.audio.player.OboeAudioPlayer;

/**
 * State values as the code uses them: init5 sets 2 after setup and 256 on failure. start4 and
 * decodeFrame move 2 or 32 to 16, and pause2 moves 16 to 32. The run loop sets 64 when the decoder
 * reports end of data outside loop mode, and stop moves the state to 128. Only state, seekQueue,
 * completeListeners and the FileThread pool are touched under a monitor here; flags such as
 * startPending and writeCount are shared between caller threads and PlayThread directly.
 */
public class OboeKaraM4aPlayer extends AbstractKaraPlayer2 {

    private final static String TAG = "OboeKaraM4aPlayer";
    /**
     * Static, so every instance shares it. init5 reloads it from the "karaoke_play_delay"
     * preferences (default 200), and the silent-phase recalibration averages it with each new
     * playDelay and writes it back.
     */
    public static int minPlayDelay = 200;
    public String pcmPath;
    public AacDecoder decoder;
    public OboeAudioPlayer audioTrack;
    public boolean saveObbligato;
    public String m4aPath;
    public volatile boolean startPending;
    /**
     * All-zero 8192-byte block. It is written to the stream while a start is pending and fewer
     * than resetInterval silent writes have been made, so the stream keeps running before real
     * audio is released.
     */
    public byte[] silenceBuffer;
    /**
     * Counts silent writes since decodeFrame, or a delayed seek outside state 16, reset it.
     * Decoded audio is written only once this reaches resetInterval, or when no start is pending.
     */
    public int writeCount;
    public int trackBufferSize;
    /**
     * Duration in milliseconds of the stream buffer, from AudioByteMath.bytesToMillis. It is the
     * base for playDelay and for the write-gap threshold of three buffer times.
     */
    public double trackBufferTime;
    /**
     * Time of the previous write in elapsedRealtime. 0 means there is no baseline, so the first
     * decoded write after start4 or decodeFrame is not checked for a gap.
     */
    public long lastWriteTime;
    public String accompanyPath;
    public Handler scheduleHandler;
    public HandlerThread scheduleThread;
    public PlayThread playThread;
    public SingStartListener singStartListener;
    public int recordConfigType = 0;
    public boolean decoderFlag;
    /**
     * Delay passed to notifyPlayStart and subtracted from the progress sent to stateListeners. It
     * starts at 1.5 buffer times and is replaced by the latency-based value at the end of the
     * silent phase.
     */
    public int playDelay;
    /**
     * Number of decoded frames written after a pending start before notifyPlayStart fires. It is
     * derived from the record delay as bytes / 8192 + 1, or is 0 when there is no delay.
     */
    public int recordDelayCount;
    public long recordDelayMs;
    public int reservedCount = 0;
    /**
     * Position reported by getPosition and the progress listeners, taken from
     * decoder.getCurrentTime. In loop mode it also adds currentTime whole durations.
     */
    public int playedPosition = 0;
    /**
     * Decoded frames written since the pending start, compared with recordDelayCount. It is
     * decremented when the pitch shifter yields nothing, so that frame is not counted.
     */
    public int ignorePlayCount = 0;
    /**
     * These arrays are allocated in init5 before PlayThread is built, because PlayThread wraps
     * them by reference in PcmBuffer objects. Decoding writes into mainBuffer and subBuffer in
     * place.
     */
    public byte[] mainBuffer = null;
    public byte[] subBuffer = null;
    public byte[] outputBuffer = null;
    public byte[] recordBuffer = null;
    /**
     * Extra delay in milliseconds derived from slow stream writes, published through
     * controller.setSegmentEnd and playSink. execSeek resets it to 0.
     */
    public int mDelay = 0;
    /**
     * Set only through init(boolean, PreparedListener). When true, the run loop skips the
     * write-gap check that calls outputListener.onPlayBlock.
     */
    public boolean noTiming = false;
    /**
     * Bytes decoded while channel 1 is selected, converted to milliseconds for
     * controller.setPitchIndex.
     */
    public int decodedBytes = 0;
    /**
     * Number of silent writes made after decodeFrame before decoded audio is written. The buffer
     * and playDelay recalibration runs on the last of them, when writeCount equals 10.
     */
    public int resetInterval = 11;


    /**
     * Chains to the four-argument constructor, then stores the flag passed to decoder.init and the
     * config type that RecordConfigFactory uses in init5.
     */
    public OboeKaraM4aPlayer(String obbM4a, String accompanyPath, String obbPcm,
                             boolean isSave, boolean decoderFlag, int configType) {
        this(obbM4a, accompanyPath, obbPcm, isSave);
        this.decoderFlag = decoderFlag;
        this.recordConfigType = configType;
    }

    /**
     * Only stores paths and flags and creates the PlayerState; nothing is opened until init5.
     * accompanyPath stays null, so the player decodes the main track alone.
     */
    public OboeKaraM4aPlayer(String obbM4a, String obbPcm, boolean isSave) {
        m4aPath = obbM4a;
        pcmPath = obbPcm;
        saveObbligato = isSave;
        state = new PlayerState();
        LogUtil.i(TAG, "obbM4a: " + m4aPath + ", obbPcm: " + pcmPath + ", isSave: " + isSave);
    }

    /**
     * An empty accompaniment path becomes null, because the class treats accompanyPath != null as
     * meaning a second stream exists. That test selects two-stream decoding, the record buffer and
     * channel switching.
     */
    public OboeKaraM4aPlayer(String obbM4a, String accompanyPath, String obbPcm, boolean isSave) {
        this(obbM4a, obbPcm, isSave);
        if (!TextUtils.isEmpty(accompanyPath)) {
            this.accompanyPath = accompanyPath;
        } else {
            this.accompanyPath = null;
        }

    }

    @Override
    public void onSeek(int msec, int mode, int danceMode) {
    }

    @Override
    public void onStop(int mode) {
    }

    /**
     * 启动
     */
    @Override
    public void start4() {
        LogUtil.i(TAG, "start");

        // Setting ready to true makes the run loop skip the delayed-start branch and enables the
        // write-cost delay measurement. Clearing startPending lets decoded audio be written at
        // once, without the silent lead-in that decodeFrame sets up.
        ready = true;

        lastWriteTime = 0;
        startPending = false;
        if (frameSource != null) {
            frameSource.onPlayStart(false, 0);
        }

        // Only states 2 and 32 move to 16, and notifyAll wakes the play thread parked in either. A
        // repeated call in state 16 returns quietly; any other state goes to checkStateAndReport.
        synchronized (state) {

            if (state.matches(16)) {
                return;

            } else if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();

            } else {
                checkStateAndReport();
            }

            return;
        }

    }

    /**
     * Quits the schedule looper and moves any of states 16, 32, 64, 256 or 2 to 128. This wakes
     * the play thread, whose release branch frees the decoder, stream and listeners. The thread
     * exits later; clearing playThread here only drops the reference.
     */
    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        if (scheduleThread != null) {
            scheduleThread.quit();
        }

        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }

            if (state.matchesAny(16, 32, 64, 256, 2)) {
                state.setState(128);
                state.notifyAll();
            } else {
                LogUtil.w(TAG, "stop on unexpected mCurrentState = " + state);
            }
        }
        playThread = null;
    }

    @Override
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue() {
        // Returns null until init5 has created the statistic object.
        if (statistic != null) {
            return statistic.getInfos();
        } else {
            return null;
        }
    }

    /**
     * 设置音量
     *
     * @param itemNum
     */
    @Override
    public void setTempo(float itemNum) {
        // Forwards the value to the output stream's changeVolume. It does nothing before init5
        // opens the stream or after release has nulled it.
        LogUtil.i(TAG, "setVolume=" + itemNum);
        if (audioTrack != null) {
            audioTrack.changeVolume(itemNum);
        }
    }

    @Override
    public int getPosition() {
        // Updated by the play thread after each decode and by execSeek. stateListeners get this
        // value minus playDelay instead.
        return playedPosition;
    }


    @Override
    public void seekToWithWhence(int ms, int whence, SeekCompleteListener seekCompleteListener, AudioBufferInfo bufferInfo) {
        // The base class handles the request first. In states 32 and 2 the play thread is parked,
        // so it is woken to run execSeek without waiting for a resume. In state 128 the listener
        // is answered at once, because the release branch will not run the seek.
        super.seekToWithWhence(ms, whence, seekCompleteListener, bufferInfo);

        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                seekCompleteListener.onSeekComplete();
            }
        }
    }


    @Override
    public void seekTo3(int ms, SeekCompleteListener seekCompleteListener) {
        seekToWithWhence(ms, 0, seekCompleteListener, null);
    }

    /**
     * 得到采样率
     *
     * @return
     */
    public int getSampleRate() {
        // Returns -1 until init5 has opened the stream, and again after release nulls audioTrack.
        if (audioTrack != null) {
            return audioTrack.getActualConfig().getSampleRate();
        }
        return -1;
    }

    /**
     * Stores noTiming before init5, so the play thread started at the end of init5 sees it.
     */
    public void init(boolean noTiming, PreparedListener listener) {
        this.noTiming = noTiming;
        init5(listener);
    }

    @Override
    public void init5(PreparedListener listener) {
        // Every failure path sets state 256, reports a negative error code and returns without
        // calling listener.onPrepared. Only full success reaches state 2 and starts the threads.
        LogUtil.i(TAG, "init begin.");

        decoder = new M4aDecoder();
        int ret;
        // With an accompaniment path, the decoder is opened on both files so that decode can fill
        // mainBuffer and subBuffer together. Otherwise only the main track is decoded.
        if (accompanyPath != null) {
            ret = decoder.init(m4aPath, accompanyPath, decoderFlag);
        } else {
            ret = decoder.init(m4aPath, decoderFlag);
        }
        if (ret != 0) {
            LogUtil.w(TAG, "init -> M4aDecoder init: " + ret);
            // 播放失败
            state.setState(256);
            notifyError(-2006);
            return;
        }
        // This information is what listener.onPrepared receives at the end.
        M4AInformation audioInfo = decoder.getAudioInformation();
        if (audioInfo == null) {
            // 播放失败
            decoder.release();
            state.setState(256);
            notifyError(-2007);
            return;
        }

        // The stream comes from RecordConfigFactory according to recordConfigType. It must both
        // open and start playback here, so state 2 already has a running stream the play thread
        // can write into.
        audioTrack = RecordConfigFactory.INSTANCE.createRecordConfig(recordConfigType);

        // 初始化播放器失败
        if (!audioTrack.open() || !audioTrack.startPlayback()) {
            LogUtil.w(TAG, "init -> AudioTrack isn't STATE_INITIALIZED");
            // 播放失败
            state.setState(256);
            audioTrack.release();
            audioTrack = null;
            decoder.release();
            notifyError(-2004);
            return;
        }

        // The stream's buffer size in bytes drives trackBufferTime and the default playDelay. A
        // non-positive size is treated as failure.
        int bufferSize = audioTrack.getBufferSizeInBytes();
        LogUtil.i(TAG, "init -> AudioTrack.getMinBufferSize = " + bufferSize);
        if (bufferSize <= 0) {
            LogUtil.w(TAG, "init -> AudioTrack.getMinBufferSize failed: " + bufferSize);
            audioTrack.stopPlayback();
            audioTrack.release();
            audioTrack = null;
            decoder.release();

            // 播放失败
            state.setState(256);
            notifyError(-2004);
            return;
        }

        trackBufferSize = bufferSize;
        trackBufferTime = AudioByteMath.bytesToMillis(bufferSize);
        LogUtil.i(TAG, "init -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);

        // Example: a 40 ms stream buffer gives playDelay 60. This default holds until the
        // silent-phase recalibration.
        playDelay = (int) (trackBufferTime * 1.5); // 播放器缓冲区数据交付时延
        // Record delays are divided by mainBuffer.length / 4096 * 4096, which is 8192 here.
        // Changing this size therefore changes recordDelayCount too.
        silenceBuffer = new byte[8192];
        mainBuffer = new byte[8192];
        subBuffer = new byte[8192];

        // The record buffer exists only with accompaniment. onRecord and the PlayThread
        // constructor both skip it when it is null.
        if (accompanyPath != null) {
            recordBuffer = new byte[8192];
        }

        outputBuffer = new byte[8192];
        // State 2 is set before the play thread starts; while it holds, the thread waits in its
        // prepared branch.
        state.setState(2);

        // 设置输出保存
        if (saveObbligato && !TextUtils.isEmpty(pcmPath)) {
            // Failing to open the save file aborts init5 with error -2001 instead of continuing
            // without saving.
            FileThread fileWork;
            try {
                fileWork = new FileThread(pcmPath, 8192);
            } catch (FileNotFoundException e) {
                LogUtil.w(TAG, e);
                audioTrack.stopPlayback();
                audioTrack.release();
                audioTrack = null;
                decoder.release();
                state.setState(256);
                notifyError(-2001);
                return;
            }
            // Registered under channel value 1, the same value the run loop uses when it
            // dispatches mainBuffer.
            addDecodeListener(fileWork, (short) 1);
        }

        // Restores the shared minimum play delay saved by earlier playback. Without a context, the
        // static value from a previous instance, or 200, stays.
        if (AppContextHolder.getContext() != null) {
            minPlayDelay = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", 0)
                    .getInt("min_play_delay", 200);
        }

        // callback and statistic must exist before the play thread starts, because its loop calls
        // both on every decoded write.
        callback = new MixerCallback();
        statistic = new PlayStatistic();

        // The play thread is created after the buffers because its constructor captures them. The
        // schedule thread gets its own looper for scheduleHandler, and stop and onReset quit that
        // looper.
        playThread = new PlayThread("OboeKaraM4aPlayer-PlayThread-" + System.currentTimeMillis());
        playThread.start();
        scheduleThread = new HandlerThread("OboeKaraM4aPlayer.ScheduleThread-" + System.currentTimeMillis());
        scheduleThread.start();
        scheduleHandler = new Handler(scheduleThread.getLooper());
        // onPrepared runs on the caller's thread; the play thread may already be waiting in state
        // 2.
        listener.onPrepared(audioInfo);
        LogUtil.i(TAG, "init end.");
    }

    @Override
    public void pause2() {
        LogUtil.i(TAG, "pause");

        // Only state 16 moves to 32. On its next pass the play thread pauses and flushes the
        // stream, runs any queued seek and waits. No notifyAll is needed, because the play thread
        // does not park in state 16.
        synchronized (state) {
            if (state.matches(32)) {
                return;

            } else if (state.matchesAny(16)) {
                state.setState(32);

            } else if (state.matches(64)) {
                LogUtil.i(TAG, "pause -> has complete, so ignore");

            } else {
                checkStateAndReport();
            }

            return;
        }
    }

    @Override
    public void onReset() {
        // Stops the schedule looper and drops its queued callbacks. The play thread is not
        // signalled; only its reference is cleared.
        if (scheduleThread != null) {
            scheduleThread.quit();
        }
        scheduleHandler.removeCallbacksAndMessages(null);
        playThread = null;
    }

    @Override
    public void decodeFrame(ReadyListener listener, SingStartListener singStartListener, int time) {
        LogUtil.i(TAG, "start begin. recordDelay : " + time);

        // 未准备好
        ready = false;

        // decodeFrame arms the delayed start. startPending routes the play thread through
        // resetInterval silent writes, and ready false then holds notifyPlayStart back for
        // recordDelayCount decoded frames.
        lastWriteTime = 0;
        startPending = true;
        writeCount = 0;
        ignorePlayCount = 0;
        this.singStartListener = singStartListener;
        dataSource = listener;
        // Example: if millisToBytes(time) returns 20000, then 20000 / 8192 = 2, plus 1 gives 3
        // frames. The +1 means any positive delay waits at least one frame.
        if (time > 0) {
            recordDelayCount = AudioByteMath.millisToBytes(time) / (mainBuffer.length / 4096
                    * 4096) + 1;
            recordDelayMs = time;
        } else {
            recordDelayCount = 0;
            recordDelayMs = 0;
        }
        LogUtil.i(TAG, "start -> record delay time:" + time + ", record delay count:" + recordDelayCount);

        // Same transitions as start4, except that a completed track (state 64) is ignored instead
        // of reported.
        synchronized (state) {

            if (state.matches(16)) {
                return;

            } else {
                if (state.matchesAny(2, 32)) {
                    state.setState(16);
                    state.notifyAll();
                    return;
                } else if (state.matches(64)) {
                    LogUtil.i(TAG, "pause -> has complete, so ignore");
                    return;
                }
            }
            checkStateAndReport();
        }
    }

    @Override
    public void resume() {
        // Resuming reuses start4, so it also clears startPending and skips the silent lead-in.
        LogUtil.i(TAG, "resume, delegate to start");
        start4();
    }

    @Override
    public boolean handleCommand(byte eCommand) {
        LogUtil.i(TAG, "switchVocal: " + eCommand + ", mModeVocal: " + channelFlag);
        // Any command is accepted when there is an accompaniment. Without one only 0 is accepted;
        // other values return false and leave channelFlag unchanged.
        if ((accompanyPath != null || eCommand == 0)) {
            // Repeating the current channel returns true without notifying any listener.
            if (channelFlag == eCommand) {
                return true;
            }
            channelFlag = eCommand;
            if (controller != null)
                controller.setScoreMode(eCommand);
            // Iterates under the list's monitor. Each listener receives true only when the new
            // channel is 0.
            synchronized (completeListeners) {
                for (ChannelSwitchListener listener : completeListeners) {
                    listener.onChannelSwitch(channelFlag == 0);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void processFrame(int position, int recordDelay, int delayMode, SeekCompleteListener completeListener, AudioBufferInfo audioBufferInfo) {
        // Requests are queued, not executed here. The play thread's execSeek keeps only the newest
        // one, so rapid seeks collapse into one.
        SeekRequest request = new SeekRequest(position, true, recordDelay, delayMode, completeListener);
        synchronized (seekQueue) {
            seekQueue.add(request);
        }

        LogUtil.i(TAG, "seekTo: " + request);

        // In states 32 and 2 the play thread is parked and must be woken to run execSeek. A
        // completed track (64) is moved to 32, so the thread leaves its completion wait, seeks and
        // stays paused. In 128 the listener is answered directly. In 16 nothing is needed, because
        // the loop runs execSeek after each write.
        synchronized (state) {

            if (state.matchesAny(32, 2)) {
                state.notifyAll();

            } else if (state.matches(64)) {
                state.setState(32);
                state.notifyAll();

            } else if (state.matches(128)) {
                completeListener.onSeekComplete();
            }

            return;
        }
    }

    @Override
    public void dispatchDecodedFrame(ReadyListener listener, SingStartListener singStartListener, int recordDelay) {
        // Delegates to decodeFrame, so resuming this way rearms the silent lead-in and the record
        // delay.
        LogUtil.i(TAG, "resume, delegate to start");
        decodeFrame(listener, singStartListener, recordDelay);
    }

    @Override
    public void onRecord(byte[] byBuffer, int count, int bytesRead) {
        // 只保留最近一个缓冲区长度的录音数据
        if (accompanyPath != null && recordBuffer != null) {
            // Keeps only the newest recordBuffer.length bytes of captured audio as a sliding
            // window for the mixer. Example with 8192 bytes and count 1000: bytes 1000..8191 slide
            // to 0..7191, and the new 1000 bytes land at 7192..8191. With count 10000, the last
            // 8192 bytes of byBuffer (from offset 1808) replace the whole buffer.
            int length = recordBuffer.length;
            int sourceOffset = 0;
            int targetOffset;
            if (count < length) {
                targetOffset = length - count;
                System.arraycopy(recordBuffer, count, recordBuffer, 0, targetOffset);
            } else {
                sourceOffset = count - length;
                count = length;
                targetOffset = 0;
            }
            System.arraycopy(byBuffer, sourceOffset, recordBuffer, targetOffset, count);
        }
    }

    /**
     * Turns the selected channel into the output block for the play thread. The mixer is created
     * with a default MixConfig and destroyed when the play thread releases everything.
     */
    public class MixerCallback implements AbstractKaraPlayer2.Callback {

        public KaraMixer mixer;

        public MixerCallback() {
            mixer = new KaraMixer();
            MixConfig mixConfig = new MixConfig();
            mixer.init(mixConfig);
        }

        /**
         * Channels 0 and 10 copy the main track, 1 copies the second stream, and 2 mixes main,
         * second stream and the recent recording. Other values leave outputPcm untouched and
         * return 0. Lengths come from the PcmBuffer objects, which PlayThread fixes at the full
         * 8192 bytes rather than the decoded count.
         */
        @Override
        public int onFrame(int type, PcmBuffer mainPcm, PcmBuffer subPcm, PcmBuffer recordPcm, PcmBuffer outputPcm) {
            switch (type) {
                case 0:
                    System.arraycopy(mainPcm.data, 0, outputPcm.data, 0, mainPcm.length);
                    return mainPcm.length;
                case 1:
                    System.arraycopy(subPcm.data, 0, outputPcm.data, 0, subPcm.length);
                    return mainPcm.length;
                case 2:
                    mixer.mix(mainPcm.data, subPcm.data, recordPcm.data, outputPcm.data, mainPcm.length);
                    return mainPcm.length;
                case 10:
                    System.arraycopy(mainPcm.data, 0, outputPcm.data, 0, mainPcm.length);
                    return mainPcm.length;
                default:
                    return 0;
            }
        }

        /**
         * Always returns 0; the play thread calls it with position and duration and ignores the
         * result.
         */
        @Override
        public int onRequest(int type, int param) {
            // ignore
            return 0;
        }

        /**
         * Nulling mixer makes a repeated onStop harmless.
         */
        @Override
        public void onStop() {
            if (mixer != null) {
                mixer.destory();
                mixer = null;
            }
        }

    }

    /**
     * Runs the whole playback state machine. Each pass checks the state in a fixed order (2, 16,
     * 32, 64, then 128 or 256) and handles each one that matches, so a single pass can fall
     * through several branches after a state change.
     */
    public class PlayThread extends Thread {

        /**
         * Reset when a seek happens while the stream is running and at the end of the silent
         * phase. notifyPlayStart measures how long playback waited since then.
         */
        public long playStartTime;
        public int channel;
        public int pendingCount = 0;

        // 数据缓冲区
        public PcmBuffer mainPcm, subPcm, recordPcm, outputPcm;

        /**
         * Wraps the outer buffers by reference, so whatever decode writes into mainBuffer and
         * subBuffer is what the mixer sees.
         */
        public PlayThread(String name) {
            super(name);

            mainPcm = new PcmBuffer();
            mainPcm.data = mainBuffer;
            mainPcm.length = mainBuffer.length;

            subPcm = new PcmBuffer();
            subPcm.data = subBuffer;
            subPcm.length = subBuffer.length;

            if (recordBuffer != null) {
                recordPcm = new PcmBuffer();
                recordPcm.data = recordBuffer;
                recordPcm.length = recordBuffer.length;
            }

            outputPcm = new PcmBuffer();
            outputPcm.data = outputBuffer;
            outputPcm.length = outputBuffer.length;
        }

        /**
         * Runs on the play thread. It takes the newest queued request, discards the rest and seeks
         * the decoder. It passes position and byte offset to seekAll, recomputes the record delay
         * and resyncs the stream and pitch shifter. Finally it answers the listener and applies a
         * fade-in.
         */
        public final void execSeek() {
            SeekRequest request;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return;
                }

                request = seekQueue.getLast();
                seekQueue.clear();
            }
            LogUtil.i(TAG, "execSeek, " + request);
            onFadeStart();
            // The decoder returns a sample count, which is converted to bytes with its frame size
            // for seekAll. The actual landing time is read back from the decoder rather than taken
            // from request.position.
            int bytePosition = decoder.seekTo(request.position);

            playedPosition = decoder.getCurrentTime();
            if (controller != null) {
                controller.setRecordEndTime(playedPosition);
            }
            LogUtil.i(TAG, "execSeek -> current play time:" + playedPosition);

            seekAll(request.position, AudioByteMath.sampleCountToBytes(bytePosition, decoder.getFrameSize()));

            // 设置录音延时
            if (request.hasRecordDelay) {
                startPending = true;
                // In state 16 the silent counter is left alone, so ongoing playback is not sent
                // through the silent lead-in again; only the record-delay frame count restarts.
                if (!state.matchesAny(16)) {
                    writeCount = 0;
                }
                ignorePlayCount = 0;

                int changeToRecordDelay = request.recordDelay;
                // Delay mode 1 subtracts RecordingStrategy's upfront duration. Example:
                // recordDelay 3000 with an upfront duration of 1000 gives 2000. Anything below the
                // upfront duration becomes 0.
                if (request.delayMode == 1) {
                    if (changeToRecordDelay < RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration()) {
                        LogUtil.e(TAG, "error, requestRecordDelay (" + changeToRecordDelay + ") < getSkipPreludeStartRecordUpfrontDuration() = " + RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration());
                        changeToRecordDelay = 0;
                    } else
                        changeToRecordDelay = changeToRecordDelay - RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration();
                }

                if (changeToRecordDelay > 0) {
                    int recordDelayBytes = AudioByteMath.millisToBytes(changeToRecordDelay);
                    // Same formula as decodeFrame: bytes / 8192 + 1 frames.
                    recordDelayCount = recordDelayBytes / (mainBuffer.length / 4096 * 4096) + 1;
                    recordDelayMs = changeToRecordDelay;
                } else {
                    recordDelayCount = 0;
                    recordDelayMs = 0;
                }

                LogUtil.i(TAG, "execSeek -> recordDelay:" + request.recordDelay
                        + ",changeToRecordDelay:" + changeToRecordDelay
                        + ", recordDelayCount:" + recordDelayCount);

            } else {
                // 去掉录音延时
                startPending = false;
                // Without a record delay the start is not held back, so decoded audio flows
                // immediately.
                recordDelayCount = 0;
                recordDelayMs = 0;
            }

            // A running stream is left running and the wait timer restarts. Otherwise the stream
            // is flushed, so data from before the seek is not played on resume.
            if (audioTrack.getState() == StreamState.Started
                    || audioTrack.getState() == StreamState.Starting) {
                LogUtil.i(TAG, "execSeek -> AudioTrack is playing");
                playStartTime = SystemClock.elapsedRealtime();
            } else {
                audioTrack.flush();
            }

            // The pitch shifter and its staged output are reset, so no pre-seek samples leak into
            // the new position.
            if (pitchShifter != null) {
                LogUtil.i(TAG, "execSeek -> pitch shift seek:" + pitchShifter.seek());
                pitchBuffer.clear();
            }

            mDelay = 0;
            if (controller != null) {
                controller.setSegmentEnd(mDelay);
            }
            // Clears accumulated play statistics, so intervals that span the seek are not counted.
            statistic.flush();
            // The listener is called on the play thread, after the decoder and stream are
            // resynced.
            request.listener.onSeekComplete();
            applyFadeIn(request);
        }

        /**
         * Calls dataSource.onReady once and then drops it, so only the first qualifying decoded
         * write after decodeFrame signals readiness.
         */
        public final void releaseDataSource() {
            if (dataSource != null) {
                // 发出写入开始通知
                if (dataSource != null) {
                    dataSource.onReady();
                }
                dataSource = null;
            }
        }

        public final void notifyPlayStart(int playDelay) {

            // Reports playDelay reduced by how far the wait since playStartTime overran
            // recordDelayMs. Example: playDelay 60, a wait of 500 and recordDelayMs 450 give 60 -
            // 50 = 10; a wait of 300 gives 60 unchanged. The sing-start listener fires at most
            // once, because it is cleared afterwards.
            long playWaitTime = SystemClock.elapsedRealtime() - playStartTime;
            LogUtil.i(TAG, "notifyPlayStart begin. playWaitTime:" + playWaitTime + ", mIgnorePlayCount:" + ignorePlayCount);
            // 回调修正写入缓冲延迟
            if (frameSource != null && frameSource != null) {
                frameSource.onPlayStart(true, (int) (playDelay - (playWaitTime < recordDelayMs ? 0
                        : playWaitTime - recordDelayMs)));
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnPlayStartListener is null");
            }

            if (singStartListener != null) {
                if (singStartListener != null) {
                    singStartListener.onSingStart();
                } else {
                    LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
                }
                singStartListener = null;
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
            }
        }

        @Override
        public void run() {
            LogUtil.i(TAG, getName() + " begin");

            System.currentTimeMillis();

            // 设置线程级别
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);

            // Read once, because loop-mode positions add currentTime whole durations.
            int totalTime = decoder.getDuration();
            // notified makes fadeConfig's position callback fire once, on the first write slower
            // than 20 ms. delayNotified, writeTimes and maxFrameTime limit the delay measurement
            // to a single result per thread.
            boolean notified = false;
            boolean delayNotified = false;
            int writeTimes = 0;
            long maxFrameTime = 0;

            // The loop is left only through the release branch, on state 128 or 256.
            while (true) {
                // After init5 the thread starts here. It prepares the fade-in, runs any seek
                // queued before start, then waits until start4, decodeFrame or a seek changes or
                // signals the state.
                if (state.matches(2)) {
                    startFadeIn();
                    execSeek();
                    state.waitIfState(2);
                }

                if (state.matches(16)) {

                    // While a start is pending and fewer than resetInterval silent writes have
                    // been made, a silent block is written; otherwise a decoded frame is.
                    if (!startPending || writeCount >= resetInterval) {

                        // Only a decodeFrame start (ready false) waits for the record delay.
                        // Example with recordDelayCount 3: frames with ignorePlayCount 0, 1 and 2
                        // are written without notification, and notifyPlayStart fires on the
                        // fourth decoded frame. With 0 it fires on the first.
                        if (!ready && startPending) {
                            releaseDataSource();
                            if (ignorePlayCount >= recordDelayCount) {
                                LogUtil.i(TAG, "run -> before notify play start: getPlaybackHeadPosition");
                                startPending = false;
                                notifyPlayStart(playDelay);
                            }

                            // 忽略若干次播放
                            ignorePlayCount++;
                        }

                        int count;
                        // realtime comes from the base class. Two-stream decoding needs both an
                        // accompaniment and realtime; otherwise subBuffer keeps its old content.
                        if (accompanyPath != null && realtime) {

                            // 解码两个sample
                            count = decoder.decode(mainBuffer.length, mainBuffer,
                                    subBuffer.length, subBuffer);

                        } else {

                            // 只解码主音
                            count = decoder.decode(mainBuffer.length, mainBuffer);
                        }

                        // count is the number of bytes decoded into mainBuffer. A negative value
                        // is an error, 0 is end of data, and more than the buffer size is also
                        // rejected. continue lets the next pass reach the branch for the new
                        // state.
                        if (count < 0) {
                            // 播放失败
                            state.setState(256);
                            notifyError(-2010);
                            LogUtil.w(TAG, "mAacDecoder.decode error: " + count);
                            continue;

                        } else if (count == 0) {

                            // paused is the base-class loop flag here. When it is set, end of data
                            // rewinds to 0, adds a lap to currentTime and decodes again instead of
                            // completing.
                            if (!paused) {
                                // 播放结束完成
                                state.setState(64);
                                LogUtil.i(TAG, "mAacDecoder.decode finish");
                                continue;

                            } else {
                                // 歌曲循环播放
                                LogUtil.i(TAG, "run -> mAacDecoder.decode finish, so seek to head");
                                decoder.seekTo(0);
                                currentTime++;
                                if (accompanyPath != null && realtime) {

                                    // 重新解码两个sample
                                    count = decoder.decode(mainBuffer.length, mainBuffer,
                                            subBuffer.length, subBuffer);

                                } else {

                                    // 重新只解码主音
                                    count = decoder.decode(mainBuffer.length, mainBuffer);
                                }
                            }

                        } else if (count > mainBuffer.length) {
                            // 播放失败
                            state.setState(256);
                            notifyError(-2010);
                            LogUtil.w(TAG, "mAacDecoder.decode count: " + count
                                    + " exceed length: " + mainBuffer.length);
                            continue;
                        }

                        // 当前播放位置
                        int currentDecodePosition = decoder.getCurrentTime();
                        // Example in loop mode: duration 180000, one lap done and the decoder at
                        // 5000 give 185000.
                        if (paused) {
                            // 歌曲循环播放
                            playedPosition = currentTime * totalTime + currentDecodePosition;
                        } else {
                            playedPosition = currentDecodePosition;
                        }
                        if (controller != null) {
                            controller.setRecordEndTime(playedPosition);
                        }

                        // Channel-1 decode listeners get the raw decoded bytes before mixing,
                        // pitch shifting or fading.
                        dispatchDecode(mainBuffer, count, (short) 1);
                        if (accompanyPath != null
                                && realtime) {
                            dispatchDecode(subBuffer, count, (short) 2);
                        }

                        // channelFlag is sampled once, so a concurrent handleCommand cannot switch
                        // channels halfway through this frame.
                        channel = channelFlag;
                        byte[] samples = mainBuffer;


                        // With the mixer callback, the output block is used whatever the channel.
                        // The fallback path uses mainBuffer for channel 0, and subBuffer for
                        // channel 1 only when there is an accompaniment.
                        if (callback != null) {

                            callback.onRequest(playedPosition, totalTime);

                            callback.onFrame(channel, mainPcm, subPcm, recordPcm, outputPcm);
                            // decodedBytes grows only on channel 1, so setPitchIndex receives
                            // elapsed milliseconds of channel-1 playback.
                            if (channel == 1) {
                                decodedBytes += count;
                                if (controller != null) {
                                    controller.setPitchIndex((int) AudioByteMath.bytesToMillis(decodedBytes));
                                }
                            }
                            samples = outputPcm.data;
                        } else {
                            if (channelFlag == 0) {
                                samples = mainBuffer;
                            } else if (channelFlag == 1) {
                                if (accompanyPath != null) {
                                    samples = subBuffer;
                                    decodedBytes += count;
                                    if (controller != null) {
                                        controller.setPitchIndex((int) AudioByteMath.bytesToMillis(decodedBytes));
                                    }
                                }
                            }
                        }

                        // The shifter may return a different byte count than it was given, so its
                        // output is staged in pitchBuffer and released only in blocks of count
                        // bytes. With fewer than count staged, the frame is skipped this pass. A
                        // return of 0 also skips the frame and may undo its record-delay count. A
                        // negative return disables the shifter, and the unshifted samples are
                        // played.
                        if (pitchShifter != null) {
                            int ret = pitchShifter.process(samples, count);
                            if (ret > 0) {
                                if (ret != count) {
                                    LogUtil.w(TAG, "run -> process ret:" + ret);
                                }
                                pitchBuffer.put(samples, 0, ret);
                                // flip switches pitchBuffer to reading, and compact afterwards
                                // keeps leftover bytes at the front for the next frame.
                                pitchBuffer.flip();
                                if (pitchBuffer.remaining() < count) {
                                    new StringBuilder().append("run -> ret:").append(ret).append(", remaining:")
                                            .append(pitchBuffer.remaining());
                                    pitchBuffer.compact();
                                    continue;
                                } else {
                                    pitchBuffer.get(samples, 0, count);
                                    pitchBuffer.compact();
                                }
                            } else if (ret == 0) {
                                LogUtil.i(TAG, "run -> pitch process ret:" + ret);
                                if (startPending && ignorePlayCount < recordDelayCount) {
                                    LogUtil.i(TAG, "run -> reduce count");
                                    ignorePlayCount--;
                                }
                                continue;
                            } else {
                                LogUtil.w(TAG, "run -> pitch process ret:" + ret);
                                pitchShifter.release();
                                pitchShifter = null;
                            }
                        }

                        // 监听写入间隔
                        if (!noTiming) {

                            // Example: with a 40 ms buffer, a 150 ms gap exceeds 120 ms, and 150 -
                            // 40 = 110 ms is reported to onPlayBlock.
                            long start = SystemClock.elapsedRealtime();

                            if (lastWriteTime != 0) {
                                long timeout = start - lastWriteTime;
                                if (timeout > (trackBufferTime * 3.0)) {
                                    LogUtil.w(TAG, "run -> write interval time:" + timeout);
                                    if (outputListener != null) {
                                        outputListener.onPlayBlock(timeout
                                                - (int) trackBufferTime);
                                    }
                                }
                            }
                            lastWriteTime = start;
                        }

                        // Statistics count decoded bytes, not the bytes the pitch shifter
                        // produced.
                        statistic.updatePlayInfo(SystemClock.elapsedRealtime(), count);

                        long startTime = System.currentTimeMillis();

                        // 写入音轨
                        byte[] processFade = processFadeIn2(samples, count);
                        // Any non-zero return from writeAudioData counts as failure. The time
                        // measured around this write feeds the delay estimate below.
                        boolean writeFailed = audioTrack.writeAudioData(processFade, count) != 0;

                        long costTime = System.currentTimeMillis() - startTime;

                        // The first write over 20 ms triggers fadeConfig's position callback once
                        // per thread.
                        if (!notified && costTime > 20) {
                            if (fadeConfig != null) {
                                fadeConfig.onPositionReached(0);
                            }
                            notified = true;
                        }

                        // Delay is measured only once ready is set, which start4 does. Devices
                        // matched by the first DeviceBrands check take the slowest of their first
                        // 20 writes; others use the first write over 20 ms. Example: an 85 ms
                        // write gives mDelay 65. A result of 500 or more after subtracting 20
                        // becomes 0.
                        if (ready) {

                            // 进行延迟计算
                            boolean forceDelay = false;
                            long delayTime = 0;
                            if (!delayNotified) {

                                if (DeviceBrands.isVivo()) {
                                    if (++writeTimes == 20) {
                                        forceDelay = true;
                                    }
                                    LogUtil.i(TAG, "No." + writeTimes + " audiotrack.write cost " + costTime);
                                    if (costTime > maxFrameTime) {
                                        maxFrameTime = costTime;
                                    }
                                    if (forceDelay) {
                                        delayTime = maxFrameTime;
                                    }

                                } else if (costTime > 20) {
                                    forceDelay = true;
                                    delayTime = costTime;
                                }
                            }
                            if (forceDelay) {

                                mDelay = (int) delayTime - 20;
                                if (mDelay >= 500) {
                                    // 容错处理
                                    mDelay = 0;
                                }

                                if (controller != null) {
                                    controller.setSegmentEnd(mDelay);
                                }

                                if (playSink != null) {
                                    playSink.onProgressUpdate(mDelay);
                                }
                                LogUtil.i(TAG, "mTrack.write mDelay = " + mDelay);
                                delayNotified = true;
                            }
                        }

                        // 写入失败
                        if (writeFailed) {
                            LogUtil.w(TAG, "AudioTrack write fail");

                            // 播放失败
                            state.setState(256);
                            // The loop breaks after its first listener, so only one error listener
                            // hears -2000. State 256 sends the thread to release on the next pass.
                            for (ErrorListener listener : errorListeners) {
                                listener.onError(-2000);
                                break;
                            }
                        }

                        // 通知进度
                        for (OnProgressListener listener : progressListeners) {
                            listener.onProgressUpdate(playedPosition, totalTime);
                        }

                        // Progress for stateListeners is shifted back by playDelay and floored at
                        // 0. Example: position 1000 with playDelay 60 reports 940.
                        if (seekMode && stateListeners != null) {
                            for (PlayProgressListener listener : stateListeners) {
                                int position = playedPosition - playDelay;
                                if (position < 0) {
                                    position = 0;
                                }
                                listener.onPlayProgress(position);
                            }
                        }

                    } else {

                        // 写入空数据
                        long start = System.currentTimeMillis();
                        // Writing silence keeps the stream consuming while the start is held.
                        // lastWriteTime is refreshed so that the first decoded write does not see
                        // the silent phase as a gap.
                        boolean writeFailed = audioTrack.writeAudioData(silenceBuffer, silenceBuffer.length) != 0;

                        long costTime = System.currentTimeMillis() - start;

                        lastWriteTime = SystemClock.elapsedRealtime();

                        // 写入失败
                        if (writeFailed) {
                            LogUtil.w(TAG, "AudioTrack write fail: ");

                            // 播放失败
                            state.setState(256);
                            for (ErrorListener listener : errorListeners) {
                                listener.onError(-2000);
                                break;
                            }
                        }

                        LogUtil.i(TAG, "run -> write cost:" + costTime);
                        // On the last silent write, the buffer size, trackBufferTime and playDelay
                        // are re-read from the running stream.
                        if (writeCount == resetInterval - 1) {

                            trackBufferSize = audioTrack.getBufferSizeInBytes();
                            trackBufferTime = AudioByteMath.bytesToMillis(trackBufferSize);
                            LogUtil.i(TAG, "reset -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);

                            playDelay = (int) (trackBufferTime * 1.5);
                            // 底层获取的延迟
                            int latency = (int) audioTrack.getLatencyStats().average();
                            // With latency L and buffer time B: an L at or below B gets B added.
                            // With a buffer of at least 22576 bytes and a delay above 1.75 B, it
                            // is cut by B on one brand and by B/2 on others. Otherwise two other
                            // brands cap it at 2 B. Example: B 40 and L 30 give 70.
                            if (latency > 0) {

                                playDelay = latency;
                                if (playDelay <= trackBufferTime) {
                                    LogUtil.i(TAG, "run -> delay is less than track buffer");
                                    playDelay += trackBufferTime;
                                }
                                if (trackBufferSize >= 22576
                                        && playDelay > trackBufferTime * 1.75) {
                                    LogUtil.i(TAG, "run -> delay is much large than track buffer");
                                    if (DeviceBrands.isVivo()) {
                                        playDelay -= trackBufferTime;
                                    } else {
                                        playDelay -= trackBufferTime / 2;
                                    }

                                } else if ((DeviceBrands.isXiaomi() || DeviceBrands.isOppo())
                                        && playDelay > trackBufferTime * 2) {
                                    playDelay = (int) trackBufferTime * 2;
                                }

                                // A stored minimum of 200 or more is replaced by the new delay,
                                // which then seeds the average.
                                if (minPlayDelay >= 200) {
                                    minPlayDelay = playDelay;
                                }
                                // A delay below 1.5 times the minimum is raised to the minimum if
                                // under 0.8 times it, blended in with weight one fifth and saved.
                                // Example: minimum 80 and delay 70. 70 is under 120 and not under
                                // 64, so the minimum becomes (70 + 320) / 5 + 0.5 = 78.5, stored
                                // as 78. A larger delay is not averaged; playDelay becomes the
                                // minimum, or the raw latency when the minimum is below one buffer
                                // time.
                                if (playDelay < minPlayDelay * 1.5) {
                                    if (playDelay < minPlayDelay * 0.8) {
                                        // 修正延迟
                                        playDelay = minPlayDelay;
                                    }
                                    minPlayDelay = (int) ((playDelay + minPlayDelay * 4) / 5.0f + 0.5f);
                                    LogUtil.i(TAG, "run -> average play delay:" + minPlayDelay);

                                    if (AppContextHolder.getContext() != null) {
                                        AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", 0)
                                                .edit().putInt("min_play_delay", minPlayDelay).apply();
                                    }
                                } else {
                                    if (minPlayDelay < trackBufferTime) {
                                        playDelay = latency;
                                    } else {
                                        playDelay = minPlayDelay;
                                    }
                                }
                            }
                            // 获取音频开始播放时间
                            playStartTime = SystemClock.elapsedRealtime();
                            // playStartTime marks the end of the silent phase; notifyPlayStart
                            // measures the wait from here.
                            LogUtil.i(TAG, "mStartPlayTime:" + playStartTime + ", mPlayDelay:" + playDelay);
                        }
                        writeCount++;
                    }

                    // Seeks queued during this pass are applied right after the write, so a
                    // running stream does not have to pause to seek.
                    synchronized (state) {
                        execSeek();
                    }
                }

                // Pausing also flushes, so buffered audio is dropped. After the wait, playback
                // restarts only if the new state is 16 and the stream is paused, pausing, flushing
                // or flushed, so a stop during the pause does not restart it.
                if (state.matches(32)) {
                    if (audioTrack.getState() == StreamState.Started || audioTrack.getState() == StreamState.Starting) {
                        LogUtil.i(TAG, "run -> pause play");
                        audioTrack.pausePlayback();
                        audioTrack.flush();
                    }

                    execSeek();

                    state.waitIfState(32);
                    if (state.matches(16)
                            && (audioTrack.getState() == StreamState.Paused
                                || audioTrack.getState() == StreamState.Pausing
                                || audioTrack.getState() == StreamState.Flushing
                                || audioTrack.getState() == StreamState.Flushed)) {
                        // 继续播放
                        LogUtil.i(TAG, "run -> AudioTrack play after pause");
                        audioTrack.startPlayback();
                    }
                }

                // 播放完成
                if (state.matches(64)) {
                    // 通知播放完成
                    for (OnProgressListener listener : progressListeners) {
                        listener.onComplete();
                    }
                    // Waits here until a seek (which moves 64 to 32) or stop changes the state.
                    state.waitWhileState(64);
                }

                // Releases the decoder, pitch shifter and stream, then the base-class consumers
                // and the mixer. It clears all listener lists and pending seeks and ends the
                // thread.
                if (state.matchesAny(128, 256)) {
                    // 释放资源
                    LogUtil.d(TAG, "run -> release all.");
                    if (decoder != null) {
                        decoder.release();
                    }
                    decoder = null;

                    if (pitchShifter != null) {
                        pitchShifter.release();
                        pitchShifter = null;
                    }

                    OboeAudioPlayer tmp = audioTrack;
                    if (tmp != null && tmp.getState() != StreamState.Uninitialized) {
                        try {
                            // The nested try makes release run even if stopPlayback throws. An
                            // IllegalStateException from either is logged, and audioTrack is still
                            // cleared.
                            try {
                                tmp.stopPlayback();
                            } finally {
                                tmp.release();
                            }
                        } catch (IllegalStateException e) {
                            LogUtil.w(TAG, "run -> release mTrack failed.");
                        }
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

                    LogUtil.i(TAG, getName() + " exit");
                    return;
                }
            }
        }
    }

    /**
     * 保存伴奏音频到文件
     */
    public class FileThread extends HandlerThread implements DecodeListener {

        /**
         * This paused shadows the player's loop flag inside FileThread. It suspends saving after a
         * seek past the end of the saved file.
         */
        public boolean paused = false;

        /**
         * Saves decoded PCM to a file on its own looper. onDecode copies each block into a pooled
         * direct buffer on the caller's thread and posts the write; onSeek truncates or pauses the
         * file; onStop closes it. Because everything is posted to one looper, writes, seeks and
         * the close run in call order.
         */
        public FileThread(String filePath, int unit)
                throws FileNotFoundException {
            super("OboeKaraM4aPlayer-FileThread-" + System.currentTimeMillis());

            // "rw" mode creates the file if it is missing. A path that cannot be opened throws
            // FileNotFoundException, which init5 turns into an init failure.
            this.file = new RandomAccessFile(filePath, "rw");
            bufferSize = unit;

            // 启动线程，待命
            start();
            // start must come first, because getLooper blocks until the thread's looper exists.
            handler = new Handler(getLooper());
            // Four buffers of unit bytes are pooled up front. The pool can grow to 8 as written
            // buffers are returned.
            for (int i = 0; i < 4; i++) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                buffers.add(buffer);
            }

            // 加密模式
            if (filePath.endsWith(".ecm")) {
                // A ".ecm" path turns on encryption. If KaraMediaCrypto fails to initialise,
                // crypto is dropped and data is written unencrypted.
                LogUtil.i(TAG, "encrypted pcm detected");

                crypto = new KaraMediaCrypto();
                if (crypto.java_init() < 0) {
                    crypto.java_release();
                    crypto = null;
                }
            }
        }

        @Override
        public void onDecode(final byte[] bytes, final int size) {

            // Blocks are dropped while saving is disabled by back-pressure, a write error or a
            // pending seek.
            if (!workable) {
                return;
            }

            if (paused) {
                return;
            }

            // 控制内存，请求速度不能超过写入速度
            if (++decodeCount - writeCount > 500) {
                // decodeCount and writeCount here are FileThread's own fields, which shadow the
                // player's writeCount. Once more than 500 blocks are posted but not yet written,
                // saving stops for good and the pool is freed. Example: decodeCount 701 with 200
                // written gives 501 and disables saving.
                LogUtil.w(TAG, String.format("Maybe OOM will happen! Decode:%d, Write:%d", decodeCount, writeCount));
                // 中止所有写入，释放缓存
                workable = false;
                synchronized (buffers) {
                    buffers.clear();
                }
                return;
            }

            // 拿出缓存
            ByteBuffer buffer = null;
            // The file thread returns buffers to this pool, so both sides lock it.
            synchronized (buffers) {
                if (buffers.size() > 0) {
                    buffer = buffers.removeFirst();
                }
            }

            // A fresh buffer is allocated when the pool is empty or its buffer is smaller than
            // size; such buffers can join the pool later.
            if (buffer == null || buffer.capacity() < size) {
                // 分配缓存
                LogUtil.i(TAG, "ByteBuffer.allocateDirect: " + size);
                buffer = ByteBuffer.allocateDirect(size);
            }

            // 放入数据
            buffer.put(bytes, 0, size);
            // Data is copied on the caller's thread because the play thread refills the same array
            // for the next frame. item carries the copy to the file thread.
            final ByteBuffer item = buffer;

            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Checked again on the file thread, because a seek or a disable may have
                    // happened after posting.
                    if (!workable || paused) {
                        return;
                    }

                    try {
                        // flip exposes exactly the bytes that were put. Encryption uses the
                        // channel's current position as the offset, so each byte is encrypted for
                        // its place in the file.
                        item.flip();
                        FileChannel channel = file.getChannel();

                        // 加密模式
                        if (crypto != null && size > 0) {

                            // 从当前位置开始加密
                            crypto.encryptByteBuffer((int) channel.position(), item,
                                    size);
                        }

                        // A write that accepts nothing is treated as failure: saving stops and the
                        // file is closed.
                        if (channel.write(item) == 0) {
                            LogUtil.i(TAG, "onDecode -> write data to file failed");
                            workable = false;

                            // 文件写入失败关闭文件
                            try {
                                file.close();

                            } catch (IOException e) {
                                LogUtil.w(TAG, e);
                            }
                            file = null;
                        }

                        // The buffer is cleared and returned to the pool unless the pool already
                        // holds 8, which bounds pooled memory.
                        writeCount += 1;
                        item.clear();
                        synchronized (buffers) {
                            if (buffers.size() < 8) {
                                buffers.add(item);
                            }
                        }

                    } catch (IOException e) {
                        LogUtil.w(TAG, e);

                        workable = false;
                        // 文件写入失败关闭文件
                        try {
                            file.close();

                        } catch (IOException ex) {
                            LogUtil.w(TAG, ex);
                        }
                        file = null;
                    }
                }

            });
        }

        @Override
        public void onSeek(int position, final int bytePosition) {
            // A disabled writer ignores seeks and stays disabled. Otherwise writing is suspended
            // until the posted task runs, so blocks decoded in between are dropped.
            if (!workable) {
                LogUtil.i(TAG, "onSeek -> thread is not workable, so ignore");
                return;

            } else {
                workable = false;
            }

            // 清空待写数据
            synchronized (buffers) {
                // Pooled buffers are dropped, so the blocks after the seek allocate fresh ones.
                buffers.clear();
            }

            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Writing is re-enabled whenever the file is still open; with no file, the
                    // task returns.
                    if (file != null) {
                        workable = true;
                    }
                    if (!workable) {
                        LogUtil.i(TAG, "onSeek -> ignore seek request");
                        if (file == null) {
                            return;
                        }

                        // 关闭文件
                        try {
                            file.close();

                        } catch (IOException e) {
                            LogUtil.w(TAG, e);
                        }

                        file = null;
                        return;
                    }

                    // 判断文件长度
                    long total = 0;
                    try {
                        // A failed length read closes the file and disables saving.
                        total = file.length();

                    } catch (IOException e) {
                        // 文件读取失败关闭文件
                        try {
                            file.close();

                        } catch (IOException ex) {
                            LogUtil.w(TAG, ex);
                        }
                        workable = false;
                        file = null;
                        return;
                    }

                    // 跳转位置
                    int offset = bytePosition;
                    LogUtil.i(TAG, "onSeek -> seek position:" + bytePosition + ", file length:" + total);
                    // Example with a 100000-byte file: a seek to 40000 truncates the file to 40000
                    // and resumes writing there. A seek to 150000 pauses saving. A seek to exactly
                    // 100000 changes nothing and leaves paused as it was.
                    if (offset > total) {

                        LogUtil.w(TAG, "seek exceed the file size, pause saving obbligato");

                        // 不能写入
                        paused = true;
                        return;

                    } else if (offset < total) {

                        LogUtil.i(TAG, "seek, continue saving obbligato");

                        // 继续写入
                        paused = false;

                        try {
                            file.seek(bytePosition);
                            // seek followed by setLength drops everything after the new position,
                            // so later writes continue from there.
                            file.setLength(bytePosition);
                            LogUtil.i(TAG, "yes, file seek finish\uff1a" + bytePosition);

                        } catch (IOException e) {
                            LogUtil.w(TAG, e);

                            try {
                                file.close();

                            } catch (IOException ex) {
                                LogUtil.w(TAG, ex);
                            }

                            file = null;
                            workable = false;
                        }

                        return;
                    }

                }

            });
        }

        @Override
        public void onStop() {
            // Posted, so it runs after every write already queued. It closes the file, releases
            // crypto and quits the looper, which ends the thread.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // 直接关闭文件
                    if (file != null) {
                        try {
                            file.close();

                        } catch (IOException e) {
                            LogUtil.w(TAG, e);
                        }
                    }

                    // 释放加密模块
                    if (crypto != null) {
                        crypto.java_release();
                    }

                    // 退出保存线程
                    quit();
                    LogUtil.i(TAG, "onStop -> file thread quit");
                }

            });
        }

        // 控制变量
        public int decodeCount, writeCount;
        /**
         * decodeCount counts blocks accepted by onDecode and writeCount counts blocks written.
         * workable goes false on back-pressure, on write errors and during a seek.
         */
        public boolean workable = true;
        // 数据工作量
        public int bufferSize;
        // 写入操作工作线程及写入句柄
        public Handler handler = null;
        public RandomAccessFile file = null;
        /**
         * Pool of reusable direct buffers. Outside the constructor it is accessed only under its
         * own monitor.
         */
        public LinkedList<ByteBuffer> buffers = new LinkedList<ByteBuffer>();
        // 加密模块
        public KaraMediaCrypto crypto = null;
    }
}
