/*
 * Registers the user-page group's eleven activity routes into ARouter's route map in one pass,
 * triggered by the first lookup of any /page_userinfo path. Seven take a Parcelable extra_bundle,
 * which must come from the postcard rather than the URI. Three pass null as the type table.
 * Profile is the only route here that types uid and tab.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.karaoke.module.qrcode.ui.QRCodeCaptureActivity;
import com.tencent.karaoke.module.searchUser.ui.RecommendUserActivity;
import com.tencent.karaoke.module.user.ui.ContactFriendsActivity;
import com.tencent.karaoke.module.user.ui.FollowFansActivity;
import com.tencent.karaoke.module.user.ui.NewUserPageActivity;
import com.tencent.karaoke.module.user.ui.UserChrousAndUploadObbsActivity;
import com.tencent.karaoke.module.user.ui.UserFriendsActivity;
import com.tencent.karaoke.module.user.ui.UserInfoEditActivity;
import com.tencent.karaoke.module.user.ui.UserInfoMngActivity;
import com.tencent.karaoke.module.user.ui.UserOpusListActivity;
import com.tencent.karaoke.module.user.ui.UserPhotoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中page_userinfo的IRouteGroup生成类
 * 用户相关页面路由定义文件
 */
public class ARouter$$Group$$page_userinfo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // With no type table, a URI to this path contributes no typed extras; any query parameters
        // reach the activity only inside the raw URI string that ARouter stores.
        atlas.put("/page_userinfo/contact_friends", RouteMeta.build(RouteType.ACTIVITY, ContactFriendsActivity.class, "/page_userinfo/contact_friends", "page_userinfo", null, -1, Integer.MIN_VALUE));
        
        // action is a String (8), which can be filled from a URI, while extra_bundle is Parcelable
        // (10), which cannot. So "?action=x" alone delivers action but never a bundle.
        atlas.put("/page_userinfo/fans", RouteMeta.build(RouteType.ACTIVITY, FollowFansActivity.class, "/page_userinfo/fans", "page_userinfo", new HashMap<String, Integer>() {{
            put("action", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/my_profile", RouteMeta.build(RouteType.ACTIVITY, UserInfoMngActivity.class, "/page_userinfo/my_profile", "page_userinfo", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        // uid is long (4) while tab stays a String (8), so "?uid=42&tab=1" yields long 42 and
        // String "1", matching how /mainpage/main types tab.
        atlas.put("/page_userinfo/profile", RouteMeta.build(RouteType.ACTIVITY, NewUserPageActivity.class, "/page_userinfo/profile", "page_userinfo", new HashMap<String, Integer>() {{
            put("uid", 4);
            put("tab", 8);
            put("action", 8);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/qrcode_activity", RouteMeta.build(RouteType.ACTIVITY, QRCodeCaptureActivity.class, "/page_userinfo/qrcode_activity", "page_userinfo", null, -1, Integer.MIN_VALUE));
        
        // Same two keys and kinds as the fans route, resolved to a different activity.
        atlas.put("/page_userinfo/recommend_user", RouteMeta.build(RouteType.ACTIVITY, RecommendUserActivity.class, "/page_userinfo/recommend_user", "page_userinfo", new HashMap<String, Integer>() {{
            put("action", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/upload_accompany", RouteMeta.build(RouteType.ACTIVITY, UserChrousAndUploadObbsActivity.class, "/page_userinfo/upload_accompany", "page_userinfo", null, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/user_friends", RouteMeta.build(RouteType.ACTIVITY, UserFriendsActivity.class, "/page_userinfo/user_friends", "page_userinfo", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/user_opuslist", RouteMeta.build(RouteType.ACTIVITY, UserOpusListActivity.class, "/page_userinfo/user_opuslist", "page_userinfo", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        atlas.put("/page_userinfo/useredit", RouteMeta.build(RouteType.ACTIVITY, UserInfoEditActivity.class, "/page_userinfo/useredit", "page_userinfo", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
        // HashMap.put replaces an existing value. If another loader puts this same path string
        // into the shared map, it overwrites the entry written here, and whichever loader runs
        // last wins.
        atlas.put("/page_userinfo/userphoto", RouteMeta.build(RouteType.ACTIVITY, UserPhotoActivity.class, "/page_userinfo/userphoto", "page_userinfo", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        
    }
}
