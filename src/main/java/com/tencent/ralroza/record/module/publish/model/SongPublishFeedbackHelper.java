/*
 * Shows a single-choice "what went wrong" dialog for a recorded song and acts on the answer.
 * showFeedbackDialog lists options from errorOptions (filled by feedbackCallback) or a built-in
 * default list; onMultiChoiceChanged keeps at most one option checked and enables submit only
 * while one is. On submit, onSubmitFeedback reports the choice: most types go to the server
 * song-correction report, while types 5, 6, 8 and 9 may export the mic recording through
 * OpusExporter. For 5 and 6 an existing exported file leads to reportNoSoundError, which zips the
 * preview-feed audio and a recent log on a TaskExecutor thread and sends them through the report
 * helper. The caller's FeedbackCallback then receives OK or SWITCH_TO_VOLUME.
 */
package com.tencent.ralroza.record.module.publish.model;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountFacade;
import app.feedrequest.RightBusiness.SongCorrectListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.CacheFileUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.media.AudioSaveInfo;
import com.tencent.ralroza.record.data.RecordFileUtil;
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment;
import com.tencent.ralroza.record.report.RecordReport;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ZipUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import opus.export.OpusExporter;

import draravan.SongErrorOption;

import app.audio.GlobalRuntime;

import statistic.StatReporter;

import taskpool.TaskExecutor;

import util.text.StringUtils;

public class SongPublishFeedbackHelper {
    private static final String TAG = "SongPreviewFeedbackHelper";

    public String songId;
    public Fragment fragment;
    public String songName;
    /**
     * Null until onSongErrList runs; showFeedbackDialog then falls back to defaults, and when this
     * list is non-null but empty the defaults are added into this same list.
     */
    public List<SongErrorOption> errorOptions;

    //接口回调
    public SongCorrectListener feedbackCallback = new SongCorrectListener() {
        @Override
        public void onSongErrList(List<SongErrorOption> list) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[95] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(list, this, 22361).isSupported) {
                return;
            }
            // Replaces the whole list; only dialogs opened after this call see the new options.
            errorOptions = list;
        }

        @Override
        public void onSongCorrectReport(boolean b) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[95] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(b, this, 22366).isSupported) {
                return;
            }
            // A true result shows the success string, false the failure string.
            ToastUtils.showShortRes(b ? R.string.recording_feedback_success : R.string.recording_feedback_failed);
        }

        @Override
        public void sendErrorMessage(String s) {
            byte[] switches10 = SwordSwitches.switches10;
            if (switches10 != null && (switches10[96] >> 1 & 1) > 0) {
                if (SwordProxy.proxyOneArg(s, this, 22370).isSupported) {
                    return;
                }
            }
            ToastUtils.showShort(s);
        }
    };

    public SongPublishFeedbackHelper(Fragment fragment, String songId, String songName) {
        this.fragment = fragment;
        this.songId = songId;
        this.songName = songName;
    }

    public static String getHumFilePath(){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[114] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg((Object)null, (Object)null, 22518);
            if (result.isSupported) {
                return (String)result.result;
            }
        }

        // Temp dir and file name are joined with no separator, unlike the two preview paths below.
        return FileDeleteUtil.getTempDir() + "hum.zip";
    }

    public static String getPreviewFeedAudioPath(){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[115] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg((Object)null, (Object)null, 22521);
            if (result.isSupported) {
                return (String)result.result;
            }
        }

        // When the proxy is supported, its result replaces this default path.
        return FileDeleteUtil.getPreviewDir() + File.separator + "preview_feed_audio.m4a";
    }

    public static String getPreviewFeedZipPath(){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[115] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg((Object)null, (Object)null, 22524);
            if (result.isSupported) {
                return (String)result.result;
            }
        }

        return FileDeleteUtil.getPreviewDir() + File.separator + "preview_feed_audio.zip";
    }

    /**
     * Completion callback of the dry export in analyzeMicRecording; returns null as the Unit the
     * callback type needs.
     */
    private Unit createHumFileForReport(int ewrongType, String hummingPath) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[120] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{
                    Integer.valueOf(ewrongType), hummingPath
            }, this, 22564);
            if (result.isSupported) {
                return (Unit)result.result;
            }
        }

        // A no-sound report is sent only for a non-empty path whose file exists; an empty path is
        // just logged and a missing file is ignored silently.
        if (!StringUtils.instance.isEmpty(hummingPath)) {
            File dstFile = new File(hummingPath);
            if (dstFile.exists()) {
                reportNoSoundError(ewrongType);
            }
        } else {
            LogUtil.i(TAG, "try createHumFileForReport, but path is empty!");
        }

        return null;
    }

    public static void onMultiChoiceChanged(boolean[] optionsDialogSelect, DialogInterface dialog, int which, boolean isChecked) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 == null || (switches10[127] >> 0 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{
                optionsDialogSelect, dialog, Integer.valueOf(which), Boolean.valueOf(isChecked)
        }, (Object) null, 22617).isSupported) {
            // The clicked index takes isChecked and every other index is cleared, so at most one
            // entry stays true. Example: [true,false,false] and checking index 2 gives
            // [false,false,true] with submit enabled; unchecking it gives all false and submit
            // disabled.
            boolean anySelected = false;
            int size = optionsDialogSelect.length;
            for (int i = 0; i < size; i++) {
                if (i == which) {
                    optionsDialogSelect[i] = isChecked;
                } else {
                    optionsDialogSelect[i] = false;
                }
                if (optionsDialogSelect[i]) {
                    anySelected = true;
                }
            }
            // Assumes the dialog came from the KaraCommonDialog builder; -1 is
            // DialogInterface.BUTTON_POSITIVE.
            KaraCommonDialog karaDialog = (KaraCommonDialog) dialog;
            Button positiveButton = karaDialog.getButton(-1);
            if (positiveButton != null) {
                positiveButton.setEnabled(anySelected);
            }
        }
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 == null || (switches10[126] >> 2 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, (Object) null, 22611).isSupported) {
            dialog.cancel();
        }
    }

    private Unit handleAudioMisaligned(String alignAudioPath) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[125] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(alignAudioPath, this, 22604);
            if (result.isSupported) {
                return (Unit)result.result;
            }
        }

        showMessage("人声伴奏不对齐",alignAudioPath);
        return null;
    }

    private Unit handleVideoMisaligned(String hummingPath) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[125] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(hummingPath, this, 22602);
            if (result.isSupported) {
                return (Unit)result.result;
            }
        }

        showMessage("人声画面不对齐",hummingPath);
        return null;
    }

    public void showMessage(String title, String msg){
    }

    private void onSubmitFeedback(boolean[] optionsDialogSelect, List errs, FeedbackCallback callback, DialogInterface dialog, int which) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 == null || (switches10[121] >> 1 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{
                optionsDialogSelect, errs, callback, dialog, Integer.valueOf(which)
        }, this, 22570).isSupported) {
            // The submit event is reported before the selection is inspected, so it is sent even
            // when nothing was selected.
            RecordReport.PUBLISH.reportFeedbackSubmit();
            // Holds the last selected type; with the single-selection rule above that is the only
            // one.
            int ewrongType = 0;
            boolean isMisaligned = false;
            int length = optionsDialogSelect.length;
            TYPE type = TYPE.OK;
            for (int i = 0; i < length; i++) {
                if (optionsDialogSelect[i]) {
                    ewrongType = ((SongErrorOption) errs.get(i)).iWrongType;
                    reportFeedbackErrorResult(ewrongType);
                    LogUtil.i(TAG, "processFeedbackError select index:" + ewrongType);
                    // Types 5, 6, 8 and 9 are kept local and mark isMisaligned; 5 leaves the
                    // result OK, while 6 and 8/9 switch to SWITCH_TO_VOLUME with different tips.
                    if (ewrongType != 5 && ewrongType != 6 && ewrongType != 8 && ewrongType != 9) {
                        KaraokeProvider.getRightBusiness().reportSongCorrect(new WeakReference(this.feedbackCallback), this.songId, this.songName, ewrongType);
                    } else {
                        isMisaligned = true;
                        if (ewrongType == 6) {
                            type=TYPE.SWITCH_TO_VOLUME;
                            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.record_low_sound_feedback_tip));
                        } else if (ewrongType == 8 || ewrongType == 9) {
                            type=TYPE.SWITCH_TO_VOLUME;
                            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.record_no_sync_feedback_tip));
                        }
                    }
                }
            }

            if (isMisaligned) {
                boolean canSend = false;
                // nextInt(5) yields 0 to 4, so types 5 and 6 are sent about one time in five,
                // while 8 and 9 are always sent. Example: type 5 with a draw of 3 is not sent.
                int randomValue = (new Random()). nextInt(5);
                if (randomValue == 1) {
                    canSend = true;
                } else if (ewrongType == 8 || ewrongType == 9) {
                    canSend = true;
                }
                if (canSend) {
                    LogUtil.i(TAG, "人声文件和log发送邮件！");
                    // 5 and 6 export the dry vocal for the no-sound report; 8 and 9 export with
                    // Separate mode and pass the result path to their misalignment handlers.
                    if (ewrongType == 5 || ewrongType == 6) {
                        //提取人声
                        analyzeMicRecording(RecordFileUtil.INSTANCE.getMicPcmFile(),ewrongType);
                    } else if (ewrongType == 8) {
                        File micPcmFile = RecordFileUtil.INSTANCE.getMicPcmFile();
                        OpusExporter exporter = (ServiceLocator.getInstance().get(OpusExporter.class));
                        exporter.saveMixedAudio(micPcmFile.getAbsolutePath(), AudioSaveInfo.MixMode.Separate, null, (path -> handleAudioMisaligned(path)));
                    } else if (ewrongType == 9) {
                        File micPcmFile = RecordFileUtil.INSTANCE.getMicPcmFile();
                        OpusExporter exporter = (ServiceLocator.getInstance().get(OpusExporter.class));
                        exporter.saveMixedAudio(micPcmFile.getAbsolutePath(), AudioSaveInfo.MixMode.Separate, null, (path -> handleVideoMisaligned(path)));
                    }
                } else {
                    LogUtil.i(TAG, "人声文件和log未发送邮件。。。");
                }
            }
            // Runs whether or not anything was sent; a null callback is allowed.
            if(callback!=null) {
                callback.onFeedbackResult(type);
            }
        }
    }

    public enum TYPE {OK, SWITCH_TO_VOLUME}

    public interface FeedbackCallback {
        void onFeedbackResult(TYPE type);
    }

    public void showFeedbackDialog(FeedbackCallback callback) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[102] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(callback, this, 22421).isSupported) {
            return;
        }
        // Without an activity no dialog is shown and the callback is never invoked.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            LogUtil.e(TAG, "processFeedbackError -> return [activity is null].");
        } else {
            List<SongErrorOption> errs = this.errorOptions;
            if (errs == null) {
                errs = new ArrayList<>();
            }

            // Default order matters because indexes map to types on submit; type 9 is offered only
            // when hosted in SongPublishFragment, and 4 is always last.
            if (errs.isEmpty()) {
                errs.add(new SongErrorOption(3, GlobalRuntime.getResources3()
                        .getString(R.string.recording_feedback_error_lyric)));

                errs.add(new SongErrorOption(2, GlobalRuntime.getResources3()
                        .getString(R.string.recording_feedback_error_track)));
                errs.add(new SongErrorOption(1, GlobalRuntime.getResources3()
                        .getString(R.string.recording_feedback_error_note)));
                errs.add(new SongErrorOption(5,
                        GlobalRuntime.getResources3().getString(R.string.record_no_sound_feedback)));
                errs.add(new SongErrorOption(6,
                        GlobalRuntime.getResources3().getString(R.string.record_low_mic_sound_feedback)));
                errs.add(new SongErrorOption(7,
                        GlobalRuntime.getResources3().getString(R.string.record_low_obb_sound_feedback)));
                errs.add(new SongErrorOption(8,
                        GlobalRuntime.getResources3().getString(R.string.recording_feedback_error_match)));
                if (fragment instanceof SongPublishFragment) {
                    errs.add(new SongErrorOption(9,
                            GlobalRuntime.getResources3().getString(R.string.recording_feedback_error_mv)));
                }
                errs.add(new SongErrorOption(4,
                        GlobalRuntime.getResources3().getString(R.string.recording_feedback_error_quality)));
            }

            int optionCount = errs.size();
            // Descriptions and the selection array share errs' indexing, which onSubmitFeedback
            // relies on to turn a checked index into an iWrongType.
            String[] descriptions = new String[optionCount];

            boolean[] optionsDialogSelect = new boolean[errs.size()];

            for (int index = 0; index < errs.size(); index++) {
                descriptions[index] = errs.get(index).strErrDesc;
            }
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(R.string.recording_feedback_title);
            builder.setMultiChoiceItems(descriptions, optionsDialogSelect,
                    (dialog, i, isChecked) -> onMultiChoiceChanged(optionsDialogSelect, dialog, i, isChecked));

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which));
            // errs may be reassigned above, so it is not effectively final; this copy lets the
            // lambda capture it.
            List<SongErrorOption> dialogOptions = errs;
            builder.setPositiveButton(R.string.feedback,
                    (dialog, which) -> onSubmitFeedback(optionsDialogSelect, dialogOptions, callback, dialog, which));

            KaraCommonDialog dialog = builder.create();
            dialog.show();
            // Submit starts disabled and is enabled only by onMultiChoiceChanged once an option is
            // checked.
            Button positiveButton = dialog.getButton(-1);
            if (positiveButton != null) {
                positiveButton.setEnabled(false);
            }
        }
    }

    public final void reportFeedbackErrorResult(int iWrongType) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[105] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(iWrongType, this, 22446).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportFeedbackErrorResult resultCode:" + iWrongType);
        StatReporter.report("ralroza.preview.feedback.error", iWrongType, null);
    }

    public final void reportNoSoundError(int ewrongType) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[107] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(ewrongType, this, 22463).isSupported) {
            return;
        }
        // The tag joins a fixed prefix, the app version name, "-" and this value; with version V
        // and value 42 it is NoSoundReportFromPreviewV-42.
        long lastLoginTime = AccountFacade.instance.getLastLoginTime();
        StringBuilder sb = new StringBuilder();
        sb.append("NoSoundReport, EWrongType:");
        sb.append(ewrongType);
        String message = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("NoSoundReportFromPreview");
        sb2.append(KaraokeProvider.getAppInfo().getVersionName());
        sb2.append("-");
        sb2.append(lastLoginTime);
        String tag = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append("reportMicAndLog message:");
        sb3.append(message);
        sb3.append(" ,uid:");
        sb3.append(lastLoginTime);
        LogUtil.i(TAG, sb3.toString());
        // File zipping and sending run on the task executor, not on the caller's thread.
        KaraokeProvider.getTaskExecutor().submit( (token) -> reportMicAndLog(tag, message, token));
    }

    public static Object reportMicAndLog(String tag, String message, TaskExecutor.Token token) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[118] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, message, token}, (Object) null, 22547);
            if (result.isSupported) {
                return result.result;
            }
        }

        // Asked for with one hour in milliseconds; a null or missing file is simply left out of
        // the attachments.
        File logFile = CacheFileUtil.createDefaultFile(TimeUnit.HOURS.toMillis(1L));
        ArrayList attachments = new ArrayList();
        if (logFile != null && logFile.exists()) {
            attachments.add(logFile);
            LogUtil.i(TAG, "reportMicAndLog log path:" + logFile.getAbsolutePath());
        }

        File pcmFile = new File(getPreviewFeedAudioPath());
        File dstFile = new File(getPreviewFeedZipPath());
        // A stale zip is removed first; a failed delete is only logged, and zipping still goes
        // ahead.
        if (dstFile.exists() && !dstFile.delete()) {
            LogUtil.w(TAG, "dstFile.delete() failed " + dstFile.getAbsolutePath());
        }

        // The audio zip is attached only when zipping succeeds.
        if (ZipUtils.zipFile(pcmFile, dstFile)) {
            LogUtil.i(TAG, "reportMicAndLog mic path:" + dstFile.getAbsolutePath());
            attachments.add(dstFile);
        }

        // The elapsedRealtime prefix keeps successive packs in the log dir from sharing a name.
        String zipFilePath = KaraokeProvider.getReportHelper().getLogDir() + File.separator + SystemClock.elapsedRealtime() + "record_autoreport_log_pack.zip";
        File zipFile = new File(zipFilePath);
        if (zipFile.exists()) {
            zipFile.delete();
        }

        ArrayList receivers = new ArrayList();

        try {
            // After sendReport returns, the individual attachments (log file and audio zip) are
            // deleted; the combined pack is not deleted here.
            app.file.ZipUtils.INSTANCE.zipFilesToFile(attachments, zipFile);
            KaraokeProvider.getReportHelper().sendReport(TimeUnit.HOURS.toMillis(1L), tag, message, zipFile, (result, param) -> onReportFinished(dstFile, result, param));
            Iterator iterator = attachments.iterator();

            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            LogUtil.e(TAG, "reportMicAndLog, e = " + errorMessage);
        }

        return null;
    }

    public static void onReportFinished(File dstFile, int result, Bundle param) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[119] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{
                dstFile, Integer.valueOf(result), param
        }, null, 22560).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onReportFinished paramInt:" + result);
        // The delete result is ignored; a file already gone is not an error.
        dstFile.delete();
    }


    public final void analyzeMicRecording(File file, int ewrongType) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[106] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{
                    file, Integer.valueOf(ewrongType)
            }, this, 22456);
            if (result.isSupported) {
                return;
            }
        }

        OpusExporter exporter = (ServiceLocator.getInstance().get(OpusExporter.class));
        // Dry mode exports the mic recording, and the result path goes to createHumFileForReport
        // with the selected type.
        exporter.saveMixedAudio(file.getAbsolutePath(), AudioSaveInfo.MixMode.Dry, null, (path -> createHumFileForReport(ewrongType,path)));
    }
}
