/*
 * Carries a string id, a long uIndex and a short sType under tags 0, 1 and 2, with the same field
 * order in readFrom and writeTo.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveContributeRankReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public LiveContributeRankReq() {
	}
	
	public String strShowId = "";
	
	public long uIndex = 0;
	
	public short sType = 0;

	public LiveContributeRankReq(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public LiveContributeRankReq(String strShowId, long uIndex)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
	}

	public LiveContributeRankReq(String strShowId, long uIndex, short sType)
	{
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sType = sType;
	}

	@Override
	public void readFrom(c_2 _is) {
		strShowId = _is.y(0, false);

		uIndex = _is.f(uIndex, 1, false);

		// sType is a short, so on both read and write it goes through a different call than the
		// long fields.
		sType = _is.i(sType, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(null != strShowId) {
			_os.m(strShowId, 0);
		}
		_os.j(uIndex, 1);

		_os.p(sType, 2);
	}
}
