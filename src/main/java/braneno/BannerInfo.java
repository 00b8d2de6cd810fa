/*
 * Carries a banner's image URL and jump URL as a JceStruct under tags 0 and 1. The constructors
 * fill a prefix of the two strings, and writeTo leaves out the tag of any string that is null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BannerInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strImageUrl = "";
	public String strJumpUrl = "";

	public BannerInfo() {
	}

	public BannerInfo(String strImageUrl) {
		this.strImageUrl = strImageUrl;
	}

	public BannerInfo(String strImageUrl, String strJumpUrl) {
		this.strImageUrl = strImageUrl;
		this.strJumpUrl = strJumpUrl;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strImageUrl = jceInputStream.y(0, false);
		this.strJumpUrl = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != this.strImageUrl) {
			jceOutputStream.m(this.strImageUrl, 0);
		}
		if (null != this.strJumpUrl) {
			jceOutputStream.m(this.strJumpUrl, 1);
		}
	}
}
