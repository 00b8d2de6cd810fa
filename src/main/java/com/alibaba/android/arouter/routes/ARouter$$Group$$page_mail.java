/*
 * Registers the three private-message activity routes (big image, conversation, list). ARouter
 * loads them together the first time any /page_mail path is resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.mail.ui.MailBigImageActivity;
import com.tencent.karaoke.module.mail.ui.mail.MailActivity;
import com.tencent.karaoke.module.mail.ui.maillist.MailListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中page_mail的IRouteGroup生成类
 * 私信相关页面路由定义文件
 */
public class ARouter$$Group$$page_mail implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // image_url and local_path are Strings, copied from a routed URI unchanged.
        atlas.put("/page_mail/mail_big_image", RouteMeta.build(RouteType.ACTIVITY, MailBigImageActivity.class, "/page_mail/mail_big_image", "page_mail", new HashMap<String, Integer>() {{
            put("image_url", 8);
            put("local_path", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_mail/mail_detail", RouteMeta.build(RouteType.ACTIVITY, MailActivity.class, "/page_mail/mail_detail", "page_mail", new HashMap<String, Integer>() {{
            // uid is parsed as a long (4). extra_bundle is Parcelable (10), which ARouter does not
            // build from URI text, so that bundle must be put on the postcard by the caller.
            put("uid", 4);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_mail/mail_list", RouteMeta.build(RouteType.ACTIVITY, MailListActivity.class, "/page_mail/mail_list", "page_mail", new HashMap<String, Integer>() {{
            put("type", 8);
        }}, -1, Integer.MIN_VALUE));
        
    }
}
