/*
 * Carries a string-to-string map under JCE tag 0 that is marked required on read, so decoding a
 * stream without that tag raises a decode error instead of leaving the field null.
 */
package sybetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class SvrPCReportReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapData = new HashMap();
    public Map<String, String> mapData = null;

    static {
        cache_mapData.put("", "");
    }

    public SvrPCReportReq() {
    }

    public SvrPCReportReq(Map<String, String> map) {
        this.mapData = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapData = (Map) jceInputStream.readValue(cache_mapData, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The map is written on every call with no null check, matching the required read of tag
        // 0.
        jceOutputStream.writeMap(this.mapData, 0);
    }
}
