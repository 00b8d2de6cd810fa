/*
 * Holds a top-N query of nine fields mapped to tags 0 to 8: rankId, rankKey, rankTime, businessId,
 * start, end, needDetail, reverse and uQueryAttr. readFrom and writeTo walk the tags in the same
 * sequence. Adding or moving a field means changing both methods and the matching constructor.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTopNReq extends JceStruct {

	/**
	 * Field order here is tag order. businessId sits at tag 3 here, not at tag 4 as in the rank
	 * item and place requests.
	 */
	public long rankId = 0;
	public String rankKey = "";
	public long rankTime = 0;
	public String businessId = "";
	/**
	 * start, end, needDetail and reverse are plain longs with no checks, so any value, including
	 * end below start, is written as given.
	 */
	public long start = 0;
	public long end = 0;
	public long needDetail = 0;
	public long reverse = 0;
	public long uQueryAttr = 0;

	public GetTopNReq() {
	}

	/**
	 * Nine constructors each set one more field than the last, in tag order, and a field not
	 * passed keeps 0 or "".
	 */
	public GetTopNReq(long rankId) {
		this.rankId = rankId;
	}

	public GetTopNReq(long rankId, String rankKey) {
		this.rankId = rankId;
		this.rankKey = rankKey;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId, long start) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
		this.start = start;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId, long start, long end) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
		this.start = start;
		this.end = end;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId, long start, long end, long needDetail) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
		this.start = start;
		this.end = end;
		this.needDetail = needDetail;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId, long start, long end, long needDetail,
			long reverse) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
		this.start = start;
		this.end = end;
		this.needDetail = needDetail;
		this.reverse = reverse;
	}

	public GetTopNReq(long rankId, String rankKey, long rankTime,
			String businessId, long start, long end, long needDetail,
			long reverse, long uQueryAttr) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.businessId = businessId;
		this.start = start;
		this.end = end;
		this.needDetail = needDetail;
		this.reverse = reverse;
		this.uQueryAttr = uQueryAttr;
	}

	@Override
	public void readFrom(c_2 _os) {
		rankId = _os.f(rankId, 0, false);
		rankKey = _os.y(1, false);
		rankTime = _os.f(rankTime, 2, false);
		businessId = _os.y(3, false);
		start = _os.f(start, 4, false);
		end = _os.f(end, 5, false);
		needDetail = _os.f(needDetail, 6, false);
		reverse = _os.f(reverse, 7, false);
		uQueryAttr = _os.f(uQueryAttr, 8, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(rankId, 0);
		// Only the two string fields can be null, and each is skipped when null. All seven long
		// fields are always written, even when 0.
		if (null != rankKey) {
			_os.m(rankKey, 1);
		}
		_os.j(rankTime, 2);
		if (null != businessId) {
			_os.m(businessId, 3);
		}
		_os.j(start, 4);
		_os.j(end, 5);
		_os.j(needDetail, 6);
		_os.j(reverse, 7);
		_os.j(uQueryAttr, 8);
	}

	private static final long serialVersionUID = 0;
}
