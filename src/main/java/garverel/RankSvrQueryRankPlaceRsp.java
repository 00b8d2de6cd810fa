/*
 * Wraps a single AnchorSeasonInfo under JCE tag 0; a null value writes nothing, giving an empty
 * struct.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import galnevel.AnchorSeasonInfo;

public final class RankSvrQueryRankPlaceRsp extends JceStruct
{
	/**
	 * A static template used only to tell readFrom which struct type to decode tag 0 into.
	 */
	public static AnchorSeasonInfo cache_stAnchorRankInfo = new AnchorSeasonInfo();

	public RankSvrQueryRankPlaceRsp()
	{
		this.stAnchorRankInfo = null;
	}

	public AnchorSeasonInfo stAnchorRankInfo;

	public RankSvrQueryRankPlaceRsp(AnchorSeasonInfo stAnchorRankInfo)
	{
		this.stAnchorRankInfo = stAnchorRankInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Skipping null here means readFrom on the other side sees tag 0 as absent.
		if (null != stAnchorRankInfo) 
		{
			_os.write(stAnchorRankInfo, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.stAnchorRankInfo = (AnchorSeasonInfo)_is.read(cache_stAnchorRankInfo, 0, false);
	}
}
