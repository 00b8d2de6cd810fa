package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.chorus.invite.InviteChorusActivity;
import com.tencent.karaoke.module.inviting.ui.InvitingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The invitepage route group: the duet invite page, with its arguments in extra_bundle
 * (10, Parcelable), and the user picker, with its arguments in inviting_bundle.
 */
public class ARouter$$Group$$invitepage implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/invitepage/invitechorus", RouteMeta.build(RouteType.ACTIVITY, InviteChorusActivity.class, "/invitepage/invitechorus", "invitepage", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/invitepage/inviting", RouteMeta.build(RouteType.ACTIVITY, InvitingActivity.class, "/invitepage/inviting", "invitepage", new HashMap<String, Integer>() {{
            put("inviting_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
