/*
 * Wraps a list of QCTableNode entries as a single required JCE field under tag 0, with a shared
 * one-element prototype list guiding decoding.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QCTableValue extends JceStruct
{
    public ArrayList<QCTableNode> nodes;
    public static ArrayList<QCTableNode> cache_nodes = new ArrayList();

    public QCTableValue()
    {
        this.nodes = null;
    }

    public QCTableValue(ArrayList<QCTableNode> nodes)
    {
        this.nodes = nodes;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.nodes = (ArrayList)_is.read(cache_nodes, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.nodes, 0);
    }

    private static final long serialVersionUID = 0L;

    /**
     * Runs after cache_nodes is created by its initializer and adds one default QCTableNode so
     * readFrom can tell the element type.
     */
    static
    {
        QCTableNode node = new QCTableNode();
        cache_nodes.add(node);
    }
}
