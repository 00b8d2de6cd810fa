/*
 * Groups one season's ID, four long timestamps and a map from string keys to SeasonDesc values
 * under tags 0 to 5, which readFrom and writeTo handle in the same ascending order. The five longs
 * are passed to the stream unconditionally, while the map is passed only when it is non-null. A
 * static sample map with one empty-string key is handed to the read call for tag 5.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import galnevel.SeasonDesc;

/**
 * 同一个赛季ID的所有多语言配置
 */
public final class SeasonDescLangItem extends JceStruct {
    public static Map<String, SeasonDesc> cache_mapLang2SeasonDesc;
    static {
        // Filled once, with an empty-string key and an empty SeasonDesc, and shared by every
        // instance; nothing in this class changes it afterward.
        cache_mapLang2SeasonDesc = new HashMap<>();
        String k0 = "";
        SeasonDesc v0 = new SeasonDesc();
        cache_mapLang2SeasonDesc.put(k0, v0);
    }
    // 赛季ID
    public long uSeasonID = 0L;

    // 赛季开始时间
    public long uBeginTs = 0L;

    // 赛季结束时间
    public long uEndTs = 0L;

    // 赛季描述展示开始时间
    public long uShowBeginTs = 0L;

    // 赛季描述展示结束时间
    public long uShowEndTs = 0L;

    // 多语言赛季描述
    public Map<String, SeasonDesc> mapLang2SeasonDesc = null;

    public SeasonDescLangItem() {
    }

    public SeasonDescLangItem(long uSeasonID, long uBeginTs, long uEndTs, long uShowBeginTs, long uShowEndTs, Map<String, SeasonDesc> mapLang2SeasonDesc) {
        this.uSeasonID = uSeasonID;
        this.uBeginTs = uBeginTs;
        this.uEndTs = uEndTs;
        this.uShowBeginTs = uShowBeginTs;
        this.uShowEndTs = uShowEndTs;
        this.mapLang2SeasonDesc = mapLang2SeasonDesc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uSeasonID = jceInputStream.f(uSeasonID, 0, false);
        uBeginTs = jceInputStream.f(uBeginTs, 1, false);
        uEndTs = jceInputStream.f(uEndTs, 2, false);
        uShowBeginTs = jceInputStream.f(uShowBeginTs, 3, false);
        uShowEndTs = jceInputStream.f(uShowEndTs, 4, false);
        mapLang2SeasonDesc = (Map<String, SeasonDesc>) jceInputStream.h(cache_mapLang2SeasonDesc, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uSeasonID, 0);
        jceOutputStream.j(uBeginTs, 1);
        jceOutputStream.j(uEndTs, 2);
        jceOutputStream.j(uShowBeginTs, 3);
        jceOutputStream.j(uShowEndTs, 4);
        Map<String, SeasonDesc> mapLang2SeasonDesc = this.mapLang2SeasonDesc;
        // A null map skips only tag 5; the timestamps before it are still passed even when they
        // are 0.
        if (mapLang2SeasonDesc != null) {
            jceOutputStream.o(mapLang2SeasonDesc, 5);
        }
    }
}
