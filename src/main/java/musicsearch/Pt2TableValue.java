/*
 * Wraps a list of Pt2TableNode entries as one JCE struct under tag 0, which is required on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Pt2TableValue extends JceStruct {
    public static ArrayList<Pt2TableNode> cache_nodes = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public ArrayList<Pt2TableNode> nodes = null;

    public Pt2TableValue() {
    }

    public Pt2TableValue(ArrayList<Pt2TableNode> nodes) {
        this.nodes = nodes;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.nodes, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The empty Pt2TableNode sample tells the reader which class to decode each element into,
        // so every element must carry that class's required tags 0 to 4.
        this.nodes = (ArrayList) _is.read(cache_nodes, 0, true);
    }

    // Sample element that tells the reader which element type to decode.
    static {
        Pt2TableNode temp_0 = new Pt2TableNode();
        cache_nodes.add(temp_0);
    }
}
