/*
 * Routed at "/vodpage/orderRankList", the activity starts VodRankFragment with the intent's extras
 * unchanged.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.vodpage.container.fragment.VodRankFragment;

@MiniBarMarker
@Route(path = "/vodpage/orderRankList")
public class VodRankActivity extends KtvContainerActivity {

    //榜单id
    @Autowired(name = "chartID")
    public int chartId = -1;

    @Autowired(name = "_router_url_encode")
    public String schemaUrl = "";

    @Autowired(name = "campaign")
    public String campaignName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate passes the raw extras rather than the injected fields, and getExtras() returns
        // null when the intent carries none.
        startContainerFragment(VodRankFragment.class , getIntent().getExtras());
    }
}
