/*
 * Holds a result code under tag 0 and a message string under tag 1. iRes is an int here, so its
 * read and write go through e and i rather than the f and j calls used for long fields.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FollowOptRsp extends JceStruct
{
    public int iRes = 0;
    public String strMsg = "";

    public FollowOptRsp()
    {
    }

    public FollowOptRsp(int iRes, String strMsg)
    {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 in)
    {
        // The current iRes is passed in with tag 0, in the same way as the long reads.
        this.iRes = in.e(this.iRes, 0, false);
        this.strMsg = in.y(1, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.i(this.iRes, 0);

        if (null != this.strMsg)
        {
            out.m(this.strMsg, 1);
        }
    }
}
