/*
 * Carries a country id, a list of longs and a user level as a JceStruct with tags 0, 1 and 2.
 * readFrom and writeTo must agree on those tags, and the list read draws on the static one-element
 * prototype.
 */
package mitatec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DbRuleUser extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iCountryId;
	public ArrayList<Long> vctGiftId;
	public long uUserLevel;

	public DbRuleUser() {

		this.iCountryId = 0;
		this.vctGiftId = null;
		this.uUserLevel = 0;
	}

	public DbRuleUser(int iCountryId) {
		this.vctGiftId = null;
		this.uUserLevel = 0;
		this.iCountryId = iCountryId;
	}

	public DbRuleUser(int iCountryId, ArrayList<Long> vctGiftId) {
		this.uUserLevel = 0;
		this.iCountryId = iCountryId;
		this.vctGiftId = vctGiftId;
	}

	public DbRuleUser(int iCountryId, ArrayList<Long> vctGiftId, long uUserLevel) {
		this.iCountryId = iCountryId;
		this.vctGiftId = vctGiftId;
		this.uUserLevel = uUserLevel;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iCountryId = jceInputStream.e(this.iCountryId, 0, false);
		this.vctGiftId = (ArrayList<Long>)jceInputStream.h(cache_vctGiftId, 1, false);
		this.uUserLevel = jceInputStream.f(this.uUserLevel, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iCountryId, 0);
		// When vctGiftId is null, tag 1 is left out, while iCountryId and uUserLevel are always
		// written.
		if(null != this.vctGiftId) {
			jceOutputStream.n(this.vctGiftId, 1);
		}

		jceOutputStream.j(this.uUserLevel, 2);
	}

	/**
	 * Static one-element list holding 0L, shared by every readFrom call, so changing it affects
	 * every later decode.
	 */
	public static ArrayList<Long> cache_vctGiftId;
	static {
		cache_vctGiftId = new ArrayList<Long>();
		cache_vctGiftId.add(Long.valueOf(0L));
	}
}
