/*
 * Reply to a GPS report that holds one int at JCE tag 255. The value is always written and is read
 * as optional.
 */
package pelvinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * ReportUserGpsRsp
 * 上报定位信息反馈
 */
public class ReportUserGpsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public ReportUserGpsRsp()
    {
        this.iPlaceholder = 0;
    }

    public ReportUserGpsRsp(int iPlaceholder)
    {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tag 255 is the largest tag JCE can encode, and tags above 14 take an extra head byte. If
        // the tag is absent, the field keeps its current value.
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
