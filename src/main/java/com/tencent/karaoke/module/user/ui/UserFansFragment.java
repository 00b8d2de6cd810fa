/*
 * Hosts a fans list as a child fragment. onCreate runs initData, which reads visit_uid and
 * source_path from the arguments, decides whether the page belongs to another user and creates a
 * UserNewFansFragment with those values. onCreateView inflates the layout, sets up the title bar
 * and adds that fragment into fans_new_layout, so initData must have run first. onResume reports
 * the page id chosen by isOtherUser.
 */
package com.tencent.karaoke.module.user.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.monitor.api.FromPageManager;

public class UserFansFragment extends KtvBaseFragment {
    public View rootView;
    public View dividerLineView;
    /**
     * Read from the visit_uid argument; stays 0 when there are no arguments.
     */
    public long visitUid;
    /**
     * True when visitUid differs from AccountFacade.instance.getLastLoginTime(); onResume picks
     * the page id from it.
     */
    public boolean isOtherUser;
    /**
     * Stays -1 only when there are no arguments; a bundle without the key gives 0.
     */
    public int sourcePath = -1;
    public UserNewFansFragment fansFragment;

    public final void initData() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[70] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2962).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitUid = bundle.getLong("visit_uid");
            sourcePath = bundle.getInt("source_path");
        }
        // A zero uid is only logged; the child fragment is still created with it.
        if (visitUid == 0) {
            LogUtil.d("UserFansFragment", "initView uid is empty");
        }
        isOtherUser = (visitUid != AccountFacade.instance.getLastLoginTime());

        // Created here so it exists before onCreateView adds it to the layout.
        fansFragment = new UserNewFansFragment();
        fansFragment.setUserParams(visitUid, sourcePath);
    }

    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[69] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2953).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        // Called after super.onCreate and before onCreateView, which needs fansFragment.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[69] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2956);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        rootView = inflater.inflate(R.layout.user_fans_fragment, null);
        setNavigateVisible(false);


        CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(R.id.common_title_bar);
        titleBar.setLeftTextAndShowIcon(R.string.user_fans_tip);
        titleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        titleBar.setDividerVisible(false);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[67] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2943).isSupported) {
                    return;
                }
                UserFansFragment.this.onBackPressed();
            }
        });

        dividerLineView = rootView.findViewById(R.id.fansDividerLineView);

        // set shadow
        titleBar.setElevation(RalroZaConstants.titleBarElevation);
        // The divider is hidden because the title bar's elevation separates it from the list.
        dividerLineView.setVisibility(View.GONE);

        // getFragmentManager() is the manager this fragment is attached to, so the child is added
        // through it into fans_new_layout inside this fragment's view.
        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fans_new_layout, fansFragment);
        fragmentTransaction.commit();

        return rootView;
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[70] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2965).isSupported) {
            return;
        }
        super.onResume();

        // 2101: another user's fans page, 3210: own fans page
        int fromPageId = isOtherUser ? 2101 : 3210;
        FromPageManager.INSTANCE.setCurrentPage(fromPageId);
    }

    static {
        // Runs once when the class loads, binding this fragment to FollowFansActivity through
        // KtvBaseFragment.
        KtvBaseFragment.bindActivity(UserFansFragment.class, FollowFansActivity.class);
    }
}
