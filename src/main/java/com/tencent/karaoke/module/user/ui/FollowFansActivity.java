/*
 * Opens either the fans list or the follow list for the signed-in account, depending on the routed
 * "action" extra. Both fields are filled from the intent by the matching Autowired injector class.
 * onCreate passes the intent's extras on to the chosen fragment. Permission results are forwarded
 * to every attached fragment.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import java.util.List;

import app.account.AccountFacade;

@MiniBarMarker
@Route(path = "/page_userinfo/fans")
public class FollowFansActivity extends KtvContainerActivity {

    @Autowired()
    public String action = "";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[43] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 2745).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // This local bundle hides the injected field of the same name, so the fragment gets the
        // intent's extras and not the "extra_bundle" value.
        Bundle bundle = null;
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }
        switch (action) {
            case "fans":
                // The value of AccountFacade.instance.getLastLoginTime() is stored as "visit_uid"
                // for the fragment that is started.
                bundle.putLong("visit_uid", AccountFacade.instance.getLastLoginTime());
                startContainerFragment(UserFansFragment.class, bundle);
                break;
            case "userFollow":
                // Only the follow list gets a "from_page" entry, and it is fixed at 6399.
                bundle.putInt("from_page", 6399);
                bundle.putLong("visit_uid", AccountFacade.instance.getLastLoginTime());
                startContainerFragment(UserFollowFragment.class, bundle);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[43] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, 2751).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to each attached fragment, because the fragment that made the
        // request cannot be told apart here; null entries in the list are skipped.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
