/*
 * A JCE struct of PK history: a map from long keys to PkCnt counters at tag 0 and a list of
 * PkSettlementBill entries at tag 1. Both fields start null and are written only when set; on read
 * the static templates give the reader the key, value and element types.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CkvPlusPkHistory extends JceStruct {

    /**
     * The single 0L to empty PkCnt entry is only a decoding template fixing the map's key and
     * value types for tag 0.
     */
    public static Map<Long,PkCnt> cache_mapPkInfo = new HashMap<>();

    static {
        Long tKey = 0L;
        PkCnt tPkCnt = new PkCnt();
        cache_mapPkInfo.put(tKey, tPkCnt);
    }

    /**
     * A one-element template list likewise fixes the element type for tag 1.
     */
    public static ArrayList<PkSettlementBill> cache_vecBill = new ArrayList<>();

    static {
        PkSettlementBill tPkSettlementBill = new PkSettlementBill();
        cache_vecBill.add(tPkSettlementBill);
    }

    public CkvPlusPkHistory() {
        mapPkInfo = null;
        vecBill = null;
    }

    public CkvPlusPkHistory(Map<Long,PkCnt> mapPkInfo, ArrayList<PkSettlementBill> vecBill) {
        this.mapPkInfo = mapPkInfo;
        this.vecBill = vecBill;
    }

    public Map<Long,PkCnt> mapPkInfo;

    public ArrayList<PkSettlementBill> vecBill;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional and are read in ascending order, matching writeTo; the casts rely
        // on the template types.
        this.mapPkInfo = (Map<Long,PkCnt>)jceInputStream.read(cache_mapPkInfo, 0, false);
        this.vecBill = (ArrayList<PkSettlementBill>)jceInputStream.read(cache_vecBill, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapPkInfo != null) {
            jceOutputStream.write(this.mapPkInfo, 0);
        }
        if (this.vecBill != null) {
            jceOutputStream.write(this.vecBill, 1);
        }
    }
}
