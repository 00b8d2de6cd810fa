/*
 * Carries a list of BusinessBill entries and a source string, and moves both to and from JCE
 * streams under tags 0 and 1. readFrom and writeTo use the same tag for each field, so the two
 * methods must change together, and writeTo leaves out any field that is null.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchBillReportReq extends JceStruct {
    /**
     * Static and shared by every instance. The static block puts one blank BusinessBill in it, and
     * readFrom passes it to the stream read for tag 0.
     */
    public static ArrayList<BusinessBill> cache_vctBusinessBill = new ArrayList<>();
    public ArrayList<BusinessBill> vctBusinessBill = null;
    public String strSource = "";

    static {
        cache_vctBusinessBill.add(new BusinessBill());
    }

    public BatchBillReportReq() {
    }

    public BatchBillReportReq(ArrayList<BusinessBill> vctBusinessBill, String strSource) {
        this.vctBusinessBill = vctBusinessBill;
        this.strSource = strSource;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctBusinessBill = (ArrayList) jceInputStream.h(cache_vctBusinessBill, 0, false);
        this.strSource = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<BusinessBill> businessBills = this.vctBusinessBill;
        if (businessBills != null) {
            jceOutputStream.n(businessBills, 0);
        }
        String source = this.strSource;
        if (source != null) {
            jceOutputStream.m(source, 1);
        }
    }
}
