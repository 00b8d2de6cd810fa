/*
 * Drives the karaoke preview playback. It binds the record service and prepares the recorded voice
 * and accompaniment for playback from a position, a time range, a URL or as mono solo. The PCM
 * runs through an AudioEffectController, and the mix, reverb, voice shift, auto gain and one-mix
 * settings are kept in fields so they survive each re-init. A play method goes through init and
 * initPlayer to prepareConnection; once the service is bound, initPlayback starts, and its
 * prepared listener calls onInitFinish, which builds a fresh effect controller and reapplies the
 * stored settings. Progress reports update the position and are throttled for UI listeners; past a
 * time range's end they trigger a stop, a re-init and the completion listeners. Most methods first
 * test a bit of SwordSwitches.switches20 and return early with the SwordProxy result when the
 * proxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.preview.business;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectChain;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.module.record.AudioEffectResUtil;
import com.tencent.karaoke.module.record.template.audiovisualization.AudioFftDataSink;
import com.tencent.karaoke.recordsdk.media.KaraRecordService;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerListener;
import com.tencent.karaoke.recordsdk.media.audio.PcmBuffer;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.media.util.ReverbEffectManager;
import com.tencent.ralroza.record.module.preview.audioalign.SongEditAutoGainManager;
import com.tencent.ralroza.record.module.preview.audioalign.VoiceOffsetType;
import com.tencent.ralroza.record.module.preview.data.ReverbGainConfig;
import com.tencent.wesing.record.module.videorecord.VideoPlayProgressListener;
import com.tencent.wesing.record.module.videorecord.VideoRecordActionListener;
import com.tencent.ralroza.record.monitor.PreviewPcmMonitor;

import app.audioeffect.AudioEffectController;
import callback.SuccessCallback;
import brivitia.BriviTiaHelper;
import onemix.AnalyzeListenerHolder;
import mediacallback.AudioGainHolder;
import mediacallback.MixAnalyzeCallback;
import io.callback.ErrorListener;
import io.callback.PreparedListener;
import io.callback.SeekCompleteListener;
import app.audio.PrefsUtil;
import taskpool.TaskExecutor;
import util.text.StringUtils;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One shared object is reachable through instance and getInstance, though the constructor is
 * public. Most state sits in public fields that the listener objects below and outside callers
 * both read and write, which is why the fields touched from callbacks are volatile.
 */
public class KaraPreviewController {

    public boolean mOneMixEnabled = false; // 是否开启一键美音
    /**
     * Read only in onInitFinish: when true, the new AudioEffectWrapper starts with processing
     * switched off.
     */
    public boolean holdStart = false;
    /**
     * Reset to false each time setOneMixEnabled(true) runs.
     */
    public volatile boolean autoGainDirty = false;
    /**
     * Set by parseAccLoudness from the loudness JSON. It is handed to the live controller by
     * applyAccLoudness and copied into the effect config on every onInitFinish.
     */
    public double accompanyLoudness = 0;
    /**
     * Starts at -10 and is replaced by the one-mix analysis result in analyzeListener. It is
     * copied into the effect config by onInitFinish.
     */
    public volatile double vocLoudness = -10;
    /**
     * True until the analysis reports otherwise. While one-mix is on and this stays true,
     * buildMixConfig and the first onInitFinish skip the auto gain scales and use the one-mix
     * chain volumes instead.
     */
    public volatile boolean defaultGainMode = true;
    /**
     * Set by the analyze callback that analyzeOneMixPcm installs, and by applyReverbSwitch. When
     * setOneMixEnabled(true) finds it true, it turns on the one-mix reverb strategy right away
     * instead of waiting for an analysis.
     */
    public volatile boolean reverbReopened = false;

    /**
     * 分析回调，混响切换
     */
    private void setReverbReopened(boolean reopened) {
        this.reverbReopened = reopened;
    }

    /**
     * Analyze callback installed by setOneMixEnabled(true). It restarts the effect chain at the
     * current play time in seconds (mCurrentPosition 12500 ms gives 12.5), records the reopen flag
     * and then rebuilds the mix so the volumes follow the restarted chain.
     */
    private void applyReverbSwitch(boolean isReopen) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[271] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(isReopen, this, 47774).isSupported) {
            return;
        }
        AudioEffectChain chain = audioEffectController.effectChain;
        if (chain != null) {
            chain.NewChainReset(mCurrentPosition / 1000.0);
        }
        this.reverbReopened = isReopen;
        configMix();
    }

    // 一键融合分析结果回调
    public AnalyzeListenerHolder analyzeListener = new AnalyzeListenerHolder() {
        @Override
        public void onAnalyzeResult(double loudness, boolean gainMode) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[238] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{loudness, gainMode}, this, 47507).isSupported) {
                return;
            }
            vocLoudness = loudness;
            defaultGainMode = gainMode;
        }
    };

    // 一键融合结果回调
    public MixAnalyzeCallback effectListener = null;

    /**
     * Does nothing until a controller exists. setOneMixEnabled(true) and analyzeOneMixPcm call it
     * again, which covers controllers created after setEffectListener.
     */
    public final void applyEffectListener() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[271] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47771).isSupported) {
            return;
        }
        if (audioEffectController != null) {
            audioEffectController.setOneMixResultListener(effectListener);
        }
    }

    /**
     * Stores the callback before applying it, so it is not lost when no controller exists yet.
     */
    public void setEffectListener(MixAnalyzeCallback effectListener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(effectListener, this, 47762).isSupported) {
            return;
        }
        this.effectListener = effectListener;
        applyEffectListener();
    }

    /**
     * Returns null before the first onInitFinish and after nothing has created a controller.
     * onInitFinish uses that null to tell a first prepare from a later one.
     */
    public AudioEffectConfig getAudioEffectConfig() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47751);
            if (result.isSupported) {
                return (AudioEffectConfig) result.result;
            }
        }
        if (audioEffectController != null) {
            return audioEffectController.getConfig();
        }
        return null;
    }

    /**
     * Pushes the stored accompaniment loudness to the live controller; without a controller the
     * value only waits in the field.
     */
    public final void applyAccLoudness() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[271] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47770).isSupported) {
            return;
        }
        if (audioEffectController != null) {
            audioEffectController.setAccLoudness(accompanyLoudness);
        }
    }

    /**
     * Takes a fresh ReverbGainConfig and copies its gain entries into a new ConcurrentHashMap that
     * the given config then owns, together with the enable flag.
     */
    public final void applyReverbGain(AudioEffectConfig config) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(config, this, 47764).isSupported) {
            return;
        }
        ReverbGainConfig reverbGainConfig = new ReverbGainConfig();
        ConcurrentHashMap<Integer, Float> finalGainMap = new ConcurrentHashMap<>();
        finalGainMap.putAll(reverbGainConfig.getGainMap());
        config.setReverbGainMap(finalGainMap);
        config.setReverbGainEnable(reverbGainConfig.getGainEnable());
    }

    /**
     * Runs from mPrepareListener once the service has prepared playback. It replaces the effect
     * controller, carries over or creates the effect config, marks the prepared state and then
     * reapplies the one-mix, reverb, voice shift and mix from the stored fields.
     */
    public final void onInitFinish(M4AInformation info) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 47749).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onInitFinish() -> info = " + info);
        // Read before the old controller is released, so the settings of an earlier session move
        // into the new controller; null means no controller existed yet.
        AudioEffectConfig config = getAudioEffectConfig();
        if (audioEffectController != null) {
            audioEffectController.release();
        }
        // The new controller processes 44100 Hz stereo with the service's audio config.
        audioEffectController = new AudioEffectController(44100, 2, mService.getAudioConfig());
        audioEffectController.setMode(1);
        audioEffectController.setEnabled(true);
        // The wrapper is assigned before setPlayerListener, because every mPlayerListener callback
        // forwards to mEffectController.
        mEffectController = new AudioEffectWrapper(audioEffectController);
        mEffectController.setProcessEnabled(!holdStart);
        mService.setPlayerListener(mPlayerListener);
        // For a later prepare, the old config keeps its own auto gain fields; only the reverb gain
        // and the two loudness values are refreshed.
        if (config != null) {
            LogUtil.i(TAG, "******** onInitFinish, 非首次 reverb gain map is: " + config.getReverbGainMap()
                    + " automaticGain:" + mAutomaticGain + " mIsAutoGainEnable:" + autoGainEnabled
                    + " mAutoGainMode:" + autoGainMode + " mAutoGainScale:" + autoGainScale);
            applyReverbGain(config);
            config.setAccLoudness(accompanyLoudness);
            config.setOneMixV2AnalyzeVocLoudness(vocLoudness);
        } else {
            config = new AudioEffectConfig();
            applyReverbGain(config);
            // Auto gain settings exist only after setAutoGain, which sets autoGainEnabled;
            // clearVoiceSettings turns them off again.
            if (autoGainEnabled) {
                boolean oneMixEnabled = mOneMixEnabled;
                // This equals !(mOneMixEnabled && defaultGainMode). For example, one-mix on with
                // the default gain mode leaves the auto gain fields unset, while one-mix off
                // always sets them.
                if (!oneMixEnabled || oneMixEnabled && !defaultGainMode) {
                    config.setAutomaticGain(mAutomaticGain);
                    config.setAutoGainEnable(autoGainEnabled);
                    config.setAutoGainMode(autoGainMode);
                    config.setAutoGainScale(autoGainScale);
                }
            }
            config.setAccLoudness(accompanyLoudness);
            config.setOneMixV2AnalyzeVocLoudness(vocLoudness);
            LogUtil.i(TAG, "******** onInitFinish, 首次 reverb gain map is: " + config.getReverbGainMap()
                    + " automaticGain:" + mAutomaticGain + " mIsAutoGainEnable:" + autoGainEnabled
                    + " mAutoGainMode:" + autoGainMode + " mAutoGainScale:" + autoGainScale);
        }
        audioEffectController.applyAudioEffectConfig(config);
        // The start position is the one stored by playFromPosition, playTimeRange or
        // playFromPositionMono; playFromUrl leaves the previous value.
        audioEffectController.setStartPosition(mSeekPosition);
        mDuration = info.getDuration();
        // State 2 marks the prepared state. The notify wakes a thread waiting on mLock, if one is
        // waiting.
        mState = 2;
        synchronized (mLock) {
            mLock.notify();
        }
        LogUtil.i(TAG, "onInitFinish -> mVoiceOffset = " + mVoiceOffset);
        LogUtil.i(TAG, "onInitFinish -> duration : " + mDuration);
        // mInitialized is already true here (mPrepareListener sets it first), so setAuxEffect and
        // setVoiceType reach the new controller instead of only storing their values, and
        // configMix pushes the mix last.
        audioEffectController.applyOneMixVersion2();
        if (mOneMixEnabled) {
            setOneMixEnabled(true);
        }
        setAuxEffect(mAuxEffect);
        setVoiceType(mVoiceType);
        configMix();
    }

    public static final KaraPreviewController instance = new KaraPreviewController();

    public static KaraPreviewController getInstance() {
        return instance;
    }

    private static final String TAG = "KaraPreviewController";
    /**
     * The only message mHandler handles; it routes a time range end to
     * mProgressListener.onComplete on the main looper.
     */
    private static final int MSG_PLAY_COMPLETE = 1;

    /**
     * 0 before any play, 1 after initPlayer, 2 after onInitFinish, 3 only through setStatePlaying,
     * 4 through setStateFinished and -1 after an error. mInitErrorListener treats 3 as an error
     * during playback and any other value as an init failure.
     */
    public volatile int mState = 0;
    /**
     * True from the prepared callback until stop. configMix, setAuxEffect, setVoiceType, start,
     * seekTo and getCurrentPosition refuse or only store values while it is false.
     */
    public volatile boolean mInitialized = false;
    /**
     * mStarted is set by start and cleared by stop. mIsPlaying also drops on pause and errors, so
     * started but not playing means paused.
     */
    public volatile boolean mStarted = false;
    public volatile boolean mIsPlaying;

    /**
     * Set by mServiceListener on a successful bind and cleared by its onError. stop, resume,
     * seekTo and getCurrentPosition require it.
     */
    public boolean mBound = false;//是否连接了服务
    public SharedPreferences mPrefs = PrefsUtil.getDefaultPrefs();

    /**
     * Used only when mIsUseUrlSource is true; with a null path, initPlayer falls back to the file
     * playback branches.
     */
    public String mSourcePath;
    public String mFilePath;
    public AudioEffectController audioEffectController;
    public KaraRecordService mService;

    /**
     * Read from the player callbacks on the audio side while onInitFinish may replace it, hence
     * volatile.
     */
    public volatile AudioEffectWrapper mEffectController;
    /**
     * True only for playTimeRange. It makes the prepare seek to mStartTime, shifts the lyric times
     * by mStartTime and enables the end of range check.
     */
    public volatile boolean mIsUseTimeRange;
    /**
     * Milliseconds, taken from progress reports or set ahead by seekTo. Chain resets turn it into
     * seconds.
     */
    public volatile long mCurrentPosition;
    /**
     * 上次调用进度回调函数的时间
     */
    public volatile long mLastSeekTime;
    /**
     * Millisecond position that onInitFinish passes to setStartPosition.
     */
    public int mSeekPosition;
    /**
     * Bounds of the time range in milliseconds. mEndTime 0 disables the end check in the progress
     * listener.
     */
    public int mStartTime;
    public int mEndTime;
    public int mExtra;
    public int mDuration;
    public int mSpare;

    /**
     * Used as the right channel delay of the mix (rightDelay), except in mono solo mode, where the
     * delay is 0.
     */
    public int mVoiceOffset = 0;
    /**
     * Both biases are seeded from KaraMixerHelper in the constructor and rewritten by
     * setAutoVolumeRate, which also writes them back to the helper.
     */
    public volatile float mAutoVocVolumeBias;
    public volatile float mAutoAccVolumeBias;
    public VoiceOffsetType mVoiceOffsetType = VoiceOffsetType.NO_CHANGE;

    /**
     * The slider values 0 to 1. buildMixConfig maps them through the KaraMixerHelper quick
     * absolute values or the one-mix chain volumes.
     */
    public float mAccVolume = 0.35f;
    public float mVocVolume = 0.5f;
    /**
     * The reverb id. Every one-mix reverb id is stored as 30, see setAuxEffect.
     */
    public int mAuxEffect = 0;
    public int mVoiceType = 0;
    /**
     * Passed to a live controller by setAutomaticGain, and into a first effect config by
     * onInitFinish.
     */
    public boolean mAutomaticGain = true;
    /**
     * Stored by setAutoGain even without a controller, so the next first onInitFinish can apply
     * them.
     */
    public boolean autoGainEnabled;
    public float autoGainScale;
    public int autoGainMode;
    /**
     * -1 means unset. getVolumeVoiceFirst uses only values from 0 up to but not including 0.5.
     */
    public float mRecordMaxVolumeScale = -1f;

    /**
     * Both lists are guarded by synchronizing on the list itself, which the register, unregister
     * and dispatch code all do.
     */
    public final List<VideoPlayProgressListener> mUIOnProgressListeners = new ArrayList<>();//进度回调监听
    public final List<VideoRecordActionListener> mOnCompletionListeners = new ArrayList<>();//完成回调监听
    /**
     * One-shot callback that mServiceListener runs on the next successful bind and then clears.
     */
    public SuccessCallback mRConnection;
    /**
     * Weak, so a dropped caller is not kept alive. The prepare and init error paths read and clear
     * it, so each init reports at most once.
     */
    public WeakReference<PlayCallback> mRInitListener;
    /**
     * Consulted only when an error arrives while mState is 3; it is cleared after one call.
     */
    public WeakReference<ErrorCallback> mErrorListenerRef;
    public WeakReference<LyricViewController> mLyric;
    public boolean mIsUseUrlSource = false;
    /**
     * Set to 96000, 192000 or 320000 by setBitrateLevel.
     */
    public int mBitrate = 96000;
    /**
     * When true, buildMixConfig uses the voice scale on both channels, with no delay and the
     * acapella flag set.
     */
    public boolean mIsSoloMono = false;
    public String mLoudnessConfig;

    public KaraServiceManager mConnection = KaraServiceManager.getInstance();

    /**
     * Bucket size in milliseconds for throttling UI progress callbacks. playTimeRange lowers it
     * for short ranges.
     */
    public int mUpdatePeriod = 1000;

    /**
     * Despite its name, buildMixConfig multiplies it into the voice scale of the plain branch;
     * setBaseAccVolume keeps it above 0.
     */
    public float mBaseAccVolume = 1.0f;

    /**
     * Notified in onInitFinish and in the init error listener.
     */
    public final Object mLock = new Object();
    /**
     * Replaced by initPcmMonitor. It receives every mixed output block and every play, pause,
     * seek, stop and effect change.
     */
    public PreviewPcmMonitor mPreviewPcmMonitor = PreviewPcmMonitor.Companion.create(this);
    /**
     * When set, it gets the FFT data of each prepared input block and every player state change.
     */
    public volatile AudioFftDataSink mVisualizer = null;
    /**
     * 上次调用进度回调函数的位置
     */
    public long mLastPosition;

    /**
     * Seeds both auto biases from KaraMixerHelper, so a new controller starts with the values
     * setAutoVolumeRate last saved there.
     */
    public KaraPreviewController() {
        mAutoVocVolumeBias = KaraMixerHelper.INSTANCE.getAutoVocVolumeBias();
        mAutoAccVolumeBias = KaraMixerHelper.INSTANCE.getAutoAccVolumeBias();
        LogUtil.i(TAG, "KaraPreviewController -> ");
    }

    public KaraRecordService getService() {
        return mService;
    }

    /** The accompaniment volume of the mix, 0 to 1. */
    public float getAccompanimentVolume() {
        return mAccVolume;
    }

    /** The voice volume of the mix, 0 to 1. */
    public float getVoiceVolume() {
        return mVocVolume;
    }

    public float getAutoAccVolumeBias() {
        return mAutoAccVolumeBias;
    }

    public float getAutoVocVolumeBias() {
        return mAutoVocVolumeBias;
    }

    /**
     * Level 2 gives 320000, level 1 gives 192000, and any other level, including negatives, gives
     * 96000.
     */
    public void setBitrateLevel(int level) {
        if (level == 2) {
            mBitrate = 320000;
        } else if (level == 1) {
            mBitrate = 192000;
        } else {
            mBitrate = 96000;
        }
    }

    /**
     * Stores the raw JSON, parses accompanyLoudness out of it, then pushes the value to a live
     * controller. If parsing fails, the previous loudness stays in use.
     */
    public void setLoudnessConfig(String loudnessJson) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(loudnessJson, this, 47767).isSupported) {
            return;
        }
        mLoudnessConfig = loudnessJson;
        parseAccLoudness(loudnessJson);
        applyAccLoudness();
    }

    /**
     * Records the mode and scale and marks auto gain enabled even when no controller exists. The
     * return value only tells whether a live controller got them now.
     */
    public boolean setAutoGain(int mode, float scale) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{mode, scale}, this, 47757);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "setAutoGain -> mode= " + mode + ", scale= " + scale);
        autoGainEnabled = true;
        autoGainMode = mode;
        autoGainScale = scale;
        if (audioEffectController != null) {
            audioEffectController.setAutoGain(mode, scale);
            return true;
        }
        return false;
    }

    /**
     * Hands the mode to the PCM monitor as its first sentence time.
     */
    public void setMonitorMode(int mode) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(mode, this, 47755).isSupported) {
            return;
        }
        mPreviewPcmMonitor.setFirstSentenceTime(mode);
    }

    public void setVisualizer(AudioFftDataSink visualizer) {
        mVisualizer = visualizer;
    }

    /**
     * Returns the larger of the vocal base ratio and a value derived from the recorded maximum
     * volume. With scale 0.2 and base 0.6, maxVolume is 0.8, so 0.8 wins; with the default -1,
     * maxVolume stays 0 and the base is returned.
     */
    public float getVolumeVoiceFirst() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[265] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47722);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        // 取录音最大音量换算值和vocalVolumeBase中的较大值
        float vocalVolumeBase = getVocalVolumeBase();
        float recordMaxVolumeScale = mRecordMaxVolumeScale;
        float maxVolume = 0f;

        // Scales outside 0 up to 0.5, including the unset -1, contribute nothing.
        if (recordMaxVolumeScale >= 0 && recordMaxVolumeScale < 0.5f) {
            maxVolume = 1 - recordMaxVolumeScale;
        }

        float volumeVoiceFirst = maxVolume > vocalVolumeBase ? maxVolume : vocalVolumeBase;
        LogUtil.i(TAG, "getVolumeVoiceFirst:" + volumeVoiceFirst);
        return volumeVoiceFirst;
    }

    /**
     * Accompaniment ratio kept by KaraMixerHelper.
     */
    public float getAccVolumeBase() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[265] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47724);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        float volumeAccompaniment = KaraMixerHelper.INSTANCE.getVolumeAccompanimentRatio();
        return volumeAccompaniment;
    }

    /**
     * Voice ratio kept by KaraMixerHelper.
     */
    public float getVocalVolumeBase() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[264] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47720);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        float volumeAccompaniment = KaraMixerHelper.INSTANCE.getVolumeVoiceRatio();
        return volumeAccompaniment;
    }

    /**
     * Returns the fixed 2000 while one-mix is on, otherwise the stored reverb id.
     */
    public int getAuxEffectDelay() {
        return mOneMixEnabled ? 2000 : mAuxEffect;
    }


    /**
     * Saves both biases here and in KaraMixerHelper, then rebuilds the mix from them once playback
     * is prepared. configMix routes through this method on the auto gain path, passing the current
     * biases.
     */
    public void setAutoVolumeRate(float vocRate, float accRate) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(vocRate), Float.valueOf(accRate)}, this, 47748).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setAutoVolumeRate -> mAutoAccVolumeBias:" + accRate + ", mAutoVocVolumeBias:" + vocRate);
        mAutoVocVolumeBias = vocRate;
        mAutoAccVolumeBias = accRate;
        KaraMixerHelper.INSTANCE.setAutoAccVolumeBias(accRate);
        KaraMixerHelper.INSTANCE.setAutoVocVolumeBias(vocRate);
        // Before prepare, the biases are only stored; onInitFinish ends in configMix, which
        // applies them.
        if (!mInitialized) {
            LogUtil.i(TAG, "call configMix method under error state");
            return;
        }
        // buildMixConfig reads the biases just stored when it takes the auto gain branch.
        MixConfig mixConfig = buildMixConfig();
        LogUtil.i(TAG, "AudioGain enabled configMix: rightVolume=" + mixConfig.rightVolum + ",leftVolume=" + mixConfig.leftVolum + ", mVoiceOffset:" + mixConfig.rightDelay);
        if (audioEffectController != null) {
            audioEffectController.setMixConfig(mixConfig);
        }
        mPreviewPcmMonitor.onChangeMixConfig(mixConfig);
    }

    /**
     * Unlike the volume setters, the flag is not stored, so a call before prepare is lost.
     */
    public void setDenoiseGain(boolean hasAiDenoiseAns) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[266] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(hasAiDenoiseAns, this, 47735).isSupported) {
            return;
        }
        if (!mInitialized) {
            LogUtil.i(TAG, "call setDenoiseGain method under error state");
            return;
        }
        if (audioEffectController != null) {
            audioEffectController.setDenoiseGain(hasAiDenoiseAns);
        }
    }

    /**
     * Values of 0 or below are ignored. An accepted value also reaches the PCM monitor and
     * rescales the voice in the next mix.
     */
    public void setBaseAccVolume(float valume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[264] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(valume, this, 47715).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setVolumeBaseAcc " + valume);
        if (valume <= 0) {
            return;
        }
        mBaseAccVolume = valume;
        mPreviewPcmMonitor.setVolume(valume);
        configMix();
    }

    /**
     * Stored first, so a call before prepare still takes effect when onInitFinish runs configMix.
     */
    public void setVocVolume(float vocVolume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[264] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(Float.valueOf(vocVolume), this, 47717).isSupported) {
            return;
        }
        mVocVolume = vocVolume;
        configMix();
    }

    /**
     * Same store-then-mix order as setVocVolume.
     */
    public void setAccVolume(float valume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[264] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(Float.valueOf(valume), this, 47719).isSupported) {
            return;
        }
        mAccVolume = valume;
        configMix();
    }

    /**
     * The raw offset becomes the mix delay. The log also shows convertVoiceOffset of it; for
     * example 1 gives 5000 and 0 gives -5000.
     */
    public void setVoiceOffset(int offset) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[266] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(offset, this, 47732).isSupported) {
            return;
        }
        mVoiceOffset = offset;
        LogUtil.i(TAG, "setVoiceOffset：" + offset + "\nconvert offset: " + convertVoiceOffset(offset));
        configMix();
    }

    public void setVoiceOffsetType(VoiceOffsetType voiceOffsetType) {
        this.mVoiceOffsetType = voiceOffsetType;
    }

    /**
     * Stored for the first effect config built by onInitFinish and forwarded right away when a
     * controller exists.
     */
    public void setAutomaticGain(boolean switcher) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(switcher, this, 47760).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setAutomaticGainSwitch from:" + mAutomaticGain + " to:" + switcher);
        mAutomaticGain = switcher;
        if (audioEffectController != null) {
            audioEffectController.setAutomaticGain(switcher);
        }
    }

    /**
     * Rebuilds the mix after any volume, offset or one-mix change. It does nothing before prepare,
     * because onInitFinish calls it again at the end.
     */
    public final void configMix() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47747).isSupported) {
            return;
        }
        if (!mInitialized) {
            LogUtil.i(TAG, "call configMix method under error state");
            return;
        }
        // Auto gain needs both the remote switch and an initialized SongEditAutoGainManager;
        // otherwise the slider volumes are used.
        boolean isEnableAutoGain = isAutoGainEnabled() && SongEditAutoGainManager.Companion.getInstance().isInited();
        if (isEnableAutoGain) {
            setAutoVolumeRate(mAutoVocVolumeBias, mAutoAccVolumeBias);
        } else {
            MixConfig mixConfig = buildMixConfig();
            LogUtil.i(TAG, "configMix: rightVolume=" + mixConfig.rightVolum + ",leftVolume=" + mixConfig.leftVolum + ", mVoiceOffset:" + mixConfig.rightDelay);
            if (audioEffectController != null) {
                audioEffectController.setMixConfig(mixConfig);
            }
            mPreviewPcmMonitor.onChangeMixConfig(mixConfig);
        }
    }

    /**
     * The BPM is narrowed to float for the reverb manager.
     */
    public void setOneMixBpm(double bpm) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[271] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(Double.valueOf(bpm), this, 47769).isSupported) {
            return;
        }
        ReverbEffectManager.INSTANCE.setOneMixBPM((float) bpm);
    }

    /**
     * Replaces the default monitor with one bound to the given directories. Call it before
     * playback so the monitor receives the whole session.
     */
    public void initPcmMonitor(File preDir, File tempDir) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[259] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{preDir, tempDir}, this, 47673).isSupported) {
            return;
        }
        mPreviewPcmMonitor = new PreviewPcmMonitor(this, preDir, tempDir, true);
    }

    /**
     * 加载新bpm逻辑能力
     */
    public void loadOneMixConfig() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47768).isSupported) {
            return;
        }
        // The one-mix rules come from the bundled asset onemix/onemix_with_bpm.json and are read
        // again on every initPlayer.
        String onemixJson = FileDeleteUtil.readAssetFile("onemix/" + "onemix_with_bpm.json");
        ReverbEffectManager.INSTANCE.setOneMixConfig(onemixJson);
    }

    /**
     * Integer.MAX_VALUE stands for no service or no sync offset, so callers can tell a missing
     * value from a real offset of 0.
     */
    public int getServiceOffsetOrMax() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47745);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        KaraRecordService karaRecordService = this.mService;
        if (karaRecordService != null && karaRecordService.getSyncOffset() != null) {
            return mService.getSyncOffset().intValue();
        }
        return Integer.MAX_VALUE;
    }

    /** The offset the voice alignment starts from: the service's sync offset (getServiceOffsetOrMax), as the align reports send it. */
    public int getAlignSource() {
        return getServiceOffsetOrMax();
    }

    /**
     * Uses the same Integer.MAX_VALUE value when there is no service, otherwise the service's play
     * offset.
     */
    public int getServiceOffset() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47746);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        if (mService == null) {
            return Integer.MAX_VALUE;
        }
        return mService.getPlayOffset();
    }

    /**
     * 设置录音最大音量
     */
    public void setRecordMaxVolumeScale(float volume) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(Float.valueOf(volume), this, 47753).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setRecordMaxVolumeScale:" + volume);
        mRecordMaxVolumeScale = volume;
    }

    public int getVoiceOffset() {
        return mVoiceOffset;
    }

    public VoiceOffsetType getVoiceOffsetType() {
        return mVoiceOffsetType;
    }

    /**
     * Always stored. It reaches the controller only after prepare, and onInitFinish reapplies it
     * to each new controller.
     */
    public void setVoiceType(int voiceType) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[266] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(voiceType, this, 47729).isSupported) {
            return;
        }
        mVoiceType = voiceType;
        if (!mInitialized || audioEffectController == null) {
            LogUtil.w(TAG, "call setVoiceType under illegal state");
        } else {
            LogUtil.i(TAG, "setVoiceType " + voiceType);
            mPreviewPcmMonitor.setVoiceType(voiceType);
            this.audioEffectController.setVoiceShiftType(voiceType);
        }
    }

    public int getVoiceType() {
        return mVoiceType;
    }

    /**
     * The reverb (the aux effect) and the voice shift (the voice type) under the names the publish
     * effect pages use for them.
     */
    public void applyReverb(int reverbId) {
        setAuxEffect(reverbId);
    }

    public void setReverbId(int reverbId) {
        setAuxEffect(reverbId);
    }

    public int getReverbId() {
        return mAuxEffect;
    }

    public int getCurrentReverbId() {
        return mAuxEffect;
    }

    /** The preview's effect id (its aux effect) as the record report reads it. */
    public int getEffectId() {
        return mAuxEffect;
    }

    public void applyVoiceShift(int voiceShiftId) {
        setVoiceType(voiceShiftId);
    }

    public void setVoiceShiftId(int voiceShiftId) {
        setVoiceType(voiceShiftId);
    }

    /**
     * Stores the reverb id, applies it to a prepared controller, and refreshes one-mix when that
     * is on, so a reverb change does not drop the one-mix setup.
     */
    public void setAuxEffect(int reverbType) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[265] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(reverbType, this, 47727).isSupported) {
            return;
        }
        // 一键融合映射成固定值30
        if (AudioEffectResUtil.instance.isOneMixReverb(reverbType)) {
            reverbType = 30;
        }
        mAuxEffect = reverbType;
        if (!mInitialized || audioEffectController == null) {
            LogUtil.w(TAG, "call setAuxEffect under illegal state");
        } else {
            LogUtil.i(TAG, "setAuxEffect " + reverbType);
            mPreviewPcmMonitor.setAuxEffect(reverbType);
            // The effect type is reset before the new reverb is set, so the old effect does not
            // stay stacked on the chain.
            audioEffectController.resetEffectType();
            audioEffectController.setReverbType(reverbType);
        }
        if (mOneMixEnabled) {
            setOneMixEnabled(true);
        }
    }

    /**
     * Turns one-mix on or off on the live controller and in the field. On enable it installs
     * loudness, the result listener and the reverb switch callback; on disable it resets the chain
     * at the current time and rebuilds the plain mix.
     */
    public void setOneMixEnabled(boolean enable) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(enable, this, 47765).isSupported) {
            return;
        }
        LogUtil.i(TAG, "*******设置一键美音开关： " + enable);
        mOneMixEnabled = enable;
        if (audioEffectController != null) {
            // The gain mode from the last analysis goes along, and the reverb is refreshed right
            // after.
            audioEffectController.setOneMixEnabled(enable, defaultGainMode);
            audioEffectController.refreshReverb();
        }

        if (enable) {
            autoGainDirty = false;
            AudioEffectController localController = audioEffectController;
            if (localController != null) {
                localController.analyzeCanceled = false;
                applyAccLoudness();
                // 设置一键美音的回调
                applyEffectListener();
                // 设置分析完成后的混响切换回调
                audioEffectController.setAnalyzeCallback(reopen -> applyReverbSwitch(reopen));
                // 非第一次打开一键美音
                if (reverbReopened) {
                    LogUtil.i(TAG, "******** 非首次打开美音");
                    audioEffectController.setOneMixReverbStrategySwitcher(true);
                    audioEffectController.setOneMixSuccess(defaultGainMode);
                } else {
                    LogUtil.i(TAG, "######## 第一次打开美音");
                }
            }
        } else {
            // The chain restarts at the current time in seconds before one-mix is disabled;
            // configMix then returns the volumes to the non-one-mix branch.
            AudioEffectController localController = audioEffectController;
            if (localController != null) {
                AudioEffectChain chain = localController.effectChain;
                if (chain != null) {
                    chain.NewChainReset(mCurrentPosition / 1000.0);
                }
                audioEffectController.disableOneMix();
                configMix();
            }
        }
    }

    /**
     * Builds the mix in one of three ways. Auto gain (unless one-mix is on in default gain mode)
     * uses the manager's scales with the biases. One-mix with a chain uses the chain volumes of
     * the biases or the sliders. Otherwise the sliders are mapped through KaraMixerHelper, with
     * the voice also multiplied by mBaseAccVolume.
     */
    public MixConfig buildMixConfig() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47750);
            if (result.isSupported) {
                return (MixConfig) result.result;
            }
        }
        SongEditAutoGainManager manager = SongEditAutoGainManager.Companion.getInstance();
        boolean enableAutoGain = isAutoGainEnabled() && manager.isInited();
        float accScale;
        float vocScale;
        AudioEffectChain effectChain = audioEffectController != null
                ? audioEffectController.effectChain
                : null;
        // The manager is given the biases before its scales are read, because the scales depend on
        // them.
        if (enableAutoGain && (!mOneMixEnabled || (mOneMixEnabled && !defaultGainMode))) {
            manager.setVocBias(mAutoVocVolumeBias);
            manager.setAccBias(mAutoAccVolumeBias);
            vocScale = manager.getVocScale();
            accScale = manager.getAccScale();
        } else {
            // With one-mix on and a chain present, the chain converts the biases (auto gain on) or
            // the slider values (auto gain off) into volumes.
            if (mOneMixEnabled && effectChain != null) {
                if (enableAutoGain) {
                    vocScale = effectChain.getOneMixVocVolume(mAutoVocVolumeBias);
                    accScale = effectChain.getOneMixAccVolume(mAutoAccVolumeBias);
                } else {
                    vocScale = effectChain.getOneMixVocVolume(mVocVolume);
                    accScale = effectChain.getOneMixAccVolume(mAccVolume);
                }
            } else {
                // Example: voice slider 0.5 with mBaseAccVolume 1.0 gives exactly the helper's
                // quick voice value for 0.5.
                vocScale = mBaseAccVolume * KaraMixerHelper.INSTANCE.getQuickVoiceAbsValue(mVocVolume);
                accScale = KaraMixerHelper.INSTANCE.getQuickAccompanyAbsValue(mAccVolume);
            }
        }
        LogUtil.i(TAG, "getMixConfig() enableAutoGain:" + enableAutoGain + ", accScale:" + accScale + ", vocScale:" + vocScale + ", mIsSoloMono:" + mIsSoloMono);
        MixConfig mixConfig = new MixConfig();
        boolean isSoloMono = mIsSoloMono;
        // The right channel always carries the voice. The left carries the accompaniment with the
        // voice delayed by mVoiceOffset, or in mono solo the voice again with no delay.
        mixConfig.rightVolum = vocScale;
        if (isSoloMono) {
            mixConfig.leftVolum = vocScale;
            mixConfig.rightDelay = 0;
            mixConfig.mIsAcapella = true;
        } else {
            mixConfig.leftVolum = accScale;
            mixConfig.rightDelay = mVoiceOffset;
            mixConfig.mIsAcapella = false;
        }
        LogUtil.i(TAG, "configMix: rightVolume=" + mixConfig.rightVolum + ",leftVolume=" + mixConfig.leftVolum + ", mVoiceOffset:" + mixConfig.rightDelay);
        return mixConfig;
    }

    /**
     * The remote switch SwitchConfig/enableAutoGain must equal 1. When it is unset, it defaults to
     * 1 on internal builds and 0 otherwise.
     */
    public boolean isAutoGainEnabled() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47758);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        int manuSwitch = ChannelConfig.getInstance().isInternalBuild() ? 1 : 0;
        int wnsSwitch =
                KaraokeConfigManager.getInstance().getInt("SwitchConfig", "enableAutoGain", manuSwitch);
        boolean isAutoGainEnable = wnsSwitch == 1;
        LogUtil.i(TAG, "isEnableAutoGain manuSwitch=" + manuSwitch + ", wnsSwitch=" + isAutoGainEnable);
        return isAutoGainEnable;
    }

    /**
     * Reads the KSVoiceRateConfigs string from the remote switch config.
     */
    public String getVolumeRateConfigs() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47759);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String volumeRateConfigs =
                KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "KSVoiceRateConfigs", "");
        LogUtil.i(TAG, "volumeRateConfigs=$volumeRateConfigs");
        return volumeRateConfigs;
    }

    /**
     * 一键融合用到的提前准备的效果器链条
     */
    public void prepareEffectChain() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47763).isSupported) {
            return;
        }
        audioEffectController.applyOneMixVersion2();
    }

    /**
     * Starts the one-mix analysis on the left and right files of the current sing info. It arms
     * the loudness, result and gain listeners first, so the results reach this class.
     */
    public void analyzeOneMixPcm() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47766).isSupported) {
            return;
        }
        LogUtil.i(TAG, "oneMixAnalyzePcm: call");
        if (audioEffectController != null) {
            audioEffectController.analyzeCanceled = false;
            applyAccLoudness();
            // 设置一键美音的回调
            applyEffectListener();
            // 设置分析完成回调
            audioEffectController.setAnalyzeCallback(reopen -> setReverbReopened(reopen));

            KaraServiceSingInfo singInfo = mService.getSingInfo();
            String left = singInfo.leftPath;
            String right = singInfo.rightPath;
            // 设置增益分析的监听器
            audioEffectController.setLoudnessListener(analyzeListener);
            // The elapsed time logged covers only the runOneMixAnalyze call itself.
            long start = System.currentTimeMillis();
            audioEffectController.runOneMixAnalyze(left, right);
            LogUtil.i("robin:Time", "startAnalysePcm:" + (System.currentTimeMillis() - start));
        } else {
            LogUtil.i(TAG, "oneMixAnalyzePcm failed, mAudioEffectController == null");
        }
    }

    public void resetVoiceSettings() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[263] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47712).isSupported) {
            return;
        }
        clearVoiceSettings();
    }

    /**
     * Only resets fields; the mix and the controller pick up the zero offset and disabled auto
     * gain at the next configMix or onInitFinish.
     */
    public final void clearVoiceSettings() {
        mVoiceOffsetType = VoiceOffsetType.NO_CHANGE;
        mVoiceOffset = 0;
        autoGainEnabled = false;
    }

    /**
     * Marks state 4; nothing else here changes when it is called.
     */
    public void setStateFinished() {
        mState = 4;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * State 3 is what mInitErrorListener reads as an error during playback rather than at init.
     */
    public void setStatePlaying() {
        mState = 3;
    }

    public int getDuration() {
        return mDuration;
    }

    /** Whether the preview is being edited in an effect editor; the publish page's effect panel leaves it off. */
    public boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSpare(int spare) {
        mSpare = spare;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public boolean isUseUrlSource() {
        return mIsUseUrlSource;
    }

    /**
     * Keeps the callback as the one-shot mRConnection and binds the record service;
     * mServiceListener runs it once the bind succeeds.
     */
    public void prepareConnection(SuccessCallback connection) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[257] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(connection, this, 47660).isSupported) {
            return;
        }
        LogUtil.i(TAG, "prepareConnection -> mBound : " + mBound);
        LogUtil.i(TAG, "prepareConnection -> mBound : " + mBound);
        mRConnection = connection;
        mConnection.bindRecordService(mServiceListener);
    }

    /**
     * Same as initPlayer without autoPlay.
     */
    public final void init(PlayCallback listener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[258] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 47665).isSupported) {
            return;
        }
        initPlayer(listener, false);
    }

    /**
     * Stops only a bound service in mode 2. Calls outside that state, or before prepare, only log.
     */
    public synchronized void stop() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[263] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47705).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stop play");
        if (mService == null || !mBound) {
            return;
        }
        if (mService.getMode() != 2) {
            LogUtil.w(TAG, "stop -> incorrect mode ：" + mService.getMode());
            return;
        }
        // Drops a pending completion message so a stop is not followed by a stale completion
        // re-init.
        mHandler.removeMessages(MSG_PLAY_COMPLETE);
        // The flags are cleared before stopPlayback, so start, seekTo and getCurrentPosition
        // refuse work even if stopPlayback throws.
        if (mInitialized) {
            mPreviewPcmMonitor.onStop();
            mInitialized = false;
            mIsPlaying = false;
            mStarted = false;
            LogUtil.i(TAG, "stop -> service stopPlayback");
            try {
                mService.stopPlayback();
            } catch (Exception ignored) {
                LogUtil.w(TAG, "stop -> service stopPlayback failed", ignored);
            }
            if (mLyric != null) {
                LyricViewController lyricViewController = mLyric.get();
                if (lyricViewController != null) {
                    lyricViewController.stop();
                }
            }
            // The released controller stays in the field until the next onInitFinish replaces it.
            if (audioEffectController != null) {
                audioEffectController.release();
            }
        } else {
            LogUtil.w(TAG, "call stop illegally");
        }
    }

    /**
     * Continues playback: if the service has left playback mode, it re-inits and starts on
     * prepare; otherwise it starts a prepared player or resumes a paused one.
     */
    public synchronized void resume() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[262] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47699).isSupported) {
            return;
        }
        LogUtil.i(TAG, "resume play");
        if (!mBound) {
            LogUtil.w(TAG, "resume illegally, service not bind");
            return;
        }
        int mode = mService.getMode();
        LogUtil.i(TAG, "resume -> mService.getMode():" + mode);
        if (mode != 2) {
            // This callback becomes mRInitListener through initPlayer, so it replaces any earlier
            // init callback.
            init(new PlayCallback() {
                @Override
                public void onServiceReady(KaraRecordService service) {

                }

                @Override
                public void onPrepared() {
                    byte[] switches20 = SwordSwitches.switches20;
                    if (switches20 != null && (switches20[243] >> 3 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 47548).isSupported) {
                        return;
                    }
                    start();
                }

                @Override
                public void onError(int code) {
                    byte[] switches20 = SwordSwitches.switches20;
                    if (switches20 != null && (switches20[244] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(Integer.valueOf(code), this, 47557).isSupported) {
                        return;
                    }
                    LogUtil.e(TAG, "resume -> init -> errorCode : " + code);
                    mState = -1;
                    mIsPlaying = false;
                    if (mRInitListener == null) {
                        return;
                    }
                    PlayCallback playCallback = mRInitListener.get();
                    if (playCallback == null) {
                        return;
                    }
                    // Skips the call when the stored callback is this same object, so the error is
                    // not passed back to itself.
                    if (playCallback == this) {
                        return;
                    }
                    playCallback.onError(code);
                }
            });
        } else {
            int playbackState = mService.getPlaybackState();
            LogUtil.i(TAG, "resume -> mService.getPlaybackState():" + playbackState);
            switch (playbackState) {
                // State 3 means prepared but not started, so start handles it; state 5 is resumed
                // in place.
                case 3:
                    start();
                    break;
                case 5:
                    mIsPlaying = true;
                    mService.resumePlayback();
                    if (mLyric != null) {
                        LyricViewController lyricViewController = mLyric.get();
                        if (lyricViewController != null) {
                            // In a time range, the lyric timeline starts at mStartTime, so the
                            // position is shifted; for example play time 42000 with start 30000
                            // gives 12000.
                            if (mIsUseTimeRange) {
                                lyricViewController.start(getCurrentPosition() - mStartTime);
                            } else {
                                lyricViewController.start(getCurrentPosition());
                            }
                        }
                    }
                    break;
                default:
                    LogUtil.w(TAG, "resume under illegal state");
                    break;
            }
        }
    }

    /**
     * Starts only a prepared player (mInitialized and playback state 3). Lyrics and the monitor
     * start with it.
     */
    public synchronized void start() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[261] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47690).isSupported) {
            return;
        }
        LogUtil.i(TAG, "start play");
        if (!mInitialized) {
            LogUtil.i(TAG, "call start illegally");
            return;
        }
        int playbackState = mService.getPlaybackState();
        if (playbackState == 3) {
            LogUtil.i(TAG, "mService.startPlayback");
            try {
                mService.startPlayback(mProgressListener);
            } catch (Exception e) {
                LogUtil.e(TAG, "start exception :" + playbackState, e);
            }
            LogUtil.i(TAG, "mService.startPlayback end");
            // The flags are set even if startPlayback threw, since the exception is only logged.
            mStarted = true;
            mIsPlaying = true;
            if (mLyric != null) {
                LyricViewController lyricViewController = mLyric.get();
                if (lyricViewController != null) {
                    LogUtil.i(TAG, "getCurrentPosition():" + getCurrentPosition());
                    if (mIsUseTimeRange) {
                        lyricViewController.start(getCurrentPosition() - mStartTime);
                    } else {
                        lyricViewController.start(getCurrentPosition());
                    }
                }
            }
            mPreviewPcmMonitor.onPlay();
        } else {
            LogUtil.e(TAG, "start illegally :" + playbackState);
        }
    }

    /**
     * Pauses only when both started and playing. The service pause is skipped in playback states 7
     * and 8, but the lyric and monitor still stop.
     */
    public synchronized void pause() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[261] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47695).isSupported) {
            return;
        }
        LogUtil.i(TAG, "pause play");
        if (mService == null) {
            return;
        }

        if (mIsPlaying && mStarted) {
            mIsPlaying = false;
            int playbackState = mService.getPlaybackState();
            if (playbackState != 8 && playbackState != 7) {
                try {
                    mService.pausePlayback();
                } catch (Exception e) {
                    LogUtil.e(TAG, "mService.pausePlayback() 失败：" + e.toString());
                }
            }
            if (mLyric != null) {
                LyricViewController lyricViewController = mLyric.get();
                if (lyricViewController != null) {
                    lyricViewController.stop();
                }
            }
            mPreviewPcmMonitor.onPause();
            LogUtil.i(TAG, "pause play success");
        } else {
            LogUtil.w(TAG, "pause illegally, mIsPlaying " + mIsPlaying + ", mStarted " + mStarted);
        }
    }

    /**
     * Seeks a bound, prepared player in mode 2. The returned true only means the request was sent;
     * the lyric and the given listener follow in onSeekComplete.
     */
    public boolean seekTo(final int targetPosition, final SeekCompleteListener listener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[263] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(targetPosition), listener}, this, 47710);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "seekTo : " + targetPosition);
        if (mService == null || !mBound) {
            return false;
        }
        if (mService.getMode() != 2) {
            LogUtil.w(TAG, "seekTo -> incorrect mode ：" + mService.getMode());
            return false;
        }
        if (!mInitialized) {
            LogUtil.w(TAG, "seekTo -> call seek illegally");
            return false;
        }
        mPreviewPcmMonitor.onSeek(targetPosition);
        // The position and the seek time are updated before the service confirms, so readers of
        // mCurrentPosition see the target at once.
        mCurrentPosition = targetPosition;
        mLastSeekTime = SystemClock.elapsedRealtime();
        try {
            mService.seekTo(targetPosition, new SeekCompleteListener() {
                @Override
                public void onSeekComplete() {
                    byte[] switches201 = SwordSwitches.switches20;
                    if (switches201 != null && (switches201[240] >> 2 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 47523).isSupported) {
                        return;
                    }
                    LogUtil.i(TAG, "seekTo -> onSeekComplete :" + getCurrentPosition());
                    if (mLyric != null) {
                        LyricViewController lyricViewController = mLyric.get();
                        if (lyricViewController != null) {
                            // In a time range, the lyric gets the offset into the range, clamped
                            // at 0; for example position 29800 with start 30000 gives -200, which
                            // becomes 0.
                            int s = getCurrentPosition();
                            if (mIsUseTimeRange) {
                                s -= mStartTime;
                                if (s < 0) {
                                    s = 0;
                                }
                            }
                            lyricViewController.seek(s);
                            LogUtil.i(TAG, "seekTo -> lyric seek：" + s);
                        }
                    }
                    if (listener != null) {
                        listener.onSeekComplete();
                    }
                }
            });
            return true;
        } catch (IllegalStateException ex) {
            LogUtil.e(TAG, "seekTo", ex);
            return false;
        }
    }

    /**
     * Returns the service play time only when bound, in mode 2 and prepared; every other case logs
     * the reason and returns 0.
     */
    public int getCurrentPosition() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47737);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        KaraRecordService service = mService;
        String message;
        if (service != null && mBound) {
            if (service.getMode() != 2) {
                message = "getCurrentPosition -> incorrect mode ：" + mService.getMode();
            } else {
                if (mInitialized) {
                    int playTime = mService.getPlayTime();
                    LogUtil.i(TAG, "getCurrentPosition -> mService.getPlayTime():" + playTime);
                    return playTime;
                }
                message = "getCurrentPosition -> illegal state";
            }
        } else {
            message = "getCurrentPosition -> service not bond";
        }
        LogUtil.w(TAG, message);
        return 0;
    }

    /**
     * Without a service it returns a new empty KaraServiceSingInfo rather than null.
     */
    public KaraServiceSingInfo getCurrentSongInfo() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[268] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47752);
            if (result.isSupported) {
                return (KaraServiceSingInfo) result.result;
            }
        }
        KaraRecordService service = mService;
        if (service != null) {
            return service.getSingInfo();
        }
        LogUtil.e(TAG, "getCurrentKaraServiceSingInfo service has not bind");
        return new KaraServiceSingInfo();
    }

    /**
     * Runs on the single thread pool after the end of playback. It stops, re-inits from the stored
     * source settings, and tells the completion listeners once the re-init prepares or fails.
     */
    public final void onPlayComplete() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[256] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47650).isSupported) {
            return;
        }
        LogUtil.i(TAG, "play complete begin");
        // A completion before start is ignored, so repeated end messages after stop do nothing.
        if (!mStarted) {
            LogUtil.w(TAG, "play complete not started");
            return;
        }
        stop();
        PlayCallback playCallback = new PlayCallback() {
            @Override
            public void onServiceReady(KaraRecordService service) {

            }

            @Override
            public void onPrepared() {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[242] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 47537).isSupported) {
                    return;
                }
                synchronized (mOnCompletionListeners) {
                    for (VideoRecordActionListener listener : mOnCompletionListeners) {
                        listener.onAction();
                    }
                }
                LogUtil.i(TAG, "play complete end");
            }

            @Override
            public void onError(int code) {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[243] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(Integer.valueOf(code), this, 47551).isSupported) {
                    return;
                }
                synchronized (mOnCompletionListeners) {
                    for (VideoRecordActionListener listener : mOnCompletionListeners) {
                        listener.onAction();
                    }
                }
                LogUtil.e(TAG, "play complete end error");
            }
        };
        init(playCallback);
        if (mLyric != null) {
            LyricViewController lyricViewController = mLyric.get();
            if (lyricViewController != null) {
                lyricViewController.stop();
            }
        }
    }

    /** registerUIOnProgressListener under the name the add-video audio controller calls. */
    public void addProgressListener(VideoPlayProgressListener listener) {
        registerUIOnProgressListener(listener);
    }

    public void removeProgressListener(VideoPlayProgressListener listener) {
        unregisterUIOnProgressListener(listener);
    }

    /** registerOnCompletionListener under the name the add-video audio controller calls. */
    public void addCompleteListener(VideoRecordActionListener listener) {
        registerOnCompletionListener(listener);
    }

    public void removeCompleteListener(VideoRecordActionListener listener) {
        unregisterOnCompletionListener(listener);
    }

    public void startPlay() {
        start();
    }

    public void resumePlay() {
        resume();
    }

    public void pausePlay() {
        pause();
    }

    public void stopPlay() {
        stop();
    }

    /** registerOnCompletionListener under the name the preview player wrapper calls. */
    public void registerActionListener(VideoRecordActionListener listener) {
        registerOnCompletionListener(listener);
    }

    /** unregisterOnCompletionListener under the name the preview player wrapper calls. */
    public void unregisterActionListener(VideoRecordActionListener listener) {
        unregisterOnCompletionListener(listener);
    }

    /** The elapsedRealtime of the last accepted seek. */
    public long getLastSeekTime() {
        return mLastSeekTime;
    }

    /** Started but not playing: paused, so resume rather than start continues the playback. */
    public boolean isPaused() {
        return mStarted && !mIsPlaying;
    }

    /** Replaces the init callback; null drops it, so a late prepare or error reaches no one. */
    public void setCallback(PlayCallback callback) {
        mRInitListener = callback == null ? null : new WeakReference<>(callback);
    }

    /** seekTo with the completion callback last, as the preview player wrapper hands it in. */
    public boolean seekTo4(int targetPosition, SeekCompleteListener listener) {
        return seekTo(targetPosition, listener);
    }

    /**
     * Removing first keeps one copy of each listener and moves a re-registered one to the end of
     * the dispatch order.
     */
    public void registerOnCompletionListener(VideoRecordActionListener onCompletionListener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(onCompletionListener, this, 47743).isSupported) {
            return;
        }
        LogUtil.i(TAG, "registerOnCompletionListener:" + onCompletionListener);
        synchronized (mOnCompletionListeners) {
            mOnCompletionListeners.remove(onCompletionListener);
            mOnCompletionListeners.add(onCompletionListener);
        }
    }

    /**
     * Same remove-then-add rule as registerOnCompletionListener.
     */
    public void registerUIOnProgressListener(VideoPlayProgressListener onProgressListener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(onProgressListener, this, 47741).isSupported) {
            return;
        }
        LogUtil.i(TAG, "registerUIOnProgressListener:" + onProgressListener);
        synchronized (mUIOnProgressListeners) {
            mUIOnProgressListeners.remove(onProgressListener);
            mUIOnProgressListeners.add(onProgressListener);
        }
    }

    public void unregisterUIOnProgressListener(VideoPlayProgressListener onProgressListener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(onProgressListener, this, 47742).isSupported) {
            return;
        }
        synchronized (mUIOnProgressListeners) {
            boolean result = mUIOnProgressListeners.remove(onProgressListener);
            LogUtil.i(TAG,
                    "unregisterUIOnProgressListener:result:"
                            + result
                            + "\nonProgressListener:"
                            + onProgressListener);
        }
    }

    public void unregisterOnCompletionListener(VideoRecordActionListener onCompletionListener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(onCompletionListener, this, 47744).isSupported) {
            return;
        }
        synchronized (mOnCompletionListeners) {
            boolean result = mOnCompletionListeners.remove(onCompletionListener);
            LogUtil.i(TAG,
                    "unregisterOnCompletionListener:result:"
                            + result
                            + "\nonCompletionListener:"
                            + onCompletionListener);
        }
    }

    public void clearCompletionListeners() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[269] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47756).isSupported) {
            return;
        }
        synchronized (mOnCompletionListeners) {
            mOnCompletionListeners.clear();
        }
    }

    /**
     * Held weakly; null detaches lyrics, and every lyric call here checks for a collected view.
     */
    public void setLyricView(LyricViewController lyricView) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[267] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(lyricView, this, 47739).isSupported) {
            return;
        }
        if (lyricView == null) {
            mLyric = null;
        } else {
            mLyric = new WeakReference<>(lyricView);
        }
    }

    /**
     * Pushes a fresh ReverbGainConfig to the reverb manager (whether BPM may be set) and to
     * AudioGainHolder (gain enable, map, chain rebuild switch and stable version). initPlayer runs
     * this before every connection.
     */
    public void applyReverbGainConfig() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[270] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 47761).isSupported) {
            return;
        }
        ReverbGainConfig currentConfig = new ReverbGainConfig();
        ReverbEffectManager.INSTANCE.setCanSetBPM(currentConfig.getCanBPM());
        AudioGainHolder.INSTANCE.setGainConfig(
                currentConfig.getGainEnable(),
                currentConfig.getGainMap(),
                currentConfig.getEffectChainRebuildSwitcherOn(),
                currentConfig.getAudioBaseEffectStableVersion()
        );
    }

    /**
     * Starts a new playback session: it resets the state, stores the callback, reloads the gain
     * and one-mix configs, and binds the service. The actual initPlayback runs in the bind
     * callback.
     */
    public final void initPlayer(final PlayCallback playCallback, final boolean autoPlay) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[258] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{playCallback, Boolean.valueOf(autoPlay)}, this, 47667).isSupported) {
            return;
        }
        LogUtil.i(TAG, "init called：" + playCallback);
        // The position returns to 0 so progress throttling and chain resets do not use the old
        // session's value.
        mState = 1;
        mCurrentPosition = 0;
        // A null callback leaves the previous mRInitListener in place.
        if (playCallback != null) {
            mRInitListener = new WeakReference<>(playCallback);
            LogUtil.i(TAG, "init -> set weak reference");
        }
        // 配置增益具体参数
        applyReverbGainConfig();
        // 载入一键美音具体参数
        loadOneMixConfig();
        prepareConnection(new SuccessCallback() {
            @Override
            public void onSuccess() {
                byte[] switches201 = SwordSwitches.switches20;
                if (switches201 != null && (switches201[243] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 47549).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "service connected：start init");
                if (playCallback != null) {
                    playCallback.onServiceReady(getService());
                }
                // autoPlay rewinds the sing info play start to 0 before playback is initialized.
                if (autoPlay && getService().getSingInfo() != null) {
                    getService().getSingInfo().setPlayStartTime(0);
                }
                // The player backend and its API level come from BriviTiaHelper and are passed to
                // both init calls.
                boolean isForceOboe = BriviTiaHelper.instance.isOboePlayerAllowed();
                int oboeApi = BriviTiaHelper.instance.getPlayerApi();
                LogUtil.i(TAG, "isForceUseOboePlayer:" + isForceOboe + " playerOboeApi:" + oboeApi);
                if (mIsUseUrlSource && mSourcePath != null) {
                    getService().initPlaybackFromUrl(
                            mPrepareListener,
                            mInitErrorListener,
                            mSourcePath,
                            isForceOboe,
                            oboeApi
                    );
                } else if (mIsUseTimeRange) {
                    // The time range and plain branches init the same way; the range itself is
                    // applied by the seek to mStartTime in mPrepareListener.
                    ActivityRouter.prepareSingInfo(getService().getSingInfo());
                    getService().initPlayback(
                            mPrepareListener,
                            mInitErrorListener,
                            isForceOboe,
                            oboeApi
                    );
                    LogUtil.i(TAG, StringUtils.instance.format("initPlayback -> startTime：%d, endTime: %d", mStartTime, mEndTime));
                } else {
                    ActivityRouter.prepareSingInfo(getService().getSingInfo());
                    getService().initPlayback(
                            mPrepareListener,
                            mInitErrorListener,
                            isForceOboe,
                            oboeApi
                    );
                }
            }
        });
        LogUtil.i(TAG, "init called finished");
    }

    /**
     * Plays the whole file from position, clearing the range, URL and mono flags left by an
     * earlier call.
     */
    public void playFromPosition(PlayCallback listener, int position) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[259] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(position)}, this, 47676).isSupported) {
            return;
        }
        mSeekPosition = position;
        mIsUseTimeRange = false;
        mIsUseUrlSource = false;
        mIsSoloMono = false;
        init(listener);
    }

    /**
     * Plays from position within startTime to endTime; the end is enforced by the progress
     * listener.
     */
    public void playTimeRange(PlayCallback listener, int position, int startTime, int endTime) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[259] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(position), Integer.valueOf(startTime), Integer.valueOf(endTime)}, this, 47679).isSupported) {
            return;
        }
        mSeekPosition = position;
        mIsUseTimeRange = true;
        mStartTime = startTime;
        mEndTime = endTime;
        mIsUseUrlSource = false;
        mIsSoloMono = false;
        // 片段越短，进度回调越频繁
        if (endTime - startTime < 20 * 1000) {
            mUpdatePeriod = 200;
        } else if (endTime - startTime < 50 * 1000) {
            mUpdatePeriod = 400;
        }
        init(listener);
    }

    /**
     * Streams from sourcePath; mSeekPosition is not touched, so the prepared start position is the
     * last one stored.
     */
    public void playFromUrl(PlayCallback listener, boolean autoPlay, String sourcePath) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[260] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, Boolean.valueOf(autoPlay), sourcePath}, this, 47683).isSupported) {
            return;
        }
        mIsUseTimeRange = false;
        mIsUseUrlSource = true;
        mSourcePath = sourcePath;
        mIsSoloMono = false;
        init(listener);
    }

    /**
     * Like playFromPosition, but may switch buildMixConfig to the mono solo mix.
     */
    public void playFromPositionMono(PlayCallback listener, int position, boolean isSoloMono) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[260] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(position), Boolean.valueOf(isSoloMono)}, this, 47686).isSupported) {
            return;
        }
        mSeekPosition = position;
        mIsUseTimeRange = false;
        mIsUseUrlSource = false;
        mIsSoloMono = isSoloMono;
        init(listener);
    }

    /**
     * Expects a JSON object with a numeric accompanyLoudness. Any failure, such as a missing key
     * or invalid JSON, is caught and logged, and the old value stays.
     */
    public final void parseAccLoudness(String loudnessJson) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[271] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(loudnessJson, this, 47772).isSupported) {
            return;
        }
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(new StringReader(loudnessJson)).getAsJsonObject();
            accompanyLoudness = jsonObject.get("accompanyLoudness").getAsDouble();
        } catch (Exception e) {
            LogUtil.e(TAG, "parse accLoudness failed");
            e.printStackTrace();
        }
    }

    /**
     * Marks playback prepared, seeks to the range start for time ranges, builds the effect setup
     * in onInitFinish and only then reports onPrepared, so callers can start immediately.
     */
    public PreparedListener mPrepareListener = new PreparedListener() {
        @Override
        public void onPrepared(M4AInformation info) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[242] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(info, this, 47542).isSupported) {
                return;
            }
            LogUtil.i(TAG, "OnPreparedListener -> onPrepared -> prepared");
            mInitialized = true;
            if (mIsUseTimeRange) {
                // The seek is awaited for at most 5000 ms. On timeout or interrupt, onInitFinish
                // runs anyway, possibly before the seek has completed.
                final CountDownLatch latch = new CountDownLatch(1);
                mService.seekTo(mStartTime, new SeekCompleteListener() {
                    @Override
                    public void onSeekComplete() {
                        byte[] switches201 = SwordSwitches.switches20;
                        if (switches201 != null && (switches201[241] >> 4 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 47533).isSupported) {
                            return;
                        }
                        latch.countDown();
                    }
                });
                try {
                    latch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, e.toString());
                }
            }
            onInitFinish(info);
            // The callback is taken and cleared before the call, so onPrepared fires once even if
            // another init starts meanwhile.
            WeakReference<PlayCallback> iListenerRef = mRInitListener;
            mRInitListener = null;
            if (iListenerRef != null) {
                LogUtil.i(TAG, "service init -> prepared -> mRInitListener != null");
                PlayCallback playCallback = iListenerRef.get();
                if (playCallback != null) {
                    playCallback.onPrepared();
                }
            }
        }
    };

    /**
     * Handles errors from initPlayback. Before playback it reports to the init callback; in state
     * 3 it reports once to mErrorListenerRef.
     */
    public ErrorListener mInitErrorListener = new ErrorListener() {
        @Override
        public void onError(int errorCode) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[243] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(Integer.valueOf(errorCode), this, 47545).isSupported) {
                return;
            }
            synchronized (mLock) {
                mLock.notify();
            }
            LogUtil.e(TAG, "mInitErrorListener -> onError : " + errorCode);
            // For these two codes, playback is also stopped before the state is updated.
            if (errorCode == -4002 || errorCode == -4000) {
                stop();
            }
            LogUtil.e(TAG, "mInitErrorListener -> onError -> mState:" + mState);
            // Any state other than 3, including 1 and 2, counts as an init failure: the state
            // becomes -1 and the init callback is consumed.
            if (mState != 3) {
                mState = -1;
                mIsPlaying = false;
                WeakReference<PlayCallback> iListenerRef = mRInitListener;
                mRInitListener = null;
                if (iListenerRef != null) {
                    LogUtil.i(TAG, "mInitErrorListener -> onError -> mRInitListener != null");
                    PlayCallback playCallback = iListenerRef.get();
                    if (playCallback != null) {
                        playCallback.onError(errorCode);
                    }
                }
            } else {
                mState = -1;
                if (mErrorListenerRef == null) {
                    return;
                }
                ErrorCallback callback = mErrorListenerRef.get();
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
                mErrorListenerRef = null;
            }
        }
    };

    /**
     * Stores the service and runs the pending mRConnection exactly once. A failed bind only clears
     * mBound, so no init callback hears about it.
     */
    public KaraServiceManager.ServiceListener mServiceListener = new KaraServiceManager.ServiceListener() {
        @Override
        public void onSuccess(KaraRecordService service) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[242] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(service, this, 47541).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mConnection -> onServiceConnected");
            mService = service;
            mBound = true;
            if (mRConnection != null) {
                mRConnection.onSuccess();
                mRConnection = null;
            }
        }

        @Override
        public void onError() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[243] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 47550).isSupported) {
                return;
            }
            mBound = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Bound to the main looper, so the end-of-range completion from a progress report is handed
     * off to the main thread before onComplete moves it to the pool.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[240] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 47528).isSupported) {
                return;
            }
            switch (msg.what) {
                case MSG_PLAY_COMPLETE:
                    mProgressListener.onComplete();
                    break;
            }
        }
    };

    /**
     * Player hooks that pass each PCM stage to the effect wrapper. Input also feeds the
     * visualizer, and mixed output feeds the PCM monitor.
     */
    public final KaraPlayerListener mPlayerListener = new KaraPlayerListener() {
        @Override
        public void onPrepared(PcmBuffer input) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[244] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(input, this, 47553).isSupported) {
                return;
            }
            KaraPreviewController.this.mEffectController.onPrepared(input);
            if (mVisualizer != null) {
                mVisualizer.updateFftData(input.data, input.length);
            }
        }

        @Override
        public int onProcess(PcmBuffer input, PcmBuffer mixBuffer, PcmBuffer output) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[242] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{input, mixBuffer, output}, this, 47543);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // The monitor sees the processed output after the wrapper has filled it, and the
            // wrapper's result code is returned unchanged.
            int res = KaraPreviewController.this.mEffectController.onProcess(input, mixBuffer, output);
            mPreviewPcmMonitor.onPcmData(output.data, output.length);
            return res;
        }

        @Override
        public void onStop() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[246] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 47569).isSupported) {
                return;
            }
            KaraPreviewController.this.mEffectController.onStop();

        }

        @Override
        public void onStateChanged(int state) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[245] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(Integer.valueOf(state), this, 47563).isSupported) {
                return;
            }
            if (mVisualizer != null) {
                mVisualizer.seekTo(state);
            }
            KaraPreviewController.this.mEffectController.onStateChanged(state);
        }

        @Override
        public int onDataRead(PcmBuffer output, int length) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[241] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{output, Integer.valueOf(length)}, this, 47529);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            return KaraPreviewController.this.mEffectController.onDataRead(output, length);
        }
    };

    /**
     * Each report records the position and the time. UI listeners hear only when the position
     * enters a new mUpdatePeriod bucket, and the end of a time range is checked then.
     */
    public OnProgressListener mProgressListener = new OnProgressListener() {
        @Override
        public void onProgressUpdate(int i, int i1) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[241] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), Integer.valueOf(i1)}, this, 47536).isSupported) {
                return;
            }
            mCurrentPosition = i;
            mLastSeekTime = SystemClock.elapsedRealtime();
            // With mUpdatePeriod 1000 and mLastPosition 2300, position 2900 stays in bucket 2 and
            // is dropped, while 3050 enters bucket 3, is dispatched, and becomes mLastPosition.
            if (mLastPosition / mUpdatePeriod == i / mUpdatePeriod) { // 降低回调频率
                return;
            } else {
                mLastPosition = i;
            }
            synchronized (mUIOnProgressListeners) {
                for (VideoPlayProgressListener listener : mUIOnProgressListeners) {
                    listener.onPlayProgress(i, i1);
                }
                // The end check sits after the throttle, so going past mEndTime is noticed only at
                // the next bucket change, and every later dispatch past the end posts another
                // message.
                if (mIsUseTimeRange && mEndTime != 0 && i > mEndTime) {
                    LogUtil.i(TAG, "onProgressUpdate -> beyond end time, so complete");
                    LogUtil.i(TAG, "now = " + i + ", duration = " + i1 + ", endTime = "
                            + mEndTime);
                    mHandler.sendEmptyMessage(MSG_PLAY_COMPLETE);
                }
            }
        }

        @Override
        public void onComplete() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[243] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 47552).isSupported) {
                return;
            }
            // Completion runs on the shared single thread pool, so the synchronized stop and
            // re-init stay off the caller's thread.
            KaraokeProvider.getSingleThreadPool().submit(token -> runPlayComplete(token));
        }

        private Object runPlayComplete(TaskExecutor.Token token) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[245] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 47564);
                if (result.isSupported) {
                    return result.result;
                }
            }
            onPlayComplete();
            return null;
        }
    };

    /**
     * Maps an offset fraction to milliseconds around a 5000 center: 0.5 gives 0, 0.6 gives 1000
     * and 0 gives -5000; the cast truncates toward zero.
     */
    public static int convertVoiceOffset(float offset) {
        return (int) ((offset * 10000) - 5000);
    }

    /**
     * Init callback: onServiceReady after the bind, then exactly one of onPrepared or onError per
     * init, while the weak reference still holds it.
     */
    public interface PlayCallback {
        void onServiceReady(KaraRecordService service);

        void onPrepared();

        void onError(int errorCode);
    }

    /**
     * Receives errors that arrive while mState is 3, through mErrorListenerRef.
     */
    public interface ErrorCallback {
        void onError(int errorCode);
    }
}
