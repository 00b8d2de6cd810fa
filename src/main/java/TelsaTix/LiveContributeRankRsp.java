/*
 * Response holding a list of LiveContributeInfo entries together with uNextIndex, a tips string
 * and a short bHaveNext, in JCE tags 0 to 3. Its constructors each set a longer prefix of the
 * fields after resetting all of them, so unset fields stay zero, empty or null. writeTo omits the
 * list and the string only when they are null. readFrom reads all tags as optional and decodes the
 * list through a one-element static template whose entry gives the element type.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveContributeRankRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public static ArrayList<LiveContributeInfo> cache_vctInfo;

	public LiveContributeRankRsp()
	{
		this.uNextIndex = 0L;
		this.vctInfo = null;
		this.strRankTips = "";
		this.bHaveNext = 0;
	}

	public LiveContributeRankRsp(long uNextIndex)
	{
		this.uNextIndex = 0L;
		this.vctInfo = null;
		this.strRankTips = "";
		this.bHaveNext = 0;
		this.uNextIndex = uNextIndex;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo> vctInfo)
	{
		this.uNextIndex = 0L;
		this.vctInfo = null;
		this.strRankTips = "";
		this.bHaveNext = 0;
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo> vctInfo, String strRankTips)
	{
		this.uNextIndex = 0L;
		this.vctInfo = null;
		this.strRankTips = "";
		this.bHaveNext = 0;
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
		this.strRankTips = strRankTips;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo> vctInfo, String strRankTips, short bHaveNext)
	{
		this.uNextIndex = 0L;
		this.vctInfo = null;
		this.strRankTips = "";
		this.bHaveNext = 0;
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
		this.strRankTips = strRankTips;
		this.bHaveNext = bHaveNext;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The layout here is uNextIndex, the list, the tips, then bHaveNext at tag 3. This differs
		// from KtvRoomRankRsp, where bHaveNext sits at tag 4 ahead of the list, so the two layouts
		// are not interchangeable.
		_os.write(this.uNextIndex, 0);
		if (this.vctInfo != null) {
			_os.write(this.vctInfo, 1);
		}
		if (this.strRankTips != null) {
			_os.write(this.strRankTips, 2);
		}
		_os.write(this.bHaveNext, 3);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uNextIndex = _is.read(this.uNextIndex, 0, false);
		this.vctInfo = ((ArrayList<LiveContributeInfo>)_is.read(cache_vctInfo, 1, false));
		this.strRankTips = _is.readString(2, false);
		this.bHaveNext = _is.read(this.bHaveNext, 3, false);
	}

	public long uNextIndex;
	public ArrayList<LiveContributeInfo> vctInfo;
	public String strRankTips;
	public short bHaveNext;

	static
	{
		cache_vctInfo = new ArrayList();

		LiveContributeInfo localLiveContributeInfo = new LiveContributeInfo();
		cache_vctInfo.add(localLiveContributeInfo);
	}
}
