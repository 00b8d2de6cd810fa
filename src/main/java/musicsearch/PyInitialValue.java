/*
 * Wraps a list of PyInitialNode entries as one JCE struct under tag 0, which is required on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PyInitialValue extends JceStruct {
    public static ArrayList<PyInitialNode> cache_nodes = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public ArrayList<PyInitialNode> nodes = null;

    public PyInitialValue() {
    }

    public PyInitialValue(ArrayList<PyInitialNode> nodes) {
        this.nodes = nodes;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.nodes, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The empty PyInitialNode sample tells the reader to decode each element as that class, so
        // every element needs all three of its required tags.
        this.nodes = (ArrayList) _is.read(cache_nodes, 0, true);
    }

    // Sample element that tells the reader which element type to decode.
    static {
        PyInitialNode temp_0 = new PyInitialNode();
        cache_nodes.add(temp_0);
    }
}
