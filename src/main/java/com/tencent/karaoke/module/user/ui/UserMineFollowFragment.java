/*
 * Shows a list of the accounts that one user follows, with a search header and a follow button on
 * each row. The host calls setFollowTarget before the view is created. onCreateView then wires the
 * list and adapter and calls refreshing, which asks the UserPageView service for the first page;
 * the list's loading callback asks for further pages. Service results come back through the
 * listener interfaces, are moved to the UI thread, and either replace or extend FollowAdapter's
 * items and pick the empty, error or no-more state. The volatile isLoading flag lets only one
 * request run at a time, and bit 0 of each FollowRecord.relation holds the follow state shown on
 * the button.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.util.AuthMapUtils;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.tencent.ralroza.lib_common_ui.widget.NameplateView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import app.report2.UserCenterReporter;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.FollowRecord;
import app.login.LoginApi;
import service.ServiceLocator;
import app.monitor.api.FromPageManager;
import router.Router;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.social.FollowingListListener;
import app.url.URLUtil2;
import app.user.uid.UidSetPresenter;
import state2.StateController;
import user.page.UserPageView;
import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示自己或他人的关注列表
 * <p/>
 * 使用UserPageView，
 * 1.加载关注列表使用loadTopList，传入uid
 */
public class UserMineFollowFragment extends KtvBaseFragment implements FollowingListListener,
        RefreshableListView.IRefreshListener, BatchFollowListener, CancelFollowListener,
        AdapterView.OnItemClickListener, View.OnFocusChangeListener, View.OnClickListener {
    public View rootView;
    public RefreshableListView listView;
    public LinearLayout searchBar;
    /**
     * Created only in onCreateView, so the result callbacks and the event handler check it for
     * null in case they run before the view exists.
     */
    public FollowAdapter adapter;
    /**
     * Stays 0 until setFollowTarget is called. onCreateView reads it for the empty text, the
     * search bar and the first request, so it must be set before the view is created.
     */
    public long uid;                       // 关注列表用户的UID
    public int targetId = -1;              // 上报用的页面ID，-1 表示不上报
    /**
     * Set by refreshing and loading, and cleared by sendErrorMessage and onFollowingList. volatile
     * because onFollowingList clears it on the thread the service calls back on, not on the UI
     * thread.
     */
    public volatile boolean isLoading = false;     // 标记是否在加载列表

    /**
     * True when uid differs from AccountFacade.instance.getLastLoginTime(). The same comparison
     * decides the search bar, the source text and which rows hide the follow button.
     */
    public final boolean isOtherUser() {
        return uid != AccountFacade.instance.getLastLoginTime();
    }

    /**
     * Retry handler given to initLoad. It goes through refreshing, so the isLoading guard still
     * applies and a retry does nothing while a request is pending.
     */
    private void onRetry(){
        refreshing();
    }

    /**
     * 设置关注列表要显示的用户
     *
     * @param uid      用户UID
     * @param targetId 上报用的页面ID
     */
    public void setFollowTarget(long uid, int targetId) {
        this.uid = uid;
        this.targetId = targetId;
    }

    public final void onFollowButtonClick(FollowRecord record, View follow_btn) {
        if (record == null) {
            return;
        }
        if (follow_btn == null) {
            return;
        }

        // Bit 0 of relation is the follow flag that getView and the adapter also use. For example,
        // relation 9 gives true and relation 8 gives false.
        boolean isFollow = (record.relation & 1) == 1;
        if (follow_btn.getId() == R.id.follow_btn) {
            if (isFollow) {
                // When the bit is set, it passes the value from getLastLoginTime, the row's
                // followId and its followTimestamp. The WeakReference lets the fragment be
                // collected while the call is outstanding.
                ServiceLocator.getInstance().getService(UserPageView.class).loadFollowList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(),
                        record.followId, record.followTimestamp);
            } else {
                // The report is sent only when setFollowTarget supplied a page id; the default of
                // -1 skips it.
                if (targetId != -1) {
                    UserCenterReporter.getInstance().reportUnfollowUser(targetId, 0L, uid);
                }
                ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), record.followId);
            }
        }
    }

    /**
     * 上报关注列表曝光
     */
    public final void cancelPendingFollow() {
        // Runs once per onCreateView and is skipped when targetId is -1.
        if (targetId != -1) {
            UserCenterReporter.getInstance().reportFollowShow(targetId);
        }
    }


    /**
     * 判定是否显示搜索框
     */
    public final void updateSearchVisibility() {
        // Needs searchBar, so it must run after onCreateView has assigned it.
        searchBar.setVisibility(uid == AccountFacade.instance.getLastLoginTime() ? View.VISIBLE : View.GONE);
    }

    /************************** Override ***************************/
    //region Overrides

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration is needed for onFollowEvent to receive AdapterItem posts. It is paired with
        // the unregister call in onDestroy so the bus does not keep delivering to a destroyed
        // fragment.
        EventBusFacade.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFacade.unregister(this);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置列表属性
        rootView = inflater.inflate(R.layout.user_follow_mine_fragment, null);
        listView = rootView.findViewById(R.id.user_follow_list_view);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(this);
        // Inflated with listView as parent but not attached, so it gets list layout params while
        // addHeaderView does the adding.
        View header = inflater.inflate(R.layout.widget_search_input, listView, false);
        searchBar = header.findViewById(R.id.widget_search);
        searchBar.setOnClickListener(this);
        // The header takes the first list position, so list positions run one ahead of adapter
        // positions. This is why onItemClick looks items up through listView rather than through
        // adapter.
        listView.addHeaderView(header);

        StateController.StateConfig sc = StateController.createEmptyConfig();
        // Chosen from isOtherUser, which is another reason uid must already be set here.
        sc.emptyText = isOtherUser() ? R.string.visitor_mode_no_any_follows : R.string.no_any_follows;

        initLoad(listView, 3, sc, this::onRetry);
        //隐藏导航条
        setNavigateVisible(false);
        updateSearchVisibility();

        //上报曝光
        cancelPendingFollow();

        //设置列表适配器
        adapter = new FollowAdapter(getActivity(), null);
        listView.setAdapter(adapter);
        //通知客户端发起请求
        refreshing();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 3199 is the same page id passed to reportFollowItemClick in onItemClick.
        FromPageManager.INSTANCE.setCurrentPage(3199);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.widget_search) {  //点击搜索条
            Router.getInstance()
                    .build("/searchpage/searchfriends")
                    .navigation(getActivity());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtil.d("UserFollowFragment", "onFocusChange " + hasFocus);
        // Acts only when focus is gained. Clearing focus first lets a later focus gain trigger the
        // callback and the navigation again.
        if (hasFocus) {
            //取消焦点，然后进行跳转
            searchBar.clearFocus();
            Router.getInstance()
                    .build("/searchpage/searchfriends")
                    .navigation(getActivity());
        }
    }

    //endregion

    /************************** Implements ***************************/
    //region RefreshableListView.IRefreshListener

    @Override
    public void refreshing() {
        //如果正在加载则不会进行刷新
        if (isLoading) {
            return;
        }

        isLoading = true;
        // The first page comes from loadTopList for uid; the reply arrives in onFollowingList or
        // sendErrorMessage.
        ServiceLocator.getInstance().getService(UserPageView.class).loadTopList(new WeakReference<>(this), uid);
    }

    @Override
    public void loading() {
        //如果正在加载则不会进行刷新
        if (isLoading) {
            return;
        }

        isLoading = true;
        // The next page comes from loadDynamicList. It uses the same isLoading guard, so a
        // pull-down and a pull-up cannot overlap.
        ServiceLocator.getInstance().getService(UserPageView.class).loadDynamicList(new WeakReference<>(this), uid);
    }

    @Override
    public void sendErrorMessage(final String errMsg) {
        // All UI work is posted to the UI thread. isLoading is cleared there so that a retry
        // through refreshing can start a new request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showActivityText(getActivity(), errMsg);
                listView.completeRefreshed();
                isLoading = false;
                showError();
            }
        });
    }

    //endregion


    //region FollowingListListener

    @Override
    public void onFollowingList(final List<FollowRecord> list, final boolean append) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlocked on every response so paging can resume. It is locked again below only
                // when the list is non-empty and the service reports isBlocked.
                listView.setLoadingLock(false);

                //更新数据或显示数据
                if (list == null || list.isEmpty()) {
                    // An empty first page clears the old rows. An empty appended page keeps them:
                    // with 20 rows and an empty append, 20 rows stay and only the no-more lock may
                    // apply.
                    if (!append) {                     //不是滚动拉取的时候无数据，将列表置空
                        adapter.replaceItems(null);
                    }
                    // The count is checked after any clearing, so an empty first page always ends
                    // in the empty state.
                    if (adapter.getCount() == 0) {
                        showEmpty(true); //无关注好友
                    } else {
                        showEmpty(false);
                        //显示没有更多
                        if (ServiceLocator.getInstance().getService(UserPageView.class).isBlocked()) {
                            // The lock text tells the user there is nothing more to load.
                            listView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                        }
                    }
                } else {
                    showEmpty(false);
                    if (append) {
                        adapter.appendItems(list);
                    } else {
                        adapter.replaceItems(list);
                    }
                }
                //隐藏加载符号
                listView.completeRefreshed();
            }
        });
        // Cleared on the calling thread right after posting. Another request can therefore start
        // before the posted list update has run.
        isLoading = false;
    }
    //endregion

    //region FollowListener

    @Override
    public void setBatchFollowResult(ArrayList<Long> fuidList, final boolean succe, String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first id in fuidList is used, on success or failure alike.
                if (succe && adapter != null) {
                    adapter.toggleFollowState(fuidList.get(0));
                }
                if (succe) {
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).removeFollowUid(fuidList.get(0));
                    // Posted with type 5. onFollowEvent ignores every type except 1, so the
                    // fragment's own posts do not come back to its adapter.
                    EventBusFacade.postEvent(new AdapterItem(fuidList.get(0), true, 5));
                }
            }
        });
    }

    @Override
    public void setCancelFollowResult(final long fuid, final boolean succe) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (succe && adapter != null) {
                    // Flips bit 0 of the matching row. The button text changes on the next
                    // notifyDataSetChanged.
                    adapter.toggleFollowState(fuid);
                }
                // Shown whether or not the call succeeded; the state changes below happen only on
                // success.
                ToastUtils.showShortActivityRes(getActivity(), succe ? R.string.cancel_follow_success : R.string.cancel_follow_fail);
                if (succe) {
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).addFollowUid(fuid);
                    EventBusFacade.postEvent(new AdapterItem(fuid, false, 5));
                }
            }
        });
    }

    //endregion

    //region AdapterView.OnItemClickListener

    /**
     * 点击关注列表的条目进入该用户的资料页面
     *
     * @param parent  The AdapterView where the click happened.
     * @param view    The view within the AdapterView that was clicked (this
     *                will be a view provided by the adapter)
     * @param pos     The position of the view in the adapter.
     * @param id      The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        /* 获取用户信息并且判断是否有效 */
        FollowRecord followRecord = (FollowRecord) listView.getItemAtPosition(pos);
        // A position with no FollowRecord ends the click here with no report and no navigation.
        if (followRecord == null) {
            return;
        }

        KaraokeContext.getClickReportManager().userPageReporter.reportFollowItemClick(3199);
        Bundle bundle = new Bundle();
        // The target page reads the profile owner from the "uid" key, set here to the row's
        // followId.
        bundle.putLong("uid", followRecord.followId);
        Modular.getPageRoute().sc(this, PageRoute.User, bundle);
    }

    //endregion

    //region Subscriber

    // 有人（包括当前用户）关注或者取消关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem event) {
        // Only type 1 events change the adapter, and nothing happens before onCreateView has
        // created it.
        if (adapter == null || event.getType() != 1) {
            return;
        }
        // Overwrites the matching row's relation, as described in setFollowState.
        adapter.setFollowState(event.getUid(), event.isFollow());
    }

    /************************** AdapterView ***************************/
    /*
     *  用户列表的列表显示项数据
     */
    public class FollowAdapter extends BaseAdapter {
        /**
         * Guarded by the adapter's monitor. Every method that reads or writes it is synchronized,
         * except getView, which goes through the synchronized getItem.
         */
        public List<FollowRecord> items = null;                    // 数据项目
        public Context context = null;
        public LayoutInflater inflater;

        public FollowAdapter(Context context, List<FollowRecord> items) {
            super();
            this.context = context == null ? GlobalRuntime.getAppContext() : context;
            this.items = items == null ? new ArrayList<FollowRecord>() : items;
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * A null list is ignored and does not trigger a redraw.
         */
        public synchronized void appendItems(List<FollowRecord> more) {
            if (more != null) {
                items.addAll(more);
                notifyDataSetChanged();
            }
        }

        /**
         * Always notifies, even for null, so a cleared list is redrawn as empty.
         */
        public synchronized void replaceItems(List<FollowRecord> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }


        /**
         * Changes only the first record whose followId matches, and redraws only if one was found.
         */
        public synchronized void toggleFollowState(long fuid) {
            boolean has = false;
            Iterator<FollowRecord> iter = items.iterator();
            while (iter.hasNext()) {
                FollowRecord fc = iter.next();
                if (fc.followId == fuid) {
                    has = true;
                    boolean isFollow = (fc.relation & 1) == 1;
                    if (isFollow) {
                        // Clears bit 0 and every bit outside 0x2E. For example, 9 becomes 8, 1
                        // becomes 0, and 17 (0x11) becomes 0.
                        fc.relation &= 0x2E;
                    } else {
                        // Sets bit 0 and keeps the other bits. For example, 8 becomes 9.
                        fc.relation |= 1;
                    }
                    break;
                }
            }
            if (has) {
                notifyDataSetChanged();
            }
        }

        /**
         * Unlike toggleFollowState, this replaces the whole relation with 0 or 1, so other bits
         * are lost. With isFollow false, 9 becomes 0; with isFollow true, a record that already
         * has bit 0 set is left as it is.
         */
        public void setFollowState(long userId, boolean isFollow) {
            boolean isNeedRefresh = false;
            synchronized (this) {
                for (FollowRecord record : items) {
                    if (record.followId == userId) {
                        boolean isCurFollow = (record.relation & 1) == 1;
                        if (isCurFollow != isFollow) {
                            if (isCurFollow) {
                                record.relation = 0;  //取消关注
                            } else {
                                record.relation = 1; //关注
                            }
                            isNeedRefresh = true;
                        }
                        break;
                    }
                }
            }
            // Notifies after the lock is released, and only when a record changed.
            if (isNeedRefresh) {
                notifyDataSetChanged();
            }
        }


        // 获取列表条数
        public synchronized int getCount() {
            return items.size();
        }

        // 获取指定位置的元素
        public synchronized FollowRecord getItem(int pos) {
            // Returns null for positions past the end. This can happen when a click listener
            // resolves its position after the list has shrunk.
            if (pos >= items.size()) {
                return null;
            }
            return items.get(pos);
        }

        public synchronized long getItemId(int pos) {
            // Row ids are positions, so they are not stable when rows are replaced.
            return pos;
        }

        // 生成视图
        public View getView(final int position, View convert, ViewGroup row) {
            //声明listitem变量
            ViewHolder item = null;
            // 生成view
            if (null == convert) {
                // The holder is stored as the view's tag so recycled rows reuse it. Child lookups
                // still run on every bind.
                item = new ViewHolder();
                item.itemView = inflater.inflate(R.layout.common_follow_item_view, row, false);
                item.itemView.setTag(item);
            } else {
                item = (ViewHolder) convert.getTag();
            }

            FollowRecord uInfo = getItem(position);
            if (uInfo != null) {
                // 填充子视图数据
                CommonAvatarView avatar = item.itemView.findViewById(R.id.avatar_view);

                String url = URLUtil2.getDefaultAvatarUrl(uInfo.followId, uInfo.timestamp);
                avatar.setAvatarByAuthFlag(url, uInfo.authInfo, true);
                //头像框
                NameplateView nameplateView = item.itemView.findViewById(R.id.tv_nameplate_view);
                // The nameplate is shown only when the key taken from authInfo is non-empty;
                // otherwise the view is gone, which also resets recycled rows.
                String nameplateId = AuthMapUtils.getAuthStringKey9(uInfo.authInfo);
                if (!TextUtils.isEmpty(nameplateId)) {
                    nameplateView.setAsyncImage(nameplateId);
                    ViewUtils.setVisibleOrGone(nameplateView, true);
                } else {
                    ViewUtils.setVisibleOrGone(nameplateView, false);
                }

                //用户等级
                CommonLevelTagView levelView = item.itemView.findViewById(R.id.user_level_view);
                levelView.setVisibility(View.VISIBLE);
                levelView.setLevel((int)uInfo.followLevel);

                NameView name = item.itemView.findViewById(R.id.user_name_view);
                name.setText(uInfo.followName);
                name.setIconFromMap(uInfo.authInfo);
                name.setVipByAuthorMap(uInfo.authInfo);

                TextView data_1 = item.itemView.findViewById(R.id.user_data_tv_1);
                // Hidden on every bind because a recycled row may still show the previous row's
                // source.
                data_1.setVisibility(View.GONE);

                //只有查看自己的关注列表时显示来源信息
                if (uid == AccountFacade.instance.getLastLoginTime()) {
                    String source = uInfo.source;
                    if (!TextUtils.isEmpty(source)) {
                        data_1.setText(source);
                        data_1.setVisibility(View.VISIBLE);
                    }
                }

                AppAutoButton follow_btn = item.itemView.findViewById(R.id.follow_btn);
                // The row for the same id as getLastLoginTime gets no follow button.
                if (uInfo.followId == AccountFacade.instance.getLastLoginTime()) {  //当前用户则不显示关注
                    follow_btn.setVisibility(View.GONE);
                } else {
                    follow_btn.setVisibility(View.VISIBLE);
                    boolean isFriend = (uInfo.relation & 1) == 1;
                    // Bit 3 only changes the text of an already-followed row. Relation 9 gives
                    // type 2 with follow_and_following, 1 gives type 2 with user_followed_tip, and
                    // 8 gives type 0 with user_follow_tip.
                    boolean isFriend2 = (uInfo.relation & 8) == 8;
                    if (isFriend) {
                        follow_btn.setBtnType(2);
                    } else {
                        follow_btn.setBtnType(0);
                    }

                    int resid = isFriend ? (isFriend2 ? R.string.follow_and_following : R.string.user_followed_tip) : R.string.user_follow_tip;
                    follow_btn.setText(resid);

                    // A new listener is built on each bind and captures only the position. The
                    // record is fetched again at click time, so a click after a data change acts
                    // on whatever record then sits at that position.
                    follow_btn.setOnClickListener(ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
                        @Override
                        public void dismissDialog() {
                            ViewCallbackDefaults.dismissDialog(this);
                        }

                        @Override
                        public int getDefaultDialogType() {
                            return ViewCallbackDefaults.getDefaultDialogType(this);
                        }

                        @Override
                        public int getDefaultInterceptorEvent() {
                            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
                        }

                        @Override
                        public int getDefaultInterceptorType() {
                            return ViewCallbackDefaults.getDefaultInterceptorType(this);
                        }

                        @Override
                        public int getDialogType() {
                            return ViewCallbackDefaults.getDialogType(this);
                        }

                        @Override
                        public int getInterceptorEvent(View view) {
                            return ViewCallbackDefaults.getInterceptorEvent(this, view);
                        }

                        @Override
                        public int getInterceptorType(View view) {
                            return 371;
                        }

                        @Override
                        public void handleAfterLogin() {
                            ViewCallbackDefaults.handleAfterLogin(this);
                        }

                        @Override
                        public void handleAnonymous(View view) {
                            // Forwards the click with the current record and the clicked view.
                            // onFollowButtonClick returns on a null record and acts only when the
                            // view id is follow_btn.
                            UserMineFollowFragment.this.onFollowButtonClick(getItem(position), view);
                        }

                        @Override
                        public boolean ignore(View view) {
                            return ViewCallbackDefaults.ignore(this, view);
                        }

                        @Override
                        public void onClick(View view) {
                            ViewCallbackDefaults.onClick(this, view);
                        }
                    }));
                }
                return item.itemView;
            }

            // Returned when no record exists at the position.
            return null;

        }

        /**
         * Holds only the row root; child views are looked up again on each bind.
         */
        public class ViewHolder {
            public View itemView;
        }

    }

    //endregion

}
