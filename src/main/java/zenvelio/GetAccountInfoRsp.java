/*
 * Returns account details as a JCE struct with 17 fields at numbers 0 through 16: longs, strings,
 * three maps, and the nested BankInfo and PayeeInfo structs. For each map and nested struct,
 * readFrom passes a static cache object that the static block builds once and every instance
 * shares. For numbers it passes the current value, and for strings only the number. writeTo walks
 * the same numbers in rising order, writing every long but skipping any string, map or struct that
 * is null. A new field needs a fresh number in readFrom, writeTo and the full constructor.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import garravan.BankInfo;
import garravan.PayeeInfo;

public final class GetAccountInfoRsp extends JceStruct {
    public long uIsPGC = 0L;
    public String strQQNum = "";
    public long lAccountBalance = 0L;
    public String strErrMsg = "";
    public long uHasSignup = 0L;
    public long lMaxDayWithdrawAmount = 0L;
    public long lMinWithdrawAmount = 0L;
    public long uMaxDayWithdrawCount = 0L;
    public long uIsGray = 0L;
    public String strPhone = "";
    /**
     * The three maps start null, and each one stays out of writeTo's output until it is set.
     */
    public Map<Integer, String> mapCurrency = null;
    public Map<String, WithdrawRules> mapWithdrawRules = null;
    public String strJooxNewWithdrawUrl = "";
    public BankInfo stBankInfo = null;
    public long lMaxWithdrawAmount = 0L;
    public Map<String, String> mapExt = null;
    public PayeeInfo stPayeeInfo = null;
    /**
     * Initialized here at declaration, so it already exists when the static block below adds its
     * entry; the other four caches are created inside that block.
     */
    public static Map<Integer, String> cache_mapCurrency = new HashMap<Integer, String>();
    public static Map<String, WithdrawRules> cache_mapWithdrawRules;
    public static BankInfo cache_stBankInfo;
    public static Map<String, String> cache_mapExt;
    public static PayeeInfo cache_stPayeeInfo;

    static {
        // Each cache map gets one entry of its key and value types, and each nested cache is a new
        // default instance; all of this runs once, when the class is first initialized.
        cache_mapCurrency.put(Integer.valueOf(0), "");
        // Must exist before the put just below, so it is created first within this block.
        cache_mapWithdrawRules = new HashMap<String, WithdrawRules>();
        WithdrawRules rule = new WithdrawRules();
        cache_mapWithdrawRules.put("", rule);
        cache_stBankInfo = new BankInfo();
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
        cache_stPayeeInfo = new PayeeInfo();
    }

    public GetAccountInfoRsp() {
    }

    /**
     * Stores all 17 values as given; maps and structs are kept by reference, so the caller's later
     * changes show in this object.
     */
    public GetAccountInfoRsp(long uIsPGC, String strQQNum, long lAccountBalance, String strErrMsg, long uHasSignup, long lMaxDayWithdrawAmount, long lMinWithdrawAmount, long uMaxDayWithdrawCount, long uIsGray, String strPhone, Map<Integer, String> mapCurrency, Map<String, WithdrawRules> mapWithdrawRules, String strJooxNewWithdrawUrl, BankInfo stBankInfo, long lMaxWithdrawAmount, Map<String, String> mapExt, PayeeInfo stPayeeInfo) {
        this.uIsPGC = uIsPGC;
        this.strQQNum = strQQNum;
        this.lAccountBalance = lAccountBalance;
        this.strErrMsg = strErrMsg;
        this.uHasSignup = uHasSignup;
        this.lMaxDayWithdrawAmount = lMaxDayWithdrawAmount;
        this.lMinWithdrawAmount = lMinWithdrawAmount;
        this.uMaxDayWithdrawCount = uMaxDayWithdrawCount;
        this.uIsGray = uIsGray;
        this.strPhone = strPhone;
        this.mapCurrency = mapCurrency;
        this.mapWithdrawRules = mapWithdrawRules;
        this.strJooxNewWithdrawUrl = strJooxNewWithdrawUrl;
        this.stBankInfo = stBankInfo;
        this.lMaxWithdrawAmount = lMaxWithdrawAmount;
        this.mapExt = mapExt;
        this.stPayeeInfo = stPayeeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIsPGC = jceInputStream.f(this.uIsPGC, 0, false);
        this.strQQNum = jceInputStream.y(1, false);
        this.lAccountBalance = jceInputStream.f(this.lAccountBalance, 2, false);
        this.strErrMsg = jceInputStream.y(3, false);
        this.uHasSignup = jceInputStream.f(this.uHasSignup, 4, false);
        this.lMaxDayWithdrawAmount = jceInputStream.f(this.lMaxDayWithdrawAmount, 5, false);
        this.lMinWithdrawAmount = jceInputStream.f(this.lMinWithdrawAmount, 6, false);
        this.uMaxDayWithdrawCount = jceInputStream.f(this.uMaxDayWithdrawCount, 7, false);
        this.uIsGray = jceInputStream.f(this.uIsGray, 8, false);
        this.strPhone = jceInputStream.y(9, false);
        // The three map reads at 10, 11 and 15 each take their own cache, matching the key and
        // value types of the field they fill.
        this.mapCurrency = (Map<Integer, String>) jceInputStream.h(cache_mapCurrency, 10, false);
        this.mapWithdrawRules = (Map<String, WithdrawRules>) jceInputStream.h(cache_mapWithdrawRules, 11, false);
        this.strJooxNewWithdrawUrl = jceInputStream.y(12, false);
        this.stBankInfo = (BankInfo) jceInputStream.g(cache_stBankInfo, 13, false);
        this.lMaxWithdrawAmount = jceInputStream.f(this.lMaxWithdrawAmount, 14, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 15, false);
        this.stPayeeInfo = (PayeeInfo) jceInputStream.g(cache_stPayeeInfo, 16, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The longs at 0, 2, 4 through 8 and 14 are written with no null check, each in the place
        // its number holds in readFrom.
        jceOutputStream.j(this.uIsPGC, 0);

        String str2 = this.strQQNum;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }

        jceOutputStream.j(this.lAccountBalance, 2);
        String str3 = this.strErrMsg;
        if (str3 != null) {
            jceOutputStream.m(str3, 3);
        }
        jceOutputStream.j(this.uHasSignup, 4);
        jceOutputStream.j(this.lMaxDayWithdrawAmount, 5);
        jceOutputStream.j(this.lMinWithdrawAmount, 6);
        jceOutputStream.j(this.uMaxDayWithdrawCount, 7);
        jceOutputStream.j(this.uIsGray, 8);
        String str4 = this.strPhone;
        if (str4 != null) {
            jceOutputStream.m(str4, 9);
        }

        // Each map is tested only for null before being written, so an empty but non-null map is
        // still passed on.
        Map<Integer, String> map1 = this.mapCurrency;
        if (map1 != null) {
            jceOutputStream.o(map1, 10);
        }

        Map<String, WithdrawRules> map2 = this.mapWithdrawRules;
        if (map2 != null) {
            jceOutputStream.o(map2, 11);
        }
        String str5 = this.strJooxNewWithdrawUrl;
        if (str5 != null) {
            jceOutputStream.m(str5, 12);
        }

        BankInfo stBankInfo = this.stBankInfo;
        if (stBankInfo != null) {
            jceOutputStream.k(stBankInfo, 13);
        }
        // lMaxWithdrawAmount sits between the two nested structs and is written even when both are
        // null.
        jceOutputStream.j(this.lMaxWithdrawAmount, 14);
        Map<String, String> map3 = this.mapExt;
        if (map3 != null) {
            jceOutputStream.o(map3, 15);
        }
        PayeeInfo stPayeeInfo = this.stPayeeInfo;
        if (stPayeeInfo != null) {
            jceOutputStream.k(stPayeeInfo, 16);
        }
    }
}
