package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl;

import java.util.Map;

/**
 * The service_floatwindow route group (the float window service): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$service_floatwindow implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/service_floatwindow/floatwindow_service", RouteMeta.build(RouteType.PROVIDER, FloatWindowServiceImpl.class, "/service_floatwindow/floatwindow_service", "service_floatwindow", null, -1, Integer.MIN_VALUE));
    }
}
