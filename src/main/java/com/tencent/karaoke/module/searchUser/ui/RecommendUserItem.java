/*
 * Shows one recommended user as a row with an avatar, a name, an optional reason line and a follow
 * button whose look is set by changeFollow. setUserInfo fills the views from a RecommendData and
 * wires two click handlers, one on the follow button and one on the whole row. The follow button
 * is wrapped by LoginApi's hard click listener. Both handlers read the position and
 * RecommendJumpListener set beforehand and report the user's id. Follow and row taps also pass the
 * algorithm report fields, which are empty strings when absent. Unfollowing first asks for
 * confirmation in a dialog and reports the timestamp instead.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.belrinor.singpal.R;

import app.feed.recommend.RecommendJumpListener;

import nornetia.AlgoReportInfo;
import nornetia.UserInfo;

import anonymous.interceptor.ViewClickCallback;
import anonymous.interceptor.ViewCallbackDefaults;
import service.ServiceLocator;
import app.login.LoginApi;
import app.url.URLUtil2;

/**
 * 一个Item代表一个人
 */
public class RecommendUserItem extends RelativeLayout {

    private static final String TAG = "RecommendUserItem";

    public CommonAvatarView mHeadImg;
    public View mItemView;
    public NameView mNameView; // 用户名
    public TextView mSignature;
    public TextView mFrom; // 推荐理由
    public AppAutoButton mFollow; // 关注按钮
    /**
     * Only setUserInfo sets this, and only when the data has a user. Click handlers read it at
     * click time, so they always use the last user bound to this row.
     */
    public UserInfo userInfo;

    /**
     * This is passed back to the listener on every click, so setPosition must be called before the
     * row can be clicked.
     */
    private int position;
    private RecommendJumpListener jumpListener;
    private Context mContext;
    /**
     * changeFollow keeps this in step with the button. On click it chooses between the unfollow
     * dialog and a follow report, and because it starts false, a fresh row treats a click as a
     * follow.
     */
    private boolean isFollow = false;

    public RecommendUserItem(Context context) {
        this(context, null);
    }

    public RecommendUserItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendUserItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this view as the root attaches the layout to it and returns the root, so
        // mItemView is the item itself.
        mItemView = LayoutInflater.from(context).inflate(R.layout.common_follow_item_view, this);
        mHeadImg = mItemView.findViewById(R.id.avatar_view);
        mNameView = mItemView.findViewById(R.id.user_name_view);

        mFrom = mItemView.findViewById(R.id.user_data_tv_1);

        mFollow = mItemView.findViewById(R.id.follow_btn);
        mFollow.setActivated(true);
        mSignature = mItemView.findViewById(R.id.user_data_tv_2);
    }

    /**
     * true sets button type 2 with the followed text, and false sets type 0 with the follow text.
     * Clicks never call this; the follow state changes only when outside code calls it.
     */
    public void changeFollow(boolean isFollow) {
        byte[] switches2 = SwordSwitches.switches2;
        // When the switch bit is set and the proxy reports the call as supported, the method
        // returns early. The handlers below repeat the same check, each with its own bit and id.
        if (switches2 != null && (switches2[35] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isFollow), this, 2683).isSupported) {
            return;
        }

        this.isFollow = isFollow;
        mFollow.setBtnType(isFollow ? 2 : 0);
        mFollow.setText(isFollow ? R.string.user_followed_tip : R.string.user_follow_tip);
    }

    public void setJumpListener(RecommendJumpListener listener) {
        jumpListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserInfo(RecommendData data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 2671).isSupported) {
            return;
        }

        // When data has no user, the item keeps its previous user, texts and listeners unchanged.
        if (data.userInfo != null) {
            this.userInfo = data.userInfo;

            mHeadImg.setAvatarByAuthFlag(URLUtil2.getDefaultAvatarUrl(userInfo.uUid, userInfo.uTimeStamp), userInfo.mapAuth, true);

            mNameView.setText(userInfo.strUserName);
            // An empty or null reason hides the line. This keeps a row that is reused for another
            // user from showing a stale reason.
            if(!TextUtils.isEmpty((userInfo.strReason))) {
                mFrom.setText(userInfo.strReason);
                mFrom.setVisibility(View.VISIBLE);
            } else {
                mFrom.setVisibility(View.GONE);
            }
            // The second text line is always hidden for recommendations.
            mSignature.setVisibility(View.GONE);

            LogUtil.i(TAG, "setUserInfo(), uUid = " + userInfo.uUid);
            ServiceLocator service = ServiceLocator.getInstance();
            LoginApi loginService = service.getService(LoginApi.class);
            // The follow logic lives in handleAnonymous. Every other override forwards to
            // ViewCallbackDefaults except getInterceptorType, which returns the fixed value 371.
            mFollow.setOnClickListener(loginService.createHardClickListener(new ViewClickCallback() {
                @Override
                public int getDefaultInterceptorType() {
                    return ViewCallbackDefaults.noInterceptorType(this);
                }

                @Override
                public int getDefaultInterceptorEvent() {
                    return ViewCallbackDefaults.noInterceptorEvent(this);
                }

                @Override
                public boolean ignore(View view) {
                    return ViewCallbackDefaults.ignore(this, view);
                }

                @Override
                public int getInterceptorType(View view) {
                    return 371;
                }

                @Override
                public int getInterceptorEvent(View view) {
                    return ViewCallbackDefaults.getInterceptorEvent(this, view);
                }

                @Override
                public void handleAnonymous(View view) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[28] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2626).isSupported) {
                        return;
                    }

                    // A user who is already followed must confirm in a dialog before unfollow is
                    // reported. The negative button only cancels the dialog.
                    if (isFollow) {
                        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(mContext);
                        builder.setMessage(R.string.user_cancel_follow_tip);
                        builder.setPositiveButton(R.string.user_cancel_follow_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                byte[] switches2 = SwordSwitches.switches2;
                                if (switches2 != null && (switches2[26] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 2616).isSupported) {
                                    return;
                                }

                                jumpListener.unfollow(RecommendUserItem.this, position, userInfo.uUid, userInfo.uTimeStamp);
                            }
                        });
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                byte[] switches2 = SwordSwitches.switches2;
                                if (switches2 != null && (switches2[27] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 2618).isSupported) {
                                    return;
                                }

                                dialog.cancel();
                            }
                        });
                        Dialog dialog = builder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                    } else {
                        // Each report field starts as an empty string, so a missing AlgoReportInfo
                        // never passes null. Fields read from an existing AlgoReportInfo are
                        // passed exactly as they are.
                        String traceId = "";
                        String algoId = "";
                        String algoType = "";
                        String abTestId = "";
                        AlgoReportInfo algoReportInfo = userInfo.stAlgoReportInfo;
                        if (algoReportInfo != null) {
                            algoType = algoReportInfo.strAlgorithmType;
                            algoId = algoReportInfo.strAlgorithmId;
                            traceId = algoReportInfo.strTraceId;
                            abTestId = algoReportInfo.strAbtestId;
                        }

                        // A follow sends iReason plus the four report fields, while an unfollow
                        // sends the timestamp and no report fields.
                        jumpListener.follow(RecommendUserItem.this, position, userInfo.uUid, userInfo.iReason, algoId, traceId, algoType, abTestId);
                    }
                }

                @Override
                public int getDialogType() {
                    return ViewCallbackDefaults.getDialogType(this);
                }

                @Override
                public int getDefaultDialogType() {
                    return ViewCallbackDefaults.defaultDialogType(this);
                }

                @Override
                public void dismissDialog() {
                    ViewCallbackDefaults.dismissDialog(this);
                }

                @Override
                public void handleAfterLogin() {
                    ViewCallbackDefaults.callAfterLogin(this);
                }

                @Override
                public void onClick(View view) {
                    ViewCallbackDefaults.onClick(this, view);
                }
            }));

            mItemView.setOnClickListener(view -> {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && (switches[36] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2689).isSupported) {
                    return;
                }

                // A row tap does nothing until setJumpListener has supplied a listener.
                if (jumpListener == null) {
                    return;
                }
                String traceId = "";
                String algoId = "";
                String algoType = "";
                String abTestId = "";
                AlgoReportInfo algoReportInfo = userInfo.stAlgoReportInfo;
                if (algoReportInfo != null) {
                    algoType = algoReportInfo.strAlgorithmType;
                    algoId = algoReportInfo.strAlgorithmId;
                    traceId = algoReportInfo.strTraceId;
                    abTestId = algoReportInfo.strAbtestId;
                }
                // This opens the user's page through the listener with the same fields a follow
                // sends, except the item view.
                jumpListener.jumpUserPage(position, userInfo.uUid, userInfo.iReason, algoId, traceId, algoType, abTestId);
            });
        }
    }
}
