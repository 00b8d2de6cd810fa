/*
 * JCE wrapper around a single string-to-string map at tag 0; a null map is skipped on write, so
 * the encoding is then empty.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FieldDo extends JceStruct {
    public static Map<String, String> cache_mapField;
    public Map<String, String> mapField;

    public FieldDo() {
        this.mapField = null;
    }

    public FieldDo(final Map<String, String> mapField) {
        this.mapField = mapField;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The static template with its one empty-string pair tells the reader that tag 0 holds
        // String keys and String values.
        this.mapField = (Map<String, String>) jceInputStream.read(FieldDo.cache_mapField, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapField != null) {
            jceOutputStream.write(this.mapField, 0);
        }
    }

    static {
        (FieldDo.cache_mapField = new HashMap<String, String>()).put("", "");
    }
}
