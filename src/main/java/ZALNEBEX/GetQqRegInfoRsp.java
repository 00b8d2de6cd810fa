/*
 * Holds two maps of QqRegInfo structs, one keyed by long at tag 0 and one keyed by string at tag
 * 1, and writes each only when non-null. readFrom decodes both through static sample maps. Each
 * sample map has one entry, which tells the reader the key type and that the values are nested
 * QqRegInfo structs.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetQqRegInfoRsp extends JceStruct {
    public static Map<Long, QqRegInfo> cache_mapQqRegInfo = new HashMap();
    public static Map<String, QqRegInfo> cache_mapOpenIdQqRegInfo;
    private static final long serialVersionUID = 0;
    public Map<Long, QqRegInfo> mapQqRegInfo = null;
    public Map<String, QqRegInfo> mapOpenIdQqRegInfo = null;

    public GetQqRegInfoRsp() {
    }

    public GetQqRegInfoRsp(Map<Long, QqRegInfo> mapQqRegInfo) {
        this.mapQqRegInfo = mapQqRegInfo;
    }

    public GetQqRegInfoRsp(Map<Long, QqRegInfo> mapQqRegInfo, Map<String, QqRegInfo> mapOpenIdQqRegInfo) {
        this.mapQqRegInfo = mapQqRegInfo;
        this.mapOpenIdQqRegInfo = mapOpenIdQqRegInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapQqRegInfo = (Map) jceInputStream.read(cache_mapQqRegInfo, 0, false);
        this.mapOpenIdQqRegInfo = (Map) jceInputStream.read(cache_mapOpenIdQqRegInfo, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, QqRegInfo> mapQqRegInfo = this.mapQqRegInfo;
        if (mapQqRegInfo != null) {
            jceOutputStream.write(mapQqRegInfo, 0);
        }
        Map<String, QqRegInfo> mapOpenIdQqRegInfo = this.mapOpenIdQqRegInfo;
        if (mapOpenIdQqRegInfo != null) {
            jceOutputStream.write(mapOpenIdQqRegInfo, 1);
        }
    }

    static {
        Long l = 0L;
        // Each sample map gets its own default QqRegInfo to act as the template for the nested
        // values. The sample keys, 0L and the empty string, serve only to fix the key types.
        QqRegInfo qqRegInfo = new QqRegInfo();
        cache_mapQqRegInfo.put(l, qqRegInfo);
        cache_mapOpenIdQqRegInfo = new HashMap();
        QqRegInfo qqRegInfo2 = new QqRegInfo();
        cache_mapOpenIdQqRegInfo.put("", qqRegInfo2);
    }
}
