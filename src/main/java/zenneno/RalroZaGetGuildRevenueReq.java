/*
 * Request for guild revenue over a period, with begin and end time strings and a region at tags 0
 * to 2, a start index and page size at tags 3 and 4, and optional QueryParam filters at tag 5. The
 * time strings are carried as given, with no parsing or ordering check in this class. writeTo
 * skips each null string and a null list, so the tag numbers in readFrom and writeTo must stay
 * aligned for both sides to agree.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.QueryParam;

public final class RalroZaGetGuildRevenueReq extends JceStruct {
    public String strBeginTime;
    public String strEndTime;
    public String strRegion;
    public long uStartIndex;
    public long uPageSize;
    public ArrayList<QueryParam> vctQueryParam;
    /**
     * The single element in this template list fixes the element type when tag 5 is decoded.
     */
    public static ArrayList<QueryParam> cache_vctQueryParam;

    public RalroZaGetGuildRevenueReq() {
        this.strBeginTime = "";
        this.strEndTime = "";
        this.strRegion = "";
        this.uStartIndex = 0L;
        this.uPageSize = 0L;
        this.vctQueryParam = null;
    }

    public RalroZaGetGuildRevenueReq(String strBeginTime, String strEndTime, String strRegion, long uStartIndex, long uPageSize, ArrayList<QueryParam> vctQueryParam) {
        this.strBeginTime = strBeginTime;
        this.strEndTime = strEndTime;
        this.strRegion = strRegion;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.vctQueryParam = vctQueryParam;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // If any of the three string tags is missing from the stream, its field becomes null
        // rather than the empty default.
        this.strBeginTime = _os.readString(0, false);
        this.strEndTime = _os.readString(1, false);
        this.strRegion = _os.readString(2, false);
        this.uStartIndex = _os.read(this.uStartIndex, 3, false);
        this.uPageSize = _os.read(this.uPageSize, 4, false);
        this.vctQueryParam = (ArrayList) _os.read(cache_vctQueryParam, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strBeginTime) {
            _os.write(this.strBeginTime, 0);
        }

        if (null != this.strEndTime) {
            _os.write(this.strEndTime, 1);
        }

        if (null != this.strRegion) {
            _os.write(this.strRegion, 2);
        }

        _os.write(this.uStartIndex, 3);
        _os.write(this.uPageSize, 4);
        if (null != this.vctQueryParam) {
            _os.write(this.vctQueryParam, 5);
        }

    }

    static {
        cache_vctQueryParam = new ArrayList();
        cache_vctQueryParam.add(new QueryParam());
    }
}
