/*
 * Carries two strings and two ints and moves them between the object and the c_2 and d_2
 * arguments, binding each field to a fixed number 0 to 3 that readFrom and writeTo share.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BannerItem extends JceStruct {
	public String strURL;
	public String strJumpURL;
	public int iX;
	public int iY;
	
	
	public BannerItem() {

		this.strURL = "";
		this.strJumpURL = "";
		this.iX = 0;
		this.iY = 0;
	}

	public BannerItem(final String strURL, final String strJumpURL, final int iX, final int iY) {

		this.strURL = strURL;
		this.strJumpURL = strJumpURL;
		this.iX = iX;
		this.iY = iY;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.strURL = inputStream.y(0, false);
		this.strJumpURL = inputStream.y(1, false);
		this.iX = inputStream.e(this.iX, 2, false);
		this.iY = inputStream.e(this.iY, 3, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		// Null strings are skipped, so the output may lack number 0 or 1; the two ints are always
		// written.
		if (null != this.strURL) {
			outputStream.m(this.strURL, 0);
		}
		if (null != this.strJumpURL) {
			outputStream.m(this.strJumpURL, 1);
		}
		outputStream.i(this.iX, 2);
		outputStream.i(this.iY, 3);

	}
}
