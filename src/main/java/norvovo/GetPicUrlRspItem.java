/*
 * One result entry of the picture list response. It has the same URL, iSize and sAlbumMid fields
 * as a request item, plus a per-item iRetCode and an sAdaptUrl string, five fields numbered 0 to
 * 4.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPicUrlRspItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String sOriginalUrl;
	public int iSize;
	public int iRetCode;
	public String sAdaptUrl;
	public String sAlbumMid;

	/**
	 * Each of the six constructors takes a longer run of the fields in number order. Any field not
	 * passed becomes 0 or an empty string.
	 */
	public GetPicUrlRspItem()
	{
		this.sOriginalUrl = "";
		this.iSize = 0;
		this.iRetCode = 0;
		this.sAdaptUrl = "";
		this.sAlbumMid = "";
	}

	public GetPicUrlRspItem(String sOriginalUrl)
	{
		this.iSize = 0;
		this.iRetCode = 0;
		this.sAdaptUrl = "";
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
	}

	public GetPicUrlRspItem(String sOriginalUrl, int iSize)
	{
		this.iRetCode = 0;
		this.sAdaptUrl = "";
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
	}

	public GetPicUrlRspItem(String sOriginalUrl, int iSize, int iRetCode)
	{
		this.sAdaptUrl = "";
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
		this.iRetCode = iRetCode;
	}

	public GetPicUrlRspItem(String sOriginalUrl, int iSize, int iRetCode, String sAdaptUrl)
	{
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
		this.iRetCode = iRetCode;
		this.sAdaptUrl = sAdaptUrl;
	}

	public GetPicUrlRspItem(String sOriginalUrl, int iSize, int iRetCode, String sAdaptUrl, String sAlbumMid)
	{
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
		this.iRetCode = iRetCode;
		this.sAdaptUrl = sAdaptUrl;
		this.sAlbumMid = sAlbumMid;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Fields are read in number order 0 to 4, matching writeTo. sAlbumMid is number 4 here but
		// number 2 in the request item, so the two item types do not share a layout.
		this.sOriginalUrl = jceInputStream.y(0, false);
		this.iSize = jceInputStream.e(this.iSize, 1, false);
		this.iRetCode = jceInputStream.e(this.iRetCode, 2, false);
		this.sAdaptUrl = jceInputStream.y(3, false);
		this.sAlbumMid = jceInputStream.y(4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (this.sOriginalUrl != null)
			jceOutputStream.m(this.sOriginalUrl, 0);
		jceOutputStream.i(this.iSize, 1);
		jceOutputStream.i(this.iRetCode, 2);
		if (this.sAdaptUrl != null)
			jceOutputStream.m(this.sAdaptUrl, 3);
		if (this.sAlbumMid != null)
			jceOutputStream.m(this.sAlbumMid, 4);
	}
}
