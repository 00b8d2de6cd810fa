/*
 * Builds a screen with a title bar, a vertical list of account-authorization rows and three tabbed
 * RecUserChildFragment pages, with the starting tab chosen by mTabType. onCreate reads type,
 * mTabType and isNewFriend from the routed bundle or the intent extras. It then runs initView to
 * build the views and initData to register the activity with RoomView. Bind-info changes arrive
 * through onBindInfoChanged and are posted to the authorization list. A successful authorization
 * from a list row goes to RoomView.showOnlineUser, whose callback shows a toast and may open
 * UserCysaTiaFragment. onDestroy removes the listener and resets the shared tab choice.
 */
package com.tencent.karaoke.module.searchUser.ui;

import RENLARO.BindInfo;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.karaoke.module.user.ui.UserCysaTiaFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.tabs.FragmentTabAdapter;
import app.tabs.TitledFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.callback7.BindInfoCallback;
import app.callback7.BindInfoListener;

import nornetia.UserInfo;

import app.cysatia.BindInfoViewUpdater;
import app.cysatia.BindInfoUtil;
import app.cache.Counter;
import router.Router;
import service.ServiceLocator;
import app.room.RoomView;
import app.authorize.AuthorizeBindProvider;
import component.ComponentProvider;
import app.monitor.api.FromPageManager;
import app.cylevex.CyleVexPresenter;
import app.audio.GlobalRuntime;

@MiniBarMarker
@Route(path = "/page_userinfo/recommend_user")
public class RecommendUserActivity extends KtvContainerActivity implements BindInfoListener, BindInfoViewUpdater {

    private RalrozaLoginStatusBar ralrozaLoginStatusBar;
    /**
     * onCreate calls equals on this directly, so it must never be set to null.
     */
    @Autowired
    public String action = "";
    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    /**
     * A value of 1 or 2 picks the title text in initView and makes onResume record the current
     * page. It becomes 2 when the bundle lacks the key or when there is no bundle.
     */
    private int type = 0;
    private boolean isNewFriend = false;
    /**
     * This is static, so every instance shares it and it survives between launches until onDestroy
     * resets it to 1. Values 1 to 3 select pager index 0 to 2, and any other value leaves the
     * pager on its first page.
     */
    private static int mTabType = 1;

    private RecyclerView mAuthorizeRecyclerView;
    private RtlViewPager mViewPager;
    private SecondNavigationTabLayout mTabLayout;
    private List<TitledFragment<Fragment>> mFragments;

    private AuthorizeListAdapter mAuthorizeAdapter;
    /**
     * onCreate sets this before calling initView, which hands it to the authorization adapter.
     * Calling initView earlier would give the adapter null.
     */
    private AuthorizeBindProvider authoririzecomponentComponent;
    // The bind request holds its callback only weakly; the latest one is kept here.
    private BindInfoCallback mBindInfoCallback;

    /**
     * The authorization adapter receives this callback. Only onAuthSuccess does any work, because
     * onBindSuccess is empty.
     */
    private AuthorizeCallback mAuthorizeCallback = new AuthorizeCallback() {
        @Override
        public void onAuthSuccess(int authType, String authId, String accessToken, String token, boolean hasFlowerId) {
            // When bit 0 of switches2[27] is set and the proxy reports the call as supported, the
            // method returns before doing anything. Every method in this class opens with the same
            // kind of check, each on its own bit and id.
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[27] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{authType, authId, accessToken, token, Boolean.valueOf(hasFlowerId)}, this, 2617).isSupported) {
                return;
            }
            RoomView service = ServiceLocator.getInstance().getService(RoomView.class);
            // The new callback is assigned to mBindInfoCallback inside the call, so a strong
            // reference exists while the request is pending. Each later successful authorization
            // replaces the previous callback.
            service.showOnlineUser(authType, authId, accessToken, token, hasFlowerId, new WeakReference<BindInfoCallback>(mBindInfoCallback = new BindInfoCallback() {
                @Override
                public void onSetBindInfo(int errorCode, String errorMsg, BindInfo bindInfo, boolean showDialog) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[26] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg, bindInfo, Boolean.valueOf(showDialog)}, this, 2615).isSupported) {
                        return;
                    }
                    // Only code 0 with non-null bind info opens UserCysaTiaFragment. Code
                    // -17112 shows the plain success toast without opening it. Every other code
                    // shows the generic error toast.
                    if (errorCode == 0 && bindInfo != null) {
                        // showDialog only chooses which success toast appears. Both branches go on
                        // to open the fragment.
                        if (showDialog) {
                            ToastUtils.showShortRes(R.string.auth_bind_success_with_flower);
                        } else {
                            ToastUtils.showShortRes(R.string.auth_bind_success);
                        }
                        // go to UserCysaTiaFragment
                        UserCysaTiaFragment.openFromActivity(RecommendUserActivity.this, bindInfo);
                    } else if (errorCode == -17112) {
                        ToastUtils.showShortRes(R.string.auth_bind_success);
                    } else {
                        ToastUtils.showShortRes(R.string.wns_error_code_1);
                    }
                }

                @Override
                public void sendErrorMessage(String errMsg) {
                }
            }));
            // Every row is refreshed as soon as the request is sent, without waiting for the bind
            // result.
            mAuthorizeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onBindSuccess(int bindTye, BindInfo bindInfo, boolean showDialog) {
        }
    };

    /**
     * Despite the log text, this method's only work is registering the activity with RoomView.
     * onDestroy removes that registration.
     */
    private void initData() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[38] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2705).isSupported) {
            return;
        }

        // reload data
        LogUtil.d("KtvContainerActivity", "call getBindInfoRequest()");
        ServiceLocator service = ServiceLocator.getInstance();
        RoomView roomView = service.getService(RoomView.class);
        roomView.addRoomListener(this);
    }

    private void initView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[34] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2677).isSupported) {
            return;
        }

        // This must run first, because every findViewById below reads from this layout.
        setContentView(R.layout.search_recommend_activity);
        CommonTitleBar mTitleBar = findViewById(R.id.common_title_bar);
        mTitleBar.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        mTitleBar.setOnBackLayoutClickListener(view -> {
            byte[] switches = SwordSwitches.switches2;
            if (switches != null && (switches[42] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2741).isSupported) {
                return;
            }

            onBackPressed();

        });
        mTitleBar.setRightMenuBtnResource(R.drawable.find_search);
        // Presenter results are cleared each time the screen is built. They are refreshed after
        // each tap on the search button.
        ServiceLocator.getInstance().getService(CyleVexPresenter.class).clearResults();
        mTitleBar.setOnRightMenuBtnClickListener(view -> {
            byte[] switches = SwordSwitches.switches2;
            if (switches != null && (switches[42] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2740).isSupported) {
                return;
            }

            jumpSearchUser();
            ServiceLocator.getInstance().getService(CyleVexPresenter.class).refresh();
        });
        // Any type other than 1 or 2 leaves the title text unset.
        if (type == 1) {
            mTitleBar.setLeftTextAndShowIcon(R.string.recommend_people);
        } else if (type == 2) {
            mTitleBar.setLeftTextAndShowIcon(R.string.find_people);
        }
        mTitleBar.setDividerVisible(false);

        // 鉴权
        mAuthorizeRecyclerView = findViewById(R.id.rec_user_auth_item_list);
        LinearLayoutManager cm = new CommonLinearLayoutManager(this);
        cm.setOrientation(LinearLayoutManager.VERTICAL);
        mAuthorizeRecyclerView.setLayoutManager(cm);
        // Passing mAuthorizeCallback here means that an authorization finished from a row ends up
        // in onAuthSuccess.
        mAuthorizeAdapter = new AuthorizeListAdapter(this, mAuthorizeCallback, authoririzecomponentComponent);
        mAuthorizeRecyclerView.setAdapter(mAuthorizeAdapter);

        ralrozaLoginStatusBar = findViewById(R.id.rec_user_login_status_bar);

        mViewPager = findViewById(R.id.rec_user_view_pager);
        mTabLayout = findViewById(R.id.rec_user_tab_layout);

        // There are three tabs and the limit is 3, so every child page stays alive while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(3);
        // These static values on RecUserChildFragment are set before the pages below are created.
        // Because they are static, all instances share them.
        RecUserChildFragment.pageFrom = type;
        RecUserChildFragment.isNewFriend = isNewFriend;

        mFragments = new ArrayList<>();
        // The tab order fixes the index that mTabType maps to: getInstance arguments 1, 2 and 3
        // sit at indexes 0, 1 and 2.
        mFragments.add(new TitledFragment(RecUserChildFragment.getInstance(1), getString(R.string.rec_user_tab_master)));
        mFragments.add(new TitledFragment(RecUserChildFragment.getInstance(2), getString(R.string.rec_user_tab_know)));
        mFragments.add(new TitledFragment(RecUserChildFragment.getInstance(3), getString(R.string.rec_user_tab_like)));
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // For example, a bundle with tabType 3 opens the third tab. A tabType of 5 matches no
        // case, so the first page stays selected.
        switch (mTabType) {
            case 1:
                mViewPager.setCurrentItem(0);
                break;
            case 2:
                mViewPager.setCurrentItem(1);
                break;
            case 3:
                mViewPager.setCurrentItem(2);
                break;
        }

    }

    private void jumpSearchUser() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[39] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2717).isSupported) {
            return;
        }

        // This builds a search launch with requestType 4 and a user-search hint. It routes to the
        // search page with the bundle under extra_bundle, the same key this activity's own bundle
        // field uses.
        Bundle bundle = new Bundle();
        EnterSearchData data = new EnterSearchData();
        data.requestType = 4;
        bundle.putParcelable("SearchEnteringData", data);
        bundle.putString("SEARCH_HINT", GlobalRuntime.getResources3().getString(R.string.search_user));
        Router.getInstance().build("/searchpage/search").withBundle("extra_bundle", bundle).navigation(this);
    }

    @Keep
    public static void setPre(ArrayList<UserInfo> list, int page) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[40] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{list, Integer.valueOf(page)}, null, 2723).isSupported) {
            return;
        }

        RecUserChildFragment.setPre(list, page);
    }

    @Override
    public void onBindInfoChanged(List<? extends Counter> list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[41] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 2730).isSupported) {
            return;
        }

        // Updates that arrive before initView has created the list are dropped. Once the list
        // exists, the work is posted to its queue, so the adapter changes on the main thread even
        // when the listener is called from another thread.
        if (mAuthorizeRecyclerView != null) {
            mAuthorizeRecyclerView.post(() -> {
                byte[] switches = SwordSwitches.switches2;
                if (switches != null && (switches[42] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 2737).isSupported) {
                    return;
                }

                // The adapter gets a new ArrayList copy, so later changes to the caller's list do
                // not reach it.
                mAuthorizeAdapter.setAuthorizeDataList(new ArrayList(list));
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2669).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // A routed bundle takes precedence over the intent extras.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            // The action overrides any type already in the bundle: with action tuiren_detail, type
            // 1 is written before it is read back below.
            if (action.equals("tuiren_detail")) {
                bundle.putInt("type", 1);
            }

            // Missing keys fall back to type 2, tab 1 and not a new friend.
            type = bundle.getInt("type", 2);
            mTabType = bundle.getInt("tabType", 1);
            isNewFriend = bundle.getBoolean("isNewFriend", false);
        } else {
            // Without any bundle, mTabType keeps its static value. That value is 1 unless an
            // earlier instance set it and has not yet been destroyed.
            type = 2;
            isNewFriend = false;
        }

        authoririzecomponentComponent = ComponentProvider.instance.getActivityComponent(this, AuthorizeBindProvider.class);

        // Views are built before the listener is registered, so bind updates delivered after
        // registration find the list already in place.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[39] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2714).isSupported) {
            return;
        }

        // Resetting the shared tab choice here means the next launch without a tabType opens the
        // first tab.
        mTabType = 1;
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        ServiceLocator.getInstance().getService(RoomView.class).removeRoomListener(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[38] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2709).isSupported) {
            return;
        }

        super.onResume();
        // The page id is recorded only for the two known types.
        if (type == 1 || type == 2) {
            FromPageManager.instance.setCurrentPage(3499);
        }

        // When a fragment of this activity's manager detaches, the login status bar refreshes its
        // visibility. Fragments nested in child managers do not trigger this, because registration
        // passes false for recursive.
        fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[26] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fm, f}, this, 2611).isSupported) {
                    return;
                }

                super.onFragmentDetached(fm, f);
                ralrozaLoginStatusBar.refreshVisibility();
            }
        };
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
    }

    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;


    @Override
    public void updateBindInfoView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[41] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2735).isSupported) {
            return;
        }
        // Both update variants hand off to BindInfoUtil, one without bind info and one with it.
        BindInfoUtil.onIdle(this);
    }

    @Override
    public void updateBindInfoView(BindInfo bindInfo) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[41] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(bindInfo, this, 2733).isSupported) {
            return;
        }
        BindInfoUtil.onIdleWithInfo(this, bindInfo);
    }
}
