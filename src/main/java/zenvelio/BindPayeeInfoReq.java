/*
 * Carries a payee binding request as a JCE struct, pairing two int fields with a PayeeInfo at 1
 * and a BankInfo at 2. For the two nested structs, readFrom passes the shared static cache
 * instances rather than the fields' current values. writeTo skips either nested struct while it is
 * null.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import garravan.BankInfo;
import garravan.PayeeInfo;

public final class BindPayeeInfoReq extends JceStruct {
    public int emBusinessType = 0;
    public PayeeInfo stPayeeInfo = null;
    public BankInfo stBankInfo = null;
    public int emBindType = 0;
    public static int cache_emBusinessType = 0;
    /**
     * Created once when the class loads and shared by every instance and every readFrom call on
     * this class.
     */
    public static PayeeInfo cache_stPayeeInfo = new PayeeInfo();
    public static BankInfo cache_stBankInfo = new BankInfo();
    public static int cache_emBindType = 0;

    public BindPayeeInfoReq() {
    }

    public BindPayeeInfoReq(int emBusinessType, PayeeInfo stPayeeInfo, BankInfo stBankInfo, int emBindType) {
        this.emBusinessType = emBusinessType;
        this.stPayeeInfo = stPayeeInfo;
        this.stBankInfo = stBankInfo;
        this.emBindType = emBindType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emBusinessType = jceInputStream.e(this.emBusinessType, 0, false);
        this.stPayeeInfo = (PayeeInfo) jceInputStream.g(cache_stPayeeInfo, 1, false);
        this.stBankInfo = (BankInfo) jceInputStream.g(cache_stBankInfo, 2, false);
        this.emBindType = jceInputStream.e(this.emBindType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.emBusinessType, 0);
        PayeeInfo payeeInfo = this.stPayeeInfo;
        if (payeeInfo != null) {
            jceOutputStream.k(payeeInfo, 1);
        }

        BankInfo bankInfo = this.stBankInfo;
        if (bankInfo != null) {
            jceOutputStream.k(bankInfo, 2);
        }
        // emBindType is written last, at 3, even when the nested structs before it are skipped.
        jceOutputStream.i(this.emBindType, 3);
    }
}
