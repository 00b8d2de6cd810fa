package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.album.ui.AlbumAddSongActivity;
import com.tencent.ralroza.album.ui.AlbumDetailActivity;
import com.tencent.ralroza.album.ui.AlbumDownloadActivity;
import com.tencent.wesing.album.ui.AlbumEditActivity;
import com.tencent.wesing.album.ui.AlbumListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The module_album route group: the album detail page (the album id, 8 String, or extra_bundle),
 * the album list (a work's ugc_id or a user's uid, 4 long, its album_list_type, 3 int, or
 * extra_bundle), the album edit page (its arguments in crop_bundle), the album's download page
 * and the add-song page (extra_bundle; 10, Parcelable).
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
        atlas.put("/module_album/album_detail", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailActivity.class, "/module_album/album_detail", "module_album", new HashMap<String, Integer>() {{
            put("albumid", 8);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/module_album/album_list", RouteMeta.build(RouteType.ACTIVITY, AlbumListActivity.class, "/module_album/album_list", "module_album", new HashMap<String, Integer>() {{
            put("ugc_id", 8);
            put("uid", 4);
            put("album_list_type", 3);
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
        atlas.put("/module_album/albumaddsong", RouteMeta.build(RouteType.ACTIVITY, AlbumAddSongActivity.class, "/module_album/albumaddsong", "module_album", new HashMap<String, Integer>() {{
            put("extra_bundle", 10);
        }}, -1, Integer.MIN_VALUE));
    }
}
