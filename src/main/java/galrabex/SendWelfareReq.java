/*
 * Carries a request aimed at a target user id, with an id, a count, two strings, an app id and a
 * string map under tags 0 to 6. readFrom fills each field in tag order, taking the map through a
 * static sample. writeTo emits the same tags in the same order. The three longs and the int are
 * always written, while the two strings and the map are left out when null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class SendWelfareReq extends JceStruct {
    public long lToUid = 0L;
    public long lWelfareId = 0L;
    public long lNum = 0L;
    public String strConsumeId = "";
    public String strQua = "";
    public int iAppID = 0;
    public Map<String, String> mapExt = null;
    public static Map<String, String> cache_mapExt = new HashMap();

    public SendWelfareReq() {
    }

    public SendWelfareReq(long lToUid, long lWelfareId, long lNum, String strConsumeId, String strQua, int iAppID, Map<String, String> mapExt) {
        this.lToUid = lToUid;
        this.lWelfareId = lWelfareId;
        this.lNum = lNum;
        this.strConsumeId = strConsumeId;
        this.strQua = strQua;
        this.iAppID = iAppID;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lToUid = jceInputStream.f(this.lToUid, 0, false);
        this.lWelfareId = jceInputStream.f(this.lWelfareId, 1, false);
        this.lNum = jceInputStream.f(this.lNum, 2, false);
        this.strConsumeId = jceInputStream.y(3, false);
        this.strQua = jceInputStream.y(4, false);
        this.iAppID = jceInputStream.e(this.iAppID, 5, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 6, false);
    }

    /**
     * Tags 0 to 6 are each used once here and once in readFrom, so a new field needs a tag outside
     * that range in both methods.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lToUid, 0);
        jceOutputStream.j(this.lWelfareId, 1);
        jceOutputStream.j(this.lNum, 2);
        if (null != this.strConsumeId) {
            jceOutputStream.m(this.strConsumeId, 3);
        }

        if (null != this.strQua) {
            jceOutputStream.m(this.strQua, 4);
        }

        jceOutputStream.i(this.iAppID, 5);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 6);
        }

    }

    static {
        // One empty-string entry gives the shared sample map String keys and values.
        cache_mapExt.put("", "");
    }
}
