/*
 * Shows the gift ranking for one room. It first paints a locally cached rank from a background
 * read, then asks the VodCacheCallback service for pages of rank data, which come back through
 * rankCallback. The fields rankOffset, isLoading and rankLoaded are shared by refreshing, loading
 * and the callback. Because refreshing resets the offset to zero, the next page replaces the list,
 * while loading keeps the offset, so its page is appended. Tapping the bottom bar or the send
 * button opens a gift panel built from the EnterZalteRelParam argument. The gift callbacks report
 * the running sent count as the result and fetch the first page again.
 */
package com.tencent.karaoke.module.detail.ui;

import DORVITO.UserGiftDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import app.account.AccountFacade;
import billboard.BillboardItem;
import app.zalterel.ZalteRelProvider;
import app.gift.QuadeLioCallback;
import quadelio.QuadeLioService;
import app.gift6.BillboardGiftCache;
import app.gift6.BillboardGiftTotalCache;
import app.gift6.QuadeLioDbService;
import util.number.NumberFormatUtils;
import app.view.callback.DiamondHelper;
import app.view.callback.RankGiftView;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import taskpool.TaskExecutor;
import app.url.URLUtil2;
import user.page.UserPageView;
import app.cache.UserProfile2;
import app.recommend.cache.VodCacheCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftbillboardadaptercomponent_interface.gift.EnterZalteRelParam;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import meltezo.ConsumeItem;

import ralvibex.UserInfo;

/**
 * Serves as the list's refresh listener and as the gift panel's callback, so both paging events
 * and gift results arrive on this fragment.
 */
public class ZalteRelFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener, QuadeLioCallback {
    private static final String TAG = "ZalteRelFragment";
    /**
     * The message code that refreshHandler maps to refreshing(), and the delay in milliseconds
     * before that refresh runs after a gift is sent.
     */
    private static final int REFRESH_MSG = 10001;
    private static final int REFRESH_DELAY = 1000;

    static {
        // Runs once when the class is loaded and registers ZalteRelActivity against this fragment
        // class through the base class.
        bindActivity(ZalteRelFragment.class, ZalteRelActivity.class);
    }

    // 记录最后点击时间，防止多次触发
    public long lastClickTime = 0;
    // 下一页的起始位置
    public int rankOffset = 0;
    /**
     * Set to true when loading or refreshing sends a page request, and cleared by either callback
     * path. While it is true, both methods ignore new requests, so they never have two page
     * requests out at once.
     */
    public boolean isLoading = false;

    // 已发送礼物的数量
    public int sentGiftCount = 0;

    // True once a rank page from the network has been applied to the views. Read and written on
    // the main thread only.
    private boolean rankLoaded = false;

    // Component
    public ZalteRelProvider rankComponent;

    // Data
    public EnterZalteRelParam enterParam;

    /**
     * Created through rankComponent in onCreateView so that initView can attach it to the list.
     * Items are only ever set or appended through rankComponent.
     */
    public BaseAdapter rankAdapter;

    // UI Component
    public View rootView;
    public TextView songNameView;
    public NameView nicknameView;
    public TextView giftNumView;
    public TextView flowerNumView;
    public TextView selfRankView;
    public RefreshableListView listView;
    public LinearLayout stateViewLayout;
    /**
     * The gift panel. It is created in initView with this fragment as its callback and destroyed
     * in onDestroy.
     */
    public QuadeLioView quadeLioPresenter;
    public RoundAsyncImageView selfAvatarView;

    /**
     * Hidden whenever rank items arrive or a refresh starts, and shown when the first page comes
     * back empty.
     */
    public View emptyLayout;

    //刷新排行数据的handler
    @SuppressLint("HandlerLeak")
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_MSG:
                    // Does nothing if a page request is already in flight or enterParam was never
                    // set.
                    refreshing();   //刷新排行榜
                    break;
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            byte[] switches12 = SwordSwitches.switches12;
            // When the switch array is present and its bit is set, the click goes to SwordProxy,
            // and the body is skipped if the proxy reports the call as supported. Many methods
            // below open with the same guard, each with its own index and id.
            if (switches12 != null && (switches12[249] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28395).isSupported) { return; }

            long now = System.currentTimeMillis();
            // Drops clicks that come less than 1000 ms after the last accepted one. For example,
            // with lastClickTime 5000, a click at 5600 is dropped and a click at 6000 is accepted.
            // Only accepted clicks move lastClickTime, so a burst of taps does not keep pushing
            // the window forward.
            if (now - lastClickTime < 1000) {
                return;
            }
            lastClickTime = now;

            final int viewId = v.getId();
            if (viewId == R.id.gift_billboard_send_gift
                    || viewId == R.id.gift_billboard_bottom_container) {
                LogUtil.d(TAG, "on click -> open gift panel.");

                // The send data is built from enterParam, which initData fills in. The room id and
                // name become the UGC info, and startTime, duration and coverUrl go into the
                // UserInfo.
                GiftSendData sendData = new GiftSendData(enterParam.startTime, enterParam.sortOrder);
                sendData.setUgcInfo(enterParam.roomId, enterParam.roomName, 0L);
                sendData.setSongMid(enterParam.songMid);
                sendData.userInfo = new UserInfo(enterParam.startTime, enterParam.duration, enterParam.coverUrl);

                quadeLioPresenter.setGiftSendData(sendData);
                quadeLioPresenter.setShowPackage(true);
                // The second argument is 1 for any sortOrder other than 6 and 2 when sortOrder is
                // 6.
                quadeLioPresenter.show(ZalteRelFragment.this,
                        enterParam.sortOrder != 6 ? 1 : 2,
                        2221);

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[256] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 28452).isSupported) { return; }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[257] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutInflater, viewGroup, savedInstanceState}, this, 28464);
            if (result.isSupported) { return (View) result.result; }
        }

        LogUtil.d(TAG, "onCreateView");
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // Must be fetched before createAdapter below, which is called on this component.
        rankComponent = getComponentFactory().getComponent(ZalteRelProvider.class);
        // 隐藏导航条
        setNavigateVisible(false);
        // Inflate UI View
        try {
            rootView = layoutInflater.inflate(R.layout.gift_billboard_fragment, viewGroup, false);
        } catch (OutOfMemoryError e) {
            try {
                System.gc();
                System.gc();
                rootView = layoutInflater.inflate(R.layout.gift_billboard_fragment, viewGroup, false);
            } catch (OutOfMemoryError e2) {
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
        // Init List view adapter
        rankAdapter = rankComponent.createAdapter(layoutInflater, this, 1);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[259] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 28478).isSupported) { return; }

        LogUtil.d(TAG, "onCreateView");
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.gift_rank);
        // initView has to run first, because initData writes to songNameView and nicknameView and
        // starts requests whose callbacks use listView and emptyLayout.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[268] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28549).isSupported) { return; }

        super.onDestroy();
        // Null if initView never ran, for example when the view was never created.
        if (quadeLioPresenter != null) {
            quadeLioPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[269] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28554).isSupported) { return; }

        super.onDestroyView();
        // Drops any delayed refresh posted by onGiftConsumed, so refreshing is not called on views
        // that were just torn down.
        refreshHandler.removeMessages(REFRESH_MSG);
    }

    public final void initView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[260] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28488).isSupported) { return; }

        songNameView = rootView.findViewById(R.id.gift_billboard_song_name);
        nicknameView = rootView.findViewById(R.id.gift_billboard_nickname);
        giftNumView = rootView.findViewById(R.id.gift_billboard_gift_num);
        flowerNumView = rootView.findViewById(R.id.gift_billboard_flower_num);
        selfRankView = rootView.findViewById(R.id.gift_billboard_self_rank);

        listView = rootView.findViewById(R.id.gift_billboard_listview);
        // listView禁用上下拉
        listView.setRefreshLock(true, "");
        // Pull-to-refresh stays locked here. Load-more is controlled separately by setLoadingLock
        // in updateRankData and updateEmptyView.
        listView.setRefreshListener(this);
        listView.setAdapter(rankAdapter);

        stateViewLayout = rootView.findViewById(R.id.state_view_layout);

        quadeLioPresenter = ServiceLocator.getInstance().getService(QuadeLioService.class).createQuadeLio(getContext());
        // Routes gift results to onGiftConsumed and onGiftFailed on this fragment.
        quadeLioPresenter.setQuadeLioCallback(this);
        quadeLioPresenter.setSoundEnabled(true);
        emptyLayout = rootView.findViewById(R.id.include);
        TextView emptyTextView = rootView.findViewById(R.id.empty_view_text);
        emptyTextView.setText(R.string.now_no_one_send_to_the_work);
        selfAvatarView = rootView.findViewById(R.id.gift_billboard_self_avatar);
        // 如果有缓存优先显示缓存头像
        UserProfile2 userProfile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(AccountFacade.instance.getCurrentUid());
        // Uses the cached profile's uid and timestamp to build the avatar URL if a profile exists,
        // and otherwise the current uid with timestamp 0. refreshSelfAvatar repeats the same
        // choice after a gift.
        if (userProfile != null) {
            selfAvatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(userProfile.getUid(), userProfile.timestamp));
        } else {
            selfAvatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(AccountFacade.instance.getCurrentUid(), 0L));
        }
        View bottomContainer = rootView.findViewById(R.id.gift_billboard_bottom_container);
        View sendGiftView = rootView.findViewById(R.id.gift_billboard_send_gift);
        bottomContainer.setOnClickListener(clickListener);
        sendGiftView.setOnClickListener(clickListener);
        CommonTitleBar commonTitleBar = rootView.findViewById(R.id.gift_billboard_bar);
        // The back button goes through onBackClicked, which navigates up and then finishes.
        commonTitleBar.setOnBackLayoutClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[277] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28621).isSupported) { return; }

        LogUtil.v(TAG, "onClick -> R.id.gift_billboard_bar");
        onNavigateUp();
        finish();
    }

    public final void initData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[264] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28517).isSupported) { return; }

        // 解析外部传入的Bundle数据
        Bundle bundle = getArguments();
        // With no arguments or no enter_param, the fragment finishes and enterParam stays null.
        // requestRankData, loading and refreshing all check for that null, so no request is sent.
        if (bundle == null) {
            LogUtil.w(TAG, "Arguments is null, can not open!");
            finish();
            return;
        }

        enterParam = bundle.getParcelable("enter_param");
        if (enterParam == null) {
            LogUtil.w(TAG, "Enter param is null, can not open!");
            finish();
            return;
        }
        songNameView.setText(enterParam.roomName);
        nicknameView.setText(enterParam.coverUrl);

        // The cache read and the network first page race each other. If the network page is
        // applied first, rankLoaded is already true and the cached rank is dropped. If the cache
        // arrives first, it is shown and then replaced, because the network page arrives with
        // rankOffset 0 and goes through setRankItems.
        startLoading(stateViewLayout);
        requestRankData();
        // 刷新首个排行数据
        refreshing();
    }

    public final void requestRankData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[265] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28527).isSupported) { return; }

        if (enterParam == null) {
            return;
        }

        // The cache read runs on the single-thread pool, away from the main thread. Results reach
        // the views through showCachedRank, which is posted with runOnUiThread.
        KaraokeProvider.getSingleThreadPool().submit(token -> loadCachedRank(token));

    }

    /**
     * Runs on the pool thread and returns null to fit the task signature. It reads the totals and
     * then the detail list for the room, both with type 1. If no totals are cached, nothing is
     * posted, and the loading state stays until the network answers.
     */
    private Void loadCachedRank(TaskExecutor.Token token) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[276] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 28616);
            if (result.isSupported) { return (Void) result.result; }
        }

        // 先展示本地缓存的排行数据
        final BillboardGiftTotalCache giftTotalCache = QuadeLioDbService.getInstance().getZalteRelTotal(enterParam.roomId, 1);
        if (giftTotalCache == null) {
            return null;
        }
        final List<BillboardGiftCache> rankList = QuadeLioDbService.getInstance().getZalteRelDetail(enterParam.roomId, 1);
        // The cached rank is shown on the main thread without touching rankOffset or isLoading,
        // so the network first page replaces these items rather than appending to them.
        runOnUiThread(() -> showCachedRank(giftTotalCache, rankList));
        return null;
    }

    private void showCachedRank(BillboardGiftTotalCache giftTotalCache, List<BillboardGiftCache> rankList) {
        // A network page has already filled the list, so the cached rank is dropped.
        if (rankLoaded) {
            return;
        }
        // Totals are formatted with NumberFormatUtils. The rank tip replaces the current text only
        // when it is non-empty, so an empty tip leaves the text as it was.
        stopLoading(stateViewLayout);
        giftNumView.setText(NumberFormatUtils.INSTANCE.formatInt(giftTotalCache.starNum));
        flowerNumView.setText(NumberFormatUtils.INSTANCE.formatInt(giftTotalCache.flowerNum));
        if (!TextUtils.isEmpty(giftTotalCache.rankTip)) {
            selfRankView.setText(giftTotalCache.rankTip);
        }
        // An empty or null cached list leaves the adapter and the empty view untouched.
        if (rankList != null && !rankList.isEmpty()) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
            rankComponent.setRankItems(rankAdapter, convertToRankItems(rankList));
        }
    }

    @Override
    public void loading() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[272] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28580).isSupported) { return; }

        if (!isLoading && enterParam != null) {
            isLoading = true;
            // The callback is passed as a WeakReference. The rankCallback field holds the strong
            // reference, so the callback lives as long as this fragment.
            ServiceLocator.getInstance().getService(VodCacheCallback.class).onVodPageLoaded(new WeakReference<>(rankCallback), enterParam.roomId, rankOffset, (byte) 1);
        }
    }

    public RankGiftView rankCallback = new RankGiftView() {
        @Override
        public void setDiamondNum(long diamond) {
            // Passes the diamond count to DiamondHelper along with this callback.
            DiamondHelper.update(this, diamond);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[259] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 28477).isSupported) { return; }

            // Clears isLoading so a later refresh or load-more can be sent. The empty-view check
            // is posted to the main thread.
            stopLoading(stateViewLayout);
            isLoading = false;
            ToastUtils.showShort(errMsg);
            runOnUiThread(this::updateEmptyView);
        }

        @Override
        public void showRankGifts(final BillboardGiftTotalCache giftTotalCache, final List<BillboardGiftCache> list, final int index, final short haveNext, List<UserGiftDetail> listDetail, int flag, int totalNums) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[251] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{giftTotalCache, list, index, haveNext, listDetail, flag, totalNums}, this, 28415).isSupported) { return; }

            LogUtil.d(TAG, "setGiftRank next index :" + index + "  haveNext: " + haveNext);

            // The loading flag and indicator are cleared here. The list and offset update is
            // posted to the main thread, where index becomes the new rankOffset.
            isLoading = false;
            stopLoading(stateViewLayout);
            runOnUiThread(() -> updateRankData(giftTotalCache, list, index, haveNext));
        }

        /**
         * 首页无数据时显示emptyView并锁定加载，否则隐藏emptyView
         */
        private void updateEmptyView() {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[260] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28487).isSupported) { return; }


            // The empty view is shown only when the failure hit the first page (offset 0) and the
            // adapter has no items. In that case load-more is also locked so the empty list does
            // not keep asking for pages. After a failed load-more, the existing items stay and the
            // empty view is hidden.
            if (rankOffset == 0 && rankAdapter.getCount() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                listView.setLoadingLock(true, "");
            } else {
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 刷新排行榜数据与改变状态
         */
        private void updateRankData(BillboardGiftTotalCache giftTotalCache, final List<BillboardGiftCache> list, final int index, final short haveNext) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[262] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{giftTotalCache, list, index, haveNext}, this, 28497).isSupported) { return; }

            // rankOffset is still the offset of the page just fetched, because it is only replaced
            // with index further down, so totals are updated for the first page only. Moving that
            // assignment above this block would make a first page be appended instead of replacing
            // the list.
            if (rankOffset == 0 && giftTotalCache != null) {
                LogUtil.d(TAG, "total star num :" + giftTotalCache.starNum);
                giftNumView.setText(NumberFormatUtils.INSTANCE.formatInt(giftTotalCache.starNum));
                LogUtil.d(TAG, "total flower num :" + giftTotalCache.flowerNum);
                flowerNumView.setText(NumberFormatUtils.INSTANCE.formatInt(giftTotalCache.flowerNum));
                LogUtil.d(TAG, "rank tip:" + giftTotalCache.rankTip);
                if (!TextUtils.isEmpty(giftTotalCache.rankTip)) {
                    selfRankView.setText(giftTotalCache.rankTip);
                }
            }

            if (list != null && !list.isEmpty()) {
                // has data , hide listview default empty view
                LogUtil.d(TAG, "list size:" + list.size());
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }

                List<BillboardItem> rankItems = convertToRankItems(list);
                // A first page replaces every item, including any cached rank shown earlier. Later
                // pages are appended through updateRankItems.
                if (rankOffset == 0) {
                    rankComponent.setRankItems(rankAdapter, rankItems);
                } else {
                    rankComponent.updateRankItems(rankAdapter, rankItems);
                }
            } else if (rankAdapter.getCount() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            // The returned index is the offset for the next loading() call. For example, if a page
            // returns index 20, the next load-more asks from 20.
            rankOffset = index;
            // From now on, showCachedRank ignores any late cache result, so it cannot overwrite
            // network data.
            rankLoaded = true;
            // 更新listview状态
            Resources resources = GlobalRuntime.getResources();
            // A haveNext of 0 locks load-more and shows the completed text. Any other value
            // unlocks it and shows the load-more text.
            if (haveNext == 0) {
                listView.setLoadingLock(true, resources.getString(R.string.refresh_compeleted));
            } else {
                listView.setLoadingLock(false, resources.getString(R.string.load_more));
            }
            listView.completeRefreshed();
        }
    };

    // 转换排行数据为列表的Item
    public final List<BillboardItem> convertToRankItems(List<BillboardGiftCache> rankList) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[273] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rankList, this, 28590);
            if (result.isSupported) { return (List) result.result; }
        }

        // Builds one BillboardItem per cache entry, in the same order. The entry's starNum goes
        // into kcoinNumber. Both callers pass only non-null, non-empty lists.
        List<BillboardItem> rankItems = new ArrayList<>();
        for (BillboardGiftCache item : rankList) {
            BillboardItem rankItem = new BillboardItem();
            rankItem.nickname = item.nick;
            rankItem.vipLevel = item.vipLevel;
            rankItem.userLevel = item.userLevel;
            rankItem.rank = item.rank;
            rankItem.kcoinNumber = item.starNum;
            rankItem.flowerNumber = item.flowerNum;
            rankItem.userId = item.uid;
            rankItem.timestamp = item.timestamp;
            rankItems.add(rankItem);
        }
        return rankItems;
    }

    @Override
    public void onGiftConsumed(ConsumeItem item, GiftSendData sendData, GiftItem giftItem) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[275] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{item, sendData, giftItem}, this, 28607).isSupported) { return; }

        LogUtil.d(TAG, "onSendGiftSucc");
        // sentGiftCount adds up uNum over every successful gift in this fragment, and the result
        // is set again each time. For example, gifts of 3 and then 2 leave send_count at 5.
        sentGiftCount += item.uNum;
        Intent intent = new Intent();
        intent.putExtra("send_count", sentGiftCount); // 返回已送出的数量
        setResult(Activity.RESULT_OK, intent);

        // 延迟刷新排行榜
        refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, REFRESH_DELAY);
        refreshSelfAvatar();
        ToastUtils.showShortRes(R.string.send_gift_success);
    }

    @Override
    public void onGiftFailed(ConsumeItem item, GiftSendData sendData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[275] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{item, sendData}, this, 28601).isSupported) { return; }

        // On failure the count is unchanged, but the result is set again and the first page is
        // fetched again straight away, with no delay.
        LogUtil.d(TAG, "onSendFlowerSucc");
        Intent intent = new Intent();
        intent.putExtra("send_count", sentGiftCount);
        setResult(Activity.RESULT_OK, intent);
        refreshing();
        refreshSelfAvatar();
    }

    @Override
    public void onUserSelected(long giftUserId, GiftItem gift) {
    }

    public final void refreshSelfAvatar() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[263] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28506).isSupported) { return; }

        // The profile is looked up before the view null check. If selfAvatarView is null, the
        // avatar is simply not refreshed.
        UserProfile2 userProfile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(AccountFacade.instance.getCurrentUid());
        // 刷新左下角本人的头像
        if (selfAvatarView == null) {
            return;
        }
        if (userProfile != null) {
            selfAvatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(userProfile.getUid(), userProfile.timestamp));
        } else {
            selfAvatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(AccountFacade.instance.getCurrentUid(), 0L));
        }
    }

    @Override
    public void onDismiss3() {

    }

    @Override
    public void onResume() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[266] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28536).isSupported) { return; }

        super.onResume();
        LogUtil.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[267] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28541).isSupported) { return; }

        super.onPause();
        LogUtil.d(TAG, "onPause");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[269] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 28559).isSupported) { return; }

        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    @MainThread
    public void refreshing() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[270] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28568).isSupported) { return; }

        LogUtil.d(TAG, "refreshing");
        if (!isLoading && enterParam != null) {
            // Resetting the offset to 0 makes updateRankData treat the response as a first page,
            // so it updates the totals and replaces the items. The empty view is hidden while the
            // request is pending.
            rankOffset = 0;
            isLoading = true;
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
            ServiceLocator.getInstance().getService(VodCacheCallback.class).onVodPageLoaded(new WeakReference<>(rankCallback), enterParam.roomId, rankOffset, (byte) 1);
        }
    }
}
