/*
 * Holds one profile entry and converts it to and from the stream types taken by readFrom and
 * writeTo. The entry has five text fields, two long counters, a byte flag and an integer-to-string
 * map. Each field has a fixed numeric tag from 0 to 8, and both methods use the same tag for the
 * same field, so a tag changed on one side alone breaks round trips. The constructors form a
 * ladder: each one takes one more leading field than the one before and fills the rest with empty
 * strings, zeros or a null map. The static cache_mapAuth is shared by all instances and is passed
 * to the reader on every readFrom call.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class popBiggie extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String nickName;
    public String basicInfo;
    public String picUrl;
    public String jumpUrl;
    public String topFansUrl;
    public long uid;
    public long fansNum;
    public byte followFlag;
    /**
     * Null unless the nine-argument constructor or readFrom sets it; while it is null, writeTo
     * emits nothing for tag 8.
     */
    public Map<Integer, String> mapAuth;
    /**
     * One mutable map shared by every instance and filled by the static block at the end; changing
     * its contents changes what every later readFrom call passes in.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    /**
     * Strings start empty rather than null, so writeTo on a fresh instance emits all five string
     * tags 0 to 4, plus the numbers at 5 to 7, and skips only tag 8.
     */
    public popBiggie() {
        this.nickName = "";
        this.basicInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.topFansUrl = "";
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
    }

    /**
     * The argument is stored as given; a null nickName stays null, and writeTo then leaves out tag
     * 0.
     */
    public popBiggie(String nickName) {
        this.basicInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.topFansUrl = "";
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
    }

    public popBiggie(String nickName, String basicInfo) {
        this.picUrl = "";
        this.jumpUrl = "";
        this.topFansUrl = "";
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl) {
        this.jumpUrl = "";
        this.topFansUrl = "";
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl) {
        this.topFansUrl = "";
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl, String topFansUrl) {
        this.uid = 0L;
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.topFansUrl = topFansUrl;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl, String topFansUrl, long uid) {
        this.fansNum = 0L;
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.topFansUrl = topFansUrl;
        this.uid = uid;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl, String topFansUrl, long uid, long fansNum) {
        this.followFlag = 0;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.topFansUrl = topFansUrl;
        this.uid = uid;
        this.fansNum = fansNum;
    }

    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl, String topFansUrl, long uid, long fansNum, byte followFlag) {
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.topFansUrl = topFansUrl;
        this.uid = uid;
        this.fansNum = fansNum;
        this.followFlag = followFlag;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes the caller makes to
     * that map appear in this object and in what writeTo emits.
     */
    public popBiggie(String nickName, String basicInfo, String picUrl, String jumpUrl, String topFansUrl, long uid, long fansNum, byte followFlag, Map<Integer, String> mapAuth) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.topFansUrl = topFansUrl;
        this.uid = uid;
        this.fansNum = fansNum;
        this.followFlag = followFlag;
        this.mapAuth = mapAuth;
    }

    /**
     * Reads tags 0 through 8 in ascending order, the same order writeTo uses, with false as the
     * last argument on every call. For uid, fansNum and followFlag the current field value is
     * passed along with the tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.nickName = jceInputStream.y(0, false);
        this.basicInfo = jceInputStream.y(1, false);
        this.picUrl = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.topFansUrl = jceInputStream.y(4, false);
        this.uid = jceInputStream.f(this.uid, 5, false);
        this.fansNum = jceInputStream.f(this.fansNum, 6, false);
        this.followFlag = jceInputStream.b(this.followFlag, 7, false);
        // The shared cache_mapAuth is passed instead of this.mapAuth, and the result is cast to a
        // raw Map, so its key and value types are not checked at this point.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 8, false);
    }

    /**
     * Strings and the map are written only when non-null, while the three numbers are always
     * written. For example, new popBiggie("a", null) emits tag 0, skips tag 1, emits tags 2 to 4
     * as empty strings, emits tags 5 to 7 as zeros and skips tag 8.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String value = this.nickName;
        if (value != null) {
            jceOutputStream.m(value, 0);
        }
        value = this.basicInfo;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.picUrl;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.jumpUrl;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
        value = this.topFansUrl;
        if (value != null) {
            jceOutputStream.m(value, 4);
        }
        jceOutputStream.j(this.uid, 5);
        jceOutputStream.j(this.fansNum, 6);
        jceOutputStream.f(this.followFlag, 7);
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.o(mapAuth, 8);
        }
    }

    // Sample entry that tells the decoder the map's key and value types
    static {
        cache_mapAuth.put(Integer.valueOf(0), "");
    }
}
