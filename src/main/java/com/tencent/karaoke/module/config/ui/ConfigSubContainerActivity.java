/*
 * Routed container activity that picks a settings fragment from a routed type string and starts it
 * with an argument bundle. The two routed fields are filled from route parameters. onCreate then
 * falls back to the intent extras for the bundle and maps the type to a fragment class.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/settingspage/config")
public class ConfigSubContainerActivity extends KtvContainerActivity {
    public static final String CONFIG_TYPE_MSG_SETTING
            = "msg_setting";
    public static final String CONFIG_TYPE_CLEAR_CACHE
            = "clear_cache";

    /**
     * Stays empty unless the route supplies a type, and an empty type means no fragment is
     * started.
     */
    @Autowired(name = "type")
    public String configType = "";
    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        // When the switch bit is set and the proxy reports the call as supported, the whole body,
        // super.onCreate included, is skipped.
        if(!(switches1 != null && (switches1[220] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState,
                this,1761).isSupported)){
            LogUtil.d("KtvContainerActivity", "on create");
            super.onCreate(savedInstanceState);
            // A bundle from the route wins; otherwise the intent extras are used, or a fresh empty
            // Bundle, so the started fragment never gets a null bundle.
            if (null == this.bundle) {
                this.bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            }

            if (!StringUtil.isEmpty(this.configType)) {

                Class clazz = null;

                // Only the two constants are mapped; any other type, for example "about", leaves
                // clazz null and no fragment is started.
                switch (configType) {
                    case CONFIG_TYPE_CLEAR_CACHE:
                        clazz = ClearCacheFragment.class;
                        break;
                    case CONFIG_TYPE_MSG_SETTING:
                        clazz = ConfigMsgFragment.class;
                        break;
                }

                if (null != clazz) {

                    startContainerFragment(clazz, this.bundle);
                }
            }
        }
    }
}
