/*
 * Registers the KTV party group: four activity routes and one provider. They are loaded into
 * ARouter's route map together when any /module_party path is first resolved. Almost every typed
 * key here is a String (8), so most query values are copied through as text without parsing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.party.GotoKtvRoomExecutor;
import com.tencent.ralroza.party.KtvGameMatchExecutor;
import com.tencent.ralroza.party.KtvUserCardExecutor;
import com.tencent.ralroza.party.StartKtvRoomExecutor;
import com.ralroza.party.outer.PartyServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中module_party的IRouteGroup生成类
 * KTV房间相关页面路由定义文件
 */
public class ARouter$$Group$$module_party implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // game_match and ktv_room both take pageCloseAction, deep_link, from_page and fromreport
        // as Strings. The live and record routes type fromreport as int (3), so the same query key
        // arrives with a different type depending on which route a URI names.
        atlas.put("/module_party/game_match", RouteMeta.build(RouteType.ACTIVITY, KtvGameMatchExecutor.class, "/module_party/game_match", "module_party", new HashMap<String, Integer>() {{
            put("view_position", 8);
            put("pageCloseAction", 8);
            put("game_appid", 8);
            put("from_page", 8);
            put("fromreport", 8);
            put("deep_link", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_party/ktv_room", RouteMeta.build(RouteType.ACTIVITY, GotoKtvRoomExecutor.class, "/module_party/ktv_room", "module_party", new HashMap<String, Integer>() {{
            put("cover_url", 8);
            put("trace_id", 8);
            put("rectype", 8);
            put("from_page", 8);
            put("gameAppId", 8);
            put("recommend_type", 8);
            put("showtype", 8);
            put("recommend_source", 8);
            put("fromreport", 8);
            put("roomid", 8);
            put("songname", 8);
            put("subaction", 8);
            put("mikesongid", 8);
            put("algorithm_type", 8);
            put("_router_from", 8);
            put("passwd", 8);
            put("click_id", 8);
            put("pageCloseAction", 8);
            put("needClose", 8);
            put("multi_scene_room_type", 8);
            put("operation", 8);
            put("evvivoUrl", 8);
            put("deep_link", 8);
            put("algorithm", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_party/ktv_user_card", RouteMeta.build(RouteType.ACTIVITY, KtvUserCardExecutor.class, "/module_party/ktv_user_card", "module_party", new HashMap<String, Integer>() {{
            // uid is long (4), the only long key in this group.
            put("uid", 4);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_party/party_service", RouteMeta.build(RouteType.PROVIDER, PartyServiceImpl.class, "/module_party/party_service", "module_party", null, -1, Integer.MIN_VALUE));
        
        atlas.put("/module_party/start_ktv_room", RouteMeta.build(RouteType.ACTIVITY, StartKtvRoomExecutor.class, "/module_party/start_ktv_room", "module_party", new HashMap<String, Integer>() {{
            put("from_page", 8);
            // fromreport is typed 11 (Object in ARouter's TypeKind) on this route only. The
            // game_match and ktv_room routes use 8 for the same key.
            put("fromreport", 11);
        }}, -1, Integer.MIN_VALUE));
        
    }
}
