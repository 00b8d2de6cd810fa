/*
 * Opened by the "/page_userinfo/my_profile" route, onCreate reports a profile entry with the value
 * from AccountFacade.INSTANCE.getLastLoginTime(). It then starts UserInfoMngFrament with the
 * injected "extra_bundle" or, if that is null, the intent extras, which may also be null.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.Intent;
import android.os.Bundle;

import pagebusy.BusyAwarePageHelper;
import page.BusyAwarePage;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import app.account.AccountFacade;
import profile.ProfileService;
import service.ServiceLocator;

/**
 * Profile page host that reports busy state through BusyAwarePageHelper and tells ProfileService when
 * it pauses.
 */
@MiniBarMarker
@Route(path = "/page_userinfo/my_profile")
public class UserInfoMngActivity extends KtvContainerActivity implements BusyAwarePage {

    @Override
    public int getCurrentPopupPageType() {
        // Returns the same fixed value for every instance; no page state is consulted.
        return 13;
    }

    @Autowired(name = "extra_bundle") public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[82] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 3063).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        KaraokeProvider.getReporter().userReporter.reportProfileEnter(AccountFacade.INSTANCE.getLastLoginTime());

        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(UserInfoMngFrament.class, bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[83] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 3069).isSupported) {
            return;
        }

        // setIntent comes before super so that later getIntent() calls see the new intent; bundle
        // and the running fragment are left unchanged.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[84] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3073).isSupported) {
            return;
        }

        super.onPause();
        // ProfileService is told after the base pause has run, on every pause and not only when
        // the activity finishes.
        ServiceLocator.getInstance().getService(ProfileService.class).onProfilePagePause();
    }

    @Override
    public boolean isPageBusy() {
        // Busy state is computed by the helper from this activity on each call rather than stored
        // here.
        return BusyAwarePageHelper.isPageBusy(this);
    }
}
