/*
 * Reply wrapping a single KingSongRoomInfo under tag 0. It is read with the help of a shared
 * static prototype and written only when non-null.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class EnterRsp extends JceStruct
{
	/**
	 * Built once in the static block; every EnterRsp read passes this same instance.
	 */
	public static KingSongRoomInfo cache_stRoomInfo;
	public KingSongRoomInfo stRoomInfo = null;

	public EnterRsp()
	{
	}

	public EnterRsp(KingSongRoomInfo stRoomInfo)
	{
		this.stRoomInfo = stRoomInfo;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		stRoomInfo = (KingSongRoomInfo) _is.g(cache_stRoomInfo, 0, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != stRoomInfo)
        {
        	_os.k(stRoomInfo, 0);
        }
    }

	static
	{
		cache_stRoomInfo = new KingSongRoomInfo();
	}
}
