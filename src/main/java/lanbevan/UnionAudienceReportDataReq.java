/*
 * Encodes an audience report request under tags 0 to 3: the group as both a string and a long id,
 * a business type, and one audience record.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.AudienceInfo;

public final class UnionAudienceReportDataReq extends JceStruct
{
	public String strGroupId = "";
	public long lGroupId = 0L;
	public long uBusinessType = 0L;
	public AudienceInfo stUser = null;

	public UnionAudienceReportDataReq()
	{
	}
	public UnionAudienceReportDataReq(String strGroupId, long lGroupId, long uBusinessType, AudienceInfo stUser)
	{
		this.strGroupId = strGroupId;
		this.lGroupId = lGroupId;
		this.uBusinessType = uBusinessType;
		this.stUser = stUser;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strGroupId)
			_os.write(this.strGroupId, 0);
		_os.write(this.lGroupId, 1);
		_os.write(this.uBusinessType, 2);
		if (null != this.stUser)
			_os.write(this.stUser, 3);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strGroupId = _is.readString(0, false);
		this.lGroupId = _is.read(lGroupId, 1, false);
		this.uBusinessType = _is.read(uBusinessType, 2, false);
		// cache_stUser serves as the template telling the reader which struct to build for tag 3;
		// a null stUser is never written, so the peer then finds the tag absent.
		this.stUser = (AudienceInfo) _is.read(cache_stUser, 3, false);
	}

	public static AudienceInfo cache_stUser = new AudienceInfo();
}
