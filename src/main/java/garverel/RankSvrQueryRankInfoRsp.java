/*
 * Carries a page of AnchorSeasonInfo entries, one separate AnchorSeasonInfo, and paging state plus
 * uRankSize, encoded as JCE tags 0 through 4. readFrom decodes the list and the single struct
 * through the static templates below. The remaining scalars map straight to tags 2 through 4.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import galnevel.AnchorSeasonInfo;

public final class RankSvrQueryRankInfoRsp extends JceStruct
{
	/**
	 * The template list holds exactly one element, added in the static block, which tells the
	 * reader the element type for tag 0; the second template serves tag 1.
	 */
	public static ArrayList<AnchorSeasonInfo> cache_vecRankInfo = new ArrayList<AnchorSeasonInfo>();
	public static AnchorSeasonInfo cache_stAnchorRankInfo;
	static 
	{
		AnchorSeasonInfo tmp = new AnchorSeasonInfo();
		cache_vecRankInfo.add(tmp);
		cache_stAnchorRankInfo = new AnchorSeasonInfo();
	}

	public RankSvrQueryRankInfoRsp()
	{
		this.vecRankInfo = null;
		this.stAnchorRankInfo = null;
		this.strPassBack = "";
		// bHasMore starts true and keeps that value when tag 3 is missing during readFrom.
		this.bHasMore = true;
		this.uRankSize = 0;
	}

	public ArrayList<AnchorSeasonInfo> vecRankInfo;
	public AnchorSeasonInfo stAnchorRankInfo;
	public String strPassBack;
	public boolean bHasMore;
	public long uRankSize;

	public RankSvrQueryRankInfoRsp(ArrayList<AnchorSeasonInfo> vecRankInfo, AnchorSeasonInfo stAnchorRankInfo, String strPassBack, boolean bHasMore, long uRankSize)
	{
		this.vecRankInfo = vecRankInfo;
		this.stAnchorRankInfo = stAnchorRankInfo;
		this.strPassBack = strPassBack;
		this.bHasMore = bHasMore;
		this.uRankSize = uRankSize;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null object fields are omitted from the stream; bHasMore and uRankSize are always
		// written.
		if (null != vecRankInfo) 
		{
			_os.write(vecRankInfo, 0);
		}
		if (null != stAnchorRankInfo) 
		{
			_os.write(stAnchorRankInfo, 1);
		}
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 2);
		}
		_os.write(bHasMore, 3);
		_os.write(uRankSize, 4);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecRankInfo = (ArrayList<AnchorSeasonInfo>)_is.read(cache_vecRankInfo, 0, false);
		this.stAnchorRankInfo = (AnchorSeasonInfo)_is.read(cache_stAnchorRankInfo, 1, false);
		this.strPassBack = _is.readString(2, false);
		this.bHasMore = _is.read(bHasMore, 3, false);
		this.uRankSize = _is.read(uRankSize, 4, false);
	}
}
