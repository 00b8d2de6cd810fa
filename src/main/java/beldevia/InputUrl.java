/*
 * Carries one URL string plus an optional string-to-string map, and converts it to and from a JCE
 * stream. writeTo puts the URL under tag 0 and the map under tag 1, and readFrom reads the same
 * tags, so the two methods must change together.
 */
package beldevia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class InputUrl extends JceStruct {
    public String url;
    public Map<String, String> info;
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_info;

    static {
        // The single empty-string entry is a type template. The stream's generic read uses it to
        // decode keys and values as strings, so it must stay non-empty.
        HashMap hashMap = new HashMap();
        cache_info = hashMap;
        hashMap.put("", "");
    }

    public InputUrl() {
        this.url = "";
        this.info = null;
    }

    public InputUrl(String url) {
        this.info = null;
        this.url = url;
    }

    public InputUrl(String url, Map<String, String> info) {
        this.url = url;
        this.info = info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
        this.info = (Map) jceInputStream.read(cache_info, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, which leaves their tags absent. readFrom accepts that because
        // it reads both tags as not required.
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 0);
        }
        Map<String, String> info = this.info;
        if (info != null) {
            jceOutputStream.write(info, 1);
        }
    }
}
