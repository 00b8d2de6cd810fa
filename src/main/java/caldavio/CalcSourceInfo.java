/*
 * JCE record for a source: a long id, a name, a string-to-string field map and a result string
 * under tags 0 to 3. Only lSourceId is always written; the name, map and result are each written
 * only when non-null. The static block prepares the map template used when decoding tag 2.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CalcSourceInfo extends JceStruct {
    /**
     * Decoding template whose single empty-string pair gives String keys and String values for tag
     * 2.
     */
    public static Map<String, String> cache_mapFieldExt;
    public long lSourceId;
    public String strSourceName;
    public Map<String, String> mapFieldExt;
    public String result;

    public CalcSourceInfo() {
        this.lSourceId = 0L;
        this.strSourceName = "";
        this.mapFieldExt = null;
        this.result = "";
    }

    public CalcSourceInfo(final long lSourceId, final String strSourceName, final Map<String, String> mapFieldExt,
            final String result) {
        this.lSourceId = lSourceId;
        this.strSourceName = strSourceName;
        this.mapFieldExt = mapFieldExt;
        this.result = result;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.lSourceId = jceInputStream.read(this.lSourceId, 0, false);
        this.strSourceName = jceInputStream.readString(1, false);
        // Unchecked cast; the element types come from the template, so changing the template's
        // types changes what lands here.
        this.mapFieldExt = (Map<String, String>) jceInputStream.read(CalcSourceInfo.cache_mapFieldExt, 2, false);
        this.result = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSourceId, 0);
        if (this.strSourceName != null) {
            jceOutputStream.write(this.strSourceName, 1);
        }
        if (this.mapFieldExt != null) {
            jceOutputStream.write(this.mapFieldExt, 2);
        }
        // A null result leaves tag 3 out, as the null checks above do for tags 1 and 2.
        if (this.result != null) {
            jceOutputStream.write(this.result, 3);
        }
    }

    static {
        (CalcSourceInfo.cache_mapFieldExt = new HashMap<String, String>()).put("", "");
    }
}
