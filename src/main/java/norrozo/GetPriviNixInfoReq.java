/*
 * Request holding a string id, an optional map of Integer to Content, two ints and a boolean, laid
 * out at tags 0 to 4. readFrom and writeTo visit the tags in the same ascending order. The shared
 * cache_mapContent prototype is passed in when the map is read. On write, mapContent is the only
 * field that can be left out.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import bratarel.Content;

/**
 * Request with five tags. strPriviNixMid at tag 0 is the only field read with true as the last
 * argument and written without a null check.
 */
public class GetPriviNixInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype map with a single entry, key 0 mapped to a new Content, passed to the reader for
     * tag 1 and shared by every instance.
     */
    public static Map<Integer, Content> cache_mapContent;
    public boolean bRowLyric;
    public int iHitedSong;
    public int iReqScene;
    public Map<Integer, Content> mapContent;
    public String strPriviNixMid;

    static {
        HashMap hashMap = new HashMap();
        cache_mapContent = hashMap;
        hashMap.put(0, new Content());
    }

    /**
     * Gives strPriviNixMid a non-null starting string. This matters because writeTo hands that
     * field to the writer unchecked.
     */
    public GetPriviNixInfoReq() {
        this.strPriviNixMid = "";
        this.mapContent = null;
        this.iHitedSong = 0;
        this.iReqScene = 0;
        this.bRowLyric = false;
    }

    /**
     * Constructors fill strPriviNixMid, mapContent, iHitedSong, iReqScene and bRowLyric in that
     * order. Unset ints are 0, the boolean is false and the map is null.
     */
    public GetPriviNixInfoReq(String str) {
        this.mapContent = null;
        this.iHitedSong = 0;
        this.iReqScene = 0;
        this.bRowLyric = false;
        this.strPriviNixMid = str;
    }

    public GetPriviNixInfoReq(String str, Map<Integer, Content> map) {
        this.iHitedSong = 0;
        this.iReqScene = 0;
        this.bRowLyric = false;
        this.strPriviNixMid = str;
        this.mapContent = map;
    }

    public GetPriviNixInfoReq(String str, Map<Integer, Content> map, int iHitedSong) {
        this.iReqScene = 0;
        this.bRowLyric = false;
        this.strPriviNixMid = str;
        this.mapContent = map;
        this.iHitedSong = iHitedSong;
    }

    public GetPriviNixInfoReq(String str, Map<Integer, Content> map, int iHitedSong, int iReqScene) {
        this.bRowLyric = false;
        this.strPriviNixMid = str;
        this.mapContent = map;
        this.iHitedSong = iHitedSong;
        this.iReqScene = iReqScene;
    }

    public GetPriviNixInfoReq(String str, Map<Integer, Content> map, int iHitedSong, int iReqScene, boolean bRowLyric) {
        this.strPriviNixMid = str;
        this.mapContent = map;
        this.iHitedSong = iHitedSong;
        this.iReqScene = iReqScene;
        this.bRowLyric = bRowLyric;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The later int and boolean reads each pass the field's current value as their first
        // argument. The string and map reads pass only a tag, or a prototype and a tag.
        this.strPriviNixMid = jceInputStream.y(0, true);
        this.mapContent = (Map) jceInputStream.h(cache_mapContent, 1, false);
        this.iHitedSong = jceInputStream.e(this.iHitedSong, 2, false);
        this.iReqScene = jceInputStream.e(this.iReqScene, 3, false);
        this.bRowLyric = jceInputStream.j(this.bRowLyric, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Written in tag order 0 to 4. The two ints and the boolean go out on every call, since
        // primitives cannot be null.
        jceOutputStream.m(this.strPriviNixMid, 0);
        Map<Integer, Content> map = this.mapContent;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
        jceOutputStream.i(this.iHitedSong, 2);
        jceOutputStream.i(this.iReqScene, 3);
        jceOutputStream.q(this.bRowLyric, 4);
    }
}
