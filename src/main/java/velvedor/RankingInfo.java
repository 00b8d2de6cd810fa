/*
 * Describes one ranked entry, made of a string key with a rank, a score and a long createTime, and
 * moves it through JCE under tags 0 to 3.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankingInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strKey = "";

	public int iRank = 0;

	public int iScore = 0;

	public long createTime = 0L;

	public RankingInfo()
	{
	}

	public RankingInfo(String strKey)
	{
		this.strKey = strKey;
	}

	public RankingInfo(String strKey, int iRank)
	{
		this.strKey = strKey;
		this.iRank = iRank;
	}

	public RankingInfo(String strKey, int iRank, int iScore)
	{
		this.strKey = strKey;
		this.iRank = iRank;
		this.iScore = iScore;
	}

	public RankingInfo(String strKey, int iRank, int iScore, long createTime)
	{
		this.strKey = strKey;
		this.iRank = iRank;
		this.iScore = iScore;
		this.createTime = createTime;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// strKey is the only field read with the required flag set to true. Unlike the other
		// fields, no current value is passed in for it.
		this.strKey = _is.y(0,true);
		this.iRank = _is.e(this.iRank,1,false);
		this.iScore = _is.e(this.iScore,2,false);
		this.createTime = _is.f(this.createTime,3,false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Order and tags mirror readFrom: key at 0, rank at 1, score at 2 and createTime at 3.
		_os.m(this.strKey,0);
		_os.i(this.iRank,1);
		_os.i(this.iScore,2);
		_os.j(this.createTime,3);
	}
}
