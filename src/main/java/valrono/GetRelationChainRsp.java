/*
 * Returns a long iRet, a list of RelationChainInfo and two more long values under JCE tags 0 to 3.
 * The list is the only member that can be skipped on write; on read it is decoded through a static
 * one-element sample list.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorlevel.RelationChainInfo;

public final class GetRelationChainRsp extends JceStruct
{
	public long iRet = 0L;
	public ArrayList<RelationChainInfo> vctUser = null;
	public long lNextIndex = 0L;
	public long lTotalCount = 0L;

	public GetRelationChainRsp()
	{

	}

	public GetRelationChainRsp(
			long iRet,
			ArrayList<RelationChainInfo> vctUser,
			long lNextIndex,
			long lTotalCount)
	{
		this.iRet = iRet;
		this.vctUser = vctUser;
		this.lNextIndex = lNextIndex;
		this.lTotalCount = lTotalCount;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iRet, 0);
		if (null != vctUser) 
		{
			_os.write(vctUser, 1);
		}
		_os.write(lNextIndex, 2);
		_os.write(lTotalCount, 3);
	}

	static public ArrayList<RelationChainInfo> cache_vctUser = new ArrayList<RelationChainInfo>();
	/**
	 * The one default RelationChainInfo, from the dorlevel package, lets _is.read know which
	 * struct type fills the list.
	 */
	static
	{
		RelationChainInfo info = new RelationChainInfo();
		cache_vctUser.add(info);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(iRet, 0, false);
		this.vctUser = (ArrayList<RelationChainInfo>) _is.read(cache_vctUser, 1, false);
		this.lNextIndex = _is.read(lNextIndex, 2, false);
		this.lTotalCount = _is.read(lTotalCount, 3, false);
	}
}
