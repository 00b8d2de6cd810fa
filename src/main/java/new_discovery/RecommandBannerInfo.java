/*
 * Holds two strings, an image URL at tag 0 and a jump URL at tag 1, and reads and writes them
 * through the JceStruct readFrom/writeTo pair.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecommandBannerInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strImgUrl;
	public String strJumpUrl;

	public RecommandBannerInfo()
	{
		strImgUrl = "";
		strJumpUrl = "";
	}

	public RecommandBannerInfo( String _strImgUrl )
	{
		this.strJumpUrl = "";
		this.strImgUrl = _strImgUrl;
	}

	public RecommandBannerInfo( String _strImgUrl , String _strJumpUrl )
	{
		this.strImgUrl = _strImgUrl;
		this.strJumpUrl = _strJumpUrl;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strImgUrl = _os.y(0, false);
		this.strJumpUrl = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null string is skipped rather than written, so new RecommandBannerInfo(url, null)
		// emits only tag 0.
		if (null != this.strImgUrl)
		{
			_os.m(this.strImgUrl, 0);
		}
		if (null != this.strJumpUrl)
		{
			_os.m(this.strJumpUrl, 1);
		}
	}
}
