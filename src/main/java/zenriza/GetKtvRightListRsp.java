/*
 * Holds a response made of a room identifier string and two maps, one from Long keys to
 * KtvRightList values and one from String keys to byte arrays, and moves them to and from JCE
 * streams through readFrom and writeTo. Both methods use tag 0 for strRoomId, tag 1 for
 * mapMask2List and tag 2 for mapPassBack, so a tag changed on one side must be changed on the
 * other.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetKtvRightListRsp extends JceStruct {
    /**
     * Public, static and mutable, so this one map is shared by every instance and every readFrom
     * call, and a change to it affects all later decodes.
     */
    public static Map<Long, KtvRightList> cache_mapMask2List;
    public static Map<String, byte[]> cache_mapPassBack;
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    /**
     * Both maps start as null, unlike strRoomId, so an object built with the one-argument
     * constructor writes no tag 1 or tag 2.
     */
    public Map<Long, KtvRightList> mapMask2List = null;
    public Map<String, byte[]> mapPassBack = null;

    // Template entries used by readFrom to decode the maps.
    static {
        KtvRightList ktvRightList = new KtvRightList();
        cache_mapMask2List = new HashMap<>();
        // A single entry gives readFrom an actual Long key and KtvRightList value, since erased
        // generics carry no element types at run time.
        cache_mapMask2List.put(0L, ktvRightList);
        cache_mapPassBack = new HashMap<>();
        cache_mapPassBack.put("", new byte[]{0});
    }

    public GetKtvRightListRsp() {
    }

    public GetKtvRightListRsp(String strRoomId2) {
        this.strRoomId = strRoomId2;
    }

    public GetKtvRightListRsp(String strRoomId2, Map<Long, KtvRightList> mapMask2List2) {
        this.strRoomId = strRoomId2;
        this.mapMask2List = mapMask2List2;
    }

    public GetKtvRightListRsp(String strRoomId2, Map<Long, KtvRightList> mapMask2List2, Map<String, byte[]> mapPassBack2) {
        this.strRoomId = strRoomId2;
        this.mapMask2List = mapMask2List2;
        this.mapPassBack = mapPassBack2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.mapMask2List = (Map) jceInputStream.h(cache_mapMask2List, 1, false);
        this.mapPassBack = (Map) jceInputStream.h(cache_mapPassBack, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each null reference is skipped, so a null field is left out of the output instead of
        // being written as empty.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.mapMask2List != null) {
            jceOutputStream.o(this.mapMask2List, 1);
        }
        if (this.mapPassBack != null) {
            jceOutputStream.o(this.mapPassBack, 2);
        }
    }
}
