package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.module.loginbusiness.loginview.countryselect.CountrySelectActivity;

import java.util.Map;

/**
 * The module_login route group (the country/region picker that web pages open): each @Route path
 * of the group with its activity.
 */
public class ARouter$$Group$$module_login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_login/country_select", RouteMeta.build(RouteType.ACTIVITY, CountrySelectActivity.class, "/module_login/country_select", "module_login", null, -1, Integer.MIN_VALUE));
    }
}
