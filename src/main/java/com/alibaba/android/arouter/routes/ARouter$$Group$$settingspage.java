package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.config.ui.ConfigAboutActivity;
import com.tencent.karaoke.module.config.ui.ConfigDebugActivity;
import com.tencent.karaoke.module.config.ui.ConfigMainNewActivity;
import com.tencent.karaoke.module.config.ui.ConfigReserveContainerActivity;
import com.tencent.karaoke.module.config.ui.ConfigSubContainerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The settingspage route group: the settings container whose "setting_scene" extra (8, String)
 * picks the page, and the sub-settings container whose "type" extra (8) picks the message settings
 * or the clear-cache page; both take their arguments in extra_bundle (10, Parcelable). The main
 * settings page (its arguments in extra_bundle), the about page (push_update_version_tag, 8) and
 * the debug page (the debug float's long press).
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
        atlas.put("/settingspage/config_main_activity", RouteMeta.build(RouteType.ACTIVITY, ConfigMainNewActivity.class, "/settingspage/config_main_activity", "settingspage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/settingspage/about", RouteMeta.build(RouteType.ACTIVITY, ConfigAboutActivity.class, "/settingspage/about", "settingspage", new HashMap<String, Integer>() {{
            put("push_update_version_tag", 8);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/settingspage/config_debug_activity", RouteMeta.build(RouteType.ACTIVITY, ConfigDebugActivity.class, "/settingspage/config_debug_activity", "settingspage", null, -1, Integer.MIN_VALUE));
    }
}
