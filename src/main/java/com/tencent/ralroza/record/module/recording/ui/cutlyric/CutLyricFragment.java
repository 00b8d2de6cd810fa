/*
 * Lets the user choose a start and end in a song's lyrics and returns that cut to the calling
 * screen. onCreate reads EnterCutLyricData from the arguments and derives the initial times.
 * onCreateView inflates the layout and starts the lyric load for songId. The load listener then
 * shifts those times by the lyric offset, fills LyricPreviewView, and only then attaches the two
 * action buttons. A button press runs finishWithCutResult, which validates the preview's cut and
 * finishes with a CutLyricResponse as the RESULT_OK extra.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.tencent.ralroza.record.report.RecordReport;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.device.LanguageUtil;

import app.audio.GlobalRuntime;

import notedata.QrcLoadListener;

import notedata.Task2;

import karaoke.songdownload.SongDownloadManager;

import service.ServiceLocator;

import lyric2.LyricContent;

/**
 * 功能：裁剪歌词。
 */
public class CutLyricFragment extends KtvBaseFragment implements View.OnClickListener {
    private final static String TAG = "CutLyricFragment";

    static {
        // Runs once when the class is loaded, pairing this fragment with CutLyricActivity through
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(CutLyricFragment.class, CutLyricActivity.class);
    }

    /**
     * These views are looked up in onCreateView. The two buttons get this fragment as their click
     * listener only after the lyrics load successfully.
     */
    public LyricPreviewView lyricPreviewView;
    public FrameLayout resingButton;
    public FrameLayout recordButton;

    /**
     * Set in onCreate from EnterCutLyricData, then used for the lyric load and for every report
     * call.
     */
    public String songId;
    /**
     * Initial cut bounds set in onCreate. applyLyricPack later shifts them in place by the lyric
     * offset before handing them to the preview.
     */
    public int startTime;
    public int endTime;
    /**
     * True when endTime is still 0 after onCreate, which non-segment records always leave it at.
     * When true, applyLyricPack neither shifts nor clamps the end.
     */
    public boolean endTimeUnset;
    /**
     * Set only when the arguments lack EnterCutLyricData, and makes onCreateView return null
     * instead of inflating.
     */
    public boolean hasArgumentError;

    /**
     * Holds the lyric chosen in applyLyricPack: primaryLyric, or fallbackLyric when the primary is
     * null.
     */
    public LyricContent lyricData;

    public final boolean hasEnoughCutLines() {
        // As at the top of every method in this fragment: when this SwordSwitches bit is set and
        // SwordProxy reports the call supported, the proxy's result is used and the body below is
        // skipped.
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[244] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23559);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // A count of 0 or 1 returns false and 2 or more returns true. onClick uses this to block
        // only the record-only path.
        int cutCount = lyricPreviewView.getCutLineCount();
        if (cutCount < 2) {
            return false;
        }
        return true;
    }

    /**
     * Validates the cut shown in the preview and, if it is valid, finishes with a
     * CutLyricResponse. reConfirm true yields MODE_2_RESING with no times, and false yields
     * MODE_1_RECORD carrying both timestamps. Invalid input shows a toast and leaves the screen
     * open.
     */
    public final void finishWithCutResult(boolean reConfirm) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[245] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(reConfirm, this, 23567);
            if (proxyResult.isSupported) {
                return;
            }
        }
        int startCutPosition = lyricPreviewView.getMStartCutPosition();
        int endCutPosition = lyricPreviewView.getMEndCutPosition();
        LogUtil.i(TAG, "歌词截取信息：" + lyricPreviewView.getCutInformation());
        // A cut whose end line sits above its start line is rejected before any timestamp is read,
        // e.g. start position 5 and end position 3.
        if (endCutPosition < startCutPosition) {
            ToastUtils.showShortActivityRes(getActivity(), R.string.sure_end_above_start);
            return;
        }

        long startTime = lyricPreviewView.getCurrentLyricStartCutTimestamp();
        long endTime = lyricPreviewView.getCurrentLyricEndCutTimestamp();
        // Both choices need a positive start and an end strictly after it. A start of 0 or a range
        // such as 12000 to 12000 falls to the error toast, even for resing.
        if (startTime > 0 && endTime > startTime) {
            CutLyricResponse response = new CutLyricResponse();
            // Resing leaves startTime and endTime at their default 0. Only the record choice
            // carries the range, e.g. 15000 and 32000 with mode 102.
            if (reConfirm) {
                response.mode = CutLyricResponse.MODE_2_RESING;
            } else {
                response.startTime = startTime;
                response.endTime = endTime;
                response.mode = CutLyricResponse.MODE_1_RECORD;
            }

            Intent intent = new Intent();
            // The caller reads the response from this intent under KEY_BUNDLE.
            intent.putExtra(CutLyricResponse.KEY_BUNDLE, response);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            LogUtil.e(TAG, "无法截取，可能歌词数据存在问题:");
            ToastUtils.showShortActivityRes(getActivity(), R.string.cannot_cult_lyric_error);
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[243] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 23547);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The report calls below run after finishWithCutResult returns, including when it rejected
        // the cut and kept the screen open.
        int id = v.getId();
        if (id == R.id.recording_btn_resing) {
            finishWithCutResult(true);
            RecordReport.RECORD.reportCutAndRecordLoop(songId);
        } else if (id == R.id.recording_btn_record) {
            // Only record-only needs at least two cut lines; resing skips this check.
            if (!hasEnoughCutLines()) {
                ToastUtils.showShortRes(R.string.recording_finish_short_sentence_tip);
                return;
            }
            finishWithCutResult(false);
            RecordReport.RECORD.reportCutAndRecordOnly(songId);
        }
    }

    /**
     * Reads the launch arguments and derives the initial cut times. It finishes early, before the
     * browse report, when EnterCutLyricData is missing or RecordFlowState has not been entered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[235] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 23484);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate savedInstanceState = " + savedInstanceState);

        setNavigateVisible(false);

        Bundle bundle = getArguments();
        // The bundle needs EnterCutLyricData's class loader so getParcelable can rebuild the
        // object through its CREATOR.
        bundle.setClassLoader(EnterCutLyricData.class.getClassLoader());
        EnterCutLyricData data = bundle.getParcelable(EnterCutLyricData.BUNDLE_KEY);

        if (data == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ToastUtils.showShortActivityRes(activity, R.string.cut_lyric_argument_require);
            }
            // onCreateView checks this flag to skip inflating a layout for a screen that is
            // already finishing.
            hasArgumentError = true;
            finish();
            return;
        }
        if (!RecordFlowState.INSTANCE.getHasEnter()) {
            LogUtil.i(TAG, "initData: newRequest data is null,finish it");
            finish();
            return;
        }

        this.songId = data.songId;
        // Long.MIN_VALUE marks an unset value. Segment records default to 10000 and 20000, while
        // other records start at position or 0 and keep endTime at 0. The int casts keep only the
        // low 32 bits of the long values.
        if (data.recordType.isSegment()) {
            startTime = data.startTime != Long.MIN_VALUE ? (int) data.startTime : 10000;
            endTime = data.endTime != Long.MIN_VALUE ? (int) data.endTime : 20000;
        } else {
            startTime = data.position != Long.MIN_VALUE ? (int) data.position : 0;
        }
        LogUtil.i(TAG, "start time：" + startTime);
        LogUtil.i(TAG, "end time：" + endTime);
        // An endTime of 0 marks the end as unset. This holds whether a non-segment record left it
        // there or a segment passed 0 explicitly.
        if (endTime == 0) {
            endTimeUnset = true;
        }

        RecordReport.RECORD.reportBrowseCutPage(songId);
    }

    /**
     * Inflates the cut screen and starts the lyric load. It returns null after an argument error.
     * When songId is null it returns the layout without loading, so the action buttons never get
     * listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[238] >> 2 & 1) > 0) {
            SwordProxyResult s = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 23507);
            if (s.isSupported) {
                return (View) s.result;
            }
        }
        if (hasArgumentError) {
            return null;
        }
        View layout = inflater.inflate(R.layout.recording_fragment_cut_lyric, container, false);
        // The action bar's return control behaves like the back key.
        layout.findViewById(R.id.actionbar_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[230] >> 3 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 23444);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                onBackPressed();
            }
        });

        resingButton = layout.findViewById(R.id.recording_btn_resing);
        recordButton = layout.findViewById(R.id.recording_btn_record);

        TextView mRecordOnlyView = layout.findViewById(R.id.record_only_view);
        TextView mRecordTotalView = layout.findViewById(R.id.record_total_view);

        // For any locale other than simplified or traditional Chinese, both labels use a text size
        // of 14 sp.
        if (!LanguageUtil.isSimplifiedChinese(GlobalRuntime.getContext()) && !LanguageUtil.isTraditionalChinese(GlobalRuntime.getContext())) {
            mRecordOnlyView.setTextSize(14);
            mRecordTotalView.setTextSize(14);
        }

        lyricPreviewView = layout.findViewById(R.id.lyricCutView);

        // 拿到歌词 id，使用 id 加载歌词
        if (songId == null) {
            LogUtil.e(TAG, "obbligato id is null, can not load lyric");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ToastUtils.showShortActivityRes(activity, R.string.help_id_null_cannot_load_lyric);
            }
            return layout;
        }

        // Both callbacks hand their work to post before touching views, and applyLyricPack is
        // marked @MainThread.
        QrcLoadListener listener = new QrcLoadListener() {
            @Override
            public void onParseSuccess(final LyricPack lyricPack) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[232] >> 4 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(lyricPack, this, 23461);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                LogUtil.i(TAG, "lyric load success");
                post(() -> handleLyricPack(lyricPack));
            }

            private void handleLyricPack(final LyricPack lyricPack) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[234] >> 7 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(lyricPack, this, 23480);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                applyLyricPack(lyricPack);
            }

            // Picks the lyric, shifts the stored times by its offset, and passes them to the
            // preview. A null or empty sentence list returns early and leaves the buttons without
            // listeners.
            @MainThread
            public final void applyLyricPack(final LyricPack lyricPack) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[233] >> 3 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(lyricPack, this, 23468);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                LyricContent localLyric = lyricPack.primaryLyric;
                if (localLyric == null) {
                    lyricData = lyricPack.fallbackLyric;
                } else {
                    lyricData = localLyric;
                }

                if (lyricData.sentences == null || lyricData.sentences.size() == 0) {
                    return;
                }
                LogUtil.i(TAG, "first sentence：" + lyricData.sentences.get(0).text);

                // The field is changed in place. With startTime 10000 and offset 500 the start
                // becomes 9500; with offset 12000 it becomes -2000 and is clamped to 0.
                startTime -= lyricData.offset;
                LogUtil.i(TAG, "start time after reformat：" + startTime);
                if (startTime < 0) {
                    LogUtil.w("IQrcLoadListener", "0，修正为0");
                    startTime = 0;
                }

                // An unset end stays 0 and is not shifted. Otherwise the end is shifted the same
                // way and raised to startTime if it falls below it, e.g. end 3000 with start 5000
                // becomes 5000.
                if (!endTimeUnset) {
                    endTime -= lyricData.offset;
                    if (endTime < startTime) {
                        LogUtil.e("IQrcLoadListener", "修正后mParamEndTime小于mParamStartTime，修正为mParamStartTime");
                        endTime = startTime;
                    }
                }
                // The preview receives lyricData.getTimeAt of each bound, not the raw field
                // values.
                lyricPreviewView.setSponsorCutLyricData(lyricData,
                        lyricData.getTimeAt(startTime),
                        lyricData.getTimeAt(endTime));

                // Attaching the listeners after setSponsorCutLyricData means a button press always
                // reads a preview that has been given lyric data.
                resingButton.setOnClickListener(CutLyricFragment.this);
                recordButton.setOnClickListener(CutLyricFragment.this);
            }

            @Override
            public void onError(String message) {
                byte[] switches10 = SwordSwitches.switches10;
                if (switches10 != null && (switches10[231] >> 1 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(message, this, 23450);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                LogUtil.e(TAG, "lyric load failed");
                // On failure only the title changes, to the load-failure text, and the buttons
                // stay without listeners.
                post(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches10 = SwordSwitches.switches10;
                        if (switches10 != null && (switches10[230] >> 5 & 1) > 0) {
                            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23446);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        setTitle(GlobalRuntime.getResources().getString(R.string.lyric_load_failure));
                    }
                });

            }
        };
        // The task returned by loadObbligatoTask drives the listener above, and it is also
        // registered through addTaskChangeListener.
        Task2 loadTask = ServiceLocator.getInstance().getService(SongDownloadManager.class).loadObbligatoTask(songId, listener);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addTaskChangeListener(loadTask);
        LogUtil.i(TAG, "onCreate -> start load lyric");
        // The success path leaves this loading title unchanged; only onError replaces it.
        setTitle(GlobalRuntime.getResources().getString(R.string.load_lyric));

        return layout;
    }

    /**
     * Each resume clears the record_actionbar view through FragmentViewKt and reapplies the status
     * bar setup with 0 and false.
     */
    @Override
    public void onResume() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[242] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23540);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onResume();

        FragmentViewKt.clearFragmentViewById(this, R.id.record_actionbar);
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
    }

    /**
     * Adds nothing beyond the proxy check and the superclass call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[241] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 23530);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
