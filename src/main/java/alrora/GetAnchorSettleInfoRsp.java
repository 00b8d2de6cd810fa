/*
 * Wraps one AnchorSettleInfo in tag 0, written only when non-null and read as optional.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAnchorSettleInfoRsp extends JceStruct
{
 	///主播结算信息
 	public AnchorSettleInfo info;

	public GetAnchorSettleInfoRsp()
	{
		info = null;
	}

	public GetAnchorSettleInfoRsp(AnchorSettleInfo info)
	{
		this.info = info;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.info = (AnchorSettleInfo)_is.read(cache_info, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.info) {
			_os.write(this.info, 0);
		}
	}

	/**
	 * Prototype instance that lets the reader recognise tag 0 as an AnchorSettleInfo struct.
	 */
	public static AnchorSettleInfo cache_info = new AnchorSettleInfo();
}
