/*
 * Wraps a list of ReportItem as a JCE struct with the single tag 0; a null list is not written at
 * all.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RankItemReportReq extends JceStruct
{
    private static final long serialVersionUID =  0L;
    public ArrayList<ReportItem> items = null;

    public RankItemReportReq()
    {

    }
    public RankItemReportReq( ArrayList<ReportItem> items )
    {
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // cache_items, a one-element list with a default ReportItem, tells the stream the element
        // type; the cast back is unchecked.
        this.items = (ArrayList<ReportItem>) _is.read(cache_items, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.items != null) {
            _os.write(items, 0);
        }
    }

    static public ArrayList<ReportItem> cache_items;

    static {
        cache_items = new ArrayList<ReportItem>();
        ReportItem item = new ReportItem();
        cache_items.add(item);
    }

}
