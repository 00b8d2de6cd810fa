/*
 * Holds one target query with four long click counters and encodes them as JCE tags 0 to 4.
 * readFrom marks every tag required, and writeTo writes all five fields unconditionally, so both
 * sides expect a complete record.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QCTableNode extends JceStruct
{
    public String to_query;
    public long has_clk_cnt_before;
    public long has_clk_cnt_after;
    public long total_clk_cnt_before;
    public long total_clk_cnt_after;
    /**
     * Defaults are an empty query and zero counters; the other constructors fill a prefix of the
     * fields in tag order and zero the rest.
     */
    public QCTableNode()
    {
        this.to_query = "";
        this.has_clk_cnt_before = 0L;
        this.has_clk_cnt_after = 0L;
        this.total_clk_cnt_before = 0L;
        this.total_clk_cnt_after = 0L;
    }

    public QCTableNode(String to_query)
    {
        this.has_clk_cnt_before = 0L;
        this.has_clk_cnt_after = 0L;
        this.total_clk_cnt_before = 0L;
        this.total_clk_cnt_after = 0L;
        this.to_query = to_query;
    }

    public QCTableNode(String to_query, long has_clk_cnt_before)
    {
        this.has_clk_cnt_after = 0L;
        this.total_clk_cnt_before = 0L;
        this.total_clk_cnt_after = 0L;
        this.to_query = to_query;
        this.has_clk_cnt_before = has_clk_cnt_before;
    }

    public QCTableNode(String to_query, long has_clk_cnt_before, long has_clk_cnt_after)
    {
        this.total_clk_cnt_before = 0L;
        this.total_clk_cnt_after = 0L;
        this.to_query = to_query;
        this.has_clk_cnt_before = has_clk_cnt_before;
        this.has_clk_cnt_after = has_clk_cnt_after;
    }

    public QCTableNode(String to_query, long has_clk_cnt_before, long has_clk_cnt_after, long total_clk_cnt_before)
    {
        this.total_clk_cnt_after = 0L;
        this.to_query = to_query;
        this.has_clk_cnt_before = has_clk_cnt_before;
        this.has_clk_cnt_after = has_clk_cnt_after;
        this.total_clk_cnt_before = total_clk_cnt_before;
    }

    /**
     * Nothing checks the counters against one another; for example, has_clk_cnt_before may exceed
     * total_clk_cnt_before and is stored as passed.
     */
    public QCTableNode(String to_query, long has_clk_cnt_before, long has_clk_cnt_after, long total_clk_cnt_before, long total_clk_cnt_after)
    {
        this.to_query = to_query;
        this.has_clk_cnt_before = has_clk_cnt_before;
        this.has_clk_cnt_after = has_clk_cnt_after;
        this.total_clk_cnt_before = total_clk_cnt_before;
        this.total_clk_cnt_after = total_clk_cnt_after;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The true flag makes each tag required, so input lacking any of tags 0 to 4 fails instead
        // of keeping a default; the current counter values are passed as fallbacks, but with
        // required set they do not stand in for missing tags.
        this.to_query = _is.readString(0, true);
        this.has_clk_cnt_before = _is.read(this.has_clk_cnt_before, 1, true);
        this.has_clk_cnt_after = _is.read(this.has_clk_cnt_after, 2, true);
        this.total_clk_cnt_before = _is.read(this.total_clk_cnt_before, 3, true);
        this.total_clk_cnt_after = _is.read(this.total_clk_cnt_after, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Each field is written in tag order with no null guard, matching readFrom's expectation
        // that all five tags be present.
        _os.write(this.to_query, 0);
        _os.write(this.has_clk_cnt_before, 1);
        _os.write(this.has_clk_cnt_after, 2);
        _os.write(this.total_clk_cnt_before, 3);
        _os.write(this.total_clk_cnt_after, 4);
    }

    private static final long serialVersionUID = 0L;
}
