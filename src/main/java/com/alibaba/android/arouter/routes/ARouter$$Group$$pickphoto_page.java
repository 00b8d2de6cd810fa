package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.pickphoto.CropActivity;
import com.tencent.ralroza.pickphoto.PickPhotoActivity;
import com.tencent.wesing.pickphoto.multipick.RecordPreviewPictureChooseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The pickphoto_page route group: the crop page, with its arguments in crop_bundle
 * (10, Parcelable), the photo picker (its album list first) and the multi-picture chooser, with its
 * arguments in extra_bundle.
 */
public class ARouter$$Group$$pickphoto_page implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/pickphoto_page/crop", RouteMeta.build(RouteType.ACTIVITY, CropActivity.class, "/pickphoto_page/crop", "pickphoto_page", new HashMap<String, Integer>() {{
            put("crop_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/pickphoto_page/pickphoto", RouteMeta.build(RouteType.ACTIVITY, PickPhotoActivity.class, "/pickphoto_page/pickphoto", "pickphoto_page", null, -1, Integer.MIN_VALUE));
        atlas.put("/pickphoto_page/multi_picphoto", RouteMeta.build(RouteType.ACTIVITY, RecordPreviewPictureChooseActivity.class, "/pickphoto_page/multi_picphoto", "pickphoto_page", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
