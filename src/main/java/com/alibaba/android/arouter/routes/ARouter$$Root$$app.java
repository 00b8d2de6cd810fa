/*
 * Maps each route group name to the class holding that group's routes, without loading the routes
 * themselves. ARouter fills its index from loadInto at start and opens a group's table only when a
 * path in it is first used. For "/webpage/web_h5" the first segment "webpage" selects
 * ARouter$$Group$$webpage, whose loadInto adds its six routes, among them WebViewContainerActivity
 * at that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root route table: each route group of the build under its group name (the table that
 * ARouter's processor writes beside the group tables). A new group table needs its line here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    /**
     * The group names are all distinct. A second put under a name would drop the earlier class,
     * and with it every route of that group.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // A path whose group is missing here finds no route, however its group class is written.
        routes.put("loginpage", ARouter$$Group$$loginpage.class);
        routes.put("page_mail", ARouter$$Group$$page_mail.class);
        routes.put("vodpage", ARouter$$Group$$vodpage.class);
        routes.put("invitepage", ARouter$$Group$$invitepage.class);
        routes.put("detailpage", ARouter$$Group$$detailpage.class);
        routes.put("pickphoto_page", ARouter$$Group$$pickphoto_page.class);
        routes.put("base", ARouter$$Group$$base.class);
        routes.put("module_rtc", ARouter$$Group$$module_rtc.class);
        routes.put("module_feedback", ARouter$$Group$$module_feedback.class);
        routes.put("module_track", ARouter$$Group$$module_track.class);
        routes.put("service_floatwindow", ARouter$$Group$$service_floatwindow.class);
        routes.put("module_push", ARouter$$Group$$module_push.class);
        routes.put("ralroza_record", ARouter$$Group$$ralroza_record.class);
        routes.put("family_page", ARouter$$Group$$family_page.class);
        routes.put("page_userinfo", ARouter$$Group$$page_userinfo.class);
        routes.put("module_live", ARouter$$Group$$module_live.class);
        routes.put("module_party", ARouter$$Group$$module_party.class);
        routes.put("module_album", ARouter$$Group$$module_album.class);
        routes.put("page_nearby", ARouter$$Group$$page_nearby.class);
        routes.put("module_record", ARouter$$Group$$module_record.class);
        routes.put("mainpage", ARouter$$Group$$mainpage.class);
        routes.put("searchpage", ARouter$$Group$$searchpage.class);
        routes.put("settingspage", ARouter$$Group$$settingspage.class);
        routes.put("module_login", ARouter$$Group$$module_login.class);
        routes.put("page_member", ARouter$$Group$$page_member.class);
        routes.put("webpage", ARouter$$Group$$webpage.class);
        routes.put("ralroza", ARouter$$Group$$ralroza.class);
        routes.put("ralroza_app", ARouter$$Group$$ralroza_app.class);
    }
}
