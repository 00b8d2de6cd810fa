/*
 * Packs a list of longs, two long times, a double and an int time zone, a URL string and a second
 * long list into one JceStruct with tags 0 through 6. writeTo emits each tag in order and readFrom
 * reads the same tags back, so any change to a tag or field type has to be made in both methods.
 * Both list reads draw on static one-element prototype lists.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DbTagInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public ArrayList<Long> vctGiftId;
	public long uStartTime;
	public long uEndTime;
	public double dTimeZone;
	public String strTagUrl;
	public ArrayList<Long> vctRegion;
	public int iTimeZone;

	/**
	 * The lists start as null, but strTagUrl starts as an empty string, so a default instance
	 * still writes tag 4.
	 */
	public DbTagInfo() {
		this.vctGiftId = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.dTimeZone = 0.0;
		this.strTagUrl = "";
		this.vctRegion = null;
		this.iTimeZone = 0;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId) {
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.dTimeZone = 0.0;
		this.strTagUrl = "";
		this.vctRegion = null;
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime) {
		this.uEndTime = 0;
		this.dTimeZone = 0.0;
		this.strTagUrl = "";
		this.vctRegion = null;
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime, long uEndTime) {
		this.dTimeZone = 0.0;
		this.strTagUrl = "";
		this.vctRegion = null;
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone) {
		this.strTagUrl = "";
		this.vctRegion = null;
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone, String strTagUrl) {
		this.vctRegion = null;
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
		this.strTagUrl = strTagUrl;
	}

	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone, String strTagUrl, ArrayList<Long> vctRegion) {
		this.iTimeZone = 0;
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
		this.strTagUrl = strTagUrl;
		this.vctRegion = vctRegion;
	}

	/**
	 * The only constructor that sets every field; each shorter constructor fills the fields it
	 * lacks with 0, 0.0, "" or null.
	 */
	public DbTagInfo(ArrayList<Long> vctGiftId, long uStartTime, long uEndTime, double dTimeZone, String strTagUrl, ArrayList<Long> vctRegion, int iTimeZone) {
		this.vctGiftId = vctGiftId;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.dTimeZone = dTimeZone;
		this.strTagUrl = strTagUrl;
		this.vctRegion = vctRegion;
		this.iTimeZone = iTimeZone;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vctGiftId = (ArrayList<Long>)jceInputStream.h(cache_vctGiftId,0, false);
		this.uStartTime = jceInputStream.f(this.uStartTime, 1, false);
		this.uEndTime = jceInputStream.f(this.uEndTime, 2, false);
		this.dTimeZone = jceInputStream.c(this.dTimeZone,3, false);
		// Unlike the other reads, the string read passes no current value, only tag 4.
		this.strTagUrl = jceInputStream.y(4, false);
		this.vctRegion = (ArrayList<Long>)jceInputStream.h(cache_vctRegion,5, false);
		this.iTimeZone = jceInputStream.e(this.iTimeZone, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Null lists and a null strTagUrl are skipped, leaving their tags absent; the four
		// primitive fields at tags 1, 2, 3 and 6 are always written.
		if(null != this.vctGiftId) {
			jceOutputStream.n(this.vctGiftId, 0);
		}

		jceOutputStream.j(this.uStartTime, 1);
		jceOutputStream.j(this.uEndTime, 2);
		jceOutputStream.g(this.dTimeZone, 3);
		if(null != this.strTagUrl) {
			jceOutputStream.m(this.strTagUrl, 4);
		}

		if(null != this.vctRegion) {
			jceOutputStream.n(this.vctRegion, 5);
		}

		jceOutputStream.i(this.iTimeZone, 6);
	}

	/**
	 * Static one-element lists holding 0L, passed to the list reads for tags 0 and 5; because they
	 * are shared across all instances, changes to them would reach every later decode.
	 */
	public static ArrayList<Long> cache_vctGiftId;
	public static ArrayList<Long> cache_vctRegion;
	static {
		cache_vctGiftId = new ArrayList<Long>();
		cache_vctGiftId.add(Long.valueOf(0L));
		cache_vctRegion = new ArrayList<Long>();
		cache_vctRegion.add(Long.valueOf(0L));
	}
}
