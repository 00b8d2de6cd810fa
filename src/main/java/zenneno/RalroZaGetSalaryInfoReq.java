/*
 * Salary-info request with a policy id string, a start index, a page size, a string-to-string
 * search map and a region string, at JCE tags 0 to 4. writeTo always emits the two longs but skips
 * each null string or map. readFrom uses a static one-entry map to learn the key and value types
 * for tag 3.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetSalaryInfoReq extends JceStruct {
    public String strPolicyId;
    public long uStartIndex;
    public long uPageSize;
    public Map<String, String> mapSearch;
    public String strRegion;
    /**
     * The single entry in this map exists so the decoder can see that both keys and values are
     * strings.
     */
    public static Map<String, String> cache_mapSearch;

    public RalroZaGetSalaryInfoReq() {
        this.strPolicyId = "";
        this.uStartIndex = 0L;
        this.uPageSize = 0L;
        this.mapSearch = null;
        this.strRegion = "";
    }

    public RalroZaGetSalaryInfoReq(String strPolicyId, long uStartIndex, long uPageSize, Map<String, String> mapSearch, String strRegion) {
        this.strPolicyId = strPolicyId;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.mapSearch = mapSearch;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strPolicyId = _os.readString(0, false);
        this.uStartIndex = _os.read(this.uStartIndex, 1, false);
        this.uPageSize = _os.read(this.uPageSize, 2, false);
        // The cast is unchecked, and the entries in the decoded map come from the stream, not from
        // the prototype.
        this.mapSearch = (Map) _os.read(cache_mapSearch, 3, false);
        this.strRegion = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strPolicyId) {
            _os.write(this.strPolicyId, 0);
        }

        _os.write(this.uStartIndex, 1);
        _os.write(this.uPageSize, 2);
        if (null != this.mapSearch) {
            _os.write(this.mapSearch, 3);
        }

        if (null != this.strRegion) {
            _os.write(this.strRegion, 4);
        }

    }

    static {
        cache_mapSearch = new HashMap();
        cache_mapSearch.put("", "");
    }
}
