/*
 * Holds a query with int qv and click counts and encodes them as required JCE tags 0 to 2, written
 * in full on every call.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QvClickNode extends JceStruct
{
    public String query;
    public int qv;
    public int click;
    /**
     * Defaults are an empty query and zero counts; the shorter constructors fill a prefix of the
     * fields in tag order.
     */
    public QvClickNode()
    {
        this.query = "";
        this.qv = 0;
        this.click = 0;
    }

    public QvClickNode(String query)
    {
        this.qv = 0;
        this.click = 0;
        this.query = query;
    }

    public QvClickNode(String query, int qv)
    {
        this.click = 0;
        this.query = query;
        this.qv = qv;
    }

    public QvClickNode(String query, int qv, int click)
    {
        this.query = query;
        this.qv = qv;
        this.click = click;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Because every tag is required, a record missing any of the three tags fails to decode
        // rather than keeping defaults.
        this.query = _is.readString(0, true);
        this.qv = _is.read(this.qv, 1, true);
        this.click = _is.read(this.click, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.query, 0);
        _os.write(this.qv, 1);
        _os.write(this.click, 2);
    }

    private static final long serialVersionUID = 0L;
}
