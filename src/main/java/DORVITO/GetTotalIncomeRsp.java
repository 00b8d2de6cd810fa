/*
 * Carries two string-keyed maps, encoded as JCE maps under tags 0 and 1: one of long totals and
 * one of ReceivedTotalGift structs. The static block builds one-entry template maps whose key and
 * value types let readFrom decode each map. readFrom and writeTo use the same tag for each map.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTotalIncomeRsp extends JceStruct
{
    public static Map<String, Long> cache_mapTotalIncome;
    public static Map<String, ReceivedTotalGift> cache_mapTotalGift;
    private static final long serialVersionUID = 0L;
    public Map<String, Long> mapTotalIncome;
    public Map<String, ReceivedTotalGift> mapTotalGift;

    public GetTotalIncomeRsp()
    {
        this.mapTotalIncome = null;
        this.mapTotalGift = null;
    }
    public GetTotalIncomeRsp(Map<String, Long> mapTotalIncome) {
        this.mapTotalGift = null;
        this.mapTotalIncome = mapTotalIncome;
    }
    public GetTotalIncomeRsp(Map<String, Long> mapTotalIncome, Map<String, ReceivedTotalGift> mapTotalGift) {
        this.mapTotalIncome = mapTotalIncome;
        this.mapTotalGift = mapTotalGift;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // Both maps are read with required set to false, so a missing tag does not make the read
        // fail.
        this.mapTotalIncome = ((Map<String, Long>)__jce_is.readObject(cache_mapTotalIncome, 0, false));
        this.mapTotalGift = ((Map<String, ReceivedTotalGift>)__jce_is.readObject(cache_mapTotalGift, 1, false));
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // Each null map is skipped on its own, so a response can carry totals without gifts, or
        // gifts without totals.
        if (this.mapTotalIncome != null) {
            __jce_os.writeMap(this.mapTotalIncome, 0);
        }
        if (this.mapTotalGift != null) {
            __jce_os.writeMap(this.mapTotalGift, 1);
        }
    }
    static {
        // The zero is boxed into a Long because the template needs an object of the map's value
        // type.
        GetTotalIncomeRsp.cache_mapTotalIncome = new HashMap<String, Long>();
        final String incomeKey = "";
        final Long zeroIncome = 0L;
        GetTotalIncomeRsp.cache_mapTotalIncome.put(incomeKey, zeroIncome);
        GetTotalIncomeRsp.cache_mapTotalGift = new HashMap<String, ReceivedTotalGift>();
        final String giftKey = "";
        final ReceivedTotalGift gift = new ReceivedTotalGift();
        GetTotalIncomeRsp.cache_mapTotalGift.put(giftKey, gift);
    }
}
