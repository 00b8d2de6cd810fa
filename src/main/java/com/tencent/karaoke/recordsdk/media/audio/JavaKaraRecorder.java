/*
 * Captures microphone audio through the platform AudioRecord as 16-bit mono PCM at 44100 Hz on one
 * high-priority thread, and passes each chunk read, tagged with its starting byte offset, to the
 * inherited dispatch path. init sizes the buffers, builds and checks the recorder, briefly
 * pre-starts it to measure start and read costs, sets the shared state to 2 and spawns the thread.
 * start, pause, resume and stop only change that shared state under its lock, and the thread acts
 * on the change on its next loop pass. Reads are held back for a count derived from the measured
 * record and play delays so the vocal lines up with the accompaniment, with padding inserted when
 * the hold-back overshoots. The thread then owns the AudioRecord and releases it once the state
 * becomes 16 or 0.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.annotation.SuppressLint;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;

import device.AudioManagerHelper;
import device.DeviceBrands;

import io.callback.ErrorListener;
import io.callback.KaraokeScoreListener;
import io.callback.KaraScoreInfo;

/**
 * Most of the counters, listeners and the state object used here (mCurrentState,
 * mRecordIgnoreCount, mHasRecordLength and others) are inherited; this class adds the AudioRecord,
 * its byte buffer and the position offset it reports.
 */
public class JavaKaraRecorder extends AbstractKaraRecorder {

    private static final String TAG = "BasicKaraRecorder";
    private static final String THREAD_TAG = "SimpleKaraRecorder.SimpleRecordThread";
    // 播放与录音delay参数
    @Nullable
    private RecordDelayParam delayParam;
    // 目前的录音位置
    private int position = 0;
    // getMinBufferSize
    private int minBufferSize = 0;
    // AudioRecord
    private AudioRecord audioRecord;
    /**
     * Sized to twice minBufferSize in configureBuffers, so it is at least 8192 bytes, while each
     * read fills only the first 4096 bytes.
     */
    private byte[] buffer;
    // BUffer内容时长
    private double bufferDuration;
    private int sampleRate = 44100;
    private RecordThread recordThread;
    /**
     * Incremented once for each processed read that MuteDetector judges silent; releaseRecorder
     * reports it together with continuityMuteCount and then resets both to zero.
     */
    private int muteCount = 0;
    /**
     * The arguments describe 4096 bytes of mono 16-bit audio at 44100 Hz, which is 2048 samples or
     * about 46.4 ms; configureBuffers recomputes it from the current sampleRate.
     */
    private double frameDuration = AudioByteMath.bytesToMillisWithFormat(4 * 1024, 44100, 1, 2);
    /**
     * Serialises only the startRecording call and its timing in retryStartRecording.
     */
    private final Object lock = new Object();

    public JavaKaraRecorder(
            KaraScoreInfo staticsInfo,
            int startPosition
    ) {
        super(staticsInfo, startPosition);
        LogUtil.i(TAG, "startPosition = " + startPosition);
    }

    /**
     * 读取位置
     */
    @Override
    public int getDelay() {
        // Returns the start offset in milliseconds. updatePosition sets it from the measured start
        // cost, onAudioRead adds any excess of the first read's cost, and it drops back to 0 on a
        // seek or while waiting for playback to start.
        return position;
    }

    /**
     * Init may only run from state 16 or 1. It returns 0 on success or a negative code: -5000 for
     * a wrong state, the base class's code, -3001 when the recorder cannot be constructed, -3003
     * when two rebuild attempts fail, and -3015 from the pre-start. configureBuffers must run
     * before buildAudioRecorder, because the recorder is created with minBufferSize and the
     * pre-start read needs buffer.
     */
    @Override
    @SuppressLint("NewApi")
    public synchronized int init(ErrorListener err) {
        LogUtil.i(TAG, "init");
        synchronized (mCurrentState) {
            if (!mCurrentState.is(16) && !mCurrentState.is(1)) {
                LogUtil.i(TAG, "init not valid,because currentstate is not right,mCurrentState" + "=" + mCurrentState);
                return -5000;
            }
        }
        int errorCode = super.init(err);
        if (errorCode != 0) {
            LogUtil.i(TAG, "super.init error>>>errorCode =" + " " + "" + errorCode);
            return errorCode;
        }
        // Sets minBufferSize, buffer and delayParam, which the next three steps all use.
        configureBuffers();
        if (!buildAudioRecorder()) {
            LogUtil.i(TAG, "init: buildAudioRecorder fail");
            return -3001;
        }
        // A recorder that was constructed but is not initialised has already been released here
        // and the state set to 0, so the retry rebuilds it from scratch.
        if (!checkRecorderStateBeforeStart(audioRecord)) {
            if (!retryBuildAudioRecorder()) {
                return -3003;
            } else {
                LogUtil.i(TAG, "init: retry success");
                mCurrentState.setState(1);
            }
        }
        // preStart check
        int preStartResult = preStartRecording(audioRecord);
        // Only -3015 stops init; any other pre-start result, such as -3011 or -3020, is just
        // logged and initialisation carries on.
        if (-3015 == preStartResult) {
            LogUtil.i(TAG, "init: fail! startRecording() catch IllegalStateException!");
            return preStartResult;
        }
        LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack error = " + preStartResult);
        // State 2 must be set before the thread starts, so its first pass handles pending seeks
        // instead of falling straight through to the exit check.
        mCurrentState.setState(2);
        // create recordThread
        startRecordThread();
        mSilenceCfgDetector.init();
        return 0;
    }

    /**
     * configure buffers
     */
    private void configureBuffers() {
        LogUtil.i(TAG, "init: before getMinBufferSize,the sampleRate = " + sampleRate);
        // The platform minimum is clamped up to 4096 so that it never falls below the fixed
        // 4096-byte read size used by the thread.
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT); //返回满足录音要求的最小buffer的大小（字节）
        LogUtil.i(TAG, minBufferSize + " vs. " + 4096);
        if (minBufferSize < 4096) {
            minBufferSize = 4096;
        }

        bufferDuration = AudioByteMath.bytesToMillisWithFormat(minBufferSize, sampleRate, 1, 2);
        setRecordParam();
        buffer = new byte[minBufferSize * 2];
        delayParam = new RecordDelayParam();
        // A default for the number of ignore steps until onPlayStart recomputes it. For a
        // 4096-byte minimum this gives 4096/4096 + 2 = 3, and for 8192 it gives 4.
        mRecordTotalDelayCount = minBufferSize / 4096 + 2;
        muteCount = 0;
        continuityMuteCount = 0;
        frameDuration = AudioByteMath.bytesToMillisWithFormat(
                4096, sampleRate, 1, 2);                                        // 设置一个音频的帧的时长
    }

    @Override
    public void onPlayProgress(int playDelay) {
        // Stored so that the sync check in the record loop can compare recorded length with the
        // accompaniment's progress.
        this.currentPlayerPosition = playDelay;
    }

    @Override
    public void onPlayStart(boolean success, int playDelay) {
        LogUtil.i(TAG, "onPlayStart begin.");
        super.onPlayStart(success, playDelay);
        if (success) {
            // The ignore counter advances by 2 per read, so this is roughly the number of
            // 4096-byte reads that cover the combined delay. For example, record delay 100 ms plus
            // play delay 50 ms with a 46.4 ms frame gives 150/46.4*2 + 0.5 ≈ 6.96, truncated to 6,
            // so about three reads are ignored.
            mRecordTotalDelayCount = (int) ((mRecordDelay + mPlayDelay) / frameDuration * 2 + 0.5);
            RecordMonitor.INSTANCE.updateStats(mPlayDelay, mRecordDelay, frameDuration, mRecordTotalDelayCount, mPlayStartTime, mLastRecordIgnoreTime);

            LogUtil.i(TAG, "onPlayStart -> mPlayStartTime:" + mPlayStartTime + ", totalDelay:" + (mRecordDelay + mPlayDelay)
                    + ", mLastRecordIgnoreTime:" + mLastRecordIgnoreTime + ", mRecordTotalDelayCount:" + mRecordTotalDelayCount);

            // If the thread was still discarding reads more than 23 ms before playback started,
            // the counter starts at -1 instead of 0. With a total of 6, starting at 0 ignores the
            // reads at 0, 2 and 4 (three reads), while -1 ignores the reads at -1, 1, 3 and 5
            // (four reads).
            if (mLastRecordIgnoreTime > 0 && mPlayStartTime - mLastRecordIgnoreTime > 23L) {
                mRecordIgnoreCount = -1;
            } else {
                mRecordIgnoreCount = 0;
            }
            RecordMonitor.INSTANCE.updateMode(mRecordIgnoreCount);
        } else {
            // On a failed start, Integer.MAX_VALUE is always at or above the total, so no read is
            // ignored. The counter is only incremented in the ignore branch, so this value never
            // overflows.
            mRecordIgnoreCount = Integer.MAX_VALUE;
        }
        // The starting value is kept separately because reportRecordDelay reports it after the
        // live counter has moved on.
        mIdleRecordIgnoreCount = mRecordIgnoreCount;
    }

    private boolean buildAudioRecorder() {
        LogUtil.i(TAG, "buildAudioRecorder: ");
        try {
            // Any previous recorder is released first, so repeated calls from
            // retryBuildAudioRecorder never leave two instances holding the microphone.
            releaseAudioRecord();
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            // setup AudioRecord
            mSilenceCfgDetector.setSessionId(audioRecord.getAudioSessionId());
            return true;
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, e.getMessage(), e);
            // Both failure paths set the state to 0 and return false. The constructor can throw
            // IllegalArgumentException for bad parameters and SecurityException when the record
            // permission is missing.
            mCurrentState.setState(0);
            return false;
        } catch (SecurityException e) {
            // 权限异常，需要捕获
            LogUtil.e(TAG, e.getMessage(), e);
            mCurrentState.setState(0);
            return false;
        }
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        super.pause();
        synchronized (mCurrentState) {
            // State 0 and state 8 are both no-ops. Only state 4 or state 2 may move to 8; any
            // other state throws. The thread later stops the AudioRecord when it sees 8.
            if (mCurrentState.is(0)) {
                LogUtil.i(TAG, "current state has been 0");
                return;
            }
            if (mCurrentState.is(8)) {
                LogUtil.i(TAG, "current state has been 8");
                return;
            }
            if (!mCurrentState.isAny(4, 2)) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            mCurrentState.setState(8);

        }
    }

    // 检测当前录音机状态 如果状态非法则释放录音机资源（AudioRecord）
    private boolean checkRecorderStateBeforeStart(@Nullable AudioRecord audioRecord) {
        if (audioRecord == null) {
            return false;
        } else {
            // Release happens here on failure, so a false result leaves audioRecord null and the
            // state at 0.
            int recordState = audioRecord.getState();
            LogUtil.i(TAG, "checkAudioRecorderStateIsValidBeforeStart: recorder state = " + recordState);
            if (recordState != AudioRecord.STATE_INITIALIZED) {
                mCurrentState.setState(0);
                releaseAudioRecord();
                return false;
            }
        }
        return true;
    }

    //录音主线程
    private void startRecordThread() {
        // The thread reads audioRecord and buffer without locking, so it must only start once init
        // has built and pre-started them.
        recordThread = new RecordThread("Recorder-Record");
        recordThread.start();
    }

    // 恢复
    @Override
    public void resume() {
        LogUtil.i(TAG, "resume, delegate to start");
        super.resume();
        synchronized (mCurrentState) {
            // Only state 8 can move back to 4; a recorder in state 0 or already in state 4 is left
            // alone, and any other state throws.
            if (mCurrentState.is(0)) {
                LogUtil.i(TAG, "current state has been 0");
                return;
            }
            if (mCurrentState.is(4)) {
                LogUtil.w(TAG, "current state has been 4");
                return;
            }
            if (!mCurrentState.is(8)) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            mCurrentState.setState(4);
        }
    }

    private boolean isRecording(int audioRecordState) {
        return AudioRecord.RECORDSTATE_RECORDING == audioRecordState;
    }

    /**
     * Used by preStartRecording both before and after startRecording, to detect that the start did
     * not take effect.
     */
    private boolean isStopped(int audioRecordState) {
        //low android sdk only have two status : RECORDSTATE_STOPPED / RECORDSTATE_RECORDING
        return AudioRecord.RECORDSTATE_STOPPED == audioRecordState;
    }

    /**
     * 设置首选设备
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean setRecorderPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        // Works only while a recorder exists, that is from a successful build in init until
        // releaseRecorder on the thread sets audioRecord to null.
        if (audioRecord != null) {
            return audioRecord.setPreferredDevice(audioDeviceInfo);
        }
        LogUtil.i(TAG, "setRecorderPreferredDevice,mARecorder is null");
        return false;

    }

    /**
     * 采集开始
     */
    @Override
    public void start(KaraokeScoreListener msecDelta) {
        LogUtil.i(TAG, "start");
        RecordMonitor.INSTANCE.stop();
        super.start(msecDelta);
        synchronized (mCurrentState) {
            // Calling start again while in state 4 is a no-op; from any state other than 2 it
            // throws. The thread notices state 4 and starts the AudioRecord itself.
            if (mCurrentState.is(4)) {
                LogUtil.w(TAG, "current state has been 4");
                return;
            }
            if (!mCurrentState.is(2)) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            // state to SINGing
            mCurrentState.setState(4);
        }
    }

    /**
     * 停止
     */
    @Override
    public synchronized void stop() {
        LogUtil.i(TAG, "stop");
        super.stop();
        synchronized (mCurrentState) {
            if (mCurrentState.is(16)) {
                LogUtil.i(TAG, "current state has been 16");
                return;
            }
            mCurrentState.setState(16);
        }
        if (recordThread != null && !recordThread.equals(Thread.currentThread())) {
            long beginWaitTime = System.currentTimeMillis();
            try {
                LogUtil.i(TAG, "stop -> begin wait");
                // The join may time out; recordThread is cleared in that case too, and the thread
                // is left to exit on its own once it reaches the state check.
                recordThread.join(4000);

                long delta = System.currentTimeMillis() - beginWaitTime;
                LogUtil.i(TAG, "stop -> end wait,cost:" + delta);
                // report statics
                reportJoin(delta);
            } catch (InterruptedException e) {
                LogUtil.w(TAG, e);
                LogUtil.w(TAG, "end wait because of exception ,cost:" + (System.currentTimeMillis() - beginWaitTime));
            }
            recordThread = null;
        }
    }

    /**
     * Starts the recorder once during init to measure how long startRecording and the first read
     * take, feeds both costs into delayParam, then stops it and drains it. It returns 0 when
     * skipped or successful, -3020 or -3011 when the start leaves the recorder stopped, -3012 on
     * SecurityException and -3015 on IllegalStateException.
     */
    private int preStartRecording(@NonNull AudioRecord recorder) {
        // 部分机型跳过预启动
        if (DeviceBrands.isVivo()) {
            return 0;
        }

        if (DeviceBrands.isOppo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }

        LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: start preStart now...");
        int recordState = recorder.getRecordingState();
        LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: before start>>> recordingState = " + recordState);
        if (isStopped(recordState)) {
            try {
                long startBeginTime = SystemClock.elapsedRealtime();
                recorder.startRecording();
                long startRecordCost = SystemClock.elapsedRealtime() - startBeginTime;
                LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: startRecordCost = " + startRecordCost);

                int afterStartActualRecordState = recorder.getRecordingState();
                if (isStopped(afterStartActualRecordState)) {
                    // After a start that did not take effect, -3020 is returned when
                    // AudioManagerHelper reports the input as occupied, and -3011 in every other
                    // case.
                    if (AudioManagerHelper.isOccupied()) {
                        LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: isAudioRecordOccupied");
                        return -3020;
                    } else {
                        return -3011;
                    }
                } else {
                    long readBeginTime = SystemClock.elapsedRealtime();
                    // buffer is already allocated by configureBuffers at this point; 4096 bytes
                    // matches the read size the thread uses.
                    int readCount = recorder.read(buffer, 0, 4096);
                    LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: readCount = " + readCount);
                    long readRecordCost = SystemClock.elapsedRealtime() - readBeginTime;
                    if (delayParam != null) {
                        delayParam.adjustStartRecordCostSafely(startRecordCost);
                        delayParam.adjustRecordReadCostSafely(readRecordCost);
                    }
                }

            } catch (SecurityException e) {
                LogUtil.e(TAG, "preStart get SecurityException. error>>>" + e.getMessage(), e);
                return -3012;

            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "preStart get IllegalStateException. error>>>" + e.getMessage(), e);
                return -3015;
            }
        }

        // Runs whether or not the pre-start happened here, so a recorder already recording is
        // always stopped before init returns, and the thread sees it as stopped and starts it
        // again.
        if (isRecording(recorder.getRecordingState())) {
            LogUtil.i(TAG, "preStartRecordingInInitWithFilterBlack: now is recording,then try stop");
            audioRecord.stop();
            readRecorderEndData();
        }
        return 0;
    }

    /**
     * After stop, reads up to five 2048-byte chunks, ending early at the first read that returns 0
     * or a negative code. Both counters are raised together, so the logged count equals the number
     * of loop passes that got data.
     */
    private void readRecorderEndData() {
        int readEndCount = 0;
        int endReadCount = 0;
        while (endReadCount < 5) {
            int readEndSize = audioRecord.read(buffer, 0, 2048);
            if (readEndSize > 0) {
                ++readEndCount;
                ++endReadCount;
            } else {
                LogUtil.w(TAG, "readRecorderEndData -> read return count = " + readEndSize);
                break;
            }
        }
        LogUtil.i(TAG, "readRecorderEndData -> read after audio record stop:" + readEndCount);
    }

    /**
     * 释放audioRecord
     */
    private void releaseAudioRecord() {
        // Release errors are only logged; audioRecord is left unchanged if release throws.
        try {
            if (this.audioRecord != null) {
                LogUtil.i(TAG, "release old audio recorder");
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "release old audioRecorder error , errorMsg = " + e.getMessage());
        }
    }

    /**
     * Makes at most two attempts. Each attempt rebuilds the recorder and then checks its state,
     * and stops as soon as both steps succeed. A failed check has already released the recorder,
     * so the next attempt starts clean.
     */
    private boolean retryBuildAudioRecorder() {
        int retryCount = 2;
        boolean hasRetry = false;
        while (retryCount-- > 0 && !hasRetry) {
            hasRetry = buildAudioRecorder();
            if (hasRetry) {
                hasRetry = checkRecorderStateBeforeStart(audioRecord);
            }
        }
        return hasRetry;
    }

    /**
     * Tries startRecording up to three times and returns the start cost in milliseconds, which is
     * zero or more, as soon as the recorder reports recording. Otherwise it returns a negative
     * code: -3013 by default, or -3016 if any attempt threw IllegalStateException. The caller
     * tells the two kinds of result apart by sign.
     */
    private long retryStartRecording(AudioRecord audioRecord) {
        long startCost = 0;
        int errorCode = -3013;
        int retryCount = 3;
        while (retryCount-- > 0) {
            try {
                synchronized (lock) {
                    long before = SystemClock.elapsedRealtime();
                    this.audioRecord.startRecording();
                    startCost = SystemClock.elapsedRealtime() - before;
                }
            } catch (SecurityException e) {
                LogUtil.e(TAG, "retryStartRecording: AudioRecord.startRecording failed,limit = " + retryCount);
                e.printStackTrace();
            } catch (java.lang.IllegalStateException e) {
                LogUtil.e(TAG, "retryStartRecording get IllegalStateException. error>>>" + e.getMessage());
                e.printStackTrace();
                errorCode = -3016;
            }
            // The state is checked after every attempt, including one that threw, so a recorder
            // that came up despite the exception still counts as started.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                return startCost;
            }
        }
        LogUtil.i(TAG, "retryStartRecording: start fail");
        return errorCode;
    }

    private void setRecordParam() {
        mRecordParam.mSampleRate = sampleRate;
        mRecordParam.mBits = 2;
        mRecordParam.mChannelNum = 1;
        // mFramesPerBuffer receives minBufferSize, which is a byte count.
        mRecordParam.mFramesPerBuffer = minBufferSize;
        LogUtil.i(TAG, "setRecordParam: recordParam = " + mRecordParam.toString());
    }

    private class RecordThread extends RecordThreadBase {
        boolean hasReported = false;

        RecordThread(String name) {
            super(name);
        }

        /**
         * Only the most recent request is honoured; older queued ones are dropped. mSyncPosition
         * and position are cleared so that the next reads start from the sought point. The lock is
         * reentrant, so callers that already hold mCurrentState can call this.
         */
        private void handleSeekRequests() {
            synchronized (mCurrentState) {
                if (!mSeekRequests.isEmpty()) {
                    SeekRequest request = mSeekRequests.removeLast();
                    mSeekRequests.clear();
                    mSyncPosition = 0;
                    handleSeek(request);
                    position = 0;
                    if (mSingModel != null) {
                        mSingModel.setSegmentStart(position);
                    }
                }
            }
        }

        private void updatePosition(int startCost) {
            position = startCost;
            if (mSingModel != null) {
                mSingModel.setSegmentStart(position);
            }
        }

        /**
         * Runs on the record thread after the loop ends. Mute statistics are only reported when at
         * least one silent read occurred. The listeners are cleared so no callback reaches a
         * released recorder, and audioRecord becomes null, so later calls to
         * setRecorderPreferredDevice return false.
         */
        private void releaseRecorder() {
            if (muteCount > 0) {
                reportMute(muteCount, continuityMuteCount);
                continuityMuteCount = 0;
                muteCount = 0;
                mReportImpl = null;
            }

            //reset the 3 listener to null
            mErrListener = null;
            mOnDelayListener = null;
            mRecListeners.clear();
            mSilenceCfgDetector.stop();
            audioRecord.release();
            audioRecord = null;
            LogUtil.i(THREAD_TAG, "mARecorder release");
            mSeekRequests.clear();
        }

        @Override
        public void run() {
            LogUtil.i(THREAD_TAG, getName() + " begin");
            //设置线程的优先级别
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            // startedBefore selects between error -3010 and -3014 when a start fails.
            // alreadyStartRecord makes first-read delay handling and updatePosition run once per
            // start; it is cleared after a pause when mIsNeedIgnore is set.
            boolean startedBefore = false;
            boolean alreadyStartRecord = false;

            while (true) {
                // In state 2, between init and start, the thread only services seeks and
                // acknowledges the state.
                if (mCurrentState.is(2)) {
                    synchronized (mCurrentState) {
                        handleSeekRequests();
                        mCurrentState.acknowledge(2);
                    }
                }

                if (mCurrentState.is(4)) {
                    handleSeekRequests();
                    long startCost = 0;
                    // The recorder is stopped only on the first pass after init, where
                    // preStartRecording left it stopped, and after a pause, so it is started only
                    // in those cases.
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                        startCost = retryStartRecording(audioRecord);
                        RecordMonitor.INSTANCE.onTime(startCost);
                        // A negative value is an error code from retryStartRecording and is passed
                        // on unchanged. State 0 then ends the loop at the exit check.
                        if (startCost < 0) {
                            mErrListener.onError((int) startCost);
                            mCurrentState.setState(0);
                            continue;
                        }
                        LogUtil.i(THREAD_TAG, "run -> AudioRecord.startRecording, before startCost = " + startCost);
                        if (delayParam != null) {
                            startCost = delayParam.getStartCost(startCost);
                            LogUtil.i(THREAD_TAG, "run -> AudioRecord.startRecording, after startCost = " + startCost);
                        }
                        // stop may have set state 16, or an error may have set state 0, while the
                        // start retries were running; continue skips this pass so the exit check
                        // can run.
                        if (mCurrentState.isAny(16, 0)) {
                            LogUtil.d(THREAD_TAG, "run -> start recording, but stop sing");
                            continue;
                        }

                        mHandler.removeMessages(3);
                        mHandler.sendEmptyMessage(3);

                        // A second check after the delay adjustment: a recorder that still reports
                        // stopped is treated as a start failure, and state 0 ends the loop.
                        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                            LogUtil.e(THREAD_TAG, "startRecording failed");
                            if (AudioManagerHelper.isOccupied()) {
                                mErrListener.onError(-3020);
                            } else {
                                // 之前启动过录音返回-3010，否则返回-3014
                                mErrListener.onError(startedBefore ? -3010 : -3014);
                            }
                            mCurrentState.setState(0);
                            continue;
                        } else if (!alreadyStartRecord) {
                            updatePosition((int) startCost);
                        }
                        startedBefore = true;
                    }

                    if (mSyncTimeMillis > 0) {
                        // The cast applies to the difference, and the integer division then rounds
                        // toward zero to a multiple of 10 ms. For example, 1237 becomes 1230 and
                        // -57 becomes -50.
                        int delta = (int) (mSyncTimeMillis - System.currentTimeMillis()) / 10 * 10;
                        mSyncPosition = AudioByteMath.millisToBytes(delta);
                        mSyncTimeMillis = 0;
                        LogUtil.i(THREAD_TAG, "SyncPosition: " + mSyncPosition + " based on " + delta);
                    }

                    long startRead = SystemClock.elapsedRealtime();
                    // Always reads 4096 bytes, whatever minBufferSize is; count may be shorter or
                    // negative.
                    int count = audioRecord.read(buffer, 0, 4096);
                    long readCost = SystemClock.elapsedRealtime() - startRead;
                    RecordMonitor.INSTANCE.setPlaying(hasReported);
                    // 统计整体的音频采集延迟
                    alreadyStartRecord = onAudioRead(alreadyStartRecord, startCost, readCost);
                    // The delay listener fires once with the measured record delay and is then
                    // dropped.
                    if (mOnDelayListener != null) {
                        mOnDelayListener.onProgressUpdate(mRecordDelay);
                        mOnDelayListener = null;
                    }

                    // A read of zero or an error code ends recording: the listener gets -3007 and
                    // state 0 makes the loop exit.
                    if (count <= 0) {
                        LogUtil.e(THREAD_TAG, "AudioRecord read return count = " + count);
                        mErrListener.onError(-3007);
                        mCurrentState.setState(0);
                        continue;
                    }

                    // Both raw-data hooks see the microphone data before AudioProcessor2 runs, and
                    // AudioProcessor2 may change the length.
                    if (mCallback != null) {
                        mCallback.onAudioData(buffer, count); // 上层MIC数据的拦截
                    }
                    PcmDataProcessor oriAudioCallback = mOriAudioCallback;
                    if (oriAudioCallback != null) {
                        oriAudioCallback.process(buffer, count);
                    }

                    count = AudioProcessor2.process(buffer, count);  // 处理buffer，返回处理后的长度

                    if (!MuteDetector.hasSound(buffer, count)) { // 判断是否有声音
                        LogUtil.w(THREAD_TAG, "AudioRecord read -> buffer is mute");
                        muteCount++;
                    }

                    // A one-shot pause: the flag is cleared before sleeping, so each request
                    // delays the thread only once.
                    if (isBlockedPeriodically) {//降频功能
                        isBlockedPeriodically = false;
                        try {
                            LogUtil.i(THREAD_TAG, "录音线程开始休眠：" + blockedPeriodicallyTimeMis);
                            Thread.sleep(blockedPeriodicallyTimeMis);
                            LogUtil.i(THREAD_TAG, "录音线程休眠结束！");
                        } catch (InterruptedException e) {
                            LogUtil.w(THREAD_TAG, e.toString());
                        }

                    }

                    // While playback has not started, reads are discarded and only their time is
                    // recorded. onPlayStart compares that time with mPlayStartTime.
                    if (!mIsWaitingForPlayStart) { // 正常情况
                        // Until the ignore counter reaches the total computed in onPlayStart,
                        // reads are dropped to absorb the record and play delays; after that every
                        // read is dispatched.
                        if (mRecordIgnoreCount >= mRecordTotalDelayCount) {
                            boolean regular = RecordMonitor.INSTANCE.isStable(hasReported);
                            if (regular) {
                                hasReported = true;
                            }

                            // -1 means the buffer was left as it was; any other value replaces
                            // count.
                            int maybeModifyCount = CompensationHelper.getInstance().process(buffer, true);
                            if (maybeModifyCount != -1) {
                                count = maybeModifyCount;
                            }

                            if (isEnablePlayerRecordSync) { // 是否需要进行播放和录音的进度同步
                                // A positive diff means the recording is ahead of the
                                // accompaniment. The first 100 reads are averaged into
                                // regularProgressDiffValue as a baseline. Each later window of 100
                                // reads is compared against that baseline.
                                int diff = mStartPosition + (int) AudioByteMath.bytesToMillis(mHasRecordLength) - currentPlayerPosition; // 录音进度 - 伴奏进度
                                if (!isGetRegularProgressDiffValue) {
                                    if (currentCompareFrameCount < 100) {
                                        ++currentCompareFrameCount;
                                        sumDiffValue += diff;
                                    } else {
                                        regularProgressDiffValue = sumDiffValue / currentCompareFrameCount;
                                        isGetRegularProgressDiffValue = true;
                                        LogUtil.i(THREAD_TAG, "mStartPosition= " + mStartPosition + " regularProgressDiffValue =" + regularProgressDiffValue +
                                                " currentCompareFrameCount = " + currentCompareFrameCount);
                                        currentCompareFrameCount = 0;
                                        sumDiffValue = 0;
                                    }
                                } else {
                                    if (currentCompareFrameCount < 100
                                            || (!isCanOperateMicData && SyncDataProcess.NOTHING_TODO == syncDataProcess)) {
                                        ++currentCompareFrameCount;
                                        sumDiffValue += diff;
                                        syncDataProcess = SyncDataProcess.NOTHING_TODO;
                                        syncDuration = 0;
                                    } else if (SyncDataProcess.NOTHING_TODO == syncDataProcess) {
                                        // syncDuration is the drift of this window relative to the
                                        // baseline. More than 25 ms ahead drops data, more than 25
                                        // ms behind adds silence, and anything in between starts a
                                        // new window.
                                        syncDuration = sumDiffValue / currentCompareFrameCount - regularProgressDiffValue;
                                        LogUtil.i(THREAD_TAG, "syncDuration = " + syncDuration);
                                        if (syncDuration > 25) {
                                            syncDataProcess = SyncDataProcess.SKIP_DATA;
                                            LogUtil.i(THREAD_TAG, "这段发生过卡顿，且超过了预设的阈值，需要丢数据！");
                                            if (singBlockListener != null) {
                                                singBlockListener.onScoreUpdate(0, syncDuration);
                                            }
                                        } else if (syncDuration < -25) {
                                            syncDataProcess = SyncDataProcess.ADD_DATA;
                                            LogUtil.i(THREAD_TAG, "这段发生过意外情况，且超过了预设的阈值，需要增加数据！");
                                            if (singBlockListener != null) {
                                                singBlockListener.onScoreUpdate(1, Math.abs(syncDuration));
                                            }
                                        } else {
                                            LogUtil.i(THREAD_TAG, "这段没发生过卡顿也未发生过意外，执行下段检测！");
                                            sumDiffValue = 0;
                                            currentCompareFrameCount = 0;
                                            syncDataProcess = SyncDataProcess.NOTHING_TODO;
                                        }
                                    }
                                    if (SyncDataProcess.SKIP_DATA == syncDataProcess) {
                                        int countToMillis = AudioByteMath.millisToBytes(syncDuration);
                                        // If the whole read fits in the remaining drift, it is
                                        // dropped and its duration is subtracted. Otherwise count
                                        // is cut by the drift in bytes, so the tail of the buffer
                                        // is discarded, and a new window starts.
                                        if (count <= countToMillis) {
                                            syncDuration -= AudioByteMath.bytesToMillis(count);
                                            LogUtil.i(THREAD_TAG, "持续丢弃数据中 = " + AudioByteMath.bytesToMillis(count));
                                            continue;
                                        } else {
                                            count -= countToMillis;
                                            currentCompareFrameCount = 0;
                                            sumDiffValue = 0;
                                            syncDataProcess = SyncDataProcess.NOTHING_TODO;
                                            LogUtil.i(THREAD_TAG, "丢弃数据结束 " + syncDuration);
                                        }
                                    } else if (SyncDataProcess.ADD_DATA == syncDataProcess) {
                                        // The padding is split into whole 4096-byte zero blocks
                                        // plus a remainder. For example, if the conversion gives
                                        // 5292 bytes, one 4096-byte block and one 1196-byte block
                                        // are dispatched before the current read.
                                        int duration = -syncDuration;
                                        LogUtil.i(THREAD_TAG, "增加录音数据 " + duration);
                                        int countToMillis = AudioByteMath.millisToBytes(duration);
                                        int multiplicity = countToMillis / 4096;
                                        if (multiplicity > 0) {
                                            for (int index = 0; index < multiplicity; ++index) {
                                                int tempPosition = mHasRecordLength;
                                                updateHasRecordLength(4096);
                                                dispatchRecordData(new byte[4096], 4096, tempPosition);
                                            }
                                        }
                                        int mod = countToMillis % 4096;
                                        if (mod > 0) {
                                            int tempPosition = mHasRecordLength;
                                            updateHasRecordLength(mod);
                                            dispatchRecordData(new byte[mod], mod, tempPosition);
                                        }
                                        sumDiffValue = 0;
                                        currentCompareFrameCount = 0;
                                        syncDataProcess = SyncDataProcess.NOTHING_TODO;
                                    }
                                }
                            }

                            // The offset is taken before updateHasRecordLength, so each chunk
                            // carries the byte position where it begins; every dispatch in the
                            // loop follows this order.
                            int tempPosition = mHasRecordLength;
                            updateHasRecordLength(count);
                            dispatchRecordData(buffer, count, tempPosition);
                        } else {    // mRecordIgnoreCount < mRecordTotalDelayCount
                            mLastRecordIgnoreTime = SystemClock.elapsedRealtime();
                            LogUtil.i(THREAD_TAG, "ignore record : " + mRecordIgnoreCount + ", " + "count" + ":" + count + ", " + mLastRecordIgnoreTime + ", startRead" + ":" + startRead);
                            // Steps of 2 match the doubling in onPlayStart's total.
                            mRecordIgnoreCount += 2;
                            if (mRecordIgnoreCount >= mRecordTotalDelayCount) {
                                String tag = "";
                                // When the ignore threshold is reached, the time spent discarding
                                // is compared with the delay it was meant to cover. If it is
                                // short, the counter steps back so the next read is also dropped.
                                // If it overshoots, padding is inserted, and the larger the
                                // overshoot, the more is inserted. For example, with a 150 ms
                                // delay and 190 ms ignored, 190 is above 186, so the current read
                                // is dispatched with tag 36. An overshoot of 5 ms or less
                                // dispatches nothing.
                                long ignoreLength = mLastRecordIgnoreTime - mPlayStartTime;
                                long delayTime = mRecordDelay + mPlayDelay;
                                int tempPosition = mHasRecordLength;
                                if (ignoreLength < delayTime) {
                                    mRecordIgnoreCount -= 2;
                                } else if (ignoreLength > delayTime + 50) { // 补偿
                                    LogUtil.i(THREAD_TAG, "run -> insert compensate and record buffer of " + count);
                                    tag = "50";
                                    final int compensationBufferSize = 2048;
                                    updateHasRecordLength(compensationBufferSize);
                                    dispatchRecordData(new byte[compensationBufferSize], compensationBufferSize, tempPosition);

                                    tempPosition = mHasRecordLength;
                                    updateHasRecordLength(count);
                                    dispatchRecordData(buffer, count, tempPosition);
                                } else if (ignoreLength > delayTime + 36) {
                                    LogUtil.i(THREAD_TAG, "run -> insert record buffer of " + count);
                                    tag = "36";
                                    updateHasRecordLength(count);
                                    dispatchRecordData(buffer, count, tempPosition);
                                } else if (ignoreLength > delayTime + 18) { // 补偿
                                    LogUtil.i(THREAD_TAG, "run -> insert compensate buffer of 4096");
                                    tag = "18";

                                    byte[] compensationBuffer = new byte[4096];
                                    boolean fillCompensated = CompensationHelper.getInstance().fillCompensation(compensationBuffer);
                                    if (!fillCompensated) {
                                        // When the helper cannot supply data, the last 4096 bytes
                                        // of the buffer array are used instead; the 2048-byte case
                                        // below always copies the array's tail.
                                        System.arraycopy(buffer, buffer.length - 4096, compensationBuffer, 0, 4096);
                                    }
                                    updateHasRecordLength(4096);
                                    dispatchRecordData(compensationBuffer, 4096, tempPosition);
                                } else if (ignoreLength > delayTime + 5) { // 补偿
                                    LogUtil.i(THREAD_TAG, "run -> insert compensate buffer of 2048");
                                    tag = "5";
                                    final int compensationBufferSize = 2048;

                                    byte[] compensationBuffer = new byte[compensationBufferSize];
                                    System.arraycopy(buffer, buffer.length - compensationBufferSize, compensationBuffer, 0, compensationBufferSize);

                                    updateHasRecordLength(compensationBufferSize);
                                    dispatchRecordData(compensationBuffer, compensationBufferSize, tempPosition);
                                }
                                // Only the cases that inserted data set a tag, so only those
                                // report the delay statistics.
                                if (!TextUtils.isEmpty(tag)) {
                                    reportRecordDelay(mRecordDelay, mPlayDelay, frameDuration, mRecordTotalDelayCount, mIdleRecordIgnoreCount, tag);
                                }
                            }
                            tryResetRecordStaticsParams();
                        }
                    } else { //其他情况
                        mLastRecordIgnoreTime = SystemClock.elapsedRealtime();
                        RecordMonitor.INSTANCE.onWrite(mLastRecordIgnoreTime);
                    }
                }

                if (mCurrentState.is(8)) {
                    LogUtil.i(THREAD_TAG, "run: enter into pause");
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        LogUtil.i(THREAD_TAG, "AudioRecord.stop, " + mCurrentState);
                        // Before stopping, reads continue until capacity reaches the total delay
                        // count, two units per read, so data still in the pipeline is dispatched.
                        // For example, a total of 6 gives three extra reads. The loop ends early
                        // at the first read that returns 0 or less.
                        if (mIsNeedIgnore && !mIsWaitingForPlayStart) {
                            int capacity = 0;
                            while (capacity < mRecordTotalDelayCount) {
                                int readCount = audioRecord.read(buffer, 0, 4096);

                                CompensationHelper.getInstance().process(buffer, false);

                                if (readCount <= 0) {
                                    LogUtil.e(THREAD_TAG, "AudioRecord read return count = " + readCount);
                                    break;
                                } else {
                                    // process buffer
                                    readCount = AudioProcessor2.process(buffer, readCount);
                                    int tempPosition = mHasRecordLength;
                                    updateHasRecordLength(readCount);
                                    dispatchRecordData(buffer, readCount, tempPosition);
                                }
                                capacity += 2;
                            }
                        } else {
                            LogUtil.i(THREAD_TAG, "is waiting for play start");
                        }

                        audioRecord.stop();
                        readRecorderEndData();
                        // Clearing the last ignore time and alreadyStartRecord makes the next
                        // resume redo first-read delay handling and repositioning.
                        if (mIsNeedIgnore) {
                            mLastRecordIgnoreTime = 0;
                            alreadyStartRecord = false;
                        }
                    } // else ignore
                    synchronized (mCurrentState) {
                        handleSeekRequests();
                        mCurrentState.acknowledge(8);
                    }
                } // else ignore

                // State 16 comes from stop, and state 0 from any error; both leave the loop.
                if (mCurrentState.is(16) || mCurrentState.is(0)) {
                    break;
                }
            }

            handleSeekRequests();
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                LogUtil.i(THREAD_TAG, "AudioRecord.stop, " + mCurrentState);
                audioRecord.stop();
            }

            // doCleanUpWhenStop receives the final recorded length before the recorder and
            // listeners are released.
            doCleanUpWhenStop(mHasRecordLength);
            releaseRecorder();
            LogUtil.i(THREAD_TAG, getName() + " exit");
        }

        /**
         * Runs only for the first read after each start and returns true from then on. If that
         * read took longer than one buffer's duration, the excess is added to position and
         * truncated to an int: position 100 with a read of 60 ms against 46.4 ms becomes 113. It
         * then sets mRecordDelay, falling back to 150 ms when the measured value is above 400.
         */
        private boolean onAudioRead(boolean alreadyStartRecord, long startCost, long readCost) {
            if (!alreadyStartRecord) {
                if (readCost > bufferDuration) { // bufferDuration是读取到的buffer数据转化为毫秒值
                    // 这里就是想知道 从录音机开始 到第一次读取的时长，出现延迟的时候 就会累加
                    position += readCost - bufferDuration;
                    if (mSingModel != null) {
                        mSingModel.setSegmentStart(position);
                    }
                }
                if (delayParam != null) {
                    readCost = delayParam.adjustRecordFirstReadCost(readCost, frameDuration);
                }
                // While waiting for playback, the offset is reset because reads are not being
                // kept, and the delay comes from the adjusted read cost. Otherwise it is the first
                // read's cost minus one frame.
                if (mIsWaitingForPlayStart) {
                    position = 0;
                    if (delayParam != null) {
                        mRecordDelay = delayParam.adjustRecordDelay(readCost, frameDuration);
                    }
                } else {
                    LogUtil.i(THREAD_TAG, "AudioRecord first read, after play : " + (SystemClock.elapsedRealtime() - mPlayStartTime));
                    if (delayParam != null) {
                        mRecordDelay = (int) (delayParam.getmFirstReadCost() - frameDuration);
                    }
                    if (mRecordDelay > 400) {
                        LogUtil.w(THREAD_TAG, "run -> startCost:" + startCost + ", read cost:" + readCost);
                        mRecordDelay = 150;
                    }
                }
                LogUtil.i(THREAD_TAG, "AudioRecord read, delay: " + mRecordDelay + ", read cost =" + readCost + ", capacity = " + bufferDuration);
                alreadyStartRecord = true;
            }
            return alreadyStartRecord;
        }

    }
}
