/*
 * Carries a duet red-dot notice: a target uid, the chorus UGC id and an int status, bound to JCE
 * tags 0, 1 and 2 in that order in both readFrom and writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongStationDuetRedDotsData extends JceStruct
{
	public static int cache_status;
	private static final long serialVersionUID = 0L;
	public long uToUid = 0;
	public String strUgcId = "";	//这次合唱的ugc id
	public int status = 0;

	public SongStationDuetRedDotsData()
	{
	}

	public SongStationDuetRedDotsData(long uToUid)
	{
		this.uToUid = uToUid;
	}

	public SongStationDuetRedDotsData(long uToUid, String strUgcId)
	{
		this.uToUid = uToUid;
		this.strUgcId = strUgcId;
	}

	public SongStationDuetRedDotsData(long uToUid, String strUgcId, int status)
	{
		this.uToUid = uToUid;
		this.strUgcId = strUgcId;
		this.status = status;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uToUid = _is.f(this.uToUid, 0, false);
		this.strUgcId = _is.y(1, false);
		this.status = _is.e(this.status, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.j(this.uToUid, 0);
		// Only the UGC id can be skipped: when it is null, tag 1 is not written, while the uid and
		// the status are always written.
		if (null != this.strUgcId) {
			_os.m(this.strUgcId, 1);
		}
		_os.i(this.status, 2);
	}
}
