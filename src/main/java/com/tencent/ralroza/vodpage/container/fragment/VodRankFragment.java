/*
 * Shows a ranking page of songs: a row of radio buttons, one per chart, above a pull-to-refresh
 * list of songs, with each row's download state kept current. onCreateView inflates the root,
 * registers the download listener and calls activateFragment, which inflates the list from a
 * ViewStub, wires the views and asks RecCacheCallback for the station data. Charts arrive through
 * showRankChars, setChartList and bindChartList; checking a button runs onCheckedChanged and then
 * loadSongs. loadSongs shows cached songs or requests pages of 20, and each page returns through
 * showRankChart into updateSongList on the UI thread. selectedChart, chartList, selectChildId and
 * adapter are shared by all these steps, and each chart or sub chart keeps its own song cache,
 * paging passback and saved scroll position, so switching back to it restores the earlier view.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;

import app.lyric.language.ChorusSongInfo;
import app.recommend.cache.RecCacheCallback;
import app.recording.bridge.RecordService2;
import app.telnenor.SwitchCallback;
import app.telnenor.VodTelneNor;
import app.songdialog.DialogController;
import app.songdownload.DownloadDialogApi;
import app.task3.DownloadListener;
import app.url.URLUtil2;
import app.view.callback.RankCharView;
import app.view.callback.RankChartView;
import karaoke.songdownload.SongDownloadManager;
import displayutil.DisplayUtil;
import app.monitor.api.FromPageManager;
import vod.page.VodPageBusiness;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.VodRankActivity;
import com.tencent.ralroza.vodpage.ui.adapter.SongInfoListAdapter;
import com.tencent.ralroza.vodpage.ui.adapter.SongListAdapter;
import com.tencent.ralroza.vodpage.ui.adapter.VodAdapterHelper;
import com.tencent.ralroza.vodpage.ui.view.VodHomeModuleView;
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RankSecondChartData;
import com.tencent.ralroza.vodservice_interface.model.RankSongInfoCacheData;
import com.tencent.ralroza.vodservice_interface.model.VodModelBase;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import service.ServiceLocator;

import braneno.SongInfo;

import ralroza.common.song_station.Chart;
import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.HomeModule;

/**
 * One instance is the click, check, scroll and refresh listener for its own views. It also
 * receives chart configs and song pages from the data layer and is the owner registered for
 * download events.
 */
public class VodRankFragment extends KtvBaseFragment implements View.OnClickListener,
                                                                       SongListAdapter.SongActionListener,
                                                                       RefreshableListView.IRefreshListener,
                                                                       RankCharView,
                                                                       RadioGroup.OnCheckedChangeListener,
                                                                       RankChartView,
                                                                       AbsListView.OnScrollListener, SwitchCallback,
                                                                       VodTelneNor {
    static {bindActivity(VodRankFragment.class, VodRankActivity.class);}

    private static final String TAG = "VodRankFragment";

    /**
     * Root layout inflated in onCreateView. If inflation throws, this stays null and
     * activateFragment returns before touching any view.
     */
    public View rootView;
    /**
     * Inflated from the ViewStub on the first activateFragment call. Once it is non-null, initView
     * and initEvent are not run again.
     */
    public View contentView;
    public RefreshableListView listView;

    /**
     * Charts from the last bindChartList; onCheckedChanged maps a checked radio id back to an
     * entry by chartId.
     */
    public List<RankCharConfigCacheData> chartList;
    /**
     * The chart whose songs are on screen; showRankChart drops pages for any other chart.
     * loadSongs, loading, refreshing and onScrollStateChanged return early or do nothing while it
     * is null.
     */
    public RankCharConfigCacheData selectedChart;
    /**
     * Set by loading and cleared by a Handler 500 ms later, so repeated load-more callbacks inside
     * that window are dropped.
     */
    public boolean loadingMore = false;

    /**
     * Created in initView. Every listener callback checks it for null, because download events can
     * come in before initView has run.
     */
    public SongInfoListAdapter adapter = null;

    /**
     * Fetched in onCreateView before activateFragment, because initView passes it to the adapter
     * and onDownloadRequested uses it to show the song dialog.
     */
    public DownloadDialogApi songService;
    /**
     * Set only when the root layout fails to inflate. initView and onResume then call finish; the
     * field is volatile so the flag set in onCreateView is seen on whatever thread reads it.
     */
    public volatile boolean loadFailed = false;

    public RadioGroup chartGroup;
    /**
     * Shows the name of the selected sub chart and opens the sub chart selector when clicked; it
     * is hidden for charts without child charts.
     */
    public TextView headerTypeText;
    /**
     * Starts at -1. It is set from the chart whose id is 1 in bindChartList, or from the selector
     * result in onFragmentResult, and is passed to the adapter and every report call.
     */
    public int selectChildId = -1;

    /**
     * Download events for the whole list. Each callback logs, then posts a private apply method
     * through runOnUiThread, and that method writes a progress value and a state code for
     * downloadKey into the adapter, so adapter rows change only on the UI thread.
     */
    public DownloadListener chartListener = new DownloadListener() {
        @Override
        public void onStart(String downloadKey) {
            // Each method in this class starts with the same gate: if the given bit of the given
            // switches15 byte is set and SwordProxy reports the call as supported, the method
            // returns without running its body. Otherwise the normal body runs.
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[4] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33637).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onPause() called with: strId = [" + downloadKey + "]");
            // onStart ends in applyPause, which gives the row progress 0.0F and state code 2.
            runOnUiThread(() -> applyPause(downloadKey));
        }

        private void applyPause(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[20] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33766).isSupported) {
                return;
            }
            // The adapter is null until initView runs, so an event that arrives before then is
            // dropped rather than queued.
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 2);
            }
        }

        @Override
        public void onAddItemSuccess(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[9] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33679).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemSuccess() called");
            // Gives the row state code 0, the same update applyRestart gives after onDelete.
            runOnUiThread(() -> applyAddItemSuccess(downloadKey));
        }

        private void applyAddItemSuccess(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[15] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33723).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 0);
            }
        }

        @Override
        public void onResume(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[12] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33697).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
            // onResume ends in applyDeleteItem and state code 5, the same code onRename gets
            // through applyAddItemFail.
            runOnUiThread(() -> applyDeleteItem(downloadKey));
        }

        private void applyDeleteItem(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[13] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33707).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 5);
            }
        }

        @Override
        public void onCancel(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[5] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33644).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onStartDownLoad() called with: downloadKey = [" + downloadKey + "]");
            // onCancel ends in applyStartDownLoad and state code 1, the same update that every
            // onProgress call gets.
            runOnUiThread(() -> applyStartDownLoad(downloadKey));
        }

        private void applyStartDownLoad(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[19] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33756).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 1);
            }
        }

        @Override
        public void onError(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[8] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33671).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onError() called with: downloadKey = [" + downloadKey + "]");
            // Errors give state code 6. No other callback uses it.
            runOnUiThread(() -> applyError(downloadKey));
        }

        private void applyError(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[15] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33728).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 6);
            }
        }

        @Override
        public void onProgress(String downloadKey, float percent) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[6] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, percent}, this, 33651).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onProgress() called with: downloadKey = [" + downloadKey + "], percent = [" + percent + "]");
            // The percent is only logged here. applyProgress always writes 0.0F with state code 1,
            // so the row gets the same update as applyStartDownLoad.
            runOnUiThread(() -> applyProgress(downloadKey));
        }

        private void applyProgress(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[18] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33745).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 1);
            }
        }

        @Override
        public void onComplete(String downloadKey, String[] obbligatoPath, ChorusSongInfo extra) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[7] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, obbligatoPath, extra}, this, 33660).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = [" + downloadKey + "], obbligatoPath = [" + Arrays.toString(obbligatoPath) + "], extra = [" + extra + "]");
            runOnUiThread(() -> applyComplete(downloadKey));
        }

        // The only handler that writes a progress of 1.0F, paired with state code 3. The obbligato
        // paths and chorus info are only logged.
        private void applyComplete(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[16] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33736).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 1.0F, 3);
            }
        }

        @Override
        public void onDelete(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[3] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33629).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onRestart() called with: strId = [" + downloadKey + "]");
            // onDelete ends in applyRestart, which resets the row to progress 0.0F and state code
            // 0.
            runOnUiThread(() -> applyRestart(downloadKey));
        }

        private void applyRestart(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[22] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33780).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 0);
            }
        }

        @Override
        public void onRename(String downloadKey, String errorMsg) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[10] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, errorMsg}, this, 33686).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemFail() called");
            // errorMsg is passed to the gate but not used in the body; the row gets state code 5.
            runOnUiThread(() -> applyAddItemFail(downloadKey));
        }

        private void applyAddItemFail(String downloadKey) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[14] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 33719).isSupported) {
                return;
            }
            if (adapter != null) {
                adapter.updateDownloadState(downloadKey, 0.0F, 5);
            }
        }
    };

    /**
     * SongDownloadManager gets this weak reference in onCreateView and removeOwner is called with
     * it in onDestroy. The strong chartListener field keeps the listener reachable for as long as
     * the fragment is.
     */
    public WeakReference<DownloadListener> chartListenerRef = new WeakReference<>(chartListener);

    public final List<SongInfo> getSongInfos() {
        return null;
    }

    /**
     * Runs on the UI thread from setChartList. It stores the list, picks the chart named by the
     * "chartID" argument, rebuilds one radio button per chart, and checks one of them, which
     * starts loading through onCheckedChanged.
     */
    private void bindChartList(List<RankCharConfigCacheData> chartList) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[45] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(chartList, this, 33963).isSupported) {
            return;
        }
        // A chart list that arrives after the fragment is no longer active is ignored, and the
        // current buttons and chartList stay as they are.
        if (!isFragmentActive()) {
            return;
        }
        this.chartList = chartList;
        if (getArguments() != null) {
            // With no "chartID" argument the lookup uses -1. If no chart matches, selectedChart
            // keeps whatever it held before, which may be an object from an earlier list.
            int chartId = getArguments().getInt("chartID", -1);
            for (RankCharConfigCacheData chart : chartList) {
                if (chart.chartId == chartId) {
                    selectedChart = chart;
                    break;
                }
            }
        }

        // Resets the group's checked id to -1 before the buttons are replaced; onCheckedChanged
        // returns at once for -1. The later setChecked is then reported as a new selection even
        // when its id equals the old one.
        chartGroup.clearCheck();
        chartGroup.removeAllViews();
        RadioButton checkButton = null;
        for (int i = 0; i < chartList.size(); i++) {
            RankCharConfigCacheData chart = chartList.get(i);
            FragmentActivity context = getActivity();
            // If the activity goes away during the loop, binding stops with only some buttons
            // added and none checked.
            if (context == null) {
                return;
            }
            AppCompatRadioButton radioButton = LayoutInflater.from(context).inflate(R.layout.vod_radio, null).findViewById(R.id.vodRadioButton);
            // Button ids are chart ids, so the checkedId given to onCheckedChanged is the chartId
            // to look up.
            radioButton.setId(chart.chartId);
            radioButton.setText(chart.chartName);
            chartGroup.addView(radioButton);

            // The cast only works after addView, because the RadioGroup replaces the inflated
            // button's params (inflated with a null parent) with its own RadioGroup.LayoutParams.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            params.setMarginEnd(DisplayUtil.INSTANCE.dipToPx(16f));
            radioButton.setLayoutParams(params);

            // With no chart chosen yet, the first button is checked. Otherwise the button with the
            // selected id is checked, and the old selected object's child item id is copied into
            // the new chart object, so the chosen sub chart survives a rebind.
            if (selectedChart == null) {
                if (i == 0) checkButton = radioButton;
            } else if (selectedChart.chartId == chart.chartId) {
                checkButton = radioButton;
                chart.setSelectChildChartItem(selectedChart.getSelectChildChartItemId());
            }

            // Only the chart with id 1 sets selectChildId here. If several charts share that id,
            // the last one in the list wins.
            if (chart.chartId == 1) {
                selectChildId = chart.getSelectChildChartItemId();
            }
        }
        // Checking the button calls onCheckedChanged, which sets selectedChart to the new list's
        // object and calls loadSongs.
        if (checkButton != null) checkButton.setChecked(true);
    }

    /**
     * finalSongs is the chart's whole cached list after the new page was added, and songs is only
     * that page. A refresh replaces the adapter data with all of it and scrolls to the top; a
     * later page appends just the new songs, because the earlier ones are already shown.
     */
    private void updateSongList(boolean refresh, List<RankSongInfoCacheData> finalSongs, List<RankSongInfoCacheData> songs,
                                boolean isEnd, boolean isCache) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[41] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{refresh, finalSongs, songs, isEnd, isCache}, this, 33935).isSupported) {
            return;
        }
        // Example: a second page of 20 songs after a first page of 20 leaves finalSongs with 40
        // entries. The adapter gets only the 20 new ones through appendSongs.
        if (refresh) {
            adapter.setData(convertSongs(finalSongs), selectedChart, selectChildId);
            listView.setSelection(0);
        } else {
            adapter.appendSongs(convertSongs(songs));
        }
        listView.completeRefreshed();
        if (!isEnd) {
            listView.setLoadingLock(true, Global.p().getString(R.string.refresh_compeleted));
        } else {
            listView.setLoadingLock(false);
        }
        // The empty view is shown only for a network result with no rows. An empty cache result
        // does not show it, so the empty state is not displayed before the network answer comes.
        // Any non-empty adapter hides it whatever the source.
        if (!isCache) {
            if (adapter.getCount() == 0) {
                showEmpty(true);
            }
        }
        if (adapter.getCount() > 0) {
            showEmpty(false);
        }
    }

    /**
     * Back button handler of the title bar, bound in initView; it finishes the page.
     */
    private void onBackClick(View btn) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[48] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(btn, this, 33990).isSupported) {
            return;
        }
        finish();
    }

    /**
     * Runs on the UI thread after sendErrorMessage. It stops the refresh animation and locks
     * loading; rows already shown stay visible, and the error view appears only when the adapter
     * is missing or empty.
     */
    private void showLoadResult() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[40] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33924).isSupported) {
            return;
        }
        if (listView != null) {
            listView.completeRefreshed();
            listView.setLoadingLock(true);
        }
        if (adapter != null && adapter.getCount() != 0) {
            showEmpty(false);
        } else {
            showError();
        }
    }

    /**
     * Posted to the list by loadSongs so it runs after the adapter's new data is in place. The
     * saved scroll of the selected sub chart wins over the chart's own when a sub chart exists.
     */
    private void restoreScrollPosition() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33955).isSupported) {
            return;
        }
        // Example: a saved position of 12 with an offset of -40 puts row 12 at the top with 40 px
        // of it scrolled above the list's edge. With no rows nothing moves and only the log line
        // runs.
        if (adapter.getCount() > 0) {
            int position = selectedChart.currentScrollPosition;
            int top = selectedChart.currentScrollOffsetY;
            if (selectedChart.getSelectSecondChartData() != null) {
                position = selectedChart.getSelectSecondChartData().getCurrentScrollPosition();
                top = selectedChart.getSelectSecondChartData().getCurrentScrollOffsetY();
            }
            listView.setSelectionFromTop(position, top);
            listView.completeRefreshed();
            listView.setLoadingLock(false);
            showEmpty(false);
        }
        LogUtil.i(TAG, "onCheckedChanged-ScrollTo:" + selectedChart.currentScrollPosition);
    }

    /**
     * Same restore as restoreScrollPosition, but for the RankSecondChartData captured when
     * loadSongs posted it, so a later change of selection does not change which position is used.
     */
    private void restoreSecondScroll(final RankSecondChartData bean) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[43] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(bean, this, 33946).isSupported) {
            return;
        }
        if (adapter.getCount() > 0) {
            int position = bean.getCurrentScrollPosition();
            int top = bean.getCurrentScrollOffsetY();
            listView.setSelectionFromTop(position, top);
            listView.completeRefreshed();
            listView.setLoadingLock(false);
            showEmpty(false);
        }

        LogUtil.i(TAG, "onCheckedChanged-ScrollTo:" + bean.getCurrentScrollPosition());
    }

    /**
     * Only when isABMatch is true does this request the songbook tab's home config. The request
     * gets a weak reference, so it does not keep the fragment alive.
     */
    @Override
    public void onSwitchChanged(boolean isABMatch) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(isABMatch, this, 33906).isSupported) {
            return;
        }
        if (isABMatch) {
            VodPageBusiness.instance.requestVodHomeConfig(HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK,
                                                          new WeakReference<>(this), null, false);
        }
    }

    /**
     * Null or empty lists are dropped, so the current buttons stay. Binding is posted with
     * runOnUiThread because the list can arrive from the data layer, and views must be changed on
     * the UI thread.
     */
    public final void setChartList(final List<RankCharConfigCacheData> chartList) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[16] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(chartList, this, 33733).isSupported) {
            return;
        }
        if (chartList == null || chartList.isEmpty()) return;
        runOnUiThread(() -> bindChartList(chartList));
    }

    @Override
    public void onDeleteRequested(int position) {
        // The row position is handed to VodAdapterHelper together with this fragment; nothing else
        // happens here.
        VodAdapterHelper.handleSingerAction(this, position);
    }

    /**
     * Maps cached chart rows to adapter models in the same order. A null input gives a new empty
     * list, not null.
     */
    public final List<VodSongModel> convertSongs(List<RankSongInfoCacheData> cacheData) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[27] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cacheData, this, 33821);
            if (result.isSupported) {
                // When the gate is supported, the proxy's result is returned through an unchecked
                // cast in place of the converted list.
                return (List) result.result;
            }
        }
        if (cacheData == null) {
            return new ArrayList<>();
        }
        List<VodSongModel> list = new ArrayList<>();
        for (RankSongInfoCacheData bean : cacheData) {
            VodSongModel model = new VodSongModel();
            model.playCount = bean.SongPlayCount;
            model.songMask = bean.SongMask;
            model.priviNixMid = bean.SongMid;
            model.songName = bean.SongName;
            model.singerMid = bean.SingerMid;
            model.albumMid = bean.AlbumMid;
            model.musicFileSize = bean.FileSize;
            model.singerName = bean.SingerName;
            model.coverUrl = bean.coverUrl;
            ExtraInfo.ExtraInformation extraInformation = bean.ExtraInformation;
            if (extraInformation != null) {
                model.reasonText = extraInformation.getSongDescription();
            }
            model.isVisible = (bean.SongMask & 256) == 0;
            model.isHaveMidi = bean.IsHaveMidi;
            // A row is pre-selected when SongDownloadManager reports its mid as downloading, so
            // the list starts with the current download state. The service is looked up once per
            // song.
            if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(model.priviNixMid)) {
                model.isSelected = true;
            } else {
                model.isSelected = false;
            }

            list.add(model);
        }

        return list;
    }

    /**
     * Sets the from-page value to 1599 before the rootView check, so it is set even when inflation
     * failed.
     */
    public void activateFragment() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33914).isSupported) {
            return;
        }
        LogUtil.d(TAG, "OnFragmentSelect");
        FromPageManager.instance.setCurrentFromPage(1599);
        if (rootView == null) {
            return;
        }

        boolean initView = false;
        if (contentView == null) {
            // A ViewStub can only inflate once and is gone from the tree afterwards. The
            // contentView null check therefore keeps a second call from looking it up again.
            contentView = ((ViewStub) rootView.findViewById(R.id.view_stub_vod_rank_list)).inflate();
            initView = true;

            initView();

            initEvent();
        }

        // Station data is requested only on the first inflation; later calls change nothing beyond
        // the from-page value.
        if (initView) {
            ServiceLocator.getInstance().getService(RecCacheCallback.class).onStationLoaded(new WeakReference<>(this));
        }
    }

    @Override
    public void onSingRequested(int position, boolean isOriginal) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[30] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, isOriginal}, this, 33847).isSupported) {
            return;
        }
        if (!isOriginal) {
            ToastUtils.showShortRes(R.string.copyright);
            return;
        }

        // position indexes the adapter's song list, which setData and appendSongs fill.
        VodSongModel songModel = adapter.getSongs().get(position);
        SongInfo songInfo = new SongInfo();
        songInfo.strSongName = songModel.songName;
        songInfo.strSingerName = songModel.singerName;
        songInfo.strPriviNixMid = songModel.priviNixMid;
        songInfo.iPlayCount = songModel.playCount;
        songInfo.strAlbumMid = songModel.albumMid;
        songInfo.strSingerMid = songModel.singerMid;
        songInfo.lSongMask = songModel.songMask;
        // The reported rank is position + 1, so it counts from 1, while the item click report in
        // initEvent passes the raw position.
        KaraokeProvider.getReporter().vodReporter.reportSingClick(songInfo.strPriviNixMid, position + 1, selectedChart.chartId, selectChildId);
        // The recording flow starts with a SongInfo copied from the row, tagged with the selected
        // chart's fromPage narrowed to int.
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(songInfo)
                .setFromPage((int) selectedChart.fromPage).start();
    }

    @Override
    public void showRankChars(List<RankCharConfigCacheData> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[30] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(list, this, 33844).isSupported) {
            return;
        }
        setChartList(list);
    }

    @Override
    public void showRankChart(final RankCharConfigCacheData rankCharParam, final List<RankSongInfoCacheData> songs,
                              Chart.ChartPassback passback, boolean isRefresh, boolean isEnd, boolean isCache) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[26] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rankCharParam, songs, passback, isRefresh, isEnd, isCache}, this, 33810).isSupported) {
            return;
        }
        // Ignore results that belong to a chart or sub chart that is no longer selected
        if (selectedChart.chartId == rankCharParam.chartId && (selectedChart.getSelectSecondChartData() == null
                || (selectedChart.getSelectSecondChartData() != null && selectedChart
                .getSelectSecondChartData()
                .getSecondChartConfigItem()
                .getChartName()
                .equals(rankCharParam.getSelectSecondChartData().getSecondChartConfigItem()
                                .getChartName())))) {

            // The passback is stored on the chart or sub chart whose list is filled. The next
            // request built from selectedChart.littleClone() in loading then continues from this
            // page, and refreshing clears it to start again.
            boolean isHaveSecond = false;
            RankSecondChartData secondChart = selectedChart.getSelectSecondChartData();
            if (secondChart == null) {
                selectedChart.chartPassback = passback;
                isHaveSecond = false;
            } else {
                selectedChart.getSelectSecondChartData().setChartPassback(passback);
                isHaveSecond = true;
            }
            // This is the same list object loadSongs reads later. Keeping the pages here lets a
            // switch back to this chart show them without a new request.
            List<RankSongInfoCacheData> finalSongs = isHaveSecond ? selectedChart.getSelectSecondChartData().getRankSongInfoCacheDataList()
                            : selectedChart.getRankSongInfoCacheDataList();
            // A refresh drops the old pages before the first page is added, so the cache holds
            // only the fresh result.
            if (isRefresh) {
                finalSongs.clear();
            }
            finalSongs.addAll(songs);

            runOnUiThread(() -> updateSongList(isRefresh, finalSongs, songs, isEnd, isCache));
        }
    }

    @Override
    public void onDownloadRequested(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[31] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 33856).isSupported) {
            return;
        }
        List<SongInfo> infos = getSongInfos();
        if (infos == null) {
            return;
        }

        // Positions at or past the end of the list are ignored. A valid, non-null entry opens the
        // song dialog in mode 1, and the controller it returns is given back to songService as the
        // dialog listener.
        if (position >= infos.size()) {
            return;
        }
        SongInfo info = infos.get(position);
        if (info != null) {
            LogUtil.d(TAG, "setClickDownloadBtn -> mid = " + info.strPriviNixMid);
            DialogController ticket = songService.showSongDialog(getSecureContextForUI(), 1, info);
            songService.setDialogListener(ticket);
        }
    }

    /**
     * Called after a chart is checked or a sub chart is picked. A chart with cached songs is
     * redrawn from its cache and its scroll restored. A chart without cached songs gets a first
     * page of 20 requested with refresh true, and that page comes back through showRankChart.
     */
    public final void loadSongs() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[20] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33767).isSupported) {
            return;
        }
        if (selectedChart == null) {
            return;
        }
        // Charts without second charts use their own cache and restoreScrollPosition. Charts with
        // second charts use the selected sub chart's cache and restoreSecondScroll.
        if (!selectedChart.isHaveSecondChart()) {
            if (!selectedChart.getRankSongInfoCacheDataList().isEmpty()) {
                adapter.setData(convertSongs(selectedChart.getRankSongInfoCacheDataList()), selectedChart, selectChildId);
                listView.post(this::restoreScrollPosition);
            } else {
                ServiceLocator.getInstance().getService(RecCacheCallback.class)
                              .onRankConfigLoaded(new WeakReference<>(this),
                                                  selectedChart.littleClone(),
                                                  20, true);
            }
        } else {
            RankSecondChartData chartData = selectedChart.getSelectSecondChartData();
            // A chart marked as having second charts but with none selected is logged and left as
            // it is; the list keeps its current rows.
            if (chartData == null) {
                LogUtil.e(TAG, "chartData is NULL!");
                return;
            }
            if (!chartData.getRankSongInfoCacheDataList().isEmpty()) {
                adapter.setData(convertSongs(chartData.getRankSongInfoCacheDataList()), selectedChart, selectChildId);
                listView.post(() -> restoreSecondScroll(chartData));
            } else {
                ServiceLocator.getInstance().getService(RecCacheCallback.class)
                              .onRankConfigLoaded(new WeakReference<>(this),
                                                  selectedChart.littleClone(),
                                                  20, true);
            }
        }
    }

    /**
     * Run once from activateFragment after initView, because it uses the listView and
     * headerTypeText that initView finds.
     */
    public final void initEvent() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[23] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33787).isSupported) {
            return;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[2] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 33617).isSupported) {
                    return;
                }
                // The item comes from the list, not the adapter, so positions take headers into
                // account. A null item is ignored.
                Object object = listView.getItemAtPosition(position);
                if (null == object) return;
                VodSongModel songModel = (VodSongModel) object;
                if (!songModel.isVisible) {
                    new KaraCommonDialog.Builder(getActivity()).setMessage(R.string.copyright)
                                                               .setPositiveButton(R.string.live_i_know,
                                                                  new DialogInterface.OnClickListener() {
                                                                      @Override
                                                                      public void onClick(DialogInterface dialog, int which) {
                                                                          byte[] switches15 = SwordSwitches.switches15;
                                                                          if (switches15 != null && (switches15[0] >> 1 & 1) > 0
                                                                                  && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 33602).isSupported) {
                                                                              return;
                                                                          }
                                                                          dialog.cancel();
                                                                      }
                                                                  })
                                                               .setCancelable(false)
                                                               .show();
                    return;
                }
                KaraokeProvider.getReporter().vodReporter.reportSongClick(songModel.priviNixMid, position, selectedChart.chartId, selectChildId);

                Bundle data = new Bundle();
                data.putString("kge_mid", songModel.priviNixMid);
                data.putString("song_name", songModel.songName);
                data.putString("song_cover", URLUtil2.getSmallCoverUrl(songModel.albumMid));
                // Bytes are converted to MB and rounded to two decimals. For example, 3,000,000
                // bytes is about 2.86102 MB; times 100 that is 286.1, which rounds to 286, giving
                // 2.86 and "2.86M".
                double sizeMB = (double)Math.round(100.0D * (double)songModel.musicFileSize / 1048576.0D) / 100.0D;
                data.putBoolean("is_all_data", false);
                data.putString("song_size", String.valueOf(sizeMB) + "M");
                data.putString("singer_name", songModel.singerName);
                // Scoring is offered only when isHaveMidi is exactly 1.
                data.putBoolean("can_score", 1 == songModel.isHaveMidi);
                data.putInt("area_id", 0);
                startFragment(BillboardSingleFragment.class, data);
            }
        });
        headerTypeText.setOnClickListener(this);
    }

    /**
     * Finds and wires the views inside contentView. The adapter is created last, with songService
     * that onCreateView fetched before calling activateFragment.
     */
    public final void initView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[14] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33713).isSupported) {
            return;
        }
        // If the root layout failed to inflate, the page is closed instead of being wired.
        if (loadFailed) {
            finish();
            return;
        }
        setNavigateVisible(false);
        final CommonTitleBar titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setOnBackLayoutClickListener(this::onBackClick);

        listView = contentView.findViewById(R.id.fav_songlist_container);
        listView.setRefreshListener(this);
        listView.setLoadingLock(false);
        // Auto-load is off, so more pages load only through the list's loading callback, which is
        // throttled below.
        listView.setAutoLoadEnable(false);
        listView.addOnScrollListener(this);
        listView.setBackgroundResource(R.color.background_color_container_bg1);
        if (listView.getHeaderRefreshView() != null) {
            listView.getHeaderRefreshView().setBackgroundResource(R.color.background_color_container_bg1);
        }
        if (listView.getFooterRefreshView() != null) {
            listView.getFooterRefreshView().setBackgroundResource(R.color.background_color_container_bg1);
        }

        chartGroup = contentView.findViewById(R.id.rankConfigListLayout);
        chartGroup.setOnCheckedChangeListener(this);

        headerTypeText = contentView.findViewById(R.id.rank_list_header_type_text);

        // refreshing is passed as the callback for initLoad.
        initLoad(listView, 0, this::refreshing);

        adapter = new SongInfoListAdapter(new WeakReference<>(this), getActivity(), songService);
        adapter.setFragment(this);
        listView.setAdapter(adapter);
    }

    /**
     * Load-more callback. It requests the next 20 songs of the selected chart with refresh false,
     * and the passback stored by showRankChart tells the request where to continue.
     */
    @Override
    public void loading() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33800).isSupported) {
            return;
        }
        LogUtil.d(TAG, "on pulling up ");
        if (loadingMore) {
            return;
        }
        if (selectedChart == null) {
            return;
        }

        // Ignore further load-more requests for 500 ms
        loadingMore = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
            }
        }, 500);

        ServiceLocator.getInstance().getService(RecCacheCallback.class)
                      .onRankConfigLoaded(new WeakReference<>(this),
                                          selectedChart.littleClone(),
                                          20, false);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called when a chart button is checked, including the check made at the end of bindChartList.
     * It switches selectedChart, shows or hides the sub chart header, scrolls to the top, reports
     * the choice and loads the chart's songs.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[17] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{group, checkedId}, this, 33743).isSupported) {
            return;
        }
        // -1 comes from clearCheck in bindChartList and means no chart is checked, so nothing is
        // done.
        if (checkedId == -1) return;

        if (chartList != null) {
            // If no chart has this id, selectedChart keeps its old value and loadSongs runs for
            // it.
            for (RankCharConfigCacheData chart : chartList) {
                if (chart.chartId == checkedId) {
                    selectedChart = chart;

                    if (chart.childChartList == null || chart.childChartList.isEmpty()) {
                        headerTypeText.setVisibility(View.GONE);
                    } else {
                        headerTypeText.setVisibility(View.VISIBLE);
                        headerTypeText.setText(chart.getSelectChildChartItemName());
                    }

                    break;
                }
            }
            listView.setSelection(0);

            String routerUrl = "";
            String campaign = "";
            // The router url and campaign are read, then removed from the arguments, so only the
            // first report after opening carries them. Later calls pass null, because getString on
            // a missing key returns null, not the "" set above.
            Bundle args = getArguments();
            if (args != null) {
                routerUrl = args.getString("_router_url_encode");
                campaign = args.getString("campaign");

                args.remove("_router_url_encode");
                args.remove("campaign");
            }

            KaraokeProvider.getReporter().vodReporter.reportChartSelected(selectChildId, checkedId, routerUrl, campaign);
            loadSongs();
        }
    }

    /**
     * Only the sub chart header is handled. The selector gets its items through a static field set
     * before it starts, and its result comes back to onFragmentResult under the same request code,
     * 10001.
     */
    @Override
    public void onClick(View v) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[34] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 33878).isSupported) {
            return;
        }
        if (v.getId() == R.id.rank_list_header_type_text) {
            Bundle data = new Bundle();
            data.putInt("select_id", selectedChart.getSelectChildChartItemId());
            data.putString("child_chart_title", selectedChart.subChartTitle);

            VodChildChartSelectFragment.chartItems = selectedChart.getSecondChartConfigList();
            startFragmentForResult(VodChildChartSelectFragment.class, data, 10001);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[9] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33678).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate: ");
    }

    /**
     * The download listener is registered only after the root layout inflates, and
     * activateFragment is called here so the list and its wiring exist before the view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[10] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33688);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");

        this.songService = getComponentFactory().getComponent(DownloadDialogApi.class);
        try {
            // An inflate failure is logged and flagged, and null is returned. onResume then
            // finishes the page because loadFailed is set.
            rootView = inflater.inflate(R.layout.vod_rank_list_wrap, container, false);
        } catch (Exception e) {
            LogUtil.e(TAG, "onCreateView -> inflate error");
            loadFailed = true;
            return null;
        }
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(chartListenerRef);
        activateFragment();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes the weak listener reference that onCreateView added; after this the adapter gets
        // no more download updates.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[12] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33698).isSupported) {
            return;
        }
        super.onDestroy();
        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(chartListenerRef);
    }

    /**
     * Handles the sub chart selector result. Only RESULT_OK with data is acted on, and super is
     * called for every result.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[36] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 33892).isSupported) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 10001:
                    Bundle bundle = data.getExtras();
                    String selectName = bundle.getString("select_name");
                    // selectChildId and the header text change even when no chart is selected;
                    // only the steps after the null check need selectedChart.
                    selectChildId = bundle.getInt("select_id");
                    headerTypeText.setText(selectName);
                    if (selectedChart == null) {
                        return;
                    }

                    selectedChart.setSelectChildChartItem(selectName);
                    // The scroll position is reset to 0 so that, when loadSongs finds a cached
                    // list, the restore shows the new sub chart from the top instead of the old
                    // spot.
                    if (!selectedChart.isHaveSecondChart()) {
                        selectedChart.currentScrollPosition = 0;
                    } else {
                        selectedChart.getSelectSecondChartData().setCurrentScrollPosition(0);
                    }
                    loadSongs();

                    // The page's target chart is set to a config that carries only the chosen
                    // child id, and VodHomeModuleView.refreshPending is set to true.
                    final Chart.ChartConfigItem config = Chart.ChartConfigItem.newBuilder()
                                                                              .setId(selectChildId)
                                                                              .build();

                    VodPageBusiness.instance.setTargetChart(new WeakReference<>(this), config);
                    VodHomeModuleView.refreshPending = true;
                    break;
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[12] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33704).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onResume:" + this);

        super.onResume();
        // A page whose root layout failed to inflate is closed the first time it resumes.
        if (loadFailed) {
            finish();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * When scrolling stops, the first visible row and its top offset are saved on the selected sub
     * chart, or on the chart itself when it has none. restoreScrollPosition and
     * restoreSecondScroll read them back. Example: row 7 scrolled 30 px up is saved as position 7,
     * offset -30.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[15] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, scrollState}, this, 33725).isSupported) {
            return;
        }
        if (selectedChart != null && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            LogUtil.i(TAG, "onScrollStateChanged:" + listView.getFirstVisiblePosition());
            if (selectedChart.isHaveSecondChart()) {
                selectedChart.getSelectSecondChartData().setCurrentScrollPosition(listView.getFirstVisiblePosition());
                selectedChart.getSelectSecondChartData()
                             .setCurrentScrollOffsetY(listView.getChildAt(0).getTop());
            } else {
                selectedChart.currentScrollPosition = listView.getFirstVisiblePosition();
                selectedChart.currentScrollOffsetY = listView.getChildAt(0).getTop();
            }
        }
    }

    /**
     * Pull-to-refresh callback, also passed to initLoad. Clearing the passback and the scroll
     * position makes the request start at the first page, and refresh true makes showRankChart
     * empty the cache before adding that page.
     */
    @Override
    public void refreshing() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33793).isSupported) {
            return;
        }
        LogUtil.d(TAG, "refreshing");
        if (selectedChart == null) {
            return;
        }

        if (!selectedChart.isHaveSecondChart()) {
            selectedChart.chartPassback = null;
            selectedChart.currentScrollPosition = 0;
        } else {
            selectedChart.getSelectSecondChartData().setChartPassback(null);
            selectedChart.getSelectSecondChartData().setCurrentScrollPosition(0);
        }
        ServiceLocator.getInstance().getService(RecCacheCallback.class)
                      .onRankConfigLoaded(new WeakReference<>(this),
                                          selectedChart.littleClone(),
                                          20, true);
    }

    /**
     * errMsg is used only by the gate. The list state is settled on the UI thread by
     * showLoadResult.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[33] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 33872).isSupported) {
            return;
        }
        LogUtil.d(TAG, "sendErrorMessage");
        runOnUiThread(() -> showLoadResult());
    }

    @Override
    public void onVodSongsLoaded(List<VodModelBase> vodModelBases) {

    }
}
