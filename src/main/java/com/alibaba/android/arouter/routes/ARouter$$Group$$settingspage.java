package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.config.ui.ConfigReserveContainerActivity;
import com.tencent.karaoke.module.config.ui.ConfigSubContainerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The settingspage route group: the settings container whose "setting_scene" extra (8, String)
 * picks the page, and the sub-settings container whose "type" extra (8) picks the message settings
 * or the clear-cache page; both take their arguments in extra_bundle (10, Parcelable).
 */
public class ARouter$$Group$$settingspage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/settingspage/container", RouteMeta.build(RouteType.ACTIVITY, ConfigReserveContainerActivity.class, "/settingspage/container", "settingspage", new HashMap<String, Integer>() {{
            put("setting_scene", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/settingspage/config", RouteMeta.build(RouteType.ACTIVITY, ConfigSubContainerActivity.class, "/settingspage/config", "settingspage", new HashMap<String, Integer>() {{
            put("type", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
