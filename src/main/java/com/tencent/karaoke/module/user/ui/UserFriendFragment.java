/*
 * Shows the signed-in user's friends in a pull-to-refresh list, lets them follow or unfollow one
 * friend or follow all at once, and opens a tapped friend's page or the user search page. Friend
 * data comes back asynchronously through the listener callbacks this fragment implements, each
 * handing its work to the UI thread. The shared loading flag admits one list request at a time and
 * is cleared again in onFriendList or sendErrorMessage. Follow results change the adapter's
 * relation bits, post AdapterItem events through EventBusFacade, and the fragment also updates its
 * rows from such events.
 */
package com.tencent.karaoke.module.user.ui;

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

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.FriendRecord;
import app.login.LoginApi;
import app.report2.UserCenterReporter;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.social.FriendListListener;
import app.social.QuickFollowListener;
import app.url.URLUtil2;
import app.user.uid.UidSetPresenter;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import service.ServiceLocator;

import router.Router;

import user.page.UserPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的好友页面：
 * 1. 列表分页展示
 * 2. 一键关注
 */
public class UserFriendFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener,
        FriendListListener, AdapterView.OnItemClickListener, CancelFollowListener,
        BatchFollowListener, QuickFollowListener {
    public View rootView;
    public CommonTitleBar titleBar;
    public RefreshableListView friendListView;
    /**
     * Stays null until the first non-empty page arrives in onFriendList, and goes back to null
     * when a replacing load returns no friends; onResume uses null to decide whether to load.
     */
    public FriendAdapter adapter;
    public TextView friendNumText;
    public Button followAllButton;
    // 跳转好友列表的来源
    public int sourcePath = -1;
    /**
     * Seeded from the "total_friend" argument and later overwritten by totals from onFriendList;
     * it feeds the count label and the page-show report.
     */
    public int totalFriend = 0;
    /**
     * Set by refreshing and loading before they issue a request, and cleared by onFriendList and
     * sendErrorMessage, so a second pull while a request is pending is ignored.
     */
    public volatile boolean loading = false;
    public volatile boolean paused = false;
    public volatile boolean needsReload = false;
    // 个人信息的uid
    public long uid;

    static {
        // Runs once when the class loads, binding this fragment to UserFriendsActivity as its host
        // through KtvBaseFragment.
        KtvBaseFragment.bindActivity(UserFriendFragment.class, UserFriendsActivity.class);
    }

    //获取该页面信息
    public final void initData() {
        // With no arguments the fields keep their defaults, so sourcePath stays -1 and
        // followFriend skips its cancel report; a missing key in a present bundle reads as 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourcePath = bundle.getInt("source_path");
            uid = bundle.getLong("uid_key");
            totalFriend = bundle.getInt("total_friend");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        setHasOptionsMenu(true);
        initData();
        // Subscribes onFollowEvent, and onDestroy unregisters it again.
        EventBusFacade.register(this);

        IntentFilter intentFilter = new IntentFilter();
        final String followAction = "Follow_action_add_follow";
        intentFilter.addAction(followAction);
        final String unfollowAction = "Follow_action_remove_follow";
        intentFilter.addAction(unfollowAction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setNavigateVisible(false);
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.user_friend_fragment, null);
        titleBar = (CommonTitleBar) rootView.findViewById(R.id.common_title_bar);
        // The left title depends on the login account code; see getTitleText.
        titleBar.setLeftTextAndShowIcon(getTitleText());
        titleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        titleBar.setRightMenuBtnResource(R.drawable.find_search);
        titleBar.setDividerVisible(false);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleBar.setOnRightMenuBtnClickListener(new CommonTitleBar.OnRightBtnClickListener() {
            @Override
            public void onClick(View view) {
                //点开搜索页
                Bundle params = new Bundle();
                EnterSearchData data = new EnterSearchData();
                // Request type 4 and the user-search hint are handed to the search page inside the
                // "extra_bundle" bundle.
                data.requestType = 4;
                params.putParcelable("SearchEnteringData", data);
                params.putString("SEARCH_HINT", GlobalRuntime.getResources3().getString(R.string.search_user));
                Router.getInstance().build("/searchpage/search").
                        withBundle("extra_bundle", params).
                        navigation(getActivity());
            }
        });

        friendListView = (RefreshableListView) rootView.findViewById(R.id.user_friend_list_view);
        friendListView.setRefreshListener(this);
        friendListView.setOnItemClickListener(this);

        friendNumText = (TextView) rootView.findViewById(R.id.user_friend_num);
        friendNumText.setText(getFriendNumText());
        followAllButton = (Button) rootView.findViewById(R.id.user_friend_follow_all);
        // The lambda forwards to onFollowAllClick, which runs the one-tap follow of every listed
        // friend.
        followAllButton.setOnClickListener(v -> onFollowAllClick(v));

        // Reports the page show once per view creation, using the totalFriend known at that point,
        // which may be the value from the arguments.
        reportFriendPage();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.i("UserFriendFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume, or a resume after the list was emptied, starts a load; later
        // resumes keep the existing rows.
        if (adapter == null) {
            refreshing();
        }
        needsReload = false;
    }

    @Override
    public void onDestroy() {
        EventBusFacade.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through the list view, which can account for its own header rows,
        // rather than indexing the adapter directly.
        FriendRecord friend = (FriendRecord) friendListView.getItemAtPosition(position);
        if (friend != null) {
            KaraokeProvider.getReporter().clickReportManager.reportClick(2599);
            Bundle args = new Bundle();
            args.putLong("uid", friend.friendId);
            Modular.getPageRoute().gotoPage(this, PageRoute.User, args);
        }
    }

    @Override
    public void refreshing() {
        // Shares the loading guard with loading(), so a pull-to-refresh and a load-more can never
        // run together.
        if (!loading) {
            loading = true;
            ServiceLocator.getInstance().getService(UserPageView.class).loadHomepageMedia(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), false);
        }
    }

    @Override
    public void loading() {
        // Load-more request; the result also arrives in onFriendList, whose refresh argument then
        // decides between append and replace.
        if (!loading) {
            loading = true;
            ServiceLocator.getInstance().getService(UserPageView.class).loadFollowInfo(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), false);
        }
    }

    //返回好友总数
    public final String getFriendNumText() {
        // The resource string is a format pattern; for example, with totalFriend 12 the count is
        // inserted as the text "12".
        return String.format(getString(R.string.user_friend_num), String.valueOf(totalFriend));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem item) {
        // Only type 1 events are handled; the events this class posts itself use type 6, so they
        // never reach this branch.
        if (item.getType() == 1) {
            boolean followed = false;
            if (adapter != null && adapter.friends != null) {
                for (int i = 0; i < adapter.friends.size(); i++) {
                    FriendRecord friendRecord = adapter.friends.get(i);
                    if (friendRecord.friendId == item.getUid()) {
                        // A friend counts as followed when bit 1 or bit 0x10 of relation is set;
                        // for example, 0x11 and 0x10 both count, while 8 alone does not.
                        if ((friendRecord.relation & 1) == 1
                                || (friendRecord.relation & 0x10) == 16) {
                            followed = true;
                        }
                        // The relation is rewritten only when the event disagrees with the current
                        // state: a followed friend becomes 0 and an unfollowed friend becomes 1,
                        // so every other bit, including 8, is dropped.
                        if (followed != item.isFollowed()) {
                            if (followed) {
                                //取消关注
                                friendRecord.relation = 0;
                            } else {
                                //关注
                                friendRecord.relation = 1;
                            }
                        }

                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            refreshFollowState();
        }
    }


    @Override
    public void sendErrorMessage(String errMsg) {
        // The toast and the end of the refresh animation are posted to the UI thread, while
        // loading is cleared right away on the calling thread, so a new request may start before
        // the UI updates.
        runOnUiThread(() -> {
            ToastUtils.showActivityText(getActivity(), errMsg);
            friendListView.completeRefreshed();
        });
        loading = false;
    }

    public final int getFollowType() {
        String account = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        // Starts at 7, so account code "7" keeps 7; codes "1", "0", "5", "6" and "8" map to 2, 1,
        // 5, 6 and 8, and any other code, such as "3", gives 0.
        int followType = 7;
        //判断用户是QQ还是微信登录
        switch (account) {
            case "1"://微信
                followType = 2;
                break;
            case "0"://qq
                followType = 1;
                break;
            case "5": // fb
                followType = 5;
                break;
            case "6":
                followType = 6;
                break;
            case "7":
                break;
            case "8":
                followType = 8;
                break;
            default:
                followType = 0;
                break;
        }
        return followType;
    }

    public final String getTitleText() {
        // The generic title stays in place for account codes without a case, including "8", which
        // getFollowType does map.
        String friendTitle = getString(R.string.my_friend);
        String account = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        //判断用户是QQ还是微信登录
        switch (account) {
            case "1"://微信
                friendTitle = getString(R.string.wechat_friend);
                break;
            case "0"://qq
                friendTitle = getString(R.string.qq_friend);
                break;
            case "5": // fb
                friendTitle = getString(R.string.fb_friend);
                break;
            case "6":
                friendTitle = getString(R.string.twitter_friend);
                break;
            case "7":
                friendTitle = getString(R.string.google_friend);
                break;
            default:
                break;
        }

        return friendTitle;
    }

    public final void refreshFollowState() {
    }

    /**
     * Holds the rows shown in the list; its list-changing methods and accessors are synchronized
     * on the adapter, but every change still calls notifyDataSetChanged, so they are called from
     * the UI thread here.
     */
    public class FriendAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public Context context = null;
        public List<FriendRecord> friends = null;

        public FriendAdapter(Context context, List<FriendRecord> list) {
            // A null context falls back to the application context and a null list to a new empty
            // list, so getCount never sees null.
            this.context = context == null ? GlobalRuntime.getAppContext() : context;
            // A non-null list is kept as given, so later appends and clears change the caller's
            // list too.
            friends = list == null ? new ArrayList<FriendRecord>() : list;
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * A null page leaves the rows unchanged and sends no change notice.
         */
        public synchronized void appendFriends(List<FriendRecord> friendList) {
            if (friendList != null) {
                friends.addAll(friendList);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears first, so a null page leaves the list empty, and it always notifies the list
         * view.
         */
        public synchronized void replaceFriends(List<FriendRecord> friendList) {
            friends.clear();
            if (friendList != null) {
                friends.addAll(friendList);
            }
            notifyDataSetChanged();
        }

        /**
         * Sets every relation to exactly 1, which the follow checks read as followed and which
         * clears any mutual bit 8.
         */
        public synchronized void setAllNotFollowed() {
            if (friends != null) {
                for (FriendRecord record : friends) {
                    record.relation = 1;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Each matching uid flips between unfollowed and followed: relation 8 has neither bit 1
         * nor bit 0x10 set, so it becomes 1; relation 0x11 becomes 0. Duplicate uids in the list
         * flip the same row back again.
         */
        public synchronized void toggleFollowState(List<Long> followList) {
            for (Long follow : followList) {
                for (FriendRecord record : friends) {
                    if (record.friendId == follow) {
                        if (((record.relation & 0x10) | (record.relation & 1)) == 0) {
                            record.relation = 1;
                        } else {
                            record.relation = 0;
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public synchronized int getCount() {
            return friends.size();
        }

        @Override
        public synchronized FriendRecord getItem(int position) {
            return friends.get(position);
        }

        @Override
        public synchronized long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public View itemView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through the view tag, so each recycled view carries its ViewHolder
            // from the first inflation.
            if (convertView == null) {
                holder = new ViewHolder();
                holder.itemView = inflater.inflate(R.layout.user_friend_listitem, parent, false);
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final FriendRecord friendRecord = getItem(position);
            if (friendRecord != null) {
                RoundAsyncImageView imageView = (RoundAsyncImageView) holder.itemView
                        .findViewById(R.id.user_friend_header_image_view);
                imageView.setAsyncImage(URLUtil2.getConfiguredAvatarUrl(friendRecord.friendId, friendRecord.timestamp));
                NameView nameView = (NameView) holder.itemView.findViewById(R.id.user_friend_name_text_view);
                nameView.setText(friendRecord.friendName);
                nameView.setIconFromMap(friendRecord.authInfo);

                TextView levelText = (TextView) holder.itemView.findViewById(R.id.user_friend_level_text_view);
                levelText.setText(String.format("Lv%1$d", friendRecord.friendLevel));
                // The level text is filled but always hidden.
                levelText.setVisibility(View.GONE);

                Button button = (Button) holder.itemView.findViewById(R.id.user_friend_action_button);
                // The row is compared with the value from getLastLoginTime, so the button is
                // hidden on the row whose friendId equals it.
                if (friendRecord.friendId == AccountFacade.instance.getLastLoginTime()) {
                    //自己的记录
                    button.setVisibility(View.GONE);
                } else {
                    //不是自己的记录
                    button.setVisibility(View.VISIBLE);
                    // Bit 8 only changes the label of an already followed friend: followed and 8
                    // shows the mutual text, followed without 8 the followed text, and not
                    // followed the follow text with the button activated.
                    boolean isMutual = (friendRecord.relation & 8) == 8;
                    boolean isFollowed = (friendRecord.relation & 0x10) == 16 || (friendRecord.relation & 1) == 1;
                    button.setActivated(!isFollowed);
                    //设置状态：相互关注，已关注，未关注
                    button.setText(isFollowed ? (isMutual ? R.string.follow_and_following : R.string.user_followed_tip) : R.string.user_follow_tip);
                }
                // The listener is set on every bind, including the hidden button on the user's own
                // row, and it keeps the row position, not the record.
                button.setOnClickListener(new FollowClickListener(position));
            } else {
                holder = null;
            }
            return (holder != null) ? holder.itemView : null;
        }

        public class FollowClickListener implements View.OnClickListener {
            public int position;

            public FollowClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The record is read at click time, so if the list changes before the click, the
                // click acts on whatever record now sits at that position.
                followFriend(getItem(position));
            }
        }
    }

    //关注或取消关注该好友
    public final void followFriend(FriendRecord friend) {
        if (friend == null) {
            return;
        }

        // A followed friend, by bit 0x10 or bit 1, is sent to loadFollowList with the friend's
        // timestamp; anyone else is sent to loadVisitors.
        if ((friend.relation & 0x10) == 16
                || (friend.relation & 1) == 1) {
            ServiceLocator.getInstance().getService(UserPageView.class).loadFollowList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), friend.friendId, friend.timestamp);
        } else {
            // The report runs only when the page was opened with a source_path argument, and it
            // uses the uid from the arguments, not the friend's id.
            if(sourcePath != -1){
                UserCenterReporter.getInstance().reportFollowCancel(sourcePath, 0L, uid);
            }
            ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), friend.friendId);
        }

    }

    //上报好友页展示
    public final void reportFriendPage() {
        long action = 0;
        String account = ServiceLocator.getInstance().getService(LoginApi.class).getOpenId();
        switch (account) {
            case "1"://微信
                action = 2;
                break;
            case "0"://qq
                action = 1;
                break;
            case "5": // fb
                action = 3;
                break;
            case "6":
                action = 4;
                break;
            case "7":
                action = 5;
                break;
            default:
                // Unknown account codes, including "8", return without any report.
                return;

        }
        UserCenterReporter.getInstance().reportFriendShow(action, totalFriend);
    }

    private void applyFollowResult(Boolean isSuccess) {
        // Failures do nothing here, with no toast and no row change.
        if (isSuccess) {
            //一键关注成功后，全部置为已关注，并更新
            if (adapter != null) {
                adapter.setAllNotFollowed();
            }
            ToastUtils.showActivityText(getActivity(), GlobalRuntime.getResources3().getString(R.string.user_follow_success));
            refreshFollowState();

        }
    }

    private void onFollowAllClick(View v) {
        followAllFriends();
    }

    public final void followAllFriends() {
        // With no adapter or an empty list only the no-friend toast is shown; otherwise two
        // reports are sent and the follow-all request is issued with the code from getFollowType.
        if (adapter == null || adapter.friends == null || adapter.friends.size() == 0) {
            ToastUtils.showShortActivityRes(getActivity(), R.string.no_friend);
        } else {
            UserCenterReporter.getInstance().reportAttentionRead();
            UserCenterReporter.getInstance().reportAttentionWrite();
            ServiceLocator.getInstance().getService(UserPageView.class).loadRoomList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), getFollowType());
        }
    }

    private void applyBatchFollowResult(boolean success, ArrayList<Long> list) {
        //再刷新视图
        if (success) {
            if (list != null) {
                if (adapter != null) {
                    // Each uid the server returned is flipped in the adapter, so rows already
                    // shown as followed would flip back to unfollowed.
                    adapter.toggleFollowState(list);
                }

                // Each uid is removed from UidSetPresenter, and an AdapterItem marked followed
                // with type 6 is posted for it.
                for (Long l : list) {
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).removeFollowUid(l);
                    //发送通知
                    EventBusFacade.postEvent(new AdapterItem(l, true, 6));
                }
            }
        }

        refreshFollowState();
    }

    //好友列表数据回调
    @Override
    public void onFriendList(final List<FriendRecord> friends, final boolean refresh, final int total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A refresh that reports a total of 0 keeps the previous count; for example, a
                // count of 25 then refresh true with total 0 still shows 25.
                if (!refresh || total != 0) {
                    totalFriend = total;
                }
                friendNumText.setText(getFriendNumText());
                // Clears any end-of-list lock set by an earlier empty page, so paging can go on
                // after new data.
                friendListView.setLoadingLock(false);

                if (friends != null && !friends.isEmpty()) {
                    if (adapter != null) {
                        // With the adapter present, refresh true appends the page and refresh
                        // false replaces all rows; without an adapter the first non-empty page
                        // creates it.
                        if (refresh) {
                            adapter.appendFriends(friends);
                        } else {
                            adapter.replaceFriends(friends);
                        }
                    } else {
                        adapter = new FriendAdapter(getActivity(), friends);
                        friendListView.setAdapter(adapter);
                    }
                } else {
                    // An empty page with refresh true locks loading with the completed text; with
                    // refresh false the adapter is dropped, which also makes the next onResume
                    // reload.
                    if (refresh) {
                        friendListView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                    } else {
                        adapter = null;
                        friendListView.setAdapter(adapter);
                    }
                }
                friendListView.completeRefreshed();
                refreshFollowState();
            }
        });
        // Cleared on the calling thread before the posted runnable runs.
        loading = false;
    }

    @Override
    public void setBatchFollowResult(final ArrayList<Long> list, final boolean success, String message) {
        // Callbacks may arrive on a background thread, so the result is applied on the UI thread.
        runOnUiThread(() -> applyBatchFollowResult(success, list));
    }

    @Override
    public void setCancelFollowResult(final long uid, final boolean success) {
        runOnUiThread(() -> applyCancelFollowResult(success, uid));
    }

    /**
     * On success the single uid is flipped through toggleFollowState, so a row that is not
     * currently followed would become followed.
     */
    private void applyCancelFollowResult(boolean success, long uid) {
        if (success) {
            if (adapter != null) {
                List<Long> list = new ArrayList<>();
                list.add(uid);
                adapter.toggleFollowState(list);
            }
        }

        ToastUtils.showShortActivityRes(getActivity(),
                success ? R.string.cancel_follow_success : R.string.cancel_follow_fail);


        // A successful cancel adds the uid to UidSetPresenter and posts an AdapterItem marked not
        // followed with type 6, the reverse of applyBatchFollowResult.
        if (success) {
            ServiceLocator.getInstance().getService(UidSetPresenter.class).addFollowUid(uid);
            //发送通知
            EventBusFacade.postEvent(new AdapterItem(uid, false, 6));
        }
        refreshFollowState();
    }

    @Override
    public void onQuickFollowResult(final Boolean isSuccess, String message) {
        // The Boolean is unboxed in applyFollowResult, so a null result there would throw.
        runOnUiThread(() -> applyFollowResult(isSuccess));
    }
}
