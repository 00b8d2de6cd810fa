/*
 * Holds begin and end date strings, a string-to-string search map, a paging start index and page
 * size, and a region, at JCE tags 0 to 5. writeTo skips the strings and the map when null but
 * always writes both longs; readFrom reads each tag as optional, decoding the map against a static
 * one-entry template.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetAnchorRevenueReq extends JceStruct {
    /**
     * Shared type template for tag 2, read only by readFrom; it is not where decoded search
     * entries are kept.
     */
    public static Map<String, String> cache_mapSearch;
    public String strBeginDate;
    public String strEndDate;
    public Map<String, String> mapSearch;
    public long uStartIndex;
    public long uPageSize;
    public String strRegion;

    public RalroZaGetAnchorRevenueReq() {
        this.strBeginDate = "";
        this.strEndDate = "";
        // Null means writeTo omits tag 2, whereas an empty map is non-null and is still written,
        // so the two reach the wire differently.
        this.mapSearch = null;
        this.uStartIndex = 0;
        this.uPageSize = 0;
        this.strRegion = "";
    }

    public RalroZaGetAnchorRevenueReq(String strBeginDate, String strEndDate, Map<String, String> mapSearch, long uStartIndex, long uPageSize, String strRegion) {
        this.strBeginDate = strBeginDate;
        this.strEndDate = strEndDate;
        this.mapSearch = mapSearch;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBeginDate = jceInputStream.readString(0, false);
        this.strEndDate = jceInputStream.readString(1, false);
        // The raw Map cast relies on the template's String key and value to give the decoded
        // entries those types.
        this.mapSearch = (Map) jceInputStream.read(cache_mapSearch, 2, false);
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 3, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 4, false);
        this.strRegion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String beginDate = this.strBeginDate;
        if (beginDate != null) {
            jceOutputStream.write(beginDate, 0);
        }
        String endDate = this.strEndDate;
        if (endDate != null) {
            jceOutputStream.write(endDate, 1);
        }
        Map<String, String> search = this.mapSearch;
        if (search != null) {
            jceOutputStream.write(search, 2);
        }
        // uStartIndex and uPageSize go out even when 0, so a reader always gets tags 3 and 4 from
        // this writer.
        jceOutputStream.write(this.uStartIndex, 3);
        jceOutputStream.write(this.uPageSize, 4);
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.write(region, 5);
        }
    }

    static {
        // One entry is added so the template holds sample key and value objects for the decoder to
        // take their types from.
        cache_mapSearch = new HashMap();
        cache_mapSearch.put("", "");
    }
}
