/*
 * A response pairing an int Seq with a boolean isUseQzone, serialized as a JceStruct under the
 * numbers 0 and 1. As in WnsCheckIsUseQzoneReq, Seq sits under number 0.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WnsCheckIsUseQzoneRsp extends JceStruct
{

    public WnsCheckIsUseQzoneRsp()
    {
        Seq = 0;
        // A default or Seq-only response reports false until isUseQzone is set.
        isUseQzone = false;
    }

    public WnsCheckIsUseQzoneRsp(int seq, boolean isUseQzone)
    {
        Seq = seq;
        this.isUseQzone = isUseQzone;
    }

    public WnsCheckIsUseQzoneRsp(int seq)
    {
        isUseQzone = false;
        Seq = seq;
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(Seq, 0);
        // The boolean has its own write call, separate from the int call used for Seq.
        jceoutputstream.q(isUseQzone, 1);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        Seq = jceinputstream.e(Seq, 0, false);
        isUseQzone = jceinputstream.j(isUseQzone, 1, false);
    }

    private static final long serialVersionUID = 0L;
    public int Seq;
    public boolean isUseQzone;

}
