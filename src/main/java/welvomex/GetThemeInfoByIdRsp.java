/*
 * Holds one map from integer ids to ThemeItem values and moves it under tag 0. readFrom replaces
 * the field with the cast result of the reader's h call, which is handed the shared static cache
 * map; writeTo leaves the map out when it is null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetThemeInfoByIdRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Public, static and mutable, so every readFrom call of this class shares this one map. It
     * holds a single entry, key 0 mapped to a default ThemeItem, put there by the static block.
     */
    public static Map<Integer, ThemeItem> cache_mapId2Theme = new HashMap<>();
    public Map<Integer, ThemeItem> mapId2Theme;

    static {
        cache_mapId2Theme.put(0, new ThemeItem());
    }

    public GetThemeInfoByIdRsp() {
        this.mapId2Theme = null;
    }

    public GetThemeInfoByIdRsp(Map<Integer, ThemeItem> mapId2Theme) {
        this.mapId2Theme = null;
        this.mapId2Theme = mapId2Theme;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapId2Theme = (Map) jceInputStream.h(cache_mapId2Theme, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, ThemeItem> mapId2Theme = this.mapId2Theme;
        if (mapId2Theme != null) {
            jceOutputStream.o(mapId2Theme, 0);
        }
    }
}
