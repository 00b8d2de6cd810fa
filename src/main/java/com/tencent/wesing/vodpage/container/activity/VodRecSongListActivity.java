/*
 * Routed at "/vodpage/likeRecommendList", the activity starts VodRecSongListFragment with the
 * intent's extras as they are.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.vodpage.container.fragment.VodRecSongListFragment;

@MiniBarMarker
@Route(path = "/vodpage/likeRecommendList")
public class VodRecSongListActivity extends KtvContainerActivity {
    @Autowired(name = "_router_url_encode")
    public String schemaUrl = "";

    @Autowired(name = "campaign")
    public String campaignName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The raw extras, not the injected fields, become the fragment's arguments, and they are
        // null when the intent carries no extras.
        startContainerFragment(VodRecSongListFragment.class , getIntent().getExtras());
    }
}
