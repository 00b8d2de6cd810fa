/*
 * Streams an M4A file, optionally decoded together with an accompaniment track, to a 44.1 kHz
 * stereo 16-bit AudioTrack from one audio-priority thread. init builds the decoder, the track,
 * 8192-byte buffers, an optional PCM file writer and the play thread, and leaves state at 2.
 * start, decodeFrame, pause, stop and the seek methods only change the shared state object or
 * queue SeekRequests, then call notifyAll. The play thread polls that state, applies seeks in
 * execSeek and does all decoding, mixing and writing. For decodeFrame it first writes silent
 * buffers to measure output latency, then counts frames up to the requested record delay before it
 * reports play start.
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
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;
import com.tencent.karaoke.recordsdk.strategy.RecordingStrategy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

import context.AppContextHolder;
import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.DecodeListener;
import io.callback.ErrorListener;
import io.callback.PlayProgressListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;
import io.callback.StreamCallback;
import decoder.AacDecoder;
import device.DeviceBrands;

/**
 * Many members used below are inherited from AbstractKaraPlayer2, among them state, seekQueue, the
 * listener lists and flags such as ready, paused, channelFlag and realtime. The state codes used
 * here are 2 after init, 16 after start, 32 after pause, 64 at the end of decode, 128 after stop
 * and 256 on error.
 */
public class M4aPlayer extends AbstractKaraPlayer2 {

    private static final String TAG = "KaraM4aPlayer";

    private String m4aPath;
    private String accompanimentPath;
    private boolean saveEnabled = false;
    /**
     * Static, so every instance shares one calibrated value. init reloads it from the
     * "karaoke_play_delay" preferences, and the play thread treats any value of 200 or more as not
     * yet measured and replaces it with the first measurement.
     */
    private static int minPlayDelay = 200;
    private AudioTrack audioTrack;
    private AacDecoder decoder;
    /**
     * Current play position in ms, set by the play thread and by execSeek and returned by
     * getPosition; when looping it also counts the whole passes already played.
     */
    private int playTimeMs = 0;
    /**
     * Frames passed while a delayed start is pending; play start is announced once this reaches
     * recordDelayCount.
     */
    private int ignorePlayCount = 0;
    /**
     * Allocated zero-filled in init and never filled, so writing it during latency measurement
     * plays silence.
     */
    private byte[] decodeBuffer;
    /**
     * mainBuffer receives the decoded main track, secondaryBuffer the accompaniment, recordBuffer
     * (only with an accompaniment path) the newest recorded bytes from onRecord, and mixBuffer the
     * callback output. PlayThread wraps these same arrays, so they must exist before it is built.
     */
    private byte[] mainBuffer = null;
    private byte[] secondaryBuffer = null;
    private byte[] mixBuffer = null;
    private byte[] recordBuffer = null;
    /**
     * Byte size given to AudioTrack: the platform minimum, raised to at least 8192.
     */
    private int trackBufferSize;
    /**
     * Number of silent calibration writes done since the last decodeFrame; during a delayed start,
     * real decoding waits until this reaches cycleCount.
     */
    private int playDelay;
    /**
     * With 11, latency is read after the write made at playDelay 10, so calibration takes eleven
     * silent writes.
     */
    private int cycleCount = 11;
    /**
     * Cost in ms of AudioTrack.write beyond 20 ms, measured once after start; it is reset to 0 on
     * a seek or when it reaches 500.
     */
    private int writeDelay = 0;
    /**
     * trackBufferSize converted to ms by AudioByteMath; it is the unit for the latency limits and
     * for block detection.
     */
    private double trackBufferTime;
    /**
     * Estimated output latency in ms. It starts at 1.5 buffer times after init and is replaced by
     * the calibrated value. It is passed to notifyPlayStart and subtracted from the progress
     * reported in seek mode.
     */
    private int playDelayThreshold;
    private int pendingDelay = 0;
    /**
     * recordDelayCount is how many frames pass before play start is announced, and recordDelayTime
     * is the same delay in ms; both are zero when no delay is requested.
     */
    private int recordDelayCount;
    private long recordDelayTime;
    /**
     * elapsedRealtime of the previous write; 0 means no write yet, so start and decodeFrame reset
     * it and no block is reported across the idle gap.
     */
    private long lastWriteTime;
    private HandlerThread scheduleThread;
    private Handler scheduleHandler;
    private SingStartListener singStartListener;
    /**
     * True while a record-synchronized start is pending; volatile because start and decodeFrame
     * set it on the caller thread while the play thread reads and clears it.
     */
    private volatile boolean delayActive;
    private boolean encryptedInput;
    /**
     * Bytes played while mode 1 is selected, converted into the vocal play time sent to
     * controller; nothing in this class resets it.
     */
    private int decodedBytes = 0;
    private PlayThread playThread;
    private PlayDelayCalculator trackWriter;
    /**
     * Set by initRealtime; when true, the play thread skips the write-interval block detection.
     */
    private boolean realtimeMode = false;

    /**
     * Per-frame routing callback installed by init. onFrame fills outBuffer from the buffers
     * chosen by mode, and the play thread then writes mixBuffer.
     */
    private class MixerStage implements Callback {

        private KaraMixer mixer = new KaraMixer();

        MixerStage() {
            MixConfig config = new MixConfig();
            // The native mixer is set up once with a default MixConfig and is torn down through
            // onStop.
            mixer.init(config);
        }

        /**
         * Modes 0 and 10 copy the main track, mode 1 copies the accompaniment, and mode 2 mixes
         * main, accompaniment and recording. Any other mode leaves outBuffer unchanged and returns
         * 0. The returned length is the full buffer length, not the decoded byte count, and the
         * play loop ignores it. Mode 2 reads recBuffer, which exists only with an accompaniment
         * path, and handleCommand rejects non-zero modes without one.
         */
        @Override
        public int onFrame(int mode, PcmBuffer inBuffer, PcmBuffer accBuffer, PcmBuffer recBuffer, PcmBuffer outBuffer) {
            int length = 0;

            switch (mode) {
                case 10:
                    System.arraycopy(inBuffer.data, 0, outBuffer.data, 0, inBuffer.length);
                    break;
                case 2:
                    mixer.mix(inBuffer.data, accBuffer.data, recBuffer.data, outBuffer.data, inBuffer.length);
                    break;
                case 0:
                    System.arraycopy(inBuffer.data, 0, outBuffer.data, 0, inBuffer.length);
                    break;
                case 1:
                    System.arraycopy(accBuffer.data, 0, outBuffer.data, 0, accBuffer.length);
                    break;
                default:
                    return length;
            }

            length = inBuffer.length;

            return length;
    }

        /**
         * Nothing is requested ahead of a frame; the play loop calls this before every onFrame and
         * discards the result.
         */
        @Override
        public int onRequest(int mode, int length) {
            return 0;
        }

        /**
         * Frees the native mixer when the play thread shuts down; nulling it turns a second call
         * into a no-op.
         */
        @Override
        public void onStop() {
            if (null != mixer) {
                mixer.destory();
                mixer = null;
            }
        }
    }

    /**
     * Runs the whole playback loop. Its PcmBuffer views share the outer byte arrays, so the mixer
     * callback reads decoded data and writes mixBuffer without copying.
     */
    private class PlayThread extends Thread {

        private PcmBuffer mainBuf;
        private PcmBuffer secondaryBuf;
        private PcmBuffer recordBuf;
        private PcmBuffer mixBuf;
        private long startTime;
        private int maxUnderrunCount = 0;
        /**
         * Channel mode used for the previous frame. It starts at 0, so a non-zero channelFlag on
         * the first frame triggers a stage-change notification.
         */
        private int lastMode;

        /**
         * Must be built after init allocates the buffers, because each view takes its array and
         * length here.
         */
        PlayThread(String name) {
            super(name);
            mainBuf = new PcmBuffer();
            mainBuf.data = mainBuffer;
            mainBuf.length = mainBuffer.length;

            secondaryBuf = new PcmBuffer();
            secondaryBuf.data = secondaryBuffer;
            secondaryBuf.length = secondaryBuffer.length;

            // recordBuf stays null when there is no accompaniment path.
            if (null != recordBuffer) {
                recordBuf = new PcmBuffer();
                recordBuf.data = recordBuffer;
                recordBuf.length = recordBuffer.length;
            }

            mixBuf = new PcmBuffer();
            mixBuf.data = mixBuffer;
            mixBuf.length = mixBuffer.length;
        }

        /**
         * Each pass checks the state codes in a fixed order. 2 applies seeks and waits for start.
         * 16 decodes and writes one frame, or one silent calibration buffer. 32 pauses the track
         * and waits, 64 reports completion and waits, and 128 or 256 release everything and end
         * the thread. A continue from any step restarts these checks, which is how an error code
         * set in the middle of a frame reaches the release step.
         */
        @Override
        public void run() {
            LogUtil.i(TAG, this.getName() + " begin");
            long t1 = System.currentTimeMillis();

            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

            int toWrite = 0;
            // Read once; used to add whole loop passes to the play time.
            int duration = decoder.getDuration();
            boolean logOnce = false;
            boolean logWriteTime = false;
            int count = 0;
            long maxWriteTime = 0;

            while (true) {
                long t2 = System.currentTimeMillis();
                if (state.matches(2)) {
                    // Applies any seek queued before start, so the first frame begins at the
                    // requested position.
                    startFadeIn();
                    execSeek();
                    // And keep waiting.
                    state.waitIfState(2);
                }

                if (state.matches(16)) {
                    // Real audio is decoded unless a delayed start is still measuring latency,
                    // which needs cycleCount silent writes first.
                    if (!delayActive || playDelay >= cycleCount) {
                        // ready is false and delayActive is true only after decodeFrame; every
                        // frame then counts in ignorePlayCount. With recordDelayCount 3, the
                        // frames at counts 0, 1 and 2 play without an announcement and play start
                        // is announced on the fourth. After that delayActive is false, so this
                        // block is skipped. With a count of 0 the announcement comes on the first
                        // frame.
                        if (!ready && delayActive) {
                            // stopCurrentTask signals dataSource and nulls it, so only the first
                            // pass here stops anything.
                            stopCurrentTask();
                            if (ignorePlayCount >= recordDelayCount) {
                                LogUtil.i(TAG, "run -> before notify play start: getPlaybackHeadPosition:" + audioTrack
                                        .getPlaybackHeadPosition());
                                delayActive = false;
                                notifyPlayStart(playDelayThreshold);
                            }
                            ignorePlayCount++;
                        }

                        // 检查左右声道
                        if (channelFlag != lastMode) {
                            // The stage change is reported with the decoder time before this frame
                            // is decoded, so the position matches the point where the new mode
                            // takes effect.
                            enabledFlag = true;
                            notifyRefStageChange(channelFlag, decoder.getCurrentTime());
                        }

                        int length = 0;
                        // With an accompaniment and the realtime flag, one call decodes both
                        // tracks into the two buffers and returns one length that is used for
                        // both.
                        if (null != accompanimentPath && realtime) {
                            length = decoder.decode(mainBuffer.length, mainBuffer, secondaryBuffer.length, secondaryBuffer);
                        } else {
                            // 音乐解码
                            length = decoder.decode(mainBuffer.length, mainBuffer);
                        }

                        // The sleep happens after this frame is decoded and before it is written,
                        // so playback resumes with this frame after position ms.
                        if (paused2) {
                            paused2 = false;
                            try {
                                LogUtil.i(TAG, "播放线程开始休眠：" + position);
                                Thread.sleep(position);
                                LogUtil.i(TAG, "播放线程休眠结束！");
                            } catch (InterruptedException e) {
                                LogUtil.w(TAG, e.toString());
                            }
                        }

                        // A negative length is a decoder failure; code 256 makes the next pass run
                        // the release step.
                        if (length < 0) {
                            state.setState(256);
                            notifyError(-2010);
                            LogUtil.w(TAG, "mAacDecoder.decode error: " + length);
                            continue;
                        } else if (length == 0) {
                            // Decode complete.
                            if (!paused) {
                                // Inform the consumers.
                                state.setState(64);
                                // When paused is false, the end of decode sets 64, whose branch
                                // notifies listeners and then waits.
                                LogUtil.i(TAG, "mAacDecoder.decode finish");
                                continue;
                            } else {
                                // When paused is true, the decoder is rewound and currentTime
                                // counts completed passes. The first frame of the new pass is
                                // decoded at once, so no gap is written between passes.
                                LogUtil.i(TAG, "run -> mAacDecoder.decode finish, so seek to head");
                                // Loop play.
                                decoder.seekTo(0);
                                ++currentTime;

                                if (null != accompanimentPath && realtime) {
                                    length = decoder.decode(mainBuffer.length, mainBuffer, secondaryBuffer.length, secondaryBuffer);
                                } else {
                                    length = decoder.decode(mainBuffer.length, mainBuffer);
                                }
                            }
                        } else if (length > mainBuffer.length) {
                            // A length beyond the buffer would overrun the later copies, so it is
                            // treated like a decoder error.
                            state.setState(256);
                            notifyError(-2010);
                            LogUtil.w(TAG, "mAacDecoder.decode count: " + length + " exceed length: " + mainBuffer.length);
                            continue;
                        }

                        int rawTime = decoder.getCurrentTime();
                        if (paused) {
                            // Adds whole passes: with duration 180000, currentTime 2 and rawTime
                            // 5000, the play time is 365000 ms.
                            playTimeMs = currentTime * duration + rawTime;
                        } else {
                            playTimeMs = rawTime;
                        }
                        if (null != controller) {
                            controller.onPlayTime(playTimeMs);
                        }

                        // 分发伴奏等的数据

                        dispatchDecode(mainBuffer, length, (short) 1);
                        // Decode listeners get the raw decoded bytes before any mixing. Channel 1
                        // carries the main track, where init registers the PcmFileWriter, and
                        // channel 2 carries the accompaniment when both tracks are decoded.
                        if (null != accompanimentPath && realtime) {
                            dispatchDecode(secondaryBuffer, length, (short) 2);
                        }
                        // Recorded before routing, so the next frame's change check compares
                        // against the mode used now.
                        lastMode = channelFlag;
                        // 这里做左右声道切换操作
                        byte[] buffer = mainBuffer;
                        // init installs MixerStage, so this branch is the usual one and the
                        // written frame comes from mixBuffer. The else branches pick the main
                        // track or the accompaniment directly only when no callback is set.
                        if (null != callback) {
                            callback.onRequest(playTimeMs, duration);
                            callback.onFrame(lastMode, mainBuf, secondaryBuf, recordBuf, mixBuf);
                            if (lastMode == 1) {
                                // Vocal play time advances only on frames played in mode 1.
                                decodedBytes += length;
                                if (null != controller) {
                                    controller.onVocalPlayTime((int) AudioByteMath.bytesToMillis(decodedBytes));
                                }
                            }

                            buffer = mixBuf.data;
                        } else if (channelFlag == 0) {
                            buffer = mainBuffer;
                        } else if (channelFlag == 1 && null != accompanimentPath) {
                            buffer = secondaryBuffer;
                            decodedBytes += length;
                            if (null != controller) {
                                controller.onVocalPlayTime((int) AudioByteMath.bytesToMillis(decodedBytes));
                            }
                        }

                        // The shifter may return fewer or more bytes than it was given, so its
                        // output is queued in pitchBuffer and a frame is written only once a full
                        // length is available. For a length of 8192 and two returns of 4096, the
                        // first frame is skipped and the second writes 8192 bytes.
                        if (null != pitchShifter) {
                            int ret = pitchShifter.process(buffer, length);
                            if (ret > 0) {
                                if (ret != length) {
                                    LogUtil.w(TAG, "run -> process ret:" + ret);
                                }

                                // flip switches pitchBuffer to reading, and compact moves the
                                // unread rest to the front for the next put.
                                pitchBuffer.put(buffer, 0, ret);
                                pitchBuffer.flip();
                                if (pitchBuffer.remaining() < length) {
                                    pitchBuffer.compact();
                                    continue;
                                } else {
                                    pitchBuffer.get(buffer, 0, length);
                                    pitchBuffer.compact();
                                }
                            } else if (ret == 0) {
                                // No output yet, so the frame is skipped. During a delayed start
                                // its increment of ignorePlayCount is undone, so this unwritten
                                // frame does not count toward recordDelayCount.
                                LogUtil.i(TAG, "run -> pitch process ret:" + ret);
                                if (delayActive && ignorePlayCount < recordDelayCount) {
                                    LogUtil.i(TAG, "run -> reduce count");
                                    ignorePlayCount--;
                                }
                                continue;
                            } else {
                                // A negative result drops the shifter for good, and the frame is
                                // written unshifted.
                                LogUtil.w(TAG, "run -> pitch process ret:" + ret);
                                pitchShifter.release();
                                pitchShifter = null;
                            }
                        }

                        // In non-realtime mode, a gap between writes longer than three buffer
                        // times is reported as a block of its excess over one buffer. With
                        // trackBufferTime 46.4 ms, a 200 ms gap exceeds 139.2 and reports 200 - 46
                        // = 154.
                        if (!realtimeMode) {
                            // 记录 写入间隔时间
                            long nowTime = SystemClock.elapsedRealtime();
                            if (lastWriteTime != 0) {
                                long t4 = nowTime - lastWriteTime;
                                if (t4 > (trackBufferTime * 3)) {
                                    // 写入间隔时间大于 track buffer 时长的 3 倍
                                    LogUtil.w(TAG, "run -> write interval time:" + t4);
                                    if (null != outputListener) {
                                        outputListener.onPlayBlock(t4 - (int) trackBufferTime);
                                    }
                                }
                            }
                            lastWriteTime = nowTime;
                        }

                        // Feeds the statistics with the time and byte count of each frame;
                        // execSeek flushes them on every seek.
                        statistic.updatePlayInfo(SystemClock.elapsedRealtime(), length);
                        // Fade-in and guide processing may return a different array, so buffer is
                        // reassigned at each step; only length bytes of the final array are
                        // written.
                        buffer = processFadeIn(buffer, length);

                        // 左右声道扩展处理  tempo处理
                        if (guideMode) {
                            buffer = processGuide(buffer);
                        }

                        byte[] finalData = dispatchPlay(buffer, length);
                        long t4 = System.currentTimeMillis();

                        // The time this call blocks is the write cost measured below.
                        int ret = audioTrack.write(finalData, 0, length);
                        long diff = System.currentTimeMillis() - t4;

                        // The first write slower than 20 ms triggers fadeConfig once in the
                        // thread's life.
                        if (!logOnce && diff > 20) {
                            if (null != fadeConfig) {
                                fadeConfig.onPositionReached(0);
                            }
                            logOnce = true;
                        }

                        // Measured once per thread after start. On Vivo the worst of the first 20
                        // writes is used; elsewhere it is the first write slower than 20 ms.
                        // writeDelay is the excess over 20 ms, so a 65 ms worst case gives 45, and
                        // a result of 500 or more is discarded as 0.
                        if (ready && !logWriteTime) {
                            boolean report;
                            if (DeviceBrands.isVivo()) {
                                ++count;
                                LogUtil.i(TAG, "No." + count + " audiotrack.write cost " + diff);
                                if (diff > maxWriteTime) {
                                    maxWriteTime = diff;
                                }
                                report = count == 20;
                                if (report) {
                                    diff = maxWriteTime;
                                }
                            } else {
                                report = diff > 20;
                            }

                            if (report) {
                                writeDelay = (int) diff - 20;
                                if (writeDelay >= 500) {
                                    writeDelay = 0;
                                }
                                if (null != controller) {
                                    controller.onWriteDelay(writeDelay);
                                }
                                if (null != playSink) {
                                    playSink.onProgressUpdate(writeDelay);
                                }
                                LogUtil.i(TAG, "mTrack.write mDelay = " + writeDelay);
                                logWriteTime = true;
                            }
                        }

                        // AudioTrack.ERROR_BAD_VALUE (-2), ERROR_INVALID_OPERATION (-3) and
                        // ERROR_DEAD_OBJECT (-6) end playback with state 256. The break means only
                        // the first registered error listener receives -2000.
                        if (ret == -3 || ret == -2 || ret == -6) {
                            LogUtil.w(TAG, "AudioTrack write fail: " + ret);
                            state.setState(256);
                            for (ErrorListener listener : errorListeners) {
                                listener.onError(-2000);
                                break;
                            }
                        }

                        // getUnderrunCount exists from API 24; only increases are logged.
                        if (Build.VERSION.SDK_INT >= 24) {
                            int count2 = audioTrack.getUnderrunCount();
                            if (count2 > maxUnderrunCount) {
                                LogUtil.i(TAG, "run -> UnderrunCount:" + count2);
                                maxUnderrunCount = count2;
                            }
                        }

                        for (OnProgressListener listener : progressListeners) {
                            listener.onProgressUpdate(playTimeMs, duration);
                        }
                        // Event listeners get the full mainBuffer length of the decoded main
                        // track, not the processed output.
                        for (StreamCallback listener : eventListeners) {
                            if (mainBuffer != null) {
                                listener.onData(mainBuffer, 0, mainBuffer.length, playTimeMs);
                            }
                        }


                        if (seekMode && stateListeners != null) {
                            for (PlayProgressListener listener : stateListeners) {
                                // In seek mode, progress subtracts the output latency and is
                                // clamped at 0. A play time of 300 with a threshold of 70 reports
                                // 230, and a play time of 50 reports 0.
                                int diffThreshold = playTimeMs - playDelayThreshold;
                                listener.onPlayProgress(diffThreshold < 0 ? 0 : diffThreshold);
                            }
                        }
                    } else {
                        // Calibration branch: writes one silent buffer, passes the result to
                        // trackWriter and counts the write in playDelay.
                        long t4 = System.currentTimeMillis();

                        int ret = audioTrack.write(decodeBuffer, 0, decodeBuffer.length);
                        toWrite = (int) (System.currentTimeMillis() - t4);
                        lastWriteTime = SystemClock.elapsedRealtime();

                        if (ret == -3 || ret == -2 || ret == -6) {
                            LogUtil.w(TAG, "AudioTrack write fail: " + ret);
                            state.setState(256);
                            for (ErrorListener listener : errorListeners) {
                                listener.onError(-2000);
                                break;
                            }
                        }

                        trackWriter.onWrite(ret);
                        LogUtil.i(TAG,
                                "run -> write cost:" + toWrite + ", getPlaybackHeadPosition:" + audioTrack.getPlaybackHeadPosition());
                        // On the last calibration write, the measured latency becomes
                        // playDelayThreshold; a non-positive result keeps the previous value.
                        if (playDelay == cycleCount - 1) {
                            int delay = trackWriter.getDelay();
                            if (delay > 0) {

                                // Adjust play delay.
                                playDelayThreshold = delay;
                                // A latency no larger than the track buffer is raised by one
                                // buffer time: with trackBufferTime 46.4, a delay of 40 becomes
                                // 86.
                                if (playDelayThreshold <= trackBufferTime) {
                                    LogUtil.i(TAG, "run -> delay is less than track buffer");
                                    playDelayThreshold += trackBufferTime;
                                }
                                // For buffers of 22576 bytes or more, a latency above 1.75 buffer
                                // times is cut by a whole buffer on Vivo and by half a buffer
                                // elsewhere. Otherwise Xiaomi and Oppo cap it at two buffer times.
                                if (trackBufferSize >= 22576 && (playDelayThreshold > trackBufferTime * 1.75)) {
                                    LogUtil.i(TAG, "run -> delay is much large than track buffer");
                                    if (DeviceBrands.isVivo()) {
                                        playDelayThreshold = (int) (playDelayThreshold - trackBufferTime);
                                    } else {
                                        playDelayThreshold = (int) (playDelayThreshold - trackBufferTime / 2);
                                    }
                                } else if ((DeviceBrands.isXiaomi() || DeviceBrands.isOppo()) && (playDelayThreshold > trackBufferTime * 2)) {
                                    playDelayThreshold = 2 * (int) trackBufferTime;
                                }

                                // Adjust minimum play delay.
                                if (minPlayDelay >= 200) {
                                    // A stored minimum of 200 or more counts as unmeasured, so the
                                    // first measurement becomes the minimum and passes through the
                                    // smoothing branch unchanged.
                                    minPlayDelay = playDelayThreshold;
                                }

                                // Values below 1.5 times the minimum are smoothed as one fifth new
                                // plus four fifths old, after values under 0.8 times the minimum
                                // are raised to it. With minimum 80 and threshold 100, (100 + 320)
                                // / 5 + 0.5 = 84.5, which is stored as 84. A larger value falls
                                // back to the raw delay if the minimum is under one buffer time,
                                // and to the minimum otherwise.
                                if (playDelayThreshold < minPlayDelay * 1.5) {
                                    if (playDelayThreshold < minPlayDelay * 0.8) {
                                        playDelayThreshold = minPlayDelay;
                                    }
                                    minPlayDelay = (int) ((playDelayThreshold + minPlayDelay * 4) / 5.0f + 0.5f);
                                    LogUtil.i(TAG, "run -> average play delay:" + minPlayDelay);
                                    // Save for next time to use.
                                    if (AppContextHolder.getContext() != null) {
                                        // Persisted, so the next instance starts from the smoothed
                                        // minimum.
                                        AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE).edit()
                                                .putInt("min_play_delay", minPlayDelay).apply();
                                    }
                                } else if (minPlayDelay < trackBufferTime) {
                                    playDelayThreshold = delay;
                                } else {
                                    playDelayThreshold = minPlayDelay;
                                }
                            }

                            // Start of the wait that notifyPlayStart later subtracts from the
                            // latency.
                            startTime = SystemClock.elapsedRealtime();
                            LogUtil.i(TAG, "run -> delay:" + delay + ", mStartPlayTime:" + startTime + ", mPlayDelay:" + playDelayThreshold);
                        }
                        playDelay++;
                    }

                    // Seeks queued during the frame are applied before the next one, while holding
                    // the state lock that start, pause and stop also take.
                    synchronized (state) {
                        execSeek();
                    }
                }

                if (state.matches(32)) {
                    // Pausing flushes the track, so queued audio is dropped rather than played
                    // after resume.
                    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        LogUtil.i(TAG, "run -> pause play");
                        audioTrack.pause();
                        audioTrack.flush();
                    }

                    // Seeks queued while paused are applied each time the thread comes back around
                    // this branch.
                    execSeek();
                    // And keep waiting.
                    state.waitIfState(32);
                    // The track resumes only if the wake-up was a start; a stop leaves it paused
                    // for the release step.
                    if (state.matches(16) && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                        LogUtil.i(TAG, "run -> AudioTrack play after pause");
                        audioTrack.play();
                    }
                }

                // Completion is reported on this thread, which then waits until another call
                // changes the state, for example processFrame moving it to 32 or stop moving it to
                // 128.
                if (state.matches(64)) {
                    // Notify callback sync.
                    for (OnProgressListener listener : progressListeners) {
                        listener.onComplete();
                    }
                    for (StreamCallback listener : eventListeners) {
                        listener.onComplete();
                    }
                    // And keep waiting.
                    state.waitWhileState(64);
                }

                // Release order: decoder, shifter and track first, then other consumers through
                // stopAll, then the callback (which frees the native mixer) and the fade-in, and
                // finally every listener list and the seek queue. After that the thread ends.
                if (state.matchesAny(128, 256)) {
                    LogUtil.d(TAG, "run -> release all.");
                    // Release resources.
                    if (null != decoder) {
                        decoder.release();
                    }
                    decoder = null;

                    if (null != pitchShifter) {
                        pitchShifter.release();
                        pitchShifter = null;
                    }


                    // Only an initialized track is stopped and released; an IllegalStateException
                    // is logged and the reference is dropped either way.
                    if (null != audioTrack && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                        try {
                            audioTrack.stop();
                            audioTrack.release();
                        } catch (IllegalStateException e) {
                            LogUtil.w(TAG, "run -> release mTrack failed.");
                        }
                        audioTrack = null;
                    }
                    stopAll();

                    if (null != callback) {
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

                    // Exit.
                    LogUtil.i(TAG, this.getName() + " exit");
                    return;
                }
            }
        }

        /**
         * Applies only the newest queued request and discards older ones. It repositions the
         * decoder and reports the byte offset to consumers through seekAll. It recomputes the
         * record delay, keeps or flushes the track data, and resets pitch and write-delay state.
         * Finally it calls the request's listener on this thread.
         */
        private void execSeek() {
            SeekRequest request = null;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return;
                }

                // Taking the last entry and clearing the queue under its lock means a burst of
                // seeks costs a single decoder seek.
                request = seekQueue.getLast();
                seekQueue.clear();
            }

            if (null == request || request.position < 0) {
                LogUtil.e(TAG, "execSeek, seekPosition < 0");
                return;
            }
            pendingFrame = request;
            LogUtil.i(TAG, "execSeek, " + request);

            // Fade in.
            startFadeIn();

            // seekTo returns a sample position. It is converted with the decoder frame size into
            // the byte offset that listeners such as PcmFileWriter truncate to.
            int samplePosition = decoder.seekTo(request.position);
            playTimeMs = decoder.getCurrentTime();
            if (null != controller) {
                controller.onPlayTime(playTimeMs);
            }
            LogUtil.i(TAG, "execSeek -> current play time:" + playTimeMs);

            // Notify others.
            seekAll(request.position, AudioByteMath.sampleCountToBytes(samplePosition, decoder.getFrameSize()));

            if (request.withRecordDelay) {
                delayActive = true;
                // playDelay is reset only when the player is not playing, so a seek during
                // playback keeps the existing calibration instead of writing silence again.
                if (!state.matchesAny(16)) {
                    playDelay = 0;
                }
                ignorePlayCount = 0;
                int reqRecordDelay = request.recordDelay;
                // 录音延时，跳前奏时，需要判代
                if (request.seekType == 1) {
                    // For seekType 1, the record delay is reduced by the strategy's upfront
                    // duration and set to 0 when it is smaller than that duration.
                    if (reqRecordDelay < RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration()) {
                        LogUtil.e(TAG, "error, requestRecordDelay (" + reqRecordDelay + ") < getSkipPreludeStartRecordUpfrontDuration() = " + RecordingStrategy
                                .getSkipPreludeStartRecordUpfrontDuration());
                        reqRecordDelay = reqRecordDelay - reqRecordDelay;
                    } else {
                        reqRecordDelay = reqRecordDelay - RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration();
                    }
                }

                if (reqRecordDelay > 0) {
                    int bytes = AudioByteMath.millisToBytes(reqRecordDelay);
                    // The divisor is mainBuffer.length rounded down to a multiple of 4096, which
                    // is 8192 here. If millisToBytes returns 20000 bytes, the count is 1 + 20000 /
                    // 8192 = 3 frames.
                    recordDelayCount = 1 + (bytes / ((mainBuffer.length / 4096) * 4096));
                    recordDelayTime = reqRecordDelay;
                } else {
                    recordDelayCount = 0;
                    recordDelayTime = 0;
                }
                LogUtil.i(TAG, "execSeek -> recordDelay:" + request.recordDelay + ",changeToRecordDelay:" + reqRecordDelay + ", recordDelayCount:"
                        + recordDelayCount);
            } else {
                delayActive = false;
                recordDelayCount = 0;
                recordDelayTime = 0;
            }

            // Remove pending buffers.
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                // A playing track keeps its queued audio, and the wait measured by notifyPlayStart
                // restarts from now; a track that is not playing is flushed so stale audio is not
                // played.
                LogUtil.i(TAG, "execSeek -> AudioTrack is playing");
                startTime = SystemClock.elapsedRealtime();
            } else {
                audioTrack.flush();
            }

            if (null != pitchShifter) {
                int ret = pitchShifter.seek();

                LogUtil.i(TAG, "execSeek -> pitch shift seek:" + ret);
                // Leftover shifted bytes from before the seek are discarded.
                pitchBuffer.clear();
            }

            writeDelay = 0;
            if (null != controller) {
                controller.onWriteDelay(writeDelay);
            }

            notifySeek(request.position);

            statistic.flush();

            // Called on the play thread; the request's listener must not be null.
            request.listener.onSeekComplete();
            applyFadeIn(request);
        }

        /**
         * The latency reported to frameSource is playThreshold minus any wait beyond
         * recordDelayTime since startTime. A threshold of 90, a recordDelayTime of 200 and a 250
         * ms wait give 40; a 150 ms wait gives 90. The sing-start listener is called once and then
         * cleared.
         */
        private void notifyPlayStart(int playThreshold) {
            long palyWaitTime = SystemClock.elapsedRealtime() - startTime;
            int requestRecordDelay = (int) (playThreshold - (palyWaitTime < recordDelayTime ? 0 : (palyWaitTime - recordDelayTime)));

            LogUtil.i(TAG, "notifyPlayStart begin. playWaitTime:" + palyWaitTime + ", mIgnorePlayCount:" + ignorePlayCount);
            // Notify callback.
            if (null != frameSource) {
                frameSource.onPlayStart(true, requestRecordDelay);
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnPlayStartListener is null");
            }

            if (null != singStartListener) {
                singStartListener.onSingStart();
                singStartListener = null;
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
            }
        }

        private void stopCurrentTask() {
            if (null != dataSource) {
                dataSource.onReady();
                dataSource = null;
            }
        }
    }

    /**
     * Saves decoded PCM to a file on its own looper thread. onDecode copies each frame into a
     * pooled direct ByteBuffer on the play thread and posts the write. onSeek truncates the file
     * to the seek offset, and onStop closes it after the writes posted before it. A path ending in
     * ".ecm" turns on encryption at each file offset.
     */
    private class PcmFileWriter extends HandlerThread implements DecodeListener {

        /**
         * When workable is false, saving stops until a later seek re-enables it. closed is set by
         * a seek past the end of the file and cleared by a seek inside it.
         */
        private boolean workable = true;
        private boolean closed = false;
        private Handler handler = null;
        private RandomAccessFile file = null;
        private int bufferSize;
        /**
         * The play thread and the file thread share this pool, so every access locks the list.
         */
        private LinkedList<ByteBuffer> freeBuffers = new LinkedList<>();
        private KaraMediaCrypto encryptor = null;
        /**
         * decodedCount grows on the play thread and writtenCount on the file thread; their
         * difference is the write backlog.
         */
        private int writtenCount = 0;
        private int decodedCount = 0;

        PcmFileWriter(String path, int bufLen) throws FileNotFoundException {
            super("KaraM4aPlayer-FileThread-" + System.currentTimeMillis());

            file = new RandomAccessFile(path, "rw");
            bufferSize = bufLen;

            // The thread must be started before getLooper can return its looper.
            start();
            handler = new Handler(getLooper());

            // 初始化空闲缓存
            final int freeBufCount = 4;
            // Four buffers of bufLen bytes are preallocated; the pool can grow to eight as buffers
            // come back.
            for (int i = 0; i < freeBufCount; ++i) {
                ByteBuffer buf = ByteBuffer.allocateDirect(bufferSize);
                freeBuffers.add(buf);
            }

            // 判断输出文件是否加密
            if (path.endsWith(".ecm")) {
                LogUtil.i(TAG, "encrypted pcm detected");
                encryptor = new KaraMediaCrypto();
                // A negative init result releases the encryptor and leaves it null, so later
                // writes are not encrypted.
                int ret = encryptor.java_init();
                if (ret < 0) {
                    encryptor.java_release();
                    encryptor = null;
                }
            }
        }

        /**
         * Runs on the play thread and only copies. The caller refills the same buffer for the next
         * frame, so the bytes are copied before this returns.
         */
        @Override
        public void onDecode(final byte[] buffer, final int length) {
            if (!workable || closed) {
                return;
            }

            ByteBuffer buf = null;
            // More than 500 posted but unwritten frames disables saving for good, since onSeek
            // ignores an unworkable writer. For example, 601 decoded frames with 100 written gives
            // 501.
            if (++decodedCount - writtenCount > 500) {
                LogUtil.w(
                        TAG, String.format("Maybe OOM will happen! Decode:%d, Write:%d", decodedCount, writtenCount));
                workable = false;
                synchronized (freeBuffers) {
                    freeBuffers.clear();
                }
                return;
            }

            synchronized (freeBuffers) {
                if (freeBuffers.size() > 0) {
                    buf = freeBuffers.removeFirst();
                }
            }

            // An empty pool, or a buffer that is too small, leads to a fresh direct buffer sized
            // to this frame.
            if (null == buf || buf.capacity() < length) {
                LogUtil.i(TAG, "ByteBuffer.allocateDirect: " + length);
                buf = ByteBuffer.allocateDirect(length);
            }
            buf.put(buffer, 0, length);
            final ByteBuffer copy = buf;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the file thread because a seek or a failure may have
                    // disabled saving after the post.
                    if (workable && !closed) {
                        try {
                            copy.flip();
                            FileChannel channel = file.getChannel();

                            // 加密处理
                            if (null != encryptor && length > 0) {
                                // The encryptor is given the channel position where these bytes
                                // will be written.
                                encryptor.encryptByteBuffer((int) channel.position(), copy, length);
                            }

                            int count = channel.write(copy);
                            // A zero-byte write closes the file and stops saving.
                            if (count == 0) {
                                LogUtil.i(TAG, "onDecode -> write data to file failed");
                                workable = false;
                                try {
                                    file.close();
                                } catch (IOException e) {
                                    LogUtil.w(TAG, e);
                                }
                                file = null;
                            }
                            // Counted even when the write returns 0, so the backlog check still
                            // shrinks.
                            writtenCount++;
                            copy.clear();

                            synchronized (freeBuffers) {
                                // Buffers beyond eight are not kept and are left for the garbage
                                // collector.
                                if (freeBuffers.size() < 8) {
                                    freeBuffers.add(copy);
                                }
                            }
                        } catch (IOException e) {
                            LogUtil.w(TAG, e);
                            workable = false;
                            try {
                                file.close();
                            } catch (IOException e1) {
                                LogUtil.w(TAG, e1);
                            }
                            file = null;
                        }
                    }
                }
            });
        }

        /**
         * Marks the writer unworkable and empties the pool at once, so new frames and writes
         * already posted are dropped until the file thread reaches the seek task. That task
         * re-enables saving and compares the byte offset with the file length. An offset past the
         * end sets closed, an offset inside the file truncates it there and resumes, and an equal
         * offset simply resumes.
         */
        @Override
        public void onSeek(int positionTime, final int seekPosition) {
            if (!workable) {
                LogUtil.i(TAG, "onSeek -> thread is not workable, so ignore");
                return;
            }

            // Lazy seek.
            workable = false;
            synchronized (freeBuffers) {
                freeBuffers.clear();
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != file) {
                        workable = true;
                        long fileLength = 0;
                        try {
                            fileLength = file.length();
                        } catch (IOException e) {
                            try {
                                file.close();
                            } catch (IOException e1) {
                                LogUtil.w(TAG, e1);
                            }

                            workable = false;
                            file = null;
                            return;
                        }
                        LogUtil.i(TAG, "onSeek -> seek position:" + seekPosition + ", file length:" + fileLength);
                        // An offset past the saved data would leave a gap, so saving is paused
                        // until a later seek lands inside the file.
                        if (seekPosition > fileLength) {
                            LogUtil.w(TAG, "seek exceed the file size, pause saving obbligato");
                            closed = true;
                            return;
                        } else if (seekPosition < fileLength) {
                            LogUtil.i(TAG, "seek, continue saving obbligato");
                            closed = false;
                            try {
                                // seek moves the file pointer, which the channel shares, and
                                // setLength removes everything after it.
                                file.seek(seekPosition);
                                file.setLength(seekPosition);
                                LogUtil.i(TAG, "yes, file seek finish：" + seekPosition);
                                return;
                            } catch (IOException e) {
                                LogUtil.w(TAG, e);
                                try {
                                    file.close();
                                } catch (IOException e1) {
                                    LogUtil.w(TAG, e1);
                                }

                                workable = false;
                            }
                        } else {
                            return;
                        }
                    } else {
                        LogUtil.i(TAG, "onSeek -> ignore seek request");
                        if (null == file) {
                            return;
                        } else {
                            try {
                                file.close();
                            } catch (IOException e) {
                                LogUtil.w(TAG, e);
                            }
                        }
                    }
                    file = null;
                }
            });
        }

        /**
         * Posted after the earlier writes, so they run before the file closes; quit then ends the
         * looper thread.
         */
        @Override
        public void onStop() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            LogUtil.w(TAG, e);
                        }
                    }

                    if (encryptor != null) {
                        encryptor.java_release();
                    }

                    quit();
                    LogUtil.i(TAG, "onStop -> file thread quit");
                }
            });
        }
    }

    /**
     * An empty or null accompaniment path is stored as null. That selects single-track decoding,
     * no recordBuffer and only mode 0 in handleCommand.
     */
    public M4aPlayer(String m4a, String acc, String pcm, boolean save) {

        this(m4a, pcm, save);
        if (!TextUtils.isEmpty(acc)) {
            accompanimentPath = acc;
        } else {
            accompanimentPath = null;
        }
    }

    /**
     * encryptedInput is passed to the decoder in init, so it must be set before init.
     */
    public M4aPlayer(String m4a, String acc, String pcm, boolean save, boolean encryptedInput) {
        this(m4a, acc, pcm, save);
        this.encryptedInput = encryptedInput;
    }

    /**
     * The PCM output path is stored in the inherited sourcePath; saving happens only if save is
     * true and the path is not empty.
     */
    public M4aPlayer(String m4a, String pcm, boolean save) {
        m4aPath = m4a;
        sourcePath = pcm;
        saveEnabled = save;
        state = new PlayerState();
        LogUtil.i(TAG, "obbM4a: " + m4aPath + ", obbPcm: " + sourcePath + ", isSave: " + save);
    }

    /**
     * The player ignores these consumer-side stop and seek notifications.
     */
    @Override
    public void onStop(int type) {

    }

    @Override
    public void onSeek(int trackTime, int seekPosition, int type) {

    }

    /**
     * Keeps a sliding window of the newest recording in recordBuffer for mode 2 mixing, and only
     * when an accompaniment exists.
     */
    @Override
    public void onRecord(byte[] record, int length, int offset) {
        if (null != accompanimentPath && null != recordBuffer) {
            // Keep the newest bytes of the recording at the end of recordBuffer.
            byte[] buf = recordBuffer;
            int srcPos = 0;
            int bufPos;

            // With an 8192-byte buffer and 3000 new bytes, the last 5192 old bytes move to the
            // front and the new bytes fill from index 5192. With 10000 new bytes, only their last
            // 8192 bytes, from index 1808, are kept.
            if (length < buf.length) {
                bufPos = buf.length - length;
                System.arraycopy(buf, length, buf, 0, bufPos);
            } else {
                srcPos = length - buf.length;
                length = buf.length;
                bufPos = 0;
            }
            System.arraycopy(record, srcPos, recordBuffer, bufPos, length);
        }
    }

    /**
     * Setup runs in this order: the decoder and its info, the track and the latency helper, the
     * buffers, state 2, the optional file writer, the stored minimum latency, the mixer callback
     * and statistics, and only then the play thread. The thread comes last because its constructor
     * wraps the buffers and its loop uses the decoder and track. Any failure sets 256 and reports
     * a negative code through notifyError. listener.onPrepared runs on the caller thread, and only
     * on success.
     */
    @Override
    public void init(PreparedListener listener) {
        LogUtil.i(TAG, "init begin.");
        int ret = -1;
        decoder = new M4aDecoder();
        if (accompanimentPath != null) {
            ret = decoder.init(m4aPath, accompanimentPath, encryptedInput);
        } else {
            ret = decoder.init(m4aPath, encryptedInput);
        }
        if (ret != 0) {
            LogUtil.w(TAG, "init -> M4aDecoder init: " + ret);
            state.setState(256);
            notifyError(-2006);
            return;
        }

        M4AInformation info = decoder.getAudioInformation();
        if (null == info) {
            decoder.release();
            state.setState(256);
            notifyError(-2007);
            return;
        }

        ret = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        LogUtil.i(TAG, "init -> AudioTrack.getMinBufferSize = " + ret);
        if (ret != AudioTrack.ERROR && ret != AudioTrack.ERROR_BAD_VALUE) {
            // A smaller minimum is raised to 8192: 3528 becomes 8192, while 15052 stays.
            int bufSize = ret >= 8192 ? ret : 8192;
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                    bufSize, AudioTrack.MODE_STREAM);
            trackBufferSize = bufSize;
            trackBufferTime = AudioByteMath.bytesToMillis(bufSize);
            LogUtil.i(TAG, "init -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);
            trackWriter = new PlayDelayCalculator();
            trackWriter.init(audioTrack, 4, trackBufferSize);
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                long startTime = SystemClock.elapsedRealtime();

                trackWriter.markStart();
                audioTrack.play();
                long cost = SystemClock.elapsedRealtime() - startTime;
                LogUtil.i(TAG, "init -> start play cost:" + cost);

                // Starting volume; setTempo can later change it within 0 to 1.
                audioTrack.setStereoVolume(0.7f, 0.7f);

                // Initial latency estimate, used until calibration replaces it.
                playDelayThreshold = (int) (trackBufferTime * 1.5);

                // All frame buffers share one 8192-byte size, and the file writer is built with
                // the same size.
                decodeBuffer = new byte[8192];
                mainBuffer = new byte[8192];
                secondaryBuffer = new byte[8192];
                if (null != accompanimentPath) {
                    recordBuffer = new byte[8192];
                }
                mixBuffer = new byte[8192];

                // Set before the thread starts, so its first pass waits in state 2 for start or a
                // seek.
                state.setState(2);

                // 是否保存pcm
                if (saveEnabled && !TextUtils.isEmpty(sourcePath)) {
                    LogUtil.i(TAG, "init: save pcm");
                    PcmFileWriter fileWriter;
                    try {
                        // If the file cannot be opened, everything built so far is released and
                        // -2001 is reported.
                        fileWriter = new PcmFileWriter(sourcePath, 8192);
                    } catch (FileNotFoundException e) {
                        LogUtil.w(TAG, e);
                        state.setState(256);
                        audioTrack.stop();
                        audioTrack.release();
                        audioTrack = null;
                        decoder.release();
                        notifyError(-2001);
                        return;
                    }
                    // Registered on channel 1, so the file receives the decoded main track.
                    addDecodeListener(fileWriter, (short) 1);
                }

                if (AppContextHolder.getContext() != null) {
                    SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE);
                    // The default of 200 marks the minimum as unmeasured.
                    minPlayDelay = sp.getInt("min_play_delay", 200);
                }

                // The play loop writes mixBuffer whenever a callback exists, so this choice routes
                // every frame through MixerStage.
                callback = new MixerStage();

                statistic = new PlayStatistic();
                playThread = new PlayThread("M4aPlayer-Play");
                playThread.start();

                // A separate looper thread that stop and onReset quit.
                scheduleThread = new HandlerThread("M4aPlayer-Schedule");
                scheduleThread.start();
                scheduleHandler = new Handler(scheduleThread.getLooper());

                listener.onPrepared(info);
                LogUtil.i(TAG, "init end.");
            } else {
                LogUtil.w(TAG, "init -> AudioTrack isn't STATE_INITIALIZED");
                decoder.release();
                state.setState(256);
                audioTrack.release();
                audioTrack = null;
                notifyError(-2004);
            }
        } else {
            LogUtil.w(TAG, "init -> AudioTrack.getMinBufferSize failed: " + ret);
            decoder.release();
            state.setState(256);
            notifyError(-2004);
        }

    }

    /**
     * realtimeMode must be set before init starts the play thread that reads it.
     */
    public void initRealtime(boolean realtimeMode, PreparedListener listener) {
        this.realtimeMode = realtimeMode;
        init(listener);
    }

    /**
     * Same as decodeFrame.
     */
    @Override
    public void dispatchDecodedFrame(ReadyListener sink, SingStartListener listener, int recordDelay) {
        LogUtil.i(TAG, "resume, delegate to start");
        decodeFrame(sink, listener, recordDelay);

    }

    /**
     * Unless setGuideRatio consumes the value, it becomes the stereo volume of the track, clamped
     * to 0..1, so -0.5 gives 0 and 1.3 gives 1.
     */
    @Override
    public void setTempo(float volume) {
        if (setGuideRatio(volume)) {
            return;
        }

        LogUtil.i(TAG, "setVolume=" + volume);
        if (null != audioTrack && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            if (volume < 0) {
                volume = 0f;
            } else if (volume > 1) {
                volume = 1f;
            }

            try {
                audioTrack.setStereoVolume(volume, volume);
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "setVolume,but occur error");
                e.printStackTrace();
            }
        }
    }


    /**
     * Plain seek with whence 0 and no buffer info.
     */
    @Override
    public void seekTo(int msec, SeekCompleteListener listener) {
        seekToWithWhence(msec, 0, listener, null);
    }

    @Override
    public void seekToWithWhence(int msec, int type, SeekCompleteListener listener, AudioBufferInfo info) {

        super.seekToWithWhence(msec, type, listener, info);

        // A paused or prepared thread is blocked on state, so it is woken to apply the seek. After
        // stop, the listener completes at once because the play thread no longer applies seeks.
        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume, delegate to start");
        start();
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        // Plain start without record sync: setting ready to true and delayActive to false skips
        // both the calibration and the delayed announcement.
        ready = true;
        lastWriteTime = 0;
        delayActive = false;
        // frameSource is told at once that play started with no delay.
        if (null != frameSource) {
            frameSource.onPlayStart(false, 0);
        }

        synchronized (state) {
            if (state.matches(16)) {
                return;
            }

            // Only a prepared or paused player moves to 16; any other state is reported through
            // checkStateAndReport.
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else {
                checkStateAndReport();
            }
        }
    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        synchronized (state) {
            // Only a playing player pauses; a completed one keeps 64, and any other state is
            // reported.
            if (state.matches(32)) {
                return;
            }

            if (state.matchesAny(16)) {
                state.setState(32);
            } else if (state.matches(64)) {
                LogUtil.i(TAG, "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        // super.stop runs first and the schedule thread quits. Then any listed state moves to 128
        // and the play thread is woken to release resources, so stop returns before that cleanup
        // finishes.
        super.stop();

        if (null != scheduleThread) {
            scheduleThread.quit();
        }

        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }

            if (state.matchesAny(16, 32, 64, 256, 2)) {
                state.setState(128);
                // 唤醒 播放线程
                state.notifyAll();
            } else {
                LogUtil.w(TAG, "stop on unexpected mCurrentState = " + state);
            }
        }

        playThread = null;
    }

    @Override
    public void onReset() {
        if (null != scheduleThread) {
            scheduleThread.quit();
        }
        // Removes any pending schedule work; scheduleHandler is set only by a successful init.
        scheduleHandler.removeCallbacksAndMessages(null);
        playThread = null;
    }

    /**
     * Record-synchronized start. It resets the counters so the play thread writes cycleCount
     * silent buffers to measure latency, then plays recordDelayCount frames before calling
     * notifyPlayStart. sink is kept as dataSource and is signalled on the first real frame.
     */
    @Override
    public void decodeFrame(ReadyListener sink, SingStartListener listener, int recordDelay) {
        LogUtil.i(TAG, "start begin. recordDelay " + ": " + recordDelay);
        ready = false;
        lastWriteTime = 0;
        delayActive = true;
        playDelay = 0;
        ignorePlayCount = 0;
        singStartListener = listener;

        dataSource = sink;
        if (recordDelay > 0) {
            // Same frame count as in execSeek: a delay that millisToBytes turns into 20000 bytes
            // gives 1 + 20000 / 8192 = 3.
            recordDelayCount = 1 + AudioByteMath.millisToBytes(recordDelay) / ((mainBuffer.length / 4096) * 4096);
            recordDelayTime = recordDelay;
        } else {
            recordDelayCount = 0;
            recordDelayTime = 0;
        }
        LogUtil.i(TAG, "start -> record delay time:" + recordDelay + ", record delay count:" + recordDelayCount);
        synchronized (state) {
            if (state.matches(16)) {
                return;
            }

            // A prepared or paused player moves to 16; a completed one is left as it is.
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                // 唤醒播放线程
                state.notifyAll();
            } else if (state.matches(64)) {
                LogUtil.i(TAG, "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * Queues a seek that also resets the record delay, then wakes the play thread. From complete
     * (64) it moves to paused, so the thread leaves its completion wait and applies the seek in
     * the pause branch. After stop, the listener completes at once.
     */
    @Override
    public void processFrame(int position, int requestRecordDelay, int skipType, SeekCompleteListener listener, AudioBufferInfo info) {
        SeekRequest request = new SeekRequest(position, true, requestRecordDelay, skipType, listener);
        synchronized (seekQueue) {
            seekQueue.add(request);
        }
        LogUtil.i(TAG, "seekTo: " + request);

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

    /**
     * Includes whole loop passes when looping is on.
     */
    @Override
    public int getPosition() {
        return (playTimeMs);
    }

    /**
     * Without an accompaniment, only mode 0 is accepted, and an unchanged mode returns true
     * without notifying anyone. The new mode takes effect on the next decoded frame. Switch
     * listeners get true for modes 0 and 10, the modes in which MixerStage copies the main track.
     */
    @Override
    public boolean handleCommand(byte mode) {
        LogUtil.i(TAG, "switchVocal: " + mode + ", mModeVocal: " + channelFlag);
        if (null == accompanimentPath && mode != 0) {
            return false;
        }

        if (channelFlag == mode) {
            return true;
        }

        channelFlag = mode;
        if (null != controller) {
            controller.onVocalSwitch(mode);
        }

        synchronized (completeListeners) {
            for (ChannelSwitchListener listener : completeListeners) {
                listener.onChannelSwitch(channelFlag == 0 || channelFlag == 10);
            }
        }

        return true;
    }

    /**
     * Returns null until init has created statistic.
     */
    @Override
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue() {
        if (null != statistic) {
            return statistic.getInfos();
        }

        return null;
    }
}
