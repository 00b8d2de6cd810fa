/*
 * Holds one user's profile details (an ID, a gender code, an age string and two flags) as a JCE
 * struct that encodes each field under a fixed numeric tag, 0 through 4. readFrom and writeTo must
 * give each field the same tag, because the tag, not the field order, ties a written value back to
 * its field.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CaptainInfo extends JceStruct
{
	public long lUID;
	public long uGender;
	public String strAge;
	public boolean bSameCity;
	public boolean bFollowed;

	public CaptainInfo()
	{
		lUID = 0;
		uGender = 0;
		strAge = "";
		// Both flags start as true. readFrom passes the current value as its fallback, so a stream
		// missing tag 3 or 4 leaves that flag true.
		bSameCity = true;
		bFollowed = true;
	}

	public CaptainInfo(long lUID, long uGender, String strAge, boolean bSameCity, boolean bFollowed)
	{
		this.lUID = lUID;
		this.uGender = uGender;
		this.strAge = strAge;
		this.bSameCity = bSameCity;
		this.bFollowed = bFollowed;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.lUID = jceInputStream.read(this.lUID, 0, false);
		this.uGender = jceInputStream.read(this.uGender, 1, false);
		this.strAge = jceInputStream.readString(2, false);
		this.bSameCity = jceInputStream.read(this.bSameCity, 3, false);
		this.bFollowed = jceInputStream.read(this.bFollowed, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.lUID, 0);
		jceOutputStream.write(this.uGender, 1);
		if (null != this.strAge)
		{
			jceOutputStream.write(this.strAge, 2);
		}
		jceOutputStream.write(this.bSameCity, 3);
		jceOutputStream.write(this.bFollowed, 4);
	}
}
