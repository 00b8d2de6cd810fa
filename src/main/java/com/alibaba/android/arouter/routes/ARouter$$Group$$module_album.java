package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.album.ui.AlbumAddSongActivity;
import com.tencent.ralroza.album.ui.AlbumDownloadActivity;
import com.tencent.wesing.album.ui.AlbumEditActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The module_album route group: the album edit page (its arguments in crop_bundle), the album's
 * download page and the add-song page (their arguments in extra_bundle; 10, Parcelable).
 */
public class ARouter$$Group$$module_album implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_album/albumedit", RouteMeta.build(RouteType.ACTIVITY, AlbumEditActivity.class, "/module_album/albumedit", "module_album", new HashMap<String, Integer>() {{
            put("crop_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/module_album/album_download", RouteMeta.build(RouteType.ACTIVITY, AlbumDownloadActivity.class, "/module_album/album_download", "module_album", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/module_album/albumaddsong", RouteMeta.build(RouteType.ACTIVITY, AlbumAddSongActivity.class, "/module_album/albumaddsong", "module_album", null, -1, Integer.MIN_VALUE));
    }
}
