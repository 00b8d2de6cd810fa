/*
 * Describes a cash withdrawal account: its external type and ID, name, external user ID, and two
 * optional nested structs for bank details and the service-fee payee. writeTo and readFrom share
 * tags 0 to 5. The nested structs are encoded inside their parent under tags 4 and 5.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import norlezo.BankAccountInfo;
import norlezo.ServiceFeeInfo;

/**
 * 现金账户数据
 */
public class WithdrawAccount extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These are static template instances shared by all WithdrawAccount objects. readFrom hands
     * them to the stream to tell it which struct type to decode under tags 4 and 5.
     */
    public static BankAccountInfo cache_stBankAccountInfo = new BankAccountInfo();
    public static ServiceFeeInfo cache_stServiceFeeInfo = new ServiceFeeInfo();

	// 账户类型
    public int iExtAccountType = 0;

    // 账户ID
    public String strExtAccountId = "";

    // 账户昵称
    public String strExtAccountName = "";

    //ext_user_id
    public String strExtUserId = "";

    // 银行提现账户信息
    public BankAccountInfo stBankAccountInfo = null;

    // 服务费收款账户信息
    public ServiceFeeInfo stServiceFeeInfo = null;

    /**
     * Leaves iExtAccountType at 0, which matches none of the WITHDRAW_ACCOUNT_TYPE codes. Both
     * nested structs stay null, unlike the string fields, which start empty.
     */
    public WithdrawAccount() {

    }

    public WithdrawAccount(int iType) {
        this.iExtAccountType = iType;
    }

    public WithdrawAccount(int iType, String strId) {
        this.iExtAccountType = iType;
        this.strExtAccountId = strId;
    }

    public WithdrawAccount(int iType, String strId, String strName) {
        this.iExtAccountType = iType;
        this.strExtAccountId = strId;
        this.strExtAccountName = strName;
    }

    public WithdrawAccount(int iType, String strId, String strName, String strExtUserId) {
        this.iExtAccountType = iType;
        this.strExtAccountId = strId;
        this.strExtAccountName = strName;
        this.strExtUserId      = strExtUserId;
    }

    public WithdrawAccount(int iType, String strId, String strName, String strExtUserId, BankAccountInfo stBankAccountInfo) {
        this.iExtAccountType = iType;
        this.strExtAccountId = strId;
        this.strExtAccountName = strName;
        this.strExtUserId      = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
    }

    public WithdrawAccount(int iType, String strId, String strName, String strExtUserId, BankAccountInfo stBankAccountInfo, ServiceFeeInfo stServiceFeeInfo) {
        this.iExtAccountType = iType;
        this.strExtAccountId = strId;
        this.strExtAccountName = strName;
        this.strExtUserId      = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
        this.stServiceFeeInfo = stServiceFeeInfo;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iExtAccountType = _is.read(this.iExtAccountType, 0, false);
        this.strExtAccountId = _is.readString(1, false);
        this.strExtAccountName = _is.readString(2, false);
        this.strExtUserId = _is.readString(3, false);
        // The struct returned for the template is cast back to its own type. This read and the one
        // below must name the same tags that writeTo uses.
        this.stBankAccountInfo = (BankAccountInfo)_is.read(cache_stBankAccountInfo, 4, false);
        this.stServiceFeeInfo = (ServiceFeeInfo)_is.read(cache_stServiceFeeInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only the type code is written unconditionally; every other field, nested structs
        // included, is skipped when null. An account with no bank or fee info therefore encodes
        // just tags 0 to 3.
        _os.write(this.iExtAccountType, 0);
        if (null != this.strExtAccountId) {
            _os.write(this.strExtAccountId, 1);
        }

        if (null != this.strExtAccountName) {
            _os.write(this.strExtAccountName, 2);
        }

        if (null != this.strExtUserId) {
            _os.write(this.strExtUserId, 3);
        }

        if (null != this.stBankAccountInfo) {
            _os.write(this.stBankAccountInfo, 4);
        }

        if (null != this.stServiceFeeInfo) {
            _os.write(this.stServiceFeeInfo, 5);
        }

    }


}
