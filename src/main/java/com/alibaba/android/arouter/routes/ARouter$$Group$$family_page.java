/*
 * Adds the single /family_page/family route as an activity route, so navigating there starts
 * FamilyExecutor. Routed URI values for family_group_id and from_page are converted to int (3),
 * and to_uid to long (4).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.router.FamilyExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中family_page的IRouteGroup生成类
 * 家族相关路由定义文件
 */
public class ARouter$$Group$$family_page implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/family_page/family", RouteMeta.build(RouteType.ACTIVITY, FamilyExecutor.class, "/family_page/family", "family_page", new HashMap<String, Integer>() {{
            put("family_group_id", 3);
            put("to_uid", 4);
            put("from_page", 3);
        }}, -1, Integer.MIN_VALUE));
    }
}
