/*
 * Activity that only logs its creation with TAG before running the container base class's
 * onCreate.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class UserPhotoViewActivity extends KtvContainerActivity {
    public static String TAG = "UserPhotoViewActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(TAG, "on create");
        super.onCreate(savedInstanceState);
    }

}
