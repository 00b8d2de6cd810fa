/*
 * Holds a request with four tagged fields: a mid string at tag 0, a map from Integer to Content at
 * tag 1, and two ints at tags 2 and 3. readFrom passes true as the last argument only for tag 0,
 * while the other reads pass false. writeTo emits the tags in the same order, 0 to 3.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetPriviNixInfoReq extends JceStruct {
    /**
     * Shared by all instances and given to the stream on each readFrom as the sample for tag 1.
     */
    public static Map<Integer, Content> cache_mapContent = new HashMap<>();
    public int iHitedSong = 0;
    public int iReqScene = 0;
    private static final long serialVersionUID = 0;
    public Map<Integer, Content> mapContent = null;
    /**
     * Starts as an empty string, not null, unlike mapContent.
     */
    public String strPriviNixMid = "";

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapContent.put(0, new Content());
    }

    public GetPriviNixInfoReq() {
    }

    public GetPriviNixInfoReq(String strPriviNixMid) {
        this.strPriviNixMid = strPriviNixMid;
    }

    public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
    }

    public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iHitedSong) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
        this.iHitedSong = iHitedSong;
    }

    public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iHitedSong, int iReqScene) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
        this.iHitedSong = iHitedSong;
        this.iReqScene = iReqScene;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The only read in this file that passes true as its last argument. It also passes no
        // current value, unlike the int reads.
        this.strPriviNixMid = jceInputStream.y(0, true);
        this.mapContent = (Map) jceInputStream.h(cache_mapContent, 1, false);
        this.iHitedSong = jceInputStream.e(this.iHitedSong, 2, false);
        this.iReqScene = jceInputStream.e(this.iReqScene, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // strPriviNixMid is written without a null check, unlike mapContent. The default constructor
        // leaves it as an empty string, while the other constructors store whatever they are
        // given.
        jceOutputStream.m(this.strPriviNixMid, 0);
        Map<Integer, Content> mapContent = this.mapContent;
        if (mapContent != null) {
            jceOutputStream.o(mapContent, 1);
        }
        // Both ints are written on every call, including when they are left at 0.
        jceOutputStream.i(this.iHitedSong, 2);
        jceOutputStream.i(this.iReqScene, 3);
    }
}
