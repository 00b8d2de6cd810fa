/*
 * Request carrying a list of ReqItem entries and a strFrom string on JCE tags 0 and 1;
 * GetUIDInfoReq uses the same layout.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetDistributeInfoReq extends JceStruct
{
	/**
	 * Static and mutable, so its single prototype element is shared across all instances and
	 * threads, and readFrom passes it in every call.
	 */
	public static ArrayList<ReqItem> cache_vecReqs = new ArrayList<ReqItem>();
	public ArrayList<ReqItem> vecReqs = null;
	public String strFrom = "";

	static {
		// prototype element used when decoding the list
		cache_vecReqs.add(new ReqItem());
	}

    public GetDistributeInfoReq()
    {
    }

    public GetDistributeInfoReq(ArrayList<ReqItem> vecReqs, String strFrom)
    {
        this.vecReqs = vecReqs;
        this.strFrom = strFrom;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        this.vecReqs = (ArrayList<ReqItem>)jceInputStream.h(cache_vecReqs, 0, false);
        this.strFrom = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // A null vecReqs omits tag 0, whereas an empty list is still passed to the list write
        // call.
        if (this.vecReqs != null) {
            jceOutputStream.n(this.vecReqs, 0);
        }
        if (this.strFrom != null) {
            jceOutputStream.m(this.strFrom, 1);
        }
    }
}
