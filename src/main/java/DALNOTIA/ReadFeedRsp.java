/*
 * Holds one feed-read response and converts it to and from a tagged stream. readFrom fills five
 * fields in tag order 0 to 4, and writeTo emits them under the same tags. The FeedsRawData list is
 * read with the shared static cache_vecFeedsData as its first argument. A null list or a null
 * search word is left out on write, while the byte and the two longs are always written.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ReadFeedRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /** 是否有更多 */
    public byte cHasMore = 0;

    public long uBaseTime = 0L;

    /** 拉取的Feed数据列表 */
    public ArrayList<FeedsRawData> vecFeedsData = null;

    public String strSearchWord = "";

    public long uIndex = 0L;

    public ReadFeedRsp()
    {
    }

    public ReadFeedRsp( final byte cHasMore)
    {
        this.cHasMore = cHasMore;
    }

    public ReadFeedRsp( final byte cHasMore,  final long uBaseTime)
    {
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
    }

    public ReadFeedRsp( final byte cHasMore,  final long uBaseTime,  final ArrayList<FeedsRawData> vecFeedsData)
    {
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
        this.vecFeedsData = vecFeedsData;
    }

    public ReadFeedRsp( final byte cHasMore,  final long uBaseTime,  final ArrayList<FeedsRawData> vecFeedsData,  final String strSearchWord)
    {
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
        this.vecFeedsData = vecFeedsData;
        this.strSearchWord = strSearchWord;
    }

    public ReadFeedRsp( final byte cHasMore,  final long uBaseTime,  final ArrayList<FeedsRawData> vecFeedsData,  final String strSearchWord,  final long uIndex)
    {
        this.cHasMore = cHasMore;
        this.uBaseTime = uBaseTime;
        this.vecFeedsData = vecFeedsData;
        this.strSearchWord = strSearchWord;
        this.uIndex = uIndex;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        // The tag numbers here (0 to 4) must stay equal to those used for the same fields in
        // writeTo, or a written response reads back into the wrong fields.
        this.cHasMore = input.b(this.cHasMore, 0, false);
        this.uBaseTime = input.f(this.uBaseTime, 1, false);
        // The raw ArrayList cast drops the element type, and the result is stored as
        // ArrayList<FeedsRawData> with no further check; the shared cache list takes the place the
        // other reads give to the field's current value.
        this.vecFeedsData = ((ArrayList)input.h(cache_vecFeedsData, 2, false));
        this.strSearchWord = input.y(3, false);
        this.uIndex = input.f(this.uIndex, 4, false);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        output.f(this.cHasMore, 0);
        output.j(this.uBaseTime, 1);
        // A null list writes nothing under tag 2 rather than an empty list; the null search word
        // below is skipped the same way.
        if (this.vecFeedsData != null)
        {
            output.n(this.vecFeedsData, 2);
        }
        if (this.strSearchWord != null)
        {
            output.m(this.strSearchWord, 3);
        }
        output.j(this.uIndex, 4);
    }

    /**
     * Shared by every instance and never reassigned in this class; the static block below adds
     * exactly one empty FeedsRawData before any readFrom can run.
     */
    public static ArrayList<FeedsRawData> cache_vecFeedsData = new ArrayList<FeedsRawData>();

    static
    {
        final FeedsRawData data = new FeedsRawData();
        cache_vecFeedsData.add(data);
    }
}
