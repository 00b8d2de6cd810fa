/*
 * Registers the route "/pickphoto_page/crop" for an activity that shows CropFragment. It uses the
 * Bundle from the "crop_bundle" extra as the fragment's arguments, or all of the intent's extras
 * when that field is still null.
 */
package com.tencent.ralroza.pickphoto;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/pickphoto_page/crop")
public class CropActivity extends KtvContainerActivity {

    @Autowired(name = "crop_bundle")
    public Bundle bundle = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[139] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37115).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // If nothing has filled the field, the whole extras Bundle is passed on instead, and it
        // may itself be null.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(CropFragment.class, bundle);
    }
}
