/*
 * Registers one activity route, /page_nearby/nearby_userinfo_edit. Its only declared key,
 * extra_bundle, is Parcelable (TypeKind 10), so a routed URI cannot supply it and it reaches the
 * activity only when the caller puts it on the postcard.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.nearby.ui.NearbyUserInfoEditActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中page_nearby的IRouteGroup生成类
 * 附近相关页面路由定义文件
 */
public class ARouter$$Group$$page_nearby implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/page_nearby/nearby_userinfo_edit", RouteMeta.build(RouteType.ACTIVITY, NearbyUserInfoEditActivity.class, "/page_nearby/nearby_userinfo_edit", "page_nearby", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
    }
}
