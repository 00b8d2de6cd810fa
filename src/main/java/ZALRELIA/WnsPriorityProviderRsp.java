/*
 * A response with the same three fields, types, numbers 0 to 2 and call sequence as
 * WnsPriorityProviderReq. The constructors default omitted fields to 0 or 0L, so a Seq-only
 * response carries Appid 0 and RecvUin 0L.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WnsPriorityProviderRsp extends JceStruct
{

    public WnsPriorityProviderRsp()
    {
        Seq = 0;
        Appid = 0;
        RecvUin = 0L;
    }

    public WnsPriorityProviderRsp(int seq, int appid, long recvUin)
    {
        Seq = seq;
        Appid = appid;
        RecvUin = recvUin;
    }

    public WnsPriorityProviderRsp(int seq, int appid)
    {
        RecvUin = 0L;
        Seq = seq;
        Appid = appid;
    }

    public WnsPriorityProviderRsp(int seq)
    {
        Appid = 0;
        RecvUin = 0L;
        Seq = seq;
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(Seq, 0);
        jceoutputstream.i(Appid, 1);
        jceoutputstream.j(RecvUin, 2);
    }

    /**
     * Each read passes false and the field's current value, so the values the constructor set are
     * handed in with the numbers 0 to 2.
     */
    @Override
    public void readFrom(c_2 jceinputstream)
    {
        Seq = jceinputstream.e(Seq, 0, false);
        Appid = jceinputstream.e(Appid, 1, false);
        RecvUin = jceinputstream.f(RecvUin, 2, false);
    }

    private static final long serialVersionUID = 0L;
    public int Seq;
    public int Appid;
    public long RecvUin;

}
