/*
 * Holds six long values that the JCE library encodes as tagged fields 0 to 5: writeTo emits every
 * field in tag order, and readFrom reads each one back from the same tag. Every read is optional
 * and passes the field's current value as its default. Decoding data that lacks a tag therefore
 * keeps whatever the field already held, which is 0 on a fresh instance. Changing a tag number
 * here breaks agreement with data written under the old numbering.
 */
package evnelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActivityInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uActId = 0L;
	public long uStartTime = 0L;
	public long uEndTime = 0L;
	public long uAllClockInDayNum = 0L;
	public long uAllClockInSwitch = 0L;
	public long uAppid = 0L;
	public ActivityInfo() {
	}
	/**
	 * The constructors take one more parameter each, following tag order, and leave the remaining
	 * fields at 0. A value for a later field such as uAppid can only be set through the longest
	 * constructor or by assigning the field afterwards.
	 */
	public ActivityInfo(long uActId) {
		this.uActId = uActId;
	}
	public ActivityInfo(long uActId, long uStartTime) {
		this.uActId = uActId;
		this.uStartTime = uStartTime;
	}
	public ActivityInfo(long uActId, long uStartTime, long uEndTime) {
		this.uActId = uActId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
	}
	public ActivityInfo(long uActId, long uStartTime, long uEndTime, long uAllClockInDayNum) {
		this.uActId = uActId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAllClockInDayNum = uAllClockInDayNum;
	}
	public ActivityInfo(long uActId, long uStartTime, long uEndTime, long uAllClockInDayNum, long uAllClockInSwitch) {
		this.uActId = uActId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAllClockInDayNum = uAllClockInDayNum;
		this.uAllClockInSwitch = uAllClockInSwitch;
	}
	public ActivityInfo(long uActId, long uStartTime, long uEndTime, long uAllClockInDayNum, long uAllClockInSwitch, long uAppid) {
		this.uActId = uActId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAllClockInDayNum = uAllClockInDayNum;
		this.uAllClockInSwitch = uAllClockInSwitch;
		this.uAppid = uAppid;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		uActId = _is.read(uActId, 0, false);
		uStartTime = _is.read(uStartTime, 1, false);
		uEndTime = _is.read(uEndTime, 2, false);
		uAllClockInDayNum = _is.read(uAllClockInDayNum, 3, false);
		uAllClockInSwitch = _is.read(uAllClockInSwitch, 4, false);
		uAppid = _is.read(uAppid, 5, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uActId, 0);
		_os.write(uStartTime, 1);
		_os.write(uEndTime, 2);
		_os.write(uAllClockInDayNum, 3);
		_os.write(uAllClockInSwitch, 4);
		_os.write(uAppid, 5);
	}
}
