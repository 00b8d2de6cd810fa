/*
 * Request holding a ReqItem list at JCE tag 0 and a strFrom string at tag 1, laid out like
 * GetDistributeInfoReq.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetUIDInfoReq extends JceStruct
{
	/**
	 * One static list serves every instance; its single default ReqItem is handed to the list read
	 * each time readFrom runs.
	 */
	public static ArrayList<ReqItem> cache_vecReqs = new ArrayList<ReqItem>();
	public ArrayList<ReqItem> vecReqs = null;
	public String strFrom = "";

	static {
		// prototype element used when decoding the list
		cache_vecReqs.add(new ReqItem());
	}

    public GetUIDInfoReq()
    {
    }

    public GetUIDInfoReq(ArrayList<ReqItem> vecReqs, String strFrom)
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
        // vecReqs defaults to null, so a fresh request omits tag 0 and writes only strFrom.
        if (this.vecReqs != null) {
            jceOutputStream.n(this.vecReqs, 0);
        }
        if (this.strFrom != null) {
            jceOutputStream.m(this.strFrom, 1);
        }
    }
}
