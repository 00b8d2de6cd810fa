/*
 * Holds a request's begin and end time strings, region, paging start index and page size, and a
 * list of QueryParam entries, and converts them to and from the JCE tagged binary format. writeTo
 * emits tags 0 to 5 in ascending order and readFrom reads the same tags back as optional, so the
 * tag numbers in both methods must stay paired.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.QueryParam;

public final class JooxGetGuildRevenueReq extends JceStruct {
    /**
     * Shared one-element list used only in readFrom as a type template that tells the decoder tag
     * 5 holds QueryParam elements.
     */
    public static ArrayList<QueryParam> cache_vctQueryParam;
    public String strBeginTime;
    public String strEndTime;
    public String strRegion;
    public long uStartIndex;
    public long uPageSize;
    public ArrayList<QueryParam> vctQueryParam;

    public JooxGetGuildRevenueReq() {
        this.strBeginTime = "";
        this.strEndTime = "";
        this.strRegion = "";
        this.uStartIndex = 0;
        this.uPageSize = 0;
        // Null here means writeTo leaves tag 5 out entirely.
        this.vctQueryParam = null;
    }

    public JooxGetGuildRevenueReq(String strBeginTime, String strEndTime, String strRegion, long uStartIndex, long uPageSize, ArrayList<QueryParam> vctQueryParam) {
        this.strBeginTime = strBeginTime;
        this.strEndTime = strEndTime;
        this.strRegion = strRegion;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
        this.vctQueryParam = vctQueryParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBeginTime = jceInputStream.readString(0, false);
        this.strEndTime = jceInputStream.readString(1, false);
        this.strRegion = jceInputStream.readString(2, false);
        // The current value is passed as the fallback, so a missing tag keeps 0 on a fresh
        // instance.
        this.uStartIndex = jceInputStream.read(this.uStartIndex, 3, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 4, false);
        this.vctQueryParam = (ArrayList) jceInputStream.read(cache_vctQueryParam, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String beginTime = this.strBeginTime;
        // Null strings are skipped, so the reader sees the tag as absent; the no-arg constructor's
        // empty strings are still written.
        if (beginTime != null) {
            jceOutputStream.write(beginTime, 0);
        }
        String endTime = this.strEndTime;
        if (endTime != null) {
            jceOutputStream.write(endTime, 1);
        }
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.write(region, 2);
        }
        // Both longs go out even when 0, so tags 3 and 4 are always present.
        jceOutputStream.write(this.uStartIndex, 3);
        jceOutputStream.write(this.uPageSize, 4);
        ArrayList<QueryParam> queryParams = this.vctQueryParam;
        if (queryParams != null) {
            jceOutputStream.write(queryParams, 5);
        }
    }

    static {
        cache_vctQueryParam = new ArrayList<>();
        cache_vctQueryParam.add(new QueryParam());
    }
}
