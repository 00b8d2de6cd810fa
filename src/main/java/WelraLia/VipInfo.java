/*
 * Describes a single VipInfo entry: a user id, a fan count, three strings, a picture timestamp and
 * a map from integers to strings, stored under JCE tags 0 to 6. Unlike the response types,
 * readFrom passes true for every tag, and writeTo writes every field in tag order with no null
 * check. Constructors set fields in the same order as the tags, each shorter one filling a prefix
 * of the full parameter list.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class VipInfo extends JceStruct {
    public long uiVipUid = 0;
    public long uiFansNum = 0;
    public String strAuthName = "";
    public String strReason = "";
    public String strPic = "";
    public long uiPicTimestamp = 0;
    /**
     * Left null by every constructor except the seven-argument one, while the string fields
     * default to empty.
     */
    public Map<Integer, String> mapAuth = null;
    private static final long serialVersionUID = 0L;
    /**
     * Built once at class load with a single entry under key 0, shared across all instances and
     * passed to the tag-6 read in readFrom.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    static {
        Integer key = 0;
        cache_mapAuth.put(key, "");
    }

    public VipInfo() {
    }

    public VipInfo(long uiVipUid) {
        this.uiVipUid = uiVipUid;
    }

    public VipInfo(long uiVipUid, long uiFansNum) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
    }

    public VipInfo(long uiVipUid, long uiFansNum, String strAuthName) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
        this.strAuthName = strAuthName;
    }

    public VipInfo(long uiVipUid, long uiFansNum, String strAuthName, String strReason) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
    }

    public VipInfo(long uiVipUid, long uiFansNum, String strAuthName, String strReason, String strPic) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
        this.strPic = strPic;
    }

    public VipInfo(long uiVipUid, long uiFansNum, String strAuthName, String strReason, String strPic, long uiPicTimestamp) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
        this.strPic = strPic;
        this.uiPicTimestamp = uiPicTimestamp;
    }

    /**
     * The shorter constructors leave the remaining fields at their defaults: VipInfo(5, 100) sets
     * uiVipUid to 5 and uiFansNum to 100, and keeps strPic empty, uiPicTimestamp at 0 and mapAuth
     * null.
     */
    public VipInfo(long uiVipUid, long uiFansNum, String strAuthName, String strReason, String strPic, long uiPicTimestamp, Map<Integer, String> mapAuth) {
        this.uiVipUid = uiVipUid;
        this.uiFansNum = uiFansNum;
        this.strAuthName = strAuthName;
        this.strReason = strReason;
        this.strPic = strPic;
        this.uiPicTimestamp = uiPicTimestamp;
        this.mapAuth = mapAuth;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiVipUid = jceInputStream.f(this.uiVipUid, 0, true);
        this.uiFansNum = jceInputStream.f(this.uiFansNum, 1, true);
        this.strAuthName = jceInputStream.y(2, true);
        this.strReason = jceInputStream.y(3, true);
        this.strPic = jceInputStream.y(4, true);
        this.uiPicTimestamp = jceInputStream.f(this.uiPicTimestamp, 5, true);
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 6, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiVipUid, 0);
        jceOutputStream.j(this.uiFansNum, 1);
        jceOutputStream.m(this.strAuthName, 2);
        jceOutputStream.m(this.strReason, 3);
        jceOutputStream.m(this.strPic, 4);
        jceOutputStream.j(this.uiPicTimestamp, 5);
        // The tag numbers here mirror readFrom field for field, so renumbering one side without
        // the other breaks the round trip.
        jceOutputStream.o(this.mapAuth, 6);
    }
}
