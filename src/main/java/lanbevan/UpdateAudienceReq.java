/*
 * Encodes an update of a group's audience list under tags 0 to 2: a group id string, a business
 * type, and a list of audience records.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.AudienceInfo;

public final class UpdateAudienceReq extends JceStruct
{
	public String strGroupId = "";
	public long uBusinessType = 0L;
	public ArrayList<AudienceInfo> vctUser = null;

	public UpdateAudienceReq()
	{
	}
	public UpdateAudienceReq(String strGroupId, long uBusinessType, ArrayList<AudienceInfo> vctUser)
	{
		this.strGroupId = strGroupId;
		this.uBusinessType = uBusinessType;
		this.vctUser = vctUser;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strGroupId)
			_os.write(this.strGroupId, 0);
		_os.write(this.uBusinessType, 1);
		if (null != this.vctUser)
			_os.write(this.vctUser, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strGroupId = _is.readString(0, false);
		this.uBusinessType = _is.read(uBusinessType, 1, false);
		this.vctUser = (ArrayList) _is.read(cache_vctUser, 2, false);
	}

	public static ArrayList<AudienceInfo> cache_vctUser = new ArrayList<AudienceInfo>();
	static
	{
		// The one default element is the template from which the reader learns the list's element
		// type; the static list itself is never written.
		AudienceInfo defaultUser = new AudienceInfo();
		cache_vctUser.add(defaultUser);
	}
}
