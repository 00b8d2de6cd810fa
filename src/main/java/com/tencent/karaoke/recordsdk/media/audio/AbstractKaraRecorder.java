package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.media.util.RecordSilenceConfigDetector;

import io.callback.ErrorListener;
import io.callback.KaraScoreInfo;
import io.callback.KaraokeScoreListener;
import io.callback.ProgressListener;
import io.callback.RecordListener;
import io.callback.RecordScoreInfo;
import io.callback.ScoreUpdateListener;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the karaoke recorders (JavaKaraRecorder): the state that the record thread and the
 * callers share, the play/record delay counters, and the hand-on of recorded data to the record
 * listeners. RecordScoreInfo keeps the recorder's callback while a recording is scored.
 */
public abstract class AbstractKaraRecorder {
    private static final String TAG = "AbstractKaraRecorder";

    public static boolean sEnableMultiScore;
    public static boolean sEnableEvaluateUnfinishSentence;
    public static boolean sEnableNewScoreAfterRefactor;

    /** Handed to RecordScoreInfo.setRecorderCallback for the recording in progress. */
    public interface RecorderCallback {
    }

    /** Sees each block read from the microphone before it is processed. */
    public interface AudioDataCallback {
        void onAudioData(byte[] buffer, int length);
    }

    /**
     * The recorder's state, one bit each: 0 error, 1 idle, 2 initialized, 4 recording, 8 paused,
     * 16 stopped. The record thread parks in acknowledge() until a caller changes it.
     */
    public static class RecordState {
        private int value = 1;

        public synchronized boolean is(int state) {
            return value == state;
        }

        public synchronized boolean isAny(int... states) {
            for (int state : states) {
                if (value == state) {
                    return true;
                }
            }
            return false;
        }

        public synchronized void setState(int state) {
            LogUtil.i(TAG, "switch state: " + value + " -> " + state);
            value = state;
            notifyAll();
        }

        /** The record thread has handled state; it waits here until the state changes. */
        public synchronized void acknowledge(int state) {
            if (value == state) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                }
            }
        }

        @Override
        public synchronized String toString() {
            return "RecordState[" + value + "]";
        }
    }

    /** The thread that reads the microphone. */
    public abstract static class RecordThreadBase extends Thread {
        public RecordThreadBase(String name) {
            super(name);
        }
    }

    public final RecordState mCurrentState = new RecordState();
    public final RecordParam mRecordParam = new RecordParam();
    public final LinkedList<SeekRequest> mSeekRequests = new LinkedList<>();
    public final List<RecordListener> mRecListeners = new CopyOnWriteArrayList<>();
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Watches for another client (a call, a voice chat) taking the microphone from the recording. */
    public final RecordSilenceConfigDetector mSilenceCfgDetector = new RecordSilenceConfigDetector();
    public final KaraScoreInfo mScoreInfo;
    public RecordScoreInfo mSingModel;

    public ErrorListener mErrListener;
    public ProgressListener mOnDelayListener;
    public KaraokeScoreListener mScoreListener;
    public ScoreUpdateListener singBlockListener;
    public AudioDataCallback mCallback;
    public Object mReportImpl;

    /** Where in the song the recording starts (ms), and the bytes recorded since. */
    public int mStartPosition;
    public volatile int mHasRecordLength;
    public int mSyncPosition;
    public long mSyncTimeMillis;
    public volatile int currentPlayerPosition;

    // Delays between the player's and the recorder's start, and the reads to drop for them.
    public int mPlayDelay;
    public int mRecordDelay;
    public long mPlayStartTime;
    public long mLastRecordIgnoreTime;
    public int mRecordTotalDelayCount;
    public int mRecordIgnoreCount = Integer.MAX_VALUE;
    public int mIdleRecordIgnoreCount;
    public boolean mIsNeedIgnore = true;
    public volatile boolean mIsWaitingForPlayStart = true;
    public int continuityMuteCount;

    // Keeping the recording in step with the accompaniment.
    public boolean isEnablePlayerRecordSync;
    public boolean isCanOperateMicData;
    public boolean isGetRegularProgressDiffValue;
    public int currentCompareFrameCount;
    public int sumDiffValue;
    public int regularProgressDiffValue;
    public int syncDuration;
    public SyncDataProcess syncDataProcess = SyncDataProcess.NOTHING_TODO;
    public volatile boolean isBlockedPeriodically;
    public long blockedPeriodicallyTimeMis;

    public AbstractKaraRecorder(KaraScoreInfo scoreInfo, int startPosition) {
        mScoreInfo = scoreInfo;
        mStartPosition = startPosition;
        if (scoreInfo != null) {
            mSingModel = new RecordScoreInfo();
        }
    }

    /** The recording's start offset in ms. */
    public abstract int getDelay();

    public abstract void onPlayProgress(int playPosition);

    public int init(ErrorListener errorListener) {
        mErrListener = errorListener;
        mHasRecordLength = 0;
        return 0;
    }

    public void start(KaraokeScoreListener scoreListener) {
        mScoreListener = scoreListener;
        OnVivoFeedbackOnListener feedbackListener = mVivoFeedbackOnListener;
        if (feedbackListener != null) {
            feedbackListener.onRecordStart();
        }
    }

    /** Told each time the recording starts, to turn the phone maker's in-ear feedback on. */
    public interface OnVivoFeedbackOnListener {
        void onRecordStart();
    }

    private volatile OnVivoFeedbackOnListener mVivoFeedbackOnListener;

    public void setOnVivoFeedbackOnListener(OnVivoFeedbackOnListener listener) {
        mVivoFeedbackOnListener = listener;
    }

    /** Gets the microphone's PCM as read, before the recorder processes it; null detaches it. */
    public volatile PcmDataProcessor mOriAudioCallback;

    public void setOriAudioCallback(PcmDataProcessor callback) {
        mOriAudioCallback = callback;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    /** The player has started (or failed to): recorded data counts from here on. */
    public void onPlayStart(boolean success, int playDelay) {
        mPlayDelay = playDelay;
        mPlayStartTime = SystemClock.elapsedRealtime();
        mIsWaitingForPlayStart = false;
    }

    public boolean setRecorderPreferredDevice(AudioDeviceInfo device) {
        return false;
    }

    public RecordParam getmRecordParam() {
        return mRecordParam;
    }

    /** The recording goes on from request.position: the record listeners and the seeker are told. */
    public void handleSeek(SeekRequest request) {
        mStartPosition = request.position;
        mHasRecordLength = 0;
        for (RecordListener listener : mRecListeners) {
            listener.onSeek(request.position, 0, request.type);
        }
        if (request.listener != null) {
            request.listener.onSeekComplete();
        }
    }

    public void updateHasRecordLength(int length) {
        mHasRecordLength += length;
    }

    /** Hands length bytes of buffer, recorded at byte position, to each record listener. */
    public void dispatchRecordData(byte[] buffer, int length, int position) {
        mSilenceCfgDetector.onRecord(buffer, length);
        for (RecordListener listener : mRecListeners) {
            listener.onRecord(buffer, length, position);
        }
    }

    /** Dropping reads for the start delay is over: the sync measurement starts afresh. */
    public void tryResetRecordStaticsParams() {
        if (mRecordIgnoreCount >= mRecordTotalDelayCount) {
            currentCompareFrameCount = 0;
            sumDiffValue = 0;
            isGetRegularProgressDiffValue = false;
        }
    }

    /** The record thread has ended after recordLength bytes. */
    public void doCleanUpWhenStop(int recordLength) {
        LogUtil.i(TAG, "doCleanUpWhenStop: " + AudioByteMath.bytesToMillis(recordLength) + " ms");
        for (RecordListener listener : mRecListeners) {
            listener.onStop(recordLength);
        }
    }

    public void reportJoin(long cost) {
        LogUtil.i(TAG, "record thread join cost: " + cost);
    }

    public void reportMute(int muteCount, int continuityMuteCount) {
        LogUtil.i(TAG, "mute reads: " + muteCount + ", in a row: " + continuityMuteCount);
    }

    public void reportRecordDelay(int recordDelay, int playDelay, double frameDuration, int totalDelayCount,
                                  int idleIgnoreCount, String tag) {
        LogUtil.i(TAG, "record delay " + tag + ": record " + recordDelay + ", play " + playDelay + ", frame "
                + frameDuration + ", total " + totalDelayCount + ", idle ignore " + idleIgnoreCount);
    }
}
