/*
 * Holds a country id, two lists of longs and an app id as a JceStruct, and moves them through
 * tagged fields. writeTo emits tags 0 to 3 in order, and readFrom reads the same tags back, so the
 * two methods must keep matching tag numbers and types. The static one-element lists are handed to
 * the list reads in readFrom.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DbGifts extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iCountryId;
	public ArrayList<Long> vctActivityId;
	public ArrayList<Long> vctGiftId;
	public long validAppid;

	/**
	 * Each constructor that omits a trailing argument sets that field to 0 or null, so the lists
	 * stay null until they are supplied or read.
	 */
	public DbGifts() {

		this.iCountryId = 0;
		this.vctActivityId = null;
		this.vctGiftId = null;
		this.validAppid = 0;
	}

	public DbGifts(int iCountryId) {
		this.vctActivityId = null;
		this.vctGiftId = null;
		this.validAppid = 0;
		this.iCountryId = iCountryId;
	}

	public DbGifts(int iCountryId, ArrayList<Long> vctActivityId) {
		this.vctGiftId = null;
		this.validAppid = 0;
		this.iCountryId = iCountryId;
		this.vctActivityId = vctActivityId;
	}

	public DbGifts(int iCountryId, ArrayList<Long> vctActivityId, ArrayList<Long> vctGiftId) {
		this.validAppid = 0;
		this.iCountryId = iCountryId;
		this.vctActivityId = vctActivityId;
		this.vctGiftId = vctGiftId;
	}

	public DbGifts(int iCountryId, ArrayList<Long> vctActivityId, ArrayList<Long> vctGiftId, long validAppid) {
		this.iCountryId = iCountryId;
		this.vctActivityId = vctActivityId;
		this.vctGiftId = vctGiftId;
		this.validAppid = validAppid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Each read passes the tag together with the field's current value, or with the static
		// prototype list for list fields; changing a tag here without changing writeTo would
		// misalign a round trip.
		this.iCountryId = jceInputStream.e(this.iCountryId, 0, false);
		this.vctActivityId = (ArrayList<Long>)jceInputStream.h(cache_vctActivityId, 1, false);
		this.vctGiftId = (ArrayList<Long>)jceInputStream.h(cache_vctGiftId, 2, false);
		this.validAppid = jceInputStream.f(this.validAppid, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iCountryId, 0);
		// A null list is skipped, so tag 1 or 2 is then absent from the output, while the two
		// primitive fields are always written.
		if(null != this.vctActivityId) {
			jceOutputStream.n(this.vctActivityId, 1);
		}

		if(null != this.vctGiftId) {
			jceOutputStream.n(this.vctGiftId, 2);
		}

		jceOutputStream.j(this.validAppid, 3);
	}

	/**
	 * Shared static lists holding one element, 0L, that are passed to every readFrom call; adding
	 * to or clearing them affects all later decodes.
	 */
	public static ArrayList<Long> cache_vctActivityId;
	public static ArrayList<Long> cache_vctGiftId;
	static {
		cache_vctActivityId = new ArrayList<Long>();
		cache_vctActivityId.add(Long.valueOf(0L));
		cache_vctGiftId = new ArrayList<Long>();
		cache_vctGiftId.add(Long.valueOf(0L));
	}
}
