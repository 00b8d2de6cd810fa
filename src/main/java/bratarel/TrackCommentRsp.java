/*
 * Carries an int result under tag 0 and a message string under tag 1 as a JceStruct.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TrackCommentRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public int iResult;
	public String strMsg;
	
	public TrackCommentRsp()
	{
		this.iResult = 0;
		this.strMsg = "";
	}
	
	public TrackCommentRsp(int iResult, String strMsg)
	{
		this.iResult = iResult;
		this.strMsg = strMsg;
	}
	
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iResult = jceInputStream.e(this.iResult, 0, false);
		this.strMsg = jceInputStream.y(1, false);
	}
	
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// iResult is always written, and strMsg only when non-null. Every constructor except the
		// two-argument one sets strMsg to an empty string.
		jceOutputStream.i(this.iResult, 0);
		if (null != this.strMsg)
		{
			jceOutputStream.m(this.strMsg, 1);
		}
	}
	
	public TrackCommentRsp(int iResult)
	{
		this.strMsg = "";
		this.iResult = iResult;
	}
}
