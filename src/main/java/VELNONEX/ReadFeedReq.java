/*
 * Holds a feed read request, made of a uin, a platform value and optional filter parameters, as a
 * JCE struct with fields under tags 0, 1 and 3. Neither readFrom nor writeTo uses tag 2, so a new
 * field must not reuse a tag already taken by either method.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReadFeedReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public ReadFeedReq()
    {
        uUin = 0L;
        uPlatform = 0L;
        stFilterParams = null;
    }

    public ReadFeedReq(long uUin)
    {
        uPlatform = 0L;
        stFilterParams = null;
        this.uUin = uUin;
    }

    public ReadFeedReq(long uUin, long uPlatform)
    {
        stFilterParams = null;
        this.uUin = uUin;
        this.uPlatform = uPlatform;
    }

    public ReadFeedReq(long uUin, long uPlatform, FeedFiltParams stFilterParams)
    {
        this.uUin = uUin;
        this.uPlatform = uPlatform;
        this.stFilterParams = stFilterParams;
    }

    @Override
    public void readFrom(c_2 input)
    {
        uUin = input.f(uUin, 0, false);
        uPlatform = input.f(uPlatform, 1, false);
        stFilterParams = (FeedFiltParams)input.g(cache_stFilterParams, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(uUin, 0);
        output.j(uPlatform, 1);
        // stFilterParams is written only when non-null, while the two longs are written every
        // time, including when they are zero.
        if(stFilterParams != null)
            output.k(stFilterParams, 3);
    }

    public long uUin;
    public long uPlatform;
    public FeedFiltParams stFilterParams;
    /**
     * A shared static instance built at class load and passed to the reader for tag 3 by every
     * instance.
     */
    public static FeedFiltParams cache_stFilterParams;

    static 
    {
        cache_stFilterParams = new FeedFiltParams();
    }
}
