package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.user.ui.UserMemberPartyListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The route group page_member (the table ARouter's processor writes for the @Route of
 * UserMemberPartyListActivity): the rooms a user holds rights in, with its injected uid (long) and
 * fromreport (int).
 */
public class ARouter$$Group$$page_member implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/page_member/member_rooms", RouteMeta.build(RouteType.ACTIVITY, UserMemberPartyListActivity.class, "/page_member/member_rooms", "page_member", new HashMap<String, Integer>() {{
            put("uid", 4);
            put("fromreport", 3);
        }}, -1, Integer.MIN_VALUE));
    }
}
