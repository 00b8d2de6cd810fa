/*
 * Wraps a single boolean, reverse, that is written and read under JCE tag 0.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelAllMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public boolean reverse;

    public DelAllMsgReq()
    {
        // The default is true. readFrom keeps it when tag 0 is absent from the input.
        this.reverse = true;
    }

    public DelAllMsgReq(boolean reverse)
    {
        this.reverse = reverse;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.reverse = inputStream.read(this.reverse, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.reverse, 0);
    }
}
