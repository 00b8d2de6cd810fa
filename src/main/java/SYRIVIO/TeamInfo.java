/*
 * Three longs per team, encoded with JCE under tags 0, 1 and 2, which RspHnsds nests twice and
 * RspHnsds_V2 uses as map values. readFrom reads each tag as required, in the order writeTo writes
 * them.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TeamInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Every field defaults to 0, so a team built with the no-argument constructor writes three
	 * zeros.
	 */
	public long uiTime = 0;
	public long uiTotalTickt = 0;
	public long uiVictorNum = 0;

	public TeamInfo()
	{
	}

	public TeamInfo(long uiTime)
	{
	    this.uiTime = uiTime;
	}

	public TeamInfo(long uiTime,long uiTotalTickt)
	{
	    this.uiTime = uiTime;
		this.uiTotalTickt = uiTotalTickt;
	}

	public TeamInfo(long uiTime,long uiTotalTickt,long uiVictorNum)
	{
	    this.uiTime = uiTime;
		this.uiTotalTickt = uiTotalTickt;
		this.uiVictorNum = uiVictorNum;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uiTime = _is.read(this.uiTime, 0, true);
		this.uiTotalTickt = _is.read(this.uiTotalTickt, 1, true);
		this.uiVictorNum = _is.read(this.uiVictorNum, 2, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uiTime, 0);
		_os.write(this.uiTotalTickt, 1);
		_os.write(this.uiVictorNum, 2);
	}
}
