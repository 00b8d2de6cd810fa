/*
 * Holds one element of the list in GetQyinDpsInfoRsp: a type, a guild id, an anchor id, a
 * deduction percentage and an outer type, in tags 0 to 4. Every field is a number, so writeTo
 * always emits all five tags, and readFrom keeps a field's current value when its tag is missing.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DpInfo extends JceStruct
{
 	public static int cache_emType;
 	///类型
 	public int emType;
 	///公会id
 	public int iGid;
 	///主播id
 	public long lAnchorId;
 	///扣量比例
 	public int iPercent;
 	///外部类型
 	public int iExternType;

	public DpInfo()
	{
		emType = 0;
		iGid = 0;
		lAnchorId = 0;
		iPercent = 0;
		iExternType = 0;
	}

	public DpInfo(int emType, int iGid, long lAnchorId, int iPercent, int iExternType)
	{
		this.emType = emType;
		this.iGid = iGid;
		this.lAnchorId = lAnchorId;
		this.iPercent = iPercent;
		this.iExternType = iExternType;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.emType = _is.read(this.emType, 0, false);
		this.iGid = _is.read(this.iGid, 1, false);
		this.lAnchorId = _is.read(this.lAnchorId, 2, false);
		this.iPercent = _is.read(this.iPercent, 3, false);
		this.iExternType = _is.read(this.iExternType, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.emType, 0);
		_os.write(this.iGid, 1);
		_os.write(this.lAnchorId, 2);
		_os.write(this.iPercent, 3);
		_os.write(this.iExternType, 4);
	}
}
