/*
 * One entry of the picture list request, made of an original URL string, an int iSize and a string
 * sAlbumMid. They use numbers 0 to 2 in readFrom and writeTo.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPicUrlReqItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String sOriginalUrl;
	public int iSize;
	public String sAlbumMid;

	/**
	 * Each constructor sets only the leading fields it is given and defaults the rest to an empty
	 * string or 0. For example, GetPicUrlReqItem(url, 300) leaves sAlbumMid as an empty string,
	 * and writeTo still writes that string at number 2.
	 */
	public GetPicUrlReqItem()
	{
		this.sOriginalUrl = "";
		this.iSize = 0;
		this.sAlbumMid = "";
	}

	public GetPicUrlReqItem(String sOriginalUrl)
	{
		this.iSize = 0;
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
	}

	public GetPicUrlReqItem(String sOriginalUrl, int iSize)
	{
		this.sAlbumMid = "";
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
	}

	public GetPicUrlReqItem(String sOriginalUrl, int iSize, String sAlbumMid)
	{
		this.sOriginalUrl = sOriginalUrl;
		this.iSize = iSize;
		this.sAlbumMid = sAlbumMid;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.sOriginalUrl = jceInputStream.y(0, false);
		this.iSize = jceInputStream.e(this.iSize, 1, false);
		this.sAlbumMid = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (this.sOriginalUrl != null)
			jceOutputStream.m(this.sOriginalUrl, 0);
		jceOutputStream.i(this.iSize, 1);
		if (this.sAlbumMid != null)
			jceOutputStream.m(this.sAlbumMid, 2);
	}
}
