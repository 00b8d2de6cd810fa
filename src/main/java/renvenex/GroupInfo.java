/*
 * Describes a group with a long id, two strings, a long timestamp and a map from Integer to byte
 * arrays, serialized under tags 0, 1, 2, 3 and 10. readFrom reads in tag order, passing the
 * current long values and a shared static sample map to the reader. writeTo always emits both
 * longs but emits the strings and the map only when they are non-null.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupInfo extends JceStruct {
    public static Map<Integer, byte[]> cache_customData;
    private static final long serialVersionUID = 0;
    public Map<Integer, byte[]> customData = null;
    public long gid = 0L;
    public String headImg = "";
    public long lastUpdateTs = 0L;
    public String name = "";

    static {
        // The sample map holds one entry, key 0 with a one-byte array, and is built once at class
        // load and shared by every readFrom call.
        HashMap hashMap = new HashMap();
        cache_customData = hashMap;
        Integer key = Integer.valueOf(0);
        byte[] value = new byte[1];
        value[0] = 0;
        hashMap.put(key, value);
    }

    public GroupInfo() {
    }

    /**
     * Each overloaded constructor sets the leading fields it is given and resets the rest to their
     * declared defaults: empty strings, 0 for the timestamp and null for the map.
     */
    public GroupInfo(long gid) {
        this.name = "";
        this.headImg = "";
        this.lastUpdateTs = 0L;
        this.customData = null;
        this.gid = gid;
    }

    public GroupInfo(long gid, String name) {
        this.headImg = "";
        this.lastUpdateTs = 0L;
        this.customData = null;
        this.gid = gid;
        this.name = name;
    }

    public GroupInfo(long gid, String name, String headImg) {
        this.lastUpdateTs = 0L;
        this.customData = null;
        this.gid = gid;
        this.name = name;
        this.headImg = headImg;
    }

    public GroupInfo(long gid, String name, String headImg, long lastUpdateTs) {
        this.customData = null;
        this.gid = gid;
        this.name = name;
        this.headImg = headImg;
        this.lastUpdateTs = lastUpdateTs;
    }

    /**
     * Stores the caller's map reference without copying, so later changes to that map appear in
     * the next writeTo.
     */
    public GroupInfo(long gid, String name, String headImg, long lastUpdateTs, Map<Integer, byte[]> customData) {
        this.gid = gid;
        this.name = name;
        this.headImg = headImg;
        this.lastUpdateTs = lastUpdateTs;
        this.customData = customData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.gid = jceInputStream.f(this.gid, 0, false);
        this.name = jceInputStream.y(1, false);
        this.headImg = jceInputStream.y(2, false);
        this.lastUpdateTs = jceInputStream.f(this.lastUpdateTs, 3, false);
        // The map sits at tag 10, so tags 4 to 9 go unused here, and writeTo must use the same tag
        // for the two to match.
        this.customData = (Map)jceInputStream.h(cache_customData, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.gid, 0);
        String name = this.name;
        if(name != null) {
            jceOutputStream.m(name, 1);
        }

        String headImg = this.headImg;
        if(headImg != null) {
            jceOutputStream.m(headImg, 2);
        }

        // lastUpdateTs is written even when it is 0, unlike the null-checked string and map
        // fields.
        jceOutputStream.j(this.lastUpdateTs, 3);
        Map customData = this.customData;
        if(customData != null) {
            jceOutputStream.o(customData, 10);
        }
    }
}
