/*
 * Describes one business bill under tags 0 to 9: an app id, three int type or reason codes, a bill
 * number, an anchor id, an amount, an Integer-to-String map, a long stamp and a list of check
 * messages. The no-arg constructor leaves the map and the list null, so writeTo leaves them out
 * until they are set. BatchBillReportReq and BillReportReq read this class through their static
 * templates.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class BusinessBill extends JceStruct {
    public static int cache_emAcctOpType = 0;
    public static int cache_emAddReason = 0;
    public static int cache_emSubReason = 0;
    /**
     * Static templates shared by all instances. The static block gives the map one entry, 0 mapped
     * to an empty string, and the list one empty string, and these are passed to the reads of tags
     * 7 and 9.
     */
    public static Map<Integer, String> cache_mapExt = new HashMap<>();
    public static ArrayList<String> cache_vecCheckMsg;
    public int emAcctOpType;
    public int emAddReason;
    public int emSubReason;
    public long lAmt;
    public long lAnchorId;
    public long lBillTs;
    public String strBillNo;
    public String strMidasAppId;
    public Map<Integer, String> mapExt;
    public ArrayList<String> vecCheckMsg;

    static {
        cache_mapExt.put(0, "");
        cache_vecCheckMsg = new ArrayList<>();
        cache_vecCheckMsg.add("");
    }

    public BusinessBill() {
        this.strMidasAppId = "";
        this.emAcctOpType = 0;
        this.emAddReason = 0;
        this.emSubReason = 0;
        this.strBillNo = "";
        this.lAnchorId = 0L;
        this.lAmt = 0L;
        // mapExt and vecCheckMsg stay null while the strings become empty, so a default instance
        // writes eight of its ten tags: everything except 7 and 9.
        this.mapExt = null;
        this.lBillTs = 0L;
        this.vecCheckMsg = null;
    }

    public BusinessBill(String strMidasAppId, int emAcctOpType, int emAddReason, int emSubReason, String strBillNo, long lAnchorId, long lAmt, Map<Integer, String> mapExt, long lBillTs, ArrayList<String> vecCheckMsg) {
        this.strMidasAppId = strMidasAppId;
        this.emAcctOpType = emAcctOpType;
        this.emAddReason = emAddReason;
        this.emSubReason = emSubReason;
        this.strBillNo = strBillNo;
        this.lAnchorId = lAnchorId;
        this.lAmt = lAmt;
        this.mapExt = mapExt;
        this.lBillTs = lBillTs;
        this.vecCheckMsg = vecCheckMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strMidasAppId = jceInputStream.y(0, false);
        this.emAcctOpType = jceInputStream.e(this.emAcctOpType, 1, false);
        this.emAddReason = jceInputStream.e(this.emAddReason, 2, false);
        this.emSubReason = jceInputStream.e(this.emSubReason, 3, false);
        this.strBillNo = jceInputStream.y(4, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 5, false);
        this.lAmt = jceInputStream.f(this.lAmt, 6, false);
        // The map and list reads return a raw result that is cast back to Map and ArrayList.
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 7, false);
        this.lBillTs = jceInputStream.f(this.lBillTs, 8, false);
        this.vecCheckMsg = (ArrayList) jceInputStream.h(cache_vecCheckMsg, 9, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String midasAppId = this.strMidasAppId;
        if (midasAppId != null) {
            jceOutputStream.m(midasAppId, 0);
        }
        jceOutputStream.i(this.emAcctOpType, 1);
        jceOutputStream.i(this.emAddReason, 2);
        jceOutputStream.i(this.emSubReason, 3);
        String billNo = this.strBillNo;
        if (billNo != null) {
            jceOutputStream.m(billNo, 4);
        }
        jceOutputStream.j(this.lAnchorId, 5);
        jceOutputStream.j(this.lAmt, 6);
        // Tag 7 is written only when mapExt is non-null. An empty map still reaches the write
        // call.
        Map<Integer, String> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.o(ext, 7);
        }
        jceOutputStream.j(this.lBillTs, 8);
        ArrayList<String> checkMsgs = this.vecCheckMsg;
        if (checkMsgs != null) {
            jceOutputStream.n(checkMsgs, 9);
        }
    }
}
