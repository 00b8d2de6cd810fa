/*
 * Holds a query with play statistics: an int play count, an int summed play time and a float
 * average. They are encoded as required JCE tags 0 to 3, in the same order for read and write.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QvPlayNode extends JceStruct
{
    public String query;
    public int play_count;
    public int sum_playtime;
    public float avg_playtime;
    /**
     * Defaults are an empty query and zeros; the shorter constructors fill a prefix of the fields
     * in tag order.
     */
    public QvPlayNode()
    {
        this.query = "";
        this.play_count = 0;
        this.sum_playtime = 0;
        this.avg_playtime = 0.0F;
    }

    public QvPlayNode(String query)
    {
        this.play_count = 0;
        this.sum_playtime = 0;
        this.avg_playtime = 0.0F;
        this.query = query;
    }

    public QvPlayNode(String query, int play_count)
    {
        this.sum_playtime = 0;
        this.avg_playtime = 0.0F;
        this.query = query;
        this.play_count = play_count;
    }

    public QvPlayNode(String query, int play_count, int sum_playtime)
    {
        this.avg_playtime = 0.0F;
        this.query = query;
        this.play_count = play_count;
        this.sum_playtime = sum_playtime;
    }

    /**
     * avg_playtime is stored as passed, and nothing here derives it from sum_playtime and
     * play_count. With play_count 3 and sum_playtime 300, the average stays whatever float the
     * caller supplies.
     */
    public QvPlayNode(String query, int play_count, int sum_playtime, float avg_playtime)
    {
        this.query = query;
        this.play_count = play_count;
        this.sum_playtime = sum_playtime;
        this.avg_playtime = avg_playtime;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // All four tags are required, so a record missing any of them fails to decode instead of
        // keeping the zero defaults.
        this.query = _is.readString(0, true);
        this.play_count = _is.read(this.play_count, 1, true);
        this.sum_playtime = _is.read(this.sum_playtime, 2, true);
        this.avg_playtime = _is.read(this.avg_playtime, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.query, 0);
        _os.write(this.play_count, 1);
        _os.write(this.sum_playtime, 2);
        _os.write(this.avg_playtime, 3);
    }

    private static final long serialVersionUID = 0L;
}
