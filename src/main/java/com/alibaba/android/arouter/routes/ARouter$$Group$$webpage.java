package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.web.WebExecutor;
import com.tencent.ralroza.web.WebPathReplaceService;
import com.tencent.ralroza.web.evvivo.debug.EvvivoBundleManagerActivity;
import com.tencent.ralroza.web.evvivo.debug.EvvivoDebugConfigActivity;
import com.tencent.ralroza.web.h5.process.WebViewProcessContainerActivity;
import com.tencent.ralroza.web.h5.ui.WebViewContainerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The webpage route group (web pages, the web-process page, the evvivo debug screens): each
 * @Route path of the group with its target, and the two page routes that WebServiceFactory opens
 * web pages by (web_h5 takes the page's bundle under "extra_bundle", webprocessactivity takes its
 * entries directly).
 */
public class ARouter$$Group$$webpage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/webpage/web", RouteMeta.build(RouteType.ACTIVITY, WebExecutor.class, "/webpage/web", "webpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
            put("action", 8);
            put("url", 8);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/webpage/path_replace", RouteMeta.build(RouteType.PROVIDER, WebPathReplaceService.class, "/webpage/path_replace", "webpage", null, -1, Integer.MIN_VALUE));
        atlas.put("/webpage/web_h5", RouteMeta.build(RouteType.ACTIVITY, WebViewContainerActivity.class, "/webpage/web_h5", "webpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/webpage/webprocessactivity", RouteMeta.build(RouteType.ACTIVITY, WebViewProcessContainerActivity.class, "/webpage/webprocessactivity", "webpage", null, -1, Integer.MIN_VALUE));
        atlas.put("/webpage/evvivo_debug", RouteMeta.build(RouteType.ACTIVITY, EvvivoDebugConfigActivity.class, "/webpage/evvivo_debug", "webpage", null, -1, Integer.MIN_VALUE));
        atlas.put("/webpage/evvivo_bundle_manage_debug", RouteMeta.build(RouteType.ACTIVITY, EvvivoBundleManagerActivity.class, "/webpage/evvivo_bundle_manage_debug", "webpage", null, -1, Integer.MIN_VALUE));
    }
}
