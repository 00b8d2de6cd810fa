/*
 * Plays a raw accompaniment PCM file through an AudioTrack while decoding a vocal AAC track.
 * Depending on the channel flag, it writes accompaniment, vocal, or a mix of both plus the latest
 * recorded bytes, with optional pitch shifting, fade-in and guide processing. Public calls such as
 * init, decodeFrame, start, pause, seekTo and stop only change the shared PlayerState, queue
 * SeekRequest objects and wake the PlayThread. The PlayThread does all file reading, decoding,
 * mixing and track writing. init must run first: it allocates the buffers the PlayThread
 * constructor wraps, starts the track and leaves the state at 2 until a start call moves it to 16.
 * After decodeFrame the thread also measures output latency during a silent warm-up and keeps a
 * smoothed minimum delay in shared preferences.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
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

import context.AppContextHolder;
import decoder.AacDecoder;
import device.DeviceBrands;
import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.ErrorListener;
import io.callback.PreparedListener;
import io.callback.ReadyListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * 伴奏 pcm 文件播放 + 人声 aac 解码的播放器，按通道模式输出伴奏、原唱或混唱数据，支持升降调
 */
public class SingPcmPlayer extends AbstractKaraPlayer2 {
    private static final String TAG = "SingPcmPlayer";

    /**
     * Write cost in milliseconds above which a track write counts as slow; WriteCostTracker also
     * subtracts it from the chosen cost to get writeDelay.
     */
    private static final int WRITE_TIME_MAX = 20;
    /**
     * Upper bound for writeDelay: a 100 ms write gives 80 and is kept, while a 530 ms write gives
     * 510, which is 500 or more and is replaced by 0.
     */
    private static final int MAX_REPEAT = 500;
    /**
     * Track buffer size in bytes at or above which writeTrack trims a measured delay that exceeds
     * 1.75 buffer durations.
     */
    private static final int TRACK_BUFFER_MAX_SIZE = 22576;
    /**
     * Default and seed for minPlayDelay in milliseconds; while minPlayDelay is still at least this
     * value, the first measured delay replaces it.
     */
    private static final int DEFAULT_AVERAGE_PLAY_DELAY = 200;
    /**
     * Preferences file name and key under which the smoothed minimum play delay is kept between
     * sessions; init reads it and writeTrack writes it.
     */
    private static final String SP_KEY_PLAY_DELAY = "karaoke_play_delay";
    private static final String SP_SUB_KEY_MIN_PLAY_DELAY = "min_play_delay";

    /**
     * Static, so every instance reads and updates the same smoothed minimum delay in milliseconds.
     */
    public static int minPlayDelay = DEFAULT_AVERAGE_PLAY_DELAY;

    /**
     * Set by decodeFrame and by a seek that resumes. While true, the first cycleCount writes are
     * silence and checkPlayStart waits to fire the start callbacks, then clears it. It is volatile
     * because caller threads write it and PlayThread reads it.
     */
    public volatile boolean started;
    /**
     * Counts track writes since the last decodeFrame; writeTrack samples the latency when it
     * equals cycleCount - 1, and the silent warm-up ends once it reaches cycleCount.
     */
    public int playDelay;
    public String obbPcmPath;//obb 资源 pcm 路径
    public String aacPath;//原唱/ 人声 acc 资源路径

    public int bufferCount = 0;

    // ============== 底层 AudioTrack + 还有解码器取数据+ 混唱通路 =================

    public PlayThread playThread;
    /**
     * Number of silent warm-up writes: with 11, writes with playDelay 0 to 10 are silence and the
     * delay is sampled on the one with playDelay 10.
     */
    public int cycleCount = 11;
    /**
     * Current position in milliseconds, set by readObbChunk, decodeOriChunk and execSeek; in loop
     * mode it adds finished loops times the duration.
     */
    public int playTime = 0;
    /**
     * Byte size given to the AudioTrack, at least 8192; it and its duration in milliseconds below
     * are the unit against which delays and write gaps are judged.
     */
    public int trackBufferSize;
    public double trackBufferTime;
    /**
     * Output delay estimate in milliseconds handed to notifyPlayStart; init sets it to 1.5 buffer
     * durations, and writeTrack replaces it with a measured value.
     */
    public int delayThreshold;
    /**
     * Elapsed-realtime of the last track write; 0 means no write yet, so checkWriteInterval skips
     * the gap check. start and decodeFrame reset it to 0.
     */
    public long lastWriteTime;

    public AudioTrack audioTrack;
    /**
     * Guards releasing audioTrack in releaseAll against setTempo changing the volume on another
     * thread.
     */
    private final Object trackLock = new Object();

    public AacDecoder decoder;//原始，人声文件解码器

    /**
     * Frames passed through checkPlayStart since recording started; play start fires once it
     * reaches recordDelayCount.
     */
    public int ignorePlayCount = 0;
    /**
     * Nothing in this class fills it, so it holds zeros and writeTrack writes it as silence.
     */
    public byte[] mainBuffer;
    public byte[] obbBuffer = null;//缓存
    public byte[] oriBuffer = null;//缓存
    public byte[] mixBuffer = null;//缓存
    public byte[] recordBuffer = null;//录音数据缓存
    /**
     * Told about every silent warm-up write and asked once for the measured output delay.
     */
    public PlayDelayCalculator playTimer;
    /**
     * Extra write latency in milliseconds found by WriteCostTracker and reset to 0 by execSeek;
     * both pass it to controller.setSegmentEnd.
     */
    public int writeDelay = 0;
    /**
     * Running byte total of frames written in accompany mode, converted to milliseconds for
     * controller.setPitchIndex.
     */
    public int frameCount = 0;
    /**
     * Number of 8192-byte frames that cover the requested record delay; decodeFrame and execSeek
     * derive it.
     */
    public int recordDelayCount;
    public long recordDelayTime;
    /**
     * Set by decodeFrame, called once by notifyPlayStart and then cleared.
     */
    public SingStartListener delayCallback;
    /**
     * Byte length of the accompaniment PCM file, from which init derives the duration.
     */
    public long pcmSize;
    public int lastError = -1;
    /**
     * Filled by init with the PCM-derived duration and passed to preparedListener.
     */
    public M4AInformation audioInfo = new M4AInformation();

    /**
     * Only stores the paths and a fresh state; nothing is opened or allocated until init. A null
     * aacPath means no record buffer, and handleCommand then allows only channel 0.
     */
    public SingPcmPlayer(@NonNull String obbPcmPath, @Nullable String aacPath) {
        this.obbPcmPath = obbPcmPath;//背景 pcm
        this.aacPath = aacPath;
        state = new PlayerState();
    }

    @Override
    public void playDataSource(ReadyListener dataSource, SingStartListener singStartListener, int recordDelay) {
        LogUtil.i(TAG, "resume, delegate to start");
        decodeFrame(dataSource, singStartListener, recordDelay);
    }

    @Override
    public void seekToAndStart(int milliseconds, int recordDelay, int delayType, SeekCompleteListener listener, AudioBufferInfo info) {
        // Queues a seek that resumes playback afterwards; PlayThread applies it in execSeek, where
        // only the newest queued request is used.
        SeekRequest request = new SeekRequest(milliseconds, true, recordDelay, delayType, listener);
        synchronized (seekQueue) {
            seekQueue.add(request);
        }
        LogUtil.i(TAG, "seekTo: " + request);
        synchronized (state) {
            // In states 32 and 2 PlayThread is blocked waiting, so it is woken to apply the seek.
            // In state 128 the thread is shutting down and clears the queue, so the listener is
            // answered here. In any other state the request waits for the thread's next execSeek.
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }

    /**
     * Sets things up in a fixed order. On any failure it sets state 256, reports an error code and
     * returns early, releasing what was already created. preparedListener is called only when
     * every step succeeds.
     */
    @Override
    public void init(PreparedListener preparedListener) {
        LogUtil.i(TAG, "init begin.");
        //0.obb 播放原始 + 解码人声 对应obb 的pcm 文件是否存在？
        if (TextUtils.isEmpty(obbPcmPath)) {
            LogUtil.i(TAG, "init: ObbPcmPath is null");
            state.setState(256);
            notifyError(-2008);
            return;
        }
        File obbPcmFile = new File(obbPcmPath);//obb 文件
        if (!obbPcmFile.exists()) {
            LogUtil.i(TAG, "File Not Exists For Path = " + obbPcmPath);
            state.setState(256);
            notifyError(-2008);
            return;
        }
        pcmSize = obbPcmFile.length();//文件大小
        // Duration comes from the byte count alone because the file is raw PCM; the long size is
        // cast to int first, so the file must fit in an int.
        int duration = (int) AudioByteMath.bytesToMillis((int) pcmSize); //得到文件时长
        LogUtil.i(TAG, String.format("init: mPcmSize = %d,duration = %d", pcmSize, duration));
        audioInfo.setDuration(duration);

        // 1.声伴唱通路解码器对象
        decoder = new M4aDecoder();
        //2 。配置解码器参数，判断人声aac 是否存在
        int decoderInit = decoder.init(aacPath, true);
        // A nonzero init result makes checkDecoderInit set state 256 and report -2006.
        if (!checkDecoderInit(decoderInit)) {
            return;
        }
        // Only checked for null; the duration given to preparedListener is still the one derived
        // from the PCM file.
        M4AInformation information = decoder.getAudioInformation();
        if (information == null) {
            decoder.release();
            state.setState(256);
            notifyError(-2007);
            return;
        }

        //3.初始化AudioTrack ,obb 音频apcm文件的播放器
        int minBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        LogUtil.i(TAG, "init -> AudioTrack.getMinBufferSize = " + minBufferSize);
        // getMinBufferSize returns a negative error code for unsupported parameters, which aborts
        // init with -2004.
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE
                || minBufferSize == AudioTrack.ERROR) {
            LogUtil.w(TAG, "init -> AudioTrack.getMinBufferSize failed: " + minBufferSize);
            decoder.release();
            state.setState(256);
            notifyError(-2004);
            return;
        }
        // Raises small sizes to 8192 bytes, the size of each work buffer below; the result also
        // becomes trackBufferSize and trackBufferTime.
        if (minBufferSize < 8192) {//太小修正为8192
            minBufferSize = 8192;
        }
        //3.1.播放器AudioTrack 实例化
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        trackBufferSize = minBufferSize;
        trackBufferTime = AudioByteMath.bytesToMillis(trackBufferSize);
        LogUtil.i(TAG, "init -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);
        //3.2 音频播放延迟计算对象
        playTimer = new PlayDelayCalculator();
        // The track starts playing here, before any data is written, so PlayThread's first writes
        // go to a running track; playTimer is started just before play.
        playTimer.init(audioTrack, 4, trackBufferSize);
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            long startPlayTime = SystemClock.elapsedRealtime();
            playTimer.start();
            audioTrack.play();
            LogUtil.i(TAG, "init -> start play cost:" + (SystemClock.elapsedRealtime() - startPlayTime));
            audioTrack.setStereoVolume(0.7f, 0.7f);
        } else {
            LogUtil.w(TAG, "init -> AudioTrack isn't STATE_INITIALIZED");
            decoder.release();
            state.setState(256);
            audioTrack.release();
            audioTrack = null;
            notifyError(-2004);
            return;
        }
        LogUtil.i(TAG, "init: 1");
        // Starting delay estimate of 1.5 buffer durations, e.g. 150 ms for a 100 ms buffer, used
        // until writeTrack measures a real delay.
        delayThreshold = (int) (1.5 * trackBufferTime);
        // All work buffers are 8192 bytes and must exist before PlayThread is constructed, because
        // its constructor wraps the obb, ori, record and mix buffers and reads their lengths.
        mainBuffer = new byte[8192];
        obbBuffer = new byte[8192];
        oriBuffer = new byte[8192];
        // recordBuffer exists only with a vocal path; without one onRecord returns early and
        // PlayThread leaves recordChunk null.
        if (aacPath != null) {
            recordBuffer = new byte[8192];
        }

        mixBuffer = new byte[8192];
        // Prepared state 2: PlayThread applies seeks and waits here until start or decodeFrame
        // moves the state to 16.
        state.setState(2);

        // Replaces the static value with the one saved by an earlier writeTrack; without an app
        // context the current static value stays.
        if (AppContextHolder.getAppContext() != null) {
            minPlayDelay = AppContextHolder.getAppContext().getSharedPreferences(SP_KEY_PLAY_DELAY, Context.MODE_PRIVATE)
                    .getInt(SP_SUB_KEY_MIN_PLAY_DELAY, DEFAULT_AVERAGE_PLAY_DELAY);
        }

        // 4.混音回调
        callback = new MixerHandler();
        // callback's onFrame produces the bytes written each frame, and statistic must exist
        // before the thread runs because execSeek and the play loop use it.
        LogUtil.i(TAG, "init: 1.3");
        statistic = new PlayStatistic();


        // 5.新开线程播放
        playThread = new PlayThread("SingPcmPlayer-Play");

        // The thread starts before onPrepared runs, so it may already be in its loop; it stays
        // parked in state 2 until started.
        playThread.start();
        preparedListener.onPrepared(audioInfo);
        LogUtil.i(TAG, "init end.");
    }

    //检查解码器是否初始化成功？true 正常初始化
    public final boolean checkDecoderInit(int ret) {
        boolean result = true;
        if (ret != 0) {
            LogUtil.w(TAG, "init -> M4aDecoder init: " + ret);
            state.setState(256);
            notifyError(-2006);
            result = false;
        }
        return result;
    }

    /**
     * Channel flag 0; isAccompanyMode checks 1 and isMixMode checks 2, and MixerHandler.onFrame
     * copies accompaniment for 0, vocal for 1 and mixes for 2.
     */
    public final boolean isOriginalMode() {
        return channelFlag == 0;
    }

    /**
     * Returns the last playTime set by the play thread, which tracks data read rather than data
     * already heard from the track.
     */
    @Override
    public int getPosition() {
        return playTime;
    }

    public final boolean isAccompanyMode() {
        return channelFlag == 1;
    }

    public final boolean isMixMode() {
        return channelFlag == 2;
    }

    /**
     * Owns the accompaniment file handle and the per-stream PcmBuffer views. It runs the loop that
     * reads, decodes, mixes, processes and writes one 8192-byte frame at a time while reacting to
     * state changes.
     */
    public class PlayThread extends Thread {
        public long startPlayTime;
        public int underrunCount = 0;
        public RandomAccessFile obbFile = null;//obb pcm 音频文件
        public boolean eofReached = false;
        public long obbFilePosition = 0;
        public PcmBuffer obbChunk;
        public PcmBuffer oriChunk;
        public PcmBuffer recordChunk;
        public PcmBuffer mixChunk;

        /**
         * Each PcmBuffer wraps a shared player array and takes its full length. Nothing here
         * updates those lengths, so onFrame always sees 8192 whatever was read. If the file cannot
         * be opened, state becomes 256, -2001 is reported and obbFile stays null.
         */
        public PlayThread(String name) {
            super(name);

            this.obbChunk = new PcmBuffer();
            obbChunk.data = obbBuffer;
            obbChunk.length = obbBuffer.length;

            this.oriChunk = new PcmBuffer();
            oriChunk.data = oriBuffer;
            oriChunk.length = oriBuffer.length;

            if (recordBuffer != null) {//录音数据
                this.recordChunk = new PcmBuffer();
                recordChunk.data = recordBuffer;
                recordChunk.length = recordBuffer.length;
            }

            this.mixChunk = new PcmBuffer();
            mixChunk.data = mixBuffer;
            mixChunk.length = mixBuffer.length;

            try {
                obbFile = new RandomAccessFile(obbPcmPath, "r");//加载obb 原始背景pcm 音频文件
            } catch (IOException e) {
                LogUtil.e(TAG, "open obb pcm file error " + e.getMessage());
                //上报error
                state.setState(256);
                notifyError(-2001);
            }


        }

        //读取背景资源 obb pcm 数据
        public final int readObbChunk(int duration) {
            // Reads up to 8192 bytes of accompaniment into obbBuffer and returns the count. It
            // returns 0 at end of file outside loop mode, after moving to state 64, and -1 after
            // an I/O failure. In loop mode, where paused is true, end of file rewinds to byte 0
            // and reads again.
            int read_obb = -1;
            boolean readErr = false;
            try {
                read_obb = obbFile.read(obbBuffer);
            } catch (IOException e) {
                readErr = true;
            }
            if (readErr) {
                onDecodeError(-1);
                return -1;
            } else {
                // RandomAccessFile.read returns -1 at end of file, so this branch covers both -1
                // and 0.
                if (read_obb <= 0) {//数据读取结束
                    if (!paused) {//数据读取完毕，结束
                        LogUtil.i(TAG, "run: complete for obb");
                        markDecodeFinished();
                        return 0;
                    } else {//数据读取完毕，重头开始读
                        LogUtil.i(TAG, "run -> mAacDecoder.decode finish, so seek to head");
                        try {
                            obbFile.seek(0);
                        } catch (Exception e) {
                            readErr = true;//数据重头开始读失败！
                        }

                        try {//重头开始读
                            read_obb = obbFile.read(obbBuffer);
                        } catch (IOException e) {
                            readErr = true;
                        }
                        if (readErr) {//读失败
                            onDecodeError(read_obb);
                            return -1;
                        }
                    }
                } else if (read_obb > obbBuffer.length) {//正常状态读取超长
                    onDecodeError(read_obb);
                    return -1;
                }
                try {//读完了！得到obb 背景pcm 文件指针
                    // The file pointer after the read, in milliseconds, is the position. In loop
                    // mode with a 180000 ms duration, one finished loop and a 5000 ms offset,
                    // playTime becomes 185000.
                    obbFilePosition = obbFile.getFilePointer();//背景文件的指针
                } catch (IOException e) {
                    onDecodeError(-1);
                    return -1;
                }


                int timeOffset = (int) AudioByteMath.bytesToMillis((int) obbFilePosition);
                if (paused) {//循环播放时，加上已循环的时长
                    playTime = timeOffset + currentTime * duration;
                } else {
                    playTime = timeOffset;
                }
                // Hands the raw accompaniment bytes to the superclass dispatch tagged 1;
                // decodeOriChunk tags vocal data with 2.
                dispatchDecode(obbBuffer, read_obb, (short) 1); //分发读到的数据
            }
            return read_obb;
        }


        public final int decodeOriChunk(int duration) {//解码原始或人声数据
            // Decodes up to oriBuffer.length bytes of vocal PCM; negative results are errors and 0
            // means end of stream. Outside loop mode it finishes playback; in loop mode it rewinds
            // the decoder, counts one more loop in currentTime and decodes again.
            int read_ori = decoder.decode(oriBuffer.length, oriBuffer);
            if (read_ori < 0) {//错误处理
                onDecodeError(read_ori);
                return read_ori;
            } else if (read_ori == 0) {
                if (!paused) {
                    LogUtil.i(TAG, "run: complete for ori");
                    markDecodeFinished();
                    return 0;
                } else {
                    LogUtil.i(TAG, "run -> mAacDecoder.decode finish, so seek to head");
                    decoder.seekTo(0);
                    currentTime++;//循环计数+1
                    read_ori = decoder.decode(oriBuffer.length, oriBuffer);
                    if (read_ori < 0) {
                        onDecodeError(read_ori);
                        return read_ori;
                    }

                }
            } else if (read_ori > oriBuffer.length) {
                LogUtil.i(TAG, "run: complete for ori");
                onDecodeError(read_ori);
                return -1;
            }

            // Position comes from the decoder's clock. Whichever read runs last in the loop sets
            // playTime: the decoder in original and mix modes, the file in accompany mode.
            int timeOffset = decoder.getCurrentTime();
            if (paused) {//循环播放时，加上已循环的时长
                playTime = timeOffset + currentTime * duration;
            } else {
                playTime = timeOffset;
            }
            dispatchDecode(oriBuffer, read_ori, (short) 2);

            return read_ori;
        }

        public final void execSeek() {
            // Applies only the newest queued request and discards the rest under the queue lock,
            // so a burst of seeks costs one reposition. It repositions the file and decoder and
            // realigns playTime to where the decoder landed. It then updates record-delay
            // bookkeeping, clears stale track and pitch data and reports completion.
            SeekRequest request;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return;
                }
                request = seekQueue.getLast();
                seekQueue.clear();
            }
            LogUtil.i(TAG, "execSeek, " + request);
            onFadeStart();//淡出开启
            // Byte offset in the raw PCM file for the target time. If seeking fails, an error is
            // reported after the queue was already emptied, and this request's listener is not
            // called.
            int obbOffset = AudioByteMath.millisToBytes(request.seekTime);
            try {
                obbFile.seek(obbOffset);
            } catch (IOException e) {
                e.printStackTrace();
                onDecodeError(-1);
                return;
            }
            pendingFrame = request;
            playTime = request.seekTime;
            LogUtil.i(TAG, "execSeek -> current play time:" + playTime);
            seekAll(request.seekTime, obbOffset);
            // The decoder's return is treated as a sample count and converted to bytes for the
            // second seekAll. playTime takes the decoder's reported time so both streams agree on
            // the position.
            int oriSeekRet = decoder.seekTo(request.seekTime);
            //混唱时间对齐
            playTime = decoder.getCurrentTime();
            LogUtil.i(TAG, "execSeek -> current play time:" + playTime);
            seekAll(request.seekTime, AudioByteMath.sampleCountToBytes(oriSeekRet, decoder.getFrameSize()));
            if (controller != null) controller.setRecordEndTime(playTime);
            //如果之前存在start 操作，要处理录音录音延时
            if (request.startAfterSeek) {//request 是恢复播放，要更新开始读取和混合播放状态为true
                started = true;

                // Keeps the warm-up counter when already in state 16, so a seek during playback
                // does not repeat the silent warm-up; otherwise the counter restarts at 0.
                playDelay = state.matchesAny(16)
                        ? playDelay : 0;
                ignorePlayCount = 0;

                int recordDelay = request.recordDelay;
                // For delayType 1 the upfront duration from RecordingStrategy is taken off the
                // delay, but only when the delay covers it, so the result is never negative.
                if (request.delayType == 1 && recordDelay >= RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration()) {
                    recordDelay -= RecordingStrategy.getSkipPreludeStartRecordUpfrontDuration();
                }
                if (recordDelay > 0) {//更新录音延迟
                    int bufferByteCount = AudioByteMath.millisToBytes(recordDelay);

                    //按 4096 字节对齐的缓存长度
                    final int mixedBufferLengthTmp = obbBuffer.length / 4096 * 4096;
                    // Delay in bytes divided by the 4096-aligned buffer length, plus one: 20000
                    // bytes with an 8192-byte buffer gives 2 + 1 = 3 frames before play start.
                    recordDelayCount = bufferByteCount / mixedBufferLengthTmp + 1;
                    recordDelayTime = recordDelay;
                } else {
                    recordDelayCount = 0;
                    recordDelayTime = 0;
                }
                LogUtil.i(TAG, "execSeek -> recordDelay:" + request.recordDelay + ","
                        + "changeToRecordDelay:" + recordDelay + ", "
                        + "recordDelayCount:" + recordDelayCount);
            } else {//request 是暂停播放，要更新开始读取和混合播放状态为false，录音延迟时间更新为0
                started = false;
                recordDelayCount = 0;
                recordDelayTime = 0;
            }
            // If the track is still playing, the wait clock restarts so notifyPlayStart measures
            // from the seek. Otherwise the paused track's audio from before the seek is flushed.
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                LogUtil.i(TAG, "execSeek -> AudioTrack is playing");
                startPlayTime = SystemClock.elapsedRealtime();
            } else {//播放器pause 状态的播放缓存清空
                audioTrack.flush();
            }
            // Reads pitchShifter once, so the null check and the calls use the same instance.
            PitchShiftImplement implement = pitchShifter;
            if (implement != null) {
                LogUtil.i(TAG, "execSeek -> pitch shift seek:" + implement.seek());
                pitchBuffer.clear();//清除seek 之前的数据
            }
            writeDelay = 0;
            if (controller != null) controller.setSegmentEnd(writeDelay);
            notifySeek(request.seekTime);
            statistic.flush();
            // Runs on PlayThread, after file, decoder, track, pitch buffer and statistics have all
            // been reset.
            request.listener.onSeekComplete();
            applyFadeIn(request);//伴随以上的恢复播放，淡入
        }

        /**
         * True while started and the first value is below the second. It drives the silent warm-up
         * (playDelay against cycleCount), and in processPitchShift it keeps frames held back by
         * the pitch shifter from counting toward recordDelayCount.
         */
        public final boolean shouldReduceCount(int playDelay, int cycleCount) {
            return started && playDelay < cycleCount;
        }

        public final void onDecodeError(int ret) {
            // Every read or decode failure ends in state 256 with error -2010 whatever ret was;
            // ret is only logged, and the loop leaves through releaseAll on a later pass.
            state.setState(256);//状态扭转为错误
            notifyError(-2010);
            LogUtil.w(TAG, "mAacDecoder.decode error: " + ret);
        }

        public final void checkPlayStart() {//判断是否初次播放（之前没开始播放），之前没播放，开始播放
            // Acts only on the recording path, where ready is false and started is true. Each call
            // first fires the ready callback, which runs once because it clears its reference.
            // With recordDelayCount 3, the calls with ignorePlayCount 0, 1 and 2 wait, and the
            // fourth fires play start and clears started.
            if (!ready && started) {
                releaseStartCallback();
                if (ignorePlayCount >= recordDelayCount) {
                    LogUtil.i(TAG, "run -> before notify play start: getPlaybackHeadPosition:" + audioTrack.getPlaybackHeadPosition());
                    started = false;
                    notifyPlayStart(delayThreshold);
                }
                ignorePlayCount++;
            }
        }

        /**
         * 检查两次写入的间隔
         */
        public final void checkWriteInterval() {
            // Reports a stall when two writes are more than three buffer durations apart, passing
            // the gap minus one buffer duration; with a 50 ms buffer a 200 ms gap exceeds 150 and
            // reports 150.
            long currentTime = SystemClock.elapsedRealtime();
            if (lastWriteTime != 0) {//写时间更新
                long delayTime = currentTime - lastWriteTime;//最后一次写操作的时间差
                if (delayTime > trackBufferTime * 3.0) {//超过 3 倍 track 缓存时长
                    LogUtil.w(TAG, "run -> write interval time:" + delayTime);
                    if (outputListener != null) {
                        outputListener.onPlayBlock(delayTime - (int) trackBufferTime);
                    }
                }
            }
            lastWriteTime = currentTime;
        }

        public final void releaseStartCallback() {
            // onReady runs at most once per decodeFrame because the field is cleared after the
            // call; later calls find null and do nothing.
            ReadyListener dataSource = SingPcmPlayer.this.dataSource;
            if (dataSource != null) {
                dataSource.onReady();
                SingPcmPlayer.this.dataSource = null;
            }
        }

        public final void notifyPlayStart(int averageDelay) {
            // compensateTime is the delay estimate minus the part of the wait beyond the record
            // delay. With an estimate of 150, a 400 ms wait and a 300 ms record delay it is 150 -
            // 100 = 50; a 200 ms wait gives 150. The sing-start listener runs once and is dropped.
            long playWaitTime = SystemClock.elapsedRealtime() - startPlayTime;
            LogUtil.i(TAG, "notifyPlayStart begin. playWaitTime:" + playWaitTime
                    + ", mIgnorePlayCount:" + ignorePlayCount);
            // 6.1 启动检测
            if (frameSource != null) {
                int compensateTime = (int) (averageDelay - (playWaitTime < recordDelayTime
                        ? 0 : playWaitTime - recordDelayTime));
                frameSource.onPlayStart(true, compensateTime);
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnPlayStartListener is null");
            }
            // 6.2 开唱回调
            if (delayCallback != null) {
                delayCallback.onSingStart();
                delayCallback = null;
            } else {
                LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
            }
        }

        //6.3 首次写入耗时超过 20ms 时通知位置到达
        public final boolean checkPositionReached(boolean positionReached, long writeCostTime) {
            // positionReached is local to run and only goes from false to true, so fadeConfig
            // hears about it once per thread, not once per seek.
            if (!positionReached && writeCostTime > 20) {
                positionReached = true;
                if (fadeConfig != null) fadeConfig.onPositionReached(0);
            }
            return positionReached;
        }

        //6.4 混唱移调算法对混唱的pcm 数据进行处理
        public final boolean processPitchShift(byte[] buffer, int length) {
            // Returns true when the caller must skip writing this frame. Shifted output is added
            // to pitchBuffer, and a full frame is copied back into buffer only once enough has
            // built up; partial data waits for the next call. A 0 result also skips the frame and,
            // during the record delay, undoes the checkPlayStart count. A negative result releases
            // the shifter, so later frames are written without shifting.
            if (pitchShifter != null) {//音调引擎不为空
                int ret = pitchShifter.process(buffer, length);
                if (ret > 0) {
                    if (ret != length) {
                        LogUtil.w(TAG, "run -> process ret:" + ret);
                    }
                    pitchBuffer.put(buffer, 0, ret);//修正过的变调混唱数据
                    pitchBuffer.flip();
                    if (pitchBuffer.remaining() < length) {
                        pitchBuffer.compact();
                        return true;
                    }
                    pitchBuffer.get(buffer, 0, length);
                    pitchBuffer.compact();
                } else if (ret == 0) {//变调pcm 数据为空时
                    LogUtil.i(TAG, "run -> pitch process ret:" + ret);
                    if (shouldReduceCount(ignorePlayCount, recordDelayCount)) {
                        LogUtil.i(TAG, "run -> reduce count");
                        ignorePlayCount--;
                    }
                    return true;
                } else {//lib 库出错
                    LogUtil.w(TAG, "run -> pitch process ret:" + ret);
                    pitchShifter.release();
                    pitchShifter = null;
                }
            }
            return false;
        }

        //7 写入静音数据，并计算播放延迟
        public final void writeTrack() {
            // Writes the all-zero mainBuffer as one silent warm-up frame and feeds the write
            // result to playTimer. On the write with playDelay equal to cycleCount - 1 it turns
            // the measured delay into delayThreshold and updates minPlayDelay. A failing write
            // sets state 256 and sends -2000 to each error listener, and the result still reaches
            // playTimer.
            long writeStartTime = System.currentTimeMillis(), writeEndTime;
            //写数据到track
            int ret = audioTrack.write(mainBuffer, 0, mainBuffer.length);//写数据

            //7.3 结束事件和结束时间
            writeEndTime = System.currentTimeMillis();

            long writeCost = writeEndTime - writeStartTime;
            lastWriteTime = SystemClock.elapsedRealtime();
            if (ret == AudioTrack.ERROR_INVALID_OPERATION || ret == AudioTrack.ERROR_BAD_VALUE
                    || ret == AudioTrack.ERROR_DEAD_OBJECT) {
                LogUtil.w(TAG, "AudioTrack write fail: " + ret);
                state.setState(256);
                Iterator<ErrorListener> iterator = errorListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(-2000);
                }
            }
            playTimer.onWrite(ret);
            LogUtil.i(TAG, "run -> write cost:" + writeCost + ", getPlaybackHeadPosition:"
                    + audioTrack.getPlaybackHeadPosition());
            // 7.4 播放固定位置延迟
            if (playDelay == cycleCount - 1) {
                // A delay of 0 or less leaves delayThreshold as it was. A delay at or below one
                // buffer duration gets one buffer added: with a 50 ms buffer, 40 becomes 90.
                int delay = playTimer.getDelay();
                if (delay > 0) {
                    delayThreshold = delay;
                    if (delayThreshold <= trackBufferTime) {
                        LogUtil.i(TAG, "run -> delay is less than track buffer");
                        delayThreshold += trackBufferTime;
                    }
                    // For large track buffers, a delay above 1.75 buffers is cut by a full buffer
                    // on the first checked brand and by half a buffer otherwise. With a 130 ms
                    // buffer, 250 exceeds 227.5 and becomes 120 or 185.
                    if (trackBufferSize >= TRACK_BUFFER_MAX_SIZE && delayThreshold > 1.75 * trackBufferTime) {
                        LogUtil.i(TAG, "run -> delay is much large than track buffer");
                        if (DeviceBrands.isVivo()) {
                            delayThreshold -= trackBufferTime;
                        } else {
                            delayThreshold -= trackBufferTime / 2.0;
                        }
                    } else if ((DeviceBrands.isXiaomi() || DeviceBrands.isOppo())
                            && delayThreshold > 2.0 * trackBufferTime) {
                        // On the two brands checked here the delay is capped at two buffer
                        // durations, with trackBufferTime truncated to int first.
                        delayThreshold = (int) trackBufferTime * 2;
                    }

                    // While minPlayDelay is still at or above the 200 ms default, the first
                    // measurement becomes the baseline.
                    if (minPlayDelay >= DEFAULT_AVERAGE_PLAY_DELAY) {
                        minPlayDelay = delayThreshold; // 默认延时值
                    }

                    // 延时低于最小延时的1.5倍时，更新平均延时并保存
                    if (delayThreshold < 1.5 * minPlayDelay) {
                        if (delayThreshold < 0.8 * minPlayDelay) {
                            delayThreshold = minPlayDelay;
                        }

                        // Moves the stored minimum a fifth of the way toward the new value,
                        // rounding to nearest: minimum 200 and threshold 150 give (800 + 150) / 5
                        // + 0.5 = 190.5, stored as 190. A reading below 0.8 of the minimum is
                        // first raised to the minimum, so it leaves the average unchanged.
                        minPlayDelay = (int) ((4 * minPlayDelay + delayThreshold) / 5.0f + 0.5f);
                        LogUtil.i(TAG, "run -> average play delay:" + minPlayDelay);
                        AppContextHolder.getAppContext().getSharedPreferences(SP_KEY_PLAY_DELAY, Context.MODE_PRIVATE)
                                .edit().putInt(SP_SUB_KEY_MIN_PLAY_DELAY, minPlayDelay).apply();
                    } else {
                        // A delay at or above 1.5 times the minimum is replaced by the stored
                        // minimum. If that minimum is shorter than one buffer duration, the raw
                        // measured delay is used instead.
                        if (minPlayDelay < trackBufferTime) {
                            delayThreshold = delay;
                        } else {
                            delayThreshold = minPlayDelay;
                        }
                    }
                }
                // Resets the wait clock that notifyPlayStart measures from to the end of the
                // warm-up, even when no delay was measured.
                startPlayTime = SystemClock.elapsedRealtime();
                LogUtil.i(TAG, "run -> delay:" + delay
                        + ", mStartPlayTime:" + startPlayTime
                        + ", mPlayDelay:" + delayThreshold);
            }
            playDelay++;
        }

        //7.1 准备状态下处理 seek 并等待
        public final void handleSeekRequest() {
            // In prepared state 2 the thread applies any queued seek and then blocks. seekTo and
            // seekToAndStart call notifyAll for each new request, so the thread comes back here
            // and applies it.
            if (state.matches(2)) {
                startFadeIn();
                execSeek();//处理seek状态处理
                state.waitIfState(2);
            }
        }

        //7.2 停止或出错时释放资源
        public final boolean releaseAll() {
            // Runs only in state 128 or 256 and tears down in order: pitch shifter, track under
            // trackLock, accompaniment file, decoder, superclass streams, mixer, fade-in and
            // listener lists. A true result makes run return; the track is stopped and released
            // only if it had initialized.
            if (state.matchesAny(128, 256)) {
                LogUtil.d(TAG, "run -> release all.");
                if (pitchShifter != null) {
                    pitchShifter.release();
                    pitchShifter = null;
                }
                synchronized (trackLock) {
                    if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                        audioTrack.stop();
                        audioTrack.release();
                        audioTrack = null;
                    }
                }
                if (obbFile != null) {
                    try {
                        obbFile.close();
                    } catch (IOException e) {
                        LogUtil.w(TAG, "close obb pcm file error " + e.getMessage());
                    }
                }
                decoder.release();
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
                return true;
            }
            return false;
        }

        public final void markDecodeFinished() {
            // State 64 makes run report onComplete to progress listeners and then wait until the
            // state changes.
            state.setState(64);
            LogUtil.i(TAG, "mAacDecoder.decode finish");
        }

        public final void updateUnderrunCount() {
            // getUnderrunCount exists from API level 24; the count only grows, so each larger
            // value is logged once and remembered.
            if (Build.VERSION.SDK_INT >= 24) {
                int unrunCount = audioTrack.getUnderrunCount();
                if (unrunCount > underrunCount) {
                    LogUtil.i(TAG, "run -> UnderrunCount:" + unrunCount);
                    underrunCount = unrunCount;
                }
            }
        }


        // 播放线程 running
        @Override
        public void run() {
            // Each pass applies seeks while prepared, produces and writes one frame while playing,
            // then applies a queued seek. It then pauses the track and waits while paused, reports
            // completion and waits, and exits once stopped or failed. Thread priority is raised to
            // the audio level first.
            LogUtil.i(TAG, getName() + " begin");
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            // Read once and used for progress reports and loop offsets.
            int duration = decoder.getDuration();
            LogUtil.i(TAG, "run: duration " + duration);
            boolean positionReached = false;
            // accepted, count and maxWriteTime carry WriteCostTracker's state from one frame to
            // the next.
            boolean accepted = false;
            int count = 0;
            long maxWriteTime = 0;

            while (true) {//循环读数据+播放直到退出
                //1. 检测seek 状态切换
                handleSeekRequest();

                //2.播放状态：读取、解码并写入 AudioTrack
                if (state.matches(16)) {
                    // Silent warm-up: while started and fewer than cycleCount writes have been
                    // made, silence is written instead of data, which happens only after
                    // decodeFrame.
                    if (shouldReduceCount(playDelay, cycleCount)) {//录音延迟期间先写静音
                        LogUtil.i(TAG, "run: playSilence now...");
                        writeTrack();
                    } else {//正常流程
                        //6.1.检测是否开始播放
                        checkPlayStart();
                        // 无论哪种混合模式，伴奏总要加，所以直接初始化为伴奏
                        byte[] data = obbBuffer;
                        int length = obbBuffer.length;

                        //3.读取伴奏文件 + 解码人声文件
                        if (isOriginalMode()) {
                            // Original mode reads the accompaniment and then decodes the vocal.
                            // Either stream ending or failing skips the frame, and the state those
                            // calls set decides the next pass.
                            int actual_read = readObbChunk(duration);//解码背景
                            int ori_read = decodeOriChunk(duration);//解码人声

                            // 简单处理，不去交错读
                            if (actual_read <= 0 || ori_read <= 0) {
                                continue;
                            }

                            // Without a callback this mode writes the accompaniment buffer, while
                            // accompany mode below writes the vocal buffer.
                            data = obbBuffer;
                            length = actual_read;
                        } else if (isAccompanyMode()) {
                            int ori_read = decodeOriChunk(duration);
                            int actual_read = readObbChunk(duration);

                            if (ori_read <= 0 || actual_read <= 0) {
                                continue;
                            }

                            data = oriBuffer;
                            length = ori_read;

                            //3.3 混唱模式
                        } else {
                            // Mix mode reads the accompaniment first and decodes the vocal only if
                            // that read succeeded.
                            int actual_read = readObbChunk(duration);
                            if (actual_read <= 0) {//读失败，继续循环
                                continue;
                            }
                            int ori_read = decodeOriChunk(duration);
                            if (ori_read <= 0) {//解码失败，继续循环
                                // 只要有一路确认eos,就不混了
                                continue;
                            }
                        }

                        // 应用各种效果
                        if (callback != null) {
                            //6.混音处理
                            callback.onRequest(playTime, duration);
                            // onFrame's return replaces length; MixerHandler returns obb.length,
                            // the full 8192, whatever was read, and mixChunk's array becomes the
                            // frame to write.
                            length = callback.onFrame(channelFlag,
                                    obbChunk, oriChunk, recordChunk, mixChunk);
                            if (isAccompanyMode()) {
                                // frameCount grows only in accompany mode and is converted to
                                // milliseconds for the pitch index.
                                frameCount += length;
                                if (controller != null)
                                    controller.setPitchIndex((int) AudioByteMath.bytesToMillis(frameCount));
                            }
                            data = mixChunk.data;
                        }


                        if (controller != null) {
                            controller.setRecordEndTime(playTime);
                        }
                        //若是变调播放需要等到处理完数据再播放
                        if (processPitchShift(data, length)) {
                            // Pitch processing kept the frame back, so nothing is written and the
                            // loop moves on to the next frame.
                            continue;
                        }

                        checkWriteInterval();//7.1 混播间隔
                        statistic.updatePlayInfo(SystemClock.elapsedRealtime(), length);
                        //6.5.淡入处理
                        data = processFadeIn(data, length);
                        // Fade-in, guide mode and dispatchPlay run in this order, each may return
                        // a different array, and the last result is what reaches the track.
                        if (guideMode) {//6.6.引导模式处理
                            data = applyGuideMode(data);
                        }
                        data = dispatchPlay(data, length);//6.7.分发播放数据


                        //7.2写track
                        long writeStartTime = System.currentTimeMillis(), writeEndTime;

                        // Blocking write of length bytes, timed to detect slow track writes.
                        int ret = audioTrack.write(data, 0, length);//写数据

                        //7.3 结束事件和结束时间
                        writeEndTime = System.currentTimeMillis();
                        long writeCostTime = writeEndTime - writeStartTime;
                        positionReached = checkPositionReached(positionReached, writeCostTime);


                        // Write-cost tracking applies only after start(), when ready is true; a
                        // fresh tracker is built each frame from the carried values.
                        if (ready) {// 播放开启后的延迟
                            WriteCostTracker tracker = new WriteCostTracker(
                                    accepted, writeCostTime, count, maxWriteTime)
                                    .recordWriteCost();
                            accepted = tracker.isAdjusted();
                            count = tracker.getOverCount();
                            maxWriteTime = tracker.getMaxWriteCost();
                        }

                        // Only these three error codes stop playback; a short write count is not
                        // handled as an error.
                        if (ret == AudioTrack.ERROR_INVALID_OPERATION || ret == AudioTrack.ERROR_BAD_VALUE
                                || ret == AudioTrack.ERROR_DEAD_OBJECT) {//异常处理
                            LogUtil.w(TAG, "AudioTrack write fail: " + ret);
                            state.setState(256);//状态切换为错误
                            Iterator<ErrorListener> iterator = errorListeners.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onError(-2000);
                            }
                        }
                        updateUnderrunCount();


                        // Progress is reported on PlayThread once per written frame with this
                        // frame's position.
                        for (OnProgressListener listener : progressListeners) {
                            listener.onProgressUpdate(playTime, duration);
                        }

                    }
                    // A seek queued during this frame is applied under the state lock, so pause,
                    // start and stop calls wait until it finishes.
                    synchronized (state) {
                        execSeek();
                    }
                }
                //8状态转换：暂停播放
                if (state.matches(32)) {
                    // Pausing also flushes, so buffered audio is dropped and playback after resume
                    // starts with new data.
                    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        LogUtil.i(TAG, "run -> pause play");
                        audioTrack.pause();
                        audioTrack.flush();
                    }
                    // 即使pause了，碰到seek也要做
                    execSeek();
                    // Blocks until the state leaves 32. If it became 16 the paused track is
                    // restarted; other states fall through to the checks below.
                    state.waitIfState(32);
                    if (state.matches(16)) {
                        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                            LogUtil.i(TAG, "run -> AudioTrack play after pause");
                            audioTrack.play();
                        }
                    }
                }

                //9.播放完成回调
                if (state.matches(64)) {
                    // Completion is reported, then the thread blocks while the state stays 64 and
                    // moves on only after another call such as stop changes it.
                    for (OnProgressListener listener : progressListeners) {
                        listener.onComplete();
                    }

                    state.waitWhileState(64);
                }

                //10.停止或出错时退出
                if (releaseAll()) {
                    LogUtil.i(TAG, getName() + " exit");
                    return;
                }
            }
        }

        /**
         * Value holder for write-latency detection: run passes the carried state in, calls
         * recordWriteCost and copies the results back. Once adjusted is true no further measuring
         * happens.
         */
        public class WriteCostTracker {
            public boolean adjusted;
            public long writeCost;
            public int overCount;
            public long maxWriteCost;

            public WriteCostTracker(boolean adjusted, long writeCost, int overCount, long maxWriteCost) {
                this.adjusted = adjusted;
                this.writeCost = writeCost;
                this.overCount = overCount;
                this.maxWriteCost = maxWriteCost;
            }

            public long getMaxWriteCost() {
                return maxWriteCost;
            }

            public int getOverCount() {
                return overCount;
            }

            // 是否已经调整
            public boolean isAdjusted() {
                return adjusted;
            }

            /**
             * On the first checked brand, the first 20 writes are timed and the longest is used;
             * elsewhere the first write slower than 20 ms is used. The chosen cost minus 20
             * becomes writeDelay, so 45 ms gives 25, and a result of 500 or more is replaced by 0.
             */
            public WriteCostTracker recordWriteCost() {
                boolean adjust = false;
                if (!adjusted) {//没设置过延迟？
                    if (DeviceBrands.isVivo()) {
                        overCount++;
                        LogUtil.i(TAG, "No." + overCount + " audiotrack.write cost " + writeCost);
                        if (writeCost > maxWriteCost) {
                            maxWriteCost = writeCost;
                        }
                        // 只测前20次
                        if (overCount == 20) {
                            writeCost = maxWriteCost;
                            adjust = true;
                        }
                    } else {
                        if (writeCost > WRITE_TIME_MAX) {//写耗时超限了
                            adjust = true;
                        }
                    }
                }
                if (adjust) {
                    adjusted = true;
                    // 记录下音轨播放的初始耗时
                    writeDelay = (int) writeCost - WRITE_TIME_MAX;
                    if (writeDelay >= MAX_REPEAT) {
                        writeDelay = 0;
                    }
                    if (controller != null) controller.setSegmentEnd(writeDelay);
                    if (playSink != null) playSink.onProgressUpdate(writeDelay);
                    LogUtil.i(TAG, "mTrack.write mDelay = " + writeDelay);
                }
                return this;
            }
        }
    }

    @Override
    public void setTempo(float volume) {
        if (setGuideRatio(volume)) {
            return;
        }
        LogUtil.i(TAG, "setVolume" + "=" + volume);
        synchronized (trackLock) {
            if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 1) {
                    volume = 1;
                }
                audioTrack.setStereoVolume(volume, volume);
            }
        }

    }

    //外部逻辑触发 pause 播放
    @Override
    public void pause() {
        // Only state 16 moves to 32; PlayThread notices on its next pass and pauses and flushes
        // the track. A pause after completion is ignored, and other states go to
        // checkStateAndReport.
        LogUtil.i(TAG, "pause");
        synchronized (state) {
            if (state.matches(32)) {
                return;
            }
            if (state.matchesAny(16)) {//播放中才切换为暂停
                state.setState(32);
            } else if (state.matches(64)) {
                LogUtil.i(TAG, "pause -> has complete, so ignore");
            } else {
                checkStateAndReport();
            }
        }
    }

    @Override
    public void decodeFrame(ReadyListener dataSource, SingStartListener singStartListener, int recordDelay) {
        // Recording start: clears ready and sets started, so PlayThread writes cycleCount silent
        // frames and measures latency. It stores the callbacks that checkPlayStart fires after
        // recordDelayCount frames, then moves state 2 or 32 to 16 and wakes the thread. These
        // fields are written before the state lock is taken, even when playback is already
        // running.
        LogUtil.i(TAG, "start begin. recordDelay : " + recordDelay);
        this.ready = false;
        lastWriteTime = 0;
        started = true;
        playDelay = 0;
        ignorePlayCount = 0;

        delayCallback = singStartListener;
        this.dataSource = dataSource;

        // Same frame-count rule as in execSeek; a delay of 0 or less lets play start fire on the
        // first frame after the warm-up.
        if (recordDelay > 0) {
            int bufferByteCount = AudioByteMath.millisToBytes(recordDelay);

            //按 4096 字节对齐的缓存长度
            final int mixedBufferLengthTmp = obbBuffer.length / 4096 * 4096;
            recordDelayCount = bufferByteCount / mixedBufferLengthTmp + 1;
            recordDelayTime = recordDelay;
        } else {
            recordDelayCount = 0;
            recordDelayTime = 0;
        }

        LogUtil.i(TAG, "start -> record delay time:" + recordDelay + ", record delay count:"
                + recordDelayCount);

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
        }//end sync
    }//end start

    @Override
    public boolean handleCommand(byte channelMode) {
        // Returns false only when switching away from 0 without a vocal path. Listeners hear of
        // actual changes only, getting whether the new mode is 0, and PlayThread reads channelFlag
        // each frame, so the switch takes effect on the next frame.
        LogUtil.i(TAG, "switchVocal: " + channelMode + ", mModeVocal: " + channelFlag);
        // 人声路径为空时，不允许切换到非obb通路
        if (aacPath == null && channelMode != 0) {
            return false;
        }

        if (channelFlag != channelMode) {
            channelFlag = channelMode;
            if (controller != null) {
                controller.setScoreMode(channelMode);
            }

            synchronized (completeListeners) {
                for (ChannelSwitchListener entry : completeListeners) {
                    entry.onChannelSwitch(isOriginalMode());
                }
            }
        }
        return true;
    }

    @Override
    public void resume() {
        // Runs start(), which treats the call as plain playback rather than recording.
        LogUtil.i(TAG, "resume, delegate to start");
        start();
    }

    @Override
    public void seekTo(int milliseconds, final SeekCompleteListener listener) {
        // Seeks with no extra delay and no buffer info.
        seekToWithWhence(milliseconds, 0, listener, null);
    }

    @Override
    public void seekToWithWhence(int milliseconds, int delayMilliseconds, SeekCompleteListener listener, AudioBufferInfo info) {
        // The superclass queues the request; this override only wakes a waiting thread or answers
        // at once when stopped, as seekToAndStart does.
        super.seekToWithWhence(milliseconds, delayMilliseconds, listener, info);
        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }

    @Override
    public void onRecord(byte[] buffer, int len, int time) {
        // Keeps the newest recordBuffer.length bytes of recorded audio as a sliding window for the
        // mixer. With an 8192-byte buffer and len 1000, the old bytes shift down by 1000 and the
        // new ones go to offset 7192. With len 10000, only the last 8192 input bytes are kept,
        // starting at offset 1808.
        if (aacPath == null) {
            return;
        }
        int offset1, offset2;

        int retainLen = recordBuffer.length - len;
        if (retainLen > 0) {
            int copyLen = recordBuffer.length - len;
            System.arraycopy(recordBuffer, len, recordBuffer, 0, copyLen);
            offset1 = copyLen;
            offset2 = 0;
        } else {
            offset1 = 0;
            offset2 = len - recordBuffer.length;
            len = recordBuffer.length;
        }
        System.arraycopy(buffer, offset2, recordBuffer, offset1, len);
    }

    @Override
    public void onSeek(int seekMs, int recordDelay, int delayType) {
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        // Plain playback: ready true disables checkPlayStart and enables write-cost tracking, and
        // started false skips the silent warm-up. frameSource is told at once with no
        // compensation, then state 2 or 32 becomes 16 and the thread is woken.
        ready = true;
        lastWriteTime = 0;
        started = false;
        //4.通知播放开始（非录音）
        if (frameSource != null) {
            frameSource.onPlayStart(false, 0);
        }
        //5.更新播放状态为播放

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

    @Override
    public void onStop(int state) {
    }

    @Override
    public void stop() {
        // The superclass stop runs first; then any listed state becomes 128 and waiting threads
        // are woken, so PlayThread runs releaseAll and exits. The thread reference is dropped
        // without joining.
        LogUtil.i(TAG, "stop");
        super.stop();
        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i(TAG, "current state has been " + state);
                return;
            }
            if (state.matchesAny(16
                    , 32
                    , 64
                    , 256
                    , 2)) {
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
        // Null until init has created the statistic.
        if (statistic != null) {
            return statistic.getInfos();
        }
        return null;
    }

    /**
     * Builds each output frame in mixChunk from the accompaniment, vocal and recorded buffers,
     * using a KaraMixer set up with a default MixConfig. releaseAll calls onStop, which destroys
     * the mixer once.
     */
    public class MixerHandler implements Callback {


        public KaraMixer mixer = new KaraMixer();

        public MixerHandler() {//Karamixer 初始化
            MixConfig config = new MixConfig();
            mixer.init(config);
        }

        @Override
        public void onStop() {
            if (mixer != null) {
                mixer.destory();
                mixer = null;
            }
        }

        @Override
        public int onRequest(int position, int duration) {
            // Always returns 0; the play loop ignores the result.
            return 0;
        }


        /**
         * 按声道模式把伴奏、人声数据写到混唱输出通路中
         *
         * @param channel 声道标记
         * @param obb     伴奏数据
         * @param ori     人声数据
         * @param record  录音数据
         * @param out     混唱输出通路
         * @return 输出的字节数.
         */
        @Override
        public int onFrame(int channel, PcmBuffer obb, PcmBuffer ori, PcmBuffer record, PcmBuffer out) {
            // Channels 0 and 10 copy accompaniment, 1 copies vocal, and 2 mixes accompaniment,
            // vocal and recording over obb.length bytes. Any other channel returns 0 and leaves
            // out as it was, which the loop then writes as zero bytes. record is null only without
            // a vocal path, where handleCommand refuses nonzero channels.
            int sampleCount = 0;
            switch (channel) {
                case 0:
                    System.arraycopy(obb.data, 0, out.data, 0, obb.length);
                    break;
                case 1:
                    System.arraycopy(ori.data, 0, out.data, 0, ori.length);
                    break;
                case 2: // 混唱
                    mixer.mix(obb.data, ori.data, record.data, out.data, obb.length);
                    break;
                case 10:
                    System.arraycopy(obb.data, 0, out.data, 0, obb.length);
                    break;
                default:
                    return sampleCount;
            }
            sampleCount = obb.length;
            return sampleCount;
        }
    }

}
