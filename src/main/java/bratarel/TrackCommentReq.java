/*
 * Carries a string under tag 0 and an int score under tag 1 as a JceStruct, reading and writing
 * them in the same order.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TrackCommentReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public String strPriviNixMid;
	public int iScore;
	
	public TrackCommentReq()
	{
		this.strPriviNixMid = "";
		this.iScore = 0;
	}
	
	public TrackCommentReq(String strPriviNixMid, int iScore)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.iScore = iScore;
	}
	
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strPriviNixMid = jceInputStream.y(0, false);
		// The int read passes iScore's current value as its first argument, so a value set by a
		// constructor goes into the call.
		this.iScore = jceInputStream.e(this.iScore, 1, false);
	}
	
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// A null strPriviNixMid is left out. iScore is always written, even when it is 0.
		if (null != this.strPriviNixMid)
		{
			jceOutputStream.m(this.strPriviNixMid, 0);
		}
		jceOutputStream.i(this.iScore, 1);
	}
	
	/**
	 * Sets iScore to 0. A null argument is stored as given and makes writeTo skip tag 0.
	 */
	public TrackCommentReq(String strPriviNixMid)
	{
		this.iScore = 0;
		this.strPriviNixMid = strPriviNixMid;
	}
}
