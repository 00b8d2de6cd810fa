/*
 * Wraps one GetPoiInfoRsp at JCE tag 0, which is always written and required on read; the shared
 * static cache_stCachePoi is the template naming the struct type to decode.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetCachePoiReq extends JceStruct{

	private static final long serialVersionUID = 0L;

	public SetCachePoiReq()
	{
		stCachePoi = null;
	}

	public SetCachePoiReq(GetPoiInfoRsp stCachePoi)
	{
		this.stCachePoi = stCachePoi;

	}

	public GetPoiInfoRsp stCachePoi;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(stCachePoi, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		stCachePoi =  (GetPoiInfoRsp)_is.read(cache_stCachePoi, 0, true);
	}

	public static GetPoiInfoRsp cache_stCachePoi = new GetPoiInfoRsp();

}
