package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralroza.common.rtc.RtcServiceImpl;

import java.util.Map;

/**
 * The module_rtc route group (the real-time room module's service): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$module_rtc implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_rtc/rtc_module_service", RouteMeta.build(RouteType.PROVIDER, RtcServiceImpl.class, "/module_rtc/rtc_module_service", "module_rtc", null, -1, Integer.MIN_VALUE));
    }
}
