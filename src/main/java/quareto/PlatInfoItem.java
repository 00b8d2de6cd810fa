/*
 * A JceStruct that carries a name string, an int id, a key string and a string-to-string map,
 * paired with the numbers 0 to 3. readFrom and writeTo visit these four fields in the same order
 * with the same numbers, so renumbering a field means changing both methods together. Each
 * constructor fills one more leading field than the one before and leaves the rest at their
 * declared defaults.
 */
package quareto;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PlatInfoItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPlatName = "";
    public int iPlatId = 0;
    public String strPlatCodeKey = "";

    public Map<String, String> mapPlatManagerInfo = null;
    /**
     * A shared static map that the static block gives a single empty-string entry. readFrom hands
     * it to inputStream.h for field 3 and stores the cast result, not this map.
     */
    public static Map<String, String> cache_mapPlatManagerInfo = new HashMap<String, String>();

    public PlatInfoItem() {

    }

    public PlatInfoItem(String strPlatName) {
        this.strPlatName = strPlatName;
    }

    public PlatInfoItem(String strPlatName, int iPlatId) {
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    public PlatInfoItem(String strPlatName, int iPlatId, String strPlatCodeKey) {
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.strPlatCodeKey = strPlatCodeKey;
    }

    public PlatInfoItem(String strPlatName, int iPlatId, String strPlatCodeKey,
                        Map<String, String> mapPlatManagerInfo) {
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.strPlatCodeKey = strPlatCodeKey;
        this.mapPlatManagerInfo = mapPlatManagerInfo;
    }


    // Template entry telling the reader which key and value types to decode
    static {
        cache_mapPlatManagerInfo.put("", "");
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strPlatName = inputStream.y(0, false);
        // Unlike the string reads, the int read is handed the current iPlatId, which is 0 on a
        // freshly built item.
        this.iPlatId = inputStream.e(this.iPlatId, 1, false);
        this.strPlatCodeKey = inputStream.y(2, false);
        this.mapPlatManagerInfo = (Map) inputStream.h(cache_mapPlatManagerInfo, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strPlatName != null) {
            outputStream.m(this.strPlatName, 0);
        }

        // iPlatId is written every time, even when it is 0, while the two strings and the map are
        // skipped when null.
        outputStream.i(this.iPlatId, 1);
        if (this.strPlatCodeKey != null) {
            outputStream.m(this.strPlatCodeKey, 2);
        }

        if (this.mapPlatManagerInfo != null) {
            outputStream.o(this.mapPlatManagerInfo, 3);
        }

    }
}
