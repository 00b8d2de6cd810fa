/*
 * Plays a main M4A track and, when a second path is given, a second M4A track through one
 * streaming AudioTrack, choosing, copying or mixing them according to channelFlag. init5 opens and
 * cross-checks the decoders, creates and starts the track, allocates the shared 8 KB buffers and
 * starts PlayThread, which from then on owns decoding, seeking, writing and teardown. Control
 * calls such as decodeFrame, start4, pause2, stop and processFrame set fields, queue seek requests
 * and change the shared state object, notifying it so the thread leaves its waits. When playback
 * is started with a record delay, the thread first writes silence to measure output latency, keeps
 * a smoothed minimum in SharedPreferences, and uses it to time the play-start callback.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;
import com.tencent.karaoke.recordsdk.strategy.RecordingStrategy;

import java.nio.Buffer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import context.AppContextHolder;
import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.ErrorListener;
import io.callback.PositionListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;
import io.callback.StreamCallback;
import decoder.AudioDecoder;
import device.DeviceBrands;

public class M4aPlayerV2 extends AbstractKaraPlayer2 {

    // 上次写入AudioTrack的时间
    private long mLastWriteTime;
    // 播放线程
    private PlayThread mThread;

    /**
     * Static, so every player instance shares it; init5 reloads it from the "karaoke_play_delay"
     * preferences (default 200), and the first silence-phase measurement replaces it whenever it
     * is still 200 or more.
     */
    private static int minPlayDelay = 200;
    private String m4a;
    private int mInitPosition = 0;
    // 当前播放位置
    private int mCurrentTime = 0;
    @Deprecated
    protected boolean mIsKeepAlive = true;
    /**
     * Passed to both decoders' init in openDecoders, so it must be set before init5.
     */
    private boolean mIsLoop;
    /**
     * Multiplies AudioTrack's minimum buffer size in initAudioTrack before the result is clamped
     * to at least MAX_PACKET_SIZE.
     */
    private float mBufferSizeScale = 1.0f;
    /**
     * Output delay derived from AudioTrack.write cost (cost minus 20 ms) after start; reset to 0
     * on every executed seek and pushed to controller.setSegmentEnd and playSink.
     */
    private int mDelay = 0;

    /**
     * While true, the run loop skips the write-interval block detection and leaves mLastWriteTime
     * unchanged.
     */
    private boolean mCompensating = false;
    @Deprecated
    private int mStartLatency = 0;

    // 伴唱解码器位置
    private int mSeekPos = 0;
    // 主音轨解码器位置
    private int mDecodeSeekPos = 0;
    // 当前播放位置，两路解码器以它为准
    private int mPlayPos = 0;

    /**
     * Counts decode-phase loop passes since the record delay began; play start is announced once
     * it reaches mRecordDelayCount.
     */
    private int mIgnorePlayCount = 0;
    /**
     * Size of every PCM buffer here and the lower bound of the AudioTrack buffer; each decode call
     * asks for at most this many bytes.
     */
    private static final int MAX_PACKET_SIZE = 8 * 1024;

    private static final String TAG = "KaraM4aPlayerV2";

    // 等待录音开始数量
    private int mRecordDelayCount;
    // 录音延时时长
    private long mRecordDelayTime;
    private SingStartListener mSingStartListener;

    /**
     * True while a record-delayed start is pending: the run loop writes silence until WRITE_COUNT
     * writes are done, then announces play start and clears it.
     */
    private volatile boolean mHasStartRef;
    // start4 后需要重新测算写入延时
    private volatile boolean mRemeasureDelay;
    /**
     * Milliseconds reported to frameSource.onPlayStart; starts at 1.5 times the track buffer time
     * and is replaced by the silence-phase measurement when that is positive.
     */
    private int mWriteThreshold;
    // 启动前写入静音数据的次数
    private int mPlayDelay;
    /**
     * Number of silent 8 KB writes before decoded audio; the latency is read on the last one, when
     * mPlayDelay equals WRITE_COUNT - 1.
     */
    private static final int WRITE_COUNT = 11;
    /**
     * Always created in openDecoders; it reads the m4a path and supplies the duration used for
     * progress and looped time.
     */
    private AudioDecoder mAacDecoder;
    /**
     * Created only when a second path exists and its sample rate and channel count match the main
     * decoder's.
     */
    @Nullable
    private AudioDecoder mOriAacDecoder;
    // 主音轨buffer
    private byte[] mData = null;
    // 伴唱buffer
    private byte[] mOri = null;
    // 混音输出buffer
    private byte[] mRef = null;
    // 录音buffer
    private byte[] mRecord = null;
    /**
     * Streaming output track; the play thread writes to it and releases it on exit.
     */
    private AudioTrack mTrack;
    // 静音buffer
    private byte[] mSilentData;
    // obb文件路径
    private String mObbPath;

    /**
     * Byte size of the AudioTrack buffer, at least MAX_PACKET_SIZE; compared against 22576 when
     * the measured delay is adjusted.
     */
    private int mTrackBufferSize;
    // 播放缓存对应的时长，单位毫秒
    private double mTrackBufferTime;
    /**
     * Tracks silent writes against the track's playback progress to estimate the first-play delay
     * read at the end of the silence phase.
     */
    private PlayDelayCalculator mTrackWriter;

    /**
     * An empty or null second path is stored as null, and every later branch treats null mObbPath
     * as single-track: no second decoder, no record buffer, and handleCommand refuses nonzero
     * modes. Nothing is opened until init5.
     */
    public M4aPlayerV2(String m4aPath, String obbPath) {
        m4a = m4aPath;
        if (!TextUtils.isEmpty(obbPath)) {
            mObbPath = obbPath;
        } else {
            mObbPath = null;
        }
        state = new PlayerState();
    }

    /**
     * Sets up everything the play thread needs and then starts it; each failure path sets state
     * 256, reports an error code, frees what was opened and returns without calling l.onPrepared.
     */
    @Override
    public void init5(PreparedListener l) {
        LogUtil.i(TAG, "init begin.");

        M4AInformation info = openDecoders();
        if (info == null) {
            return;
        }
        // initAudioTrack returns -1 after it has already reported -2004, so only the decoders
        // still need releasing here.
        int trackBufferSize = initAudioTrack();
        if (trackBufferSize < 0) {
            releaseOpenedDecoders();
            return;
        }

        // All three decoder positions start equal, so the first decode pass does not trigger a
        // resync seek.
        mSeekPos = 0;
        mDecodeSeekPos = 0;
        mPlayPos = 0;

        mTrackBufferSize = trackBufferSize;
        // Buffer duration in milliseconds; the block-detection limit, the threshold defaults and
        // the delay adjustments in the silence phase are all derived from it.
        mTrackBufferTime = AudioByteMath.bytesToMillis(trackBufferSize);
        LogUtil.i(TAG, "init -> mTrackBufferSize:" + mTrackBufferSize + ", mTrackBufferTime:" + mTrackBufferTime);
        mTrackWriter = new PlayDelayCalculator();
        mTrackWriter.init(mTrack, 4, mTrackBufferSize);

        // The AudioTrack constructor can leave the object uninitialised instead of throwing, so
        // its state is checked before play().
        if (mTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            LogUtil.w(TAG, "init -> AudioTrack isn't STATE_INITIALIZED");
            state.setState(256);
            mTrack.release();
            mTrack = null;
            releaseOpenedDecoders();

            notifyError(-2004);
            return;
        }

        long currentTime = SystemClock.elapsedRealtime();
        // markStart is called right before play() so the delay later read from mTrackWriter is
        // measured from the moment playback began.
        mTrackWriter.markStart();
        mTrack.play();
        LogUtil.i(TAG, "init -> start play cost:" + (SystemClock.elapsedRealtime() - currentTime));

        mTrack.setStereoVolume(0.7F, 0.7F);
        // Default play-start threshold, e.g. a 50 ms buffer gives 75 ms; it stays in use if the
        // silence phase measures no positive delay.
        mWriteThreshold = (int) (mTrackBufferTime * 1.5d);
        // Allocated as zeros and never written, so every silence-phase write sends a full packet
        // of silence.
        mSilentData = new byte[MAX_PACKET_SIZE];
        mData = new byte[MAX_PACKET_SIZE];
        mOri = new byte[MAX_PACKET_SIZE];
        // The record buffer exists only with a second track; onRecord returns early without one,
        // and PlayThread leaves recordPacket null.
        if (mObbPath != null) {
            mRecord = new byte[MAX_PACKET_SIZE];
        }
        mRef = new byte[MAX_PACKET_SIZE];

        state.setState(2);

        // The stored minimum is loaded before the thread starts so the first measurement can be
        // averaged against the previous session's value.
        if (AppContextHolder.getContext() != null) {
            SharedPreferences sharedPreference = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", 0);
            minPlayDelay = sharedPreference.getInt("min_play_delay", 200);
        }

        // With the callback set here, the run loop always takes refPacket as its output buffer
        // instead of the fallback selection.
        callback = new MixHandler();
        statistic = new PlayStatistic();

        // The thread's constructor wraps the buffers allocated above, so it must be created after
        // them.
        mThread = new PlayThread("M4aPlayerV2-Play");
        mThread.start();
        l.onPrepared(info);

        LogUtil.i(TAG, "init end.");
    }

    /**
     * 创建AudioTrack，返回缓存大小，失败时返回-1
     */
    private int initAudioTrack() {
        // 44100 Hz with channel mask 12 and encoding 2 are AudioTrack's stereo and 16-bit PCM
        // constants; the same format is used for the track itself below.
        int minBufferSize = (int) (AudioTrack.getMinBufferSize(44100, 12, 2) * mBufferSizeScale);

        LogUtil.i(TAG, "init -> AudioTrack.getMinBufferSize = " + minBufferSize);
        if ((minBufferSize == -2) || (minBufferSize == -1)) {
            LogUtil.w(TAG, "init -> AudioTrack.getMinBufferSize failed: " + minBufferSize);
            abortWithError(-2004);
            return -1;
        }
        // Raised to MAX_PACKET_SIZE so one full 8 KB packet always fits in the track buffer.
        if (minBufferSize < MAX_PACKET_SIZE) {
            minBufferSize = MAX_PACKET_SIZE;
        }

        // Stream type 3 and mode 1 are AudioTrack's music stream and streaming mode; the
        // constructor's success is checked afterwards by init5.
        mTrack = new AudioTrack(3, 44100, 12, 2, minBufferSize, 1);
        return minBufferSize;
    }

    /**
     * 打开解码器，两路音频的采样率和声道数必须一致
     */
    @Nullable
    private M4AInformation openDecoders() {
        // Both decoders are stored in fields before they are initialised, so releaseOpenedDecoders
        // can reach them if a later init step fails.
        mAacDecoder = new M4aDecoder();
        if (mObbPath != null) {
            mOriAacDecoder = new M4aDecoder();
        } else {
            mOriAacDecoder = null;
        }

        M4AInformation oriInfo = getM4AInformation(mAacDecoder, m4a, mIsLoop);
        if (oriInfo == null) {
            abortWithError(-2006);
            return null;
        } else {
            if (mOriAacDecoder != null) {
                M4AInformation obbInfo = getM4AInformation(mOriAacDecoder, mObbPath, mIsLoop);
                // The two tracks are mixed and switched sample for sample, so a missing second
                // info or any mismatch in sample rate or channel count fails the whole open with
                // -2006.
                if (obbInfo == null || !(oriInfo.getSampleRate() == obbInfo.getSampleRate()
                        && oriInfo.getChannels() == obbInfo.getChannels())) {
                    LogUtil.i(TAG, "getM4AInformation: obbInfo = " + oriInfo.toString());
                    if (obbInfo != null) {
                        LogUtil.i(TAG, "getM4AInformation: oriInfo = " + obbInfo.toString());
                        mOriAacDecoder.release();
                    }
                    mAacDecoder.release();
                    abortWithError(-2006);
                    return null;
                }
            }
        }
        return oriInfo;
    }

    private M4AInformation getM4AInformation(
            @NonNull AudioDecoder decoder, @NonNull String path, boolean isLoop) {
        // A nonzero init result means failure; only a successful init with null information
        // releases the decoder here.
        if (decoder.init(path, isLoop) != 0) {
            return null;
        }

        M4AInformation info = decoder.getAudioInformation();
        if (info == null) {
            decoder.release();
            return null;
        }

        return info;
    }

    /**
     * channelFlag 0 plays only the main track; 1 selects the second track; other values lead the
     * run loop to decode both.
     */
    private boolean isAccompanyMode() {
        return channelFlag == 0;
    }

    private boolean isOriginalMode() {
        return channelFlag == 1;
    }

    /**
     * Sets state 256, which the run loop treats like a stop, so the thread releases everything on
     * its next pass.
     */
    private void abortWithError(int errorCode) {
        state.setState(256);
        notifyError(errorCode);
    }

    private void releaseOpenedDecoders() {
        if (mAacDecoder != null) {
            mAacDecoder.release();
            mAacDecoder = null;
        }
        if (mOriAacDecoder != null) {
            mOriAacDecoder.release();
            mOriAacDecoder = null;
        }
    }

    /**
     * Runs the whole playback loop on one thread, polling the shared state value each pass and
     * waiting on it while the state is 2, 32 or 64.
     */
    private class PlayThread extends Thread {
        /**
         * These wrappers hold the same arrays as the outer fields, so decoding into mData or mOri
         * fills them directly; length is always the full array length.
         */
        private PcmBuffer mainPacket;
        private PcmBuffer oriPacket;
        private PcmBuffer recordPacket;
        private PcmBuffer refPacket;

        // 上一次处理时的声道模式
        private int mLoopCount;
        /**
         * Last AudioTrack underrun count logged, so only increases are reported.
         */
        private int mPreErro = 0;
        /**
         * Base time for notifyPlayStart's wait measurement; set at the end of the silence phase
         * and on any seek made while the track is playing.
         */
        private long mStartPlayTime;

        PlayThread(String name) {
            super(name);
            mainPacket = new PcmBuffer();
            mainPacket.data = mData;
            mainPacket.length = mData.length;

            oriPacket = new PcmBuffer();
            oriPacket.data = mOri;
            oriPacket.length = mOri.length;

            if (mRecord != null) {
                recordPacket = new PcmBuffer();
                recordPacket.data = mRecord;
                recordPacket.length = mRecord.length;
            }

            refPacket = new PcmBuffer();
            refPacket.data = mRef;
            refPacket.length = mRef.length;
        }

        /**
         * Each pass handles the current state in order: 2 waits for start after fade-in setup and
         * seeks, 16 writes silence or decoded audio, 32 pauses the track, 64 reports completion,
         * and 128 or 256 releases everything and ends the thread.
         */
        @Override
        public void run() {
            LogUtil.i(TAG, getName() + " begin");

            long timeStamp = System.currentTimeMillis();
            int decodeSize = 0;
            // Fixed offset subtracted from a write cost to get mDelay; a 35 ms write yields 15 ms.
            int delayDelta = 20;
            int maxWriteCost = 0;
            int countCost = 0;
            boolean writeAvg = false;
            boolean hasCheck = false;

            // -16 is Android's audio thread priority, so decoding and writing are less likely to
            // be starved.
            Process.setThreadPriority(-16);
            // Read once; looped time and progress callbacks use this value for the rest of the
            // thread's life.
            int duration = mAacDecoder.getDuration();

            while (true) {
                timeStamp = System.currentTimeMillis();

                // A seek queued before start is applied here, then the thread sleeps until start4,
                // decodeFrame or a seek notification changes or wakes the state.
                if (state.matches(2)) {
                    startFadeIn();
                    executeSeek();
                    state.waitIfState(2);
                }

                if (state.matches(16)) {
                    // Decoded audio is written either when no record-delayed start is pending or
                    // once all WRITE_COUNT silent writes are done; otherwise the else branch
                    // writes silence.
                    if (!mHasStartRef || mPlayDelay >= WRITE_COUNT) {
                        // ready is false only for decodeFrame starts, so this block runs the
                        // data-source and play-start notices just for record-delayed starts.
                        if (!ready && mHasStartRef) {
                            notifyDataSourceReady();
                            // With mRecordDelayCount 3, passes 0, 1 and 2 only count up, and play
                            // start is announced on the fourth pass, which also clears
                            // mHasStartRef.
                            if (mIgnorePlayCount >= mRecordDelayCount) {
                                LogUtil.i(TAG, "run -> before notify play start: getPlaybackHeadPosition:" + mTrack.getPlaybackHeadPosition());
                                mHasStartRef = false;
                                notifyPlayStart(mWriteThreshold);
                            }
                            mIgnorePlayCount++;
                        }

                        // mLoopCount still holds the mode used on the previous pass, so any change
                        // made by handleCommand is reported once here with the current play
                        // position.
                        byte modeVocal = channelFlag;
                        if (modeVocal != mLoopCount) {
                            enabledFlag = true;
                            notifyRefStageChange(modeVocal, mPlayPos);
                        }

                        // Decoding picks one or both decoders by mode; a result of 0 or less means
                        // completion or an error already recorded in state, and continue lets the
                        // next pass act on it.
                        if (isOriginalMode() && hasObbFile()) {
                            // 原唱模式，只解码第二路
                            decodeSize = decodeSecondary(duration);
                            if (decodeSize <= 0) {
                                continue;
                            }
                        } else {
                            if (!isAccompanyMode() && hasObbFile()) {
                                // 非伴唱模式，解码两路
                                if (hasObbFile()) {
                                    decodeSize = decodeMainAndSecondary(duration);
                                } else {
                                    decodeSize = decodeMain(duration);
                                }

                                if (decodeSize <= 0) {
                                    continue;
                                }
                            } else {
                                decodeSize = decodeMain(duration);
                                if (decodeSize <= 0) {
                                    continue;
                                }
                            }
                        }

                        // Recorded before the frame callback so the controller sees the time of
                        // the audio about to be written.
                        if (controller != null) {
                            controller.setRecordEndTime(mCurrentTime);
                        }

                        mLoopCount = channelFlag;

                        byte[] pcmBufferAfterPlay = mData;
                        if (callback != null) {
                            callback.onRequest(mCurrentTime, duration);
                            callback.onFrame(mLoopCount, mainPacket, oriPacket, recordPacket, refPacket);
                            // In mode 1 the decoded byte count is accumulated and passed as
                            // milliseconds to setPitchIndex.
                            if (mLoopCount == 1) {
                                mStartLatency += decodeSize;
                                if (controller != null) {
                                    controller.setPitchIndex((int) AudioByteMath.bytesToMillis(mStartLatency));
                                }
                            }
                            pcmBufferAfterPlay = refPacket.data;
                        } else {
                            byte mode = channelFlag;
                            if (mode == 0) {
                                pcmBufferAfterPlay = mData;
                            } else if (mode == 1 && hasObbFile()) {
                                pcmBufferAfterPlay = mOri;
                                mStartLatency += decodeSize;
                                if (controller != null) {
                                    controller.setPitchIndex((int) AudioByteMath.bytesToMillis(mStartLatency));
                                }
                            }
                        }

                        // True means this packet was taken into the pitch buffer and not enough
                        // shifted output is ready yet, so nothing is written this pass.
                        if (processPitchShift(pcmBufferAfterPlay, decodeSize)) {
                            continue;
                        }

                        if (!mCompensating) {
                            long writeTimeStamp = SystemClock.elapsedRealtime();
                            if (mLastWriteTime != 0) {
                                long waitTime = (writeTimeStamp - mLastWriteTime);
                                // A gap of more than three buffer durations between writes counts
                                // as a block; with a 50 ms buffer, a 200 ms gap reports 150 ms to
                                // both listeners.
                                if (waitTime > (mTrackBufferTime * 3.0d)) {
                                    LogUtil.w(TAG, "run -> write interval time:" + waitTime);
                                    if (outputListener != null) {
                                        outputListener.onPlayBlock(waitTime - (int) mTrackBufferTime);
                                    }
                                    if (inputListener != null) {
                                        inputListener.onPlayBlock(waitTime - (int) mTrackBufferTime);
                                    }
                                }
                            }
                            mLastWriteTime = writeTimeStamp;
                        }

                        statistic.updatePlayInfo(SystemClock.elapsedRealtime(), decodeSize);

                        byte[] fadePcmBufferAfterPlay = processFadeIn2(pcmBufferAfterPlay, decodeSize);

                        if (guideMode) {
                            fadePcmBufferAfterPlay = processGuide(fadePcmBufferAfterPlay);
                        }
                        fadePcmBufferAfterPlay = dispatchPlay(fadePcmBufferAfterPlay, decodeSize);

                        long startWriteTime = System.currentTimeMillis();
                        // Only decodeSize bytes are written even though the buffers are 8 KB; the
                        // return value is checked for error codes further down.
                        int playSize = mTrack.write(fadePcmBufferAfterPlay, 0, decodeSize);

                        int cost = (int) (System.currentTimeMillis() - startWriteTime);

                        // The first write slower than 20 ms fires fadeConfig once, and never again
                        // for this thread.
                        if (!hasCheck) {
                            if (cost > 20) {
                                PositionListener l = fadeConfig;
                                if (l != null)
                                    l.onPositionReached(0);
                                hasCheck = true;
                            }
                        }

                        if (ready) {
                            // start4 sets mRemeasureDelay, which restarts the write-cost
                            // measurement below from scratch.
                            if (mRemeasureDelay) {
                                mRemeasureDelay = false;
                                writeAvg = false;
                                countCost = 0;
                                maxWriteCost = 0;
                            }
                            if (writeAvg == false) {
                                boolean write = false;
                                // On vivo the largest cost over the first 20 writes is used; on
                                // other devices the first write over 20 ms sets the delay, so the
                                // value may never be set if writes stay fast.
                                if (DeviceBrands.isVivo()) {
                                    countCost++;
                                    LogUtil.i(TAG, "No." + countCost + " audiotrack.write cost " + cost);
                                    if (cost > maxWriteCost) {
                                        // 记录前20次写入中的最大耗时
                                        maxWriteCost = cost;
                                    }
                                    if (countCost == 20) {
                                        write = true;
                                    }
                                    if (write) {
                                        cost = maxWriteCost;
                                    }
                                } else {
                                    if (cost > 20) {
                                        write = true;
                                    }
                                }

                                if (write) {
                                    // A result of 500 ms or more is discarded as 0; after one
                                    // value is taken, writeAvg stops further updates until the
                                    // next start4.
                                    mDelay = cost - delayDelta;
                                    if (mDelay >= 500) {
                                        mDelay = 0;
                                    }
                                    if (controller != null)
                                        controller.setSegmentEnd(mDelay);
                                    if (playSink != null)
                                        playSink.onProgressUpdate(mDelay);
                                    LogUtil.i(TAG, "mTrack.write mDelay = " + mDelay);
                                    writeAvg = true;
                                }
                            }
                        }

                        // -3, -2 and -6 are AudioTrack's invalid-operation, bad-value and
                        // dead-object returns. Every registered error listener is told.
                        if (playSize == -3 || playSize == -2 || playSize == -6) {
                            LogUtil.w(TAG, "AudioTrack write fail: " + playSize);
                            state.setState(256);
                            Iterator<ErrorListener> it = errorListeners.iterator();
                            while (it.hasNext()) {
                                ErrorListener l = it.next();
                                l.onError(-2000);
                            }
                        }

                        // getUnderrunCount exists only from API level 24, hence the version check.
                        if (Build.VERSION.SDK_INT >= 24) {
                            int underrunCount = mTrack.getUnderrunCount();
                            if (underrunCount > mPreErro) {
                                LogUtil.i(TAG, "run -> UnderrunCount:" + underrunCount);
                                mPreErro = underrunCount;
                            }
                        }

                        // Progress uses mCurrentTime, which includes the loop offset added by the
                        // decode helpers.
                        for (OnProgressListener l : progressListeners) {
                            l.onProgressUpdate(mCurrentTime, duration);
                        }

                        for (StreamCallback l : eventListeners) {
                            if (mData != null) {
                                l.onData(mData, 0, mData.length, mCurrentTime);
                            }
                        }
                    } else {
                        // 正式播放前先写入静音数据，用于测算播放延时
                        long startTime = System.currentTimeMillis();
                        // The full silent packet is written each time; its return value feeds both
                        // error handling and the latency calculator.
                        int written = mTrack.write(mSilentData, 0, mSilentData.length);
                        long cost = System.currentTimeMillis() - startTime;
                        mLastWriteTime = SystemClock.elapsedRealtime();

                        if ((written == -3) || (written == -2) || (written == -6)) {
                            LogUtil.w(TAG, "AudioTrack write fail: " + written);
                            state.setState(256);
                            Iterator<ErrorListener> it = errorListeners.iterator();
                            while (it.hasNext()) {
                                ErrorListener l = it.next();
                                l.onError(-2000);
                            }
                        }

                        mTrackWriter.onWrite(written);

                        LogUtil.i(TAG, "run -> write cost:" + cost + ", getPlaybackHeadPosition:"
                                + mTrack.getPlaybackHeadPosition());
                        // On the last silent write the measured delay becomes the threshold: at
                        // most one buffer time gets one buffer time added; a large buffer (22576
                        // bytes or more) with a delay over 1.75 buffers loses one buffer on vivo
                        // or half a buffer elsewhere; Xiaomi and Oppo are capped at two buffers.
                        if (mPlayDelay == WRITE_COUNT - 1) {
                            int firstPlayDelay = mTrackWriter.getDelay();
                            if (firstPlayDelay > 0) {
                                mWriteThreshold = firstPlayDelay;
                                if (mWriteThreshold <= mTrackBufferTime) {
                                    LogUtil.i(TAG, "run -> delay is less than track buffer");
                                    mWriteThreshold += mTrackBufferTime;
                                }

                                if (mTrackBufferSize >= 22576 && mWriteThreshold > mTrackBufferTime * 1.75d) {
                                    LogUtil.i(TAG, "run -> delay is much large than track buffer");
                                    if (DeviceBrands.isVivo()) {
                                        mWriteThreshold = (int) (mWriteThreshold - mTrackBufferTime);
                                    } else {
                                        mWriteThreshold = (int) (mWriteThreshold - mTrackBufferTime / 2.0d);
                                    }
                                } else if ((DeviceBrands.isXiaomi() || DeviceBrands.isOppo()) && mWriteThreshold > mTrackBufferTime * 2.0d) {
                                    mWriteThreshold = (int) mTrackBufferTime * 2;
                                }

                                // A stored value of 200 or more is replaced by this measurement,
                                // so a fresh value takes over at once instead of being averaged
                                // with the default.
                                if (minPlayDelay >= 200) {
                                    minPlayDelay = mWriteThreshold;
                                }

                                // A threshold under 1.5 times the stored minimum is averaged in
                                // with weight one fifth: stored 100 and threshold 90 give (90 +
                                // 400) / 5 + 0.5 = 98.5, saved as 98; a threshold below 0.8 times
                                // the minimum is raised to it first.
                                if (mWriteThreshold < (minPlayDelay * 1.5d)) {
                                    if (mWriteThreshold < (minPlayDelay * 0.8d)) {
                                        mWriteThreshold = minPlayDelay;
                                    }
                                    minPlayDelay = (int) (((mWriteThreshold + (minPlayDelay * 4)) / 5.0f) + 0.5f);

                                    LogUtil.i(TAG, "run -> average play delay:" + minPlayDelay);

                                    if (AppContextHolder.getContext() != null) {
                                        SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", 0);
                                        sp.edit().putInt("min_play_delay", minPlayDelay).apply();
                                    }
                                } else {
                                    // A threshold at or above 1.5 times the minimum is not saved;
                                    // the raw measurement is used when the minimum is below one
                                    // buffer time, otherwise the stored minimum.
                                    if (minPlayDelay < mTrackBufferTime) {
                                        mWriteThreshold = firstPlayDelay;
                                    } else {
                                        mWriteThreshold = minPlayDelay;
                                    }
                                }
                            }

                            mStartPlayTime = SystemClock.elapsedRealtime();

                            LogUtil.i(TAG, "run -> delay:" + firstPlayDelay + ", mStartPlayTime:" + mStartPlayTime + ", mPlayDelay:" + mWriteThreshold);
                        }

                        // Once this reaches WRITE_COUNT the branch check above switches to decoded
                        // audio.
                        mPlayDelay++;
                    }

                    // A seek queued during playback is applied after this pass's write, under the
                    // state lock so a concurrent state change cannot interleave.
                    synchronized (state) {
                        executeSeek();
                    }
                }

                // The track is paused and flushed so no stale audio plays on resume; seeks queued
                // while paused are applied before waiting.
                if (state.matches(32)) {
                    if (mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        LogUtil.i(TAG, "run -> pause play");
                        mTrack.pause();
                        mTrack.flush();
                    }
                    executeSeek();
                    state.waitIfState(32);
                    // The track is restarted only if the wait ended in state 16; any other state
                    // is handled by the checks below.
                    if (state.matches(16) &&
                            mTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                        LogUtil.i(TAG, "run -> AudioTrack play after pause");
                        mTrack.play();
                    }
                }

                // Completion listeners fire once, then the thread waits; processFrame moves 64 to
                // 32 so a seek can pull it out of here.
                if (state.matches(64)) {
                    for (OnProgressListener l : progressListeners) {
                        l.onComplete();
                    }
                    for (StreamCallback l : eventListeners) {
                        l.onComplete();
                    }

                    state.waitWhileState(64);
                }

                // Both states end the thread: decoders, pitch shifter and track are released, the
                // mixer is destroyed and all listener lists and pending seeks are cleared, so the
                // player cannot be started again.
                if (state.matchesAny(128, 256)) {
                    LogUtil.d(TAG, "run -> release all.");
                    releaseDecoders();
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

                    LogUtil.i(TAG, getName() + " exit");
                    return;
                }
            }
        }

        /**
         * 执行队列中最后一个seek请求
         */
        private void executeSeek() {
            // Only the newest queued request is applied and older ones are dropped; the decoders,
            // positions, record-delay counters, track and pitch shifter are all reset to the new
            // position before the listener is told the seek is done.
            SeekRequest req;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return;
                }
                req = seekQueue.getLast();
                seekQueue.clear();
            }

            LogUtil.i(TAG, "execSeek, " + req);
            pendingFrame = req;
            onFadeStart();

            // seekTo returns a sample count, converted to bytes with the decoder's frame size for
            // seekAll.
            int shortSeekPos = mAacDecoder.seekTo(req.position);

            // The second decoder is moved only while it is in use; otherwise the resync check in
            // the decode helpers realigns it when it is next decoded.
            if (mOriAacDecoder != null && hasObbFile()) {
                mOriAacDecoder.seekTo(req.position);
            }

            mCurrentTime = mAacDecoder.getCurrentTime();
            if (controller != null) {
                controller.setRecordEndTime(mCurrentTime);
            }
            // mPlayPos is the reference both decoders resync to, so setting it here keeps them
            // aligned after the seek.
            mPlayPos = mCurrentTime;
            LogUtil.i(TAG, "execSeek -> current play time:" + mCurrentTime);
            seekAll(req.position, AudioByteMath.sampleCountToBytes(shortSeekPos, mAacDecoder.getFrameSize()));

            // A seek with a record delay restarts the delayed-start sequence; outside state 16 the
            // silence phase is also repeated by zeroing mPlayDelay.
            if (req.hasRecordDelay) {
                mHasStartRef = true;
                if (!state.matchesAny(16)) {
                    mPlayDelay = 0;
                }
                mIgnorePlayCount = 0;

                int changeTo = req.recordDelay;
                // For type 1 the strategy's upfront duration is removed from the delay; a delay
                // shorter than it becomes 0.
                if (req.type == 1) {
                    if (changeTo < RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration()) {
                        LogUtil.e(TAG, "error, requestRecordDelay ("
                                + changeTo + ") < getSkipPreludeStartRecordUpfrontDuration() = "
                                + RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration());
                        changeTo -= changeTo; // 0
                    } else {
                        changeTo -= RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration();
                    }
                }
                if (changeTo > 0) {
                    int delayByte = AudioByteMath.millisToBytes(changeTo);
                    // The packet size is the buffer length rounded down to a multiple of 4096,
                    // i.e. 8192 here; a delay of 20000 bytes gives 20000 / 8192 + 1 = 3 packets.
                    int packetSize = mData.length / 4096 * 4096;
                    mRecordDelayCount = delayByte / packetSize + 1;
                    mRecordDelayTime = changeTo;
                } else {
                    mRecordDelayCount = 0;
                    mRecordDelayTime = 0L;
                }
                LogUtil.i(TAG, "execSeek -> recordDelay:" + req.recordDelay
                        + ",changeToRecordDelay:" + changeTo + ", recordDelayCount:" + mRecordDelayCount);
            } else {
                mHasStartRef = false;
                mRecordDelayCount = 0;
                mRecordDelayTime = 0L;
            }

            // A stopped or paused track is flushed so no pre-seek audio remains queued.
            if (mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                LogUtil.i(TAG, "execSeek -> AudioTrack is playing");
                mStartPlayTime = SystemClock.elapsedRealtime();
            } else {
                mTrack.flush();
            }

            PitchShiftImplement pitchShifter = M4aPlayerV2.this.pitchShifter;
            // The shifter's internal state and the pending output in pitchBuffer both belong to
            // the old position and are discarded.
            if (pitchShifter != null) {
                LogUtil.i(TAG, "execSeek -> pitch shift seek:" + pitchShifter.seek());
                ((Buffer) pitchBuffer).clear();
            }

            mDelay = 0;
            if (controller != null)
                controller.setSegmentEnd(mDelay);
            notifySeek(req.position);

            statistic.flush();
            // The listener is called on the play thread, before the fade-in for the new position
            // is applied.
            req.listener.onSeekComplete();
            applyFadeIn(req);
        }

        /**
         * Decodes one packet of the main track into mData and returns its byte count, 0 on
         * completion or a negative value after reporting an error.
         */
        private int decodeMain(int duration) {
            // A differing mPlayPos means the other decoder advanced the shared position, so this
            // decoder jumps there first.
            if (mPlayPos != mDecodeSeekPos) {
                mAacDecoder.seekTo(mPlayPos);
            }

            int size = mAacDecoder.decode(mData.length, mData);
            if (size < 0) {
                reportDecodeError(size);
                return size;
            } else if (size == 0) {
                // When paused is false, end of stream finishes playback; when true, the decoder
                // wraps to 0 and currentTime counts the wraps.
                if (paused == false) {
                    LogUtil.i(TAG, "run: complete for obb");
                    onDecodeFinished();
                    return 0;
                }

                // 循环播放，回到开头
                LogUtil.i(TAG, "run obb -> mAacDecoder.decode finish, so seek to head");
                mAacDecoder.seekTo(0);
                currentTime++;
                size = mAacDecoder.decode(mData.length, mData);
                if (size < 0) {
                    reportDecodeError(size);
                    return size;
                }
            } else if (size > mData.length) {
                reportDecodeError(size);
                return -1;
            }

            int seekPosition = mAacDecoder.getCurrentTime();
            // With wrapping on, time keeps increasing: duration 180000 ms, one wrap and position
            // 5000 ms give 185000 ms.
            if (paused) {
                mCurrentTime = duration * currentTime + seekPosition;
            } else {
                mCurrentTime = seekPosition;
            }

            mPlayPos = seekPosition;

            mDecodeSeekPos = seekPosition;
            // The decoded data is passed on tagged 1 for the main track.
            dispatchDecode(mData, size, (short) 1);
            return size;
        }

        /**
         * Same steps as decodeMain for the second decoder, keeping mSeekPos and tagging its data
         * 2.
         */
        private int decodeSecondary(int duration) {
            if (mPlayPos != mSeekPos) {
                mOriAacDecoder.seekTo(mPlayPos);
            }
            int size = mOriAacDecoder.decode(mOri.length, mOri);
            if (size < 0) {
                reportDecodeError(size);
                return size;
            } else if (size == 0) {
                if (!paused) {
                    LogUtil.i(TAG, "run: complete for ori");
                    onDecodeFinished();
                    return 0;
                }

                LogUtil.i(TAG, "run ori -> mAacDecoder.decode finish, so seek to head");
                mOriAacDecoder.seekTo(0);
                currentTime++;
                size = mOriAacDecoder.decode(mOri.length, mOri);
                if (size < 0) {
                    reportDecodeError(size);
                    return size;
                }
            } else if (size > mOri.length) {
                LogUtil.i(TAG, "run: complete for ori");
                reportDecodeError(size);
                return -1;
            }

            int seekPosition = mOriAacDecoder.getCurrentTime();
            if (paused) {
                mCurrentTime = duration * currentTime + seekPosition;
            } else {
                mCurrentTime = seekPosition;
            }
            mPlayPos = seekPosition;

            mSeekPos = seekPosition;
            dispatchDecode(mOri, size, (short) 2);
            return size;
        }

        /**
         * 解码两路M4A
         */
        private int decodeMainAndSecondary(int duration) {
            // Each decoder is first resynced to mPlayPos if its own last position differs.
            if (mPlayPos != mDecodeSeekPos) {
                mAacDecoder.seekTo(mPlayPos);
            }

            if (mPlayPos != mSeekPos) {
                mOriAacDecoder.seekTo(mPlayPos);
            }

            int oriSize = mAacDecoder.decode(mData.length, mData);
            if (oriSize < 0) {
                reportDecodeError(oriSize);
                return oriSize;
            } else if (oriSize == 0) {
                if (!paused) {
                    LogUtil.i(TAG, "run: complete for obb");
                    onDecodeFinished();
                    return 0;
                }

                LogUtil.i(TAG, "run obb -> mAacDecoder.decode finish, so seek to head");
                mAacDecoder.seekTo(0);
                currentTime++;
                oriSize = mAacDecoder.decode(mData.length, mData);
                if (oriSize < 0) {
                    reportDecodeError(oriSize);
                    return oriSize;
                }
            } else if (oriSize > mData.length) {
                reportDecodeError(oriSize);
                return -1;
            }

            // The second decoder follows the same completion, wrap and size checks as the first.
            int refSize = mOriAacDecoder.decode(mOri.length, mOri);
            if (refSize < 0) {
                reportDecodeError(refSize);
                return refSize;
            } else if (refSize == 0) {
                if (!paused) {
                    LogUtil.i(TAG, "run: complete for ori");
                    onDecodeFinished();
                    return 0;
                }

                LogUtil.i(TAG, "run ori -> mAacDecoder.decode finish, so seek to head");
                mOriAacDecoder.seekTo(0);
                currentTime++;
                refSize = mOriAacDecoder.decode(mOri.length, mOri);
                if (refSize < 0) {
                    reportDecodeError(refSize);
                    return refSize;
                }
            } else if (refSize > mOri.length) {
                LogUtil.i(TAG, "run: complete for ori");
                reportDecodeError(refSize);
                return -1;
            }

            // 两路长度不同时以较长的一路为准
            int size;
            int seekPosition;
            // When sizes differ, the longer result and its decoder's time win; the other decoder's
            // stored position is left behind, so the next call sees it differ from mPlayPos and
            // realigns it by seeking.
            if (refSize != oriSize) {
                size = Math.max(oriSize, refSize);
                if (size == oriSize) {
                    seekPosition = mAacDecoder.getCurrentTime();
                    mDecodeSeekPos = seekPosition;
                } else {
                    seekPosition = mOriAacDecoder.getCurrentTime();
                    mSeekPos = seekPosition;
                }
            } else {
                seekPosition = mAacDecoder.getCurrentTime();
                mDecodeSeekPos = seekPosition;
                mSeekPos = seekPosition;
                size = oriSize;
            }

            if (paused) {
                mCurrentTime = duration * currentTime + seekPosition;
            } else {
                mCurrentTime = seekPosition;
            }

            mPlayPos = seekPosition;

            // Both buffers go out with the same size so listeners receive matching lengths.
            dispatchDecode(mData, size, (short) 1);
            dispatchDecode(mOri, size, (short) 2);
            return size;
        }

        /**
         * The second track is used only when its path exists and the inherited realtime flag is
         * set.
         */
        private boolean hasObbFile() {
            return mObbPath != null && realtime;
        }

        /**
         * Any decode failure stops playback through state 256 and reports -2010.
         */
        private void reportDecodeError(int size) {
            state.setState(256);
            notifyError(-2010);
            LogUtil.w(TAG, "mAacDecoder.decode error: " + size);
        }

        /**
         * One-shot: the listener is cleared after it is called, so later passes do nothing.
         */
        private void notifyDataSourceReady() {
            ReadyListener l = dataSource;
            if (l != null) {
                l.onReady();
                dataSource = null;
            }
        }

        /**
         * Called once per delayed start, when the ignored-packet count reaches the record delay
         * count.
         */
        private void notifyPlayStart(int threshold) {
            long playWaitTime = SystemClock.elapsedRealtime() - mStartPlayTime;

            LogUtil.i(TAG, "notifyPlayStart begin. playWaitTime:" + playWaitTime + ", mIgnorePlayCount:" + mIgnorePlayCount);
            if (frameSource != null) {
                // Time already spent waiting beyond the record delay is taken off the threshold:
                // threshold 120, delay 300 and wait 350 report 70; a wait within the delay reports
                // the full threshold.
                frameSource.onPlayStart(true, (int) (threshold - (playWaitTime < mRecordDelayTime ? 0 : playWaitTime - mRecordDelayTime)));
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnPlayStartListener is null");
            }

            if (mSingStartListener != null) {
                mSingStartListener.onSingStart();
                mSingStartListener = null;
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
            }
        }

        /**
         * 变调处理，返回true表示本次数据不写入AudioTrack
         */
        private boolean processPitchShift(byte[] pcmBuffer, int size) {
            // Shifted output is buffered in pitchBuffer and drawn off in packets of exactly size
            // bytes, so output lags input until enough has built up.
            PitchShiftImplement pitchShifter = M4aPlayerV2.this.pitchShifter;
            if (pitchShifter != null) {
                int ret = pitchShifter.process(pcmBuffer, size);
                // A positive result appends that many shifted bytes; if fewer than size are then
                // available, they stay buffered and the packet is skipped.
                if (ret > 0) {
                    if (ret != size) {
                        LogUtil.w(TAG, "run -> process ret:" + ret);
                    }
                    pitchBuffer.put(pcmBuffer, 0, ret);
                    ((Buffer) pitchBuffer).flip();
                    if (pitchBuffer.remaining() < size) {
                        pitchBuffer.compact();
                        return true;
                    }
                    pitchBuffer.get(pcmBuffer, 0, size);
                    pitchBuffer.compact();
                } else {
                    // No output yet: the skipped pass does not count toward the record delay, so
                    // the increment made earlier in the run loop is undone.
                    if (ret == 0) {
                        LogUtil.i(TAG, "run -> pitch process ret:" + ret);
                        if (mHasStartRef && mIgnorePlayCount < mRecordDelayCount) {
                            LogUtil.i(TAG, "run -> reduce count");
                            mIgnorePlayCount--;
                        }
                        return true;
                    }
                    // A negative result drops pitch shifting for good, and this and later packets
                    // play unshifted.
                    LogUtil.w(TAG, "run -> pitch process ret:" + ret);
                    M4aPlayerV2.this.pitchShifter.release();
                    M4aPlayerV2.this.pitchShifter = null;
                }
            }
            return false;
        }

        /**
         * Called only from the run loop's exit path, after which no decoder or track is used
         * again.
         */
        private void releaseDecoders() {
            mAacDecoder.release();
            mAacDecoder = null;
            if (mOriAacDecoder != null) {
                mOriAacDecoder.release();
                mOriAacDecoder = null;
            }
            PitchShiftImplement pitchShifter = M4aPlayerV2.this.pitchShifter;
            if (pitchShifter != null) {
                pitchShifter.release();
                M4aPlayerV2.this.pitchShifter = null;
            }
            // State 1 is AudioTrack's initialised state; only such a track is stopped and released
            // here.
            if (mTrack.getState() == 1) {
                mTrack.stop();
                mTrack.release();

                mTrack = null;
            }
        }

        /**
         * State 64 sends the run loop into its completion branch on the next pass.
         */
        private void onDecodeFinished() {
            state.setState(64);
            LogUtil.i(TAG, "mAacDecoder.decode finish");
        }
    }

    /**
     * Pausing applies only from state 16; the run loop then pauses and flushes the track itself. A
     * completed player ignores it, and other states are reported.
     */
    @Override
    public void pause2() {
        LogUtil.i(TAG, "pause");
        synchronized (state) {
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

    /**
     * Resuming is the same as start4, so it also restarts the write-cost measurement and skips the
     * silence phase.
     */
    @Override
    public void resume() {
        LogUtil.i(TAG, "resume, delegate to start");
        start4();
    }

    /**
     * Plain start without record delay: ready is set, so the data-source and play-start notices in
     * the run loop are skipped.
     */
    @Override
    public void start4() {
        LogUtil.i(TAG, "start");
        ready = true;
        mRemeasureDelay = true;
        mLastWriteTime = 0L;
        // Clearing mHasStartRef lets the run loop go straight to decoded audio without silent
        // writes.
        mHasStartRef = false;

        if (frameSource != null) {
            frameSource.onPlayStart(false, 0);
        }

        synchronized (state) {
            if (state.matches(16)) {
                return;
            }

            // Only a prepared or paused player starts; notifyAll wakes the thread out of
            // waitIfState.
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * In states 32 and 2 the waiting thread is woken to run executeSeek; after stop the thread is
     * gone, so the listener is completed here directly.
     */
    @Override
    public void seekToWithWhence(int position, int relativity, SeekCompleteListener l, AudioBufferInfo info) {
        super.seekToWithWhence(position, relativity, l, info);

        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                l.onSeekComplete();
            }
        }
    }

    /**
     * Queues a seek that also carries a record delay and seek type, which executeSeek uses to
     * restart the delayed-start sequence.
     */
    @Override
    public void processFrame(int position, int requestRecordDelay, int seekType, SeekCompleteListener l, AudioBufferInfo info) {
        SeekRequest seekReq = new SeekRequest(position, true, requestRecordDelay, seekType, l);

        synchronized (seekQueue) {
            seekQueue.add(seekReq);
        }
        LogUtil.i(TAG, "seekTo: " + seekReq);
        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(64)) {
                state.setState(32);
                state.notifyAll();
            } else if (state.matches(128)) {
                l.onSeekComplete();
            }
        }
    }

    /**
     * setGuideRatio may consume the value first; otherwise it sets the track's volume, so the name
     * does not describe what it changes.
     */
    @Override
    public void setTempo(float volume) {
        if (setGuideRatio(volume)) {
            return;
        }
        LogUtil.i(TAG, "setVolume=" + volume);
        if ((this.mTrack == null) || (this.mTrack.getState() != 1)) {
            return;
        }

        float vol = volume;
        // The volume is clamped to 0 through 1, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.
        if (vol < 0.0F) {
            vol = 0.0F;
        } else if (vol > 1.0F) {
            vol = 1.0F;
        }
        try {
            mTrack.setStereoVolume(vol, vol);
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, "setVolume,but occur error");
            e.printStackTrace();
        }
    }

    /**
     * Only sets state 128 and wakes the thread; all releasing happens on the play thread.
     */
    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        super.stop();
        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            // 256 is included so a player that already failed still reaches the release path if
            // its thread is waiting.
            if (state.matchesAny(16, 32, 64, 256, 2)) {
                state.setState(128);
                state.notifyAll();
            } else {
                LogUtil.w(TAG, "stop on unexpected state = " + state);
            }
        }
        // The thread is not joined; it finishes its cleanup on its own.
        mThread = null;
    }

    @Override
    public void onSeek(int i, int i1, int i2) {
    }

    @Override
    public void onStop(int position) {
    }

    /**
     * Keeps mRecord as a sliding window of the newest recorded bytes; only present with a second
     * track.
     */
    @Override
    public void onRecord(byte[] data, int packetSize, int sampleRate) {
        if (mObbPath == null) {
            return;
        }

        // 录音buffer只保留最新的数据
        byte[] record = mRecord;
        int size = record.length;
        int sourcePos = 0;
        int dstPos;
        // A short packet shifts the old data left by its size and is appended at the end: with
        // 8192 and 2048, bytes 2048 to 8191 move to the front and the packet fills 6144 to 8191.
        if (packetSize < size) {
            dstPos = size - packetSize;
            System.arraycopy(record, packetSize, record, 0, dstPos);
        } else {
            // A packet as large as the buffer or larger keeps only its last 8192 bytes.
            sourcePos = packetSize - size;
            packetSize = size;
            dstPos = 0;
        }
        System.arraycopy(data, sourcePos, mRecord, dstPos, packetSize);
    }

    @Override
    public void seekTo3(int position, SeekCompleteListener l) {
        seekToWithWhence(position, 0, l, null);
    }

    /**
     * Null until init5 has created the statistic object.
     */
    @Override
    public ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue() {
        if (statistic != null) {
            return statistic.getInfos();
        }
        return null;
    }

    /**
     * Record-delayed start: ready is false and mHasStartRef is true, so the run loop writes
     * silence first, then waits mRecordDelayCount packets before announcing play start.
     */
    @Override
    public void decodeFrame(ReadyListener dataSource, SingStartListener singStartListener, int delay) {
        LogUtil.i(TAG, "start begin. recordDelay : " + delay);

        ready = false;
        mLastWriteTime = 0L;
        mHasStartRef = true;
        mPlayDelay = 0;
        mIgnorePlayCount = 0;

        mSingStartListener = singStartListener;
        this.dataSource = dataSource;
        if (delay > 0) {
            // 录音延时对应需要跳过的写入次数
            int delayByteSize = AudioByteMath.millisToBytes(delay);
            // Same packet count as in executeSeek: 20000 delay bytes over 8192-byte packets give
            // 3.
            int packetSize = mData.length / 4096 * 4096;
            mRecordDelayCount = delayByteSize / packetSize + 1;
            mRecordDelayTime = delay;
        } else {
            mRecordDelayCount = 0;
            mRecordDelayTime = 0L;
        }

        LogUtil.i(TAG, "start -> record delay time:" + delay + ", record delay count:" + mRecordDelayCount);

        synchronized (state) {
            if (state.matches(16)) {
                return;
            }

            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else if (state.matches(64)) {
                LogUtil.i(TAG, "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    /**
     * Resuming with a record delay repeats the full delayed-start sequence, including the silence
     * phase.
     */
    @Override
    public void dispatchDecodedFrame(ReadyListener dataSource, SingStartListener singStartListener, int delay) {
        LogUtil.i(TAG, "resume, delegate to start");
        decodeFrame(dataSource, singStartListener, delay);
    }

    /**
     * Includes the wrap offset when the decoders loop, so it can exceed the track duration.
     */
    @Override
    public int getPosition() {
        return mCurrentTime;
    }

    /**
     * Without a second track only mode 0 is accepted; the run loop picks up the change on its next
     * pass. Returns true even when the mode is unchanged.
     */
    @Override
    public boolean handleCommand(byte flag) {
        LogUtil.i(TAG, "switchVocal: " + flag + ", channelFlag: " + channelFlag);
        if (mObbPath == null && flag != 0) {
            return false;
        }

        if (channelFlag != flag) {
            channelFlag = flag;
            if (controller != null) {
                controller.setScoreMode(flag);
            }

            // 通知外部发生了声道切换
            synchronized (completeListeners) {
                for (ChannelSwitchListener l : completeListeners) {
                    byte mode = channelFlag;
                    // Listeners get true for modes 0 and 10, the modes in which MixHandler outputs
                    // the main track alone.
                    l.onChannelSwitch(mode == 0 || mode == 10);
                }
            }
        }

        return true;
    }

    /**
     * K歌混音功能
     */
    private class MixHandler implements AbstractKaraPlayer2.Callback {
        /**
         * Native mixer created in the constructor and destroyed in onStop, which the run loop
         * calls on exit.
         */
        private KaraMixer mixer;

        private MixHandler() {
            this.mixer = new KaraMixer();
            MixConfig config = new MixConfig();
            mixer.init(config);
        }

        @Override
        public int onRequest(int currentTime, int duration) {
            return 0;
        }

        /**
         * Fills ref with the output for the mode: a copy of main for 0 and 10, a copy of ori for
         * 1, or a mix of main, ori and record for 2; other modes leave ref unchanged and return 0.
         */
        @Override
        public int onFrame(int event, PcmBuffer main, PcmBuffer ori, PcmBuffer record, PcmBuffer ref) {
            int size = 0;

            switch (event) {
                case 0:
                case 10:
                    System.arraycopy(main.data, 0, ref.data, 0, main.length);
                    break;
                case 1:
                    System.arraycopy(ori.data, 0, ref.data, 0, ori.length);
                    break;
                case 2:
                    // Mode 2 needs the record buffer, which exists only with a second track;
                    // handleCommand refuses nonzero modes without one.
                    this.mixer.mix(main.data, ori.data, record.data, ref.data, main.length);
                    break;
                default:
                    return size;
            }

            // The return is the full buffer length, not the decoded size; the run loop writes only
            // decodeSize bytes of ref.
            size = main.length;
            return size;
        }

        /**
         * The null check makes a second call harmless.
         */
        @Override
        public void onStop() {
            if (this.mixer != null) {
                this.mixer.destory();
                this.mixer = null;
            }
        }
    }

}
