/*
 * Carries a reply holding a state code plus optional level and year details, encoded as JCE tags 0
 * to 2. readFrom and writeTo use the same tag numbers, so a change to one must be matched in the
 * other.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGreenVipMsgRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iState;
	public LevelInfo level_info;
	public YearMsg	year_msg;

	public GetGreenVipMsgRsp()
	{
		this.iState =0;
		level_info =null;
		year_msg =null;
	}
	;

	public GetGreenVipMsgRsp(int iState)
	{
		this.level_info =null;
		this.year_msg =null;
		this.iState = iState;
	}

	public GetGreenVipMsgRsp(int iState,LevelInfo level_info)
	{
		this.year_msg =null;
		this.iState = iState;
		this.level_info = level_info;
	}

	public GetGreenVipMsgRsp(int iState,LevelInfo level_info,YearMsg year_msg)
	{
		this.iState = iState;
		this.level_info = level_info;
		this.year_msg = year_msg;
	}

	/**
	 * Tag 0 is read as required. Tags 1 and 2 are optional and are decoded using the shared cache
	 * instances as type samples.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iState = _is.read(this.iState, 0, true);
		this.level_info = ((LevelInfo)_is.read(cache_level_info, 1, false));
		this.year_msg = ((YearMsg)_is.read(cache_year_msg, 2, false));
	}

	/**
	 * A null sub-structure is left out of the output rather than written, which matches its
	 * optional read.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iState, 0);
		if (null != this.level_info)
			_os.write(this.level_info, 1);
		if (null != this.year_msg)
			_os.write(this.year_msg, 2);
	}
	/**
	 * These shared prototypes only tell the reader which struct type to decode. Being static, one
	 * instance is shared by every reply.
	 */
	public static LevelInfo	cache_level_info	= new LevelInfo();
	public static YearMsg		cache_year_msg		= new YearMsg();
}
