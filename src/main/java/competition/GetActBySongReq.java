/*
 * Wraps a single string at tag 0 in a JCE request struct so it can be encoded and decoded.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActBySongReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 歌曲mid
     */
    public String strPriviNixMid = "";

    public GetActBySongReq()
    {
    }

    public GetActBySongReq(String strPriviNixMid)
    {
        this.strPriviNixMid = strPriviNixMid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.strPriviNixMid = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null value is not written, so the encoded request then has no tag 0 at all. An empty
        // string is still written.
        if(this.strPriviNixMid != null)
        {
            jceoutputstream.write(this.strPriviNixMid, 0);
        }
    }
}
