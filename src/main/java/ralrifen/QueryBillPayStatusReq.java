/*
 * Carries a business-type code and a date string as a JCE struct. writeTo packs them under tags 0
 * and 1, and readFrom unpacks the same tags, so both methods must keep matching tag numbers for a
 * round trip.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryBillPayStatusReq extends JceStruct {
    public static int cache_emBusinessType;
    public int emBusinessType = 0;
    public String strDate = "";

    public QueryBillPayStatusReq() {
    }

    public QueryBillPayStatusReq(int emBusinessType, String strDate) {
        this.emBusinessType = emBusinessType;
        this.strDate = strDate;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default, so an absent tag 0 leaves
        // emBusinessType as it was before the read.
        this.emBusinessType = jceInputStream.read(this.emBusinessType, 0, false);
        this.strDate = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emBusinessType, 0);
        String strDate = this.strDate;
        if (strDate != null) {
            jceOutputStream.write(strDate, 1);
        }
    }
}
