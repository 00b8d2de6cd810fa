/*
 * Encodes three longs, a Long-to-Long map, a fourth long and a nested ActivityInfo as JCE tags 0
 * to 5, reading and writing each field under the same tag. The longs are always written, while a
 * null map or a null ActivityInfo is left out, so the decoder sees that tag as absent. Reading
 * relies on two static templates built once in static initializers. The map holding the single
 * pair 0 to 0 tells the decoder the key and value types, and the empty ActivityInfo is used to
 * build the nested struct.
 */
package syberix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import evnelio.ActivityInfo;

public class GetActInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uActId = 0L;
	public long uActCountDownTime = 0L;
	public long uDailyCountDownTime = 0L;
	public java.util.Map<Long, Long> mapClockIn = null;
	public long uDayNum = 0L;
	public ActivityInfo stActInfo = null;
	public GetActInfoRsp() {
	}
	public GetActInfoRsp(long uActId) {
		this.uActId = uActId;
	}
	public GetActInfoRsp(long uActId, long uActCountDownTime) {
		this.uActId = uActId;
		this.uActCountDownTime = uActCountDownTime;
	}
	public GetActInfoRsp(long uActId, long uActCountDownTime, long uDailyCountDownTime) {
		this.uActId = uActId;
		this.uActCountDownTime = uActCountDownTime;
		this.uDailyCountDownTime = uDailyCountDownTime;
	}
	public GetActInfoRsp(long uActId, long uActCountDownTime, long uDailyCountDownTime, java.util.Map<Long, Long> mapClockIn) {
		this.uActId = uActId;
		this.uActCountDownTime = uActCountDownTime;
		this.uDailyCountDownTime = uDailyCountDownTime;
		this.mapClockIn = mapClockIn;
	}
	public GetActInfoRsp(long uActId, long uActCountDownTime, long uDailyCountDownTime, java.util.Map<Long, Long> mapClockIn, long uDayNum) {
		this.uActId = uActId;
		this.uActCountDownTime = uActCountDownTime;
		this.uDailyCountDownTime = uDailyCountDownTime;
		this.mapClockIn = mapClockIn;
		this.uDayNum = uDayNum;
	}
	public GetActInfoRsp(long uActId, long uActCountDownTime, long uDailyCountDownTime, java.util.Map<Long, Long> mapClockIn, long uDayNum, ActivityInfo stActInfo) {
		this.uActId = uActId;
		this.uActCountDownTime = uActCountDownTime;
		this.uDailyCountDownTime = uDailyCountDownTime;
		this.mapClockIn = mapClockIn;
		this.uDayNum = uDayNum;
		this.stActInfo = stActInfo;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		uActId = _is.read(uActId, 0, false);
		uActCountDownTime = _is.read(uActCountDownTime, 1, false);
		uDailyCountDownTime = _is.read(uDailyCountDownTime, 2, false);
		// The cast is unchecked; the key and value types of the decoded map come from the
		// template's entry, not from the generic declaration.
		mapClockIn = (java.util.Map<Long, Long>) _is.read(cache_mapClockIn, 3, false);
		uDayNum = _is.read(uDayNum, 4, false);
		stActInfo = (ActivityInfo) _is.read(cache_stActInfo, 5, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uActId, 0);
		_os.write(uActCountDownTime, 1);
		_os.write(uDailyCountDownTime, 2);
		if (null != mapClockIn) {
			_os.write(mapClockIn, 3);
		}
		_os.write(uDayNum, 4);
		if (null != stActInfo) {
			_os.write(stActInfo, 5);
		}
	}
	public static java.util.Map<Long, Long> cache_mapClockIn;
	static {
		cache_mapClockIn = new java.util.HashMap<Long, Long>();
		// Without this pair the decoder would have no entry to take the key and value types from.
		cache_mapClockIn.put(0L, 0L);
	}
	public static ActivityInfo cache_stActInfo;
	static {
		cache_stActInfo = new ActivityInfo();
	}
}
