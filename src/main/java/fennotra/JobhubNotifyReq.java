/*
 * Carries a string-to-string map as a JCE struct, written and read under tag 0. The static
 * template map is built when the class loads, and readFrom hands it to readValue so the stream
 * knows what key and value types to decode.
 */
package fennotra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JobhubNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapParam;
    public Map<String, String> mapParam;

    static {
        // The single entry gives the template its String key and value types for decoding.
        HashMap<String, String> template = new HashMap<>();
        cache_mapParam = template;
        template.put("", "");
    }

    public JobhubNotifyReq() {
        this.mapParam = null;
    }

    public JobhubNotifyReq(Map<String, String> mapParam) {
        this.mapParam = mapParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapParam = (Map) jceInputStream.readValue(cache_mapParam, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> mapParam = this.mapParam;
        // A null map writes nothing, so tag 0 is simply absent from the output.
        if (mapParam != null) {
            jceOutputStream.writeMap(mapParam, 0);
        }
    }
}
