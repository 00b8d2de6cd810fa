/*
 * Binds one recommended user into a list row: avatar, name with VIP marks, an optional reason
 * line, and a follow button whose look follows bIsFollowed. bindData stores the item and position
 * that onClick later uses, and registers the row for exposure through the shared
 * RecommendFollowReporter. A button tap is reported, routed to the presenter's follow or
 * cancelFollow, then reported again as a follow or unfollow. A partial update with the "relation"
 * payload refreshes only the button.
 */
package com.tencent.karaoke.module.user.ui.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountFacade;

import com.tencent.karaoke.module.user.data.RecommendFollowData;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.AbstractItemDelegate;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.belrinor.singpal.R;

import app.cysatia.RecommendFollowApi;

import nornetia.UserInfo;

import app.url.URLUtil2;

public class RecommendFollowView extends AbstractItemDelegate<RecommendFollowData>
        implements View.OnClickListener {
    private static final String TAG = "RecommendFollowView";


    private View mRoot;
    private CommonAvatarView mHeadView;
    private NameView mNameView;
    private TextView mFollowTip;
    private AppAutoButton mFollowBtn;
    /**
     * The last item and position bound. onClick acts on these, so bindData must run before a tap.
     */
    private RecommendFollowData mFollowData;
    private int mPos;
    private RecommendFollowApi<RecommendFollowData> mPresenter;
    private RecommendFollowReporter mReporter;


    /**
     * Payload string that makes updateData refresh only the follow button.
     */
    public static final String FOLLOW_RELATION = "relation";


    public RecommendFollowView(Context context, @NonNull ViewGroup parent, int viewType,
                               @NonNull RecommendFollowApi<RecommendFollowData> presenter,
                               @NonNull RecommendFollowReporter reporter) {
        super(context, parent, viewType);
        mPresenter = presenter;
        mRoot = LayoutInflater.from(context).inflate(R.layout.common_follow_item_view, parent, false);
        mHeadView = (CommonAvatarView) mRoot.findViewById(R.id.avatar_view);
        mNameView = (NameView) mRoot.findViewById(R.id.user_name_view);
        mFollowTip = (TextView) mRoot.findViewById(R.id.user_data_tv_1);
        mFollowBtn = (AppAutoButton) mRoot.findViewById(R.id.follow_btn);
        // The row itself gets no click listener here; only the follow button reaches onClick.
        mFollowBtn.setOnClickListener(this);
        mReporter = reporter;
    }

    private void updateFollowBtn(RecommendFollowData item) {
        if (item.getUserInfo().uUid == AccountFacade.instance.getLastLoginTime()) {
            mFollowBtn.setVisibility(View.GONE);
        } else {
            mFollowBtn.setVisibility(View.VISIBLE);
        }
        boolean isFollowed = item.getUserInfo().bIsFollowed;
        // Followed selects button type 2 and the followed label; otherwise it selects type 0 and
        // the follow label.
        mFollowBtn.setBtnType(isFollowed ? 2 : 0);
        mFollowBtn.setText(isFollowed ? R.string.user_followed_tip : R.string.user_follow_tip);
    }

    @Override
    public void bindData(RecommendFollowData item, int pos) {
        mFollowData = item;
        mPos = pos;

        UserInfo userInfo = item.getUserInfo();

        String avatarUrl = URLUtil2.getDefaultAvatarUrl(userInfo.uUid, userInfo.uTimeStamp);
        mHeadView.setAvatarByAuthFlag(avatarUrl, userInfo.mapAuth, true);
        mNameView.setText(userInfo.strUserName);
        mNameView.setVipByAuthorMap(userInfo.mapAuth);
        //只显示推荐理由
        if (!TextUtils.isEmpty(userInfo.strReason)) {
            mFollowTip.setText(userInfo.strReason);
            mFollowTip.setVisibility(View.VISIBLE);
        } else {
            // An empty or null reason hides the line instead of leaving a blank one.
            mFollowTip.setVisibility(View.GONE);
        }

        // Button state is recomputed on every bind because rows are reused. The exposure
        // registration below also repeats on each bind, so a rebound row adds its uid to the
        // reporter's id list again.
        updateFollowBtn(item);

        //上报曝光
        mReporter.addViewExposure(getItemView(), item, pos);
    }

    @NonNull
    @Override
    public View getItemView() {
        return mRoot;
    }

    @Override
    public void onClick(View v) {
        if (v == mFollowBtn) {
            // Reported first, so the click status reflects bIsFollowed before the presenter call.
            // The branch below also reads the flag before the presenter acts.
            mReporter.onFollowClick(mFollowData, mPos);
            if (mFollowData.getUserInfo().bIsFollowed) {
                mPresenter.cancelFollow(mFollowData, mPos);
                mReporter.onCancelFollow(mFollowData);
            } else {
                mPresenter.follow(mFollowData, mPos);
                mReporter.onFollow(mFollowData);
            }
        }
    }

    @Override
    public void updateData(RecommendFollowData item, int pos, Object payload) {
        // The item is stored even when the payload is null, so later taps act on the newest data;
        // with a null payload nothing is redrawn.
        mFollowData = item;
        if (payload == null) {
            return;
        }

        // toString lets any payload whose text is "relation" trigger the button refresh. Other
        // payloads change nothing on screen.
        if (FOLLOW_RELATION.equals(payload.toString())) {
            updateFollowBtn(item);
        }

    }

}
