/*
 * Response holding a map from ReqItem keys to UIDItem values at JCE tag 0; GetUIDInfoRsp has the
 * same layout.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetDistributeInfoRsp extends JceStruct
{
	/**
	 * Shared static template map with one default entry, passed to the map read in readFrom;
	 * altering it affects decoding for every instance.
	 */
	public static Map<ReqItem,UIDItem> cache_mapRes = new HashMap<ReqItem, UIDItem>();
	public Map<ReqItem,UIDItem> mapRes = null;

	static {
		// prototype entry used when decoding the map
		cache_mapRes.put(new ReqItem(), new UIDItem());
	}

    public GetDistributeInfoRsp()
    {
    }

    public GetDistributeInfoRsp(Map<ReqItem,UIDItem> mapRes)
    {
        this.mapRes = mapRes;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        this.mapRes = (Map<ReqItem,UIDItem>)jceInputStream.h(cache_mapRes, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Maps use a different write call from the lists in the request types, and a null map
        // writes nothing.
        if (this.mapRes != null) {
            jceOutputStream.o(this.mapRes, 0);
        }
    }
}
