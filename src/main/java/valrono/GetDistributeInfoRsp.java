/*
 * Carries a list of Long at tag 0, the String strPassBack at tag 1 and the long iHasMore at tag 2.
 * writeTo omits the list and the String when null, and readFrom decodes the list through a static
 * one-element sample list.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetDistributeInfoRsp extends JceStruct
{
	public ArrayList<Long> vctAnchorId = null;
	public String strPassBack = "";
	public long iHasMore = 0L;

	public GetDistributeInfoRsp()
	{

	}

	public GetDistributeInfoRsp(
			ArrayList<Long> vctAnchorId,
			String strPassBack,
			long iHasMore)
	{
		this.vctAnchorId = vctAnchorId;
		this.strPassBack = strPassBack;
		this.iHasMore = iHasMore;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vctAnchorId) 
		{
			_os.write(vctAnchorId, 0);
		}
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 1);
		}
		_os.write(iHasMore, 2);
	}

	static public ArrayList<Long> cache_vctAnchorId = new ArrayList<Long>();
	/**
	 * The single 0L element gives _is.read a sample of the element type; that value itself is not
	 * what gets decoded.
	 */
	static
	{
		long anchorId = 0;
		cache_vctAnchorId.add(anchorId);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctAnchorId = (ArrayList<Long>) _is.read(cache_vctAnchorId, 0, false);
		this.strPassBack = _is.readString(1, false);
		this.iHasMore = _is.read(iHasMore, 2, false);
	}
}
