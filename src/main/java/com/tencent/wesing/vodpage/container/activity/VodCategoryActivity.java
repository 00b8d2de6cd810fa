/*
 * Logs creation and otherwise defers entirely to KtvContainerActivity; its onCreate starts no
 * fragment and builds no bundle of its own.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@MiniBarMarker
public class VodCategoryActivity extends KtvContainerActivity {

    public static String TAG = "VodCategoryActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(TAG, "oncreate");
        super.onCreate(savedInstanceState);
    }
}
