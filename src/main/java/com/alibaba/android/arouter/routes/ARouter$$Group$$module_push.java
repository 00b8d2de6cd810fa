package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.wesing.method.PushServiceImpl;

import java.util.Map;

/**
 * The module_push route group (the push service): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$module_push implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_push/push_service", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/module_push/push_service", "module_push", null, -1, Integer.MIN_VALUE));
    }
}
