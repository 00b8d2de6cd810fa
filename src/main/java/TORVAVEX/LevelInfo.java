/*
 * Holds a level record with the current level and its score as JCE tags 0 and 1. Both tags are
 * always written and both are read as required.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LevelInfo extends JceStruct
{
	public long	iCurLevel	= 0L;	// 当前等级
	public int	Fscore		= 0;	// 当前等级分数
	private static final long serialVersionUID = 0L;
	public LevelInfo()
	{
		this.iCurLevel = 0L;
		this.Fscore = 0;
	}

	public LevelInfo(long iCurLevel)
	{
		this.Fscore = 0;
		this.iCurLevel = iCurLevel;
	}

	public LevelInfo(long iCurLevel, int Fscore)
	{
		this.iCurLevel = iCurLevel;
		this.Fscore = Fscore;
	}

	/**
	 * Both tags are required when decoding, so the defaults set by the constructors never stand in
	 * for missing data.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iCurLevel = _is.read(this.iCurLevel, 0, true);
		this.Fscore = _is.read(this.Fscore, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iCurLevel, 0);
		_os.write(this.Fscore, 1);
	}
}
