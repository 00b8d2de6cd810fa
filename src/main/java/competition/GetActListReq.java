/*
 * Wraps a single int at tag 0 in a JCE request struct.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 拉取类型
     */
    public int iType = 0;

    public GetActListReq()
    {
    }

    public GetActListReq(int iType)
    {
        this.iType = iType;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Passing the current iType as the default keeps it, 0 for a new instance, when tag 0 is
        // absent.
        this.iType = jceinputstream.read(this.iType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The value is written even when it is 0, so tag 0 is always present.
        jceoutputstream.write(this.iType, 0);
    }
}
