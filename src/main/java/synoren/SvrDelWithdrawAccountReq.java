/*
 * Holds a request to remove a withdrawal account as a JceStruct: an external account type, its id
 * and two device strings. The constructors take a leading prefix of those fields and fill the rest
 * with 0 or an empty string. readFrom and writeTo use the numbers 0 to 3 in declaration order.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrDelWithdrawAccountReq extends JceStruct {
    private static final long serialVersionUID = 0l;

    public int iExtAccountType;
    public String strExtAccountId;
    public String strMobleIMEI;
    public String strMobleQUA;

    public SvrDelWithdrawAccountReq() {
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
    }

    public SvrDelWithdrawAccountReq(int iExtAccountType) {
        this.strExtAccountId = "";
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iExtAccountType = iExtAccountType;
    }

    public SvrDelWithdrawAccountReq(int iExtAccountType, String strExtAccountId) {
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public SvrDelWithdrawAccountReq(int iExtAccountType, String strExtAccountId, String strMobleIMEI) {
        this.strMobleQUA = "";
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strMobleIMEI = strMobleIMEI;
    }

    public SvrDelWithdrawAccountReq(int iExtAccountType, String strExtAccountId, String strMobleIMEI, String strMobleQUA) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(c_2 _is) {
        // This uses the same numbering as writeTo: type 0, id 1, and the two device strings 2 and
        // 3. Renumbering one side alone would make them disagree.
        this.iExtAccountType = _is.e(this.iExtAccountType, 0, false);
        this.strExtAccountId = _is.y(1, false);
        this.strMobleIMEI = _is.y(2, false);
        this.strMobleQUA = _is.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iExtAccountType, 0);
        // Null strings are skipped rather than written, so only a null passed to a constructor or
        // assigned directly can leave an entry out. The int at 0 is always written.
        if(null != this.strExtAccountId) {
            _os.m(this.strExtAccountId, 1);
        }
        if(null != this.strMobleIMEI) {
            _os.m(this.strMobleIMEI, 2);
        }
        if(null != this.strMobleQUA) {
            _os.m(this.strMobleQUA, 3);
        }
    }
}
