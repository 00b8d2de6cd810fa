/*
 * Ties a PKGroupItem, as field 0, to four longs numbered 1 to 4. Only stGroup can be null; writeTo
 * then leaves field 0 out, while the four longs are always written.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKGroupRankItem extends JceStruct {
	public PKGroupItem stGroup = null;
	public long uRankPlace = 0L;
	public long llRankValue = 0L;
	public long llRankBar = 0L;
	public long uPKResult = 0L;
	public static PKGroupItem cache_stGroup;

	public PKGroupRankItem() {
	}

	public PKGroupRankItem(PKGroupItem stGroup, long uRankPlace, long llRankValue, long llRankBar, long uPKResult) {
		this.stGroup = stGroup;
		this.uRankPlace = uRankPlace;
		this.llRankValue = llRankValue;
		this.llRankBar = llRankBar;
		this.uPKResult = uPKResult;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// The group read takes the shared cache_stGroup as its first argument, not the current
		// stGroup.
		this.stGroup = (PKGroupItem) inputStream.g(cache_stGroup, 0, false);
		this.uRankPlace = inputStream.f(this.uRankPlace, 1, false);
		this.llRankValue = inputStream.f(this.llRankValue, 2, false);
		this.llRankBar = inputStream.f(this.llRankBar, 3, false);
		this.uPKResult = inputStream.f(this.uPKResult, 4, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (this.stGroup != null) {
			outputStream.k(this.stGroup, 0);
		}

		outputStream.j(this.uRankPlace, 1);
		outputStream.j(this.llRankValue, 2);
		outputStream.j(this.llRankBar, 3);
		outputStream.j(this.uPKResult, 4);
	}

	static {
		// Creating this PKGroupItem runs PKGroupItem's static initializer if it has not run yet.
		cache_stGroup = new PKGroupItem();
	}
}
