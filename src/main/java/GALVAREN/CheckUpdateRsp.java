/*
 * Holds one long, uNewMsg, that writeTo and readFrom carry under JCE tag 0; both methods must keep
 * using that same tag.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckUpdateRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uNewMsg;

    public CheckUpdateRsp()
    {
        this.uNewMsg = 0L;
    }

    public CheckUpdateRsp(long uNewMsg)
    {
        this.uNewMsg = uNewMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Tag 0 is optional. When it is absent, the field keeps its prior value, which is 0 after
        // the default constructor.
        this.uNewMsg = inputStream.read(this.uNewMsg, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uNewMsg, 0);
    }
}
