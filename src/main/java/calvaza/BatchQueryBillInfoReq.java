/*
 * Carries a list of bill numbers, an app id string, a list of date strings and an int query type,
 * read and written under tags 0 to 3 in that order. writeTo skips each list or string field that
 * is null, but it always writes emQueryBillType.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryBillInfoReq extends JceStruct {
    /**
     * Both cache lists are static and shared by all instances. The static block gives each one
     * empty string, and they are passed to the stream reads for tags 0 and 2.
     */
    public static ArrayList<String> cache_vecBillNo = new ArrayList<>();
    public static ArrayList<String> cache_vecDate;
    public static int cache_emQueryBillType = 0;
    public int emQueryBillType = 0;
    public String strMidasAppId = "";
    public ArrayList<String> vecBillNo = null;
    public ArrayList<String> vecDate = null;

    static {
        cache_vecBillNo.add("");
        cache_vecDate = new ArrayList<>();
        cache_vecDate.add("");
    }

    public BatchQueryBillInfoReq() {
    }

    public BatchQueryBillInfoReq(ArrayList<String> vecBillNo, String strMidasAppId, ArrayList<String> vecDate, int emQueryBillType) {
        this.vecBillNo = vecBillNo;
        this.strMidasAppId = strMidasAppId;
        this.vecDate = vecDate;
        this.emQueryBillType = emQueryBillType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vecBillNo = (ArrayList) jceInputStream.h(cache_vecBillNo, 0, false);
        this.strMidasAppId = jceInputStream.y(1, false);
        this.vecDate = (ArrayList) jceInputStream.h(cache_vecDate, 2, false);
        this.emQueryBillType = jceInputStream.e(this.emQueryBillType, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> billNos = this.vecBillNo;
        if (billNos != null) {
            jceOutputStream.n(billNos, 0);
        }
        String midasAppId = this.strMidasAppId;
        if (midasAppId != null) {
            jceOutputStream.m(midasAppId, 1);
        }
        ArrayList<String> dates = this.vecDate;
        if (dates != null) {
            jceOutputStream.n(dates, 2);
        }
        // The int has no null check, unlike the reference fields, so tag 3 appears in every write.
        jceOutputStream.i(this.emQueryBillType, 3);
    }
}
