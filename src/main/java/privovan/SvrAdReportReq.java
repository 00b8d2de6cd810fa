/*
 * Wraps a list of SvrAdReportItem entries as a report request. The list is written under JCE tag 0
 * only when it is not null.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SvrAdReportReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<SvrAdReportItem> vecReportItems;

    /**
     * Template for decoding tag 0. Its single default SvrAdReportItem, added in the static block,
     * gives the element type, and the list is shared by all instances.
     */
    public static ArrayList<SvrAdReportItem> cache_vecReportItems = new ArrayList();

    public SvrAdReportReq()
    {
        this.vecReportItems = null;
    }
    public SvrAdReportReq(ArrayList<SvrAdReportItem> vecReportItems) {
        this.vecReportItems = vecReportItems;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        this.vecReportItems = ((ArrayList)paramJceInputStream.read(cache_vecReportItems, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        if (this.vecReportItems != null)
            paramJceOutputStream.write(this.vecReportItems, 0);
    }

    static
    {
        cache_vecReportItems.add(new SvrAdReportItem());
    }
}
