/*
 * Holds one record of ten public fields (five longs, three ints, a boolean and a double) for
 * JceStruct serialization. writeTo emits every field in declaration order with the numbers 0
 * through 9, and readFrom assigns each field from the reader in that same order with the same
 * numbers. The constructors only fill fields and do no reading or writing. No method here checks
 * ranges or relations between fields.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomRankDetail extends JceStruct {

	/**
	 * Java serialization compares this value when it deserializes, so changing it makes instances
	 * serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 0;

	/**
	 * The u-prefixed fields are ordinary signed Java longs, and nothing in this class keeps them
	 * non-negative.
	 */
	public long uAnchorId = 0;

	public long uLastOnlineNum = 0;

	public long uCurOnlineNum = 0;

	public long uLastGiftNum = 0;

	public long uCurGiftNum = 0;

	public int iWeight = 0;

	public int iRank = 0;

	public int iLevel = 0;

	public boolean bForce = false;

	/**
	 * dHeat is the only floating-point field and carries the last number, 9. Among the
	 * constructors, only the ten-argument overload sets it.
	 */
	public double dHeat = 0.0d;

	public RoomRankDetail() {
	}

	/**
	 * Each overload sets a leading run of fields in declaration order and leaves the rest at their
	 * declared defaults. For example, new RoomRankDetail(7L, 3L) gives uAnchorId 7 and
	 * uLastOnlineNum 3, and every other field gets 0, false or 0.0.
	 */
	public RoomRankDetail(long uAnchorId) {
		this.uAnchorId = uAnchorId;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum,
			int iWeight) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
		this.iWeight = iWeight;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum,
			int iWeight,
			int iRank) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
		this.iWeight = iWeight;
		this.iRank = iRank;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum,
			int iWeight,
			int iRank,
			int iLevel) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
		this.iWeight = iWeight;
		this.iRank = iRank;
		this.iLevel = iLevel;
	}

	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum,
			int iWeight,
			int iRank,
			int iLevel,
			boolean bForce) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
		this.iWeight = iWeight;
		this.iRank = iRank;
		this.iLevel = iLevel;
		this.bForce = bForce;
	}

	/**
	 * Only this overload sets all ten fields, so it is the one to use when every value, dHeat
	 * included, must be chosen.
	 */
	public RoomRankDetail(long uAnchorId,
			long uLastOnlineNum,
			long uCurOnlineNum,
			long uLastGiftNum,
			long uCurGiftNum,
			int iWeight,
			int iRank,
			int iLevel,
			boolean bForce,
			double dHeat) {
		this.uAnchorId = uAnchorId;
		this.uLastOnlineNum = uLastOnlineNum;
		this.uCurOnlineNum = uCurOnlineNum;
		this.uLastGiftNum = uLastGiftNum;
		this.uCurGiftNum = uCurGiftNum;
		this.iWeight = iWeight;
		this.iRank = iRank;
		this.iLevel = iLevel;
		this.bForce = bForce;
		this.dHeat = dHeat;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uAnchorId = _is.f(this.uAnchorId, 0, false);
		this.uLastOnlineNum = _is.f(this.uLastOnlineNum, 1, false);
		this.uCurOnlineNum = _is.f(this.uCurOnlineNum, 2, false);
		this.uLastGiftNum = _is.f(this.uLastGiftNum, 3, false);
		this.uCurGiftNum = _is.f(this.uCurGiftNum, 4, false);
		this.iWeight = _is.e(this.iWeight, 5, false);
		this.iRank = _is.e(this.iRank, 6, false);
		this.iLevel = _is.e(this.iLevel, 7, false);
		this.bForce = _is.j(this.bForce, 8, false);
		this.dHeat = _is.c(this.dHeat, 9, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uAnchorId, 0);
		_os.j(this.uLastOnlineNum, 1);
		_os.j(this.uCurOnlineNum, 2);
		_os.j(this.uLastGiftNum, 3);
		_os.j(this.uCurGiftNum, 4);
		_os.i(this.iWeight, 5);
		_os.i(this.iRank, 6);
		_os.i(this.iLevel, 7);
		_os.q(this.bForce, 8);
		_os.g(this.dHeat, 9);
	}
}
