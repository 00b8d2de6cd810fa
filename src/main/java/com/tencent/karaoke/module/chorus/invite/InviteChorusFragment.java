/*
 * Drives a screen for choosing users from the current account's follow list and sending them one
 * chorus invitation. The lifecycle sets things up in order: onCreate reads the invite data and
 * gets the list holder, then onViewCreated wires the views, asks UserPageView for the first page
 * and registers for bus events and follow broadcasts, which onDestroy removes again. Pages come
 * back through onFollowingList or sendErrorMessage, are converted to ReportInfo and shown in
 * userListView, whose selected list is mirrored in the horizontal strip and gates the invite
 * button. The invite button sends the selected ids through FeedRefreshApi, and onInviteResult or
 * onInviteFailed reports back.
 */
package com.tencent.karaoke.module.chorus.invite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.song_station.DuetInviteRsp;
import com.belrinor.singpal.R;

import app.mail.FeedRefreshApi;

import duetinvite.DuetInviteView;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import user.page.UserPageView;

import app.social.FollowingListListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.audio.GlobalRuntime;

import app.exposure.ExposureTracker;

import app.item.ItemClickListener;
import app.item.UserListViewHolder;

import app.holder2.StreamHolderB;

import dialog.ReportInfo;

import app.cache.FollowRecord;

import app.account.AccountFacade;

import app.router.PageRouter;

import eventbus.dispatch.EventBusFacade;

import tracking.InviteChorusTracker;

/**
 * 邀请合唱界面
 */
public class InviteChorusFragment extends KtvBaseFragment implements ItemClickListener, FollowingListListener, OnLoadMoreListener, SelectedUserAdapter.OnItemRemoveListener, View.OnClickListener, DuetInviteView {

    /**
     * viewState takes one of these four values; the only place that reads it back is
     * followReceiver, which checks for SHOW_NO_RESULT.
     */
    private static final int HIDE_RESULT = 0;        // 全都没有结果
    private static final int SHOW_CONTENT_VIEW = 1;  // 显示搜索到的内容
    private static final int SHOW_NO_RESULT = 2;     // 显示"好友中没有"
    private static final int SHOW_NETWORK_ERROR = 3; // 显示网络错误

    static {
        // Runs once when the class loads and pairs this fragment class with InviteChorusActivity
        // through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(InviteChorusFragment.class, InviteChorusActivity.class);
    }

    public IUserListView userListView;//用户列表控件
    public UserListViewHolder viewModel;

    /**
     * Despite its name, this holds every user loaded so far: the first page replaces it and later
     * pages are appended. It stays null until a page arrives, and showLoadError uses that null to
     * tell a failed first load from a failed later one.
     */
    public List<ReportInfo> selectedUsers = null;
    public RecyclerView selectedUserListView;  // 顶部选中的用户
    public SelectedUserAdapter selectedUserAdapter;
    public AppAutoButton inviteButton;
    public ProgressBar progressBar;

    //提示面板
    public View userResultView;
    public View noResultView;
    public View networkErrorView;

    /**
     * Set by onLoadMore and cleared by onFollowingList and sendErrorMessage, so only one load-more
     * request is in flight at a time. It is volatile because those callbacks may arrive off the
     * main thread.
     */
    public volatile boolean isLoadingMore = false;

    /**
     * Comes from the "invite_data" argument; if it is null or empty, the invite button click sends
     * nothing.
     */
    public String inviteData;
    /**
     * Set by followReceiver and consumed by onResume, which clears it before reloading so that
     * each broadcast causes at most one reload.
     */
    public boolean needRefresh = false;
    public int viewState = HIDE_RESULT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method in this class opens with the same gate. When the switch bit in
        // SwordSwitches.switches15 is set and SwordProxy reports the call as supported, the method
        // returns at once, or returns the proxy's result, and none of its own logic runs.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[88] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 34311).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        setNavigateVisible(false);

        Bundle data = getArguments();
        if (data != null) {
            inviteData = data.getString("invite_data", null);
        }

        // viewModel must be set here, before onViewCreated, because initViews calls
        // viewModel.initView and reads its list view.
        viewModel = getComponentFactory().getComponent(UserListViewHolder.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 34313);
            if (proxyResult.isSupported) return (View) proxyResult.result;
        }

        return inflater.inflate(R.layout.invite_chorus_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 34314).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViews creates userListView and the panels that initData and the
        // callbacks touch, initData starts the first load, and initEvent then registers the bus
        // and broadcast receivers.
        initViews(view);
        initData();
        initEvent();

        InviteChorusTracker.INSTANCE.onPageShown();
    }

    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34318).isSupported) {
            return;
        }
        super.onResume();

        // Reloads only after followReceiver has flagged a follow change while the empty-list panel
        // was showing; otherwise resuming keeps the current list.
        if (needRefresh) {
            needRefresh = false;

            initData();
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34334).isSupported) {
            return;
        }
        super.onDestroy();
        // Undoes both registrations made in initEvent.
        EventBusFacade.unregister(this);

        unregisterFollowReceiver();
    }

    public final void initEvent() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34315).isSupported) {
            return;
        }
        EventBusFacade.register(this);

        IntentFilter intentFilter = new IntentFilter();
        // Both follow actions are routed to followReceiver through the app's local broadcast
        // manager, so only in-process broadcasts reach it.
        intentFilter.addAction("Follow_action_add_follow");
        intentFilter.addAction("Follow_action_remove_follow");
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(followReceiver, intentFilter);
    }

    public final void unregisterFollowReceiver() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34348).isSupported) {
            return;
        }
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(followReceiver);
    }

    public final void initViews(View rootView) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(rootView, this, 34316).isSupported) {
            return;
        }

        final CommonTitleBar titleBar = rootView.findViewById(R.id.invite_chorus_title_bar);
        titleBar.setOnBackLayoutClickListener(this::onTitleBackClicked);

        ViewStub selectFriendViewStub = rootView.findViewById(R.id.all_follow_user_list_view);
        // The user list is inflated from a ViewStub by the list holder, and userListView comes
        // from the holder rather than from findViewById.
        viewModel.initView(selectFriendViewStub);
        userListView = viewModel.getUserListView();
        View user_list_header_view = getLayoutInflater().inflate(R.layout.invite_chorus_header, userListView, false);
        userListView.addHeaderView(user_list_header_view);
        userListView.setOnItemClickListener(this);
        // Load-more starts unlocked. handleSearchResult locks it again once an appended page comes
        // back empty.
        userListView.setLoadingLock(false); // 首次不锁定
        userListView.setOnLoadMoreListener(this);
        selectedUserListView = rootView.findViewById(R.id.selected_user_list_view);
        selectedUserListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        selectedUserAdapter = new SelectedUserAdapter();
        selectedUserListView.addItemDecoration(selectedUserAdapter.createItemDecoration());
        selectedUserListView.setAdapter(selectedUserAdapter);
        selectedUserAdapter.setListener(this);
        user_list_header_view.findViewById(R.id.search_box).setOnClickListener(this);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        if (null != progressBar) {
            // The tint is applied inside a try block, so if the drawable or colour lookup throws,
            // the error is printed and the bar keeps its default colour.
            try {
                progressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources().getColor(R.color.color_ff2337), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 初始化结果面板
        userResultView = rootView.findViewById(R.id.user_result_view);
        noResultView = rootView.findViewById(R.id.no_result_layout);
        networkErrorView = rootView.findViewById(R.id.network_error_layout);

        rootView.findViewById(R.id.find_friends_btn).setOnClickListener(this);

        // 邀请按钮
        inviteButton = (AppAutoButton) rootView.findViewById(R.id.invite_btn);
        inviteButton.setEnabled(false);
        inviteButton.setOnClickListener(this);
    }

    private void onTitleBackClicked(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 34361).isSupported) {
            return;
        }
        onBackPressed();
    }

    public void showProgress() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34340).isSupported) {
            return;
        }
        if (progressBar != null) {
            // Returns early if the bar is already visible, so repeated calls from initData and
            // onClick do nothing extra.
            if (progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34341).isSupported) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据，第一次打开或者有必要的变更时调用
     */
    public final void initData() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34317).isSupported) {
            return;
        }

        // Hides all three panels first so that only the progress bar shows until
        // handleSearchResult or showLoadError picks a panel.
        hideAllResultViews();
        showProgress();

        // 所有好友
        ServiceLocator.getInstance().getService(UserPageView.class).loadTopList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime());
    }

    /**
     * 有好友信息更新时触发该事件
     *
     * @param holder 发生变动的好友信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onSelectUserEvent(StreamHolderB holder) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 34337).isSupported) {
            return;
        }
        if (userListView == null || selectedUserListView == null ||
                selectedUserAdapter == null || holder == null || holder.getStream() == null) {
            return;
        }

        List<ReportInfo> selectedUserList = userListView.getSelectedList();
        // The selected list returned by userListView is changed in place; nothing else is stored
        // here.
        if (selectedUserList != null && !selectedUserList.contains(holder.getStream())) {
            selectedUserList.add(holder.getStream());

            refreshUserListState();
            refreshSelectedUsers();
        }
    }

    /**
     * 刷新当前已经选择的列表
     */
    public final void refreshUserListState() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34321).isSupported) {
            return;
        }
        if (userListView == null) {
            return;
        }

        List<ReportInfo> selectedUserList = userListView.getSelectedList();
        // Redraws selection marks only when userListView has a selected list; a null list leaves
        // the view as is.
        if (selectedUserList != null) {
            userListView.refreshSelection();
        }
    }

    /**
     * 刷新已选中列表
     */
    public final void refreshSelectedUsers() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34323).isSupported) {
            return;
        }
        if (userListView == null || selectedUserListView == null || selectedUserAdapter == null || inviteButton == null) {
            return;
        }

        // The strip shows whatever userListView currently holds as selected, so this and
        // updateInviteButton both read from that single list.
        selectedUserAdapter.updateData(userListView.getSelectedList());
        // Posted so the scroll runs after the adapter change has been applied, bringing the newest
        // selection into view.
        selectedUserListView.post(this::scrollToBottom);

        updateInviteButton();
    }

    private void scrollToBottom() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34359).isSupported) {
            return;
        }
        selectedUserListView.scrollToPosition(selectedUserAdapter.getItemCount() - 1);
    }

    /**
     * 更新邀请按钮状态
     */
    public final void updateInviteButton() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34324).isSupported) {
            return;
        }
        // The button is enabled only with at least one selected user. This needs userListView and
        // inviteButton from initViews, because this method does not check them for null.
        inviteButton.setEnabled(userListView.getSelectedList() != null && userListView.getSelectedList().size() > 0);
    }

    /**
     * 显示错误页面
     */
    public final void showNetworkError() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34347).isSupported) {
            return;
        }
        // showNetworkError, showNoResult, showResultView and hideAllResultViews each record the
        // new state and make at most one of the three panels visible, skipping any panel whose
        // view was not found.
        viewState = SHOW_NETWORK_ERROR;

        if (userResultView != null) {
            userResultView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.VISIBLE);
        }
        if (noResultView != null) {
            noResultView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示没有结果页面
     */
    public final void showNoResult() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34345).isSupported) {
            return;
        }
        viewState = SHOW_NO_RESULT;

        if (userResultView != null) {
            userResultView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (noResultView != null) {
            noResultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示有内容结果页面
     */
    public final void showResultView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34343).isSupported) {
            return;
        }
        viewState = SHOW_CONTENT_VIEW;

        if (userResultView != null) {
            userResultView.setVisibility(View.VISIBLE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (noResultView != null) {
            noResultView.setVisibility(View.GONE);
        }
    }

    /**
     * 所有结果页面都消失
     */
    public final void hideAllResultViews() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34342).isSupported) {
            return;
        }
        viewState = HIDE_RESULT;

        if (userResultView != null) {
            userResultView.setVisibility(View.GONE);
        }

        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }

        if (noResultView != null) {
            noResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 34319).isSupported) {
            return;
        }
        refreshSelectedUsers();
    }

    @Override
    public void onItemRemoved(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[89] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 34320).isSupported) {
            return;
        }
        refreshUserListState();
        updateInviteButton();
    }

    @Override
    public void onClick(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 34331).isSupported) {
            return;
        }

        int id = view.getId();
        if (id == R.id.search_box) {
            Bundle bundle = new Bundle();
            // Opens the friend search page with entrance_type 2. The page route and both bundle
            // keys are passed exactly as shown.
            bundle.putInt("entrance_type", 2);
            PageRouter.getInstance().build("/searchpage/searchfriends")
                    .withBundle("extra_bundle", bundle)
                    .navigation(getContext());
        } else if (id == R.id.find_friends_btn) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            PageRouter.getInstance()
                    .build("/page_userinfo/recommend_user")
                    .withBundle("extra_bundle", bundle)
                    .navigation();
        } else if (id == R.id.invite_btn) {
            // 发送邀请
            List<ReportInfo> selectedUserList = userListView.getSelectedList();

            // Sends only when invite data exists and at least one user is selected. For example,
            // with two selected users, friendList gets their two reportId values and the tracker
            // is told 2.
            if (!TextUtils.isEmpty(inviteData) && selectedUserList != null && selectedUserList.size() > 0) {
                // 拼好友
                ArrayList<Long> friendList = new ArrayList<>();
                for (ReportInfo user : selectedUserList) {
                    friendList.add(user.reportId);
                }

                // 请求
                showProgress();
                // The progress bar stays up until handleInviteResult or showInviteFailure hides
                // it.
                ServiceLocator.getInstance().getService(FeedRefreshApi.class).inviteChorus(new WeakReference<>(this), inviteData, friendList);

                InviteChorusTracker.INSTANCE.onInviteSent(selectedUserList.size());
            }
        }
    }

    /**
     * 获取好友列表后调用
     *
     * @param users     好友列表
     * @param appending 是否为追加加载
     */
    @Override
    public void onFollowingList(final List<FollowRecord> users, final boolean appending) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{users, appending}, this, 34325).isSupported) {
            return;
        }

        final Activity uiContext = getSecureContextForUI();
        if (uiContext instanceof KtvBaseActivity) {
            uiContext.runOnUiThread(() -> handleSearchResult(users, appending, uiContext));
        }
        isLoadingMore = false;
    }

    /**
     * Here appending is the list of FollowRecord rows and isAppend tells a first page from a later
     * one. The load lock is released first and set again only when an appended page is null or
     * empty, which stops further load-more calls.
     */
    private void handleSearchResult(final List<FollowRecord> appending, final boolean isAppend, final Activity ac) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{appending, isAppend, ac}, this, 34357).isSupported) {
            return;
        }
        hideProgress();
        userListView.setLoadingLock(false);
        List<ReportInfo> appendingUsers = convertUsers(appending);

        if (isAppend) {
            if (appendingUsers == null || appendingUsers.isEmpty()) {// 已全部加载
                userListView.setLoadingLock(true);
            } else {
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                }
                selectedUsers.addAll(appendingUsers);
                // The whole accumulated list is loaded again, not just the new page, so the view
                // stays in step with selectedUsers.
                userListView.loadUsers(ac, selectedUsers, 3, null, null,
                        -1, -1, -1, -1, new ExposureTracker<>((KtvBaseActivity) ac));
            }
        } else {
            // A first page replaces whatever was loaded, and only this path picks between the
            // result and no-result panels; appended pages never change the panel.
            selectedUsers = appendingUsers;
            userListView.loadUsers(ac, appendingUsers, 3, null, null,
                    -1, -1, -1, -1, new ExposureTracker<>((KtvBaseActivity) ac));

            if (selectedUsers == null || selectedUsers.isEmpty()) {
                showNoResult();// 没有数据
            } else {
                showResultView();
            }
        }
        userListView.refresh();
    }

    public final List<ReportInfo> convertUsers(List<FollowRecord> records) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(records, this, 34327);
            if (proxyResult.isSupported) return (List<ReportInfo>) proxyResult.result;
        }

        // A null input gives null, which handleSearchResult reads as an empty page; an empty input
        // gives an empty list.
        if (records == null) return null;

        List<ReportInfo> reportInfoList = new ArrayList<>();

        for (FollowRecord follow : records) {
            ReportInfo user = new ReportInfo(follow.followId, ((byte) 0), 0L,
                    follow.followName, 0L, follow.followLevel, 0L, follow.authInfo);
            // pending is true when bit 0x10 of relation is set. For example, relation 0x13 gives
            // 0x13 & 0x10 = 0x10, so pending is true, while 0x03 gives 0, so pending is false.
            user.pending = (follow.relation & 0x10) == 0x10;
            reportInfoList.add(user);
        }
        return reportInfoList;
    }

    @Override
    public void sendErrorMessage(String errorMessage) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] & 1) > 0
                && SwordProxy.proxyOneArg(errorMessage, this, 34329).isSupported) {
            return;
        }

        // Clears the load-more guard so the next onLoadMore can retry after a failure.
        isLoadingMore = false;

        runOnUiThread(() -> showLoadError(errorMessage));
    }

    private void showLoadError(String errorMessage) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(errorMessage, this, 34356).isSupported) {
            return;
        }

        hideProgress();
        // With no page ever loaded, the full network-error panel replaces the list; once users are
        // shown, the error only appears as a toast and the list stays.
        if (selectedUsers == null) {
            showNetworkError();
        } else {
            ToastUtils.show(errorMessage);
        }
        userListView.refresh();
    }

    @Override
    public void onLoadMore() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34330).isSupported) {
            return;
        }

        // Ignores calls while a request is pending. This asks UserPageView for the next portion
        // with loadDynamicList, whereas initData uses loadTopList for the first page.
        if (!isLoadingMore) {
            isLoadingMore = true;
            ServiceLocator.getInstance().getService(UserPageView.class).loadDynamicList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime());
        }
    }

    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[82] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 34263).isSupported) {
                return;
            }

            // Only a follow change made while the empty-list panel is showing marks the list for
            // reload on the next onResume; in any other state the broadcast is ignored.
            if (viewState == SHOW_NO_RESULT) {
                // 刷新好友列表
                needRefresh = true;
            }
        }
    };

    @Override
    public void onInviteFailed(String errorMessage) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(errorMessage, this, 34352).isSupported) {
            return;
        }

        // The error text is not shown; the user sees only the fixed chorus_invite_fail string.
        runOnUiThread(this::showInviteFailure);
    }

    private void showInviteFailure() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34353).isSupported) {
            return;
        }

        hideProgress();
        ToastUtils.show(GlobalRuntime.getResources().getString(R.string.chorus_invite_fail));
    }

    @Override
    public void onInviteResult(DuetInviteRsp rsp, int reqId, String traceId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rsp, reqId, traceId}, this, 34350).isSupported) {
            return;
        }

        runOnUiThread(() -> handleInviteResult(rsp));
    }

    private void handleInviteResult(DuetInviteRsp rsp) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(rsp, this, 34354).isSupported) {
            return;
        }
        hideProgress();

        // A result of 0 shows success and -12002 shows the recording_download_chorus_deleted
        // string. Both cases fall through to finish(), while any other result shows the failure
        // toast and keeps the screen open so the user can try again.
        if (rsp.getResult() == 0) {
            ToastUtils.showRes(R.string.chorus_invite_success);
        } else if (rsp.getResult() == -12002) {
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.recording_download_chorus_deleted));
        } else {
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.chorus_invite_fail));
            return;
        }

        finish();
    }
}
