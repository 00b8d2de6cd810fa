/*
 * A request pairing an int Seq with a long Uin, serialized as a JceStruct under the numbers 0 and
 * 1; the one-argument constructor leaves Uin at 0L.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WnsCheckIsUseQzoneReq extends JceStruct
{

    public WnsCheckIsUseQzoneReq()
    {
        Seq = 0;
        Uin = 0L;
    }

    public WnsCheckIsUseQzoneReq(int seq, long uin)
    {
        Seq = seq;
        Uin = uin;
    }

    public WnsCheckIsUseQzoneReq(int seq)
    {
        Uin = 0L;
        Seq = seq;
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(Seq, 0);
        // Uin is a long, so it goes through a different write call than the int Seq.
        jceoutputstream.j(Uin, 1);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        Seq = jceinputstream.e(Seq, 0, false);
        Uin = jceinputstream.f(Uin, 1, false);
    }

    private static final long serialVersionUID = 0L;
    public int Seq;
    public long Uin;

}
