/*
 * Registers the live-room group: two activity routes and two provider routes. Resolving any
 * /module_live path makes ARouter load all four into its route map together. The live_room entry
 * carries the largest typed key table in this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.GotoLiveRoomExecutor;
import com.tencent.karaoke.LiveUserCardExecutor;
import com.tencent.karaoke.StartLiveRoomExecutor;
import com.tencent.karaoke.modular.method.LiveServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中module_live的IRouteGroup生成类
 * 直播间相关页面路由定义文件
 */
public class ARouter$$Group$$module_live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Keys mix types: relationId, fromreport, int1, int2, rec_type and country_id are int (3),
        // anchorUid is long (4) and LIVE_ROOM_ENTRANCE_FROM is Serializable (9). The rest are
        // Strings. For example, "?anchorUid=10000000000" fits only because it is parsed as a long
        // rather than an int.
        atlas.put("/module_live/live_room", RouteMeta.build(RouteType.ACTIVITY, GotoLiveRoomExecutor.class, "/module_live/live_room", "module_live", new HashMap<String, Integer>() {{
            put("traceid", 8);
            put("rec_source", 8);
            put("LIVE_ROOM_ENTRANCE_FROM", 9);
            put("groupId", 8);
            put("relationId", 3);
            put("showtype", 8);
            put("fromreport", 3);
            put("roomid", 8);
            put("cover_type", 8);
            put("subaction", 8);
            put("algorithm_type", 8);
            put("int2", 3);
            put("_router_from", 8);
            put("int1", 3);
            put("showid", 8);
            put("anchorMuid", 8);
            put("click_id", 8);
            put("rec_type", 3);
            put("anchorUid", 4);
            put("operation", 8);
            put("country_id", 3);
            put("evvivoUrl", 8);
            put("algorithm", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_live/live_service", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/module_live/live_service", "module_live", null, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_live/live_user_card", RouteMeta.build(RouteType.ACTIVITY, LiveUserCardExecutor.class, "/module_live/live_user_card", "module_live", new HashMap<String, Integer>() {{
            // uid is long (4) here, as it is on the party user card, mail detail and profile
            // routes, so a user id passed by URI arrives as a long on each of them.
            put("uid", 4);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_live/start_live_room", RouteMeta.build(RouteType.PROVIDER, StartLiveRoomExecutor.class, "/module_live/start_live_room", "module_live", null, -1, Integer.MIN_VALUE));
        
    }
}
