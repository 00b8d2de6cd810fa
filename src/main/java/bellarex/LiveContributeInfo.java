/*
 * Pairs a long uid with a long uContribution and writes both on every call under tags 0 and 1;
 * LiveContributeRank and LiveContributeRankRsp hold lists of it.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveContributeInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public LiveContributeInfo() {
	}
	
	public long uid = 0;
	
	public long uContribution = 0;

	public LiveContributeInfo(long uid)
	{
		this.uid = uid;
	}

	public LiveContributeInfo(long uid, long uContribution)
	{
		this.uid = uid;
		this.uContribution = uContribution;
	}

	@Override
	public void readFrom(c_2 _is) {
		uid = _is.f(uid, 0, false);

		uContribution = _is.f(uContribution, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(uid, 0);

		_os.j(uContribution, 1);
	}
}
