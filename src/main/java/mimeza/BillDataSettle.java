/*
 * Wraps one PkSettlementBill struct under JCE tag 0, written only when the field is non-null and
 * optional on read, so a stream without the tag leaves the field as readStruct returns for an
 * absent tag.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import melberen.PkSettlementBill;

public final class BillDataSettle extends JceStruct {
    /**
     * Shared instance that readStruct uses as the type template for tag 0; readFrom stores
     * whatever readStruct returns.
     */
    public static PkSettlementBill cache_stPkSettlementBill = new PkSettlementBill();
    public PkSettlementBill stPkSettlementBill = null;

    public BillDataSettle() {
    }

    public BillDataSettle(PkSettlementBill pkSettlementBill) {
        this.stPkSettlementBill = pkSettlementBill;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPkSettlementBill = (PkSettlementBill) jceInputStream.readStruct(cache_stPkSettlementBill, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PkSettlementBill pkSettlementBill = this.stPkSettlementBill;
        if (pkSettlementBill != null) {
            jceOutputStream.writeStruct(pkSettlementBill, 0);
        }
    }
}
