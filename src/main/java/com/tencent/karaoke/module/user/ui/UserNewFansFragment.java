/*
 * Shows a user's fans in a pull-to-refresh list and lets the viewer follow or unfollow each fan
 * from their row. Loads go to the UserPageView service with a weak reference to this fragment, and
 * results come back through the follower, batch-follow and cancel-follow listener callbacks, which
 * move to the UI thread before touching the adapter. The isLoading flag allows only one request
 * from refreshing or loading at a time. Follow results change the row's relation bits in
 * FansAdapter and are posted on the event bus, while type 1 follow events from the bus are applied
 * through onFollowEvent.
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
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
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

import app.account.AccountFacade;
import app.cache.FansRecord;
import app.login.LoginApi;
import app.report2.UserCenterReporter;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.social.FollowerListListener;
import app.url.URLUtil2;
import app.user.uid.UidSetPresenter;

import anonymous.interceptor.ViewClickCallback;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import service.ServiceLocator;

import app.monitor.api.FromPageManager;

import state2.StateController;

import user.page.UserPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class UserNewFansFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener, FollowerListListener, BatchFollowListener, CancelFollowListener,
        AdapterView.OnItemClickListener {

    public View rootView;
    public RefreshableListView listView;
    public FansAdapter adapter;
    /**
     * Stays 0 when setUserParams is never called; onCreateView only logs that case and still loads
     * with 0.
     */
    public long userId;
    /**
     * -1 means no source was given, and every UserCenterReporter call guarded by it is skipped.
     */
    public int sourceType = -1;
    /**
     * Set by refreshing and loading, and cleared by onFollowerList and sendErrorMessage. Those
     * callbacks post their UI work with runOnUiThread, so they can run off the main thread.
     */
    public volatile boolean isLoading = false; // 是否在加载中


    /**
     * Must be called before onCreateView, which reads both values to choose the empty text, report
     * the page and start the first load.
     */
    public void setUserParams(long uid, int sourceType) {
        this.userId = uid;
        this.sourceType = sourceType;
    }

    /**
     * 判断是否是查看别人的粉丝列表
     */
    public final boolean isVisitorMode() {
        // Visitor mode holds whenever userId differs from the value getLastLoginTime returns;
        // getView makes the same comparison to hide the follow button on that row.
        return !(userId == AccountFacade.instance.getLastLoginTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onFollowEvent can arrive before any view exists;
        // that is why it checks for a null adapter.
        EventBusFacade.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root takes no layout params from the container.
        rootView = inflater.inflate(R.layout.user_new_fans_fragment, null);

        listView = (RefreshableListView) rootView.findViewById(R.id.user_fans_list_view);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(this);

        setNavigateVisible(false);

        StateController.StateConfig stateConfig = StateController.createEmptyConfig();
        stateConfig.emptyText = isVisitorMode() ? R.string.visitor_mode_no_any_fanss : R.string.no_any_fans;
        // The state view's retry action runs the same guarded refresh as a pull-down.
        initLoad(listView, 0, stateConfig, () -> {
            onRefreshRequested();
        });

        // A null list makes the adapter create its own empty ArrayList, so replaceItems and
        // appendItems always have a list to change.
        adapter = new FansAdapter(getActivity(), null);
        listView.setAdapter(adapter);

        if (userId == 0) {
            LogUtil.d("UserFansFragment", "fragment not fill uid");
        }

        if (sourceType != -1) {
            UserCenterReporter.getInstance().reportFansShow(sourceType);
        }

        // First page load; the result arrives in onFollowerList, or in sendErrorMessage on
        // failure.
        refreshing();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFacade.unregister(this);
    }

    // 关注状态变化时更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem event) {
        if (adapter == null) {
            return;
        }
        // Only type 1 is applied. The type 3 events that this fragment posts after its own follow
        // results are ignored here.
        if (event.getType() == 1) {
            adapter.setFollowState(event.getUid(), event.isFollow());
        }
    }

    /**
     * One row per FansRecord. In relation, bit 0x01 or bit 0x10 counts as followed and bit 0x08
     * marks a mutual follow. All list access goes through synchronized methods on the adapter's
     * monitor.
     */
    public class FansAdapter extends BaseAdapter {
        public List<FansRecord> items = null;
        public Context context = null;
        public LayoutInflater inflater;

        public FansAdapter(Context context, List<FansRecord> items) {
            this.context = (context == null ? KaraokeProvider.getContext() : context);
            this.items = (items == null ? new ArrayList<FansRecord>() : items);
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * Empties the existing list in place instead of swapping it, then copies the new items in;
         * null leaves the list empty but still refreshes the view.
         */
        public synchronized void replaceItems(List<FansRecord> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        /**
         * Flips the follow state of the first record with this uid. If neither follow bit is set
         * it sets 0x01; otherwise it clears the follow bits. Example: 0x00 becomes 0x01, and 0x09
         * (0x01 and 0x08) becomes 0x08 through the 0x1E mask. The view refreshes only when the uid
         * is found.
         */
        public synchronized void toggleFollowed(long uid) {
            boolean found = false;
            for (FansRecord record : items) {
                if (record.fansId == uid) {
                    found = true;
                    boolean followed = (record.relation & 0x01) == 0x01;
                    boolean interest = (record.relation & 0x10) == 0x10;
                    if (!interest && !followed) {
                        record.relation = (short) (record.relation | 0x1);
                    } else if (interest && followed) {
                        // Both bits set: 0x11 & 0xE gives 0x00, and 0x19 & 0xE gives 0x08, so bits
                        // 0x02 to 0x08 survive.
                        record.relation = (short) (record.relation & 0xE);
                    } else if (followed) {
                        record.relation = (short) (record.relation & 0x1E);
                    } else
                        record.relation = (short) (record.relation & 0xF);
                    break;
                }
            }
            if (found) {
                notifyDataSetChanged();
            }
        }

        /**
         * Treats either follow bit as followed. When that differs from follow, relation is
         * overwritten with 0x1 or 0x0, which drops the other bits such as 0x08. found is set only
         * on a real change, so a matching uid with an unchanged state causes no refresh.
         */
        public synchronized void setFollowState(long uid, boolean follow) {
            boolean found = false;
            for (FansRecord record : items) {
                if (record.fansId == uid) {
                    boolean followed = (record.relation & 0x01) == 0x01 || (record.relation & 0x10) == 0x10;
                    // 状态不变时不刷新
                    if (followed != follow) {
                        found = true;
                        if (follow) {
                            record.relation = 0x1;
                        } else
                            record.relation = 0x0;
                    }
                    break;
                }
            }
            if (found) {
                notifyDataSetChanged();
            }
        }

        /**
         * Null is ignored without a refresh.
         */
        public synchronized void appendItems(List<FansRecord> items) {
            if (items != null) {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        @Override
        public synchronized int getCount() {
            return items.size();
        }

        @Override
        public synchronized FansRecord getItem(int position) {
            return items.get(position);
        }

        @Override
        public synchronized long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The holder keeps only the row root, so every bind looks up the child views again
            // with findViewById.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                holder.itemView = inflater.inflate(R.layout.common_follow_item_view, parent, false);
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final FansRecord record = getItem(position);

            // 填充数据
            if (record != null) {


                //*********************头像************************//
                CommonAvatarView avatarView = holder.itemView.findViewById(R.id.avatar_view);
                // The default avatar URL is built from fansId and timestamp, and the avatar view
                // then receives authInfo along with it.
                String defaultAvatarUrl = URLUtil2.getDefaultAvatarUrl(record.fansId, record.timestamp);

                avatarView.setAvatarByAuthFlag(defaultAvatarUrl, record.authInfo, true);

                //*********************头像挂件*********************//

                NameplateView nameplateView = holder.itemView.findViewById(R.id.tv_nameplate_view);
                // The nameplate is shown only when the auth map gives a non-empty string;
                // otherwise it is hidden so a reused row does not keep an old image.
                String nameplateUrl = AuthMapUtils.getAuthStringKey9(record.authInfo);
                if (!TextUtils.isEmpty(nameplateUrl)) {
                    nameplateView.setAsyncImage(nameplateUrl);
                    ViewUtils.setVisibleOrGone(nameplateView, true);
                } else {
                    ViewUtils.setVisibleOrGone(nameplateView, false);
                }

                //**********************昵称*********************//
                NameView nameTxtView = holder.itemView.findViewById(R.id.user_name_view);
                nameTxtView.setText(record.fansName);
                nameTxtView.setIconFromMap(record.authInfo);
                nameTxtView.setVipByAuthorMap(record.authInfo);

                //**********************等级*********************//
                final CommonLevelTagView levelView = holder.itemView.findViewById(R.id.user_level_view);
                levelView.setLevel((int) record.fansLevel);
                levelView.setVisibility(View.VISIBLE);
                //**********************备注*********************//
                final TextView accessoryView = (TextView) holder.itemView.findViewById(R.id.user_data_tv_1);
                // The note line is set or hidden on every bind, for the same reuse reason.
                if (!TextUtils.isEmpty(record.followSource)) {
                    accessoryView.setText(record.followSource);
                    accessoryView.setVisibility(View.VISIBLE);
                } else {
                    accessoryView.setVisibility(View.GONE);
                }

                //****************关注按钮******************//
                AppAutoButton followBtn = holder.itemView.findViewById(R.id.follow_btn);
                // Hides the button on the row whose fansId equals the value getLastLoginTime
                // returns.
                if (record.fansId == AccountFacade.instance.getLastLoginTime()) {
                    //如果是自己的话，不显示按钮
                    followBtn.setVisibility(View.GONE);
                } else {
                    followBtn.setVisibility(View.VISIBLE);
                    boolean mutualInterest = ((record.relation & 0x08) == 0x08);
                    boolean followed = ((record.relation & 0x01) == 0x01 || (record.relation & 0x10) == 0x10);

                    if (followed) {
                        followBtn.setBtnType(2);
                    } else {
                        followBtn.setBtnType(0);
                    }
                    // Example: relation 0x09 is followed and mutual, giving follow_and_following;
                    // 0x01 or 0x10 gives user_followed_tip; 0x08 alone counts as not followed and
                    // gives user_follow_tip.
                    followBtn.setText(followed && mutualInterest ? R.string.follow_and_following : (followed ? R.string.user_followed_tip : R.string.user_follow_tip));

                    // 监听按钮事件
                    followBtn.setOnClickListener(ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
                        @Override
                        public int getInterceptorType(View view) {
                            return 371;
                        }

                        @Override
                        public void handleAnonymous(View view) {
                            handleFollowClick(record, position);
                        }
                    }));
                }
                return holder.itemView;
            }
            // A null record gives back a null view instead of a row.
            return null;
        }

        public class ViewHolder {
            public View itemView;
        }
    }

    // 关注或取消关注
    public final void handleFollowClick(FansRecord record, int position) {

        if (record == null) {
            return;
        }

        boolean followed = (record.relation & 0x10) == 0x10;
        boolean interest = (record.relation & 0x01) == 0x01;
        if (followed || interest) {
            ServiceLocator.getInstance().getService(UserPageView.class).loadFollowList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), record.fansId, record.followTimestamp);
        } else { // 未关注，去关注
            // Reported only when a source type was given; position is the adapter position from
            // the row bind.
            if (sourceType != -1)
                UserCenterReporter.getInstance().reportAttentionShow(sourceType, record.fansId, position);
            ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), record.fansId);
        }
    }

    private void onRefreshRequested() {
        refreshing();
    }

    @Override
    public void refreshing() {
        // Drops the request while another load is running, so repeated pulls do not stack
        // requests.
        if (isLoading) {
            return;
        }
        isLoading = true;
        ServiceLocator.getInstance().getService(UserPageView.class).loadFriends(new WeakReference<>(this), userId);
    }

    @Override
    public void loading() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Same guard as refreshing, but calls loadVisitorList for userId.
        ServiceLocator.getInstance().getService(UserPageView.class).loadVisitorList(new WeakReference<>(this), userId);
    }

    @Override
    public void onFollowerList(List<FansRecord> fans, boolean append) {
        final boolean append2 = append;
        final List<FansRecord> fans2 = fans;

        runOnUiThread(() -> showFansResult(append2, fans2));
        // Cleared on the calling thread right after the UI update is posted, so a new request can
        // start before showFansResult runs.
        isLoading = false;
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        runOnUiThread(() -> {
            ToastUtils.showActivityText(getActivity(), errMsg);
            // Stops the refresh indicator on failure and leaves the list contents as they were.
            listView.completeRefreshed();
        });
        isLoading = false;
    }

    @Override
    public void setBatchFollowResult(final ArrayList<Long> uidList, final boolean flag, String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads only the first uid, so uidList must be non-empty. Reports with !flag, and
                // toggles the row only when flag is true.
                UserCenterReporter.getInstance().reportFollowUser(getSourceType(UserNewFansFragment.this), 0, uidList.get(0), !flag);
                if (flag && adapter != null) {
                    adapter.toggleFollowed(uidList.get(0));
                }

                if (flag) {
                    //关注成功
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).removeFollowUid(uidList.get(0));
                    EventBusFacade.postEvent(new AdapterItem(uidList.get(0), true, 3));
                }
            }
        });
    }

    public static int getSourceType(UserNewFansFragment userNewFansFragment) {
        return userNewFansFragment.sourceType;
    }

    public static FansAdapter getAdapter(UserNewFansFragment userNewFansFragment) {
        return userNewFansFragment.adapter;
    }

    @Override
    public void setCancelFollowResult(final long uid, final boolean flag) {
        final long fUid = uid;
        // Unlike the batch result, this report runs on the calling thread before the UI hop.
        UserCenterReporter.getInstance().reportFollowUser(sourceType, 1, fUid, !flag);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag && adapter != null) {
                    adapter.toggleFollowed(uid);
                }
                if (flag) {
                    // On success, adds the uid to the presenter's set and posts a type 3 event
                    // with false. A toast follows for either outcome.
                    ServiceLocator.getInstance().getService(UidSetPresenter.class).addFollowUid(fUid);
                    EventBusFacade.postEvent(new AdapterItem(fUid, false, 3));
                }
                ToastUtils.showShortActivityRes(getActivity(), flag ? R.string.cancel_follow_success : R.string.cancel_follow_fail);
            }
        });
    }

    private void showFansResult(boolean append, List<FansRecord> fans) {
        // Results that arrive after the fragment is no longer alive are dropped.
        if (!isAlive()) {
            return;
        }

        // Unlocks loading before the update. It is locked again, with the refresh_compeleted text,
        // only when the list is non-empty and isLoggedIn returns true.
        listView.setLoadingLock(false);

        if (append) {
            adapter.appendItems(fans);
        } else {
            adapter.replaceItems(fans);
        }

        listView.completeRefreshed();
        if (adapter.getCount() == 0) {
            showEmpty(true);
        } else {
            showEmpty(false);
            if (ServiceLocator.getInstance().getService(UserPageView.class).isLoggedIn()) {
                listView.setLoadingLock(true, getString(R.string.refresh_compeleted));
            }
        }
        // The final empty state comes from the adapter count after the update.
        showEmpty(adapter.getCount() == 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Uses the list view's getItemAtPosition instead of the adapter, so position is read the
        // way the list counts it, including any rows it adds itself.
        FansRecord fansInfo = (FansRecord) listView.getItemAtPosition(position);

        if (fansInfo != null) {
            KaraokeProvider.getReporter().statistics.report(3299);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", fansInfo.fansId);

            // Opens the user page for the tapped fan, passing the fan's id under "uid".
            Modular.getPageRoute().sc(this, PageRoute.User, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the current page is restored when returning to this fragment.
        FromPageManager.Companion.setCurrentPage(3210);
    }
}
