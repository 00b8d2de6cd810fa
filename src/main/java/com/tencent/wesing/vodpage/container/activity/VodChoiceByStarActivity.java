/*
 * Logs creation, then calls the KtvContainerActivity onCreate; no bundle or fragment is prepared
 * here, so any setup comes from that superclass.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class VodChoiceByStarActivity extends KtvContainerActivity {

    public static String TAG = "VodChoiceByStarActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(TAG, "oncreate");
        super.onCreate(savedInstanceState);
    }
}
