/*
 * Runs a microphone check that the user starts with a button: it asks for record permission,
 * confirms that an AudioRecord can start and read one buffer, then records to an m4a file with
 * MediaRecorder while sampling amplitude as dB for about five seconds. Each stage reports an
 * integer code from its worker back to the main thread, and the main thread starts the next stage
 * or ends the check. The main-looper handler ticks the timer and progress bar, and it sets the
 * shared volatile stopped flag that ends the recording loop. The final code is reported once,
 * shown in a success or failure dialog, and on cancel may be uploaded along with the recording and
 * a log.
 */
package com.tencent.wesing.record.module.diagnose;

import com.tencent.ralroza.record.module.diagnose.BaseDiagnoseFragment;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.permission.RalroZaPermissionUtil;
import com.tencent.karaoke.util.CacheFileUtil;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.wesing.record.module.recording.ui.anim.RecordingRedDotAnimation;
import com.tencent.ralroza.record.module.recording.ui.voice.MicSelectorView;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ZipUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.ralroza.switches.NetworkUtil;
import app.audio.GlobalRuntime;
import statistic.StatReporter;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import util.text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Result codes: 0 means the recording was normal, 1 means permission was refused, 101–107 are
 * AudioRecord stage failures, 201–206 are MediaRecorder stage failures, and 500 is a back press;
 * finalResult stays -1 until a stage sets it.
 */
public class NoSoundDiagnoseFragment extends BaseDiagnoseFragment implements View.OnClickListener {

    private static final String TAG = "NoSoundDiagnoseFragment";
    /**
     * Message id for the roughly 50 ms handler tick that drives the clock text, the progress bar
     * and the time-based cut-off of the recording stage.
     */
    private static final int MESSAGE_REFRESH_PROGRESS = 101;
    public LinearLayout actionBarReturn;

    public TextView timeDurationText;
    public ImageView redDot;
    public ProgressBar timeProgress;
    public TextView timeNowText;
    public FrameLayout centerStatusContainer;
    public ImageView recordingAnimation;
    public TextView recordingStatusText;
    public TextView centerTimeText;
    public TextView centerStatusText;
    public TextView startTipsText;
    public FrameLayout startButton;
    public MicSelectorView micSelector;
    public View successMask;

    /**
     * mediaLock guards the mediaRecorder field between the recording worker's amplitude reads and
     * stopMediaRecordThread's release; stateLock wraps writes to stopped, which is volatile, so
     * readers can skip the lock.
     */
    public Object mediaLock = new Object();
    public Object stateLock = new Object();

    public AudioRecordThread audioRecordThread = null;
    public AudioRecord audioRecord = null;

    public MediaRecordThread mediaRecordThread = null;
    public MediaRecorder mediaRecorder = null;

    public long lastSecond = 0; // 用于控制每秒只更新一次界面的时间变量
    public boolean resultReported = false; // 记录是否上报过检测结果
    public volatile boolean stopped = false; // 检测过程是否被终止
    public long diagnoseStartTime = 0;
    public long permissionCheckStartTime = 0;
    public long audioRecordStartTime = 0;
    public long mediaRecordStartTime = 0;
    /**
     * The recording worker writes maxDb and averageDb on a pool thread, and reportFromCancel reads
     * them into its upload message; initData zeroes both on every start.
     */
    public int maxDb = 0;
    public int averageDb = 0;
    public int finalResult = -1;
    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread even though the
     * recorder results arrive from pool threads.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The same guard opens every method here: if the indexed bit of switches9 is set and
            // the proxy call reports isSupported, the body is skipped, and for methods that return
            // a value the proxy's result is returned.
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[181] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 20652).isSupported) {
                return;
            }
            if (msg.what == MESSAGE_REFRESH_PROGRESS) {
                long now = System.currentTimeMillis();
                // diagnoseStartTime is reset by onAudioRecordResult just before the MediaRecorder
                // stage, so this interval times only the recording, not the permission or
                // AudioRecord stages.
                long progressInterval = now - diagnoseStartTime;
                long second = progressInterval / 1000;

                // 如果时间大于5s直接结束检测
                if (progressInterval >= 5300L) {
                    // Returning here without scheduling another tick ends the timer loop; the
                    // recording worker's while loop sees stopped and falls through to classify the
                    // file. The extra 300 ms past 5000 lets the last ticks show 00:05 and a full
                    // bar.
                    synchronized (stateLock) {
                        stopped = true;
                    }
                    return;
                }

                if (uiHandler != null) {
                    // Removing any pending tick before scheduling the next keeps exactly one tick
                    // in flight, even if a new stage has also posted one.
                    uiHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
                    uiHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_PROGRESS, 50L);
                }

                // The text changes only when the whole second rises, e.g. at 2350 ms second is 2,
                // which is greater than lastSecond 1, so 00:02 is shown once and ticks at 2400 or
                // 2450 ms do nothing.
                if (second > lastSecond) {
                    lastSecond = second;

                    // 确保时间只有5s
                    if (progressInterval > 5000L) {
                        // Between 5001 and 5299 ms second is already 5, but the cap still keeps
                        // the clock from ever passing 00:05.
                        updateTimeText(5L);
                    } else {
                        updateTimeText(second);
                    }
                }
                // 马上更新进度条
                double progress = progressInterval / 5000.0 * 500.0;
                notifyProgress(progress);
            }
        }
    };

    @Override
    public boolean onBackPressed() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[219] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20957);
            if (proxyResult.isSupported)
                return (Boolean) proxyResult.result;
        }
        final long now = System.currentTimeMillis();
        final long diff = now - diagnoseStartTime;
        LogUtil.i(TAG, "onBackPressed finalResult:" + finalResult + " ,cost:" + diff);
        stopTest();
        // If showFinalUi already reported a result, resultReported makes this 500 a no-op, so a
        // back press after a finished check adds no second report.
        reportDiagnoseResult(500);
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[226] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 21010).isSupported) {
            return;
        }
        int id = v.getId();

        // The start button begins a fresh check; the restart id goes through restartDiagnose and
        // the finish id only triggers the sampled upload in reportFromCancel, without closing the
        // screen.
        if (id == R.id.diagnose_start_btn) {
            startDiagnose();
        } else if (id == R.id.recording_restart_btn) {
            restartDiagnose();
        } else if (id == R.id.recording_finish_btn) {
            reportFromCancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[215] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 20926);
            if (proxyResult.isSupported)
                return (View) proxyResult.result;
        }
        // Hides the navigation bar before inflation; the view's top padding below makes room for
        // the status bar instead.
        setNavigateVisible(false);

        LogUtil.i(TAG, "onCreateView model:" + Build.MODEL + " ,os:" + Build.VERSION.RELEASE + " ,apilevel:" + Build.VERSION.SDK_INT + " ,network:" + (NetworkUtil.isWifi() ? "wifi" : "wan"));

        View rootView = inflater.inflate(R.layout.no_sound_diagnose_fragment, container, false);
        rootView.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        actionBarReturn = rootView.findViewById(R.id.diagnose_actionbar_return);
        actionBarReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[178] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 20625).isSupported) {
                    return;
                }
                onBackPressed();
            }
        });
        timeProgress = rootView.findViewById(R.id.recording_time_progress);
        redDot = rootView.findViewById(R.id.recording_red_dot);
        recordingStatusText = rootView.findViewById(R.id.recording_or_pause_text);
        timeNowText = rootView.findViewById(R.id.recording_time_now);
        timeDurationText = rootView.findViewById(R.id.recording_time_duration);
        centerStatusContainer = rootView.findViewById(R.id.recording_center_status_container);
        recordingAnimation = rootView.findViewById(R.id.recording_animation);
        centerTimeText = rootView.findViewById(R.id.recording_time_now_center);
        centerStatusText = rootView.findViewById(R.id.recording_time_now_center_status);
        startTipsText = rootView.findViewById(R.id.start_tips);
        String startTips = GlobalRuntime.getContext().getResources().getString(R.string.diagnose_start_tip);
        // The tip is filled with 5, which matches the five-second limit that the handler enforces
        // on the recording stage.
        startTipsText.setText(StringUtils.instance.format(startTips, Integer.valueOf(5)));
        startButton = rootView.findViewById(R.id.diagnose_start_btn);
        startButton.setOnClickListener(this);
        micSelector = rootView.findViewById(R.id.recording_play_button);
        // The mic selector serves only as a volume meter here: it is disabled so taps do nothing,
        // and onVolumeChanged feeds it levels; onDestroy enables it again.
        micSelector.setMVMode(true);
        micSelector.setEnabled(false);
        successMask = rootView.findViewById(R.id.success_mask);
        return rootView;
    }

    @Override
    public void onDestroy() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[220] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20964).isSupported) {
            return;
        }
        super.onDestroy();
        // Re-enables the selector and frees its bitmaps after super.onDestroy, undoing the
        // disabled state set in onCreateView.
        micSelector.setEnabled(true);
        micSelector.releaseBitmaps();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[227] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 21022).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onRequestPermissionsResult: ");
        // grantResults is not read; true is always passed on, so a refused permission can only
        // show up through the later recorder stages' codes.
        onCheckPermissionResult(true);
    }

    @Override
    public void onStart() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[218] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20950).isSupported) {
            return;
        }
        super.onStart();
        // Keeps the display on while the screen is started, since the timed recording would be cut
        // short if the device slept.
        WindowUtil.setKeepScreenOn(this, true);
    }

    @Override
    public void onStop() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[219] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20953).isSupported) {
            return;
        }
        super.onStop();
        // Leaving the screen finishes it, so a check cannot carry on in the background; nothing is
        // reported on this path.
        finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[217] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 20943).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        setNavigateUpEnabled(false); // 去除标题栏的后退按钮
    }

    /**
     * Uploads on only a sampled share of cancels: nextInt(5) returns 0 to 4, and only 1 goes on,
     * so about one call in five does anything.
     */
    public final void reportFromCancel() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[237] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21099).isSupported) {
            return;
        }
        int mod = new Random().nextInt(5);
        if (mod != 1) {
            return;
        }
        LogUtil.i(TAG, "need reportMicAndLog");
        long uid = AccountFacade.instance.getCurrentUid();
        // The message carries the last run's code and dB values; if no recording stage ran, these
        // are the initData values -1, 0 and 0.
        final String message = "Record_NoSoundReport, finalResult:" + finalResult + " ,maxDb:" + maxDb + " ,averageDb:" + averageDb;
        // The upload name joins a fixed prefix, the app identifier and the current uid, so one
        // user's uploads share a stem.
        final String filename = "NoSoundReportFromDiagnose" + KaraokeProvider.getAppInfo().getIdentifier() + "-" + uid;
        LogUtil.i(TAG, "reportMicAndLog message:" + message + " ,uid:" + uid);
        // The packing and upload run on a single-thread pool, so calls are handled one at a time
        // off the UI thread.
        KaraokeProvider.getSingleThreadPool().submit(new TaskExecutor.Task<Object>() {
            @Override
            public Object run(TaskExecutor.Token token) {
                byte[] taskSwitches = SwordSwitches.switches9;
                if (taskSwitches != null && (taskSwitches[181] >> 5 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 20654);
                    if (proxyResult.isSupported) {
                        return proxyResult.result;
                    }
                }
                File log = CacheFileUtil.createDefaultFile(60 * 60 * 1000L);
                ArrayList<File> ls3 = new ArrayList<>();
                // The log file may be null or absent; in that case the pack carries only the
                // zipped recording, or nothing at all if zipping also fails.
                if (log != null && log.exists()) {
                    ls3.add(log);
                    LogUtil.i(TAG, "reportMicAndLog log path:" + log.getAbsolutePath());
                }
                File mic = new File(buildAudioFilePath());
                File zip = new File(buildZipPath());
                // Deletes the previous zip first so zipFile writes a fresh archive of the current
                // recording; a failed delete is only logged.
                if (zip.exists()) {
                    if (!zip.delete()) {
                        LogUtil.w(TAG, "reportMicAndLog delete File failed: " + zip.getAbsolutePath());
                    }
                }
                // The recording is added only when zipFile reports success, e.g. when no m4a was
                // written because the MediaRecorder stage failed early.
                if (ZipUtils.zipFile(mic, zip)) {
                    LogUtil.i(TAG, "reportMicAndLog mic path:" + zip.getAbsolutePath());
                    ls3.add(zip);
                }
                // Prefixing SystemClock.elapsedRealtime gives each pack its own file name in the
                // report helper's log directory.
                String packPath = KaraokeProvider.getReportHelper().getLogDirPath() + File.separator + SystemClock.elapsedRealtime() + "record_autoreport_log_pack.zip";
                File pack = new File(packPath);
                if (pack.exists()) {
                    pack.delete();
                }
                try {
                    app.file.ZipUtils.INSTANCE.zipFilesToFile(ls3, pack);
                    // The callback logs the report result and deletes the audio zip again; the
                    // loop below also deletes the log and zip that were added to ls3 straight
                    // after reportLog returns.
                    KaraokeProvider.getReportHelper().reportLog(60 * 60 * 1000L, filename, message, "", pack, (result, bundle) -> {
                        byte[] callbackSwitches = SwordSwitches.switches9;
                        if (callbackSwitches != null && (callbackSwitches[182] >> 5 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{zip, result, bundle}, null, 20662).isSupported) {
                            return;
                        }
                        LogUtil.i(TAG, "onReportFinished paramInt:" + result);
                        zip.delete();
                    });
                    for (File f : ls3) {
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                    LogUtil.e(TAG, "onReportFinished, e = " + e3.getMessage());
                }
                return null;
            }
        });
    }

    /**
     * Can be called from any thread; the bar update is posted to the UI thread, negative values
     * are ignored, and values above getMax are pinned to the max.
     */
    public final void notifyProgress(final double progress) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[224] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(progress, this, 20998).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[180] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20642).isSupported) {
                    return;
                }
                if (progress >= 0.0) {
                    double max = timeProgress.getMax();
                    // The comparison uses a double so a fraction such as 249.6 is compared before
                    // the int cast truncates it to 249.
                    timeProgress.setProgress(progress > max ? timeProgress.getMax() : (int) progress);
                }
            }
        });
    }

    /**
     * Called on the pool thread once the AudioRecord check ends; it only logs timing there, and
     * all state changes happen on the UI thread in the posted runnable.
     */
    public final synchronized void onAudioRecordResult(final int what) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[229] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(what, this, 21035).isSupported) {
            return;
        }
        final long now = System.currentTimeMillis();
        final long cost = now - audioRecordStartTime;
        LogUtil.i(TAG, "testAudioRecord end cost:" + cost);
        LogUtil.i(TAG, "OnAudioRecordResult what:" + what);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[181] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20650).isSupported) {
                    return;
                }
                // The worker has already returned, so the field is cleared first and
                // stopAudioRecordThread then only stops and releases the AudioRecord the worker
                // left in the fragment field.
                audioRecordThread = null;
                stopAudioRecordThread();
                if (what == 0) {  //语言录制成功

                    // 语言录制正常结束后再进行MediaRecord的检测
                    if (!stopped) {
                        // Resets the clock base so the five-second window and the 00:00 display
                        // start together with the MediaRecorder stage.
                        diagnoseStartTime = System.currentTimeMillis();
                        uiHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
                        uiHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_PROGRESS, 50L);
                        startMediaRecordTest();
                    } else {
                        // finalResult is still -1 here, so showFinalUi reports -1 and
                        // showFailResult shows the general text followed by that code.
                        showFinalUi();
                    }
                } else {  //录制过程中有其他问题，直接结束退出录制
                    // Any nonzero code from the AudioRecord stage, 101 to 107, becomes the final
                    // result, and the MediaRecorder stage never starts.
                    finalResult = what;
                    stopDiagnose();
                }
            }
        });
    }

    /**
     * Any code from the recording stage ends the check, 0 included; the UI-thread part releases
     * the MediaRecorder and shows the dialog for that code.
     */
    public final synchronized void onMediaRecordResult(final int what) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[230] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(what, this, 21043).isSupported) {
            return;
        }
        final long now = System.currentTimeMillis();
        final long cost = now - mediaRecordStartTime;
        LogUtil.i(TAG, "testMediaRecord end cost:" + cost);
        LogUtil.i(TAG, "OnMediaRecordResult what:" + what);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[180] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20645).isSupported) {
                    return;
                }
                mediaRecordThread = null;
                stopMediaRecordThread();
                finalResult = what;
                showFinalUi();
            }
        });
    }

    /**
     * Starts the AudioRecord stage on true unless the check was already stopped; false records
     * code 1 and ends through stopDiagnose.
     */
    public final synchronized void onCheckPermissionResult(final boolean result) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[228] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(result, this, 21026).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        long cost = now - permissionCheckStartTime;

        LogUtil.i(TAG, "testCheckPermission end cost:" + cost);
        LogUtil.i(TAG, "OnCheckPermission result:" + result);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[180] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20644).isSupported) {
                    return;
                }
                if (result) {
                    // 确保早已录制结束状态正常，不再进行录音录制
                    if (!stopped) {
                        // Runs on the UI thread, but startAudioRecordTest only hands the actual
                        // recorder work to the default pool.
                        startAudioRecordTest();
                    } else {
                        showFinalUi();
                    }
                } else {
                    finalResult = 1;
                    stopDiagnose();
                }
            }
        });
    }

    /**
     * Called from the recording worker with the latest dB sample; post moves the meter update onto
     * the UI thread, where the value is truncated to an int level.
     */
    public final void onVolumeChanged(final double volume) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[233] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(volume, this, 21068).isSupported) {
            return;
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(TAG, "onVolume:" + volume);
        }
        post(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[178] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20630).isSupported) {
                    return;
                }
                if (micSelector != null) {
                    micSelector.setVolumeLevel((int) volume);
                }
            }
        });
    }

    /**
     * Reports at most one code per fragment instance: resultReported is set here and nothing in
     * this class clears it, so after a restart later results are not sent.
     */
    public final void reportDiagnoseResult(int resultCode) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[234] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(resultCode, this, 21079).isSupported) {
            return;
        }
        if (resultReported) {
            return;
        }
        LogUtil.i(TAG, "diagnoseRecordResult resultCode:" + resultCode);
        resultReported = true;
        StatReporter.report("ralroza.customreport.diagnose", resultCode, null);
    }

    /**
     * Formats whole seconds as 00:SS, e.g. 3 becomes 00:03, and writes the same text to the top
     * clock and the centre clock.
     */
    public final void updateTimeText(final long time) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[225] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(time, this, 21004).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[180] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20641).isSupported) {
                    return;
                }
                if (time >= 0) {
                    String text = StringUtils.instance.format("00:%02d", time);
                    timeNowText.setText(text);
                    centerTimeText.setText(text);
                }
            }
        });
    }


    /**
     * A restart is the same as a first start: startDiagnose redraws the UI, resets state and runs
     * the full permission → AudioRecord → MediaRecorder chain.
     */
    public final void restartDiagnose() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[235] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21083).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reStartTest");
        startDiagnose();
    }

    /**
     * Shows the mask and a one-button dialog; only cancelling the dialog closes the screen, so
     * after confirming, the user stays on the finished screen.
     */
    public final void showSuccessResult() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[238] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21105).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showSuccessResult");
        successMask.setVisibility(View.VISIBLE);

        final KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setMessage(R.string.current_normal_volume)
                .setPositiveButton(R.string.complete,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 这里必须为空函数
                            }
                        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[179] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(dialogInterface, this, 20633).isSupported) {
                    return;
                }
                finish();
            }
        });
        KaraCommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Picks the dialog text from finalResult: 204 gives the no-volume text, 205 the low-volume
     * text, and any other nonzero code the permission tip followed by the error code, e.g. 103.
     */
    public final void showFailResult() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[239] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21114).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showFailResult");
        successMask.setVisibility(View.VISIBLE);
        String message = "";

        if (finalResult == 204) {
            message = GlobalRuntime.getResources().getString(R.string.current_no_volume);
        } else if (finalResult == 205) {
            message = GlobalRuntime.getResources().getString(R.string.current_low_volume);
        } else {
            // 其他情况错误码采取统一提示
            message = GlobalRuntime.getContext().getResources().getString(R.string.record_permission_tips)
                    + " " + GlobalRuntime.getContext().getResources().getString(R.string.error_code) + finalResult;
        }

        final KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.back,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 这里必须为空函数
                            }
                        });
        // The negative button reruns the whole check, while cancelling may upload the recording
        // and log and then closes the screen.
        builder.setNegativeButton(R.string.diagnose_restart,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        byte[] switches = SwordSwitches.switches9;
                        if (switches != null && (switches[179] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 20636).isSupported) {
                            return;
                        }
                        restartDiagnose();
                    }
                });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[179] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(dialog, this, 20639).isSupported) {
                    return;
                }
                reportFromCancel();
                finish();
            }
        });
        KaraCommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Every ending path meets here: it reports finalResult once, hides the meter and centre
     * status, then chooses the success dialog only for code 0.
     */
    public final void showFinalUi() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[230] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21047).isSupported) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[181] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20649).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "showFinalUI result:" + finalResult);
                reportDiagnoseResult(finalResult);
                micSelector.setVisibility(View.GONE);
                centerStatusContainer.setVisibility(View.GONE);
                centerStatusText.setText(R.string.diagnose_end);
                recordingStatusText.setText(R.string.diagnose_end);
                if (finalResult != 0) {
                    showFailResult();
                } else {
                    showSuccessResult();
                }
            }
        });

    }

    //开始测试
    public final void startDiagnose() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[221] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20972).isSupported) {
            return;
        }
        LogUtil.i(TAG, "startDiagnose");

        // UI first, then state reset, then the chain; startTest checks stopped, so initData must
        // clear it before startTest runs.
        if (uiHandler != null) {
            showDiagnosingUi();
            initData();
            startTest();
        }
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[223] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20985).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initData");
        // stopped is cleared so the stage checks in startTest and the result callbacks let a new
        // run go ahead; resultReported is left as it is.
        synchronized (stateLock) {
            stopped = false;
        }
        maxDb = 0;
        averageDb = 0;
        finalResult = -1;
        // 初始化时间变量
        lastSecond = 0;
    }

    /**
     * 开始录音检测
     * 检测录音权限 -> 语言录制实验 -> MediaRecorder录制实验
     */
    public final void startTest() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[231] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21050).isSupported) {
            return;
        }
        LogUtil.i(TAG, "startTest");
        //检测权限
        if (!stopped) {
            // Starts the chain that each stage's result callback continues: permission, then
            // AudioRecord, then MediaRecorder.
            startPermissionCheck();
        }
    }

    public final void startPermissionCheck() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[226] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21014).isSupported) {
            return;
        }
        permissionCheckStartTime = System.currentTimeMillis();
        LogUtil.i(TAG, "testCheckPermission begin:" + permissionCheckStartTime);

        // When a runtime request is needed, the answer arrives later in
        // onRequestPermissionsResult; request code 3 is not read back in this class.
        if (RalroZaPermissionUtil.needsRuntimePermission()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                RalroZaPermissionUtil.requestRecordAudioPermission(activity, 3);
            } else {
                //跳出诊断
                LogUtil.e(TAG, "testCheckPermission activity is null");
                // Without an activity no request can be shown, so the screen closes with no result
                // reported.
                finish();
            }
        } else {
            LogUtil.i(TAG, "the build version lower than level 22");
            // No runtime request is needed, so the permission is treated as granted and the
            // AudioRecord stage starts right away.
            onCheckPermissionResult(true);
        }
    }

    public final void startAudioRecordTest() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[228] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21031).isSupported) {
            return;
        }
        audioRecordStartTime = System.currentTimeMillis();
        LogUtil.i(TAG, "testAudioRecord begin:" + audioRecordStartTime);
        // The object is not a Thread, and its name argument is not stored; its runSafely body runs
        // inside a task on the default thread pool.
        audioRecordThread = new AudioRecordThread("AudioRecord-Thread-" + System.currentTimeMillis());
        ThreadPools.getDefaultThreadPool().submit(token -> {
            byte[] taskSwitches = SwordSwitches.switches9;
            if (taskSwitches != null && (taskSwitches[240] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 21125);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            // The lambda reads the field when the task runs, not when it is submitted, so it
            // depends on the field still holding this run's object at that moment.
            audioRecordThread.runSafely();
            return null;
        });
    }

    public final void startMediaRecordTest() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[229] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21039).isSupported) {
            return;
        }
        mediaRecordStartTime = System.currentTimeMillis();
        LogUtil.i(TAG, "testMediaRecord begin:" + mediaRecordStartTime);


        // Same pattern as the AudioRecord stage: a plain object whose run method executes inside a
        // default-pool task, blocking that worker for the whole recording.
        mediaRecordThread = new MediaRecordThread("MediaRecord-Thread" + System.currentTimeMillis());
        ThreadPools.getDefaultThreadPool().submit(token -> {
            byte[] taskSwitches = SwordSwitches.switches9;
            if (taskSwitches != null && (taskSwitches[240] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 21121);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            mediaRecordThread.run();
            return null;
        });
    }

    /**
     * 终止测试
     */
    public final void stopTest() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[231] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21052).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stopTest");

        // Both stops are safe when their recorder was never created, because each checks for null,
        // so this works at any point in the chain.
        stopAudioRecordThread();
        stopMediaRecordThread();
    }

    /**
     * 终止检测
     */
    public final void stopDiagnose() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[223] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20989).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stopDiagnose");

        // Setting stopped ends the recording loop and makes pending callbacks show the final UI
        // instead of starting their next stage.
        synchronized (stateLock) {
            stopped = true;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && (switches[179] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20640).isSupported) {
                    return;
                }
                // Cancelling the tick keeps the 5.3 s check from firing after the result is shown,
                // and clearAnimation stops the blinking red dot.
                uiHandler.removeMessages(MESSAGE_REFRESH_PROGRESS);
                redDot.clearAnimation();
                showFinalUi();
            }
        });
    }

    public final void stopAudioRecordThread() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[231] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21053).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stopAudioRecordThread begin");
        // requestStop only raises a flag; the AudioRecord itself is stopped and released below on
        // the calling thread.
        if (audioRecordThread != null) {
            audioRecordThread.requestStop();
        }
        audioRecordThread = null;

        // stop throws IllegalStateException if the recorder never started. release still runs
        // in that case and the field is cleared.
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                LogUtil.w(TAG, e);
            }
            audioRecord.release();
            audioRecord = null;
        }

        LogUtil.i(TAG, "stopAudioRecordThread end");
    }

    public final void stopMediaRecordThread() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[232] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21059).isSupported) {
            return;
        }
        LogUtil.i(TAG, "stopMediaRecordThread begin");
        if (mediaRecordThread != null) {
            mediaRecordThread.requestStop();
        }
        mediaRecordThread = null;

        // Holding mediaLock while releasing makes sure the worker is never inside getMaxAmplitude
        // at the same moment; once the field is null, the worker's locked check breaks its loop.
        synchronized (mediaLock) {
            if (mediaRecorder != null) {
                try {
                    // Listeners are detached and the exceptions from stop are swallowed, so reset
                    // and release still run even if the recorder never reached the recording
                    // state.
                    mediaRecorder.setOnErrorListener(null);
                    mediaRecorder.setOnInfoListener(null);
                    mediaRecorder.setPreviewDisplay(null);
                    mediaRecorder.stop();
                } catch (IllegalStateException e) {
                    LogUtil.i("Exception", e.toString());
                } catch (RuntimeException e1) {
                    LogUtil.i("Exception", e1.toString());
                } catch (Exception e) {
                    LogUtil.i("Exception", e.toString());
                }

                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        LogUtil.i(TAG, "stopMediaRecordThread end");


    }

    /**
     * Switches the screen into its recording look: a blinking red dot, the centre clock at 00:00,
     * visible status texts and meter, and the start button, tips and result mask hidden.
     */
    public final void showDiagnosingUi() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[222] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20978).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initUI");
        RecordingRedDotAnimation recordingRedDotAnimation = new RecordingRedDotAnimation(1f, 0f);
        redDot.startAnimation(recordingRedDotAnimation);
        centerTimeText.setText("00:00");
        centerStatusContainer.setVisibility(View.VISIBLE);
        centerStatusText.setText(R.string.diagnose_ing);
        recordingStatusText.setText(R.string.diagnose_ing);
        startTipsText.setVisibility(View.GONE);
        recordingStatusText.setVisibility(View.VISIBLE);
        micSelector.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        successMask.setVisibility(View.GONE);
    }

    /**
     * The recording stage writes the m4a here and reportFromCancel zips it from the same path, so
     * both must use this method to stay in step.
     */
    public final String buildAudioFilePath() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[235] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 21088);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return CacheFileUtil.createDefaultDir() + File.separator + "diagnose_audio.m4a";
    }

    public final String buildZipPath() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[236] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 21093);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return CacheFileUtil.createDefaultDir() + File.separator + "diagnose_audio.zip";
    }

    /**
     * Holds one recording run's totals; stopRequested is volatile because requestStop is called
     * from the UI thread while run loops on a pool thread.
     */
    public class MediaRecordThread {

        /**
         * totalDb sums the per-sample dB values and sampleCount counts them, and the two give
         * averageDb once the loop ends.
         */
        public int totalDb = 0;
        public long sampleCount = 0;
        public volatile boolean stopRequested = false;

        public MediaRecordThread(String name) {

        }

        public void requestStop() {
            stopRequested = true;
        }

        public void run() {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[182] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20658).isSupported) {
                return;
            }
            LogUtil.i(TAG, "MediaRecordThread start");
            // The recorder goes into the fragment field before it is configured, so
            // stopMediaRecordThread can release it even if setup fails partway.
            mediaRecorder = new MediaRecorder();

            File audioFile = new File(buildAudioFilePath());
            // Removes the previous run's file so the exists check after the loop reflects only
            // this recording.
            if (audioFile.exists()) {
                LogUtil.i(TAG, "MediaRecordThread delete File: " + audioFile.getAbsolutePath());
                if (!audioFile.delete()) {
                    LogUtil.w(TAG, "MediaRecordThread delete File failed: " + audioFile.getAbsolutePath());
                }
            }

            // MediaRecorder needs this order: source, then output format, then the encoder
            // settings and output file, then prepare before start. IllegalStateException is caught
            // before RuntimeException because it is a subclass, giving codes 201, 202 and 206.
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioChannels(2);//设置从麦克风采集的通道个数
                mediaRecorder.setAudioSamplingRate(44100);//设置编码时候的采样率
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
                // The 60 s cap is far above the roughly 5.3 s window, so in normal use the
                // handler's stopped flag ends the recording, not the recorder.
                mediaRecorder.setMaxDuration(60000);
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IllegalStateException i) {
                i.printStackTrace();
                LogUtil.e(TAG, "MediaRecordThread IllegalArgumentException error:", i);
                onMediaRecordResult(201);
                return;
            } catch (IOException e1) {
                LogUtil.e(TAG, "MediaRecordThread IOException error:", e1);
                onMediaRecordResult(202);
                return;
            } catch (RuntimeException e2) {
                LogUtil.e(TAG, "MediaRecordThread RuntimeException error:", e2);
                onMediaRecordResult(206);
                return;
            }

            // Samples about every 100 ms until the timer or stopDiagnose sets stopped, or
            // requestStop is called; five seconds gives roughly 50 samples.
            while (!stopped && !stopRequested) {
                int amplitude;
                synchronized (mediaLock) {
                    // Checks again under the lock because stopMediaRecordThread may have released
                    // and nulled the recorder since the loop condition was read.
                    if (stopRequested || mediaRecorder == null) {
                        break;
                    }
                    amplitude = mediaRecorder.getMaxAmplitude();
                }
                // Integer-divides by 300 and floors at 1 so log10 never sees 0: amplitude 0 gives
                // 0 dB, 900 gives ratio 3 and 9 dB, 3000 gives 20 dB, and 30000 gives 40 dB.
                int ratio = amplitude / 300;
                if (ratio < 1) {
                    ratio = 1;
                }
                int db = (int)(20 * Math.log10(ratio));
                if (db > maxDb) {
                    maxDb = db;
                }
                ++sampleCount;
                totalDb += db;
                if (GlobalRuntime.isDebug()) {
                    LogUtil.i(TAG, "amplitude:" + amplitude + " ,ratio:" + ratio + " ,Db:" + db + " ,totalDb:" + totalDb + " ,totalSampleCount:" + sampleCount);
                }
                onVolumeChanged(db);
                synchronized (mediaLock) {
                    try {
                        // wait releases mediaLock during the pause, so stopMediaRecordThread can
                        // take the lock between samples; unless notified, this is a 100 ms pause.
                        mediaLock.wait(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // On interruption the worker returns without calling onMediaRecordResult,
                        // so no result is delivered for this run.
                        return;
                    }
                }
            }

            //录制结束后对录音文件进行简单检测
            if (audioFile.exists()) {
                if (sampleCount > 0) {
                    // Integer division truncates: totalDb 180 over 40 samples gives averageDb 4,
                    // which counts as low volume even if maxDb is 20.
                    averageDb = (int) (totalDb / sampleCount);
                } else {
                    averageDb = 0;
                }
                LogUtil.i(TAG, "maxDb:" + maxDb + " ,averageDb:" + averageDb);
                // maxDb or totalDb at 0 means every sample was at the floor, which is code 204 for
                // silence; otherwise maxDb of at least 10 and averageDb of at least 5 give 0, and
                // anything less gives 205.
                if (maxDb > 0 && totalDb > 0) {
                    if (maxDb >= 10 && averageDb >= 5) {
                        // 数据正常
                        LogUtil.i(TAG, "MediaRecordThread end");
                        onMediaRecordResult(0);
                    } else {
                        // 录音音量过低数据
                        LogUtil.i(TAG, "MediaRecordThread low volume");
                        onMediaRecordResult(205);
                    }
                } else {
                    // 录音静音数据
                    LogUtil.i(TAG, "MediaRecordThread silence data");
                    onMediaRecordResult(204);
                }
            } else {
                LogUtil.i(TAG, "MediaRecordThread file not exist : " + audioFile.getAbsolutePath());
                // No file after the loop gives code 203, even when amplitude samples were read.
                onMediaRecordResult(203);
            }
        }
    }

    /**
     * Checks that an AudioRecord can be created, started and read once; the recorder is left in
     * the fragment field for stopAudioRecordThread to release.
     */
    public class AudioRecordThread {

        public boolean stopRequested = false;

        public AudioRecordThread(String name) {

        }


        public void requestStop() {
            stopRequested = true;
        }

        /**
         * Any exception that escapes recordAudio is only logged; in that case no stage result is
         * delivered, so the chain does not go on to the recording stage.
         */
        public void runSafely() {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[182] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20659).isSupported) {
                return;
            }
            try {
                recordAudio();
            } catch (Exception e) {
                LogUtil.w(TAG, "AudioRecordThread run exception", e);
            }
        }

        public void recordAudio() {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[182] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20663).isSupported) {
                return;
            }
            LogUtil.i(TAG, "AudioRecordThread start");
            // getMinBufferSize returns the smallest buffer in bytes for 44.1 kHz mono 16-bit, or a
            // negative error code; anything at or below 4096, errors included, is raised to 4096.
            int bufferSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (bufferSize <= 4096) {
                bufferSize = 4096;
            }

            byte[] readBuffer = null;
            try {
                // The buffer is at least 4096 bytes, so the single read of 4096 bytes below always
                // fits; allocation failure gives code 101.
                readBuffer = new byte[bufferSize];
            } catch (OutOfMemoryError e) {
                LogUtil.e(TAG, "AudioRecordThread error:", e);
                onAudioRecordResult(101);
                return;
            }

            try {
                // Bad parameters give code 102; a recorder that is built but fails to initialise,
                // for example without microphone access, is caught by the state check that
                // follows.
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "AudioRecordThread IllegalArgumentException error:", e);
                onAudioRecordResult(102);
                return;
            }

            if(audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                LogUtil.e(TAG, "AudioRecordThread is not STATE_INITIALIZED");
                onAudioRecordResult(103);
                return;
            }

            // Starts only from the stopped state, then reads the state again: a start call that
            // returns without error but leaves the recorder stopped gives code 106.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                try {
                    audioRecord.startRecording();
                    LogUtil.i(TAG, "AudioRecordThread startRecording");
                } catch(IllegalStateException e2) {
                    LogUtil.e(TAG, "AudioRecordThread startRecording IllegalStateException failed", e2);
                    onAudioRecordResult(104);
                    return;
                } catch(SecurityException e2) {
                    LogUtil.e(TAG, "AudioRecordThread startRecording SecurityException failed", e2);
                    onAudioRecordResult(105);
                    return;
                }

                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                    LogUtil.e(TAG, "AudioRecordThread startRecording recordingState failed");
                    onAudioRecordResult(106);
                    return;
                }
            }

            // One read is enough to prove audio flows; only the two listed error codes count as
            // failure, and any other return, 0 included, is treated as success.
            int readCount = audioRecord.read(readBuffer, 0, 4096);
            if (readCount == AudioRecord.ERROR_INVALID_OPERATION || readCount == AudioRecord.ERROR_BAD_VALUE) {
                LogUtil.w(TAG, "AudioRecordThread read return count = " + readCount);
                onAudioRecordResult(107);
                return;
            }
            LogUtil.i(TAG, "AudioRecordThread end");
            // Success sends 0, and onAudioRecordResult then resets the clock and starts the
            // MediaRecorder stage unless the check has been stopped.
            onAudioRecordResult(0);
        }
    }
}
