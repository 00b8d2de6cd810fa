/*
 * Fills the mainpage group with a mix of provider and activity routes. Provider entries resolve to
 * a service object that ARouter instantiates, initialises and caches on first lookup, skipping
 * interceptors. Activity entries are started with an Intent carrying the postcard's extras.
 * Entries with a null type table declare no query keys, so no URI parameters are converted for
 * them. Every entry uses priority -1 and extras Integer.MIN_VALUE, the defaults of the @Route
 * annotation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.modular.method.AppServiceImpl;
import com.tencent.karaoke.modular.method.LanguageServiceImpl;
import com.tencent.karaoke.modular.method.MainPageServiceImpl;
import com.tencent.karaoke.modular.method.ReportServiceImpl;
import com.tencent.karaoke.modular.method.PageRouteServiceImpl;
import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.router.ActionPathReplaceService;
import com.tencent.karaoke.router.InviteExecutor;
import com.tencent.karaoke.router.JumpDataRouter;
import com.tencent.karaoke.router.JumpStarDiamondExecutor;
import com.tencent.karaoke.router.OpenPartyLiveHistoryExecutor;
import com.tencent.karaoke.router.PageDegradeHandler;
import com.tencent.karaoke.router.SetActivityReportExecutor;
import com.tencent.karaoke.router.SingerExecutor;
import com.tencent.karaoke.router.UpgradeExecutor;
import com.tencent.karaoke.router.RalroZaIntentHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中mainpage的IRouteGroup生成类
 * 主页相关跳转及服务路由定义文件
 */
public class ARouter$$Group$$mainpage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mainpage/action_path_replace", RouteMeta.build(RouteType.PROVIDER, ActionPathReplaceService.class, "/mainpage/action_path_replace", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // Several providers share this group, so resolving any one of them loads every entry of
        // the group into the map at once.
        atlas.put("/mainpage/app_service", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/mainpage/app_service", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // The intent key is typed 10 (Parcelable), which ARouter does not convert from URI text,
        // so the Intent reaches the handler only when it is put on the postcard directly.
        atlas.put("/mainpage/intent_dispatch", RouteMeta.build(RouteType.ACTIVITY, RalroZaIntentHandler.class, "/mainpage/intent_dispatch", "mainpage", new HashMap<String, Integer>() {{
            put("intent", 10);
        }}, -1, Integer.MIN_VALUE));
        
        // type and url are both 8, so they are passed through as raw query strings with no numeric
        // parsing.
        atlas.put("/mainpage/invite", RouteMeta.build(RouteType.ACTIVITY, InviteExecutor.class, "/mainpage/invite", "mainpage", new HashMap<String, Integer>() {{
            put("type", 8);
            put("url", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/mainpage/jump_data_path_replace", RouteMeta.build(RouteType.PROVIDER, JumpDataRouter.class, "/mainpage/jump_data_path_replace", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // No type table, so a URI such as /mainpage/jump_star_diamond?x=1 yields no typed extras
        // for this activity.
        atlas.put("/mainpage/jump_star_diamond", RouteMeta.build(RouteType.ACTIVITY, JumpStarDiamondExecutor.class, "/mainpage/jump_star_diamond", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // action, campaign and _router_url_encode are String keys shared with the detail and
        // record routes. tab is a String too, so "?tab=2" arrives as "2", not int 2.
        // LanguageServiceImpl is routed at /mainpage/language_service (its @Route); the providers table points there.
        atlas.put("/mainpage/language_service", RouteMeta.build(RouteType.PROVIDER, LanguageServiceImpl.class, "/mainpage/language_service", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // Only the four listed keys are copied from a routed URI into the extras; any other query
        // parameter reaches MainTabActivity only inside the stored raw URI string.
        atlas.put("/mainpage/main", RouteMeta.build(RouteType.ACTIVITY, MainTabActivity.class, "/mainpage/main", "mainpage", new HashMap<String, Integer>() {{
            put("tab", 8);
            put("_router_url_encode", 8);
            put("action", 8);
            put("campaign", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/mainpage/open_party_live_history", RouteMeta.build(RouteType.ACTIVITY, OpenPartyLiveHistoryExecutor.class, "/mainpage/open_party_live_history", "mainpage", null, -1, Integer.MIN_VALUE));
        
        atlas.put("/mainpage/page_degrade", RouteMeta.build(RouteType.PROVIDER, PageDegradeHandler.class, "/mainpage/page_degrade", "mainpage", null, -1, Integer.MIN_VALUE));
        
        atlas.put("/mainpage/main_page_service", RouteMeta.build(RouteType.PROVIDER, MainPageServiceImpl.class, "/mainpage/main_page_service", "mainpage", null, -1, Integer.MIN_VALUE));

        atlas.put("/mainpage/page_route_service", RouteMeta.build(RouteType.PROVIDER, PageRouteServiceImpl.class, "/mainpage/page_route_service", "mainpage", null, -1, Integer.MIN_VALUE));

        atlas.put("/mainpage/report_service", RouteMeta.build(RouteType.PROVIDER, ReportServiceImpl.class, "/mainpage/report_service", "mainpage", null, -1, Integer.MIN_VALUE));
        
        // rid is typed 8 like tag, so "?rid=7" reaches the extras as the String "7", not a number.
        atlas.put("/mainpage/set_activity_report", RouteMeta.build(RouteType.ACTIVITY, SetActivityReportExecutor.class, "/mainpage/set_activity_report", "mainpage", new HashMap<String, Integer>() {{
            put("tag", 8);
            put("rid", 8);
        }}, -1, Integer.MIN_VALUE));
        
        // The singer keys mix camel and snake case (searchId, singer_name, singer_mid). Query keys
        // are looked up by exact string, so a URI must use these spellings exactly or the value is
        // not copied.
        atlas.put("/mainpage/singer", RouteMeta.build(RouteType.ACTIVITY, SingerExecutor.class, "/mainpage/singer", "mainpage", new HashMap<String, Integer>() {{
            put("searchId", 8);
            put("singer_name", 8);
            put("singer_mid", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/mainpage/upgrade", RouteMeta.build(RouteType.ACTIVITY, UpgradeExecutor.class, "/mainpage/upgrade", "mainpage", null, -1, Integer.MIN_VALUE));
        
    }
}
