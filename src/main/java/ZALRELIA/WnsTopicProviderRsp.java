/*
 * Holds a reply serialized through JceStruct, with a sequence number, a result code and a message
 * id, tagged 0, 1 and 2. The constructors default any field they are not given to zero or an empty
 * string. writeTo emits the message id only when it is non-null, so a null id leaves tag 2 out of
 * the output.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WnsTopicProviderRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int Seq;
    public int Ret;
    public String strMessageId;
    public WnsTopicProviderRsp()
    {
        this.Seq = 0;
        this.Ret = 0;
        this.strMessageId = "";
    }
    public WnsTopicProviderRsp(int Seq)
    {
        this.Ret = 0;
        this.strMessageId = "";
        this.Seq = Seq;
    }
    public WnsTopicProviderRsp(int Seq, int Ret)
    {
        this.strMessageId = "";
        this.Seq = Seq;
        this.Ret = Ret;
    }
    public WnsTopicProviderRsp(int Seq, int Ret, String strMessageId)
    {
        this.Seq = Seq;
        this.Ret = Ret;
        this.strMessageId = strMessageId;
    }
    @Override
    public void readFrom(c_2 inputStream)
    {
        this.Seq = inputStream.e(this.Seq, 0, false);
        this.Ret = inputStream.e(this.Ret, 1, false);
        this.strMessageId = inputStream.y(2, false);
    }
    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.i(this.Seq, 0);
        outputStream.i(this.Ret, 1);
        if(null != this.strMessageId)
        {
            outputStream.m(this.strMessageId, 2);
        }
    }
}
