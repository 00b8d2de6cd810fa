/*
 * Registers the eleven vodpage activity routes in the router's table, keyed by path. Each entry
 * names its activity and group and gives a map from extra name to type code, which the router uses
 * to cast a value when it injects the activity's fields. A null map means the page has no injected
 * extras. Every route keeps priority -1 and extra flags Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.billboard.container.BillboardSingleActivity;
import com.tencent.ralroza.billboard.container.StarChorusDetailActivity;
import com.tencent.ralroza.rank.ui.HistoryActivity;
import com.tencent.ralroza.rentetra.pages.RenteTraManageActivity;
import com.tencent.ralroza.rentetra.pages.RenteTraManageEditActivity;
import com.tencent.ralroza.vodpage.container.activity.VodSingerListActivity;
import com.tencent.wesing.billboard.container.ChorusDetailActivity;
import com.tencent.wesing.vodpage.container.activity.CommonListActivity;
import com.tencent.wesing.vodpage.container.activity.VodHcActivity;
import com.tencent.wesing.vodpage.container.activity.VodRankActivity;
import com.tencent.wesing.vodpage.container.activity.VodRecSongListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The vodpage route group (the song tab's pages): each @Route path of the group with its
 * activity and the types of its @Autowired extras (0 boolean, 3 int, 8 String, 10 Parcelable).
 */
public class ARouter$$Group$$vodpage implements IRouteGroup {
    /**
     * loadInto only puts into the given map, so a second call overwrites the same keys with equal
     * entries.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // kge_mid, rank, song_cover, searchId and _router_from are Strings (8), fromreport and
        // fromPage are ints (3), and extra_bundle is Parcelable (10). These names must match the
        // keys that callers put.
        atlas.put("/vodpage/song", RouteMeta.build(RouteType.ACTIVITY, BillboardSingleActivity.class, "/vodpage/song", "vodpage", new HashMap<String, Integer>() {{
            put("kge_mid", 8);
            put("fromreport", 3);
            put("rank", 8);
            put("song_cover", 8);
            put("searchId", 8);
            put("fromPage", 3);
            put("_router_from", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        // The two chorus detail pages, the accompaniment manager and its edit page, and the
        // history page each take only the Parcelable extra_bundle.
        atlas.put("/vodpage/start_chorus_detail", RouteMeta.build(RouteType.ACTIVITY, StarChorusDetailActivity.class, "/vodpage/start_chorus_detail", "vodpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/vodpage/chorus_detail", RouteMeta.build(RouteType.ACTIVITY, ChorusDetailActivity.class, "/vodpage/chorus_detail", "vodpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/vodpage/accompanymanager", RouteMeta.build(RouteType.ACTIVITY, RenteTraManageActivity.class, "/vodpage/accompanymanager", "vodpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/vodpage/accompanymanageredit", RouteMeta.build(RouteType.ACTIVITY, RenteTraManageEditActivity.class, "/vodpage/accompanymanageredit", "vodpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/vodpage/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/vodpage/history", "vodpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        // The singer list has no typed extras, hence null.
        atlas.put("/vodpage/singerList", RouteMeta.build(RouteType.ACTIVITY, VodSingerListActivity.class, "/vodpage/singerList", "vodpage", null, -1, Integer.MIN_VALUE));
        // common_list has the longest table. Its Strings include action, title, actPic, list_type
        // and the singer and search fields, its ints are tid, act_id, parentTid and
        // style_list_item_id, and it has two booleans. It has no extra_bundle.
        atlas.put("/vodpage/common_list", RouteMeta.build(RouteType.ACTIVITY, CommonListActivity.class, "/vodpage/common_list", "vodpage", new HashMap<String, Integer>() {{
            put("action", 8);
            put("title", 8);
            put("tid", 3);
            put("act_id", 3);
            put("actPic", 8);
            put("parentTid", 3);
            put("search_id", 8);
            put("list_type", 8);
            put("singer_mid", 8);
            put("singer_name", 8);
            put("source_search_id", 8);
            // Both action_bar keys are typed boolean (0), not numeric colour values.
            put("action_bar_white_color", 0);
            put("action_bar_gradient_color", 0);
            put("from_fragment", 8);
            put("style_list_item_id", 3);
        }}, -1, Integer.MIN_VALUE));
        // vodChorusList takes only the String tab.
        atlas.put("/vodpage/vodChorusList", RouteMeta.build(RouteType.ACTIVITY, VodHcActivity.class, "/vodpage/vodChorusList", "vodpage", new HashMap<String, Integer>() {{
            put("tab", 8);
        }}, -1, Integer.MIN_VALUE));
        // orderRankList takes chartID as an int (3), plus the String pair _router_url_encode and
        // campaign, which likeRecommendList also takes.
        atlas.put("/vodpage/orderRankList", RouteMeta.build(RouteType.ACTIVITY, VodRankActivity.class, "/vodpage/orderRankList", "vodpage", new HashMap<String, Integer>() {{
            put("chartID", 3);
            put("_router_url_encode", 8);
            put("campaign", 8);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/vodpage/likeRecommendList", RouteMeta.build(RouteType.ACTIVITY, VodRecSongListActivity.class, "/vodpage/likeRecommendList", "vodpage", new HashMap<String, Integer>() {{
            put("_router_url_encode", 8);
            put("campaign", 8);
        }}, -1, Integer.MIN_VALUE));
    }
}
