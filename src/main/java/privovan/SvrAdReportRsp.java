/*
 * Holds a single int result code for a report, read and written under JCE tag 0.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrAdReportRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int i32Code;

    public SvrAdReportRsp()
    {
        this.i32Code = 0;
    }
    public SvrAdReportRsp(int i32Code) {
        this.i32Code = i32Code;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        // The current i32Code, 0 by default, is kept if tag 0 is missing from the input.
        this.i32Code = paramJceInputStream.read(this.i32Code, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        paramJceOutputStream.write(this.i32Code, 0);
    }
}
