/*
 * Carries the fields of a withdrawal request as a JceStruct: a business code, an external account
 * type and id, an amount and two device strings. The constructors are telescoping. Each takes a
 * leading prefix of the fields in declaration order and gives the rest the same defaults as the
 * no-argument one: 0 for numbers and an empty string for text. readFrom and writeTo pair each
 * field with the same number, 0 to 5, in the same order, so the two methods must be edited
 * together.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrApplyWithdrawReq extends JceStruct {
    private static final long serialVersionUID = 0l;

    public int iMainBusiness;
    public int iExtAccountType;
    public String strExtAccountId;
    public long uAmount;
    public String strMobleIMEI;
    public String strMobleQUA;

    public SvrApplyWithdrawReq() {
        this.iMainBusiness = 0;
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.uAmount = 0l;
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
    }

    public SvrApplyWithdrawReq(int iMainBusiness) {
        this.iExtAccountType = 0;
        this.strExtAccountId = "";
        this.uAmount = 0l;
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iMainBusiness = iMainBusiness;
    }

    public SvrApplyWithdrawReq(int iMainBusiness, int iExtAccountType) {
        this.strExtAccountId = "";
        this.uAmount = 0l;
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
    }

    public SvrApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId) {
        this.uAmount = 0l;
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public SvrApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId, long uAmount) {
        this.strMobleIMEI = "";
        this.strMobleQUA = "";
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.uAmount = uAmount;
    }

    public SvrApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId, long uAmount, String strMobleIMEI) {
        this.strMobleQUA = "";
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.uAmount = uAmount;
        this.strMobleIMEI = strMobleIMEI;
    }

    /**
     * Takes every field. The strings are stored as given, including null, and writeTo then leaves
     * a null string out.
     */
    public SvrApplyWithdrawReq(int iMainBusiness, int iExtAccountType, String strExtAccountId, long uAmount, String strMobleIMEI, String strMobleQUA) {
        this.iMainBusiness = iMainBusiness;
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.uAmount = uAmount;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(c_2 _is) {
        // For the numeric fields, each read passes the struct's current value along with the
        // field's number. The strings get only their number, so their current value is not handed
        // to the reader.
        this.iMainBusiness = _is.e(this.iMainBusiness, 0, false);
        this.iExtAccountType = _is.e(this.iExtAccountType, 1, false);
        this.strExtAccountId = _is.y(2, false);
        // The amount is held as a long and paired with number 3. The class fixes no unit for it.
        this.uAmount = _is.f(this.uAmount, 3, false);
        this.strMobleIMEI = _is.y(4, false);
        this.strMobleQUA = _is.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iMainBusiness, 0);
        _os.i(this.iExtAccountType, 1);
        // Only the three strings are guarded. A null string is simply not written, while the
        // numbers are written unconditionally, so a struct holding a null id produces output with
        // no entry numbered 2.
        if(null != this.strExtAccountId) {
            _os.m(this.strExtAccountId, 2);
        }
        _os.j(this.uAmount, 3);
        if(null != this.strMobleIMEI) {
            _os.m(this.strMobleIMEI, 4);
        }
        if(null != this.strMobleQUA) {
            _os.m(this.strMobleQUA, 5);
        }
    }
}
