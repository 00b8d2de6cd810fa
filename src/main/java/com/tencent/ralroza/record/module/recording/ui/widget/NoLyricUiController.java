/*
 * Runs the user-lyric area of the recording screen when a song has no lyric track of its own. init
 * inflates the layout into the given container, finds the progress bar, add button, prompt view
 * and lyric list, and loads lines from getUserAddedLyric or, failing that, from the lyric pack.
 * setupLyricList turns a set of lines into an adapter, shows the list and hides the prompt and
 * progress bar. The add button and the prompt's confirm action both open the add-lyric fragment.
 * onAddLricResult takes the lines it returns, saves them with SongDownloadManager under the
 * current song id and rebuilds the list. Each method first tests a switch bit and asks SwordProxy;
 * when the proxy reports the call supported, the local body is skipped.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.record.data.RecordParam;
import com.tencent.ralroza.record.module.prerecord.fragment.SongRecordAddLricFragment;
import com.tencent.ralroza.record.module.prerecord.ui.AddLricBtnLayout;
import com.tencent.ralroza.record.module.prerecord.ui.EdgeTransparentLayout;
import com.tencent.ralroza.record.module.prerecord.ui.LyricListAdapter;
import com.tencent.ralroza.record.module.prerecord.ui.SongProgressBar;
import com.tencent.ralroza.record.module.prerecord.ui.SongRecordAddLricView;
import com.tencent.ralroza.record.report.RecordReport;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.Arrays;
import com.belrinor.singpal.R;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import util.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoLyricUiController {
    public SongProgressBar progressBar;
    public AddLricBtnLayout addLricBtnLayout;
    public SongRecordAddLricView addLricView;
    public ListView lyricListView;
    /**
     * Stays null until setupLyricList runs. getLyricLines, hasLyric and updateAdapterCount check
     * for null, and startAddLricFragment reads it only after hasLyric has confirmed it exists.
     */
    public LyricListAdapter lyricAdapter;
    public RecordParam recordParam;
    /**
     * Set by init and used by startAddLricFragment without a null check, as recordParam is, so
     * opening the add-lyric screen before init throws NullPointerException.
     */
    public KtvBaseFragment fragment;
    public EdgeTransparentLayout lyricTransparentLayout;

    /**
     * Static bridges that let the anonymous prompt listener in init reach this controller's method
     * and button field.
     */
    public static void openAddLricFragment(NoLyricUiController noLyricUiController) {
        noLyricUiController.startAddLricFragment();
    }

    public static AddLricBtnLayout getAddLricBtnLayout(NoLyricUiController noLyricUiController) {
        return noLyricUiController.addLricBtnLayout;
    }

    /**
     * Click handler installed on the add button in init. Unless the proxy handles the click, it
     * opens the add-lyric fragment the same way confirming the prompt does.
     */
    private void onAddLricClick(View view) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[91] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 24735).isSupported) {
            startAddLricFragment();
        }
    }

    /**
     * Uses the argument as the adapter's text size and redraws the list. Zero or negative values
     * change nothing, and so do calls made before any adapter exists.
     */
    public void updateAdapterCount(int i) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[89] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 24719).isSupported) {
            LyricListAdapter lyricListAdapter = this.lyricAdapter;
            if (lyricListAdapter != null && i > 0) {
                lyricListAdapter.setTextSize(i);
                this.lyricAdapter.notifyDataSetChanged();
            }
        }
    }

    public AddLricBtnLayout getAddLricBtn() {
        return this.addLricBtnLayout;
    }

    public EdgeTransparentLayout getLyricTransparentLayout() {
        return this.lyricTransparentLayout;
    }

    /**
     * Returns the adapter's lines, or a new empty list when no adapter has been built yet, so the
     * local path never returns null.
     */
    public List<String> getLyricLines() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr != null && ((bArr[86] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 24696);
            if (proxyOneArg.isSupported) {
                return (List) proxyOneArg.result;
            }
        }
        LyricListAdapter lyricListAdapter = this.lyricAdapter;
        return (lyricListAdapter == null ? new ArrayList<>() : lyricListAdapter.getLyrics());
    }

    public final void startAddLricFragment() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[90] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24726).isSupported) {
            // The song title is always sent. The current lines are added only when there are some,
            // so the add-lyric screen opens prefilled when lines already exist. Request code 1
            // tags the result that comes back.
            Bundle bundle = new Bundle();
            bundle.putString("add_lyric_title", this.recordParam.getSongTitle());
            if (hasLyric()) {
                bundle.putStringArrayList("add_lyric_content", this.lyricAdapter.getLyrics());
            }
            this.fragment.startFragmentForResult(SongRecordAddLricFragment.class, bundle, 1);
            RecordReport.RECORD.s5_REPORT();
        }
    }

    /**
     * True only when an adapter exists and holds at least one entry. A list built by init holds at
     * least two, because init appends a padding entry to any non-empty list.
     */
    public final boolean hasLyric() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr != null && ((bArr[89] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 24714);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        LyricListAdapter lyricListAdapter = this.lyricAdapter;
        return (lyricListAdapter == null || lyricListAdapter.getLyrics().size() <= 0 ? false : true);
    }

    private void setAddLricVisible(boolean z) {
        LinearLayout linearLayout;
        int i;
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[92] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 24740).isSupported) {
            // 0 is View.VISIBLE and 8 is View.GONE. The report is sent on every call, even when
            // the visibility does not change.
            if (z) {
                linearLayout = this.addLricBtnLayout;
                i = 0;
            } else {
                linearLayout = this.addLricBtnLayout;
                i = 8;
            }
            linearLayout.setVisibility(i);
            RecordReport.RECORD.s6_REPORT();
        }
    }

    public void init(KtvBaseFragment ktvBaseFragment, ViewGroup viewGroup, RecordParam recordParam) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[71] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{ktvBaseFragment, viewGroup, recordParam}, this, 24575).isSupported) {
            this.fragment = ktvBaseFragment;
            this.recordParam = recordParam;
            // With no context, everything below is skipped and all view fields stay null.
            // onAddLricResult and the progress-bar setters check for this; the other methods do
            // not.
            if (ktvBaseFragment.getContext() != null) {
                // attachToRoot is true, so the inflated views become children of viewGroup, and
                // the lookups below search viewGroup.
                LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.recording_add_lric_view, viewGroup, true);
                this.progressBar = (SongProgressBar) viewGroup.findViewById(R.id.song_record_time_progress_bar);
                this.addLricBtnLayout = (AddLricBtnLayout) viewGroup.findViewById(R.id.song_record_add_lric_btn);
                this.addLricView = (SongRecordAddLricView) viewGroup.findViewById(R.id.song_record_add_lric_view);
                this.lyricListView = (ListView) viewGroup.findViewById(R.id.record_user_lyric_viewer);
                this.lyricTransparentLayout = (EdgeTransparentLayout) viewGroup.findViewById(R.id.addLyricLayout);
                // The lines from getUserAddedLyric take priority. The lyric pack is read only when
                // that list is empty.
                List<String> userAddedLyric = RecordFlowState.INSTANCE.getUserData().getUserAddedLyric();
                if (userAddedLyric.isEmpty()) {
                    // Fall back to the lines of the downloaded lyric pack
                    LyricPack lyricPack = RecordFlowState.INSTANCE.getRecordDownloadData().getLyricPack();
                    if (!(lyricPack == null || StringUtils.instance.isEmpty(lyricPack.localPath))) {
                        // Copied into an ArrayList so the removal and the padding below can change
                        // it.
                        userAddedLyric = new ArrayList<>(Arrays.asList(lyricPack.localPath.split("\n")));
                    }
                }
                // Drops blank entries so the size check below counts only real lines. For example,
                // [a, "", b] becomes [a, b].
                Iterator<String> it = userAddedLyric.iterator();
                while (it.hasNext()) {
                    if (StringUtils.instance.isEmpty(it.next())) {
                        it.remove();
                    }
                }
                int size = userAddedLyric.size();
                if (size > 0) {
                    // A single-space entry is appended after the last line, so two lines give an
                    // adapter of three entries. When no lines are left, no adapter is built and
                    // the prompt and progress bar stay as inflated.
                    userAddedLyric.add(" ");
                    setupLyricList(userAddedLyric);
                }
                // Each timeline check from the progress bar shows the add button (true) or hides
                // it (false) through setAddLricVisible.
                this.progressBar.setTimeLineCheckListener(z -> setAddLricVisible(z));
                // Confirming the prompt opens the add-lyric fragment. Refusing logs the event and
                // makes the add button visible.
                this.addLricView.setAddlricEventListner(new SongRecordAddLricView.AddLricEventListener() {
                    @Override
                    public void onConfirm() {
                        byte[] bArr = SwordSwitches.switches11;
                        if (bArr == null || ((bArr[67] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24537).isSupported) {
                            NoLyricUiController.openAddLricFragment(NoLyricUiController.this);
                        }
                    }

                    @Override
                    public void onRefuse() {
                        byte[] bArr = SwordSwitches.switches11;
                        if (bArr == null || ((bArr[68] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24545).isSupported) {
                            LogUtil.i("NoLyricUiController", "onRefuseClick: ");
                            NoLyricUiController.getAddLricBtnLayout(NoLyricUiController.this).setVisibility(0);
                        }
                    }
                });
                this.addLricBtnLayout.setOnClickListener(view -> onAddLricClick(view));
            }
        }
    }

    /**
     * A null prompt view means init never built the views, so the result is ignored. Otherwise the
     * prompt is hidden even for an empty result, and a null or empty list leaves the current lines
     * and adapter unchanged.
     */
    public void onAddLricResult(List<CharSequence> list) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[82] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(list, this, 24662).isSupported) {
            RelativeLayout relativeLayout = this.addLricView;
            if (relativeLayout == null) {
                return;
            }
            relativeLayout.setVisibility(8);
            if (list == null || list.size() <= 0) {
                LogUtil.i("NoLyricUiController", "onFragmentResult: lricLines is null or size is zero");
                return;
            }
            // Each CharSequence is turned into a String. The list is then saved with the download
            // manager under the current song id before the list view is rebuilt from it.
            ArrayList<String> arrayList = new ArrayList<>();
            for (CharSequence charSequence : list) {
                arrayList.add(charSequence.toString());
                charSequence.toString();
            }
            ServiceLocator.getInstance().getService(SongDownloadManager.class).setFiles(RecordFlowState.INSTANCE.getSongId(), arrayList);
            setupLyricList(arrayList);
        }
    }

    /**
     * Builds a new adapter on every call, replacing any earlier one, and passes the list size as
     * its first argument.
     */
    public final void setupLyricList(List<String> list) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[87] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(list, this, 24703).isSupported) {
            this.lyricAdapter = new LyricListAdapter(list.size(), list);
            ArrayList<String> songPaths = ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongPaths(RecordFlowState.INSTANCE.getSongId());
            // The add button is shown, with setAddLricText(true), only when the download manager
            // has paths stored for this song. When the paths are null or empty, the button is
            // hidden.
            if (songPaths == null || songPaths.isEmpty()) {
                this.addLricBtnLayout.setVisibility(8);
            } else {
                this.addLricBtnLayout.setAddLricText(true);
                this.addLricBtnLayout.setVisibility(0);
            }
            // The list then takes the place of the prompt and progress bar: the list becomes
            // visible and both of the others become GONE.
            this.lyricListView.setAdapter(this.lyricAdapter);
            this.lyricListView.setVisibility(0);
            this.addLricView.setVisibility(8);
            this.progressBar.setVisibility(8);
        }
    }

    /**
     * This null check, like the one in the other progress-bar setters, makes calls before init do
     * nothing. The same holds after an init that found no context.
     */
    public void setDuration(long j) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[75] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Long.valueOf(j), this, 24604).isSupported) {
            SongProgressBar songProgressBar = this.progressBar;
            if (songProgressBar != null) {
                songProgressBar.setDuration(j);
            }
        }
    }

    public void setSeekListener(SongProgressBar.SeekSingListener seekSingListener) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[81] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(seekSingListener, this, 24651).isSupported) {
            SongProgressBar songProgressBar = this.progressBar;
            if (songProgressBar != null) {
                songProgressBar.setSeekSingChangeListener(seekSingListener);
            }
        }
    }

    public void setProgress(int i) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[79] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 24637).isSupported) {
            SongProgressBar songProgressBar = this.progressBar;
            if (songProgressBar != null) {
                songProgressBar.updateProgress(i);
            }
        }
    }
}
