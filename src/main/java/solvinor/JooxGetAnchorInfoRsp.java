/*
 * Holds a map from long keys to JooxAnchorUserInfo values, written under JCE tag 0 only when
 * non-null and read back from that same tag.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import solteza.JooxAnchorUserInfo;

public final class JooxGetAnchorInfoRsp extends JceStruct {
    /**
     * Shared decoding prototype: its one entry, key 0L with an empty JooxAnchorUserInfo, gives the
     * reader the key and value types to build.
     */
    public static Map<Long, JooxAnchorUserInfo> cache_mapAnchorInfo = new HashMap<>();
    public Map<Long, JooxAnchorUserInfo> mapAnchorInfo;

    static {
        cache_mapAnchorInfo.put(0L, new JooxAnchorUserInfo());
    }

    public JooxGetAnchorInfoRsp() {
        this.mapAnchorInfo = null;
    }

    public JooxGetAnchorInfoRsp(Map<Long, JooxAnchorUserInfo> mapAnchorInfo) {
        this.mapAnchorInfo = mapAnchorInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapAnchorInfo = (Map) jceInputStream.read(cache_mapAnchorInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map writes nothing, so the encoded struct is empty.
        if (this.mapAnchorInfo != null) {
            jceOutputStream.write(this.mapAnchorInfo, 0);
        }
    }
}
