/*
 * Encodes a withdrawal request with four optional JCE fields: a business code at tag 0, an
 * external account type at tag 1, an account id string at tag 2 and an amount at tag 3. Each
 * longer constructor fills one more field in tag order and leaves the rest at 0 or the empty
 * string.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ApplyWithdrawReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iMainBusiness = 0;
    public int iExtAccountType = 0;
    public String strExtAccountId = "";
    public long uAmount = 0;

    public ApplyWithdrawReq() {

    }

    public ApplyWithdrawReq(int iMainBusiness) {
        this.iMainBusiness = iMainBusiness;
    }

    public ApplyWithdrawReq(int iMainBusiness, int iExtAccountType) {
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
    }

    public ApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId) {
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public ApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId, long uAmount) {
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.uAmount = uAmount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback, so a tag missing
        // from the stream leaves that field as it was; on a freshly constructed object that means
        // 0.
        this.iMainBusiness = jceInputStream.read(this.iMainBusiness, 0, false);
        this.iExtAccountType = jceInputStream.read(this.iExtAccountType, 1, false);
        this.strExtAccountId = jceInputStream.readString(2, false);
        this.uAmount = jceInputStream.read(this.uAmount, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int and long fields are written unconditionally, so an amount of 0 is still sent;
        // only the string at tag 2 is skipped when null.
        jceOutputStream.write(this.iMainBusiness, 0);
        jceOutputStream.write(this.iExtAccountType, 1);
        if (this.strExtAccountId != null) {
            jceOutputStream.write(this.strExtAccountId, 2);
        }
        jceOutputStream.write(this.uAmount, 3);
    }
}
