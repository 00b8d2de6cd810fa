/*
 * Holds five long totals, five Integer-to-Long maps, a list of BillNoBase entries and a trailing
 * timestamp, and moves them through the JceStruct readFrom and writeTo overrides under tags 0 to
 * 11. The long fields are always written, but each map and the list are written only when
 * non-null. An instance built by one of the shorter constructors therefore emits nothing for the
 * collections it left null. For each collection tag, readFrom passes a shared static cache object
 * built once in the static initializer, then casts the result back to the field's type. The
 * constructors add one field at a time in tag order and default the rest to 0L or null.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemCashAccountInfo extends JceStruct {

	public long uUid;
	public long uBalance;
	public long uTotalIncome;
	public long uTotalPayout;
	public long uTotalTimes;
	/**
	 * None of the constructors creates these five maps, so they stay null unless a caller supplies
	 * them or readFrom assigns them. Code reading them must check for null, and a null map makes
	 * writeTo skip its tag.
	 */
	public Map<Integer, Long> mapBusiness2Balance;
	public Map<Integer, Long> mapBusiness2Income;
	public Map<Integer, Long> mapBusiness2Payout;
	public Map<Integer, Long> mapType2Amount;
	public Map<Integer, Long> mapType2Times;
	/**
	 * The list holds BillNoBase structs, follows the same null rule as the maps, and sits at tag
	 * 10.
	 */
	public ArrayList<BillNoBase> vctBillNoList;
	/**
	 * This field sits at tag 11, after all the collections, so it is read last even though it is a
	 * plain long.
	 */
	public long uTimeStamp;

	/**
	 * Every reference field starts as null, so this instance writes only tags 0 to 4 and tag 11
	 * until a map or the list is assigned.
	 */
	public CmemCashAccountInfo() {
		uUid = 0L;
		uBalance = 0L;
		uTotalIncome = 0L;
		uTotalPayout = 0L;
		uTotalTimes = 0L;
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
	}

	public CmemCashAccountInfo(long uUid) {
		uBalance = 0L;
		uTotalIncome = 0L;
		uTotalPayout = 0L;
		uTotalTimes = 0L;
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
	}

	public CmemCashAccountInfo(long uUid, long uBalance) {
		uTotalIncome = 0L;
		uTotalPayout = 0L;
		uTotalTimes = 0L;
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome) {
		uTotalPayout = 0L;
		uTotalTimes = 0L;
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout) {
		uTotalTimes = 0L;
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes) {
		mapBusiness2Balance = null;
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
	}

	/**
	 * Maps passed in are stored by reference, so later changes the caller makes to them show up in
	 * what writeTo emits.
	 */
	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance) {
		mapBusiness2Income = null;
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income) {
		mapBusiness2Payout = null;
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout) {
		mapType2Amount = null;
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
		this.mapBusiness2Payout = mapBusiness2Payout;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount) {
		mapType2Times = null;
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
		this.mapBusiness2Payout = mapBusiness2Payout;
		this.mapType2Amount = mapType2Amount;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount,
	                Map<Integer, Long> mapType2Times) {
		vctBillNoList = null;
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
		this.mapBusiness2Payout = mapBusiness2Payout;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
	}

	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount,
	                Map<Integer, Long> mapType2Times, ArrayList<BillNoBase> vctBillNoList) {
		uTimeStamp = 0L;
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
		this.mapBusiness2Payout = mapBusiness2Payout;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
		this.vctBillNoList = vctBillNoList;
	}

	/**
	 * This is the only constructor that sets uTimeStamp; every shorter form leaves it at 0L.
	 */
	public CmemCashAccountInfo(long uUid, long uBalance, long uTotalIncome, long uTotalPayout, long uTotalTimes, Map<Integer, Long> mapBusiness2Balance,
	                Map<Integer, Long> mapBusiness2Income, Map<Integer, Long> mapBusiness2Payout, Map<Integer, Long> mapType2Amount,
	                Map<Integer, Long> mapType2Times, ArrayList<BillNoBase> vctBillNoList, long uTimeStamp) {
		this.uUid = uUid;
		this.uBalance = uBalance;
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalTimes = uTotalTimes;
		this.mapBusiness2Balance = mapBusiness2Balance;
		this.mapBusiness2Income = mapBusiness2Income;
		this.mapBusiness2Payout = mapBusiness2Payout;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
		this.vctBillNoList = vctBillNoList;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		// The scalar tags 0 to 4 are read first, mirroring the order in which writeTo emits them.
		uUid = jceinputstream.f(uUid, 0, false);
		uBalance = jceinputstream.f(uBalance, 1, false);
		uTotalIncome = jceinputstream.f(uTotalIncome, 2, false);
		uTotalPayout = jceinputstream.f(uTotalPayout, 3, false);
		uTotalTimes = jceinputstream.f(uTotalTimes, 4, false);
		// The cache map is passed as the first argument and the returned object is cast without a
		// run-time element check, because of generic erasure. A key or value of another type would
		// therefore fail only when an entry is later used as Integer or Long.
		mapBusiness2Balance = (Map<Integer, Long>) jceinputstream.h(cache_mapBusiness2Balance, 5, false);
		mapBusiness2Income = (Map<Integer, Long>) jceinputstream.h(cache_mapBusiness2Income, 6, false);
		mapBusiness2Payout = (Map<Integer, Long>) jceinputstream.h(cache_mapBusiness2Payout, 7, false);
		mapType2Amount = (Map<Integer, Long>) jceinputstream.h(cache_mapType2Amount, 8, false);
		mapType2Times = (Map<Integer, Long>) jceinputstream.h(cache_mapType2Times, 9, false);
		// The list at tag 10 goes through the same call as the maps, with its own cache list as
		// the first argument.
		vctBillNoList = (ArrayList<BillNoBase>) jceinputstream.h(cache_vctBillNoList, 10, false);
		// Tag 11 is read after the collections to match writeTo, and keeping both methods in the
		// same order keeps every tag aligned.
		uTimeStamp = jceinputstream.f(uTimeStamp, 11, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(uUid, 0);
		jceoutputstream.j(uBalance, 1);
		jceoutputstream.j(uTotalIncome, 2);
		jceoutputstream.j(uTotalPayout, 3);
		jceoutputstream.j(uTotalTimes, 4);
		// A null map is skipped entirely, so the output has no tag 5. An empty but non-null map is
		// still written.
		if (mapBusiness2Balance != null)
			jceoutputstream.o(mapBusiness2Balance, 5);
		if (mapBusiness2Income != null)
			jceoutputstream.o(mapBusiness2Income, 6);
		if (mapBusiness2Payout != null)
			jceoutputstream.o(mapBusiness2Payout, 7);
		if (mapType2Amount != null)
			jceoutputstream.o(mapType2Amount, 8);
		if (mapType2Times != null)
			jceoutputstream.o(mapType2Times, 9);
		// The list is written through a different call from the maps, but it uses the same null
		// check, so a null list leaves tag 10 out.
		if (vctBillNoList != null)
			jceoutputstream.n(vctBillNoList, 10);
		// This field is written whatever the collections hold, so output from this method always
		// contains tags 0 to 4 and 11.
		jceoutputstream.j(uTimeStamp, 11);
	}

	/**
	 * These statics are public and not final, so any code can replace or modify them. Such a
	 * change then applies to every later readFrom call on any instance, since all instances pass
	 * the same objects.
	 */
	public static Map<Integer, Long> cache_mapBusiness2Balance;
	public static Map<Integer, Long> cache_mapBusiness2Income;
	public static Map<Integer, Long> cache_mapBusiness2Payout;
	public static Map<Integer, Long> cache_mapType2Amount;
	public static Map<Integer, Long> cache_mapType2Times;
	public static ArrayList<BillNoBase> cache_vctBillNoList;

	static {
		// Each map gets exactly one entry mapping 0 to 0L, and the same boxed Integer and Long
		// objects are shared by all five maps.
		cache_mapBusiness2Balance = new HashMap<Integer, Long>();
		Integer integer = Integer.valueOf(0);
		Long long1 = Long.valueOf(0L);
		cache_mapBusiness2Balance.put(integer, long1);
		cache_mapBusiness2Income = new HashMap<Integer, Long>();
		cache_mapBusiness2Income.put(integer, long1);
		cache_mapBusiness2Payout = new HashMap<Integer, Long>();
		cache_mapBusiness2Payout.put(integer, long1);
		cache_mapType2Amount = new HashMap<Integer, Long>();
		cache_mapType2Amount.put(integer, long1);
		cache_mapType2Times = new HashMap<Integer, Long>();
		cache_mapType2Times.put(integer, long1);
		// The list holds one BillNoBase built by its no-argument constructor, so all three of that
		// entry's fields are 0L.
		cache_vctBillNoList = new ArrayList<BillNoBase>();
		BillNoBase billnobase = new BillNoBase();
		cache_vctBillNoList.add(billnobase);
	}

	/**
	 * This value is fixed at 0L, matching the other structs shown.
	 */
	private static final long serialVersionUID = 0L;
}
