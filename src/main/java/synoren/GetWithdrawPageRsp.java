/*
 * Holds the data of a withdraw page response: balance and limit numbers, a list of withdraw
 * accounts, a list of cash product entries, several int status codes and a next-withdraw time. It
 * converts that data to and from a tagged stream through the JceStruct readFrom and writeTo
 * overrides. Each field is bound to a fixed tag from 0 to 9, and both methods must use the same
 * tag for the same field. The static cache lists each get one default element in the static block
 * at class load, before any readFrom can run. They are then shared by every instance.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 提现页面返回结构体

public class GetWithdrawPageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample passed to the reader for tag 2 instead of the current vctList. It is created empty
     * here and gets its single WithdrawAccount in the static block. Because it is static, any
     * change made to it affects every later readFrom call on any instance.
     */
    public static ArrayList<WithdrawAccount> cache_vctList = new ArrayList<>();
    public static int cache_uPhoneRechargeStatus;
    public static int cache_uCashWithdrawStatus;
    /**
     * Sample for tag 7, used the same way as cache_vctList. It is only created, with one
     * CashProductInfo, in the static block, so it is null until the class has loaded.
     */
    public static ArrayList<CashProductInfo> cache_vecCashProductInfo;
    public static int cache_uUserAccountStatus;

    public long uBalance;
    public long uLimit;
    /**
     * Defaults to null in every constructor that does not take it. A null list is left out of the
     * written stream rather than written as an empty list.
     */
    public ArrayList<WithdrawAccount> vctList;
    public long uKBLimit; // K币兑换余额上限
    public long uCountryId; // 用户所在国家ID
    /**
     * Its default of 0 equals PhoneRechargeStatus._PHONE_RECHARGE_STATUS_NOT_OPEN.
     */
    public int uPhoneRechargeStatus; // 对应 enum PHONE_RECHARGE_STATUS
    public int uCashWithdrawStatus;
    public ArrayList<CashProductInfo> vecCashProductInfo; // 提现产品信息
    public int uUserAccountStatus;
    public long uLeftCashWithdrawTime; // 下次提现时间

    /**
     * On a fresh instance every number is 0 and both lists are null, so writeTo emits tags 0, 1,
     * 3, 4, 5, 6, 8 and 9 and skips 2 and 7.
     */
    public GetWithdrawPageRsp() {
        this.uBalance = 0L;
        this.uLimit = 0L;
        this.vctList = null;
        this.uKBLimit = 0L;
        this.uCountryId = 0L;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    /**
     * The constructors take growing prefixes of the fields in tag order and set every remaining
     * field to 0 or null. For example, GetWithdrawPageRsp(100L) gives uBalance 100, uLimit 0 and
     * vctList null.
     */
    public GetWithdrawPageRsp(long uBalance) {
        this.uBalance = uBalance;
        this.uLimit = 0L;
        this.vctList = null;
        this.uKBLimit = 0L;
        this.uCountryId = 0L;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = null;
        this.uKBLimit = 0L;
        this.uCountryId = 0L;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    /**
     * This is the first constructor that takes a list. It stores the caller's reference as is, so
     * later changes the caller makes to that list show up in what writeTo emits.
     */
    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = 0L;
        this.uCountryId = 0L;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = 0L;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = 0;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId, int uPhoneRechargeStatus) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = uPhoneRechargeStatus;
        this.uCashWithdrawStatus = 0;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId, int uPhoneRechargeStatus, int uCashWithdrawStatus) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = uPhoneRechargeStatus;
        this.uCashWithdrawStatus = uCashWithdrawStatus;
        this.vecCashProductInfo = null;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    /**
     * Stores the caller's cash product list reference directly, as vctList is stored.
     */
    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId, int uPhoneRechargeStatus, int uCashWithdrawStatus, ArrayList<CashProductInfo> vecCashProductInfo) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = uPhoneRechargeStatus;
        this.uCashWithdrawStatus = uCashWithdrawStatus;
        this.vecCashProductInfo = vecCashProductInfo;
        this.uUserAccountStatus = 0;
        this.uLeftCashWithdrawTime = 0L;
    }

    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId, int uPhoneRechargeStatus, int uCashWithdrawStatus, ArrayList<CashProductInfo> vecCashProductInfo, int uUserAccountStatus) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = uPhoneRechargeStatus;
        this.uCashWithdrawStatus = uCashWithdrawStatus;
        this.vecCashProductInfo = vecCashProductInfo;
        this.uUserAccountStatus = uUserAccountStatus;
        this.uLeftCashWithdrawTime = 0L;
    }

    /**
     * Only this full constructor sets uLeftCashWithdrawTime; every shorter one leaves it 0.
     */
    public GetWithdrawPageRsp(long uBalance, long uLimit, ArrayList<WithdrawAccount> vctList, long uKBLimit, long uCountryId, int uPhoneRechargeStatus, int uCashWithdrawStatus, ArrayList<CashProductInfo> vecCashProductInfo, int uUserAccountStatus, long uLeftCashWithdrawTime) {
        this.uBalance = uBalance;
        this.uLimit = uLimit;
        this.vctList = vctList;
        this.uKBLimit = uKBLimit;
        this.uCountryId = uCountryId;
        this.uPhoneRechargeStatus = uPhoneRechargeStatus;
        this.uCashWithdrawStatus = uCashWithdrawStatus;
        this.vecCashProductInfo = vecCashProductInfo;
        this.uUserAccountStatus = uUserAccountStatus;
        this.uLeftCashWithdrawTime = uLeftCashWithdrawTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each scalar read passes the field's current value, its tag and false. Tags 0 to 9 here
        // match writeTo one for one, so changing a tag on only one side would put values into the
        // wrong fields.
        this.uBalance = jceInputStream.f(this.uBalance, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
        // The list tags pass the shared static sample rather than this.vctList. The result is cast
        // to a raw ArrayList, so element types are not checked at this point.
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 2, false);
        this.uKBLimit = jceInputStream.f(this.uKBLimit, 3, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 4, false);
        this.uPhoneRechargeStatus = jceInputStream.e(this.uPhoneRechargeStatus, 5, false);
        this.uCashWithdrawStatus = jceInputStream.e(this.uCashWithdrawStatus, 6, false);
        // Reads the cash product list the same way as tag 2, with the shared
        // cache_vecCashProductInfo sample and an unchecked raw cast.
        this.vecCashProductInfo = (ArrayList) jceInputStream.h(cache_vecCashProductInfo, 7, false);
        this.uUserAccountStatus = jceInputStream.e(this.uUserAccountStatus, 8, false);
        this.uLeftCashWithdrawTime = jceInputStream.f(this.uLeftCashWithdrawTime, 9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Scalars are written without any condition, so a value of 0 is still emitted under its
        // tag.
        jceOutputStream.j(this.uBalance, 0);
        jceOutputStream.j(this.uLimit, 1);
        // The list is copied to a local before the null check. When it is null, tag 2 is not
        // written at all.
        ArrayList<WithdrawAccount> vctList = this.vctList;
        if (vctList != null) {
            jceOutputStream.n(vctList, 2);
        }
        jceOutputStream.j(this.uKBLimit, 3);
        jceOutputStream.j(this.uCountryId, 4);
        jceOutputStream.i(this.uPhoneRechargeStatus, 5);
        jceOutputStream.i(this.uCashWithdrawStatus, 6);
        // As with tag 2, a null cash product list means tag 7 is absent from the output, while an
        // empty list is still written.
        ArrayList<CashProductInfo> vecCashProductInfo = this.vecCashProductInfo;
        if (vecCashProductInfo != null) {
            jceOutputStream.n(vecCashProductInfo, 7);
        }
        jceOutputStream.i(this.uUserAccountStatus, 8);
        jceOutputStream.j(this.uLeftCashWithdrawTime, 9);
    }

    static {
        // Runs once at class load. It gives each list sample exactly one default element before
        // any readFrom can use it.
        cache_vctList.add(new WithdrawAccount());
        cache_uPhoneRechargeStatus = 0;
        cache_uCashWithdrawStatus = 0;
        cache_vecCashProductInfo = new ArrayList<>();
        cache_vecCashProductInfo.add(new CashProductInfo());
        cache_uUserAccountStatus = 0;
    }
}
