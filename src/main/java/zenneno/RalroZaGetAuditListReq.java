/*
 * Holds uSelectAuditStatus, a paging start index and page size, begin and end date strings, a
 * string-to-string search map and a region, at JCE tags 0 to 6. The three longs come first and are
 * always written; the strings and the map are written only when non-null. readFrom mirrors writeTo
 * tag for tag, decoding the map against a static one-entry template.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetAuditListReq extends JceStruct {
    /**
     * Shared type template for tag 5, read only by readFrom to learn the map's key and value
     * types.
     */
    public static Map<String, String> cache_mapSearch;
    public long uSelectAuditStatus;
    public long uStartIndex;
    public long uPageSize;
    public String strBeginDate;
    public String strEndDate;
    public Map<String, String> mapSearch;
    public String strRegion;

    public RalroZaGetAuditListReq() {
        this.uSelectAuditStatus = 0;
        this.uStartIndex = 0;
        this.uPageSize = 0;
        this.strBeginDate = "";
        this.strEndDate = "";
        // Null means writeTo omits tag 5; an empty map is still written as a non-null value.
        this.mapSearch = null;
        this.strRegion = "";
    }

    public RalroZaGetAuditListReq(long uSelectAuditStatus, long uStartIndex, long uPageSize, String strBeginDate, String strEndDate, Map<String, String> mapSearch, String strRegion) {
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
        // Longs are read with their current values as fallbacks; strings and the map take the
        // decoder's result directly.
        this.uSelectAuditStatus = jceInputStream.read(this.uSelectAuditStatus, 0, false);
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 1, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 2, false);
        this.strBeginDate = jceInputStream.readString(3, false);
        this.strEndDate = jceInputStream.readString(4, false);
        this.mapSearch = (Map) jceInputStream.read(cache_mapSearch, 5, false);
        this.strRegion = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order 0 to 6 to match readFrom; changing a tag here
        // without changing it there breaks decoding of that field.
        jceOutputStream.write(this.uSelectAuditStatus, 0);
        jceOutputStream.write(this.uStartIndex, 1);
        jceOutputStream.write(this.uPageSize, 2);
        String beginDate = this.strBeginDate;
        if (beginDate != null) {
            jceOutputStream.write(beginDate, 3);
        }
        String endDate = this.strEndDate;
        if (endDate != null) {
            jceOutputStream.write(endDate, 4);
        }
        Map<String, String> search = this.mapSearch;
        if (search != null) {
            jceOutputStream.write(search, 5);
        }
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.write(region, 6);
        }
    }

    static {
        // One entry gives the template sample key and value objects for the decoder to take their
        // types from.
        cache_mapSearch = new HashMap();
        cache_mapSearch.put("", "");
    }
}
