/*
 * Holds three longs and a description string at numbers 0 to 3, read and written in the same
 * order.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RankItem extends JceStruct {
	public long uShow;
	public String strDescription;
	public long uPayMode;
	public long uPeriodicType;
	
	
	public RankItem() {

		this.uShow = 0L;

		this.strDescription = "";

		this.uPayMode = 0L;

		this.uPeriodicType = 0L;
	}

	public RankItem(final long uShow, final String strDescription, final long uPayMode, final long uPeriodicType) {

		this.uShow = uShow;
		this.strDescription = strDescription;
		this.uPayMode = uPayMode;
		this.uPeriodicType = uPeriodicType;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		// Each long read gets the field's current value with its number; the strDescription call
		// takes only the number and false.
		this.uShow = inputStream.f(this.uShow, 0, false);
		this.strDescription = inputStream.y(1, false);
		this.uPayMode = inputStream.f(this.uPayMode, 2, false);
		this.uPeriodicType = inputStream.f(this.uPeriodicType, 3, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		outputStream.j(this.uShow, 0);
		// Only the string is null-checked; a null description drops number 1 while 0, 2 and 3 are
		// still written.
		if (null != this.strDescription) {
			outputStream.m(this.strDescription, 1);
		}
		outputStream.j(this.uPayMode, 2);
		outputStream.j(this.uPeriodicType, 3);

	}
}
