/*
 * Adds the single ralroza route, an activity with no typed extras, to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.mail.ui.SpCloseAnnouncementActivity;

import java.util.Map;

/**
 * The ralroza route group: the close-announcement page.
 */
public class ARouter$$Group$$ralroza implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null parameter map means nothing is injected; priority -1 and extra Integer.MIN_VALUE
        // are the router's defaults.
        atlas.put("/ralroza/sp_close_announce", RouteMeta.build(RouteType.ACTIVITY, SpCloseAnnouncementActivity.class, "/ralroza/sp_close_announce", "ralroza", null, -1, Integer.MIN_VALUE));
    }
}
