/*
 * Holds a draw-record reply as a JCE structure, with two long totals at tags 0 and 1, a PrizeInfo
 * list at tag 2 and a boolean at tag 3. writeTo writes the list only when it is non-null and
 * writes everything else on every call. readFrom reads the list using the static
 * cache_vctPrizeInfo prototype and casts it back, while the other fields pass their current values
 * in.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.PrizeInfo;

public class GetGoldHolidayUserDrawRecordRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uGiftKbTotal = 0L;
	public long uAwardTotal = 0l;
	/**
	 * Starts null, and only null makes writeTo skip tag 2; an empty list that has been set is
	 * still written.
	 */
	public ArrayList<PrizeInfo> vctPrizeInfo = null;
	public boolean bHasMore = false;

	public GetGoldHolidayUserDrawRecordRsp() {

	}

	public GetGoldHolidayUserDrawRecordRsp(long uGiftKbTotal) {
		this.uGiftKbTotal = uGiftKbTotal;
	}

	public GetGoldHolidayUserDrawRecordRsp(long uGiftKbTotal, long uAwardTotal) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uAwardTotal = uAwardTotal;
	}

	/**
	 * The constructors fill fields in declaration order, and the list argument is stored by
	 * reference, so later changes to the caller's list show up here.
	 */
	public GetGoldHolidayUserDrawRecordRsp(long uGiftKbTotal, long uAwardTotal, ArrayList<PrizeInfo> vctPrizeInfo) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uAwardTotal = uAwardTotal;
		this.vctPrizeInfo = vctPrizeInfo;
	}

	public GetGoldHolidayUserDrawRecordRsp(long uGiftKbTotal, long uAwardTotal, ArrayList<PrizeInfo> vctPrizeInfo,
			boolean bHasMore) {
		this.uGiftKbTotal = uGiftKbTotal;
		this.uAwardTotal = uAwardTotal;
		this.vctPrizeInfo = vctPrizeInfo;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftKbTotal = _os.f(this.uGiftKbTotal, 0, false);
		this.uAwardTotal = _os.f(this.uAwardTotal, 1, false);
		this.vctPrizeInfo = (ArrayList<PrizeInfo>) _os.h(cache_vctPrizeInfo, 2, false);
		this.bHasMore = _os.j(this.bHasMore, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.j(this.uGiftKbTotal, 0);
		_os.j(this.uAwardTotal, 1);
		if (null != this.vctPrizeInfo) {
			_os.n(this.vctPrizeInfo, 2);
		}
		// Written after the optional list, under tag 3, even when false.
		_os.q(this.bHasMore, 3);
	}

	/**
	 * Built once with one default PrizeInfo, so the shared prototype is non-empty and holds an
	 * instance of its element type, which erasure would otherwise drop.
	 */
	public static ArrayList<PrizeInfo> cache_vctPrizeInfo;
	static {
		cache_vctPrizeInfo = new ArrayList<PrizeInfo>();
		PrizeInfo prizeInfo = new PrizeInfo();
		cache_vctPrizeInfo.add(prizeInfo);
	}
}
