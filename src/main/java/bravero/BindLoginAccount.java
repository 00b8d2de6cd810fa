/*
 * Bound login account record holding an open id, union id, open type, mark, app id, a long
 * creation value and an extension map. Seven constructors each set one more field in declaration
 * order, from none up to all seven. readFrom and writeTo use numbers 0 to 5 for the scalar fields
 * and 10 for the map, leaving 6 to 9 unused here. The three strings and the map are written only
 * when non-null, while the int and the two longs are written every time.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BindLoginAccount extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static map shared by all instances and passed to the read of number 10. The static block
     * seeds it with one entry whose key and value are both empty strings.
     */
    public static Map<String, String> cache_mapExtend;

    public String strBindOpenid = "";

    public String strBindUnionid = "";

    public int iOpenType = 0;

    public String strMark = "";

    public long uiAppId = 0L;

    public long uiCreateAt = 0L;

    public Map<String, String> mapExtend = null;

    public BindLoginAccount() {
    }

    public BindLoginAccount(String strBindOpenid) {
        this.strBindOpenid = strBindOpenid;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid, int iOpenType) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
        this.iOpenType = iOpenType;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid, int iOpenType, String strMark) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
        this.iOpenType = iOpenType;
        this.strMark = strMark;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid, int iOpenType, String strMark, long uiAppId) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
        this.iOpenType = iOpenType;
        this.strMark = strMark;
        this.uiAppId = uiAppId;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid, int iOpenType, String strMark, long uiAppId, long uiCreateAt) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
        this.iOpenType = iOpenType;
        this.strMark = strMark;
        this.uiAppId = uiAppId;
        this.uiCreateAt = uiCreateAt;
    }

    public BindLoginAccount(String strBindOpenid, String strBindUnionid, int iOpenType, String strMark, long uiAppId, long uiCreateAt, Map<String, String> mapExtend) {
        this.strBindOpenid = strBindOpenid;
        this.strBindUnionid = strBindUnionid;
        this.iOpenType = iOpenType;
        this.strMark = strMark;
        this.uiAppId = uiAppId;
        this.uiCreateAt = uiCreateAt;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in the same order and under the same numbers that writeTo uses, 0
        // through 5 and then 10.
        this.strBindOpenid = jceInputStream.y(0, false);
        this.strBindUnionid = jceInputStream.y(1, false);
        this.iOpenType = jceInputStream.e(this.iOpenType, 2, false);
        this.strMark = jceInputStream.y(3, false);
        this.uiAppId = jceInputStream.f(this.uiAppId, 4, false);
        this.uiCreateAt = jceInputStream.f(this.uiCreateAt, 5, false);
        this.mapExtend = (Map)jceInputStream.h(cache_mapExtend, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each nullable field is copied into a local before the null check and the write, so the
        // value that is checked is the same reference that gets written.
        String strBindOpenid = this.strBindOpenid;
        if (strBindOpenid != null)
            jceOutputStream.m(strBindOpenid, 0);
        String strBindUnionid = this.strBindUnionid;
        if (strBindUnionid != null)
            jceOutputStream.m(strBindUnionid, 1);
        jceOutputStream.i(this.iOpenType, 2);
        String strMark = this.strMark;
        if (strMark != null)
            jceOutputStream.m(strMark, 3);
        // The longs at 4 and 5, like the int at 2, are written even when they are zero.
        jceOutputStream.j(this.uiAppId, 4);
        jceOutputStream.j(this.uiCreateAt, 5);
        Map<String, String> mapExtend = this.mapExtend;
        if (mapExtend != null)
            jceOutputStream.o(mapExtend, 10);
    }

    static {
        cache_mapExtend = new HashMap<>();
        cache_mapExtend.put("", "");
    }
}
