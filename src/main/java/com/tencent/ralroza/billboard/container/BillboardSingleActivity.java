/*
 * Serves the "/vodpage/song" route and hosts BillboardSingleFragment. After base creation it runs
 * the initializer on itself and, for one fromReport value, reports the song page. It then
 * assembles an argument Bundle from the annotated fields and starts the fragment with it. The
 * initializer call must come before any field is read, so the report and the bundle see the routed
 * values rather than the declared defaults.
 */
package com.tencent.ralroza.billboard.container;

import android.os.Bundle;

import activityinit.ActivityInitializer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import util.text.StringUtils;

@MiniBarMarker
@Route(path = "/vodpage/song")
public class BillboardSingleActivity extends KtvContainerActivity {
    /**
     * Each annotated field keeps the default shown here when the incoming intent lacks its key.
     */
    @Autowired(name = "kge_mid")
    public String songId = "";
    @Autowired(name = "fromreport")
    public int fromReport = 0;
    @Autowired
    public String rank = "";
    @Autowired(name = "song_cover")
    public String coverUrl = "";
    @Autowired(name = "searchId")
    public String searchId = "";
    @Autowired(name = "fromPage")
    public int fromPage = 1;
    @Autowired(name = "_router_from")
    public String routerFromType = "unknown";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[240] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33124).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Placed after super.onCreate and before every read of the annotated fields below, so the
        // reads see the routed values.
        ActivityInitializer.inject(this);
        if (fromReport == 3099) {
            KaraokeProvider.getReporter().pageReporter.reportSongPage(songId);
        }

        // Fallback chain: the explicit extra_bundle first, then the intent's whole extras, then a
        // fresh Bundle, so bundle is non-null from here on.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Values already in the bundle win, and the fields only fill gaps; show_tab is added only
        // when rank is non-empty.
        if (!bundle.containsKey("search_id")) {
            bundle.putString("search_id", searchId);
        }
        if (!bundle.containsKey("show_tab") && !StringUtils.INSTANCE.isEmpty(rank)) {
            bundle.putString("show_tab", rank);
        }
        if (!bundle.containsKey("from_page")) {
            bundle.putInt("from_page", fromPage);
        }
        // Opened from a push notification
        if (routerFromType.equals("push")) {
            bundle.putInt("from_page", 25);
        }
        startContainerFragment(BillboardSingleFragment.class, bundle);
    }
}
