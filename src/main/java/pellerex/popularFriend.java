/*
 * Holds one person's display entry: four text fields, two long values and an integer-to-string
 * map, each under a fixed tag from 0 to 6. readFrom and writeTo visit those tags in the same
 * ascending order. When reading the map, every instance passes the one shared static map
 * cache_mapAuth, which the static block at the end seeds with a single entry. Constructors take
 * leading fields in tag order and default the rest to empty strings, 0 or a null map.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class popularFriend extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String nickName;
    public String basicInfo;
    public String picUrl;
    public String jumpUrl;
    public long uid;
    public long popVal;
    /**
     * Null unless the seven-argument constructor or readFrom sets it; while it is null, writeTo
     * omits tag 6.
     */
    public Map<Integer, String> mapAuth;
    /**
     * Shared by every instance and seeded by the static block below; changing its contents changes
     * what every later readFrom call passes in.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    public popularFriend() {
        this.nickName = "";
        this.basicInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.uid = 0L;
        this.popVal = 0L;
        this.mapAuth = null;
    }

    public popularFriend(String nickName) {
        this.basicInfo = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.uid = 0L;
        this.popVal = 0L;
        this.mapAuth = null;
        this.nickName = nickName;
    }

    public popularFriend(String nickName, String basicInfo) {
        this.picUrl = "";
        this.jumpUrl = "";
        this.uid = 0L;
        this.popVal = 0L;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
    }

    public popularFriend(String nickName, String basicInfo, String picUrl) {
        this.jumpUrl = "";
        this.uid = 0L;
        this.popVal = 0L;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
    }

    public popularFriend(String nickName, String basicInfo, String picUrl, String jumpUrl) {
        this.uid = 0L;
        this.popVal = 0L;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popularFriend(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid) {
        this.popVal = 0L;
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
    }

    public popularFriend(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid, long popVal) {
        this.mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
        this.popVal = popVal;
    }

    /**
     * Keeps the caller's map reference rather than a copy.
     */
    public popularFriend(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid, long popVal, Map<Integer, String> mapAuth) {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
        this.popVal = popVal;
        this.mapAuth = mapAuth;
    }

    /**
     * For uid and popVal the current value is passed with tags 4 and 5, and every call passes
     * false as the last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.nickName = jceInputStream.y(0, false);
        this.basicInfo = jceInputStream.y(1, false);
        this.picUrl = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(3, false);
        this.uid = jceInputStream.f(this.uid, 4, false);
        this.popVal = jceInputStream.f(this.popVal, 5, false);
        // The shared cache map is passed, not this.mapAuth, and the result is cast to a raw Map
        // without checking its entry types.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 6, false);
    }

    /**
     * Strings and the map are written only when non-null, while uid and popVal are always written.
     * For example, new popularFriend("x", null) emits tag 0, skips tag 1, emits tags 2 and 3 as
     * empty strings and tags 4 and 5 as 0, and skips tag 6.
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
        jceOutputStream.j(this.uid, 4);
        jceOutputStream.j(this.popVal, 5);
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.o(mapAuth, 6);
        }
    }

    // Sample entry that tells the decoder the map's key and value types
    static {
        cache_mapAuth.put(Integer.valueOf(0), "");
    }
}
