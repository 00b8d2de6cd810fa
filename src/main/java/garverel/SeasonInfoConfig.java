/*
 * Wraps a map from Long keys to SeasonDescLangItem values at tag 0 and an update-time long at tag
 * 1. readFrom and writeTo handle tag 0 and then tag 1, and the static sample map, holding key 0
 * and an empty item, is supplied to the map read.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 赛季信息配置
 */
public final class SeasonInfoConfig extends JceStruct {
    public static Map<Long, SeasonDescLangItem> cache_mapSeasonDescList;
    static {
        cache_mapSeasonDescList = new HashMap<>();
        Long k0 = 0L;
        SeasonDescLangItem v0 = new SeasonDescLangItem();
        cache_mapSeasonDescList.put(k0, v0);
    }
    // 赛季描述列表
    public Map<Long, SeasonDescLangItem> mapSeasonDescList = null;

    // 更新时间
    public long uUpdateTime = 0L;

    public SeasonInfoConfig() {
    }

    public SeasonInfoConfig(Map<Long, SeasonDescLangItem> mapSeasonDescList, long uUpdateTime) {
        this.mapSeasonDescList = mapSeasonDescList;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        mapSeasonDescList = (Map<Long, SeasonDescLangItem>) jceInputStream.h(cache_mapSeasonDescList, 0, false);
        uUpdateTime = jceInputStream.f(uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null map is skipped, but uUpdateTime is still passed at tag 1, so tag 1 can be sent
        // without tag 0.
        Map<Long, SeasonDescLangItem> mapSeasonDescList = this.mapSeasonDescList;
        if (mapSeasonDescList != null) {
            jceOutputStream.o(mapSeasonDescList, 0);
        }
        jceOutputStream.j(uUpdateTime, 1);
    }
}
