/*
 * Hosts a FeedRecommendView inside its own inflated layout and exposes it through the
 * FeedRecommendDialog methods. The constructor stores the fragment, inflates the layout, tags the
 * view for reporting and hands the fragment to the inner view. bindData, updateFollowState and
 * setDismissListener then forward to that inner view.
 */
package com.tencent.karaoke.module.feeds.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.click.DismissListener;
import app.ui.click.ViewCallback;
import com.tencent.karaoke.module.feeds.row.FeedRecommendView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import feed.FeedRecommendData;
import feed.FeedRecommendDialog;

public class RecommendPeopleView extends LinearLayout implements FeedRecommendDialog {
    public Fragment fragment;
    public FeedRecommendView feedRecommendView;

    public RecommendPeopleView(Context context, Fragment f) {
        super(context);
        fragment = f;
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_out_layout, this, true);
        // Stores the name RecommendedPeople under report_view_tag on this view, once, at
        // construction.
        setTag(R.id.report_view_tag, "RecommendedPeople");
        initView();
    }

    /**
     * Called from the constructor after inflation, so the inner view is already in the hierarchy
     * when it is looked up.
     */
    public final void initView() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[43] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38750).isSupported) {
            return;
        }
        feedRecommendView = findViewById(R.id.feed_recommend_view);
        // The inner view gets the fragment held at construction time. A later attachTo changes
        // only this class's field, not the inner view.
        feedRecommendView.setFragment(fragment);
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
    public void bindData(FeedRecommendData data, int position, Object payload, ViewCallback feedClickCallback) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[46] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, position, payload, feedClickCallback}, this, 38773).isSupported) {
            return;
        }
        // The recommendation list and position are handed to the inner view first, and then the
        // click callback from this bind is set on it.
        feedRecommendView.bindData(data.getRecList(), position);
        feedRecommendView.setOnFeedClickListener(feedClickCallback);
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void updateFollowState(long uid, boolean isFollow) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[44] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Boolean.valueOf(isFollow)}, this, 38758).isSupported) {
            return;
        }
        // The null check skips the forward when the proxy bypassed initView and the inner view was
        // never looked up.
        if (feedRecommendView != null) {
            feedRecommendView.updateFollowState(uid, isFollow);
        }
    }

    @Override
    public void setDismissListener(DismissListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[45] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 38765).isSupported) {
            return;
        }
        if (feedRecommendView != null) {
            // Same null guard as updateFollowState. The listener is only stored on the inner view,
            // not on this one.
            feedRecommendView.setOnDimisssListener(listener);
        }
    }
}
