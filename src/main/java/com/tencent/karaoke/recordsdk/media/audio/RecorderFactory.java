/*
 * Chooses and builds the recorder for a session: a Java recorder, a native OpenSL recorder, or an
 * Oboe recorder with a selectable back end. The choice depends on an explicitly requested type,
 * the BriviTia and headset flags, and the AAudio/Oboe switches. The overloads all funnel into the
 * three-argument createKaraRecorder, which logs the audio environment, picks a type, stores it in
 * the static recorderType and attaches a feedback listener when supported. The switches are
 * process-wide static state read only on the rebuild path, so they must be set before a rebuild to
 * have any effect.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.RecordServiceFromType;
import com.tencent.karaoke.recordsdk.media.util.AudioRecordingConfigurationKt;
import com.tencent.karaoke.recordsdk.oboe.stream.NativeEngine;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;

import context.AppContextHolder;
import io.callback.KaraScoreInfo;
import app.context2.CommonUtil;
import device.AudioManagerHelper;
import device.FeedbackController;

/**
 * @apiNote 录音打分器的创建工厂。
 * @see AbstractKaraRecorder
 */
public class RecorderFactory {
    private static final String TAG = "RecorderFactory";
    /**
     * The last type chosen by createKaraRecorder; it is None until the first call and is
     * overwritten on every call.
     */
    private static RecorderType recorderType = RecorderType.None;

    /**
     * 是否使用 AAudio。
     * 仅在推荐使用 AAudio 时才会被设为 true。
     */
    private static boolean mEnableAAudio = false;

    /**
     * 是否使用 Oboe 录音。
     */
    private static boolean mEnableOboe = false;

    /**
     * @return 录音打分器
     * @apiNote 录音打分器
     */
    public static AbstractKaraRecorder createKaraRecorder(@Nullable final KaraScoreInfo scoreInfo) {
        // Equivalent to passing neither a requested type nor a rebuild type.
        return createKaraRecorder(scoreInfo, null);
    }

    /**
     * 创建打分器
     *
     * @param scoreInfo 打分参数，注：scoreInfo 即可以为 null。
     * @return 打分器。
     */
    public static AbstractKaraRecorder createKaraRecorder(@Nullable final KaraScoreInfo scoreInfo,
                                                          @Nullable final RecorderType hasReferTargetRecordType) {
        return createKaraRecorder(scoreInfo, hasReferTargetRecordType, null);
    }

    /**
     * 创建打分器
     *
     * @param scoreInfo 打分参数，注：scoreInfo 即可以为 null。
     * @return 打分器。
     */
    public static AbstractKaraRecorder createKaraRecorder(@Nullable final KaraScoreInfo scoreInfo,
                                                          @Nullable final RecorderType hasReferTargetRecordType,
                                                          @Nullable final RecordServiceFromType rebuildType) {
        // Logging runs before any choice, so the log reflects conditions at creation time.
        printEnvLog();
        AbstractKaraRecorder recorder;

        final boolean isBriviTiaSupported = CommonUtil.isBriviTiaSupported();
        // Requires BriviTia support, its OpenSL switch and a wired headset.
        final boolean brivitiaOpenSl = isBriviTiaSupported && CommonUtil.isOpenSlBriviTiaEnabled()
                && CommonUtil.isWiredHeadsetOn();
        // Unlike brivitiaOpenSl, neither Oboe flag checks isBriviTiaSupported; the two differ only
        // in headset state.
        final boolean brivitiaOboe = CommonUtil.isOboeBriviTiaEnabled() && CommonUtil.isWiredHeadsetOn();
        final boolean otherHeadsetOuterVoiceOboe = CommonUtil.isOboeBriviTiaEnabled() && !CommonUtil.isWiredHeadsetOn();

        // Without scoreInfo the score start position stays 0.
        int scoreStartPos = 0;
        if (scoreInfo != null) {
            scoreStartPos = scoreInfo.getScoreStartPos();
            LogUtil.i(TAG, "createKaraRecorder: scoreStartPos = " + scoreStartPos);
        }

        // An explicit requested type overrides every other rule, including forced native
        // recording.
        if (hasReferTargetRecordType != null) {
            LogUtil.i(TAG, "createKaraRecorder: hasReferTargetRecordType = " + hasReferTargetRecordType.name());
            recorderType = hasReferTargetRecordType;
            if (recorderType == RecorderType.Native_OpenSl) {
                recorder = new NativeKaraRecorder(scoreInfo, scoreStartPos,
                        CommonUtil.isBriviTiaOn());
            } else if (recorderType == RecorderType.Oboe_Unspecified || recorderType == RecorderType.Oboe_OpenSL || recorderType == RecorderType.Oboe_AAudio) {
                // Oboe 底层模式：0 未指定，1 OpenSL，2 AAudio
                int aaudioMode = 0;
                if (recorderType == RecorderType.Oboe_Unspecified) {
                    aaudioMode = 0;
                } else if (recorderType == RecorderType.Oboe_OpenSL) {
                    aaudioMode = 1;
                } else if (recorderType == RecorderType.Oboe_AAudio) {
                    aaudioMode = 2;
                }

                recorder = new OboeNativeKaraRecorder(scoreInfo, scoreStartPos, CommonUtil.isBriviTiaOn(), aaudioMode);
            } else {
                // Any other requested type, such as AudioRecorder or None, yields the Java
                // recorder while recorderType keeps the requested value.
                recorder = new JavaKaraRecorder(scoreInfo, scoreStartPos);
            }
        } else if (CommonUtil.isForceNativeRecord()) {
            recorderType = RecorderType.Native_OpenSl;
            recorder = new NativeKaraRecorder(scoreInfo, scoreStartPos, CommonUtil.isBriviTiaOn());
        } else if ((!brivitiaOpenSl || otherHeadsetOuterVoiceOboe) && !brivitiaOboe) {
            recorderType = RecorderType.AudioRecorder;
            recorder = new JavaKaraRecorder(scoreInfo, scoreStartPos);
        } else {
            // The BriviTia module is switched off, and every recorder built below gets its
            // BriviTia flag as false.
            BriviTiaModule.Companion.setBriviTiaEnabled(false);
            // A first build without a rebuild type always uses native OpenSL; the Oboe switches
            // matter only when rebuilding.
            if (rebuildType == null) {
                recorder = new NativeKaraRecorder(scoreInfo, scoreStartPos, false);
                recorderType = RecorderType.Native_OpenSl;
            } else if (getEnableAAudio() || getEnableOboe()) {
                // 选择底层使用AAudio 或者 OpenSL 重新 rebuild
                final int aaudioMode = getEnableAAudio() ? 2 : 0;
                // AAudio takes precedence over plain Oboe: the mode is 2 when AAudio is enabled
                // and 0 otherwise.
                recorder = new OboeNativeKaraRecorder(scoreInfo, scoreStartPos, false, aaudioMode);
                recorderType = aaudioMode == 2 ? RecorderType.Oboe_AAudio : RecorderType.Oboe_Unspecified;
            } else {
                recorder = new NativeKaraRecorder(scoreInfo, scoreStartPos, false);
                recorderType = RecorderType.Native_OpenSl;
            }
        }

        LogUtil.i(TAG, "recorderType=" + recorderType.name());
        // The listener turns on feedback whenever the recorder invokes it; it is attached to
        // whichever recorder was built.
        if (CommonUtil.isVivoFeedbackSupported()) {
            recorder.setOnVivoFeedbackOnListener(() -> {
                LogUtil.i(TAG, "onRecordStart begin");
                LogUtil.i(TAG, "onRecordStart -> turn on feedback, isFeedbacking:"
                        + CommonUtil.isFeedbacking());
                FeedbackController.turnOnFeedback();
            });
        }

        return recorder;
    }

    public static RecorderType getRecorderType() {
        return recorderType;
    }

    public static void setEnableAAudio(boolean enableAAudio) {
        // The stored flag is true only if the caller asks for it and NativeEngine reports AAudio
        // as recommended, so a request is dropped on devices without that recommendation.
        boolean isRecommend = NativeEngine.INSTANCE.isAAudioRecommend();
        LogUtil.i(TAG, "setEnableAAudio: isRecommend = " + isRecommend + ", enableWns = " + enableAAudio);
        mEnableAAudio = isRecommend && enableAAudio;
    }

    public static void setEnableOboe(boolean enableOboe) {
        mEnableOboe = enableOboe;
    }

    public static boolean getEnableAAudio() {
        return mEnableAAudio;
    }

    public static boolean getEnableOboe() {
        return mEnableOboe;
    }

    /**
     * Builds a single log line with the audio mode, the RECORD_AUDIO grant and the active
     * recording configurations. Nothing is logged if no context or audio manager is available.
     */
    private static void printEnvLog() {
        final Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        final AudioManager audioManager = AudioManagerHelper.getAudioManager();
        if (audioManager == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("before create recorder: ");

        // audio mode
        stringBuilder.append("audioMode = ");
        stringBuilder.append(AudioManagerHelper.getModeName(audioManager.getMode()))
                .append("; ");

        // audio recording permissions
        int permission = PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        stringBuilder.append("RECORD_AUDIO permission granted = ")
                .append(permission == PackageManager.PERMISSION_GRANTED)
                .append("; ");

        // audio recording configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Active recording configurations need API level N, so older devices omit that part of
            // the log.
            String recordingConfigurationDescription = AudioRecordingConfigurationKt
                    .describe(audioManager.getActiveRecordingConfigurations());
            stringBuilder.append("\r\n");
            stringBuilder.append(recordingConfigurationDescription);
        }

        LogUtil.i(TAG, stringBuilder.toString());
    }
}
