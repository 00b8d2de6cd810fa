/*
 * Holds a map from long keys to XzInfo structs, encoded at tag 1 and written only when non-null.
 * readFrom uses a static sample map holding one default XzInfo as its type template.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetXzInfoByUinRsp extends JceStruct {
    public static Map<Long, XzInfo> cache_mapXzInfo = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<Long, XzInfo> mapXzInfo = null;

    public GetXzInfoByUinRsp() {
    }

    public GetXzInfoByUinRsp(Map<Long, XzInfo> mapXzInfo) {
        this.mapXzInfo = mapXzInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The map uses tag 1 for both reading and writing. A peer has to encode it under tag 1 for
        // this read to find it.
        this.mapXzInfo = (Map) jceInputStream.read(cache_mapXzInfo, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, XzInfo> mapXzInfo = this.mapXzInfo;
        if (mapXzInfo != null) {
            jceOutputStream.write(mapXzInfo, 1);
        }
    }

    static {
        Long l = 0L;
        XzInfo xzInfo = new XzInfo();
        cache_mapXzInfo.put(l, xzInfo);
    }
}
