/*
 * Holds a feed read response as a JCE struct: a byte cHasMore at tag 0, a base time at tag 1 and a
 * list of FeedsRawData at tag 2. writeTo always writes the first two fields and writes the list
 * only when it is non-null. readFrom reads the same three tags back in the same order.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ReadFeedRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public ReadFeedRsp()
    {
        cHasMore = 0;
        uBaseTime = 0L;
        vecFeedsData = null;
    }

    public ReadFeedRsp(byte cHasMore)
    {
        uBaseTime = 0L;
        vecFeedsData = null;
        this.cHasMore = cHasMore;
    }

    public ReadFeedRsp(byte cHasMore, long uBaseTime)
    {
        vecFeedsData = null;
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
    }

    public ReadFeedRsp(byte cHasMore, long uBaseTime, ArrayList<FeedsRawData> vecFeedsData)
    {
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
        this.vecFeedsData = vecFeedsData;
    }

    @Override
    public void readFrom(c_2 input)
    {
        cHasMore = input.b(cHasMore, 0, false);
        uBaseTime = input.f(uBaseTime, 1, false);
        vecFeedsData = (ArrayList)input.h(cache_vecFeedsData, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.f(cHasMore, 0);
        output.j(uBaseTime, 1);
        if(vecFeedsData != null)
            output.n(vecFeedsData, 2);
    }

    public byte cHasMore;
    public long uBaseTime;
    public ArrayList<FeedsRawData> vecFeedsData;
    /**
     * Built once in the static block with exactly one default FeedsRawData element, and passed to
     * the reader for tag 2 by every instance.
     */
    public static ArrayList<FeedsRawData> cache_vecFeedsData;

    static 
    {
        cache_vecFeedsData = new ArrayList<>();
        FeedsRawData rawData = new FeedsRawData();
        cache_vecFeedsData.add(rawData);
    }
}
