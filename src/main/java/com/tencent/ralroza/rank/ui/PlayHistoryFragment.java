/*
 * Shows the user's play history in a refreshable list and lets an item open its work or live room.
 * A pull-to-refresh calls refreshing, which resets the lastPlayTime cursor to 0, and a load-more
 * calls loading, which reuses the cursor; both pass through loadHistory. When AccountFacade
 * reports the account verified, loadHistory builds entries from the player controller's local
 * list; otherwise it hands this fragment to the TrackingListener service. Results come in through
 * setPlayListData or showPlayHistory, which update the adapter on the UI thread and advance the
 * cursor. The volatile loading flag blocks overlapping loads until a result or sendErrorMessage
 * clears it.
 */
package com.tencent.ralroza.rank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import history.PlayHistoryAdapter;
import karaoke.player.KaraokePlayerController;
import discoverylistener.PlayListListener;
import app.playsong.PlaySongInfo2;
import service.ServiceLocator;
import state2.StateController;
import app.tracking.TrackingListener;
import ugc.comment.UgcCommentPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pellerex.ugcInfo;
import pellerex.userInfo;

public class PlayHistoryFragment extends RankBaseFragment implements RefreshableListView.IRefreshListener, AdapterView.OnItemClickListener, PlayListListener {
    private static final String TAG = "PlayHistoryFragment";
    public PlayHistoryAdapter adapter;
    /**
     * Paging cursor: the play time of the last item received, sent as the starting point for the
     * next page; 0 means start from the beginning.
     */
    public int lastPlayTime;
    public RefreshableListView listView;
    /**
     * Volatile because it is cleared inside a Runnable posted to the UI thread, while results may
     * arrive from another thread.
     */
    public volatile boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[278] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, savedInstanceState}, this, 33431);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Inflated without a parent, so the root view takes no layout params from the container.
        View inflate = inflater.inflate(R.layout.play_history_layout, null);
        initView(inflate, inflater);
        return inflate;
    }

    public final void initView(View v, LayoutInflater inflater) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[280] >> 4 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{v, inflater}, this, 33445).isSupported) {
            this.listView = (RefreshableListView) v.findViewById(R.id.list);
            this.listView.setRefreshListener(this);
            this.listView.setOnItemClickListener(this);
            this.listView.setRefreshLock(true);
            StateController.StateConfig stateConfig = StateController.createEmptyConfig();
            stateConfig.emptyText = R.string.not_yet_listen;
            // Retry from the state view goes through retryLoad, which does a full refresh from
            // cursor 0.
            initLoad(this.listView, 1, stateConfig, () -> retryLoad());
            this.adapter = new PlayHistoryAdapter(inflater, this);
            this.listView.setAdapter(this.adapter);
            // Shows the loading state, then starts the first page at once instead of waiting for a
            // pull.
            startLoading();
            refreshing();
        }
    }

    private void retryLoad() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[296] >> 1 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33570).isSupported) {
            refreshing();
        }
    }

    @Override
    public void refreshing() {
        byte[] switches14 = SwordSwitches.switches14;
        if ((switches14 == null || (switches14[282] >> 3 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33460).isSupported) && !this.loading) {
            this.loading = true;
            this.listView.setLoadingLock(false);
            this.lastPlayTime = 0;
            loadHistory(this.lastPlayTime);
        }
    }

    @Override
    public void loading() {
        byte[] switches14 = SwordSwitches.switches14;
        if ((switches14 == null || (switches14[283] >> 5 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33470).isSupported) && !this.loading) {
            this.loading = true;
            loadHistory(this.lastPlayTime);
        }
    }

    @Override
    public void sendErrorMessage(String message) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[290] >> 5 & 1) <= 0
                || !SwordProxy.proxyOneArg(message, this, 33526).isSupported) {
            stopLoading();
            this.listView.completeRefreshed();
            this.loading = false;
            // Clears loading and stops the spinner; the error view appears only if nothing has
            // been shown yet, so a failed load-more keeps the existing rows.
            if (this.adapter.getCount() == 0) {
                showError();
            }
        }
    }

    @Override
    public void setPlayListData(ArrayList<ugcInfo> uglist, int totalNum, boolean refresh) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[287] >> 6 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{uglist, Integer.valueOf(totalNum), Boolean.valueOf(refresh)}, this, 33503).isSupported) {
            showPlayHistory(uglist, totalNum, refresh);
        }
    }

    public final void showPlayHistory(ArrayList<ugcInfo> uglist, int totalNum, boolean refresh) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[289] >> 6 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{uglist, Integer.valueOf(totalNum), Boolean.valueOf(refresh)}, this, 33519).isSupported) {
            // Adapter and list changes are done on the UI thread, because the data may be
            // delivered from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 == null || (switches14[275] >> 7 & 1) <= 0
                            || !SwordProxy.proxyOneArg(null, this, 33408).isSupported) {
                        LogUtil.d(PlayHistoryFragment.TAG, "getPlayHistory(), total: " + totalNum + ", first: " + refresh);
                        // A refresh replaces the rows; a load-more appends them.
                        if (refresh) {
                            PlayHistoryFragment.this.adapter.setData(uglist);
                        } else {
                            PlayHistoryFragment.this.adapter.addData(uglist);
                        }
                        // Stops load-more once the adapter holds the total, e.g. 20 rows with
                        // total 20 locks with the completed text, while total 0 locks with no
                        // text.
                        if (PlayHistoryFragment.this.adapter.getCount() >= totalNum) {
                            RefreshableListView listView = PlayHistoryFragment.this.listView;
                            if (totalNum > 0) {
                                listView.setLoadingLock(true, PlayHistoryFragment.this.getString(R.string.refresh_compeleted));
                            } else {
                                listView.setLoadingLock(true);
                            }
                        }
                        // Advances the cursor from the last item: type 0 uses its own playTime,
                        // type 1 uses its liveinfo time when present, and any other type leaves
                        // the cursor unchanged.
                        if (uglist.size() > 0) {
                            ugcInfo playHistory = uglist.get(uglist.size() - 1);
                            switch (playHistory.playType) {
                                case 0:
                                    PlayHistoryFragment.this.lastPlayTime = playHistory.playTime;
                                    break;
                                case 1:
                                    if (playHistory.liveinfo != null) {
                                        PlayHistoryFragment.this.lastPlayTime = playHistory.liveinfo.playTime;
                                        break;
                                    }
                                    break;
                            }
                        }
                        PlayHistoryFragment.this.stopLoading();
                        PlayHistoryFragment.this.listView.completeRefreshed();
                        PlayHistoryFragment.this.adapter.notifyDataSetChanged();
                        PlayHistoryFragment.this.loading = false;
                        // Flags run last, so loading is cleared only after the data is in the
                        // adapter.
                        PlayHistoryFragment.this.showEmpty(PlayHistoryFragment.this.adapter.getCount() == 0);
                    }
                }
            });
        }
    }

    public final void loadHistory(int lastPlayTime2) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[291] >> 6 & 1) <= 0
                || !SwordProxy.proxyOneArg(Integer.valueOf(lastPlayTime2), this, 33535).isSupported) {
            // A verified account is served from the local list with refresh set, so each call
            // replaces the rows rather than paging.
            if (AccountFacade.instance.isVerified()) {
                LogUtil.i(TAG, "getPlayHistoryInner is guest ,get data from db");
                loadGuestHistory(true);
                return;
            }
            LogUtil.i(TAG, "getPlayHistoryInner is third ,get data from server");
            // Passes a weak reference, so the pending request does not keep this fragment alive;
            // the cursor selects the page.
            ServiceLocator.getInstance().getService(TrackingListener.class).onStatusChanged(new WeakReference<>(this), lastPlayTime2);
        }
    }

    public final void loadGuestHistory(boolean refresh) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[293] >> 6 & 1) <= 0
                || !SwordProxy.proxyOneArg(Boolean.valueOf(refresh), this, 33551).isSupported) {
            // Copies each local player entry into a ugcInfo row; a null or empty list gives zero
            // rows and leads to the empty view.
            ArrayList<ugcInfo> data = new ArrayList<>();
            List<PlaySongInfo2> playList = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getLyricList();
            if (playList != null && playList.size() > 0) {
                for (PlaySongInfo2 item : playList) {
                    ugcInfo tmp = new ugcInfo();
                    tmp.songname = item.songName;
                    tmp.songurl = item.coverUrl;
                    tmp.userinfo = new userInfo();
                    tmp.userinfo.nickname = item.userName;
                    tmp.playType = item.type;
                    // The entry time is narrowed to int to fit the cursor field.
                    tmp.playTime = (int) item.time;
                    tmp.ugc_mask = item.ugcMask;
                    tmp.ugcid = item.ugcId;
                    data.add(tmp);
                }
            }
            // Passing the list size as the total makes the adapter count reach the total at once,
            // which locks load-more after one batch.
            showPlayHistory(data, data.size(), refresh);
            LogUtil.i(TAG, "getPlayHistoryForGuest size:" + data.size());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || (switches14[284] >> 7 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, Integer.valueOf(position), Long.valueOf(id)}, this, 33480).isSupported) {
            // Type 0 reports a gift click and opens the work by its id. Type 1 opens the live room
            // when liveinfo exists and only logs otherwise. Other types and null rows do nothing.
            ugcInfo data = (ugcInfo) this.listView.getAdapter().getItem(position);
            if (data != null) {
                switch (data.playType) {
                    case 0:
                        KaraokeProvider.getReporter().historyReporter.reportClickHistoryItemGift(AccountFacade.instance.getLastLoginTime(), data.ugcid);
                        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showQuadeLio(this, data.ugcid, "", 16);
                        return;
                    case 1:
                        if (data.liveinfo == null) {
                            LogUtil.e(TAG, "onItemClick() >>> data.liveinfo is null!");
                            return;
                        }
                        StartLiveParam params = new StartLiveParam();
                        params.mRoomId = data.liveinfo.roomId;
                        // The live room is entered with 1944 as its source id, the same number
                        // HistoryFragment sets for the entertainment tab.
                        params.mFromReportID = 1944;
                        Modular.getLiveService().getLiveEnterHelper().startLive(this, params);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
