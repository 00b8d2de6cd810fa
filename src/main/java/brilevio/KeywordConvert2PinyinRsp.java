/*
 * Response struct with one string-to-string map under field 0, which is omitted from writeTo
 * output when null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class KeywordConvert2PinyinRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_map_result = new HashMap();
    public Map<String, String> map_result = null;

    public KeywordConvert2PinyinRsp() {
    }

    public KeywordConvert2PinyinRsp(Map<String, String> map_result) {
        this.map_result = map_result;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.map_result = (Map)inputStream.h(cache_map_result, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.map_result != null) {
            outputStream.o(this.map_result, 0);
        }

    }

    static {
        // Runs after the field initializer above, since static initializers execute in textual
        // order. The map therefore already exists when the single empty-key sample entry is added.
        cache_map_result.put("", "");
    }
}
