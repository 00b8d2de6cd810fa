/*
 * Lets the user pick opus entries from a paged list and returns the picks to the calling screen as
 * a parcelable list extra. onViewCreated runs initView and then initData, and onResume calls
 * loading(), which asks AlbumPresenter for the page starting at mRequestOpusBegin;
 * opusListCallback filters each page and hands it to the adapter on the UI thread. Selection
 * changes come from the adapter listener or from taps on cover thumbnails; both paths keep
 * mChosenList and the thumbnail row in step and refresh the title bar's count text. Confirm
 * returns the list once the minimum count is met, and back asks before discarding any picks.
 */
package com.tencent.ralroza.album.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import adapter.AlbumSongAdapter;
import album.api.AlbumPresenter;
import album.config.AlbumLimitConfig;
import app.report.ScoreFlags;
import displayutil.DisplayUtil;
import album.listener.OpusListCallback;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import util.text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as the list view's refresh listener, so the list itself calls loading() and
 * refreshing() on this fragment.
 */
public class AlbumAddSongFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener {
    private static final String TAG = "AlbumAddSongFragment";
    /**
     * One key serves both ways: initData reads the incoming picks from the arguments under it, and
     * onConfirmClicked writes the result extra under it.
     */
    public static final String CHOSEN_SONGS = "AlbumAddSongFragment_CHOSEN_SONGS";

    // set while an opus list request has not returned yet
    public volatile boolean mIsRequesting = false;

    /**
     * Inflated in onCreateView; initView finds every other view through it, so initView must not
     * run before onCreateView.
     */
    public LinearLayout rootView;

    /**
     * Loading indicator: startLoading is called in initView, and both the success and the error
     * callbacks stop it.
     */
    public LinearLayout mStateViewLayout;
    /**
     * Made visible only when a non-refresh load leaves the adapter with no items; nothing in this
     * class hides it again.
     */
    public LinearLayout mEmptyViewLayout;

    //mChosenSongsLayout与 mChosenList顺序被绑定, 始终一致
    public LinearLayout mChosenSongsLayout;
    /**
     * Position i in this list matches child i of mChosenSongsLayout, and removeChosenImage relies
     * on that when it removes by index.
     */
    public ArrayList<OpusInfoCacheData> mChosenList;

    /**
     * Read once in initData and sent unchanged with every page request.
     */
    public long mLastLoginTime;

    /**
     * Shown by the first addChosenImage and set to GONE whenever mChosenList becomes empty.
     */
    public HorizontalScrollView mHorizontalScrollView;
    public CommonTitleBar mTitleBar;

    public RefreshableListView mListView;
    public AlbumSongAdapter mAdapter;

    // offset of the next opus page to request
    public volatile int mRequestOpusBegin = 0;

    static {
        // Ties this fragment to its hosting activity class when the class is loaded.
        KtvBaseFragment.bindActivity(AlbumAddSongFragment.class, AlbumAddSongActivity.class);
    }

    /**
     * Sends the title bar's back tap through onBackPressed, so it gets the same discard dialog as
     * the system back key.
     */
    public CommonTitleBar.OnBackLayoutClickListener mOnBackLayoutClickListener =
            new CommonTitleBar.OnBackLayoutClickListener() {
                @Override
                public void onClick(View v) {
                    // Each method starts with this guard: when switches16 exists, the given bit is
                    // set and the SwordProxy call reports isSupported, the method returns at once
                    // (non-void methods return the proxy's result), and its own body is skipped.
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[159] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(v, this, 37278).isSupported) {
                        return;
                    }
                    LogUtil.i(TAG, "mOnBackLayoutClickListener onclick");
                    AlbumAddSongFragment.this.onBackPressed();
                }
            };

    /**
     * The right-hand title text is the confirm button; its enabled state and label are kept by
     * updateRightText.
     */
    public CommonTitleBar.OnRightTextClickListener mOnRightTextClickListener =
            new CommonTitleBar.OnRightTextClickListener() {
                @Override
                public void onClick(View v) {
                    byte[] switches16 = SwordSwitches.switches16;
                    if (switches16 != null && (switches16[160] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(v, this, 37286).isSupported) {
                        return;
                    }
                    LogUtil.i(TAG, "mOnRightClickListener onclick");
                    onConfirmClicked();
                }
            };


    /**
     * Passed to the presenter inside a WeakReference; because this field holds the only strong
     * reference shown, the callback lives as long as the fragment.
     */
    public final OpusListCallback opusListCallback = new OpusListCallback() {
        @Override
        public void onOpusListLoaded(List<OpusInfoCacheData> opusList, boolean onlyShowLoadedOpus,
                boolean refresh) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[161] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{opusList, onlyShowLoadedOpus, refresh}, this, 37291).isSupported) {
                return;
            }
            LogUtil.i(TAG, "setOpusInfoData");

            // Drops entries whose ugcMask passes ScoreFlags.isLongBit27Set. Removal goes through
            // the iterator so no ConcurrentModificationException is thrown, and the list passed in
            // is changed in place, so it must support remove.
            if (opusList != null) {
                Iterator<OpusInfoCacheData> it = opusList.listIterator();
                while (it.hasNext()) {
                    if (ScoreFlags.isLongBit27Set(it.next().ugcMask)) {
                        it.remove();
                    }
                }
            }

            // The offset grows by the number of entries left after filtering; for example, with
            // begin 0 and a page of 20 where 3 are dropped, the next request starts at 17.
            if (opusList != null) {
                mRequestOpusBegin += opusList.size();
            }
            // The adapter, list view and layouts are touched only inside this Runnable, which runs
            // on the UI thread whatever thread the callback arrived on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] innerSwitches = SwordSwitches.switches16;
                    if (innerSwitches != null && (innerSwitches[160] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 37287).isSupported) {
                        return;
                    }
                    stopLoading(mStateViewLayout);

                    // A null or empty page leaves the adapter's data as it was; only the
                    // indicator, the flag and the refresh state are updated.
                    if (opusList != null && !opusList.isEmpty()) {
                        mAdapter.setData(opusList);
                    }
                    // The empty view and the loading lock are handled only for non-refresh
                    // results; the lock is set with the refresh_compeleted string once the adapter
                    // has any items.
                    if (!refresh) {
                        if (mAdapter.getCount() == 0) {
                            mEmptyViewLayout.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setLoadingLock(true, GlobalRuntime.getResources3().getString(R.string.refresh_compeleted));
                        }
                    }

                    // Cleared only after the adapter has been updated, so a loading() call
                    // triggered by this batch cannot start a request before the data is in. The
                    // error path below clears the flag as well.
                    clearRequesting();

                    mAdapter.notifyDataSetChanged();
                    mListView.completeRefreshed();
                }
            });
        }

        // Count changes are ignored on this screen.
        @Override
        public void onCountChanged(int newCount) {

        }

        // Declared on the anonymous callback, so only code inside it can call this; it resets the
        // fragment's flag so the next loading() call may send a request.
        public void clearRequesting() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[163] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37307).isSupported) {
                return;
            }
            AlbumAddSongFragment.this.mIsRequesting = false;
        }

        // The error path also clears the flag, so a later loading() can retry; the toast gets
        // errMsg along with the load-failed string as the other candidate.
        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[164] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37320).isSupported) {
                return;
            }
            stopLoading(mStateViewLayout);
            clearRequesting();
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(R.string.judge_load_opus_failed));
        }
    };

    /**
     * The adapter asks here whether a row is picked and whether more may be added, and reports
     * each toggle back.
     */
    public AlbumSongAdapter.SelectionListener mAdapterListener = new AlbumSongAdapter.SelectionListener() {
        @Override
        public boolean isChosen(OpusInfoCacheData data) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[165] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(data, this, 37322);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Matches by opusId rather than by object, so rows from a freshly loaded page show as
            // picked when the same opus came in through the arguments. The scan is linear, once
            // per query.
            for (int i = 0; i < mChosenList.size(); i++) {
                if (mChosenList.get(i).opusId.equals(data.opusId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean canAddMore() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[161] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37292);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Strictly less than the maximum; for example, with a maximum of 20, 19 picks gives
            // true and 20 gives false.
            return mChosenList.size() < AlbumLimitConfig.getMaxSongCount();
        }

        @Override
        public void onItemClick(OpusInfoCacheData data, boolean isChosen) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[162] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{data, isChosen}, this, 37304).isSupported) {
                return;
            }
            // A null item changes nothing, neither the list nor the thumbnails nor the title text.
            if (data == null) {
                LogUtil.e(TAG, "mOnItemClickListenter->onItemClick, info is null, do nothing.");
                return;
            }
            LogUtil.i(TAG, "mOnItemClickListenter->onItemClick, ugcId: " + data.opusId + ", isChecked: " + isChosen);

            // Stays -1 when the opus is not in the list; removeChosenImage(-1) then finds no child
            // and only logs.
            int index = -1;
            // isChosen false means the row was just unticked, so the matching entry and its
            // thumbnail are removed at the same index.
            if (!isChosen) {
                for (int i = 0; i < mChosenList.size(); i++) {
                    if (mChosenList.get(i).opusId.equals(data.opusId)) {
                        mChosenList.remove(i);
                        index = i;
                        break;
                    }
                }
                removeChosenImage(index);
            } else {
                // Appends to both the list and the thumbnail row, so their positions keep
                // matching.
                mChosenList.add(data);
                addChosenImage(data);
            }
            // Runs on both paths, so the title text always shows the current count.
            updateRightText(mChosenList.size());
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[174] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37400).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }


    /**
     * Navigation is hidden for this screen. The layout is inflated with no parent, so the root's
     * own XML layout params are not applied.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[175] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37405);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");
        setNavigateVisible(false);
        rootView = (LinearLayout) inflater.inflate(R.layout.album_add_song_fragment, null);
        return rootView;
    }

    /**
     * initView must come first: initData calls addChosenImage and updateRightText, which use the
     * views initView looks up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[175] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 37408).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Runs on every resume; with no request pending, this fetches the page at the current offset,
     * and the mIsRequesting flag turns away a call made while one is still pending.
     */
    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[180] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37443).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();
        loading();
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[180] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37447).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Fills mChosenList from the arguments, builds one thumbnail per entry in list order, then
     * sets the title count.
     */
    public final void initData() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[178] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37426).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initData");

        this.mLastLoginTime = AccountFacade.INSTANCE.getLastLoginTime();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getParcelableArrayList gives null when the key is absent, which the next check turns
            // into an empty list.
            mChosenList = bundle.getParcelableArrayList(CHOSEN_SONGS);
        }
        if (mChosenList == null) {
            mChosenList = new ArrayList<>();
        }

        if (!mChosenList.isEmpty()) {
            for (int i = 0; i < mChosenList.size(); ++i) {
                addChosenImage(mChosenList.get(i));
            }
        }

        updateRightText(mChosenList.size());
    }

    public final void initView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[179] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37434).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");
        mStateViewLayout = (LinearLayout) rootView.findViewById(R.id.state_view_layout);
        mEmptyViewLayout = (LinearLayout) rootView.findViewById(R.id.empty_view_layout);
        // The indicator is shown before any data exists and is stopped by the first callback,
        // whether it succeeds or fails.
        startLoading(mStateViewLayout);

        mTitleBar = (CommonTitleBar) rootView.findViewById(R.id.album_add_song_title_bar);
        mTitleBar.setDefaultStyle();
        mTitleBar.setOnBackLayoutClickListener(mOnBackLayoutClickListener);
        // Sets the disabled zero-count label before initData replaces it with the real count.
        updateRightText(0);
        mTitleBar.setRightTextVisible(View.VISIBLE);
        mTitleBar.setOnRightTextClickListener(mOnRightTextClickListener);

        mListView = (RefreshableListView) rootView.findViewById(R.id.album_add_song_listview);
        // Pull-to-refresh is locked and refreshing() is empty, so pages arrive only through
        // loading().
        mListView.setRefreshLock(true);
        // The adapter starts with no data; setData fills it from the first page.
        mAdapter = new AlbumSongAdapter(getActivity(), null, mAdapterListener);
        mListView.setAdapter(mAdapter);
        mListView.setRefreshListener(this);

        mChosenSongsLayout = (LinearLayout) rootView.findViewById(R.id.album_add_song_chosen_songs_layout);
        mHorizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.album_add_song_scroll_view);
        // Every layout pass of the thumbnail row runs mOnGlobalLayoutListener, which keeps the
        // newest thumbnail in view.
        mChosenSongsLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Adds a 30dp square cover thumbnail with a 10dp right margin to the end of the row, matching
     * the new last position in mChosenList.
     */
    public final void addChosenImage(final OpusInfoCacheData data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[173] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 37390).isSupported) {
            return;
        }

        CornerAsyncImageView cornerImage = new CornerAsyncImageView(getActivity());
        int  imageHeight = DisplayUtil.INSTANCE.dipToPx(30f);
        int imageMargin = DisplayUtil.INSTANCE.dipToPx(10f);
        LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(imageHeight, imageHeight);
        imageParam.setMargins(0 ,0, imageMargin, 0);
        cornerImage.setLayoutParams(imageParam);
        cornerImage.setAsyncImage(data.opusCoverUrl);
        // The tap handler captures data and removes it by opusId, not by position, so it stays
        // correct after earlier thumbnails have been removed.
        cornerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] innerSwitches = SwordSwitches.switches16;
                if (innerSwitches != null && (innerSwitches[161] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 37293).isSupported) {
                    return;
                }

                removeChosenSong(data);
            }
        });
        mChosenSongsLayout.addView(cornerImage);
        if (mHorizontalScrollView.getVisibility() != View.VISIBLE) {
            mHorizontalScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Below the minimum it only shows a toast; otherwise it returns result code 100 with the whole
     * list and finishes.
     */
    public final void onConfirmClicked() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[182] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37460).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onConfirmClicked");
        if (mChosenList.size() < AlbumLimitConfig.getMinSongCount()) {
            // The string's "##" is replaced by the minimum; for example, with a minimum of 3 the
            // toast shows 3 where "##" was.
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.please_select_more_songs).
                    replace("##", Integer.toString(AlbumLimitConfig.getMinSongCount())));
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(AlbumAddSongFragment.CHOSEN_SONGS, mChosenList);
        setResult(100, intent);
        finish();
    }

    /**
     * Callers remove the entry from mChosenList before calling, since the empty check at the end
     * reads the updated list.
     */
    public final void removeChosenImage(int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[170] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 37362).isSupported) {
            return;
        }
        LogUtil.i(TAG, "removeChosenImage, index: " + index + ", mChosenList.size: " + mChosenList.size()
                + ", mChosenSongLayout's child count: " + mChosenSongsLayout.getChildCount());
        // ViewGroup.getChildAt returns null for any out-of-range index, -1 included, so a missing
        // entry leads only to a log line.
        View child = mChosenSongsLayout.getChildAt(index);
        if (child == null) {
            LogUtil.e(TAG, "Attention! try removing chosen image, but child is null, do nothing.");
            return;
        }
        mChosenSongsLayout.removeViewAt(index);

        if (mChosenList.isEmpty()) {
            mHorizontalScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from a thumbnail tap. Only the first entry with a matching opusId is removed; the
     * adapter is then refreshed so that row re-reads isChosen and shows as unpicked.
     */
    public final void removeChosenSong(OpusInfoCacheData data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[172] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 37379).isSupported) {
            return;
        }
        for (int i = 0; i < mChosenList.size(); i++) {
            if (mChosenList.get(i).opusId.equals(data.opusId)) {
                mChosenList.remove(i);
                removeChosenImage(i);
                mAdapter.notifyDataSetChanged();
                updateRightText(mChosenList.size());
                break;
            }
        }

        if (mChosenList.isEmpty()) {
            mHorizontalScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * The confirm text is disabled while the count is below the minimum. The label is formatted
     * from the current count and the maximum, for example 2 and 20.
     */
    public final void updateRightText(int number) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[181] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(number, this, 37452).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setRightText, num: " + number);

        if (number < AlbumLimitConfig.getMinSongCount()) {
            mTitleBar.setRightTextDisabled();
        } else {
            mTitleBar.setRightTextEnabled();
        }
        String rightText = StringUtils.INSTANCE.format(GlobalRuntime.getResources3().getString(R.string.album_confirm_min_max_num),
                number, AlbumLimitConfig.getMaxSongCount());
        mTitleBar.setRightText(rightText);
    }

    /**
     * Left empty because the list's refresh is locked in initView.
     */
    @Override
    public void refreshing() {

    }

    /**
     * Called from onResume and by the list view as its load-more hook; it sends at most one
     * request at a time, tracked by mIsRequesting.
     */
    @Override
    public void loading() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[183] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37468).isSupported) {
            return;
        }
        LogUtil.i(TAG, "loading");
        if (!this.mIsRequesting) {
            LogUtil.d(TAG, "request opus list now opus number = " + mAdapter.getCount());
            this.mIsRequesting = true;
            // The presenter comes from the service locator and gets the weakly held callback, the
            // stored login time and the current offset.
            AlbumPresenter repository = ServiceLocator.getInstance().getService(AlbumPresenter.class);
            repository.updateFollowCount(new WeakReference<OpusListCallback>(opusListCallback), mLastLoginTime, mRequestOpusBegin);
        } else {
            //上一个请求还没有返回.
            LogUtil.i(TAG, "loading结束，因为上个请求还没有返回.");
        }
    }


    /**
     * Returns true on every path past the guard, so the back press is always consumed here.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[177] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37417);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        // With picks made, a dialog asks before leaving; with none, the screen closes at once with
        // result code 101.
        if (mChosenList != null && !mChosenList.isEmpty()) {
            // The dialog is built only while the fragment is alive, because it needs
            // getActivity().
            if (isAlive()) {
                LogUtil.i(TAG, "mOnBackLayoutClickListener show confirm dialog");
                KaraCommonDialog.Builder dialogBuilder = new KaraCommonDialog.Builder(getActivity());
                dialogBuilder.setMessage(GlobalRuntime.getResources3().getString(R.string.abort_add_song_to_album));
                dialogBuilder.setPositiveButton(GlobalRuntime.getResources3().getString(R.string.abort), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && (switches16[162] >> 4 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 37301).isSupported) {
                            return;
                        }
                        // Checked again because the button can be tapped after the fragment is no
                        // longer alive.
                        if (isAlive()) {
                            dialog.dismiss();
                            setResult(101);
                            finish();
                        }
                    }
                });
                dialogBuilder.setNegativeButton(GlobalRuntime.getResources3().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; the picks stay as they were.
                        dialog.dismiss();
                    }
                });
                KaraCommonDialog dialog = dialogBuilder.create();
                dialog.show();
            }
        } else {
            setResult(101);
            finish();
        }
        return true;
    }

    /**
     * Runs after each layout pass of the thumbnail row.
     */
    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[161] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37294).isSupported) {
                return;
            }
            // keep the most recently chosen song in view once the row is wider than the screen
            if (mHorizontalScrollView != null && mChosenSongsLayout != null && mChosenSongsLayout.getWidth() > ScreenUtil.getRealScreenWidth()) {
                // Scrolling to the full width puts the view at its right end, because
                // HorizontalScrollView.scrollTo limits the position to the largest valid scroll.
                mHorizontalScrollView.scrollTo(mChosenSongsLayout.getWidth(), 0);
            }
        }
    };
}
