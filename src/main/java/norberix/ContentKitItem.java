/*
 * Holds three longs and three strings for one entry of CkvContentKit's list, reading and writing
 * them under numbers 0 to 5, with the longs at 0 to 2 and the strings at 3 to 5.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ContentKitItem extends JceStruct {
	public long uModuleId;
	public long uPayMode;
	public long uRoomType;
	public String strGameAppID;
	public String strAndQuaLimit;
	public String strIosQuaLimit;
	
	
	/**
	 * Strings start empty rather than null, so a fresh item writes all six numbers.
	 */
	public ContentKitItem() {

		this.uModuleId = 0L;

		this.uPayMode = 0L;

		this.uRoomType = 0L;

		this.strGameAppID = "";

		this.strAndQuaLimit = "";

		this.strIosQuaLimit = "";
	}

	public ContentKitItem(final long uModuleId, final long uPayMode, final long uRoomType, final String strGameAppID, final String strAndQuaLimit, final String strIosQuaLimit) {

		this.uModuleId = uModuleId;
		this.uPayMode = uPayMode;
		this.uRoomType = uRoomType;
		this.strGameAppID = strGameAppID;
		this.strAndQuaLimit = strAndQuaLimit;
		this.strIosQuaLimit = strIosQuaLimit;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		// Each long read is given the field's current value along with its number, so the
		// constructor's 0L goes in too.
		this.uModuleId = inputStream.f(this.uModuleId, 0, false);
		this.uPayMode = inputStream.f(this.uPayMode, 1, false);
		this.uRoomType = inputStream.f(this.uRoomType, 2, false);
		this.strGameAppID = inputStream.y(3, false);
		this.strAndQuaLimit = inputStream.y(4, false);
		this.strIosQuaLimit = inputStream.y(5, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		outputStream.j(this.uModuleId, 0);
		outputStream.j(this.uPayMode, 1);
		outputStream.j(this.uRoomType, 2);
		// A null string is left out, unlike an empty string, which is still written.
		if (null != this.strGameAppID) {
			outputStream.m(this.strGameAppID, 3);
		}
		if (null != this.strAndQuaLimit) {
			outputStream.m(this.strAndQuaLimit, 4);
		}
		if (null != this.strIosQuaLimit) {
			outputStream.m(this.strIosQuaLimit, 5);
		}

	}
}
