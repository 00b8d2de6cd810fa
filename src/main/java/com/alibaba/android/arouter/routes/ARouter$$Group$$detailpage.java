/*
 * Registers the detail-page group's two activity routes into the map ARouter fills the first time
 * a path starting with /detailpage is resolved. Each entry pairs a path with its target class and
 * a key-to-type table. ARouter copies only the listed query keys of a routed URI into the extras,
 * converted to the listed type. Any other query parameter reaches the activity only inside the raw
 * URI string that ARouter also stores.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.detail.ui.DetailActivity;
import com.tencent.karaoke.module.detail.ui.ZalteRelActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中detailpage的IRouteGroup生成类
 * 详情页相关路由定义文件
 */
public class ARouter$$Group$$detailpage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Values in the type table are ARouter TypeKind ordinals: 0 boolean, 3 int, 8 String, 10
        // Parcelable. So "?currenttime=5" is put into the extras as int 5, while "?vid=5" stays
        // the String "5".
        atlas.put("/detailpage/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/detailpage/detail", "detailpage", new HashMap<String, Integer>() {{
            put("currenttime", 3);
            put("feed_reason", 3);
            put("act_id", 3);
            put("ugc_id", 8);
            put("from_page", 3);
            put("comment_id", 8);
            put("fromreport", 8);
            put("search_id", 8);
            put("share_id", 8);
            put("vid", 8);
            put("show_gift", 8);
            put("_router_url_encode", 8);
            put("action", 8);
            put("campaign", 8);
            put("open_heat_up_gift", 0);
            put("auto_start_play", 0);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/detailpage/gift_billboard", RouteMeta.build(RouteType.ACTIVITY, ZalteRelActivity.class, "/detailpage/gift_billboard", "detailpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
