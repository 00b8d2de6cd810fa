/*
 * Encodes an int type and an optional string-to-string map as JCE tags 0 and 1.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RedDot extends JceStruct {
    public static Map<String, String> cache_mapParams;
    public static int cache_eType;
    private static final long serialVersionUID = 0;
    public int eType;
    public Map<String, String> mapParams;

    static {
        // The map reader takes its key and value types from the template's single entry, so the
        // template needs one String-to-String pair before any readFrom.
        cache_mapParams = new HashMap<>();
        cache_mapParams.put("", "");
    }

    public RedDot() {
        this.eType = 0;
        this.mapParams = null;
    }

    public RedDot(int eType) {
        this.mapParams = null;
        this.eType = eType;
    }

    public RedDot(int eType, Map<String, String> map) {
        this.eType = eType;
        this.mapParams = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.eType = jceInputStream.read(this.eType, 0, false);
        this.mapParams = (Map) jceInputStream.read(cache_mapParams, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The type is always written, while a null map leaves tag 1 out entirely; an empty map
        // that is not null is still written.
        jceOutputStream.write(this.eType, 0);
        Map<String, String> map = this.mapParams;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
    }
}
