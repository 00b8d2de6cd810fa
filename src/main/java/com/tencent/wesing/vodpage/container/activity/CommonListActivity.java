/*
 * Routed at "/vodpage/common_list", the activity turns its injected fields into the argument
 * bundle for CommonListFragment and hosts that fragment. onCreate starts from the intent's own
 * extras, or from an empty bundle, and the action field decides which keys are written over them.
 * The fields are read only after super.onCreate, so they must already hold their injected values
 * by then.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.wesing.vodpage.container.fragment.CommonListFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@MiniBarMarker
@Route(path = "/vodpage/common_list")
public class CommonListActivity extends KtvContainerActivity {


    /**
     * onCreate calls action.equals, so action must not be null; unknown or empty actions take the
     * generic branch.
     */
    @Autowired(name = "action")
    public String action = "";
    /**
     * Defaults to null, unlike the other strings; the "active" branch skips decoding when it is
     * null, and the generic branch passes null on as title.
     */
    @Autowired(name = "title")
    public String title = null;
    @Autowired(name = "tid")
    public int tId = 0;
    @Autowired(name = "act_id")
    public int actId = 0;
    @Autowired(name = "actPic")
    public String actPic = "";
    @Autowired(name = "parentTid")
    public int parentTid = 0;
    @Autowired(name = "search_id")
    public String searchId = "";
    @Autowired(name = "list_type")
    public String listType = "";
    @Autowired(name = "singer_mid")
    public String singerMid = "";
    @Autowired(name = "singer_name")
    public String singerName = "";
    @Autowired(name = "source_search_id")
    public String sourceSearchId = "";

    @Autowired(name = "action_bar_white_color")
    public boolean actionBarWhiteColor;

    @Autowired(name = "action_bar_gradient_color")
    public boolean actionBarGradientColor;

    @Autowired(name = "from_fragment")
    public String fromFragment = "";

    @Autowired(name = "style_list_item_id")
    public int styleListItemId = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reusing the extras means the fragment also receives every original key that is not
        // overwritten below.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Example: action "themeSongList" with search_id "s1" yields list_type
        // "listtype_themedetail_new", a gradient action bar and source_search_id "s1".
        if (this.action.equals("theme")) {
            bundle.putString("list_type", "listtype_themedetail");
            bundle.putBoolean("action_bar_gradient_color", true);
            bundle.putString("source_search_id", searchId);
        } else if (this.action.equals("themeSongList")) {
            bundle.putString("list_type", "listtype_themedetail_new");
            bundle.putBoolean("action_bar_gradient_color", true);
            bundle.putString("source_search_id", searchId);
        } else if (this.action.equals("active")) {
            bundle.putString("list_type", "listtype_active");
            bundle.putBoolean("action_bar_white_color", true);
            // Decoded values are passed on as act_name and actPic. The catch covers an
            // unsupported charset, which UTF-8 never is, and a malformed escape.
            try {
                // If decoding actPic throws, title is already decoded in the field, but neither
                // act_name nor the decoded actPic reaches the bundle, which keeps its raw values.
                this.title = this.title == null ? null : URLDecoder.decode(this.title, "UTF-8");
                this.actPic = URLDecoder.decode(this.actPic, "UTF-8");
                bundle.putString("act_name", this.title);
                bundle.putString("actPic", this.actPic);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                LogUtil.w("KtvContainerActivity", "URLDecoder.decode ", e);
            }
        } else {
            // Fallback for every other action: ten injected fields, from list_type through title,
            // are written back under the same keys they were read from.
            bundle.putString("list_type", listType);
            bundle.putString("singer_mid", singerMid);
            bundle.putString("singer_name", singerName);
            bundle.putString("source_search_id", sourceSearchId);
            bundle.putBoolean("action_bar_white_color", actionBarWhiteColor);
            bundle.putBoolean("action_bar_gradient_color", actionBarGradientColor);
            bundle.putString("from_fragment", fromFragment);
            bundle.putInt("style_list_item_id", styleListItemId);
            bundle.putInt("tid", tId);
            bundle.putString("title", title);
        }

        startContainerFragment(CommonListFragment.class, bundle);
    }
}
