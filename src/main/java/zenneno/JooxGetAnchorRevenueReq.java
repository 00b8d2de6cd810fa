/*
 * Describes a paged anchor revenue query with a begin date string, an end date string, a
 * String-to-String search map, a start index, a page size and a region, stored under JCE tags 0 to
 * 5 in that order. writeTo and readFrom use the same tag for each field, so changing a tag in one
 * needs the same change in the other.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class JooxGetAnchorRevenueReq
extends JceStruct {
    /**
     * Sample map given to the reader for tag 2. Its single String pair lets the reader resolve the
     * map's key and value types.
     */
    public static Map<String, String> cache_mapSearch;
    public String strBeginDate = "";
    public String strEndDate = "";
    public Map<String, String> mapSearch = null;
    public long uStartIndex = 0L;
    public long uPageSize = 0L;
    public String strRegion = "";

    public JooxGetAnchorRevenueReq() {
    }

    public JooxGetAnchorRevenueReq(String strBeginDate, String strEndDate, Map<String, String> mapSearch, long uStartIndex, long uPageSize, String strRegion) {
        this.strBeginDate = strBeginDate;
        this.strEndDate = strEndDate;
        this.mapSearch = mapSearch;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read with readString rather than read, so the prior field value is not
        // passed as a default here.
        this.strBeginDate = jceInputStream.readString(0, false);
        this.strEndDate = jceInputStream.readString(1, false);
        this.mapSearch = (Map)jceInputStream.read(cache_mapSearch, 2, false);
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 3, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 4, false);
        this.strRegion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is written only when non-null. The two long fields are always
        // written, so tags 3 and 4 appear in every output.
        if (this.strBeginDate != null) {
            jceOutputStream.write(this.strBeginDate, 0);
        }
        if (this.strEndDate != null) {
            jceOutputStream.write(this.strEndDate, 1);
        }
        if (this.mapSearch != null) {
            jceOutputStream.write(this.mapSearch, 2);
        }
        jceOutputStream.write(this.uStartIndex, 3);
        jceOutputStream.write(this.uPageSize, 4);
        if (this.strRegion != null) {
            jceOutputStream.write(this.strRegion, 5);
        }
    }

    static {
        cache_mapSearch = new HashMap();
        cache_mapSearch.put("", "");
    }
}
