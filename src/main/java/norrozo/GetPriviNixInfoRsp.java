/*
 * Response carrying a map of Integer to Content at tag 0 and an AccompanyItem at tag 1. Each field
 * has a static prototype set up once for readFrom. writeTo emits a field only when it is non-null,
 * so either or both may be left out.
 */
package norrozo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dalvazo.AccompanyItem;

import bratarel.Content;

public class GetPriviNixInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Single-entry map, key 0 to a new Content, passed to the reader for tag 0.
     */
    public static Map<Integer, Content> cache_mapContent;
    /**
     * Default AccompanyItem handed to the struct read at tag 1; the result is cast back to
     * AccompanyItem.
     */
    public static AccompanyItem cache_stAccompanyItem;
    public Map<Integer, Content> mapContent;
    public AccompanyItem stAccompanyItem;

    static {
        HashMap hashMap = new HashMap();
        cache_mapContent = hashMap;
        hashMap.put(0, new Content());
        cache_stAccompanyItem = new AccompanyItem();
    }

    public GetPriviNixInfoRsp() {
        this.mapContent = null;
        this.stAccompanyItem = null;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> map) {
        this.stAccompanyItem = null;
        this.mapContent = map;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> map, AccompanyItem accompanyItem) {
        this.mapContent = map;
        this.stAccompanyItem = accompanyItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapContent = (Map) jceInputStream.h(cache_mapContent, 0, false);
        this.stAccompanyItem = (AccompanyItem) jceInputStream.g(cache_stAccompanyItem, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, Content> map = this.mapContent;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
        AccompanyItem accompanyItem = this.stAccompanyItem;
        if (accompanyItem != null) {
            jceOutputStream.k(accompanyItem, 1);
        }
    }
}
