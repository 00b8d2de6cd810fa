/*
 * Carries one activity record as a JCE struct: an activity id, a list of gift ids, start and end
 * times, a double time zone and a description, under tags 0 to 5. readFrom decodes the list by
 * handing the decoder the static cache_vctGiftId as its template. writeTo emits every tag except
 * that the list and the description are skipped when null. Constructors set leading fields in
 * declaration order and leave the rest at their defaults.
 */
package mitatec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 活动礼物信息
 * 
 */
public class DbActInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	
	public long uActivityId = 0;

	/**
	 * Starts as null, unlike the other fields, so a default instance writes no tag 1; constructors
	 * store the caller's own list reference rather than a copy.
	 */
	public java.util.ArrayList<Long> vctGiftId = null;

	public long uStartTime = 0;

	public long uEndTime = 0;

	public double dTimeZone = 0;

	public String strDesc = "";

	public DbActInfo() {
		// do nothing
	}

	public DbActInfo(long uActivityId) {
		this.uActivityId = uActivityId;
	}

	public DbActInfo(long uActivityId, ArrayList<Long> vctGiftId) {
		this.uActivityId = uActivityId;
		this.vctGiftId = vctGiftId;
	}

	public DbActInfo(long uActivityId, ArrayList<Long> vctGiftId, long uStartTime) {
		this.uActivityId = uActivityId;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
	}

	public DbActInfo(long uActivityId, ArrayList<Long> vctGiftId, long uStartTime, long uEndTime) {
		this.uActivityId = uActivityId;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
	}

	public DbActInfo(long uActivityId, ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone) {
		this.uActivityId = uActivityId;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
	}

	public DbActInfo(long uActivityId, ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone, String strDesc) {
		this.uActivityId = uActivityId;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
		this.strDesc = strDesc;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uActivityId = _os.read(this.uActivityId, 0, false);
		// The static cache list is passed only as the type template for a list of longs; the
		// unchecked cast relies on tag 1 decoding to that list type.
		this.vctGiftId = (java.util.ArrayList<Long>) _os.read(cache_vctGiftId, 1, false);
		this.uStartTime = _os.read(this.uStartTime, 2, false);
		this.uEndTime = _os.read(this.uEndTime, 3, false);
		this.dTimeZone = _os.read(this.dTimeZone, 4, false);
		this.strDesc = _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uActivityId, 0);
		// Null list and null description are skipped, so tags 1 and 5 may be absent while tags 0,
		// 2, 3 and 4 are always written.
		if (null != this.vctGiftId) {
			_os.write(this.vctGiftId, 1);
		}
		_os.write(this.uStartTime, 2);
		_os.write(this.uEndTime, 3);
		_os.write(this.dTimeZone, 4);
		if (null != this.strDesc) {
			_os.write(this.strDesc, 5);
		}
	}

	// Template list telling the decoder the element type of vctGiftId
	public static ArrayList<Long> cache_vctGiftId = new ArrayList<Long>();
	static {
		// The single 0L entry is the sample element the template needs; the list is public and
		// static, so every instance's readFrom depends on it keeping that entry.
		cache_vctGiftId.add(0L);
	}

}
