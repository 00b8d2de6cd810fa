/*
 * Holds two long values, uUid at tag 0 and lUid at tag 1, which readFrom and writeTo handle in
 * that order. Unlike the list-carrying structs, writeTo emits both values on every call, zeros
 * included.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTypeListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public GetTypeListReq()
    {
        this.uUid = 0;

        this.lUid = 0;

    }
    public GetTypeListReq(long uUid)
    {
        this.lUid = 0;
        this.uUid = uUid;
    }
    public GetTypeListReq(long uUid, long lUid)
    {
        this.uUid = uUid;
        this.lUid = lUid;
    }
    public long uUid;
    public long lUid;

    @Override
    public void readFrom(c_2 _is)
    {

        // Each read passes the field's current value along with its tag.
        this.uUid = _is.f(this.uUid, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);

    }
    @Override
    public void writeTo(d_2 _os)
    {

        _os.j(this.uUid, 0);
        _os.j(this.lUid, 1);

    }
}
