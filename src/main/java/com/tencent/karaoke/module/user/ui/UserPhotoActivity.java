/*
 * Routed activity that shows a user's photo album by hosting UserPhotoFragment, passing it the
 * injected "extra_bundle" or, if none, the intent extras.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * 用户相册列表
 */
@Route(path = "/page_userinfo/userphoto")
public class UserPhotoActivity extends KtvContainerActivity {

    @Autowired(name = "extra_bundle")
    public Bundle bundle=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an injected bundle, the intent extras are used, which may also be null.
        if(bundle==null) {
            bundle = getIntent().getExtras();
        }

        startContainerFragment(UserPhotoFragment.class, bundle);
    }
}
