/*
 * A response with a flag under number 0 and a string-to-string map under 1. readFrom gives the map
 * read a static template map holding one entry with an empty key and an empty value, then casts
 * the result to Map.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetFriendsInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapOpenidRemark = new HashMap<>();
    public boolean bIsLost = false;
    /**
     * Null by default; writeTo skips number 1 while it is null.
     */
    public Map<String, String> mapOpenidRemark = null;

    static {
        // Runs once at class load, before any instance exists.
        cache_mapOpenidRemark.put("", "");
    }

    public GetFriendsInfoRsp() {
    }

    public GetFriendsInfoRsp(boolean bIsLost) {
        this.bIsLost = bIsLost;
    }

    public GetFriendsInfoRsp(boolean bIsLost, Map<String, String> mapOpenidRemark) {
        this.bIsLost = bIsLost;
        this.mapOpenidRemark = mapOpenidRemark;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bIsLost, 0);
        if (this.mapOpenidRemark != null) {
            jceOutputStream.o(this.mapOpenidRemark, 1);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bIsLost = jceInputStream.j(this.bIsLost, 0, false);
        this.mapOpenidRemark = (Map) jceInputStream.h(cache_mapOpenidRemark, 1, false);
    }
}
