/*
 * Fills the router's table with the three search routes when their group is loaded. Each entry
 * maps a path to its activity, its group name and a map from each extra's name to its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.search.ui.MusicNotFoundActivity;
import com.tencent.karaoke.module.search.ui.SearchBaseActivity;
import com.tencent.karaoke.module.searchFriends.ui.NewSearchFriendsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The searchpage route group (the search pages): each @Route path of the group with its activity
 * and the types of its @Autowired extras (8 String, 10 Parcelable).
 */
public class ARouter$$Group$$searchpage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The search page takes five extras: the Parcelable extra_bundle and four Strings, among
        // them _router_url_encode and campaign.
        atlas.put("/searchpage/search", RouteMeta.build(RouteType.ACTIVITY, SearchBaseActivity.class, "/searchpage/search", "searchpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
            put("action", 8);
            put("frompage", 8);
            put("_router_url_encode", 8);
            put("campaign", 8);
        }}, -1, Integer.MIN_VALUE));
        // Friend search takes only the bundle.
        atlas.put("/searchpage/searchfriends", RouteMeta.build(RouteType.ACTIVITY, NewSearchFriendsActivity.class, "/searchpage/searchfriends", "searchpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        // The not-found page declares no extras, so its map is null rather than empty.
        atlas.put("/searchpage/musicnotfound", RouteMeta.build(RouteType.ACTIVITY, MusicNotFoundActivity.class, "/searchpage/musicnotfound", "searchpage", null, -1, Integer.MIN_VALUE));
    }
}
