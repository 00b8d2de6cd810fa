package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrinor.singpal.R;
import com.lordaren.base.util.ToastUtils;
import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.userinfoservice.UserInfoBusiness;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.cache.UserProfile2;
import app.profile.ProfileView;

/**
 * A user's home page, opened by NewUserPageActivity and the User page route: loads the profile of
 * the "uid" argument (the signed-in user when absent) and shows its nickname.
 */
public class NewUserPageFragment extends KtvBaseFragment implements ProfileView {

    static {
        // Hosted by NewUserPageActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(NewUserPageFragment.class, NewUserPageActivity.class);
    }
    public static final String TAG = "NewUserPageFragment";

    private TextView nicknameView;
    private long visitUid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.new_user_page_fragment, container, false);
        nicknameView = root.findViewById(R.id.new_user_page_nickname);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        visitUid = args != null ? args.getLong("uid", 0L) : 0L;
        if (visitUid == 0L) {
            visitUid = AccountFacade.INSTANCE.getCurrentUid();
        }
        LogUtil.i(TAG, "load user page, uid: " + visitUid);
        UserInfoBusiness.INSTANCE.loadAllUserInfo(new WeakReference<ProfileView>(this), visitUid, true);
    }

    @Override
    public void setUserInfoData(UserProfile2 userProfile, boolean success) {
        if (userProfile == null || userProfile.getUid() != visitUid) {
            return;
        }
        runOnUiThread(() -> {
            if (nicknameView != null) {
                nicknameView.setText(TextUtils.isEmpty(userProfile.userName) ? String.valueOf(visitUid) : userProfile.userName);
            }
        });
    }

    @Override
    public void setCompleteLoadingUserInfo() {
        LogUtil.i(TAG, "user info loaded, uid: " + visitUid);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg);
        }
    }
}
