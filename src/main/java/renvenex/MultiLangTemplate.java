/*
 * Wraps one string-to-string map as a JCE struct under tag 0. writeTo omits the tag when the map
 * is null, and readFrom decodes it using the static one-entry map as the type prototype for String
 * keys and values.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class MultiLangTemplate extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_templateData;
    public Map<String, String> templateData;

    static {
        // The empty-string entry only fixes the key and value types for decoding.
        cache_templateData = new HashMap<>();
        cache_templateData.put("", "");
    }

    public MultiLangTemplate() {
        this.templateData = null;
    }

    public MultiLangTemplate(Map<String, String> templateData) {
        this.templateData = templateData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.templateData = (Map<String, String>) _is.read(cache_templateData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        Map<String, String> map = this.templateData;
        if (map != null) {
            _os.write(map, 0);
        }
    }
}
