/*
 * Struct holding a map from string keys to PassbackItem values at JCE tag 0 and a second string id
 * at tag 1. Each is omitted from the encoding when null.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class MsgPassback extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Decoding template for tag 0. The single entry, an empty-string key mapped to a default
     * PassbackItem, gives the stream the key type and the value struct to build. It is static, so
     * all instances share it.
     */
    public static Map<String, PassbackItem> cache_mapPassback = new HashMap<>();

    static {
        String key = "";
        PassbackItem passbackItem = new PassbackItem();
        cache_mapPassback.put(key, passbackItem);
    }

    /**
     * Starts with no map but an empty id string, so writing a fresh instance emits only tag 1.
     */
    public MsgPassback() {
        this.mapPassback = null;
        this.strGlobalGroupId = "";
    }

    public MsgPassback(Map<String, PassbackItem> mapPassback) {
        this.strGlobalGroupId = "";
        this.mapPassback = mapPassback;
    }

    public MsgPassback(Map<String, PassbackItem> mapPassback, String strGlobalGroupId) {
        this.mapPassback = mapPassback;
        this.strGlobalGroupId = strGlobalGroupId;
    }

    public Map<String, PassbackItem> mapPassback;
    public String strGlobalGroupId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapPassback = (Map) jceInputStream.read(cache_mapPassback, 0, false);
        this.strGlobalGroupId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, PassbackItem> mapPassback = this.mapPassback;
        if (mapPassback != null) {
            jceOutputStream.write(mapPassback, 0);
        }
        String strGlobalGroupId = this.strGlobalGroupId;
        if (strGlobalGroupId != null) {
            jceOutputStream.write(strGlobalGroupId, 1);
        }
    }
}
