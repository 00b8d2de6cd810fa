/*
 * Holds a cash-account query response: account-wide totals, per-business and per-type breakdown
 * maps, one page of transaction details with paging state, and a country id. It is moved to and
 * from a JceStruct stream by readFrom and writeTo, which pair each field with the same tag number,
 * 0 through 11 in field order, so the two methods must always change together. The six public
 * static cache_ objects are built once at class load and shared by every instance. readFrom hands
 * them to the reader for the map and list fields instead of the instance's own values. The
 * constructors each set a leading run of fields and leave the rest at their declared defaults.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SvrGetCashAccountInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This cache is created at its declaration, while the other five are created in the static
     * block at the end of the class. Static initializers run in textual order, so this map already
     * exists when that block puts its sample entry into it.
     */
    public static Map<Integer, Long> cache_mapBusiness2Balance = new HashMap<>();
    public static Map<Integer, Long> cache_mapBusiness2Income;
    public static Map<Integer, Long> cache_mapBusiness2Payout;
    public static Map<Integer, Long> cache_mapType2Amount;
    public static Map<Integer, Long> cache_mapType2Times;
    /**
     * The list cache is public, static and mutable, like the maps. Any code that adds to or clears
     * it changes what every later readFrom call, in every instance, passes to the reader for tag
     * 8.
     */
    public static ArrayList<SvrTransactionDetail> cache_vctList;

    public long uBalance = 0L;               // 总账户余额
    public long uTotalIncome = 0L;           // 总收入
    public long uTotalPayout = 0L;           // 总消费

    public Map<Integer, Long> mapBusiness2Balance = null;       // 按业务划分的余额
    public Map<Integer, Long> mapBusiness2Income = null;        // 按业务划分的收入
    public Map<Integer, Long> mapBusiness2Payout = null;        // 按业务划分的支出
    public Map<Integer, Long> mapType2Amount = null;            // 交易类型与钱数的Map
    public Map<Integer, Long> mapType2Times = null;             // 交易类型与次数的Map

    public ArrayList<SvrTransactionDetail> vctList = null;      // 分页查询的收支明细
    /**
     * This field defaults to true, unlike the other fields, which default to zero or null. Every
     * constructor with fewer than ten arguments leaves it true.
     */
    public boolean bHasNext = true;                             // 是否有更多交易记录
    public long uNextIndex = 0L;                                // 下一页记录的起始位置

    public long uCountryId = 0L;                                // 国家ID

    /**
     * Leaves every field at its declared default: zero totals, index and country id, null maps and
     * list, and bHasNext true.
     */
    public SvrGetCashAccountInfoRsp() {

    }

    public SvrGetCashAccountInfoRsp(long uBalance) {
        this.uBalance = uBalance;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
        this.mapType2Times = mapType2Times;
    }

    /**
     * From this constructor on, vctList is set from the argument. Shorter constructors leave it
     * null, so writeTo then writes nothing at tag 8.
     */
    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, ArrayList<SvrTransactionDetail> vctList) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
        this.mapType2Times = mapType2Times;
        this.vctList = vctList;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, ArrayList<SvrTransactionDetail> vctList, boolean bHasNext) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
        this.mapType2Times = mapType2Times;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
    }

    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, ArrayList<SvrTransactionDetail> vctList, boolean bHasNext, long uNextIndex) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
        this.mapType2Times = mapType2Times;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
    }

    /**
     * Sets all twelve fields. The maps and list are stored by reference, so changes the caller
     * makes to them afterwards show up in this response and in what writeTo emits.
     */
    public SvrGetCashAccountInfoRsp(long uBalance, long uTotalIncome, long uTotalPayout, Map<Integer, Long> mapBusiness2Balance, Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, ArrayList<SvrTransactionDetail> vctList, boolean bHasNext, long uNextIndex, long uCountryId) {
        this.uBalance = uBalance;
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.mapBusiness2Balance = mapBusiness2Balance;
        this.mapBusiness2Income = mapBusiness2Income;
        this.mapBusiness2Payout = mapBusiness2Payout;
        this.mapType2Amount = mapType2Amount;
        this.mapType2Times = mapType2Times;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 jce) {
        // Fields are read in tag order 0 to 11. The three totals, bHasNext, uNextIndex and
        // uCountryId pass their current values to the reader, while the five maps and the list
        // pass the shared cache objects instead of the instance fields.
        this.uBalance = jce.f(this.uBalance, 0, false);
        this.uTotalIncome = jce.f(this.uTotalIncome, 1, false);
        this.uTotalPayout = jce.f(this.uTotalPayout, 2, false);
        // Only the raw Map type is checked by this cast at run time. The Integer and Long element
        // types are erased, so a mismatch would surface only later, when an entry is used.
        this.mapBusiness2Balance = (Map<Integer, Long>) jce.h(cache_mapBusiness2Balance, 3, false);
        this.mapBusiness2Income = (Map<Integer, Long>) jce.h(cache_mapBusiness2Income, 4, false);
        this.mapBusiness2Payout = (Map<Integer, Long>) jce.h(cache_mapBusiness2Payout, 5, false);
        this.mapType2Amount = (Map<Integer, Long>) jce.h(cache_mapType2Amount, 6, false);
        this.mapType2Times = (Map<Integer, Long>) jce.h(cache_mapType2Times, 7, false);
        this.vctList = (ArrayList<SvrTransactionDetail>) jce.h(cache_vctList, 8, false);
        this.bHasNext = jce.j(this.bHasNext, 9, false);
        this.uNextIndex = jce.f(this.uNextIndex, 10, false);
        this.uCountryId = jce.f(this.uCountryId, 11, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        // The three totals, bHasNext, uNextIndex and uCountryId are written on every call,
        // including when they hold their defaults.
        jce.j(this.uBalance, 0);
        jce.j(this.uTotalIncome, 1);
        jce.j(this.uTotalPayout, 2);
        // Each map and the list is written only when non-null, so a null field leaves its tag
        // absent from the output rather than written as empty.
        if (this.mapBusiness2Balance != null) {
            jce.o(this.mapBusiness2Balance, 3);
        }
        if (this.mapBusiness2Income != null) {
            jce.o(this.mapBusiness2Income, 4);
        }
        if (this.mapBusiness2Payout != null) {
            jce.o(this.mapBusiness2Payout, 5);
        }
        if (this.mapType2Amount != null) {
            jce.o(this.mapType2Amount, 6);
        }
        if (this.mapType2Times != null) {
            jce.o(this.mapType2Times, 7);
        }
        if (this.vctList != null) {
            jce.n(this.vctList, 8);
        }
        jce.q(this.bHasNext, 9);
        jce.j(this.uNextIndex, 10);
        jce.j(this.uCountryId, 11);
    }

    static {
        // Seeds every cache with exactly one sample element: key 0 with value 0L for each map, and
        // one default SvrTransactionDetail for the list. The key and value types match the
        // Integer-to-Long maps and the SvrTransactionDetail list they stand in for during
        // readFrom.
        cache_mapBusiness2Balance.put(0, 0L);

        cache_mapBusiness2Income = new HashMap<>();
        cache_mapBusiness2Income.put(0, 0L);

        cache_mapBusiness2Payout = new HashMap<>();
        cache_mapBusiness2Payout.put(0, 0L);

        cache_mapType2Amount = new HashMap<>();
        cache_mapType2Amount.put(0, 0L);

        cache_mapType2Times = new HashMap<>();
        cache_mapType2Times.put(0, 0L);

        cache_vctList = new ArrayList<>();
        // The list sample is a fresh SvrTransactionDetail built with its no-argument constructor.
        SvrTransactionDetail tmp = new SvrTransactionDetail();
        cache_vctList.add(tmp);
    }
}
