/*
 * Holds the six fields of a rank item query and moves them to and from a tagged stream. readFrom
 * fills them from tags 0 to 5, and writeTo emits them under the same tags in the same order, so
 * the two methods must change together.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankItemReq extends JceStruct {

	public long rankId = 0;
	public String rankKey = "";
	public long rankTime = 0;
	public String itemKey = "";
	public String businessId = "";
	public long uQueryAttr = 0;

	public GetRankItemReq() {
	}

	/**
	 * Each shorter constructor sets a prefix of the fields in tag order. The rest keep their
	 * defaults of 0 and "".
	 */
	public GetRankItemReq(long rankId) {
		this.rankId = rankId;
	}

	public GetRankItemReq(long rankId, String rankKey) {
		this.rankId = rankId;
		this.rankKey = rankKey;
	}

	public GetRankItemReq(long rankId, String rankKey, long rankTime) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
	}

	public GetRankItemReq(long rankId, String rankKey, long rankTime,
			String itemKey) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.itemKey = itemKey;
	}

	public GetRankItemReq(long rankId, String rankKey, long rankTime,
			String itemKey, String businessId) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.itemKey = itemKey;
		this.businessId = businessId;
	}

	public GetRankItemReq(long rankId, String rankKey, long rankTime,
			String itemKey, String businessId, long uQueryAttr) {
		this.rankId = rankId;
		this.rankKey = rankKey;
		this.rankTime = rankTime;
		this.itemKey = itemKey;
		this.businessId = businessId;
		this.uQueryAttr = uQueryAttr;
	}

	@Override
	public void readFrom(c_2 _os) {
		rankId = _os.f(rankId, 0, false);
		rankKey = _os.y(1, false);
		rankTime = _os.f(rankTime, 2, false);
		itemKey = _os.y(3, false);
		businessId = _os.y(4, false);
		uQueryAttr = _os.f(uQueryAttr, 5, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(rankId, 0);
		// Strings are written only when non-null. Because they default to "", a request built from
		// just a rankId still sends tags 1, 3 and 4 as empty strings. Passing null to a
		// constructor drops that tag instead.
		if (null != rankKey) {
			_os.m(rankKey, 1);
		}
		_os.j(rankTime, 2);
		if (null != itemKey) {
			_os.m(itemKey, 3);
		}
		if (null != businessId) {
			_os.m(businessId, 4);
		}
		_os.j(uQueryAttr, 5);
	}

	private static final long serialVersionUID = 0;
}
