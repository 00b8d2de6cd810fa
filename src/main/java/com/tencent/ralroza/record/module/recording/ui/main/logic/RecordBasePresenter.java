/*
 * Runs one karaoke recording session by passing commands from the page to a KaraRecordService and
 * passing the service's callbacks back to a RecordBaseView. init() binds the service through
 * KaraServiceManager, and prepare() may run only after the bind listener has stored it and
 * reported onSingInit(true), because prepare uses the service without a null check. prepare()
 * gives the listeners below to initSing, and the prepared callback corrects the accompaniment
 * duration. start() or segmentStart() then begins singing with a time range that the progress
 * listener turns into segment-relative values. Every view callback goes through a dynamic proxy
 * that holds the view weakly and chooses how to dispatch by thread.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic;

import android.content.ComponentName;
import android.media.AudioManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.audiobasesdk.NoteItem;
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.KaraRecordService;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.AudioSilenceListener;
import com.tencent.karaoke.recordsdk.media.audio.JavaKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.NativeKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.OboeNativeKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.SabinRecorder;
import com.tencent.karaoke.recordsdk.statistic.StatisticQueues;
import com.tencent.ralroza.record.module.preview.business.KaraServiceManager;
import com.tencent.ralroza.record.module.recording.ui.common.SilenceBlockHelper;
import com.tencent.ralroza.record.monitor.LoudnessDetectResult;
import com.tencent.ralroza.record.monitor.RecordPcmMonitor;
import com.tencent.ralroza.record.report.RecordEventCollectManager;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.karaoke.lib_brivitia.BriviTiaType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.audio.AudioFocusManager;
import app.audio.GlobalRuntime;

import brivitia.BriviTiaHelper;

import io.callback.ErrorListener;
import io.callback.FadeInBySeekManager;
import io.callback.KaraScoreInfo;
import io.callback.KaraokeScoreListener;
import io.callback.PreparedListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;

import util.text.StringUtils;

public class RecordBasePresenter implements RecordPresenter {

    public static final String TAG = "RecordBasePresenter";
    /**
     * Set only by the bind listener's onSuccess and null until then; many methods check for null,
     * but prepare(), start(int) and getSingStatistic() assume it is set.
     */
    public KaraRecordService mService;
    /**
     * Created in prepare() only when score info is given; start(int) notifies it and destroy()
     * removes it from the service.
     */
    private RecordPcmMonitor recordPcmMonitor = null;
    /**
     * Cleared by every start(int) and set by setQrcStart(), so it tells whether setQrcStart ran
     * since the latest start.
     */
    public boolean isSetQrcStart = false;
    private boolean isEnableBlockMatch = false;
    /**
     * Label for the recorder class found in prepare(); it keeps its earlier value, null at first,
     * when the recorder is null or matches none of the checked classes, and is reported either
     * way.
     */
    private String recorderType = null;
    /**
     * Accompaniment duration read in onPrepared after any correction to the original's length;
     * start() and the progress listener use it as the whole-song length.
     */
    private int obbDuration = 0;
    /**
     * Bounds of the current recording segment, set by start() or segmentStart() and read by the
     * progress listener.
     */
    private int recordStartTime = 0;
    private int recordEndTime = 0;
    /**
     * Offset added to progress to get the note position; taken from the first addition-note time
     * in prepare(), otherwise 0.
     */
    private int additionNoteSeekTime = 0;
    private AudioFocusManager mAudioFocusManager = new AudioFocusManager();//响应外部焦点变化

    /**
     * On the main looper the view method runs at once and its result is returned. On any other
     * thread the call is posted to the worker handler and null is returned, so callers off the
     * main thread never get a result back.
     */
    private InvocationHandler mInvocationHandler = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, final Method method, final Object[] args) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return call(method, args);
            } else {
                KaraokeProvider.getWorkerHandler().post(() -> call(method, args));
            }
            return null;
        }

        // Drops the call and returns null once the view has been garbage collected; an exception
        // from reflection or from the view method itself is rethrown wrapped in RuntimeException.
        private Object call(Method method, Object[] args) {
            RecordBaseView view = mWeakRecordBaseView.get();
            if (view == null) {
                return null;
            }
            try {
                return method.invoke(view, args);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    };
    @NonNull
    private WeakReference<RecordBaseView> mWeakRecordBaseView;
    /**
     * This is the proxy, not the view itself, so every view call in this class follows the proxy's
     * threading and collected-view rules.
     */
    public RecordBaseView mRecordBaseView;
    /**
     * A bind error or a disconnect both report onSingInit(false).
     */
    public KaraServiceManager.ServiceListener mServiceBindListener = new KaraServiceManager.ServiceListener() {

        @Override
        public void onError() {
            mRecordBaseView.onSingInit(false);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mRecordBaseView.onSingInit(false);
        }

        @Override
        public void onSuccess(KaraRecordService service) {
            mService = service;
            if (isEnableBlockMatch) {
                LogUtil.i(TAG, "开启了卡顿对齐功能");
            }
            mService.setPlayProgressListener(progress -> mRecordBaseView.onSingPlayProgress(progress));
            mService.setEnableBlockMatch(isEnableBlockMatch);
            mService.setSingBlockListener((begin, end) -> mRecordBaseView.onSingBlocked(begin, end));
            mRecordBaseView.onSingInit(true);
        }
    };

    /**
     * Passed to initSing in prepare(); PCM replacement and duration correction are done before the
     * view learns the song is prepared.
     */
    public PreparedListener preparedListener = new PreparedListener() {

        @Override
        public void onPrepared(M4AInformation information) {
            tryEnableReplacePcm();
            int[] durations = tryCorrectAudioDuration(information);
            // Read after the correction, so the field holds the possibly shortened duration while
            // the view also receives the uncorrected one in durations[0].
            obbDuration = information.getDuration();
            mRecordBaseView.onSingPrepared(information, durations[0], durations[1]);
        }

        /**
         * 本地录音替换时，MIC的PCM数据不是实时生成的，而是直接从一个PCM文件中读取数据
         */
        private void tryEnableReplacePcm() {
            if (replaceMicPcmFile != null) {
                LogUtil.w(TAG, "enable pcm replace: " + replaceMicPcmFile);
                mService.enableReplaceMicPcm(replaceMicPcmFile.getAbsolutePath());
            }
        }

        /**
         * 伴奏比原唱长时，用原唱时长校正伴奏信息里的时长
         *
         * @param information 伴奏的音频信息
         * @return {校正前的伴奏时长, 原唱时长（取不到时为0）}
         */
        private int[] tryCorrectAudioDuration(M4AInformation information) {
            LogUtil.i(TAG, "tryCorrectAudioDuration start");
            // This local hides the field of the same name and keeps the uncorrected value.
            int obbDuration = information.getDuration();

            // Without an original track path there is nothing to compare, so nothing is corrected
            // and 0 is returned for the original.
            KaraServiceSingInfo singInfo = mService.getSingInfo();
            if (singInfo == null || singInfo.originalFilePath == null) {
                return new int[]{obbDuration, 0};
            }
            // The decoder is used only to read the original's audio information and is released in
            // finally, even if init throws.
            M4aDecoder obbPlayer = new M4aDecoder();
            int oriDuration;
            try {
                M4AInformation oriInformation;
                // An init result of 0 counts as success; any other result or missing information
                // leaves oriDuration at 0, which the code below treats like a missing original.
                oriDuration = obbPlayer.init(singInfo.originalFilePath, singInfo.originalDecodeOption) == 0
                        && (oriInformation = obbPlayer.getAudioInformation()) != null
                        ? oriInformation.getDuration() : 0;
            } finally {
                obbPlayer.release();
            }

            if (oriDuration == 0) {
                return new int[]{obbDuration, 0};
            }

            LogUtil.i(TAG, "tryCorrectAudioDuration obbDuration: " + obbDuration + ", " +
                    "oriDuration: " + oriDuration);
            // Only shortens. Accompaniment 245000 with original 240000 sets the information to
            // 240000 and returns {245000, 240000}; 230000 with 240000 changes nothing and returns
            // {230000, 240000}.
            if (obbDuration > oriDuration) {
                LogUtil.w(TAG, "tryCorrectAudioDuration correct duration " + obbDuration + " to " + oriDuration);
                information.setDuration(oriDuration);
            }
            return new int[]{obbDuration, oriDuration};

        }
    };

    public ErrorListener singErrorListener = new ErrorListener() {

        @Override
        public void onError(int what) {
            mRecordBaseView.onSingError(what);
        }
    };

    /**
     * Each focus change is only recorded as an event whose value is the focus code as a string;
     * singing is not paused or resumed here.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            focusChange -> RecordEventCollectManager.INSTANCE.addRecordEvent("audioFocusChange", String.valueOf(focusChange));

    public OnProgressListener singProgressListener = new OnProgressListener() {

        // Updates are ignored unless the service is in mode 1, state 4. The first playing update
        // after pause() also reports onSingResumePlaying before the regular progress.
        @Override
        public void onProgressUpdate(int progress, int max) {
            if (!isPlay()) {
                return;
            }
            if (mIsStopBefore) {
                mIsStopBefore = false;
                mRecordBaseView.onSingResumePlaying(progress);
            }
            // Segment 30000 to 90000 with progress 45000 gives segmentProgress 15000 and
            // segmentDuration 60000. After start() the start is 0, so the length falls back to
            // obbDuration. Progress before the segment start clamps to 0.
            int segmentProgress = Math.max(progress - recordStartTime, 0);
            int segmentDuration = recordStartTime > 0 && recordEndTime > 0 ? recordEndTime - recordStartTime : obbDuration;
            // Stays absolute, shifted by the note offset: progress 45000 with offset 2000 gives
            // 47000.
            int noteProgress = progress + additionNoteSeekTime;
            mRecordBaseView.onSingProgress(segmentProgress, noteProgress, segmentDuration, obbDuration);
        }

        @Override
        public void onComplete() {
            mRecordBaseView.onSingComplete();
        }
    };

    /**
     * Used only by start(int); resumes use singResumeListener instead.
     */
    public SingStartListener singStartListener = new SingStartListener() {

        @Override
        public void onSingStart() {
            LogUtil.i(TAG, "onSingStart");
            mRecordBaseView.onSingStart();
        }
    };

    /**
     * Passed to resumeSing, so a resume reports onSingResumeRecording with the current play time
     * instead of onSingStart.
     */
    public SingResumeListener singResumeListener = new SingResumeListener();

    /**
     * A single shared instance: each seek overwrites its values, so a later seek replaces what an
     * earlier pending seek will report.
     */
    public SingSeekListener singSeekListener = new SingSeekListener();

    /**
     * Passed to startSing. Visual, sentence, headset and groove events go to the view; the other
     * events are ignored.
     */
    public KaraokeScoreListener singListener = new KaraokeScoreListener() {

        @Override
        public void onVisualUpdate(int visualDb) {
            mRecordBaseView.onSingVisualUpdate(visualDb);
        }

        @Deprecated
        public void onScoreUpdate(int mode, int[] scores) {
        }

        @Override
        public void onSentenceUpdate(int totalScore, int duration, int level, int[] extra, byte[] rawPitchData) {
            mRecordBaseView.onSingSentenceUpdate(totalScore, duration, level, extra, rawPitchData);
        }

        @Override
        public void onPitchUpdate(float[][] rawPitchData, float fEndTime) {
        }

        @Override
        public void onHeadsetStateChange(boolean hasHeadset, boolean hasMic, boolean isBluetooth) {
            mRecordBaseView.onSingHeadsetStateChange(hasHeadset, hasMic, isBluetooth);
        }

        @Override
        public void onGroveUpdate(int grove, boolean newGrove, long absTimePlayer) {
            mRecordBaseView.onSingGroveUpdate(grove, newGrove, absTimePlayer);
        }

        public void onAiAudioEffectResult(float[] cents) {
        }

        // The record page shows sentence scores and pitch only; the other score events pass.
        @Override
        public void onMultiSentenceUpdate(int commandId, int lineId, int segmentId, int resultLineRate) {
        }

        @Override
        public void onSentenceUpdate(int commandId, int segmentId, int resultSentenceRate, int[] sentenceRateArray, byte[] sentenceData, int sentenceIsRefFlag) {
        }

        @Override
        public void onSentenceScoreFinish(int commandId, boolean reachMaxLineCount, boolean endCountdownFlag, int resultLineRate) {
        }

        @Override
        public void onCalorieSentenceUpdate(int commandId, int remainingCalories, float singingHeatSpeed, int continuousSingingNum, int[] caloriesList, float[] segmentCaloriesList, byte[] segmentScoreList) {
        }

        @Override
        public void onSkillUpdate(int commandId, int skillId, int effectDuration) {
        }

    };
    /**
     * Registered in prepare() with the maximum mute duration from SilenceBlockHelper; the view is
     * not told while silence blocking is on.
     */
    private final AudioSilenceListener mSilenceListener = new AudioSilenceListener() {
        @Override
        public void onExactlySilenced() {
            if (SilenceBlockHelper.isSilenceBlocked()) return;
            mRecordBaseView.onExactlySilence();
        }
    };

    //暂停后置为true，恢复播放进度时通知界面
    private volatile boolean mIsStopBefore = false;

    /**
     * Keeps no strong reference to recordView, so the presenter's view calls stop reaching it once
     * it is collected.
     */
    public RecordBasePresenter(@NonNull RecordBaseView recordView, boolean isEnableBlockMatch) {
        this.isEnableBlockMatch = isEnableBlockMatch;
        // 对界面的调用经动态代理转发给弱引用持有的界面
        mWeakRecordBaseView = new WeakReference<>(recordView);
        mRecordBaseView = (RecordBaseView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RecordBaseView.class}, mInvocationHandler);
    }

    /**
     * Records the whole song: segment from 0 to obbDuration, which is still 0 before onPrepared,
     * with no play delay.
     */
    @Override
    public void start() {
        recordStartTime = 0;
        recordEndTime = obbDuration;
        start(0);
    }

    /**
     * Takes effect only if set before onPrepared fires, which is when it is handed to the service;
     * null leaves replacement off.
     */
    private File replaceMicPcmFile = null;

    @Override
    public void setReplaceMicPcmFile(File file) {
        this.replaceMicPcmFile = file;
    }

    /**
     * Unlike setReplaceMicPcmFile, the path is applied at once, and nothing happens while no
     * service is bound.
     */
    @Override
    public void enableRecordReplaceTest(String path) {
        if (mService != null) {
            mService.enableReplaceMicPcm(path);
        }
    }

    /**
     * Failures are logged and swallowed, so the caller cannot tell whether the switch happened.
     */
    @Override
    public void switchObbligato(byte singMode) {
        if (mService != null) {
            try {
                mService.switchObbligato(singMode);
            } catch (Exception e) {
                LogUtil.e(TAG, "switchObbligato : ", e);
            }
        }
    }

    /**
     * Returns the service's result, or false when unbound or when the call throws.
     */
    @Override
    public boolean shiftPitch(int nPitch) {
        if (mService != null) {
            try {
                return mService.shiftPitch(nPitch);
            } catch (Exception e) {
                LogUtil.e(TAG, "triggerTone -> exception : ", e);
            }
        }
        return false;
    }

    /**
     * Forwards vol to shiftAccVolume; returns false when unbound or when the call throws.
     */
    @Override
    public boolean shiftAccVolumePitch(float vol) {
        if (mService != null) {
            try {
                return mService.shiftAccVolume(vol);
            } catch (Exception e) {
                LogUtil.e(TAG, "triggerAccVolume -> exception : ", e);
            }
        }
        return false;
    }

    @Override
    public void setFeedback(boolean isOpenFeedBack) {
        //do nothing
    }

    /**
     * The service becomes usable only when mServiceBindListener.onSuccess runs; callers wait for
     * onSingInit(true) before prepare().
     */
    @Override
    public void init() {
        LogUtil.i(TAG, "init");
        KaraServiceManager.getInstance().bindRecordService(mServiceBindListener);
    }

    /**
     * Requests audio focus and sets up fade-in and silence detection before initSing, then labels
     * the recorder that the service returns.
     */
    @Override
    public void prepare(@NonNull KaraServiceSingInfo singInfo, @Nullable KaraScoreInfo scoreInfo) {
        LogUtil.i(TAG, "prepare");
        mAudioFocusManager.requestFocusWithListener(GlobalRuntime.getContext(), audioFocusChangeListener);
        // Only the first entry of additionNoteTimes is used, so the array must be non-empty
        // whenever hasAdditionNote is set.
        if (singInfo.hasAdditionNote) {
            additionNoteSeekTime = singInfo.additionNoteTimes[0];
        }
        // Fade-in length comes from config, defaulting to 1000 when absent.
        int fadeInDurationMs = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "RecordMusicFadeInDurationMs", 1000);
        FadeInBySeekManager.INSTANCE.initSentenceFadeInFunc(fadeInDurationMs);
        mService.setSilenceListener(mSilenceListener, (int) SilenceBlockHelper.getMaxMuteDuration());
        mService.initSing(singInfo, scoreInfo, preparedListener, singErrorListener);
        AbstractKaraRecorder recorder = mService.getRecorder();
        if (recorder != null) {
            // The Oboe type is tested first, so its label wins if it would also match a later
            // check. The recorder goes to BriviTiaModule only when BriviTiaHelper reports support
            // and the configured type is not Native.
            if (recorder instanceof OboeNativeKaraRecorder) {
                //设置oboe回调
                if (BriviTiaHelper.instance.isSupported()) {
                    if (BriviTiaModule.instance.getConfig().getBriviTiaType() != BriviTiaType.Native) {
                        BriviTiaModule.instance.setOboeRecorder((OboeNativeKaraRecorder) recorder);
                    }
                }
                recorderType = "OboeNativeKaraRecorder";
            } else if (recorder instanceof NativeKaraRecorder) {
                recorderType = "NativeKaraRecorder";
            } else if (recorder instanceof JavaKaraRecorder) {
                recorderType = "BasicKaraRecorder";
            } else if (recorder instanceof SabinRecorder) {
                recorderType = "SabinRecorder";
            }
        }
        // 打点
        CommonTechReport.RECORDER_TYPE.reportWithStrings(0, 0, 0, 0, 0, 0,
                0, 0, 0, recorderType, null);
        RecordEventCollectManager.INSTANCE.setRecorderType(recorderType);

        // Loudness monitoring exists only with score info; without it getLoudnessDetectResult
        // returns null.
        if (scoreInfo != null) {
            recordPcmMonitor = new RecordPcmMonitor(scoreInfo, false);
            mService.addPcmMonitor(recordPcmMonitor);
        }

    }

    /**
     * Detaches the state listener, then resets and releases the service; a NullPointerException
     * from release or from monitor removal is logged and ignored. mService itself stays set.
     */
    @Override
    public void destroy() {
        if (mService != null) {
            mService.setStateListener(null);
            mService.reset();
            try {
                mService.release();
                mService.removePcmMonitor(recordPcmMonitor);
            } catch (NullPointerException e) {
                LogUtil.i(TAG, "destroy NullPointerException");
            }
        }
    }

    /**
     * Shared by start() and segmentStart(). It clears the QRC flag, starts singing with the
     * first-start listener, gives the PCM monitor the same delay, and logs the Oboe APIs.
     */
    private void start(int delayTime) {
        LogUtil.i(TAG, "start delayTime " + delayTime);
        isSetQrcStart = false;
        mService.startSing(singProgressListener, singListener, singStartListener, delayTime);
        if (null != recordPcmMonitor) {
            recordPcmMonitor.onStart(delayTime);
        }
        String modeState = "Oboe播放器API:" + mService.getOboePlayerApi() + "    Oboe录制器API:" + mService.getOboeRecorderApi();
        LogUtil.i(TAG, "start:" + modeState);
        CommonTechReport.TRY_START_RECORD.report();

        // 统计录唱时的事件
        RecordEventCollectManager instance = RecordEventCollectManager.INSTANCE;
        instance.setNormalRecording(true);
        // Counts starts. Once the new count exceeds 20 the cached event list is cleared before
        // this start's event is added, so the 21st start and every later one clear it.
        int recordIndex = instance.getRecordIndex();
        instance.setRecordIndex(recordIndex + 1);
        if ((recordIndex + 1) > 20) {
            instance.getRecordCacheEventLst().clear();
        }
        instance.addRecordEvent("start");
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        try {
            // Acts only in mode 1 with a state other than 1, which isIdle treats as idle. Any
            // pending resume notice is dropped, and an exception is logged and ignored.
            if (mService != null && mService.getMode() == 1) {

                if (mService.getSingState() != 1) {
                    LogUtil.i(TAG, "tryStopRecord -> execute stopSing.");
                    mIsStopBefore = false;
                    mService.stopSing();
                    mRecordBaseView.onSingStop();

                    // 自定义添加录唱过程中的事件
                    RecordEventCollectManager instance = RecordEventCollectManager.INSTANCE;
                    instance.addRecordEvent("finish");

                    // 结束录唱
                    instance.setNormalRecording(false);
                }
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "stop failed, ignore", e);
        }
    }

    @Override
    public void pause() {
        // Works only while playing; setting mIsStopBefore makes the next playing progress update
        // report a resume.
        if (isPlay()) {
            LogUtil.i(TAG, "pause -> execute pauseSing.");
            mService.pauseSing();
            mRecordBaseView.onSingPause();
            mIsStopBefore = true;
            RecordEventCollectManager.INSTANCE.addRecordEvent("pause");
        }
    }

    @Override
    public void resume() {
        // Works only in mode 1, state 5. Resumes 100 before the current time, so a pause at 60000
        // resumes from 59900; a play time under 100 gives a negative target that seek() clamps to
        // 0.
        if (mService != null && mService.getMode() == 1
                && mService.getSingState() == 5) {
            seek((int) (getPlayTime() - 100), 0);
            mService.resumeSing(singResumeListener, 0);

            mAudioFocusManager.requestFocus(GlobalRuntime.getContext());

            RecordEventCollectManager.INSTANCE.addRecordEvent("resume");
        }
    }

    @Override
    public void resume(int seekPos, int addtionTime) {
        // Seeks with addtionTime as lead-in and passes the same time to resumeSing; same state
        // rule as resume().
        if (mService != null && mService.getMode() == 1
                && mService.getSingState() == 5) {
            seek(seekPos, addtionTime);
            mService.resumeSing(singResumeListener, addtionTime);

            mAudioFocusManager.requestFocus(GlobalRuntime.getContext());

            RecordEventCollectManager.INSTANCE.addRecordEvent("resume");
        }
    }

    public class SingResumeListener implements SingStartListener {

        private SingResumeListener() {
        }

        @Override
        public void onSingStart() {
            LogUtil.i(TAG, "onSingStart resume");
            mRecordBaseView.onSingResumeRecording((int) getPlayTime());
        }
    }

    /**
     * The service seeks to seekPos minus addtionTime, clamped at 0, but always receives the full
     * addtionTime. seek(10000, 3000) seeks to 7000 with 3000; seek(2000, 3000) seeks to 0 with
     * 3000. The listener is updated before seekTo so its values are ready when completion arrives,
     * and the event is logged even without a service.
     */
    @Override
    public void seek(int seekPos, int addtionTime) {
        LogUtil.i(TAG, "seek targetTime: " + seekPos + "backwardDelayMills: " + addtionTime);
        int realSeekPos = seekPos > addtionTime ? seekPos - addtionTime : 0;
        if (mService != null) {
            singSeekListener.updateSeekTime(seekPos, addtionTime);
            mService.seekTo(realSeekPos, addtionTime, singSeekListener, true);
        }
        RecordEventCollectManager.INSTANCE.addRecordEvent("seek");
    }

    @Override
    public void seekJumpSkipPrelude(int seekPos, int addtionTime) {
        // Unlike seek(), addtionTime also drops to 0 when seekPos does not exceed it, so (2000,
        // 3000) becomes (0, 0), and seekSkipPrelude is used.
        int realSeekPos = seekPos > addtionTime ? seekPos - addtionTime : 0;
        int realAddtionTime = seekPos > addtionTime ? addtionTime : 0;
        if (mService != null) {
            singSeekListener.updateSeekTime(seekPos, realAddtionTime);
            mService.seekSkipPrelude(realSeekPos, realAddtionTime, singSeekListener, true);
        }
        RecordEventCollectManager.INSTANCE.addRecordEvent("seek");
    }

    /**
     * Keeps the latest seek's values so onSeekComplete can report them along with whether playback
     * was running when the seek began.
     */
    public class SingSeekListener implements SeekCompleteListener {

        private int seekTime;
        private int backwardDelayMills;
        private boolean isPlayBefore;

        private SingSeekListener() {
        }

        @Override
        public void onSeekComplete() {
            mRecordBaseView.onSingSeekComplete(seekTime, backwardDelayMills, isPlayBefore);
        }

        public void updateSeekTime(int seekTime, int backwardDelayMills) {
            this.seekTime = seekTime;
            this.backwardDelayMills = backwardDelayMills;
            // Sampled before the seek starts, since the service state may change during the seek.
            this.isPlayBefore = isPlay();
            LogUtil.i(TAG, "updateSeekTime mIsStopBefore " + mIsStopBefore + " backwardDelayMills " + backwardDelayMills);
        }
    }

    @Override
    public void segmentStart(int startTime, int endTime, int playDelay) {
        // Sets the range before seeking and starting so that progress is relative to startTime;
        // playDelay serves as both the seek lead-in and the start delay.
        recordStartTime = startTime;
        recordEndTime = endTime;
        LogUtil.i(TAG, "segmentStart startTime" + startTime + ", " +
                "endTime " + endTime +
                ", delayTime " + playDelay);
        seek(startTime, playDelay);
        start(playDelay);
    }

    @Override
    public long getPlayTime() {
        // Stays 0 when unbound, when the mode is not 1, when the service reports a negative time,
        // or when the call throws.
        long playTime = 0;
        if (mService != null && mService.getMode() == 1) {
            try {
                playTime = mService.getPlayTime();
                if (playTime < 0) {
                    LogUtil.w(TAG, "getPlayTime -> [getPlayTime < 0] : " + mService);
                    return 0;
                }
            } catch (Exception e) {
                LogUtil.w(TAG, "getPlayTime -> exception : " + e);
            }
        } else {
            LogUtil.w(TAG, String.format("getPlayTime -> mService error : [%s]", getServiceModeState()));
        }
        return playTime;
    }

    @Override
    public void micCanOperateData(boolean canOperate, long absTime) {
        LogUtil.i("SimpleRecordThread", "是否可以操作数据：" + canOperate);
        // Forwards the flag only when a service is bound; the log uses a separate tag.
        if (this.mService != null) {
            mService.setMicCanOperateData(canOperate);
        }
    }

    @Override
    @Nullable
    public KaraRecordService getRecordService() {
        return mService;
    }

    @Override
    public RecordPcmMonitor getRecordPcmMonitor() {
        return recordPcmMonitor;
    }

    /**
     * This setter and the block setters below are dropped silently while no service is bound.
     */
    @Override
    public void setRecordBlock(boolean isBlock) {
        if (mService != null) {
            mService.setRecordBlock(isBlock);
        }
    }

    @Override
    public void setPlayerBlock(boolean isBlock) {
        if (mService != null) {
            mService.setPlayerBlock(isBlock);
        }
    }

    @Override
    public void setPlayerBlockDuration(int blockDuration) {
        if (mService != null) {
            mService.setPlayerBlockDuration(blockDuration);
        }
    }

    @Override
    public void setRecordBlockDuration(int blockDuration) {
        if (mService != null) {
            mService.setRecordBlockDuration(blockDuration);
        }
    }

    @Override
    public void setQrcStart() {
        if (!isSetQrcStart) {
            isSetQrcStart = true;
        }
    }

    @Override
    public String getServiceModeState() {
        // Diagnostic text built from the SingState names for mode and state plus the play time.
        if (mService != null) {
            return StringUtils.instance.format("mode = %s, state = %s, playTime = %d",
                    KaraRecordService.SingState.modeToString(mService.getMode()),
                    KaraRecordService.SingState.stateToString(mService.getSingState()),
                    mService.getPlayTime());
        }
        return "mService is null.";
    }

    @Override
    public StatisticQueues getSingStatistic() {
        return mService.getSingStatistic();
    }

    @Override
    public int getSingState() {
        // Reads 0 before binding; getMode() below does the same.
        if (mService != null) {
            return mService.getSingState();
        }
        return 0;
    }

    @Override
    public int getMode() {
        if (mService != null) {
            return mService.getMode();
        }
        return 0;
    }

    @Override
    public boolean isIdle() {
        // Counts as idle when no service is bound, or in mode 1 with state 1.
        return mService == null
                || mService.getMode() == 1 && mService.getSingState() == 1;
    }

    @Override
    public boolean isPause() {
        // These state checks all require mode 1: state 5 is paused here, 7 stopped and 4 playing.
        return mService != null
                && mService.getMode() == 1 && mService.getSingState() == 5;
    }

    @Override
    public boolean isStop() {
        return mService != null
                && mService.getMode() == 1 && mService.getSingState() == 7;
    }

    @Override
    public boolean isPlay() {
        // Gates pause(), the progress listener and the seek listener's isPlayBefore.
        return mService != null
                && mService.getMode() == 1 && mService.getSingState() == 4;
    }

    @Override
    @Nullable
    public MultiScoreResult getMultiScoreResult() {
        // This and the score getters below return null or 0 until a service is bound.
        if (mService != null) {
            return mService.getMultiScoreResult();
        }
        return null;
    }

    @Override
    @Nullable
    public MultiScoreResult getMapMultiScoreResult() {
        if (mService != null) {
            return mService.getMapMultiScoreResult();
        }
        return null;
    }

    @Override
    @Nullable
    public LoudnessDetectResult getLoudnessDetectResult() {
        // Null when prepare() had no score info and so created no monitor.
        return recordPcmMonitor == null ? null : recordPcmMonitor.getResult();
    }

    @Override
    public int[] getAcfScore() {
        if (mService != null) {
            return mService.getAcfScore();
        }
        return null;
    }

    @Override
    public int[] getPyinScore() {
        if (mService != null) {
            return mService.getPyinScore();
        }
        return null;
    }

    @Override
    public int getTotalScore() {
        if (mService != null) {
            return mService.getTotalScore();
        }
        return 0;
    }

    @Override
    public String getRecorderType() {
        // Null until prepare() finds one of the checked recorder classes.
        return recorderType;
    }

    @Override
    public NoteItem[] getAllNoteItem() {
        if (mService != null) {
            return mService.getAllNoteItem();
        }
        return null;
    }
}
