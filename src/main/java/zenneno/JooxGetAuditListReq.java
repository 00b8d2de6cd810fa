/*
 * Describes a paged audit list query under JCE tags 0 to 6. It holds a status filter, start index
 * and page size as longs, then begin and end date strings, a String-to-String search map and a
 * region. The readFrom and writeTo tag numbers must match field by field for a round trip to
 * restore the same values.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class JooxGetAuditListReq
extends JceStruct {
    /**
     * Sample map, given one String pair in the static block, that lets the reader resolve the key
     * and value types of tag 5.
     */
    public static Map<String, String> cache_mapSearch;
    /**
     * Kept as a long, and no check here limits it to the 1 to 6 codes of EmSelectAuditStatus.
     */
    public long uSelectAuditStatus = 0L;
    public long uStartIndex = 0L;
    public long uPageSize = 0L;
    public String strBeginDate = "";
    public String strEndDate = "";
    public Map<String, String> mapSearch = null;
    public String strRegion = "";

    public JooxGetAuditListReq() {
    }

    public JooxGetAuditListReq(long uSelectAuditStatus, long uStartIndex, long uPageSize, String strBeginDate, String strEndDate, Map<String, String> mapSearch, String strRegion) {
        this.uSelectAuditStatus = uSelectAuditStatus;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.strBeginDate = strBeginDate;
        this.strEndDate = strEndDate;
        this.mapSearch = mapSearch;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The three longs pass their current values as defaults, so a missing tag keeps the
        // field's prior value.
        this.uSelectAuditStatus = jceInputStream.read(this.uSelectAuditStatus, 0, false);
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 1, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 2, false);
        this.strBeginDate = jceInputStream.readString(3, false);
        this.strEndDate = jceInputStream.readString(4, false);
        this.mapSearch = (Map)jceInputStream.read(cache_mapSearch, 5, false);
        this.strRegion = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSelectAuditStatus, 0);
        jceOutputStream.write(this.uStartIndex, 1);
        jceOutputStream.write(this.uPageSize, 2);
        // Only the reference fields are guarded for null, and a null one is omitted so its tag is
        // absent from the output.
        if (this.strBeginDate != null) {
            jceOutputStream.write(this.strBeginDate, 3);
        }
        if (this.strEndDate != null) {
            jceOutputStream.write(this.strEndDate, 4);
        }
        if (this.mapSearch != null) {
            jceOutputStream.write(this.mapSearch, 5);
        }
        if (this.strRegion != null) {
            jceOutputStream.write(this.strRegion, 6);
        }
    }

    static {
        cache_mapSearch = new HashMap();
        cache_mapSearch.put("", "");
    }
}
