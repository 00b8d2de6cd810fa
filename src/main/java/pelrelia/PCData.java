/*
 * Wraps a string-to-string map under JCE tag 0, written only when non-null and optional on read.
 */
package pelrelia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PCData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapstr_PcData = new HashMap();
    public Map<String, String> mapstr_PcData = null;

    static {
        // The single entry only tells readValue that both keys and values decode as strings; it
        // carries no data.
        cache_mapstr_PcData.put("", "");
    }

    public PCData() {
    }

    public PCData(Map<String, String> map) {
        this.mapstr_PcData = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapstr_PcData = (Map) jceInputStream.readValue(cache_mapstr_PcData, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> map = this.mapstr_PcData;
        if (map != null) {
            jceOutputStream.writeMap(map, 0);
        }
    }
}
