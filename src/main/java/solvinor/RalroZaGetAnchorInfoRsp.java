/*
 * Holds a map from long keys to RalroZaAnchorUserInfo values, written under JCE tag 0 only when
 * non-null and read back from that same tag.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import solteza.RalroZaAnchorUserInfo;

public final class RalroZaGetAnchorInfoRsp extends JceStruct {
    /**
     * Shared decoding prototype: the one entry, key 0L mapped to an empty RalroZaAnchorUserInfo,
     * shows the reader which key and value types to build.
     */
    public static Map<Long, RalroZaAnchorUserInfo> cache_mapAnchorInfo = new HashMap<>();
    public Map<Long, RalroZaAnchorUserInfo> mapAnchorInfo;

    static {
        cache_mapAnchorInfo.put(0L, new RalroZaAnchorUserInfo());
    }

    public RalroZaGetAnchorInfoRsp() {
        this.mapAnchorInfo = null;
    }

    public RalroZaGetAnchorInfoRsp(Map<Long, RalroZaAnchorUserInfo> mapAnchorInfo) {
        this.mapAnchorInfo = mapAnchorInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapAnchorInfo = (Map) jceInputStream.read(cache_mapAnchorInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null map nothing is written, so the encoded struct is empty.
        if (this.mapAnchorInfo != null) {
            jceOutputStream.write(this.mapAnchorInfo, 0);
        }
    }
}
