/*
 * Pairs a template key (tag 0) with a map of string parameters (tag 1) as a JCE struct. writeTo
 * skips whichever of the two is null, and readFrom decodes both back, using the static one-entry
 * map as the type prototype for the parameter map.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class MultiLangText extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_templateParams;
    public String templateKey;
    public Map<String, String> templateParams;

    static {
        cache_templateParams = new HashMap<>();
        cache_templateParams.put("", "");
    }

    public MultiLangText() {
        this.templateKey = "";
        this.templateParams = null;
    }

    /**
     * templateKey is stored as given, even when null. In that case writeTo writes at most tag 1.
     */
    public MultiLangText(String templateKey) {
        this.templateParams = null;
        this.templateKey = templateKey;
    }

    public MultiLangText(String templateKey, Map<String, String> templateParams) {
        this.templateKey = templateKey;
        this.templateParams = templateParams;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // No fallback is passed here, so the constructor's empty-string default is not kept when
        // tag 0 is absent.
        this.templateKey = _is.readString(0, false);
        this.templateParams = (Map<String, String>) _is.read(cache_templateParams, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.templateKey;
        if (str != null) {
            _os.write(str, 0);
        }
        Map<String, String> map = this.templateParams;
        if (map != null) {
            _os.write(map, 1);
        }
    }
}
