/*
 * Holds two strings, final_ugcid under tag 0 and content under tag 1, in JCE format. Both default
 * to empty strings; writeTo omits either one when it is null, so only non-null fields reach the
 * stream and the other tag is absent when read back.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcAddFavorUgcReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String final_ugcid;
	public String content;

	public HcAddFavorUgcReq()
	{
		this.final_ugcid = "";
		this.content = "";
	}

	public HcAddFavorUgcReq(String final_ugcid)
	{
		this.content = "";
		this.final_ugcid = final_ugcid;
	}

	public HcAddFavorUgcReq(String final_ugcid, String content)
	{
		this.final_ugcid = final_ugcid;
		this.content = content;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.final_ugcid = input.readString(0, false);
		this.content = input.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		if (this.final_ugcid != null)
		{
			output.write(this.final_ugcid, 0);
		}
		if (this.content != null)
		{
			output.write(this.content, 1);
		}
	}
}
