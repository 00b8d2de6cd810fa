/*
 * Routed at "/vodpage/vodChorusList", the activity writes the injected tab back into the bundle in
 * normalised form and starts VodHcFragment with it.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.vodpage.container.fragment.VodHcFragment;

@MiniBarMarker
@Route(path = "/vodpage/vodChorusList")
public class VodHcActivity extends KtvContainerActivity {
    @Autowired
    public String tab = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getExtrasOrCreateOne();
        // Only the exact value "recommend" survives; anything else, including the empty default or
        // "Recommend", becomes "follow".
        bundle.putString("tab",tab.equals("recommend") ? "recommend":"follow");
        startContainerFragment(VodHcFragment.class , bundle);
    }
}
