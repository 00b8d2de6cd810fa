package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.record.PageRecordServiceImpl;

import java.util.Map;

/**
 * The ralroza_record route group (the record page service): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$ralroza_record implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ralroza_record/page_service", RouteMeta.build(RouteType.PROVIDER, PageRecordServiceImpl.class, "/ralroza_record/page_service", "ralroza_record", null, -1, Integer.MIN_VALUE));
    }
}
