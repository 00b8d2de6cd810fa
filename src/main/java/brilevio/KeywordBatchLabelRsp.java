/*
 * Holds a map from string keys to LabelResult values as a JceStruct. writeTo hands the map to the
 * output stream under field number 0, and readFrom takes it back from the input stream under the
 * same number.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class KeywordBatchLabelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample map with one empty-string key and a default LabelResult, built once at class load.
     * Because Java erases generics, that entry is the only run-time record of the key and value
     * types passed to h.
     */
    public static Map<String, LabelResult> cache_map_result;
    static {
        cache_map_result = new HashMap<>();
        LabelResult result = new LabelResult();
        cache_map_result.put("",result);
    }
    public Map<String, LabelResult> map_result = null;

    public KeywordBatchLabelRsp() {
    }

    public KeywordBatchLabelRsp(Map<String, LabelResult> map_result) {
        this.map_result = map_result;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.map_result = (Map<String, LabelResult>) inputStream.h(cache_map_result, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.map_result != null) {
            outputStream.o(this.map_result, 0);
        }
    }
}
