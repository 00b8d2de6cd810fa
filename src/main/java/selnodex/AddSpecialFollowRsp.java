/*
 * Response struct holding one int, iResult, at tag 0, read as required and always written; an
 * instance from the no-argument constructor carries 0.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddSpecialFollowRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public AddSpecialFollowRsp()
    {
    }

    public AddSpecialFollowRsp(int iResult)
    {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.iResult = jceInputStream.read(this.iResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iResult, 0);
    }
}
