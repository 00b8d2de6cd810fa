/*
 * Pairs an int id under tag 0 with a String-to-String map under tag 1, and serves as the value
 * type of GetThemeInfoByIdRsp's map. readFrom reads the map by handing the shared static template
 * to h and casting the result. writeTo writes iId every time and the map only when it is non-null,
 * so a default-built instance emits tag 0 alone.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ThemeItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A public static template with a single entry whose key and value are both empty strings,
     * shared by every readFrom call and passed to h for tag 1.
     */
    public static Map<String, String> cache_mapLang2Name;
    public int iId;
    public Map<String, String> mapLang2Name;

    static {
        HashMap<String, String> defaultNames = new HashMap<>();
        cache_mapLang2Name = defaultNames;
        defaultNames.put("", "");
    }

    public ThemeItem() {
        this.iId = 0;
        this.mapLang2Name = null;
    }

    public ThemeItem(int iId) {
        this.iId = 0;
        this.mapLang2Name = null;
        this.iId = iId;
    }

    public ThemeItem(int iId, Map<String, String> mapLang2Name) {
        this.iId = 0;
        this.mapLang2Name = null;
        this.iId = iId;
        this.mapLang2Name = mapLang2Name;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.mapLang2Name = (Map) jceInputStream.h(cache_mapLang2Name, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iId, 0);
        Map<String, String> mapLang2Name = this.mapLang2Name;
        if (mapLang2Name != null) {
            jceOutputStream.o(mapLang2Name, 1);
        }
    }
}
