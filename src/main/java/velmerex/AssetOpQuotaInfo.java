/*
 * Holds twelve quota settings for asset operations as a JCE struct: six long amounts and counts,
 * five boolean whitelist flags and a minimum balance. The constructors fill a leading run of these
 * fields in declaration order and leave the rest at their initializers. readFrom and writeTo pair
 * each field with the same numeric tag: 0 to 5 for the first six longs and 10 to 15 for the rest.
 * Data written by one side reads back into the right fields only while those pairings match on
 * both sides.
 */
package velmerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AssetOpQuotaInfo extends JceStruct {
	/**
	 * Fixed at zero; changing it makes Java serialization reject instances that were serialized
	 * under the old value.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * The six amount and count fields start at zero, so any of them that a constructor does not
	 * set is zero on the new object.
	 */
	public long lMinOpAmount = 0;
	public long lMaxOpAmount = 0;
	public long lTotalOpAmount = 0;
	public long lLeftOpAmount = 0;
	public long lTotalOpTimes = 0;
	public long lLeftOpTimes = 0;
	/**
	 * The two enable flags start true, while the two limited flags and the auto-whitelist flag
	 * start false. The shorter constructors keep these defaults, so an object built with the
	 * six-argument constructor still has bEnableUidWhitelist true.
	 */
	public boolean bEnableUidWhitelist = true;
	public boolean bUidWhitelistLimited = false;
	public boolean bEnableRegionWhitelist = true;
	public boolean bRegionWhitelistLimited = false;
	public boolean bEnableAutoUidWhitelistByBalance = false;
	/**
	 * Starts at zero; only the full twelve-argument constructor or readFrom can set it without a
	 * separate assignment.
	 */
	public long lMinBalanceForAutoUidWhitelist = 0;

	/**
	 * Leaves every field at its initializer, so readFrom can then fill the fields from a stream.
	 */
	public AssetOpQuotaInfo() {
	}

	/**
	 * Each constructor from here on sets one more field than the last, always in declaration
	 * order. To set a later field through a constructor, every earlier field must be passed as
	 * well.
	 */
	public AssetOpQuotaInfo(long lMinOpAmount) {
		this.lMinOpAmount = lMinOpAmount;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist, boolean bUidWhitelistLimited) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
		this.bUidWhitelistLimited = bUidWhitelistLimited;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist, boolean bUidWhitelistLimited, boolean bEnableRegionWhitelist) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
		this.bUidWhitelistLimited = bUidWhitelistLimited;
		this.bEnableRegionWhitelist = bEnableRegionWhitelist;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist, boolean bUidWhitelistLimited, boolean bEnableRegionWhitelist, boolean bRegionWhitelistLimited) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
		this.bUidWhitelistLimited = bUidWhitelistLimited;
		this.bEnableRegionWhitelist = bEnableRegionWhitelist;
		this.bRegionWhitelistLimited = bRegionWhitelistLimited;
	}

	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist, boolean bUidWhitelistLimited, boolean bEnableRegionWhitelist, boolean bRegionWhitelistLimited, boolean bEnableAutoUidWhitelistByBalance) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
		this.bUidWhitelistLimited = bUidWhitelistLimited;
		this.bEnableRegionWhitelist = bEnableRegionWhitelist;
		this.bRegionWhitelistLimited = bRegionWhitelistLimited;
		this.bEnableAutoUidWhitelistByBalance = bEnableAutoUidWhitelistByBalance;
	}

	/**
	 * Sets all twelve fields, overriding every initializer, including the two that start true.
	 */
	public AssetOpQuotaInfo(long lMinOpAmount, long lMaxOpAmount, long lTotalOpAmount, long lLeftOpAmount, long lTotalOpTimes, long lLeftOpTimes, boolean bEnableUidWhitelist, boolean bUidWhitelistLimited, boolean bEnableRegionWhitelist, boolean bRegionWhitelistLimited, boolean bEnableAutoUidWhitelistByBalance, long lMinBalanceForAutoUidWhitelist) {
		this.lMinOpAmount = lMinOpAmount;
		this.lMaxOpAmount = lMaxOpAmount;
		this.lTotalOpAmount = lTotalOpAmount;
		this.lLeftOpAmount = lLeftOpAmount;
		this.lTotalOpTimes = lTotalOpTimes;
		this.lLeftOpTimes = lLeftOpTimes;
		this.bEnableUidWhitelist = bEnableUidWhitelist;
		this.bUidWhitelistLimited = bUidWhitelistLimited;
		this.bEnableRegionWhitelist = bEnableRegionWhitelist;
		this.bRegionWhitelistLimited = bRegionWhitelistLimited;
		this.bEnableAutoUidWhitelistByBalance = bEnableAutoUidWhitelistByBalance;
		this.lMinBalanceForAutoUidWhitelist = lMinBalanceForAutoUidWhitelist;
	}

	/**
	 * Reads the fields in ascending tag order. Each call gets the field's current value and its
	 * tag, with false as the last argument, and the result is assigned back to that field. Tags 6
	 * to 9 are used neither here nor in writeTo.
	 */
	@Override
	public void readFrom(JceInputStream _os) {
		this.lMinOpAmount = _os.f(this.lMinOpAmount, 0, false);
		this.lMaxOpAmount = _os.f(this.lMaxOpAmount, 1, false);
		this.lTotalOpAmount = _os.f(this.lTotalOpAmount, 2, false);
		this.lLeftOpAmount = _os.f(this.lLeftOpAmount, 3, false);
		this.lTotalOpTimes = _os.f(this.lTotalOpTimes, 4, false);
		this.lLeftOpTimes = _os.f(this.lLeftOpTimes, 5, false);
		// The five flags go through a different method than the longs, on tags 10 to 14.
		this.bEnableUidWhitelist = _os.j(this.bEnableUidWhitelist, 10, false);
		this.bUidWhitelistLimited = _os.j(this.bUidWhitelistLimited, 11, false);
		this.bEnableRegionWhitelist = _os.j(this.bEnableRegionWhitelist, 12, false);
		this.bRegionWhitelistLimited = _os.j(this.bRegionWhitelistLimited, 13, false);
		this.bEnableAutoUidWhitelistByBalance = _os.j(this.bEnableAutoUidWhitelistByBalance, 14, false);
		// The minimum balance returns to the method used for the first six longs, at tag 15.
		this.lMinBalanceForAutoUidWhitelist = _os.f(this.lMinBalanceForAutoUidWhitelist, 15, false);
	}

	/**
	 * Writes every field each time, on the same tags as readFrom: the longs through one method and
	 * the flags through another. All twelve fields are primitives, so there is no null check here,
	 * unlike the string and map fields in the other structs.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.j(this.lMinOpAmount, 0);
		_os.j(this.lMaxOpAmount, 1);
		_os.j(this.lTotalOpAmount, 2);
		_os.j(this.lLeftOpAmount, 3);
		_os.j(this.lTotalOpTimes, 4);
		_os.j(this.lLeftOpTimes, 5);
		_os.q(this.bEnableUidWhitelist, 10);
		_os.q(this.bUidWhitelistLimited, 11);
		_os.q(this.bEnableRegionWhitelist, 12);
		_os.q(this.bRegionWhitelistLimited, 13);
		_os.q(this.bEnableAutoUidWhitelistByBalance, 14);
		// This tag must match readFrom's tag 15. If it differed, the minimum balance would land in
		// another field on read or be left out.
		_os.j(this.lMinBalanceForAutoUidWhitelist, 15);
	}
}
