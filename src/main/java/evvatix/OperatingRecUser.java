/*
 * Holds four long fields and two int fields, written under tags 0 to 5 in declaration order and
 * read back with the same tags. Int fields go through i and e, and long fields through j and f. No
 * field is a reference, so writeTo never skips a tag.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OperatingRecUser extends JceStruct {
	public static int cache_eEntranceType;
	public static int cache_eRecReasonType;
	private static final long serialVersionUID = 0L;
	public long uUid;
	public int eRecReasonType;
	public long uStartTime;
	public long uEndTime;
	public int eEntranceType;
	public long uWeght;
	/**
	 * Every field defaults to 0. Each longer constructor replaces one more default, in the order
	 * uUid, eRecReasonType, uStartTime, uEndTime, eEntranceType, uWeght, and stores the values as
	 * given.
	 */
	public OperatingRecUser() {
		this.uUid = 0l;
		this.eRecReasonType = 0;
		this.uStartTime = 0l;
		this.uEndTime = 0l;
		this.eEntranceType = 0;
		this.uWeght = 0l;
	}
	public OperatingRecUser(long uUid) {
		this.eRecReasonType = 0;
		this.uStartTime = 0l;
		this.uEndTime = 0l;
		this.eEntranceType = 0;
		this.uWeght = 0l;
		this.uUid = uUid;
	}
	public OperatingRecUser(long uUid, int eRecReasonType) {
		this.uStartTime = 0l;
		this.uEndTime = 0l;
		this.eEntranceType = 0;
		this.uWeght = 0l;
		this.uUid = uUid;
		this.eRecReasonType = eRecReasonType;
	}
	/**
	 * For example, new OperatingRecUser(42L, 3, 1000L) sets uUid, eRecReasonType and uStartTime
	 * and leaves uEndTime, eEntranceType and uWeght at 0.
	 */
	public OperatingRecUser(long uUid, int eRecReasonType, long uStartTime) {
		this.uEndTime = 0l;
		this.eEntranceType = 0;
		this.uWeght = 0l;
		this.uUid = uUid;
		this.eRecReasonType = eRecReasonType;
		this.uStartTime = uStartTime;
	}
	public OperatingRecUser(long uUid, int eRecReasonType, long uStartTime, long uEndTime) {
		this.eEntranceType = 0;
		this.uWeght = 0l;
		this.uUid = uUid;
		this.eRecReasonType = eRecReasonType;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
	}
	public OperatingRecUser(long uUid, int eRecReasonType, long uStartTime, long uEndTime, int eEntranceType) {
		this.uWeght = 0l;
		this.uUid = uUid;
		this.eRecReasonType = eRecReasonType;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.eEntranceType = eEntranceType;
	}
	public OperatingRecUser(long uUid, int eRecReasonType, long uStartTime, long uEndTime, int eEntranceType, long uWeght) {
		this.uUid = uUid;
		this.eRecReasonType = eRecReasonType;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.eEntranceType = eEntranceType;
		this.uWeght = uWeght;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		_os.i(this.eRecReasonType, 1);
		_os.j(this.uStartTime, 2);
		_os.j(this.uEndTime, 3);
		_os.i(this.eEntranceType, 4);
		_os.j(this.uWeght, 5);
	}
	/**
	 * Reads in the same tag order that writeTo uses, giving each call the field's current value
	 * and false.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.uUid = _is.f(this.uUid, 0, false);
		this.eRecReasonType = _is.e(this.eRecReasonType, 1, false);
		this.uStartTime = _is.f(this.uStartTime, 2, false);
		this.uEndTime = _is.f(this.uEndTime, 3, false);
		this.eEntranceType = _is.e(this.eEntranceType, 4, false);
		this.uWeght = _is.f(this.uWeght, 5, false);
	}
}
