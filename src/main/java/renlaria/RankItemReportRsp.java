/*
 * Wraps a list of ReportItemRet as a JCE struct on tag 0, with the same single-list layout as the
 * report request. A null list writes nothing.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RankItemReportRsp extends JceStruct
{
    private static final long serialVersionUID =  0L;
    public ArrayList<ReportItemRet> retVec = null;

    public RankItemReportRsp()
    {

    }
    public RankItemReportRsp( ArrayList<ReportItemRet> retVec )
    {
        this.retVec = retVec;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // cache_retVec holds one default ReportItemRet so the stream knows the element type; the
        // cast back is unchecked.
        this.retVec = (ArrayList<ReportItemRet>) _is.read(cache_retVec, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.retVec != null) {
            _os.write(retVec, 0);
        }
    }

    static public ArrayList<ReportItemRet> cache_retVec;

    static {
        cache_retVec = new ArrayList<ReportItemRet>();
        ReportItemRet ret = new ReportItemRet();
        cache_retVec.add(ret);
    }

}
