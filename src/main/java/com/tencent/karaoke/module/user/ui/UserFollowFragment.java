/*
 * Shows the follow list for the user whose id arrives as "visit_uid" in the fragment arguments.
 * onCreate runs initData, which reads the arguments and builds the child fragments, before
 * onCreateView picks a layout from isVisitingOthers. When that flag is false, a tab bar and view
 * pager hold the recommend fragment at index 0 and the mine fragment at index 1. When it is true,
 * both are hidden and only the mine fragment is added into follow_mine_layout. Selecting tab 0
 * sends a report and passes fromPage to the recommend fragment, and most methods first test a bit
 * of SwordSwitches.switches2 and return early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.user.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.report2.UserCenterReporter;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.tabs.FragmentTabAdapter;
import app.tabs.TitledFragment;
import app.monitor.api.FromPageManager;
import router.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserFollowFragment extends KtvBaseFragment implements MenuItem.OnMenuItemClickListener {
    public SecondNavigationTabLayout tabLayout;
    public RtlViewPager viewPager;
    public MenuItem addFriendsMenuItem;
    public long visitUid;
    /**
     * Id from the "visit_uid" argument; a value of 0, whether missing or explicit, makes initData
     * finish the fragment.
     */
    public UserMineFollowFragment mineFragment;
    public UserRecommendFollowFragment recommendFragment;
    /**
     * Built only when isVisitingOthers is false and null otherwise, and initView returns at once
     * on null; its order must match the titles that initView sets.
     */
    public List<TitledFragment<Fragment>> fragmentList;
    public FrameLayout mineLayout;
    public View rootView;
    /**
     * Set in initData; it stays false when the fragment finishes early on a zero uid.
     */
    public boolean isVisitingOthers;
    /**
     * The -1 start value is replaced whenever arguments exist, because getInt without a default
     * gives 0 for a missing "source_path" key.
     */
    public int sourcePath = -1;
    /**
     * Stays -1 unless "from_page" is supplied; the first selection of tab 0 then replaces -1 with
     * a computed value that later selections reuse.
     */
    public int fromPage = -1;

    public View dividerLineView;
    public CommonTitleBar titleBar;
    public LinearLayout tabBarOutLayout;


    public final void initData() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[77] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3017).isSupported) {
            return;
        }

        Bundle args = getArguments();
        if (args != null) {
            visitUid = args.getLong("visit_uid");
            sourcePath = args.getInt("source_path");
            fromPage = args.getInt("from_page", -1);
        }

        // A zero id ends the page with mineFragment, recommendFragment and fragmentList still
        // null, so onCreateView takes the own-list branch, where initView returns on the null
        // list.
        if (visitUid == 0) {
            LogUtil.d("UserFollowFragment", "initView uid is empty");
            finish();
            return;
        }
        // Any difference between visitUid and the value from
        // AccountFacade.INSTANCE.getLastLoginTime() counts as viewing another user's list.
        isVisitingOthers = visitUid != AccountFacade.INSTANCE.getLastLoginTime();
        //如果访问他人的关注列表，则只展示 UserMineFollowFragment，跳过推荐关注fragment，并位已关注tab item。
        mineFragment = new UserMineFollowFragment();
        // The mine fragment is built in both cases because it is either the second tab or the only
        // child shown.
        mineFragment.setFollowTarget(visitUid, sourcePath);
        if (!isVisitingOthers) {
            recommendFragment = new UserRecommendFollowFragment();
            recommendFragment.setUserArgs(visitUid, sourcePath);
            // Index 0 is the recommend fragment and index 1 the mine fragment; the tab listener's
            // position check and the title list in initView rely on this order.
            fragmentList = new ArrayList<>(2);
            fragmentList.add(new TitledFragment(recommendFragment, getString(R.string.recommend_followers_title)));
            fragmentList.add(new TitledFragment(mineFragment, getString(R.string.mine_followers_title)));
        }
    }

    public final void initView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[80] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3041).isSupported) {
            return;
        }

        // Covers the cases where initData built no tab list, such as another user's list or a zero
        // uid.
        if (fragmentList == null) {
            return;
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[68] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(tab, this, 2948).isSupported) {
                    return;
                }

                // Only the first tab, the recommend list, triggers reporting; selecting the mine
                // tab does nothing here.
                if (tab.getPosition() == 0) {
                    if (recommendFragment == null) return;
                    // Default the report source by whether the list is the user's own
                    if (fromPage == -1) {
                        // Example: with no "from_page" argument fromPage is -1, and since tabs
                        // exist only when this same comparison left isVisitingOthers false, 2099
                        // is picked unless the login value changed since initData.
                        fromPage = visitUid == AccountFacade.INSTANCE.getLastLoginTime() ? 2099 : 1999;
                    }
                    //触发点击推荐添加关注tab的上报
                    UserCenterReporter.getInstance().reportAttentionFromPage(fromPage);

                    recommendFragment.onTabChanged(fromPage);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The adapter takes fragmentList through getFragmentManager(), so page 0 shows
        // recommendFragment and page 1 shows mineFragment.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentTabAdapter);

        // Titles are read again from resources in the same order as fragmentList; changing one
        // list without the other mislabels the tabs.
        List<String> titleList = Arrays.asList(GlobalRuntime.getResources().getString(R.string.recommend_followers_title),
                GlobalRuntime.getResources().getString(R.string.mine_followers_title));
        tabLayout.setTitles(titleList);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[72] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2979).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        setTitle(R.string.follow);
        // initData runs here, before onCreateView, so isVisitingOthers and the child fragments are
        // ready when the layout branch is chosen.
        initData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[76] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 3010).isSupported) {
            return;
        }

        inflater.inflate(R.menu.add_friends, menu);
        // The add_friends menu must contain R.id.action_button; otherwise findItem returns null
        // and the next call throws.
        addFriendsMenuItem = menu.findItem(R.id.action_button);
        addFriendsMenuItem.setOnMenuItemClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[72] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2984);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        // Inflated without a parent, so the root element's layout_ attributes are not resolved
        // against container.
        rootView = inflater.inflate(R.layout.user_follow_fragment, null);
        // The base navigation bar is hidden and the layout's own CommonTitleBar takes its place,
        // with its back area calling onBackPressed.
        setNavigateVisible(false);
        titleBar = rootView.findViewById(R.id.common_title_bar);
        titleBar.setLeftTextAndShowIcon(R.string.follow);
        titleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        titleBar.setDividerVisible(false);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[67] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 2944).isSupported) {
                    return;
                }
                onBackPressed();
            }
        });
        tabLayout = (SecondNavigationTabLayout) rootView.findViewById(R.id.follow_tab_layout);
        tabBarOutLayout = (LinearLayout) rootView.findViewById(R.id.tabBar_out_layout);

        // The tab direction is set from RtlUtil so that tab order follows the app's layout
        // direction.
        if (RtlUtil.isLayoutRtl()) {
            tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        viewPager = (RtlViewPager) rootView.findViewById(R.id.follow_view_pager);
        mineLayout = (FrameLayout) rootView.findViewById(R.id.follow_mine_layout);

        dividerLineView = rootView.findViewById(R.id.followDividerLineView);
        tabLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerLineView.setVisibility(View.VISIBLE);

        // Own list: the tab bar, its outer layout and the pager are shown, the single-child frame
        // is hidden, and initView wires up the tabs.
        if (!isVisitingOthers) {
            tabLayout.setVisibility(View.VISIBLE);
            tabBarOutLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            mineLayout.setVisibility(View.GONE);
            initView();
        } else {
            tabLayout.setVisibility(View.GONE);
            tabBarOutLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            mineLayout.setVisibility(View.VISIBLE);

            // Another user's list: only mineFragment is added into follow_mine_layout through
            // getFragmentManager(); recommendFragment was never created.
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.follow_mine_layout, mineFragment);
            ft.commit();
        }

        return rootView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[79] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(item, this, 3037);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.d("UserFollowFragment", "onFilterMenuItemClick");
        // Opens the recommended-users route; returning false leaves the click unconsumed, so the
        // menu's usual item handling may still run.
        Router.getInstance().build("/page_userinfo/recommend_user").navigation(getContext());
        return false;
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[81] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3052).isSupported) {
            return;
        }

        super.onResume();
        // Set on every resume, so the page value is restored each time this fragment returns to
        // the foreground.
        if (!isVisitingOthers) {
            FromPageManager.INSTANCE.setCurrentPage(3199);
        } else {
            FromPageManager.INSTANCE.setCurrentPage(2102);
        }
    }

    static {
        // Runs once when the class loads, passing this class and FollowFansActivity to
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(UserFollowFragment.class, FollowFansActivity.class);
    }
}
