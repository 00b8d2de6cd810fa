/*
 * Request made of one feed id and an operation value, encoded at tags 0 and 1; readFrom and
 * writeTo use the same tags in the same order.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopGroupFeedReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /** 动态ID */
    public String strFeedid = "";

    public long uOperation = 0L;

    public SetTopGroupFeedReq()
    {
    }

    public SetTopGroupFeedReq( final String strFeedid)
    {
        this.strFeedid = strFeedid;
    }

    public SetTopGroupFeedReq( final String strFeedid,  final long uOperation)
    {
        this.strFeedid = strFeedid;
        this.uOperation = uOperation;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        // Both reads here pass true as the last argument, where every other reader in these
        // structs passes false.
        this.strFeedid = input.y(0, true);
        this.uOperation = input.f(this.uOperation, 1, true);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        // strFeedid has no null check here, unlike the string writes in the sibling structs, so a
        // null value reaches the writer call as it is.
        output.m(this.strFeedid, 0);
        output.j(this.uOperation, 1);
    }
}
