package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lordaren.base.router.BasePathErrorExecutor;
import com.lordaren.base.router.BasePathReplaceService;
import com.lordaren.base.router.BasePretreatmentService;

import java.util.Map;

/**
 * The base route group (the router's own path error, path replace and pretreatment services): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/base/path_error", RouteMeta.build(RouteType.PROVIDER, BasePathErrorExecutor.class, "/base/path_error", "base", null, -1, Integer.MIN_VALUE));
        atlas.put("/base/path_replace", RouteMeta.build(RouteType.PROVIDER, BasePathReplaceService.class, "/base/path_replace", "base", null, -1, Integer.MIN_VALUE));
        atlas.put("/base/pretreatment", RouteMeta.build(RouteType.PROVIDER, BasePretreatmentService.class, "/base/pretreatment", "base", null, -1, Integer.MIN_VALUE));
    }
}
