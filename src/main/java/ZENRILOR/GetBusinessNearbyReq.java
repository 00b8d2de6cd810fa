/*
 * Request message that bundles a GPS position with three numeric search bounds and four text
 * filters, read from a JceInputStream in readFrom and written to a JceOutputStream in writeTo.
 * Each field is paired with a fixed number, from 0 for stGps through 7 for sFormat, and both
 * methods must use the same numbers in the same order for a written message to read back. The
 * constructors form a telescoping series, and any argument left off keeps its field initializer's
 * value: null, 0 or the empty string.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class GetBusinessNearbyReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stGps = null;
	public int iRadius = 0;
	public int iLimit = 0;
	public int iPage = 0;
	public String sKeywords = "";
	public String sCategory = "";
	public String sSessionToken = "";
	public String sFormat = "";

	public GetBusinessNearbyReq()
	{
	}
	public GetBusinessNearbyReq(GPS stGps)
	{
		this.stGps = stGps;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit, int iPage)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
		this.iPage = iPage;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit, int iPage, String sKeywords)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
		this.iPage = iPage;
		this.sKeywords = sKeywords;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit, int iPage, String sKeywords, String sCategory)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
		this.iPage = iPage;
		this.sKeywords = sKeywords;
		this.sCategory = sCategory;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit, int iPage, String sKeywords, String sCategory, String sSessionToken)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
		this.iPage = iPage;
		this.sKeywords = sKeywords;
		this.sCategory = sCategory;
		this.sSessionToken = sSessionToken;
	}
	public GetBusinessNearbyReq(GPS stGps, int iRadius, int iLimit, int iPage, String sKeywords, String sCategory, String sSessionToken, String sFormat)
	{
		this.stGps = stGps;
		this.iRadius = iRadius;
		this.iLimit = iLimit;
		this.iPage = iPage;
		this.sKeywords = sKeywords;
		this.sCategory = sCategory;
		this.sSessionToken = sSessionToken;
		this.sFormat = sFormat;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		// Only the GPS read passes true; fields 1 to 7 all pass false, and each numeric read also
		// receives the field's current value.
		this.stGps = (GPS) input.g(cache_stGps, 0, true);
		this.iRadius = input.e(this.iRadius, 1, false);
		this.iLimit = input.e(this.iLimit, 2, false);
		this.iPage = input.e(this.iPage, 3, false);
		// String reads take no current value, so sKeywords through sFormat are replaced by
		// whatever the reader returns for numbers 4 to 7.
		this.sKeywords = input.y(4, false);
		this.sCategory = input.y(5, false);
		this.sSessionToken = input.y(6, false);
		this.sFormat = input.y(7, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		// The GPS and the three ints are handed over without a check, while each string below is
		// written only when non-null, so a null string leaves its number out of the output.
		output.k(this.stGps, 0);
		output.i(this.iRadius, 1);
		output.i(this.iLimit, 2);
		output.i(this.iPage, 3);
		if (this.sKeywords != null)
			output.m(this.sKeywords, 4);
		if (this.sCategory != null)
			output.m(this.sCategory, 5);
		if (this.sSessionToken != null)
			output.m(this.sSessionToken, 6);
		if (this.sFormat != null)
			output.m(this.sFormat, 7);
	}

	/**
	 * Shared instance passed to the GPS read in readFrom; because it is public static, every
	 * request object uses this same one.
	 */
	public static GPS cache_stGps = new GPS();
}
