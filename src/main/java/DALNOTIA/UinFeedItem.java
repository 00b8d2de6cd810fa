/*
 * Pairs a user id with one feed id and a feed time, stored at tags 0, 1 and 2; readFrom and
 * writeTo use the same tag for each field.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UinFeedItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public String strFeedId = "";

    public long uFeedTime = 0L;

    public UinFeedItem()
    {
    }

    public UinFeedItem( final long uUid)
    {
        this.uUid = uUid;
    }

    public UinFeedItem( final long uUid,  final String strFeedId)
    {
        this.uUid = uUid;
        this.strFeedId = strFeedId;
    }

    public UinFeedItem( final long uUid,  final String strFeedId,  final long uFeedTime)
    {
        this.uUid = uUid;
        this.strFeedId = strFeedId;
        this.uFeedTime = uFeedTime;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        // Tags must stay aligned with writeTo; swapping tags 0 and 2 would silently exchange uUid
        // and uFeedTime, since both are longs and no type mismatch would show it.
        this.uUid = input.f(this.uUid, 0, false);
        this.strFeedId = input.y(1, false);
        this.uFeedTime = input.f(this.uFeedTime, 2, false);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        output.j(this.uUid, 0);
        // Only the string is optional on write; both longs are always written, even when they are
        // 0.
        if (this.strFeedId != null)
        {
            output.m(this.strFeedId, 1);
        }
        output.j(this.uFeedTime, 2);
    }
}
