/*
 * Shows recommended users with a follow-all button and follows the selected ones in one batch. The
 * view inflates its own layout but takes the follow-all bar and button from the hosting fragment's
 * view by tag, so that fragment view must exist when the constructor runs. bindData resets the
 * list and marks every user selected. Toggles from the inner list then add or remove users and
 * enable the button only while one or more remain selected. A click runs followAll, which sends
 * the selected uids to batchFollow. The result listener reports each user, hides the bar on
 * success and forwards the outcome to the listener set through setFollowListener.
 */
package com.tencent.karaoke.module.feeds.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.account.AccountFacade;
import app.social.BatchFollowListener;
import app.follow.ViewInterceptor;
import app.state2.CurrentStateHolder;
import app.ui.click.ViewCallback;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.feeds.recommend.RecUserData;
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter;
import com.tencent.karaoke.module.feeds.row.FeedRecommendExtView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import feed.FeedFollowView;
import feed.FeedRecommendExtData;

public class RecommendFollowAllView extends LinearLayout implements FeedFollowView {

    public FeedRecommendExtView recommendView;
    public Button followAllButton;
    public View followAllLayout;
    public Fragment fragment;

    /**
     * Users from the last bindData, in list order. After a batch follow, they are used to report
     * the outcome per user.
     */
    public List<RecUserData> recUsers;
    /**
     * Users currently chosen for following. It is a HashSet, so a user toggled on twice is stored
     * once, and removing an absent user does nothing.
     */
    public Set<RecUserData> selectedUsers;
    public BatchFollowListener followListener;

    public RecommendFollowAllView(Context context, Fragment f) {
        super(context);
        fragment = f;
        // With this as root and attach set to true, the inflated children join this LinearLayout
        // directly, so findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_ext_out_layout, this, true);
        initView();
    }

    /**
     * Runs in the constructor body, after field initializers, so followAllClickListener and
     * followResultListener already exist here.
     */
    public final void initView() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[44] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38760).isSupported) {
            return;
        }

        recommendView = findViewById(R.id.feed_recommend_ext_view);
        recommendView.setRecommendUserListener(
                (recUserData, selected) -> toggleUser(recUserData, selected)
        );

        recUsers = new ArrayList<>();
        selectedUsers = new HashSet<>();

        // These are looked up in the fragment's view, not in this view, and only here. A later
        // attachTo does not look them up again.
        followAllLayout = fragment.getView().findViewWithTag("RL_FOLLOW_ALL_TAG");
        followAllButton = (Button) fragment.getView().findViewWithTag("BTN_FOLOW_ALL_TAG");
        followAllLayout.setVisibility(VISIBLE);
        followAllButton.setOnClickListener(followAllClickListener);
    }

    private void toggleUser(RecUserData recUserData, boolean selected) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[48] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recUserData, Boolean.valueOf(selected)}, this, 38789).isSupported) {
            return;
        }
        if (selected) {
            selectedUsers.add(recUserData);
        } else {
            selectedUsers.remove(recUserData);
        }
        if (followAllButton != null) {
            // Example: with three users selected, deselecting two leaves one and keeps the button
            // enabled. Deselecting the last one disables it.
            followAllButton.setEnabled(selectedUsers.size() > 0);
        }
    }

    @Override
    public void attachTo(@NonNull Fragment f) {
        fragment = f;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMainFocusGet() {

    }

    @Override
    public void onVisibleChange(boolean b) {

    }

    @Override
    public void bindData(FeedRecommendExtData data, int position, Object payload, ViewCallback feedClickCallback) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, position, payload, feedClickCallback}, this, 38781).isSupported) {
            return;
        }
        recommendView.showRecommendUsers(data.getRecList(), position, fragment);
        // The button is enabled without checking, because every bound user starts out selected
        // below.
        followAllButton.setEnabled(true);
        followAllLayout.setVisibility(VISIBLE);
        requestLayout();

        // 更新推荐列表
        List<RecUserData> dataList = data.getRecList();
        // Both collections are cleared before refilling, so users from a previously bound card do
        // not carry into the next batch follow.
        selectedUsers.clear();
        recUsers.clear();
        int len = dataList.size();
        for (int i = 0; i < len; ++i) {
            recUsers.add(dataList.get(i));
            selectedUsers.add(dataList.get(i));
        }
    }

    @Override
    public void onRecycled() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38777).isSupported) {
            return;
        }
        // INVISIBLE rather than GONE, so the bar keeps its space in the fragment layout.
        followAllLayout.setVisibility(INVISIBLE);
    }

    @Override
    public void setFollowListener(@NonNull BatchFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Built at field initialization through the current state's wrapClickListener, so clicks pass
     * its interceptor before handleAnonymous runs followAll.
     */
    public final View.OnClickListener followAllClickListener = CurrentStateHolder.INSTANCE.getCurrent().wrapClickListener(new ViewInterceptor() {

        @Override
        public void handleAnonymous(@Nullable View view) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[41] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 38734).isSupported) {
                return;
            }
            followAll();
        }

        @Override
        public boolean ignore(@Nullable View view) {
            return false;
        }

        @Override
        public int getInterceptorType(@Nullable View view) {
            return 371;
        }
    });

    public final void followAll() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[46] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38772).isSupported) {
            return;
        }
        ArrayList<Long> uids = new ArrayList<>();
        // Iteration follows HashSet order, not the displayed order, so uids and per-user reports
        // may come in any order.
        for (RecUserData recUserData : selectedUsers) {
            uids.add(recUserData.getUid());
            FeedsUIReporter.instance.reportAttentionUser(recUserData.getUid());
        }
        // Reports how many uids were sent. This is zero if every user was deselected.
        FeedsUIReporter.instance.reportAttentionFeedIndex(uids.size());
        // The listener is passed weakly. The followResultListener field keeps it reachable for as
        // long as this view is.
        CurrentStateHolder.INSTANCE.getCurrent().batchFollow(new WeakReference<>(followResultListener), AccountFacade.instance.getLastLoginTime(), uids);
    }

    public BatchFollowListener followResultListener = new BatchFollowListener() {
        @Override
        public void sendErrorMessage(String message) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[44] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(message, this, 38757).isSupported) {
                return;
            }
            // The message is shown as a short toast here before it is forwarded.
            ToastUtils.showShort(message);
            if (followListener != null) {
                followListener.sendErrorMessage(message);
            }
        }

        @Override
        public void setBatchFollowResult(ArrayList<Long> uids, boolean success, String msg) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[42] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{uids, Boolean.valueOf(success), msg}, this, 38744).isSupported) {
                return;
            }
            int len = recUsers.size();
            RecUserData recUserData;
            for (int i = 0; i < len; ++i) {
                recUserData = recUsers.get(i);
                // Every recommended user is reported, not only the followed ones. 0 marks a
                // selected user and 1 an unselected one, and the last flag is true when the batch
                // failed.
                FeedsUIReporter.instance.reportFollowUser(selectedUsers.contains(recUserData) ? 0 : 1, AccountFacade.instance.getLastLoginTime(), recUserData.getUid(), !success);
            }
            if (success) {
                // The hide is posted to the worker handler and happens only on success. The outer
                // listener is told in both cases.
                KaraokeProvider.getWorkerHandler().post(
                                () -> hideFollowAllLayout()
                );
            }
            if (followListener != null) {
                followListener.setBatchFollowResult(uids, success, msg);
            }
        }

        private void hideFollowAllLayout() {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[45] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 38763).isSupported) {
                return;
            }
            followAllLayout.setVisibility(INVISIBLE);
        }
    };

    /**
     * Callback shape for one user's selection change: the user and its new selected state.
     */
    public interface RecommendUserSelectListener {
        void onUserSelected(RecUserData recUserData, boolean selected);
    }
}
