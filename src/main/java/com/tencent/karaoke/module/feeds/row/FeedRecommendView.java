/*
 * Shows a horizontal strip of recommended users inside a feed, with follow, unfollow, dismiss and
 * open-profile actions for each row. setFragment stores the host fragment and builds the
 * RecyclerView and adapter through initView, so it must run before bindData, whose setData
 * dereferences titleView and adapter. Row actions arrive through jumpInterceptor, which records
 * the row in currentPosition and hands a weak reference to this view to the service from
 * CurrentStateHolder. The later callbacks (setBatchFollowResult, setCancelFollowResult,
 * closeRecUser) post work to the view and act on whatever row currentPosition names when that work
 * runs. recUsers, currentPosition and the service's search user id set are the state these paths
 * share.
 */
package com.tencent.karaoke.module.feeds.row;

import RENLARO.BindInfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;
import app.feed2.FeedsReportHelper;
import app.ui.click.DismissListener;
import app.ui.click.SpacingDimens;
import app.ui.click.ViewCallback;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import discoverylistener.RecUserListener;
import app.room2.ItemClickListener;
import app.feed.recommend.RecUserAdapter;
import app.feed.service.DiscoveryService;
import app.feed.service.SearchUserService;
import app.state2.CurrentStateHolder;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reportsdk.util.RecyclerViewScrollListenerImpl;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.feeds.recommend.RecUserData;
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter;
import com.tencent.karaoke.module.loginBusiness.interceptor.RecommendJumpInterceptor;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import exposure.PageHierarchy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedRecommendView extends RelativeLayout implements BatchFollowListener, RecUserListener, CancelFollowListener, ItemClickListener {
    /**
     * Set by the constructor and setContext; jumpUserPage casts it to Activity, so it must be an
     * Activity by the time a row opens a profile.
     */
    public Context context;
    /**
     * Cast to PageHierarchy in every report path, so the host fragment must implement
     * PageHierarchy or those clicks throw ClassCastException.
     */
    public Fragment fragment;
    public RecyclerView recyclerView;
    /**
     * Holds the caller's list by reference, so removeItem shrinks the caller's list as well; null
     * until bindData runs.
     */
    public List<RecUserData> recUsers;
    /**
     * Position of this panel in the feed, reported as panel_position for row clicks and as
     * position for panel clicks.
     */
    public int feedPos = 0;
    /**
     * Row of the most recent follow, unfollow or delete; the asynchronous callbacks read it when
     * their posted work runs, so a newer action moves their target row.
     */
    public int currentPosition = 0;
    /**
     * Stays null until initView finds it in the inflated layout.
     */
    public TextView titleView = null;
    public ViewCallback feedClickListener;
    public DismissListener dismissListener;

    public RecUserAdapter adapter;

    /**
     * Given to the adapter as the handler for row actions; the three jump methods with empty
     * bodies do nothing.
     */
    public RecommendJumpInterceptor jumpInterceptor = new RecommendJumpInterceptor() {
        @Override
        public void jumpSongDetail(String opusId, long timestamp, int discoveryReason, int jumpImageType) {
        }

        @Override
        public void handleUnFollow(View v, int pos, long objId, long recReason) {
            byte[] switches17 = SwordSwitches.switches17;
            // When the switch bit is set and the proxy reports the call as supported, the proxy's
            // result stands and the method returns without running its own body; every method here
            // opens with the same guard.
            if (switches17 != null && (switches17[43] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{v, Integer.valueOf(pos), Long.valueOf(objId), Long.valueOf(recReason)}, this, 38745).isSupported) {
                return;
            }
            // Stored before the service call because setCancelFollowResult later uses
            // currentPosition to find the row to mark unfollowed.
            FeedRecommendView.this.currentPosition = pos;
            // The weak reference lets the service call back into this view without holding it
            // alive through that reference.
            CurrentStateHolder.INSTANCE.getCurrent().cancelFollow(new WeakReference(FeedRecommendView.this), AccountFacade.INSTANCE.getLastLoginTime(), objId, recReason);
        }

        @Override
        public void jumpCysaTiaList(BindInfo bindInfo) {
        }

        @Override
        public void jumpCysaTiaTab() {
        }

        @Override
        public void hanleFollow(View v, int pos, long objId, int discoveryType, String name, String reason, String algoID, String recSource) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[42] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{v, Integer.valueOf(pos), Long.valueOf(objId), Integer.valueOf(discoveryType), name, reason, algoID, recSource}, this, 38739).isSupported) {
                return;
            }
            FeedRecommendView.this.currentPosition = pos;
            // The outcome is applied in setBatchFollowResult, which this class implements as a
            // BatchFollowListener and which finds the row through currentPosition.
            CurrentStateHolder.INSTANCE.getCurrent().follow(new WeakReference(FeedRecommendView.this), AccountFacade.INSTANCE.getLastLoginTime(), objId);
            // Reports a 1-based position, so row 0 is reported as 1.
            FeedsUIReporter.INSTANCE.reportFeedClickType2(discoveryType, name, reason, algoID, recSource, objId, pos + 1);
        }

        @Override
        public void delete(int pos, long datetime, int discoveryType) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[41] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(pos), Long.valueOf(datetime), Integer.valueOf(discoveryType)}, this, 38733).isSupported) {
                return;
            }
            // closeRecUser later removes the row at currentPosition, so this is what picks the row
            // that disappears.
            FeedRecommendView.this.currentPosition = pos;
            DiscoveryService dService = CurrentStateHolder.INSTANCE.getCurrent();
            // Unlike the follow paths, this path checks the service for null before using it.
            if (dService != null) {
                dService.updateFollowState(new WeakReference(FeedRecommendView.this), datetime);
            }
            FeedsUIReporter.INSTANCE.reportFeedFrameClick(discoveryType, datetime);
        }

        @Override
        public void jumpUserPage(int pos, long uid, int discoveryType, String name, String reason, String algoID, String recSource) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[38] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(pos), Long.valueOf(uid), Integer.valueOf(discoveryType), name, reason, algoID, recSource}, this, 38712).isSupported) {
                return;
            }
            KaraokeProvider.getReporter().feedReporter.reportJumpSource(1010);
            Bundle args = new Bundle();
            args.putLong("uid", uid);
            // Needs context to be an Activity for the cast; the uid travels to the user page in
            // the Bundle under the key "uid".
            Modular.getPageRoute().navigate((Activity) FeedRecommendView.this.context, PageRoute.User, args);
            // Same 1-based position as the follow report: a tap on row 4 reports 5.
            FeedsUIReporter.INSTANCE.reportFeedClickType1(discoveryType, name, reason, algoID, recSource, uid, pos + 1);
        }
    };


    public FeedRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates with this view as the parent; initView looks up the RecyclerView and title from
        // this inflated tree.
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_layout, this);
    }

    /**
     * A null list throws at the size log; an empty list, or one whose first entry is null, leaves
     * the title with its previous text while the adapter still receives the list.
     */
    private void setData(List<RecUserData> list) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 38784).isSupported) {
            return;
        }
        this.recUsers = list;
        LogUtil.d("FeedRecommendView", "userInfoArrayList" + this.recUsers.size());
        if (this.recUsers.size() > 0 && this.recUsers.get(0) != null) {
            this.titleView.setText(this.recUsers.get(0).getReasonDesc());
        }
        this.adapter.updateData(this.recUsers);
    }

    private void setFeedPos(int pos) {
        this.feedPos = pos;
    }

    public void setContext(Context context2) {
        this.context = context2;
    }

    /**
     * Puts 20dp before the first item and margin16 after every item, mirrored for right-to-left
     * layouts. In left-to-right, position 0 gets left = 20dp and right = margin16, and position 3
     * gets left = 0 and right = margin16. In right-to-left, position 0 gets right = 20dp and left
     * = margin16.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public SpacingItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[40] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 38728).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            // With no adapter attached, outRect keeps whatever the base implementation set.
            if (parent.getAdapter() != null) {
                if (RtlUtil.isLayoutRtl()) {
                    if (position == 0) {
                        outRect.right = DisplayUtil.INSTANCE.dipToPx(20.0f);
                    } else {
                        outRect.right = 0;
                    }
                    outRect.left = SpacingDimens.margin16;
                    // Returning here keeps the left-to-right branch below from overwriting the
                    // mirrored offsets.
                    return;
                }
                if (position == 0) {
                    outRect.left = DisplayUtil.INSTANCE.dipToPx(20.0f);
                } else {
                    outRect.left = 0;
                }
                outRect.right = SpacingDimens.margin16;
            }
        }
    }

    /**
     * userInfo is used only for the log line, so a null userInfo throws there. The row is chosen
     * by pos alone, and the "relation" payload reaches the adapter's payload-aware bind call.
     */
    public final void refreshItemView(RecUserData userInfo, int pos) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[49] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userInfo, Integer.valueOf(pos)}, this, 38793).isSupported) {
            return;
        }
        LogUtil.d("FeedRecommendView", "updateView pos :" + pos + " name :" + userInfo.getUserName() + " followed :" + userInfo.isFollowed());
        if (this.adapter != null) {
            this.adapter.notifyItemChanged(pos, "relation");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[43] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(position)}, this, 38752).isSupported) {
            return;
        }
        // The map is built even for an out-of-range position, and in that case nothing is
        // reported.
        Map<String, Object> hashMap = new HashMap<>();
        if (position >= 0 && position < this.recUsers.size()) {
            hashMap.put("page_id", ((PageHierarchy) this.fragment).getPageId());
            hashMap.put("page_name", ((PageHierarchy) this.fragment).getPageName());
            hashMap.put("panel_position", Integer.valueOf(this.feedPos));
            hashMap.put("position", Integer.valueOf(position));
            hashMap.put("view", view);
            hashMap.put("feed_data", this.recUsers.get(position));
            FeedsReportHelper.INSTANCE.reportLeaderOrFriendsPlayOrRecmdButtonClick(hashMap);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[44] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(position)}, this, 38759).isSupported) {
            return;
        }
        // A long press sends the same fields as a click, but to the exposure report instead of the
        // click report.
        Map<String, Object> hashMap = new HashMap<>();
        if (position >= 0 && position < this.recUsers.size()) {
            hashMap.put("page_id", ((PageHierarchy) this.fragment).getPageId());
            hashMap.put("page_name", ((PageHierarchy) this.fragment).getPageName());
            hashMap.put("panel_position", Integer.valueOf(this.feedPos));
            hashMap.put("position", Integer.valueOf(position));
            hashMap.put("view", view);
            hashMap.put("feed_data", this.recUsers.get(position));
            FeedsReportHelper.INSTANCE.reportLeaderOrFriendsPlayOrRecmdBlockExposure(hashMap);
        }
    }

    public void setOnDimisssListener(DismissListener dismissListener2) {
        this.dismissListener = dismissListener2;
    }

    /**
     * userId is only logged; the removed row is whichever one currentPosition names when the
     * posted work runs, not a row matched by userId.
     */
    @Override
    public void closeRecUser(int userId) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[49] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(userId), this, 38799).isSupported) {
            return;
        }
        LogUtil.d("FeedRecommendView", "uid : " + userId);
        // Posting defers the removal to the view's UI thread queue rather than running it on the
        // calling thread.
        post(new Runnable() {
            @Override
            public void run() {
                FeedRecommendView feedRecommendView = FeedRecommendView.this;
                feedRecommendView.removeItem(feedRecommendView.currentPosition);
            }
        });
    }

    @Override
    public void sendErrorMessage(String message) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[49] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 38795).isSupported) {
            return;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void setBatchFollowResult(final ArrayList<Long> totalSucc, boolean result, String failReasons) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[49] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{totalSucc, Boolean.valueOf(result), failReasons}, this, 38798).isSupported) {
            return;
        }
        LogUtil.d("FeedRecommendView", "setBatchFollowResult " + totalSucc + " " + result);
        if (result) {
            post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches171 = SwordSwitches.switches17;
                    if (switches171 != null && (switches171[40] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 38721).isSupported) {
                        return;
                    }
                    // These defaults are reported unchanged when currentPosition no longer points
                    // inside recUsers, for example after a removal shrank the list.
                    String algoInfo = "";
                    String appredID = "";
                    String algoID = "";
                    String algoSessionId = "";
                    int reason = 0;
                    if (FeedRecommendView.this.currentPosition < FeedRecommendView.this.recUsers.size()) {
                        RecUserData userInfo = FeedRecommendView.this.recUsers.get(FeedRecommendView.this.currentPosition);
                        userInfo.setFollowed(true);
                        reason = userInfo.getReason();
                        if (userInfo.getAlgoReportInfo() != null) {
                            algoID = userInfo.getAlgoReportInfo().getAlgorithmType();
                            algoInfo = userInfo.getAlgoReportInfo().getAlgorithmId();
                            algoSessionId = userInfo.getAlgoReportInfo().getTraceId();
                            appredID = userInfo.getAlgoReportInfo().getAbTestId();
                        }
                    }
                    // Passes 0 as the second argument, where setCancelFollowResult passes 1; this
                    // is how the two reports differ.
                    FeedsUIReporter.INSTANCE.reportFollowAction(totalSucc.get(0), 0, reason, algoInfo, algoSessionId, algoID, appredID);
                    SearchUserService searchUserService = CurrentStateHolder.INSTANCE.getCurrent();
                    if (searchUserService != null) {
                        Set<Long> set = searchUserService.getSearchUserIds();
                        if (set != null) {
                            // Adds the first succeeded id, not the uid read from the row at
                            // currentPosition.
                            set.add(totalSucc.get(0));
                        }
                        // The refresh and the scroll both need the service to be non-null, because
                        // they sit inside its check.
                        if (FeedRecommendView.this.adapter != null) {
                            FeedRecommendView.this.adapter.notifyItemChanged(FeedRecommendView.this.currentPosition, "relation");
                            // Scroll on to the next recommended user
                            if (FeedRecommendView.this.currentPosition + 1 < Math.min(FeedRecommendView.this.recUsers.size(), 20)) {
                                ((LinearLayoutManager) FeedRecommendView.this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(FeedRecommendView.this.currentPosition + 1, DisplayUtil.INSTANCE.dipToPx(64.0f));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setCancelFollowResult(final long uid, boolean followSuc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[50] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Boolean.valueOf(followSuc)}, this, 38802).isSupported) {
            return;
        }
        if (followSuc) {
            post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches171 = SwordSwitches.switches17;
                    if (switches171 != null && (switches171[39] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 38719).isSupported) {
                        return;
                    }
                    String algoInfo = "";
                    String appredID = "";
                    String algoID = "";
                    String algoSessionId = "";
                    int reason = 0;
                    if (FeedRecommendView.this.currentPosition < FeedRecommendView.this.recUsers.size()) {
                        RecUserData userInfo = FeedRecommendView.this.recUsers.get(FeedRecommendView.this.currentPosition);
                        userInfo.setFollowed(false);
                        reason = userInfo.getReason();
                        if (userInfo.getAlgoReportInfo() != null) {
                            algoID = userInfo.getAlgoReportInfo().getAlgorithmType();
                            algoInfo = userInfo.getAlgoReportInfo().getAlgorithmId();
                            algoSessionId = userInfo.getAlgoReportInfo().getTraceId();
                            appredID = userInfo.getAlgoReportInfo().getAbTestId();
                        }
                    }
                    FeedsUIReporter.INSTANCE.reportFollowAction(uid, 1, reason, algoInfo, algoSessionId, algoID, appredID);
                    SearchUserService searchUserService = CurrentStateHolder.INSTANCE.getCurrent();
                    if (searchUserService != null) {
                        Set<Long> set = searchUserService.getSearchUserIds();
                        if (set != null) {
                            // Removing an id that is not in the set leaves the set unchanged.
                            set.remove(Long.valueOf(uid));
                        }
                        if (FeedRecommendView.this.adapter != null) {
                            FeedRecommendView.this.adapter.notifyItemChanged(FeedRecommendView.this.currentPosition, "relation");
                        }
                    }
                }
            });
        }
    }

    /**
     * Called from closeRecUser's posted work; currentPosition is not adjusted afterwards.
     */
    public final void removeItem(int pos) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[50] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(pos), this, 38801).isSupported) {
            return;
        }
        // Removes the entry and notifies the adapter. Positions outside the list are ignored.
        if (pos >= 0 && pos < this.recUsers.size()) {
            this.recUsers.remove(pos);
            // The local variable holds the adapter, typed as a plain RecyclerView.Adapter.
            RecyclerView.Adapter  recyclerView = this.adapter;
            if (recyclerView != null) {
                // The adapter keeps its own copy of the list, so the entry goes there too.
                this.adapter.getDatas().remove(pos);
                // Later rows shift down by one: removing position 2 of 5 leaves the former rows 3
                // and 4 at positions 2 and 3.
                recyclerView.notifyItemRemoved(pos);
            }
        }
    }

    public void setOnFeedClickListener(ViewCallback feedClickListener2) {
        this.feedClickListener = feedClickListener2;
    }

    /**
     * Reached through setFragment, so fragment is already set when the adapter is built. Each call
     * creates a fresh adapter and adds one more decoration and scroll listener to the same
     * RecyclerView, and their offsets add up.
     */
    public final void initView() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[46] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38775).isSupported) {
            return;
        }
        // A tap on the panel outside the rows goes to feedClickListener, which must be set first
        // or the tap throws a NullPointerException.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches17 = SwordSwitches.switches17;
                if (switches17 != null && (switches17[38] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 38711).isSupported) {
                    return;
                }
                // Passes the parent view and feedPos, with 15 as the event code.
                FeedRecommendView.this.feedClickListener.onViewEvent((View) v.getParent(), FeedRecommendView.this.feedPos, 15, null);
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("position", Integer.valueOf(FeedRecommendView.this.feedPos));
                hashMap.put("page_id", ((PageHierarchy) FeedRecommendView.this.fragment).getPageId());
                hashMap.put("page_name", ((PageHierarchy) FeedRecommendView.this.fragment).getPageName());
                hashMap.put("view", (View) v.getParent());
                FeedsReportHelper.INSTANCE.reportFriendsPlayOrRecmdPanelClick(hashMap);
            }
        });
        this.recyclerView = (RecyclerView) findViewById(R.id.feed_recommend_scroll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, which makes the rows scroll sideways.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        // Passes jumpInterceptor for row actions and this view, an ItemClickListener, as the last
        // argument.
        this.adapter = new RecUserAdapter(this.fragment, getContext(), 20, this.jumpInterceptor, this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new SpacingItemDecoration());
        this.recyclerView.addOnScrollListener(new RecyclerViewScrollListenerImpl());
        this.titleView = (TextView) findViewById(R.id.tv_title);
    }

    public void setFragment(Fragment fragment2) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[45] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(fragment2, this, 38766).isSupported) {
            return;
        }
        // fragment must be stored before initView because the adapter constructor receives
        // this.fragment.
        this.fragment = fragment2;
        initView();
    }

    /**
     * feedPos is set first, so it is already current when the list lands in the adapter;
     * setFragment must have run before this call.
     */
    public void bindData(List<RecUserData> list, int pos) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, Integer.valueOf(pos)}, this, 38779).isSupported) {
            return;
        }
        setFeedPos(pos);
        setData(list);
    }

    /**
     * Scans for the first row whose uid matches and returns there, so duplicate uids later in the
     * list keep their old state. If the state already matches, nothing changes. If the service is
     * null, the flag still flips, but the id set and the row view are not updated. A match at
     * index 25 updates only data, while a match at index 3 is also redrawn.
     */
    public void updateFollowState(long uid, boolean isFollowed) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[48] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Boolean.valueOf(isFollowed)}, this, 38788).isSupported) {
            return;
        }
        // Before bindData, recUsers is null and the call does nothing.
        if (this.recUsers != null) {
            for (int i = 0; i < this.recUsers.size(); i++) {
                RecUserData user = this.recUsers.get(i);
                if (uid == user.getUid()) {
                    LogUtil.d("FeedRecommendView", "update Data uid :" + uid + " current followstate:" + user.isFollowed() + " newState:" + isFollowed);
                    if (user.isFollowed() != isFollowed) {
                        user.setFollowed(isFollowed);
                        SearchUserService searchUserService = CurrentStateHolder.INSTANCE.getCurrent();
                        if (searchUserService != null) {
                            Set<Long> set = searchUserService.getSearchUserIds();
                            // Reads the flag back after setting it, so the set follows the new
                            // state: following adds the uid, and unfollowing removes it.
                            if (user.isFollowed()) {
                                if (set != null) {
                                    set.add(Long.valueOf(user.getUid()));
                                }
                            } else if (set != null) {
                                set.remove(Long.valueOf(user.getUid()));
                            }
                            // Rows from index 20 on change in data only. They are not redrawn here.
                            if (i < 20) {
                                refreshItemView(user, i);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}
