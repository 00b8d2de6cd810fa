/*
 * Carries a set of cash totals plus three maps keyed by an integer type, and converts them to and
 * from the Jce tagged binary format. writeTo emits each field under a fixed tag from 0 to 8 in
 * ascending order and leaves out null maps. readFrom reads the same tags back in the same order,
 * and keeps a long field's current value when its tag is absent. The static cache maps are shared
 * by every instance and act only as type samples for readFrom. Each constructor fills a prefix of
 * the fields in that same tag order.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计参数
 */
public class CmemCashBusinessStat extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * 用户总收入
	 */
	public long uTotalIncome = 0L;

	/**
	 * 用户总支出
	 */
	public long uTotalPayout = 0L;

	/**
	 * 用户总数
	 */
	public long uTotalUserNum = 0L;

	public long uTotalKBNum = 0L;

	/**
	 * This map and the two below stay null unless a constructor or caller sets them. writeTo then
	 * leaves tags 4 to 6 out of the stream entirely, so a reader sees them as absent rather than
	 * as empty maps.
	 */
	public Map<Integer, Long> mapType2Amount = null;

	public Map<Integer, Long> mapType2Times = null;

	public Map<Integer, Long> mapType2UserNum = null;

	/**
	 * 时间戳
	 */
	public long uTimeStamp = 0L;
    
    /**
     * 话费充值金额
     */
    public long uTotalPhoneRecharge = 0L;

	public CmemCashBusinessStat() {
	}

	/**
	 * Each constructor sets one more field than the last, in tag order. For example, new
	 * CmemCashBusinessStat(100L, 40L) sets income to 100 and payout to 40, and leaves the other
	 * longs at 0 and the maps at null.
	 */
	public CmemCashBusinessStat(long uTotalIncome) {
		this.uTotalIncome = uTotalIncome;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
	}

	/**
	 * Maps are stored by reference, so later changes the caller makes to them show up when this
	 * object is written.
	 */
	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum, Map<Integer, Long> mapType2Amount) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
		this.mapType2Amount = mapType2Amount;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, Map<Integer, Long> mapType2UserNum) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
		this.mapType2UserNum = mapType2UserNum;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, Map<Integer, Long> mapType2UserNum, long uTimeStamp) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
		this.mapType2UserNum = mapType2UserNum;
		this.uTimeStamp = uTimeStamp;
	}

	public CmemCashBusinessStat(long uTotalIncome, long uTotalPayout, long uTotalUserNum, long uTotalKBNum, Map<Integer, Long> mapType2Amount, Map<Integer, Long> mapType2Times, Map<Integer, Long> mapType2UserNum, long uTimeStamp, long uTotalPhoneRecharge) {
		this.uTotalIncome = uTotalIncome;
		this.uTotalPayout = uTotalPayout;
		this.uTotalUserNum = uTotalUserNum;
		this.uTotalKBNum = uTotalKBNum;
		this.mapType2Amount = mapType2Amount;
		this.mapType2Times = mapType2Times;
		this.mapType2UserNum = mapType2UserNum;
		this.uTimeStamp = uTimeStamp;
        this.uTotalPhoneRecharge = uTotalPhoneRecharge;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tag numbers must match the ones in readFrom and stay ascending, because the reader looks
		// each field up by its number.
		_os.writeLong(uTotalIncome, 0);
		_os.writeLong(uTotalPayout, 1);
		_os.writeLong(uTotalUserNum, 2);
		_os.writeLong(uTotalKBNum, 3);
		if (null != mapType2Amount) {
			_os.writeMap(mapType2Amount, 4);
		}
		if (null != mapType2Times) {
			_os.writeMap(mapType2Times, 5);
		}
		if (null != mapType2UserNum) {
			_os.writeMap(mapType2UserNum, 6);
		}
		// Long fields are written even when they are zero, unlike the null-checked maps above.
		_os.writeLong(uTimeStamp, 7);
        _os.writeLong(uTotalPhoneRecharge, 8);
	}

	/**
	 * The single 0 -> 0L entry tells readObject to decode tag 4 as a map with Integer keys and
	 * Long values. Because the map is static and public, changing it would change decoding for
	 * every instance.
	 */
	static public Map<Integer, Long> cache_mapType2Amount = new HashMap<Integer, Long>();
	static {
		cache_mapType2Amount.put(0, 0L);
	}

	static public Map<Integer, Long> cache_mapType2Times = new HashMap<Integer, Long>();
	static {
		cache_mapType2Times.put(0, 0L);
	}

	static public Map<Integer, Long> cache_mapType2UserNum = new HashMap<Integer, Long>();
	static {
		cache_mapType2UserNum.put(0, 0L);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read passes the current value as its fallback, so an absent optional tag leaves the
		// field as it was, for example 0 on a freshly built object.
		this.uTotalIncome = _is.readLong(uTotalIncome, 0, false);
		this.uTotalPayout = _is.readLong(uTotalPayout, 1, false);
		this.uTotalUserNum = _is.readLong(uTotalUserNum, 2, false);
		this.uTotalKBNum = _is.readLong(uTotalKBNum, 3, false);
		// This unchecked cast relies on the cache sample having Integer keys and Long values.
		this.mapType2Amount = (Map<Integer, Long>) _is.readObject(cache_mapType2Amount, 4, false);
		this.mapType2Times = (Map<Integer, Long>) _is.readObject(cache_mapType2Times, 5, false);
		this.mapType2UserNum = (Map<Integer, Long>) _is.readObject(cache_mapType2UserNum, 6, false);
		this.uTimeStamp = _is.readLong(uTimeStamp, 7, false);
        // A stream without tag 8 leaves uTotalPhoneRecharge at its current value.
        this.uTotalPhoneRecharge = _is.readLong(uTotalPhoneRecharge, 8, false);
	}
}
