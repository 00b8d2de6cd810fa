/*
 * Holds one page of fan score entries and a single standalone fan score entry, together with a
 * long total and the paging pair strPassBack and bHasMore. These are encoded and decoded by JCE
 * tag, 0 through 4. The static templates below let readFrom decode the list and the nested struct
 * into FanScoreInfo objects.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import galnevel.FanScoreInfo;

public final class RankSvrQueryFanGiftRankInfoRsp extends JceStruct
{
	/**
	 * The one-element list and the standalone instance are type templates passed to readFrom for
	 * tags 0 and 4; they are static, so all instances share them.
	 */
	public static ArrayList<FanScoreInfo> cache_vecRankInfo = new ArrayList<FanScoreInfo>();
	public static FanScoreInfo cache_stFanScoreInfo;
	static 
	{
		FanScoreInfo tmp = new FanScoreInfo();
		cache_vecRankInfo.add(tmp);
		cache_stFanScoreInfo = new FanScoreInfo();
	}

	public RankSvrQueryFanGiftRankInfoRsp()
	{
		this.vecRankInfo = null;
		this.uAnchorPkTotalGiftScore = 0;
		this.strPassBack = "";
		// bHasMore defaults to true, and readFrom keeps that value when tag 3 is missing from the
		// input.
		this.bHasMore = true;
		this.stFanScoreInfo = null;
	}

	public ArrayList<FanScoreInfo> vecRankInfo;
	public long uAnchorPkTotalGiftScore;
	public String strPassBack;
	public boolean bHasMore;
	public FanScoreInfo stFanScoreInfo;

	public RankSvrQueryFanGiftRankInfoRsp(ArrayList<FanScoreInfo> vecRankInfo, long uAnchorPkTotalGiftScore, String strPassBack, boolean bHasMore, FanScoreInfo stFanScoreInfo)
	{
		this.vecRankInfo = vecRankInfo;
		this.uAnchorPkTotalGiftScore = uAnchorPkTotalGiftScore;
		this.strPassBack = strPassBack;
		this.bHasMore = bHasMore;
		this.stFanScoreInfo = stFanScoreInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The list and struct fields are skipped when null, while the long and boolean at tags 1
		// and 3 are always written.
		if (null != vecRankInfo) 
		{
			_os.write(vecRankInfo, 0);
		}
		_os.write(uAnchorPkTotalGiftScore, 1);
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 2);
		}
		_os.write(bHasMore, 3);
		if (null != stFanScoreInfo) 
		{
			_os.write(stFanScoreInfo, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The cast is unchecked; the element type comes from the template list's single
		// FanScoreInfo.
		this.vecRankInfo = (ArrayList<FanScoreInfo>)_is.read(cache_vecRankInfo, 0, false);
		this.uAnchorPkTotalGiftScore = _is.read(uAnchorPkTotalGiftScore, 1, false);
		this.strPassBack = _is.readString(2, false);
		this.bHasMore = _is.read(bHasMore, 3, false);
		this.stFanScoreInfo = (FanScoreInfo)_is.read(cache_stFanScoreInfo, 4, false);
	}
}
