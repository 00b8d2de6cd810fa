/*
 * Carries a request to register a withdrawal account: a nested WithdrawAccount at JCE tag 0 and a
 * token string at tag 1. writeTo and readFrom use the same tag numbers, which the peer must share,
 * and either field may be left out of the stream.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddWithdrawAccountReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template passed to the stream so it knows which struct type to decode tag 0 into; all
     * instances share it, so it must not hold request data.
     */
    public static WithdrawAccount cache_stInfo = new WithdrawAccount();
    public WithdrawAccount stInfo = null;
    public String strExtAccessToken = "";

    public AddWithdrawAccountReq() {

    }

    public AddWithdrawAccountReq(WithdrawAccount stInfo) {
        this.stInfo = stInfo;
    }

    public AddWithdrawAccountReq(WithdrawAccount stInfo, String strExtAccessToken) {
        this.stInfo = stInfo;
        this.strExtAccessToken = strExtAccessToken;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stInfo = (WithdrawAccount) jceInputStream.read(cache_stInfo, 0, false);
        this.strExtAccessToken = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stInfo != null) {
            jceOutputStream.write(this.stInfo, 0);
        }
        if (this.strExtAccessToken != null) {
            jceOutputStream.write(this.strExtAccessToken, 1);
        }
    }
}
