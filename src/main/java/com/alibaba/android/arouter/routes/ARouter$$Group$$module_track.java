package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.modular.method.TrackServiceImpl;

import java.util.Map;

/**
 * The module_track route group (the track service): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$module_track implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_track/track_service", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/module_track/track_service", "module_track", null, -1, Integer.MIN_VALUE));
    }
}
