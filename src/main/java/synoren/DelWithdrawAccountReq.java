/*
 * Identifies a withdrawal account to remove by its external account type at JCE tag 0 and its
 * account id at tag 1.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelWithdrawAccountReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iExtAccountType = 0;
    public String strExtAccountId = "";

    public DelWithdrawAccountReq() {

    }

    public DelWithdrawAccountReq(int iExtAccountType) {
        this.iExtAccountType = iExtAccountType;
    }

    public DelWithdrawAccountReq(int iExtAccountType, String strExtAccountId) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The type read passes the current value as its fallback, so an absent tag 0 leaves it
        // unchanged.
        this.iExtAccountType = jceInputStream.read(this.iExtAccountType, 0, false);
        this.strExtAccountId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The type is always written, even when 0; the id is skipped when null, so the peer sees
        // tag 1 as absent.
        jceOutputStream.write(this.iExtAccountType, 0);
        if (this.strExtAccountId != null) {
            jceOutputStream.write(this.strExtAccountId, 1);
        }
    }
}
