/*
 * Holds one boolean, bNeedNum, that writeTo and readFrom carry under JCE tag 0; both methods must
 * keep using that same tag.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckUpdateReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public boolean bNeedNum;

    public CheckUpdateReq()
    {
        this.bNeedNum = true;
    }

    public CheckUpdateReq(boolean bNeedNum)
    {
        this.bNeedNum = bNeedNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The read is optional. If tag 0 is missing, the field keeps its current value, which is
        // true after the no-argument constructor.
        this.bNeedNum = inputStream.read(this.bNeedNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.bNeedNum, 0);
    }
}
