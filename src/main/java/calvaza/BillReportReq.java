/*
 * Wraps a single BusinessBill under tag 0 and a source string under tag 1, in contrast to the list
 * that BatchBillReportReq carries. writeTo skips either field when it is null.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BillReportReq extends JceStruct {
    /**
     * Static default BusinessBill, shared by every instance and passed to the read of tag 0.
     * readFrom casts the result back to BusinessBill.
     */
    public static BusinessBill cache_stBusinessBill = new BusinessBill();
    public BusinessBill stBusinessBill = null;
    public String strSource = "";

    public BillReportReq() {
    }

    public BillReportReq(BusinessBill stBusinessBill, String strSource) {
        this.stBusinessBill = stBusinessBill;
        this.strSource = strSource;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stBusinessBill = (BusinessBill) jceInputStream.g(cache_stBusinessBill, 0, false);
        this.strSource = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        BusinessBill businessBill = this.stBusinessBill;
        if (businessBill != null) {
            jceOutputStream.k(businessBill, 0);
        }
        String source = this.strSource;
        if (source != null) {
            jceOutputStream.m(source, 1);
        }
    }
}
