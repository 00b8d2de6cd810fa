/*
 * Carries a single string, ugcid, at tag 0. The no-argument constructor sets it to an empty
 * string, readFrom replaces it, and writeTo omits it when null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopicPrivateReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String ugcid;

	public SetTopicPrivateReq()
	{

		ugcid = "";
	}

	public SetTopicPrivateReq(String ugcid)
	{

		this.ugcid = ugcid;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{

		ugcid = jceInputStream.y(0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{

		if (ugcid != null)
		{
			jceOutputStream.m(ugcid, 0);
		}
	}

}
