/*
 * Holds an optional String-to-String map under JCE tag 0 that writeTo emits only when non-null.
 * readFrom decodes it using the static one-entry map as a type template.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FilterValues extends JceStruct {
    public static Map<String, String> cache_filterValues;
    private static final long serialVersionUID = 0L;
    public Map<String, String> filterValues;

    public FilterValues() {
        this.filterValues = null;
    }

    public FilterValues(Map<String, String> filterValues) {
        this.filterValues = filterValues;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.filterValues = (Map)jceInputStream.read(cache_filterValues, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.filterValues != null) {
            jceOutputStream.write(this.filterValues, 0);
        }

    }

    static {
        // Filled in the static block so the template holds one entry whose String key and String
        // value give the reader the types to decode.
        cache_filterValues = new HashMap();
        String key = "";
        String value = "";
        cache_filterValues.put(key, value);
    }
}
