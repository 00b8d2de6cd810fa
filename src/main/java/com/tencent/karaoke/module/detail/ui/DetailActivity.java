/*
 * Router entry for the detail page. Its fields take their defaults from the declarations and are
 * filled from the Intent extras under the names in the annotations. onCreate records navigation
 * timing, registers the activity and listeners, posts a room-destroy event and sets fade
 * transitions. It then picks a source page code from action, stores it in the extras only when the
 * caller gave none, and opens DetailFragment with those extras.
 */
package com.tencent.karaoke.module.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;

import app.gift5.GuideGiftManager;
import activityinit.ActivityInitializer;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.common.event.RoomDestroyEvent;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityUtil;
import eventbus.dispatch.EventBusFacade;

import java.util.Objects;

@Route(path = "/detailpage/detail")
public class DetailActivity extends KtvContainerActivity {

    /**
     * Same string as the key the auto_start_play field is read from.
     */
    public static final String TAG_AUTO_START_PLAY = "auto_start_play";

    @Autowired
    public String action = "";

    @Autowired(name = "ugc_id")
    public String ugcId = "";

    @Autowired(name = "comment_id")
    public String commentId = "";

    @Autowired(name = "search_id")
    public String searchId = "";

    @Autowired(name = "from_page")
    public int fromPage = 0;

    @Autowired(name = "share_id")
    public String shareId = "";

    @Autowired(name = "currenttime")
    public int currentTime = 0;

    @Autowired(name = "show_gift")
    public String showGift = "";

    @Autowired(name = "feed_reason")
    public int feedReason = 0;

    @Autowired(name = "vid")
    public String vid = "";

    @Autowired(name = "act_id")
    public int actId = 0;

    /**
     * Defaults to true, so playback starts automatically unless the caller passes false.
     */
    @Autowired(name = "auto_start_play")
    public boolean autoStartPlay = true;

    @Autowired(name = "_router_url_encode")
    public String schema = "";

    @Autowired(name = "campaign")
    public String campaignName = "";

    @Autowired(name = "open_heat_up_gift")
    public boolean autoOpenHeatGift = false;

    @Autowired(name = "fromreport")
    public String fromReport = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[240] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28322).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // throttleTimeB is the time in ms since DetailViewUtils.lastNavigateTime, e.g. 1000 if
        // that was set one second ago; throttleTimeC stamps the current time.
        DetailViewUtils.throttleTimeB = System.currentTimeMillis() - DetailViewUtils.lastNavigateTime;
        DetailViewUtils.throttleTimeC = System.currentTimeMillis();
        ActivityInitializer.initialize(this);
        GuideGiftManager.registerGiftListener();
        ActivityUtil.register(DetailActivity.class, this);
        EventBusFacade.postEvent(new RoomDestroyEvent());
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        // A switch on a String throws if action is null; the default "" falls to the default
        // branch and leaves fromPage as injected.
        switch (action) {
            case "detail":
                // Example: fromReport "3099" gives 3099; otherwise actId 0 gives 24 and any other
                // actId gives 46.
                if (Objects.equals(fromReport, String.valueOf(3099))) {
                    fromPage = 3099;
                } else {
                    fromPage = actId == 0 ? 24 : 46;
                }
                break;
            case "flower":
            case "detailback":
                fromPage = 0;
                break;
            case "comment":
            case "reply":
                fromPage = 47;
                break;
            default:
                break;
        }
        Bundle arg = getIntent().getExtras();
        if (arg != null) {
            // getInt returns 0 for a missing key too, so a missing or zero from_page takes the
            // computed value while any nonzero caller value wins. With no extras at all, the
            // fragment gets null and the computed value is not passed.
            if (arg.getInt("from_page") == 0) {
                arg.putInt("from_page",fromPage);
            }
        }
        startContainerFragment(DetailFragment.class, arg);
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[243] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 28352).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Replaces the stored Intent so later getIntent calls see the new extras; the fields are
        // not filled again here.
        setIntent(intent);
    }
}
