/*
 * Opens one settings fragment chosen by the scene string, hands bundle on to it, and closes itself
 * when the scene is not recognised.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/settingspage/container")
public class ConfigReserveContainerActivity extends KtvContainerActivity {

    /**
     * Empty by default, which matches no case in onCreate and so leads to finish.
     */
    @Autowired(name = "setting_scene")
    public String scene = "";

    /**
     * Passed unchanged to the started fragment and may be null.
     */
    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<? extends com.tencent.ralroza.uiframework.container.KtvBaseFragment> target = null;
        // Each case maps one scene name to a fragment class; any other value leaves target null.
        switch (scene) {
            case "network":
                target = ConfigNetworkFragment.class;
                break;
            case "change_language":
                target = ChangeLanguageFragment.class;
                break;
            case "login_change_language":
                target = LoginChangeLanguageFragment.class;
                break;
            case "auto_play":
                target = ConfigAutoPlayFragment.class;
                break;
            case "auto_play_hot":
                target = ConfigAutoPlayHotFragment.class;
                break;
            case "login_choose_country":
                target = LoginConfigChooseCountryFragment.class;
                break;
            case "choose_country":
                target = ConfigChooseCountryFragment.class;
                break;
            case "black_list":
                target = ConfigBlacklistFragment.class;
                break;
        }
        if (target != null) {
            startContainerFragment(target, bundle);
        } else {
            // Closes the activity instead of leaving an empty container when no fragment was
            // chosen.
            finish();
        }
    }
}
