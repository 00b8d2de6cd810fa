/*
 * Same shape as the private variant: one string, ugcid, at tag 0, empty by default, replaced by
 * readFrom and left out by writeTo when null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopicPublicReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String ugcid;

	public SetTopicPublicReq()
	{

		ugcid = "";
	}

	public SetTopicPublicReq(String ugcid)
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
