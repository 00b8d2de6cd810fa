/*
 * Carries one record with a numeric id, a string-to-string map and two string identifiers, and
 * encodes it to and decodes it from a JCE tagged stream. writeTo and readFrom use the same tag
 * numbers, 1, 4, 5 and 6, and the static map template supplies the key and value types that
 * readFrom needs to rebuild the map.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ABTestStrategyDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long id = 0L;
    /**
     * Null by default, and writeTo then leaves tag 4 out of the stream entirely.
     */
    public Map<String, String> miscellany = null;
    public String moduleid = "";
    public String experimentid = "";

    public ABTestStrategyDetail() {
    }

    public ABTestStrategyDetail(long id) {
        this.id = id;
    }

    public ABTestStrategyDetail(long id, Map<String, String> miscellany) {
        this.id = id;
        this.miscellany = miscellany;
    }

    public ABTestStrategyDetail(long id, Map<String, String> miscellany, String moduleid) {
        this.id = id;
        this.miscellany = miscellany;
        this.moduleid = moduleid;
    }

    public ABTestStrategyDetail(long id, Map<String, String> miscellany, String moduleid, String experimentid) {
        this.id = id;
        this.miscellany = miscellany;
        this.moduleid = moduleid;
        this.experimentid = experimentid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The id is a primitive and is always written; a null map or null string is skipped, so no
        // tag appears for it.
        os.write(this.id, 1);
        Map<String, String> miscellany = this.miscellany;
        if (miscellany != null) {
            os.write(miscellany, 4);
        }
        String moduleid = this.moduleid;
        if (moduleid != null) {
            os.write(moduleid, 5);
        }
        String experimentid = this.experimentid;
        if (experimentid != null) {
            os.write(experimentid, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // Every tag is optional; for id the current value is passed as the fallback used when tag
        // 1 is absent.
        this.id = is.read(this.id, 1, false);
        this.miscellany = (Map) is.read(cache_miscellany, 4, false);
        this.moduleid = is.readString(5, false);
        this.experimentid = is.readString(6, false);
    }

    /**
     * Filled once at class load with a single entry so the decoder knows to build String keys and
     * String values; readFrom passes this template rather than a real target map.
     */
    public static Map<String, String> cache_miscellany;

    static {
        HashMap cacheMap = new HashMap();
        cache_miscellany = cacheMap;
        cacheMap.put("", "");
    }
}
