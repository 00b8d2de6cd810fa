/*
 * Describes an external account in a JceStruct: an int type; id, name, user id and business
 * account id strings; a long timestamp; and a nested norlezo.BankAccountInfo. writeTo passes the
 * seven fields under numbers 0 to 6 in declaration order, skipping any string or the nested struct
 * while it is null. readFrom asks for numbers 0 to 6 in that same order. The static
 * cache_stBankAccountInfo is passed in when the nested struct is read.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 外部账户信息
public class ExtAccountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iExtAccountType = 0; // 外部账户类型

    public String strExtAccountId = ""; // 外部账户ID

    public String strExtAccountName = ""; // 外部账户名称

    public long uTimeStamp = 0L; // 时间戳

    public String strExtUserId = ""; // 外部用户ID

    public norlezo.BankAccountInfo stBankAccountInfo = null; // 银行账户信息

    public String strBizAccountId = ""; // 业务账户id

    /**
     * Strings start as "" and the bank info as null, so writeTo on a default instance produces
     * calls under every number except 5.
     */
    public ExtAccountInfo() {
    }

    /**
     * Each constructor sets a prefix of the fields in declaration order and leaves the rest at
     * their initializers. The seven-argument one sets them all.
     */
    public ExtAccountInfo(
            int iExtAccountType
    ) {
        this.iExtAccountType = iExtAccountType;
    }

    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId,
            String strExtAccountName
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
    }

    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId,
            String strExtAccountName,
            long uTimeStamp
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
    }

    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId,
            String strExtAccountName,
            long uTimeStamp,
            String strExtUserId
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
    }

    /**
     * The bank info is stored as the same object the caller passed, not a copy, so the caller's
     * later changes show through.
     */
    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId,
            String strExtAccountName,
            long uTimeStamp,
            String strExtUserId,
            norlezo.BankAccountInfo stBankAccountInfo
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
    }

    public ExtAccountInfo(
            int iExtAccountType,
            String strExtAccountId,
            String strExtAccountName,
            long uTimeStamp,
            String strExtUserId,
            norlezo.BankAccountInfo stBankAccountInfo,
            String strBizAccountId
    ) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
        this.strBizAccountId = strBizAccountId;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The int type under 0 and the timestamp under 3 go out whatever their value. The other
        // five fields each depend on a null check.
        _os.i(iExtAccountType, 0);
        if (null != strExtAccountId) {
            _os.m(strExtAccountId, 1);
        }
        if (null != strExtAccountName) {
            _os.m(strExtAccountName, 2);
        }
        _os.j(uTimeStamp, 3);
        if (null != strExtUserId) {
            _os.m(strExtUserId, 4);
        }
        if (null != stBankAccountInfo) {
            _os.k(stBankAccountInfo, 5);
        }
        if (null != strBizAccountId) {
            _os.m(strBizAccountId, 6);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        // The int and long reads pass their current value with the number and false. The string
        // reads pass only the number and false.
        this.iExtAccountType = _is.e(this.iExtAccountType, 0, false);
        this.strExtAccountId = _is.y(1, false);
        this.strExtAccountName = _is.y(2, false);
        this.uTimeStamp = _is.f(this.uTimeStamp, 3, false);
        this.strExtUserId = _is.y(4, false);
        // The returned object is cast to norlezo.BankAccountInfo before it replaces the field.
        this.stBankAccountInfo = (norlezo.BankAccountInfo) _is.g(cache_stBankAccountInfo, 5, false);
        this.strBizAccountId = _is.y(6, false);
    }

    /**
     * Built once at class initialization and shared by every instance and every readFrom call.
     */
    public static norlezo.BankAccountInfo cache_stBankAccountInfo = new norlezo.BankAccountInfo();
}
