/*
 * Shows the current user's friends from one linked third-party account and lets the user follow or
 * unfollow them one at a time or all at once. Pages are requested from the RoomView service with a
 * weak reference to this fragment and come back through onSongList, which fills UserFriendAdapter
 * on the UI thread. Follow actions go through the UserPageView service, and their results return
 * through the listener callbacks, which run on the UI thread. Those handlers update the rows and
 * post AdapterItem events. onFollowEvent keeps rows in step with type-1 follow events from
 * elsewhere. Requests are serialised by the volatile isLoading flag, which each callback clears.
 */
package com.tencent.karaoke.module.user.ui;

import RENLARO.BindInfo;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.authorize.AuthorizeBindProvider;
import app.cache.FriendRecord;
import app.callback7.SongListCallback;
import app.cysatia.CysaTiaHeaderView;
import app.login.LoginApi;
import app.report2.UserCenterReporter;
import app.room.RoomView;
import service.ServiceLocator;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.social.QuickFollowListener;
import app.url.URLUtil2;
import app.user.uid.UidSetPresenter;
import user.page.UserPageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class UserCysaTiaFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener,
        SongListCallback, AdapterView.OnItemClickListener, CancelFollowListener, BatchFollowListener, QuickFollowListener {
    public RefreshableListView listView;
    public UserFriendAdapter adapter;
    public CysaTiaHeaderView headerView;
    /**
     * Account uid taken from the arguments; it is only passed to the follow-click report, never
     * used to pick whose friends load.
     */
    public long uid;
    //判断是来自什么地方
    public int sourcePath = -1;
    public int totalFriend = 0;
    public int authType;
    public String authOpenId;
    /**
     * Guards loading and refreshing so only one page request is in flight; volatile because
     * callbacks clear it off the UI thread.
     */
    public volatile boolean isLoading = false;
    public volatile boolean hasPendingRequest = false;
    public volatile boolean isPaused = false;
    public CommonTitleBar titleBar;
    public Button followAllButton;
    public TextView friendNumText;
    /**
     * Created together with the adapter and handed to it as its backing list, so it holds exactly
     * what the list view shows.
     */
    public List<FriendRecord> friendList;
    public View emptyView;
    public AuthorizeBindProvider authorizeBindProvider;

    static {
        // Registers UserFriendsActivity as the host activity for this fragment class when the
        // class is first loaded.
        KtvBaseFragment.bindActivity(UserCysaTiaFragment.class, UserFriendsActivity.class);
    }

    /**
     * Offset for the next page, taken from the server's next value on each successful response;
     * refreshing ignores it and starts at 0.
     */
    public int nextIndex = 0;
    public final int pageSize = 20;
    public View rootView;
    /**
     * Records whether the request in flight replaces the list (true) or appends to it (false);
     * onSongList reads it.
     */
    public boolean isRefresh = false;

    /**
     * Load-more: asks for pageSize records starting at nextIndex, unless a request is already
     * running.
     */
    @Override
    public void loading() {
        if (!isLoading) {
            isLoading = true;
            isRefresh = false;
            ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(this), authType, authOpenId, nextIndex, pageSize);
        }
    }

    /**
     * Pull-to-refresh and first load: same request but from offset 0, so the response replaces the
     * list.
     */
    @Override
    public void refreshing() {
        if (!isLoading) {
            isLoading = true;
            isRefresh = true;
            ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(this), authType, authOpenId, 0, pageSize);
        }
    }

    /**
     * Must run in onCreate, before onCreateView builds the title and header from authType and
     * authOpenId. Missing arguments leave authType at 0, which is unsupported and closes the page.
     */
    public final void initData() {
        Bundle data = getArguments();//需要在onCreate中调用
        if (data != null) {
            sourcePath = data.getInt("source_path", -1);//获取源来自哪里
            uid = data.getLong("uid_key");
            totalFriend = data.getInt("total_friend");
            authType = data.getInt("auth_type");
            authOpenId = data.getString("auth_open_id");
        }
        // Only 1, 2, 5, 6 and 7 pass; finish() does not return, so the method simply ends after
        // it.
        boolean isAuthTypeLegal = isSupportedAuthType(authType);
        if (!isAuthTypeLegal) { // auth type is illegal
            LogUtil.d("UserFriendFragment", "mAuthType:" + authType + "非法！");
            finish();
        }
    }


    /**
     * Failure path of a page request: shows the message, stops the refresh spinner on the UI
     * thread and unlocks new requests.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        ToastUtils.showActivityText(getActivity(), errMsg);
        runOnUiThread(() -> listView.completeRefreshed());
        isLoading = false;
    }

    public final String getFriendNumText() {
        return String.format(getString(R.string.user_friend_num), String.valueOf(totalFriend));
    }

    /**
     * Maps the login open-id code to the auth type numbering used by getTitleText: "0" gives 1 and
     * "1" gives 2, while "5", "6", "7" and "8" map to themselves. For example "0" yields 1. A null
     * or any other code yields 0.
     */
    public final int getLoginAuthType() {
        String type = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        if (type != null) {
            switch (type) {
                case "6":
                    //twitter
                    return 6;
                case "7":
                    //google
                    return 7;
                case "5":
                    //facebook
                    return 5;
                case "8":
                    return 8;
                case "0":
                    //qq
                    return 1;
                case "1":
                    //wechat
                    return 2;
            }
        }
        return 0;
    }

    /**
     * Falls back to the generic my_friend title for any authType without its own case.
     */
    public final String getTitleText() {
        String titleStr = getString(R.string.my_friend);
        switch (authType) {
            case 1:
                //qq
                titleStr = getString(R.string.qq_friend);
                break;
            case 2:
                //wechat
                titleStr = getString(R.string.wechat_friend);
                break;
            case 5:
                //facebook
                titleStr = getString(R.string.fb_friend);
                break;
            case 6:
                //twitter
                titleStr = getString(R.string.twitter_friend);
                break;
            case 7:
                //google
                titleStr = getString(R.string.google_friend);
                break;
            default:
                break;
        }
        return titleStr;
    }

    public final void updateFollowAllButton() {
        // 暂无需处理
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        this.setHasOptionsMenu(true);

        // Arguments are read first so a bad auth type finishes the page before any views are
        // built; the EventBus registration that follows is undone in onDestroy.
        initData();

        // 注册eventbus
        EventBusFacade.register(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("Follow_action_add_follow");
        filter.addAction("Follow_action_remove_follow");
        // Bind provider is fetched here so it exists before onCreateView passes it to the header
        // view.
        authorizeBindProvider = getComponentFactory().getComponent(AuthorizeBindProvider.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setNavigateVisible(false);
        // Inflated without a parent; the returned view is attached by the fragment container.
        rootView = inflater.inflate(R.layout.user_friend_fragment, null);

        titleBar = rootView.findViewById(R.id.common_title_bar);
        titleBar.setLeftTextAndShowIcon(getTitleText());
        titleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        titleBar.setRightMenuBtnResource(R.drawable.find_search);
        titleBar.setDividerVisible(false);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The search icon opens the search page through ARouter with a request type of 4 and a
        // user-search hint in the bundle.
        titleBar.setOnRightMenuBtnClickListener(new CommonTitleBar.OnRightBtnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundleTemp = new Bundle();
                EnterSearchData dataTemp = new EnterSearchData();
                dataTemp.requestType = 4;
                bundleTemp.putParcelable("SearchEnteringData", dataTemp);
                bundleTemp.putString("SEARCH_HINT", GlobalRuntime.getResources3().getString(R.string.search_user));
                ARouter.getInstance().build("/searchpage/search").withBundle("extra_bundle", bundleTemp).navigation(getActivity());
            }
        });

        // The header gets the same auth type, open id and bind provider as the list requests, and
        // is added to the list so it scrolls with the rows.
        headerView = new CysaTiaHeaderView(this, authType, authOpenId, authorizeBindProvider);
        listView = rootView.findViewById(R.id.user_friend_list_view);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.addHeaderView(headerView);

        emptyView = rootView.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        friendNumText = rootView.findViewById(R.id.user_friend_num);
        // Shows the total passed in the arguments until the first successful response replaces it.
        friendNumText.setText(getFriendNumText());

        followAllButton = rootView.findViewById(R.id.user_friend_follow_all);

        followAllButton.setOnClickListener(this::onFollowAllClick);
        // Reports the argument total once per view creation, keyed by the login platform.
        reportFriendCount();
        return rootView;
    }

    private void onFollowAllClick(View v) {
        //发到后台，点击关注所有人
        followAll();
    }

    /**
     * 一键关注所有人
     */
    public final void followAll() {
        // With no adapter or no rows there is nothing to follow, so a toast is shown and no
        // request or report is made.
        if (adapter == null || adapter.items == null || adapter.items.size() == 0) {
            ToastUtils.showShortActivityRes(getActivity(), R.string.no_friend);
            return;
        }

        // 成功上报 关注好友
        UserCenterReporter.getInstance().reportAttentionRead();
        // 点击 点击关注所有好友
        UserCenterReporter.getInstance().reportAttentionWrite();

        // Sends the current uid and the login auth type, not this page's authType, so the two can
        // differ when the user logged in with another platform.
        ServiceLocator.getInstance().getService(UserPageView.class).loadRoomList(new WeakReference<>(this),
                AccountFacade.instance.getCurrentUid(), getLoginAuthType());
    }

    /**
     * Handles only type-1 events; the type-6 events this fragment posts after its own follow
     * results are ignored here, so they do not flip rows a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem adapterItem) {
        if (adapterItem.getType() == 1) {
            if (adapter != null && adapter.items != null) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    FriendRecord record = adapter.items.get(i);
                    if (record.friendId == adapterItem.getUid()) {
                        // Relation bit 1 or bit 16 counts as following. For example, relation 17
                        // with an unfollow event gives 0, and relation 0 with a follow event gives
                        // 1.
                        final boolean isFollowing = (record.relation & 1) == 1 || (record.relation & 16) == 16;
                        if (isFollowing != adapterItem.isFollow()) {
                            if (isFollowing) {
                                //已取消关注
                                record.relation = 0;
                            } else {
                                //已关注
                                record.relation = 1;
                            }
                        }
                        // Stops at the first row with that uid and redraws even when nothing
                        // changed.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            updateFollowAllButton();
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Positions with no item, such as a header added without data, yield null and open
        // nothing; other rows open that friend's user page.
        FriendRecord records = (FriendRecord) listView.getItemAtPosition(position);
        if (records != null) {
            // 点击直接去到个人页面
            KaraokeProvider.getReporter().clickReporter.reportClick(2599);

            Bundle bundle = new Bundle();
            bundle.putLong("uid", records.friendId);
            Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
        }
    }

    @Override
    public void onDestroy() {
        EventBusFacade.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume triggers the initial load; later resumes keep the existing rows without
        // reloading.
        if (adapter == null) {
            refreshing();
        }
        isPaused = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.i("UserFriendFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Types 1, 2, 5, 6 and 7 are accepted; 8, though getLoginAuthType can return it, is not.
     */
    public static boolean isSupportedAuthType(int authType) {
        if (authType == 1 || authType == 2
                || authType == 6 || authType == 7
                || authType == 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the bundle with the keys initData reads, always using the current account uid.
     * source_path is not set, so follow clicks skip their source report. A null info or
     * unsupported opentype opens nothing.
     */
    public static void openFromActivity(KtvBaseActivity targetActivity, BindInfo info) {
        if (info != null && isSupportedAuthType(info.opentype)) {
            Bundle bundle = new Bundle();
            bundle.putString("auth_open_id", info.openid);
            bundle.putInt("auth_type", info.opentype);
            bundle.putLong("uid_key", AccountFacade.instance.getCurrentUid());
            bundle.putInt("total_friend", info.total_friend);

            targetActivity.startFragment(UserCysaTiaFragment.class, bundle);
        }
    }

    /**
     * Same bundle and checks as openFromActivity, started from a fragment instead.
     */
    public static void openFromFragment(KtvBaseFragment fragment, BindInfo info) {
        if (info != null && isSupportedAuthType(info.opentype)) {
            Bundle bundle = new Bundle();
            bundle.putString("auth_open_id", info.openid);
            bundle.putInt("auth_type", info.opentype);
            bundle.putLong("uid_key", AccountFacade.instance.getCurrentUid());
            bundle.putInt("total_friend", info.total_friend);

            fragment.startFragment(UserCysaTiaFragment.class, bundle);
        }
    }

    @Override
    public void onSongList(final List<FriendRecord> list, final int code, final String error, final int total, final int next, final boolean isSearch, final boolean isVip) {
        // Copied before posting to the UI thread because isRefresh could change if another request
        // starts once isLoading is cleared below.
        final boolean refresh = isRefresh;
        // Code -17111 shows the authorisation-expired toast and closes the page.
        if(-17111 == code){
            // 授权过期，提示后关闭页面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortRes(R.string.authorize_expire_and_retry);
                    finish();
                }
            });
        } else if (code == 0) {
            // Set on the calling thread, so the next loading() continues from the server's offset
            // even before the UI runnable runs.
            nextIndex = next;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A search response with total 0 keeps the earlier count; every other response
                    // overwrites it.
                    if (!isSearch || total != 0) {
                        totalFriend = total;
                    }
                    //设置标题数量
                    friendNumText.setText(getFriendNumText());

                    // Unlocks load-more, then non-search responses lock it again with the
                    // completed text, so only search responses leave paging open.
                    listView.setLoadingLock(false);

                    // The adapter is created lazily on the first successful response, which is
                    // also why onResume refreshes while it is still null.
                    if (adapter == null) {
                        friendList = new ArrayList<>();
                        adapter = new UserFriendAdapter(UserCysaTiaFragment.this.getActivity(),
                                friendList);
                        listView.setAdapter(adapter);
                    }

                    // An empty or null page changes nothing, even on refresh, so the earlier rows
                    // stay visible.
                    if (list != null && !list.isEmpty()) {
                        if (refresh) {
                            adapter.setData(list);
                        } else {
                            adapter.appendData(list);
                        }
                    }
                    if (!isSearch) {
                        listView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                    }
                    listView.completeRefreshed();
                    updateFollowAllButton();
                    // friendList is the adapter's own list, so this reflects the rows just set or
                    // appended.
                    if (friendList.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            ToastUtils.showShortRes(R.string.network_error_tips);
        }
        // Cleared for every response code, including the error and expiry branches.
        isLoading = false;
    }

    @Override
    public void setCancelFollowResult(long userId, boolean success) {
        // The service may call back off the UI thread, so handling is posted to it.
        runOnUiThread(() -> handleCancelFollowResult(success, userId));


    }

    /**
     * On success the row's follow state is flipped, the uid is passed to
     * UidSetPresenter.addFollowUid and a type-6 unfollow event is posted; a toast reports success
     * or failure either way.
     */
    private void handleCancelFollowResult(boolean success, long userId) {
        if (success) {
            //修改count, item
            if (adapter != null) {
                List<Long> data = new ArrayList<>();
                data.add(userId);
                adapter.toggleFollowState(data);
            }
        }
        ToastUtils.showShortActivityRes(getActivity(), success ? R.string.cancel_follow_success : R.string.cancel_follow_fail);
        if (success) {
            ServiceLocator.getInstance().getService(UidSetPresenter.class).addFollowUid(userId);
            EventBusFacade.postEvent(new AdapterItem(userId, false, 6));
        }
        updateFollowAllButton();
    }

    @Override
    public void setBatchFollowResult(final ArrayList<Long> userList, final boolean success, String errorMsg) {
        // Posted to the UI thread like the other result callbacks; errorMsg is not used.
        runOnUiThread(() -> handleBatchFollowResult(success, userList));

    }

    private void handleBatchFollowResult(boolean success, ArrayList<Long> userList) {
        // Failure or a null list leaves the rows unchanged and shows no toast.
        if (success) {
            //修改count, item
            if (userList != null) {
                if (adapter != null) {
                    // Flips each listed uid's row rather than setting it to followed, so a row
                    // already shown as followed would flip to not followed.
                    adapter.toggleFollowState(userList);
                }

                for (Long userId : userList) {
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).removeFollowUid(userId);
                    // Each uid is passed to UidSetPresenter.removeFollowUid and announced as
                    // followed with a type-6 event.
                    EventBusFacade.postEvent(new AdapterItem(userId, true, 6));
                }
            }
        }
        updateFollowAllButton();
    }

    @Override
    public void onQuickFollowResult(Boolean isSuccess, String msg) {
        runOnUiThread(() -> handleQuickFollowResult(isSuccess));
    }

    private void handleQuickFollowResult(Boolean isSuccess) {
        // Only success changes anything: every row is marked followed and a toast is shown.
        if (isSuccess) {
            //修改count, item
            if (adapter != null) {
                adapter.markAllFollowed();
            }

            ToastUtils.showActivityText(getActivity(), GlobalRuntime.getResources3().getString(R.string.user_follow_success));
            updateFollowAllButton();
        }
    }

    /**
     * Wraps the fragment's friendList; its synchronized methods let the data and notify calls
     * serialise with getCount and getItem.
     */
    public class UserFriendAdapter extends BaseAdapter {
        public List<FriendRecord> items = null;
        public Context context = null;

        public LayoutInflater inflater;

        public UserFriendAdapter(final Context context, final List<FriendRecord> friendinfos) {
            // A null context falls back to the global application context so the inflater can
            // always be created.
            this.context = context == null ? GlobalRuntime.getContext() : context;
            items = friendinfos == null ? new ArrayList<>() : friendinfos;
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * Adds rows to the end; a null list is ignored without a redraw.
         */
        public synchronized void appendData(List<FriendRecord> list) {
            if (list != null) {
                items.addAll(list);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears before copying, so a null list leaves the adapter empty.
         */
        public synchronized void setData(List<FriendRecord> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        //全部设置关注
        public synchronized void markAllFollowed() {
            // Sets relation to exactly 1, dropping any other bits such as 8 or 16.
            if (items != null) {
                for (FriendRecord record : items) {
                    record.relation = 1;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * For each uid, every row with that friendId is flipped between 0 and 1. A uid listed
         * twice flips its rows twice, back to the starting state.
         */
        public synchronized void toggleFollowState(List<Long> data) {
            for (Long userId : data) {
                for (FriendRecord record : items) {
                    if (record.friendId == userId) {
                        final boolean isFollowing = (record.relation & 16) == 16 || (record.relation & 1) == 1;
                        if (isFollowing) {
                            //已取消关注
                            record.relation = 0;
                        } else {
                            //已关注
                            record.relation = 1;
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public synchronized int getCount() {
            return items.size();
        }

        @Override
        public synchronized FriendRecord getItem(int p) {
            return items.get(p);
        }

        @Override
        public synchronized long getItemId(int p) {
            return p;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup root) {
            ViewHolder viewHolder;
            // Each holder keeps only the row view, so the child views are looked up again on every
            // bind.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                viewHolder.itemView = inflater.inflate(R.layout.user_friend_listitem, root, false);
                viewHolder.itemView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            FriendRecord friendinfo = getItem(position);
            if (friendinfo != null) {
                RoundAsyncImageView header = viewHolder.itemView.findViewById(R.id.user_friend_header_image_view);
                header.setAsyncImage(URLUtil2.getConfiguredAvatarUrl(friendinfo.friendId, friendinfo.timestamp));

                NameView name = viewHolder.itemView.findViewById(R.id.user_friend_name_text_view);
                name.setText(friendinfo.friendName);
                name.setIconFromMap(friendinfo.authInfo);

                TextView level = viewHolder.itemView.findViewById(R.id.user_friend_level_text_view);
                level.setText(String.format("Lv%1$d", friendinfo.friendLevel));
                level.setVisibility(View.GONE);

                // The current user gets no follow button. Otherwise the button is activated when
                // not following, and its label is chosen by the bits: following with bit 8 gives
                // follow_and_following, following alone gives user_followed_tip, not following
                // gives user_follow_tip. A new click listener holding this position is set on
                // every bind.
                Button ok = viewHolder.itemView.findViewById(R.id.user_friend_action_button);
                // 自己就不展示关注按钮
                if (friendinfo.friendId == AccountFacade.instance.getCurrentUid()) {
                    ok.setVisibility(View.GONE);
                } else {
                    ok.setVisibility(View.VISIBLE);
                    boolean subFriend = (friendinfo.relation & 8) == 8;
                    boolean isFollowing = (friendinfo.relation & 16) == 16 || (friendinfo.relation & 1) == 1;
                    ok.setActivated(!isFollowing);
                    ok.setText(isFollowing ? (subFriend ? R.string.follow_and_following : R.string.user_followed_tip) : R.string.user_follow_tip);
                }
                // 加上关注的点击监听
                ok.setOnClickListener(new FollowClickListener(position));
                return viewHolder.itemView;
            } else {
                // A null record yields no view for that position.
                return null;
            }
        }

        public class ViewHolder {
            public View itemView;

        }

        /**
         * Keeps the position from bind time and looks the record up again on click, so it reads
         * whatever is at that position then.
         */
        public class FollowClickListener implements View.OnClickListener {
            public int position;

            public FollowClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(final View view) {
                onFollowButtonClick(getItem(position));
            }
        }
    }

    /**
     * Not following (no bit 1 or 16) starts a follow through loadVisitors, after a source report
     * when sourcePath is known. Following starts an unfollow through loadFollowList, which also
     * takes the friend's timestamp.
     */
    public final void onFollowButtonClick(final FriendRecord friend) {
        if (friend == null) {
            return;
        }
        final boolean isFollowing = (friend.relation & 16) == 16 || (friend.relation & 1) == 1;
        KaraokeProvider.getReporter().clickReporter.reportClick(2599);
        if (!isFollowing) {
            if (sourcePath != -1) {
                UserCenterReporter.getInstance().reportFollowClick(sourcePath, 0L, uid);
            }

            ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(this),
                    AccountFacade.instance.getCurrentUid(), friend.friendId);
        } else {
            ServiceLocator.getInstance().getService(UserPageView.class).loadFollowList(new WeakReference<>(this),
                    AccountFacade.instance.getCurrentUid(), friend.friendId, friend.timestamp);
        }
    }

    /**
     * Maps the login open-id code to a report code: "0" to 1, "1" to 2, "5" to 3, "6" to 4 and "7"
     * to 5. Facebook ("5") thus reports 3, unlike its auth type of 5. Other codes, including "8",
     * send no report.
     */
    public final void reportFriendCount() {
        int indexTemp = -1;
        String typeTemp = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        if (typeTemp != null) {
            switch (typeTemp) {
                case "0":
                    indexTemp = 0;
                    break;
                case "1":
                    indexTemp = 1;
                    break;
                case "5":
                    indexTemp = 2;
                    break;
                case "6":
                    indexTemp = 3;
                    break;
                case "7":
                    indexTemp = 4;
            }
        }

        switch (indexTemp) {
            case 0: //QQ
                UserCenterReporter.getInstance().reportAuthFriendCount(1, totalFriend);
                break;
            case 1: //wechat login
                UserCenterReporter.getInstance().reportAuthFriendCount(2, totalFriend);
                break;
            case 2: //Facebook login
                UserCenterReporter.getInstance().reportAuthFriendCount(3, totalFriend);
                break;
            case 3: //Twitter login
                UserCenterReporter.getInstance().reportAuthFriendCount(4, totalFriend);
                break;
            case 4: //Google login
                UserCenterReporter.getInstance().reportAuthFriendCount(5, totalFriend);
                break;
            default:
                break;
        }
    }

}
