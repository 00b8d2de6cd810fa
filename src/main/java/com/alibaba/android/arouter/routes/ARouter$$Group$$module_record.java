/*
 * Registers the three recording activity routes. A /module_record URI can open the local song
 * list, the record entry executor or the song editor, with its query values typed by the tables
 * below; the local song list declares no keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.ralroza.record.EnterRecordExecutor;
import com.tencent.ralroza.record.module.local.ui.LocalSongActivity;
import com.tencent.ralroza.record.module.local.ui.SongEditActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter中module_record的IRouteGroup生成类
 * 录制相关页面路由定义文件
 */
public class ARouter$$Group$$module_record implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_record/local_song_list", RouteMeta.build(RouteType.ACTIVITY, LocalSongActivity.class, "/module_record/local_song_list", "module_record", null, -1, Integer.MIN_VALUE));
        
        // ugc_mask and act_id are long (4) and fromreport is int (3), while ugc_id stays a String.
        // The detail route types act_id as int (3), so one act_id value lands as an int there and
        // as a long here.
        atlas.put("/module_record/record", RouteMeta.build(RouteType.ACTIVITY, EnterRecordExecutor.class, "/module_record/record", "module_record", new HashMap<String, Integer>() {{
            put("ugc_mask", 4);
            put("rec_source", 8);
            put("rec_type", 8);
            put("_router_url_encode", 8);
            put("act_id", 4);
            put("kge_mid", 8);
            put("file_mid", 8);
            put("action", 8);
            put("ugc_id", 8);
            put("campaign", 8);
            put("title", 8);
            put("fromreport", 3);
        }}, -1, Integer.MIN_VALUE));
        
        // All three keys are Strings, so opus_id and local_id are not parsed: "?local_id=12"
        // arrives as "12".
        atlas.put("/module_record/song_local", RouteMeta.build(RouteType.ACTIVITY, SongEditActivity.class, "/module_record/song_local", "module_record", new HashMap<String, Integer>() {{
            put("opus_id", 8);
            put("local_id", 8);
            put("action", 8);
        }}, -1, Integer.MIN_VALUE));
        
    }
}
