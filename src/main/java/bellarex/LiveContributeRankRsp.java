/*
 * Carries a long uNextIndex, a list of LiveContributeInfo, a string strRankTips and a short
 * bHaveNext under tags 0 to 3. The constructors set a leading run of these fields in that order,
 * and readFrom and writeTo walk them in the same order. Only the list and the string can be
 * skipped on write, when they are null.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LiveContributeRankRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public LiveContributeRankRsp() {
	}

	public long uNextIndex = 0;

	/**
	 * Declared among the instance fields but static, so one list is shared by every instance; the
	 * static block at the end seeds it with one default LiveContributeInfo.
	 */
	public static ArrayList<LiveContributeInfo> cache_vctInfo = new ArrayList<LiveContributeInfo>();

	public ArrayList<LiveContributeInfo>  vctInfo = null;

	public String strRankTips = "";

	public short bHaveNext = 0;

	public LiveContributeRankRsp(long uNextIndex)
	{
		this.uNextIndex = uNextIndex;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo>  vctInfo)
	{
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo>  vctInfo, String strRankTips)
	{
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
		this.strRankTips = strRankTips;
	}

	public LiveContributeRankRsp(long uNextIndex, ArrayList<LiveContributeInfo>  vctInfo, String strRankTips, short bHaveNext)
	{
		this.uNextIndex = uNextIndex;
		this.vctInfo = vctInfo;
		this.strRankTips = strRankTips;
		this.bHaveNext = bHaveNext;
	}

	@Override
	public void readFrom(c_2 _is) {
		uNextIndex = _is.f(uNextIndex, 0, false);

		vctInfo = (ArrayList<LiveContributeInfo> ) _is.h(cache_vctInfo, 1, false);

		strRankTips = _is.y(2, false);

		bHaveNext = _is.i(bHaveNext, 3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(uNextIndex, 0);

		if(vctInfo != null) // 'cause default is not to write null object here
			_os.n(vctInfo, 1);
		if(null != strRankTips) {
			_os.m(strRankTips, 2);
		}
		_os.p(bHaveNext, 3);
	}

	static {
		cache_vctInfo.add(new LiveContributeInfo());
	}
}
