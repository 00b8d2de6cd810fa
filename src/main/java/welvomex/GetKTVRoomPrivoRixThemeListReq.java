/*
 * Sends a single user id as field 0, which writeTo always emits. readFrom passes true as the third
 * argument, where the structs alongside it, apart from GetThemeInfoByIdReq, pass false.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetKTVRoomPrivoRixThemeListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uUid = 0L;

	public GetKTVRoomPrivoRixThemeListReq()
	{
	}

	public GetKTVRoomPrivoRixThemeListReq(long uUid)
	{
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		uUid = _is.f(uUid, 0, true);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.j(uUid,0);
    }

}
