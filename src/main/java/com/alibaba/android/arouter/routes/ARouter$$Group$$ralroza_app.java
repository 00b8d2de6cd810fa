/*
 * Puts one activity route, /ralroza_app/splashbase, into the router's table for the ralroza_app
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.splash.ui.SplashBaseActivity;

import java.util.Map;

/**
 * The ralroza_app route group: the splash page (safe mode's restart opens it).
 */
public class ARouter$$Group$$ralroza_app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path is both the map key and the route's own path, so a lookup by path finds this
        // entry; null means no injected extras.
        atlas.put("/ralroza_app/splashbase", RouteMeta.build(RouteType.ACTIVITY, SplashBaseActivity.class, "/ralroza_app/splashbase", "ralroza_app", null, -1, Integer.MIN_VALUE));
    }
}
