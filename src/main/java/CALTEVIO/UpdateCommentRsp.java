/*
 * Wraps a single CommRsp at tag 0. It is read with a true flag against a shared static cache
 * instance and always written by writeTo.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateCommentRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static CommRsp cache_stCommRsp;
    public CommRsp stCommRsp;

    public UpdateCommentRsp()
    {
        this.stCommRsp = null;
    }

    public UpdateCommentRsp(CommRsp lStCommRsp)
    {
        this.stCommRsp = lStCommRsp;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.stCommRsp = ((CommRsp)paramJceInputStream.g(cache_stCommRsp, 0, true));
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.k(this.stCommRsp, 0);
    }

    /**
     * Runs once at class load, so cache_stCommRsp exists before any readFrom call.
     */
    static
    {
        cache_stCommRsp = new CommRsp();
    }
}
