/*
 * Splits a list of recommended users into rows of three and adds one FeedRecommendExtUserItemView
 * per row to a container from the inflated layout. showRecommendUsers stores the parent fragment
 * and rebuilds every row. The selection listener is kept in a field and pushed to all current
 * rows, both when it is set and after each rebuild.
 */
package com.tencent.karaoke.module.feeds.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.feeds.recommend.RecUserData;
import com.tencent.karaoke.module.feeds.view.RecommendFollowAllView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.List;

public class FeedRecommendExtView extends RelativeLayout {
    public Context context;
    public Fragment parentFragment;
    public RecommendFollowAllView.RecommendUserSelectListener recommendUserListener;
    public LinearLayout layoutArea;
    public List<RecUserData> userList;

    public FeedRecommendExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_ext_layout, this);
        // initViews must run before setData or setRecommendUserListener, because both of them use
        // layoutArea.
        initViews();
    }

    public final void initViews() {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[38] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 38707).isSupported) {
            return;
        }
        this.layoutArea = (LinearLayout) findViewById(R.id.feed_recommend_ext_layout_area);
    }

    public void showRecommendUsers(List<RecUserData> rv, int fragmentSource, Fragment parentFragment) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[39] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rv, Integer.valueOf(fragmentSource), parentFragment}, this, 38716).isSupported) {
            return;
        }
        // The fragment is stored before setData so that each new row receives it through
        // setParent.
        this.parentFragment = parentFragment;
        setData(rv);
    }

    private void setData(List<RecUserData> userList) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[40] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(userList, this, 38726).isSupported) {
            return;
        }
        // userList must not be null. Old rows are removed first, so a second call replaces the
        // rows rather than adding to them. An empty list leaves the area empty.
        this.userList = userList;
        LogUtil.d("FeedRecommendExtView", "setData -> userInfoArrayList " + this.userList.size());
        this.layoutArea.removeAllViews();
        // Each item view shows up to three users.
        for (int i = 0; i < this.userList.size(); i += 3) {
            LogUtil.d("FeedRecommendExtView", "setData -> i = " + i);
            FeedRecommendExtUserItemView feedRecommendExtUserItemView = new FeedRecommendExtUserItemView(this.context);
            feedRecommendExtUserItemView.setParent(this.parentFragment);
            List<RecUserData> list = this.userList;
            // A missing second or third user is passed as null, which hides that slot. For
            // example, 7 users give rows at i = 0, 3 and 6, and the last row binds user 6 with two
            // nulls.
            int i2 = i + 2;
            feedRecommendExtUserItemView.bindData(list.get(i), i + 1 < this.userList.size() ? this.userList.get(i + 1) : null, i2 < this.userList.size() ? this.userList.get(i2) : null);
            this.layoutArea.addView(feedRecommendExtUserItemView);
            feedRecommendExtUserItemView.setVisibility(0);
        }
        // New rows start without a listener, so the stored one is applied to them here; it may be
        // null.
        setRecommendUserListener(this.recommendUserListener);
    }

    public void setRecommendUserListener(RecommendFollowAllView.RecommendUserSelectListener listener) {
        if (SwordSwitches.switches17 != null && ((SwordSwitches.switches17[42] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 38740).isSupported) {
            return;
        }
        this.recommendUserListener = listener;
        int childCount = this.layoutArea.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.layoutArea.getChildAt(i);
            // Only FeedRecommendExtUserItemView children receive the listener, and any other child
            // is skipped.
            if (childAt instanceof FeedRecommendExtUserItemView) {
                ((FeedRecommendExtUserItemView) childAt).setRecommendUserListener(listener);
            }
        }
    }
}
