/*
 * Holds one ranking entry as a JCE struct: two longs under tags 0 and 1 and a nested UserInfo
 * under tag 2. Constructors default any omitted trailing field to zero or null.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class YearEndUserRankItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared static UserInfo passed to the tag-2 read in readFrom. It is public and non-final, so
	 * any reassignment affects every later read.
	 */
	public static UserInfo cache_stUserInfo = new UserInfo();

	public long uHeatValue;
	public long uRankPlace;
	public UserInfo stUserInfo;

	public YearEndUserRankItem() {
		this.uHeatValue = 0L;
		this.uRankPlace = 0L;
		this.stUserInfo = null;
	}

	public YearEndUserRankItem(long uHeatValue) {
		this.uRankPlace = 0L;
		this.stUserInfo = null;
		this.uHeatValue = uHeatValue;
	}

	public YearEndUserRankItem(long uHeatValue, long uRankPlace) {
		this.stUserInfo = null;
		this.uHeatValue = uHeatValue;
		this.uRankPlace = uRankPlace;
	}

	public YearEndUserRankItem(long uHeatValue, long uRankPlace, UserInfo stUserInfo) {
		this.uHeatValue = uHeatValue;
		this.uRankPlace = uRankPlace;
		this.stUserInfo = stUserInfo;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.uHeatValue = in.f(this.uHeatValue, 0, false);
		this.uRankPlace = in.f(this.uRankPlace, 1, false);
		this.stUserInfo = (UserInfo)in.g(cache_stUserInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.j(this.uHeatValue, 0);
		out.j(this.uRankPlace, 1);
		// A null stUserInfo leaves tag 2 out of the output, while both longs are written
		// unconditionally.
		if (this.stUserInfo != null) {
			out.k(this.stUserInfo, 2);
		}

	}
}
