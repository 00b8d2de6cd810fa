/*
 * Encodes a business type, a date and a party id as JCE tags 0, 1 and 2. The constructor takes the
 * date before the party id, which matches the tag order rather than the field declaration order.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryWithdrawRulesReq extends JceStruct {
    public static int cache_emBusinessType;
    public int emBusinessType = 0;
    public int iPartyId = 0;
    public String strDate = "";

    public QueryWithdrawRulesReq() {
    }

    public QueryWithdrawRulesReq(int emBusinessType, String strDate, int iPartyId) {
        this.emBusinessType = emBusinessType;
        this.strDate = strDate;
        this.iPartyId = iPartyId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both int reads pass their current values as defaults, so if tag 0 or tag 2 is absent,
        // the initial or constructor-set value stays in place.
        this.emBusinessType = jceInputStream.read(this.emBusinessType, 0, false);
        this.strDate = jceInputStream.readString(1, false);
        this.iPartyId = jceInputStream.read(this.iPartyId, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emBusinessType, 0);
        String strDate = this.strDate;
        if (strDate != null) {
            jceOutputStream.write(strDate, 1);
        }
        jceOutputStream.write(this.iPartyId, 2);
    }
}
