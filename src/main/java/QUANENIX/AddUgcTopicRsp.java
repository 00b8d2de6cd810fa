/*
 * Holds ugc_id, share_id and an optional String-to-byte[] map called mapExt, mapped to JCE tags 0,
 * 1 and 2. readFrom reads them in that order, and writeTo omits each one that is null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AddUgcTopicRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, byte[]> cache_mapExt = new HashMap();
    public String ugc_id = "";
    public String share_id = "";
    public Map<String, byte[]> mapExt = null;

    static {
        cache_mapExt.put("", new byte[]{0});
    }

    public AddUgcTopicRsp() {
    }

    public AddUgcTopicRsp(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public AddUgcTopicRsp(String ugc_id, String share_id) {
        this.ugc_id = ugc_id;
        this.share_id = share_id;
    }

    public AddUgcTopicRsp(String ugc_id, String share_id, Map<String, byte[]> mapExt) {
        this.ugc_id = ugc_id;
        this.share_id = share_id;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ugc_id = jceInputStream.y(0, false);
        this.share_id = jceInputStream.y(1, false);
        // The result of h is cast to a raw Map, so no type check is made on its entries at this
        // point.
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 0);
        }
        String shareId = this.share_id;
        if (shareId != null) {
            jceOutputStream.m(shareId, 1);
        }
        Map<String, byte[]> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.o(ext, 2);
        }
    }
}
