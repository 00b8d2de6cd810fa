/*
 * Monthly request for one anchor carrying a vendor type, the amounts before and after deduction, a
 * discounted magic-present amount, a month string and an integer-keyed extra map, in tags 0 to 6.
 * The five long fields are always written, and the month and the map only when non-null. Every
 * read is optional, so an absent numeric tag keeps the field's current value.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MonthPresentToAnchorReq extends JceStruct
{
	///厂商id
	public long uType;
	///主播id
	public long lAnchorId;
	///扣量前金额
	public long lRaw;
	///扣量后金额
	public long lAmt;
	///魔法礼物折后金额
	public long lPresentAmt;
	///扣量月份
	public String strMonth;
	///额外信息
	public Map<Integer, String> mapExtend;

	public MonthPresentToAnchorReq()
	{
		uType = 0;
		lAnchorId = 0;
		lRaw = 0;
		lAmt = 0;
		lPresentAmt = 0;
		strMonth = "";
		mapExtend = null;
	}

	public MonthPresentToAnchorReq(long uType, long lAnchorId, long lRaw, long lAmt, long lPresentAmt, String strMonth, Map<Integer, String> mapExtend)
	{
		this.uType = uType;
		this.lAnchorId = lAnchorId;
		this.lRaw = lRaw;
		this.lAmt = lAmt;
		this.lPresentAmt = lPresentAmt;
		this.strMonth = strMonth;
		this.mapExtend = mapExtend;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uType = _is.read(this.uType, 0, false);
		this.lAnchorId = _is.read(this.lAnchorId, 1, false);
		this.lRaw = _is.read(this.lRaw, 2, false);
		this.lAmt = _is.read(this.lAmt, 3, false);
		this.lPresentAmt = _is.read(this.lPresentAmt, 4, false);
		this.strMonth = _is.readString(5, false);
		// The sample map steers decoding of tag 6 to integer keys and string values.
		this.mapExtend = (Map<Integer, String>)_is.read(cache_mapExtend, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uType, 0);
		_os.write(this.lAnchorId, 1);
		_os.write(this.lRaw, 2);
		_os.write(this.lAmt, 3);
		_os.write(this.lPresentAmt, 4);
		if (null != this.strMonth) {
			_os.write(this.strMonth, 5);
		}
		if (null != this.mapExtend) {
			_os.write(this.mapExtend, 6);
		}
	}

	/**
	 * Shared decoding sample whose single entry fixes the map's key and value types.
	 */
	public static Map<Integer, String> cache_mapExtend = new HashMap<Integer, String>();
	static {
		cache_mapExtend.put(0, "");
	}
}
