/*
 * Carries a string id, a long uid and a short sType under tags 0, 1 and 2, the same layout as
 * LiveContributeRankReq except that tag 1 holds uid instead of uIndex.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveContributeGiftReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public LiveContributeGiftReq() {
	}
	
	public String strShowId = "";
	
	public long uid = 0;
	
	public short sType = 0;

	public LiveContributeGiftReq(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public LiveContributeGiftReq(String strShowId, long uid)
	{
		this.strShowId = strShowId;
		this.uid = uid;
	}

	public LiveContributeGiftReq(String strShowId, long uid, short sType)
	{
		this.strShowId = strShowId;
		this.uid = uid;
		this.sType = sType;
	}

	@Override
	public void readFrom(c_2 _is) {
		strShowId = _is.y(0, false);

		uid = _is.f(uid, 1, false);

		sType = _is.i(sType, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null strShowId is skipped, leaving tag 0 out of the output.
		if(null != strShowId) {
			_os.m(strShowId, 0);
		}
		_os.j(uid, 1);

		_os.p(sType, 2);
	}
}
