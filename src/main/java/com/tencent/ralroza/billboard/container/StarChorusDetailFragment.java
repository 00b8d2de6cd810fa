/*
 * Shows the participants of a single song's chorus and offers a button to record it. Arguments
 * supply the song id, activity id, initial play count and search id. initArguments then binds the
 * song to the download manager and requests ranking data through VodCacheCallback. Results arrive
 * through showMixedList, which builds or extends the lists on the UI thread, and through
 * setSongInfoList, which fills the header. Two lists are kept: billboardList holds every entry,
 * while displayList is what the adapter shows until a type-5 item expands the display to the full
 * list. Taps on entries open a share dialog, and the sing button starts recording.
 */
package com.tencent.ralroza.billboard.container;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.recording.bridge.RecordService2;
import app.recommend.cache.VodCacheCallback;
import app.task3.SongInfoListCallback;
import url.URLUtil;
import app.view.callback.MixedListView;
import billboard.UnitResult;
import service.ServiceLocator;
import listutil.ListUtils;
import karaoke.songdownload.SongDownloadManager;
import ugc.comment.UgcCommentPresenter;
import util.number.NumberFormatUtils;
import billboard.BillboardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import braneno.SongInfo;

public class StarChorusDetailFragment extends KtvBaseFragment implements View.OnClickListener, MixedListView, SongInfoListCallback, AdapterView.OnItemClickListener, RefreshableListView.IRefreshListener {

    static {
        // Registers the host activity for this fragment class once, when the class is first
        // loaded.
        KtvBaseFragment.bindActivity(StarChorusDetailFragment.class, StarChorusDetailActivity.class);
    }

    public View rootView;

    public RoundAsyncImageView headerImageView;
    public TextView songNameView;
    /**
     * Filled only by setSongInfoList, so it stays null until song info has arrived.
     */
    public String songName;
    public EmoTextview tipTextView;
    public TextView participateCountView;
    public RefreshableListView participateListView;
    public View emptyView;
    public Button singButton;

    public String songId;
    /**
     * Never assigned in this class, so it stays 0 unless set from outside; loadBillboardData and
     * showMixedList compare against it.
     */
    public int sortType;
    public long activeId = 0L;
    public int playCount = 0;
    public String sourceSearchId = "";

    /**
     * Created lazily on the first non-empty result in showMixedList; onItemClick relies on it
     * existing once list items are visible.
     */
    public UnitResult adapter = null;

    /**
     * displayList backs the adapter and may be a collapsed view, while billboardList is the full
     * set; after a type-5 click both refer to the same list.
     */
    public List<BillboardItem> displayList = new ArrayList<BillboardItem>();
    public List<BillboardItem> billboardList = new ArrayList<BillboardItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[255] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33247).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        setTitle(R.string.join_chorus_list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[256] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33252);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        LogUtil.i("StarChorusDetailFragment", "onCreateView begin");
        try {
            LogUtil.i("StarChorusDetailFragment", "onCreateView -> inflate");
            // On OutOfMemoryError the fragment shows a toast, finishes and returns null, so
            // onViewCreated and the init methods that dereference rootView are not expected to
            // run.
            rootView = inflater.inflate(R.layout.star_chorus_list_fragment, container, false);
        } catch (OutOfMemoryError e) {
            LogUtil.e("StarChorusDetailFragment", "界面初始化失败，可能是内存不足", e);
            ToastUtils.showShortRes(R.string.init_fail_memory_no);
            finish();
            return null;
        }
        LogUtil.i("StarChorusDetailFragment", String.format("onCreateView end [inflate result : %b]", rootView != null));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[258] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33271).isSupported) {
            return;
        }

        LogUtil.i("StarChorusDetailFragment", "onViewCreated begin.");
        super.onViewCreated(view, savedInstanceState);

        LogUtil.i("StarChorusDetailFragment", "onViewCreated -> init view and event.");
        // The order matters: initView assigns the views that initEvent wires up and that
        // initArguments writes to through setParticipateCount.
        initView();
        initEvent();
        initArguments();
        LogUtil.i("StarChorusDetailFragment", "onViewCreated end.");
    }

    public final void loadBillboardData() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[262] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33300).isSupported) {
            return;
        }

        // Passes this fragment as a WeakReference so the service does not hold it strongly. The
        // request also carries the current self rank, derived from whatever billboardList holds at
        // this moment.
        ServiceLocator.getInstance().getService(VodCacheCallback.class).onVodPlayInfo(new WeakReference<>(this), songId, sortType, getSelfRank());
    }

    public final int getSelfRank() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[270] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33363);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        // Returns the distance from the end of the first type-2 entry: with 10 entries and the
        // first type 2 at index 3, the result is 10 - 3 = 7. An empty list, or one with no type-2
        // entry, gives 0.
        for (int i = 0; i < billboardList.size(); i++) {
            if (billboardList.get(i).type == 2) {
                return (billboardList.size() - i);
            }
        }
        return 0;
    }

    public final void initArguments() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[261] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33291).isSupported) {
            return;
        }

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and songId stays null.
        if (bundle != null) {
            songId = bundle.getString("song_id");
            activeId = bundle.getLong("active_id", 0L);
            playCount = bundle.getInt("play_count");
            // The "" default applies only when the key is missing; a stored null would still be
            // returned as null.
            sourceSearchId = bundle.getString("source_search_id", "");

            //初始数据
            setParticipateCount(playCount);

            ArrayList<String> songList = new ArrayList<String>();
            songList.add(songId);
            // A single-element list binds just this song to the download manager, with this
            // fragment held weakly as owner.
            ServiceLocator.getInstance().getService(SongDownloadManager.class).bindOwners(new WeakReference<>(this), songList, false);
            loadBillboardData();
        }
    }

    public final void setParticipateCount(int count) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[263] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(count, this, 33309).isSupported) {
            return;
        }

        // Formats the count through NumberFormatUtils before inserting it into the singed_together
        // string; participateCountView must already be set by initView.
        participateCountView.setText(GlobalRuntime.getResources().getString(R.string.singed_together, NumberFormatUtils.INSTANCE.formatInt(count)));
    }

    public final void initEvent() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[260] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33285).isSupported) {
            return;
        }

        participateListView.setOnItemClickListener(StarChorusDetailFragment.this);
        singButton.setOnClickListener(StarChorusDetailFragment.this);
        // The refreshing() callback below is empty, so with the refresh lock set only loading()
        // triggers any work.
        participateListView.setRefreshLock(true);
        participateListView.setRefreshListener(new RefreshableListView.IRefreshListener() {
            @Override
            public void refreshing() {

            }

            @Override
            public void loading() {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[250] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 33207).isSupported) {
                    return;
                }

                // Each load-more request recomputes getSelfRank from the lists accumulated so far
                // before asking for data again.
                loadBillboardData();
            }
        });
    }

    public final void initView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[260] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33281).isSupported) {
            return;
        }

        LogUtil.d("StarChorusDetailFragment", "initView");
        headerImageView = (RoundAsyncImageView) rootView.findViewById(R.id.star_chorus_page_header_image_view);
        songNameView = (TextView) rootView.findViewById(R.id.star_chorus_page_song_text_view);
        tipTextView = (EmoTextview) rootView.findViewById(R.id.star_chorus_list_single_tip_text);
        participateCountView = (TextView) rootView.findViewById(R.id.star_chorus_list_participate_count_text);

        singButton = (Button) rootView.findViewById(R.id.star_chorus_page_sing_button);
        participateListView = (RefreshableListView) rootView.findViewById(R.id.star_chorus_page_participate_list_view);
        emptyView = rootView.findViewById(R.id.star_chorus_page_participate_list_empty_view);
        // The list view shows this view while its adapter has no rows.
        participateListView.setEmptyView(emptyView);
    }

    @Override
    public void showMixedList(final List<BillboardItem> billboardData, final List<BillboardItem> playCountData, long lTotal, long getTime, final int sortType, final String songId, String cacheName, String vKey) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[268] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{billboardData, playCountData, lTotal, getTime, sortType, songId, cacheName, vKey}, this, 33351).isSupported) {
            return;
        }

        LogUtil.d("StarChorusDetailFragment", "setSingleBillboardData begin");
            // The sortType here is the parameter, not the field. A positive sortType that is
            // already exceeded by the self rank drops the result: with sortType 5 and self rank 7,
            // nothing happens and the refresh indicator is left running.
            if (sortType > 0 && getSelfRank() > sortType) {
                return;
            }
            // A null or empty result goes to the else branch, which ends the refresh and locks
            // loading so the list stops asking for more pages.
            if (billboardData != null && billboardData.size() != 0) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        byte[] switches14 = SwordSwitches.switches14;
                        if (switches14 != null && (switches14[251] >> 7 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 33216).isSupported) {
                            return;
                        }

                        // A sortType of 0 rebuilds both lists from scratch out of the play-count
                        // and billboard data. Any other value appends to the existing lists.
                        if (sortType == 0) {
                            displayList = ListUtils.buildDisplayList(playCountData, billboardData);
                            billboardList = ListUtils.buildFullList(playCountData, billboardData);
                        } else {
                            displayList.addAll(billboardData);
                            // Both fields may point to the same list after expanding
                            if (billboardList != displayList) {
                                billboardList.addAll(billboardData);
                            }
                        }

                        LogUtil.d("StarChorusDetailFragment", "showBillboardList run");
                        if (displayList.size() > 0) {
                            // The first non-empty result installs a new adapter. Later results
                            // reuse it and close the loading indicator first. An empty displayList
                            // leaves the adapter untouched.
                            if (adapter == null) {
                                adapter = new UnitResult(getActivity(), displayList);
                                participateListView.setAdapter(adapter);

                            } else {
                                participateListView.completeRefreshed();
                                adapter.updateData(displayList);
                            }
                        }
                    }
                });
            } else {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        byte[] switches14 = SwordSwitches.switches14;
                        if (switches14 != null && (switches14[251] >> 2 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 33211).isSupported) {
                            return;
                        }

                        participateListView.completeRefreshed();
                        participateListView.setLoadingLock(true);
                    }
                });
            }
    }

    @Override
    public void refreshing() {

    }

    @Override
    public void loading() {

    }

    @Override
    public void onClick(View v) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[264] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 33318).isSupported) {
            return;
        }

        // The song name passed is the one stored by setSongInfoList.
        if (v.getId() == R.id.star_chorus_page_sing_button) {
            // Starts recording for songId with the activity id and source search id taken from the
            // arguments.
            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                    .setSong(songId,songName)
                    .setActivityId(activeId)
                    .setFromPage(11)
                    .setSearchId(sourceSearchId)
                    .start();

            KaraokeProvider.getReporter().reportSingClick();
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[267] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 33342).isSupported) {
            return;
        }

        LogUtil.e("StarChorusDetailFragment", "sendErrorMessage -> " + errMsg);
        // The message is both logged and shown as a short toast; onItemClick also uses this path
        // for a missing ugc id.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void setSongInfoList(final List<SongInfo> songInfoList) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[271] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(songInfoList, this, 33370).isSupported) {
            return;
        }

        LogUtil.d("StarChorusDetailFragment", "setSongInfoList begin");
        // View updates are posted with runOnUiThread, so this callback may be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[251] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 33215).isSupported) {
                    return;
                }

                // Only the first SongInfo is used. A zero iPlayCount keeps the count already shown
                // instead of overwriting it with 0.
                if (songInfoList != null && !songInfoList.isEmpty()) {
                    SongInfo songInfo = songInfoList.get(0);
                    songNameView.setText(songInfo.strSongName);
                    songName = songInfo.strSongName;
                    tipTextView.setText(songInfo.strSingerName);
                    if (songInfo.iPlayCount != 0) {
                        playCount = songInfo.iPlayCount;
                        setParticipateCount(playCount);
                    }
                    headerImageView.setAsyncImage(URLUtil.getPhotoUrl(songInfo.strSingerMid, 150));
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[265] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 33327).isSupported) {
            return;
        }

        // The item is fetched through the list view rather than from displayList, so the position
        // is resolved by the list view itself; a null item is ignored.
        BillboardItem item = (BillboardItem) participateListView.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        // Type 5 expands the list to all entries
        if (item.type == 5) {
            // Points displayList at the full list and refreshes the adapter. From then on both
            // fields share one list, which is why showMixedList checks for identity before
            // appending.
            displayList = billboardList;
            adapter.updateData(displayList);
            return;
        }
        // Type-0 entries cannot be tapped.
        if (item.type == 0) {
            return;
        }

        // Entries with a ugc id open the share dialog, and entries without one produce a
        // no_song_id error toast.
        if (!TextUtils.isEmpty(item.ugcId)) {
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                    .showShareDialog(this, item.ugcId, "", 52, sourceSearchId);
        } else {
            sendErrorMessage(GlobalRuntime.getResources().getString(R.string.no_song_id));
        }
    }

}
