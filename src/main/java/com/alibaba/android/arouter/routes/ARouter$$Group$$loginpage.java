/*
 * Registers the two login-flow activity routes for the loginpage group. ARouter calls loadInto
 * once, when a /loginpage path is first resolved, and afterwards serves both routes from the
 * shared map it passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaLoginActivity;
import com.tencent.ralroza.module.loginbusiness.loginview.phone.PhoneInputActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中loginpage的IRouteGroup生成类
 * 用户登录相关页面路由定义文件
 */
public class ARouter$$Group$$loginpage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/loginpage/login_page", RouteMeta.build(RouteType.ACTIVITY, RalrozaLoginActivity.class, "/loginpage/login_page", "loginpage", new HashMap<String, Integer>() {{
            // extra_bundle is typed 10, which is Parcelable in ARouter's TypeKind and is not
            // filled from URI query text, so a bundle only arrives if the caller puts it on the
            // postcard itself.
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/loginpage/phone_input", RouteMeta.build(RouteType.ACTIVITY, PhoneInputActivity.class, "/loginpage/phone_input", "loginpage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
