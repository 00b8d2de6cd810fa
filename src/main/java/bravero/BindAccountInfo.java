/*
 * Bound account entry made of an int token type, mark and open id strings, and a string-to-string
 * extension map. readFrom and writeTo use numbers 0, 1, 2 and 7, so this type leaves 3 to 6
 * unused. The map starts null and both strings start empty.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BindAccountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static map shared by all instances and passed to the read of number 7. The static block
     * gives it one entry that maps an empty string to an empty string.
     */
    public static Map<String, String> cache_mapExtend;

    public int iTokenType = 0;

    public String strMark = "";

    public String strOpenid = "";

    public Map<String, String> mapExtend = null;

    public BindAccountInfo() {
    }

    public BindAccountInfo(int iTokenType) {
        this.iTokenType = iTokenType;
    }

    public BindAccountInfo(int iTokenType, String strMark) {
        this.iTokenType = iTokenType;
        this.strMark = strMark;
    }

    public BindAccountInfo(int iTokenType, String strMark, String strOpenid) {
        this.iTokenType = iTokenType;
        this.strMark = strMark;
        this.strOpenid = strOpenid;
    }

    public BindAccountInfo(int iTokenType, String strMark, String strOpenid, Map<String, String> mapExtend) {
        this.iTokenType = iTokenType;
        this.strMark = strMark;
        this.strOpenid = strOpenid;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iTokenType = jceInputStream.e(this.iTokenType, 0, false);
        this.strMark = jceInputStream.y(1, false);
        this.strOpenid = jceInputStream.y(2, false);
        this.mapExtend = (Map)jceInputStream.h(cache_mapExtend, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iTokenType, 0);
        String strMark = this.strMark;
        if (strMark != null)
            jceOutputStream.m(strMark, 1);
        String strOpenid = this.strOpenid;
        if (strOpenid != null)
            jceOutputStream.m(strOpenid, 2);
        Map<String, String> mapExtend = this.mapExtend;
        // The map is written only when it is non-null, so the default null map sends nothing under
        // number 7.
        if (mapExtend != null)
            jceOutputStream.o(mapExtend, 7);
    }

    static {
        cache_mapExtend = new HashMap<>();
        cache_mapExtend.put("", "");
    }
}
