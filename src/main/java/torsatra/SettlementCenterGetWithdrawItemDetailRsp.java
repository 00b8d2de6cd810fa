/*
 * Bundles three nested structs, WithdrawListDo, PayeeInfo and BankInfo, with a receipts string
 * under numbers 0 to 3. readFrom hands a static cache instance of each nested type to the stream
 * and stores the returned object. writeTo passes each field only when it is non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetWithdrawItemDetailRsp extends JceStruct
{
    /**
     * Each nested type has one shared default instance, created once in the static block and
     * passed on every readFrom call.
     */
    public static WithdrawListDo cache_stWithdrawListDo;
    public static PayeeInfo cache_stPayeeInfo;
    public static BankInfo cache_stBankInfo;
    static
    {
        cache_stWithdrawListDo = new WithdrawListDo();
        cache_stPayeeInfo = new PayeeInfo();
        cache_stBankInfo = new BankInfo();
    }

    public WithdrawListDo stWithdrawListDo;
    public PayeeInfo stPayeeInfo;
    public BankInfo stBankInfo;
    public String strReceiptsUrl;

    /**
     * The nested structs start null and the string starts empty, so writeTo on a fresh instance
     * passes only number 3.
     */
    public SettlementCenterGetWithdrawItemDetailRsp()
    {
        stWithdrawListDo = null;
        stPayeeInfo = null;
        stBankInfo = null;
        strReceiptsUrl = "";

    }

    public SettlementCenterGetWithdrawItemDetailRsp(WithdrawListDo stWithdrawListDo, PayeeInfo stPayeeInfo, BankInfo stBankInfo, String strReceiptsUrl)
    {
        this.stWithdrawListDo = stWithdrawListDo;
        this.stPayeeInfo = stPayeeInfo;
        this.stBankInfo = stBankInfo;
        this.strReceiptsUrl = strReceiptsUrl;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        // Each cast assumes that the call returns an object of the same type as the cache passed
        // for that number.
        stWithdrawListDo = (WithdrawListDo) _os.g(cache_stWithdrawListDo, 0, false);
        stPayeeInfo = (PayeeInfo) _os.g(cache_stPayeeInfo, 1, false);
        stBankInfo = (BankInfo) _os.g(cache_stBankInfo, 2, false);
        strReceiptsUrl = _os.y(3, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != stWithdrawListDo) {
            _os.k(stWithdrawListDo, 0);
        }
        if (null != stPayeeInfo) {
            _os.k(stPayeeInfo, 1);
        }
        if (null != stBankInfo) {
            _os.k(stBankInfo, 2);
        }
        if (null != strReceiptsUrl) {
            _os.m(strReceiptsUrl, 3);
        }

    }
}
