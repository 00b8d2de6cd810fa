/*
 * Holds a list of OrNode entries and an int under JCE tags 0 and 1, nesting each OrNode's own
 * encoding inside this one on the wire. Both tags are written on every call and required on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AndNode extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<musicsearch.OrNode> and_unit_list = null;
    public int text_or_num = 0;

    public AndNode() {
    }

    public AndNode(ArrayList<musicsearch.OrNode> and_unit_list) {
        this.and_unit_list = and_unit_list;
    }

    public AndNode(ArrayList<musicsearch.OrNode> and_unit_list, int text_or_num) {
        this.and_unit_list = and_unit_list;
        this.text_or_num = text_or_num;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.and_unit_list, 0);
        os.write(this.text_or_num, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // The static one-element list serves as the element template, so the decoder builds each
        // list entry as an OrNode.
        this.and_unit_list = (ArrayList) is.read(cache_and_unit_list, 0, true);
        this.text_or_num = is.read(this.text_or_num, 1, true);
    }

    public static ArrayList<musicsearch.OrNode> cache_and_unit_list;

    static {
        // Built once at class load; the single default OrNode only marks the element type.
        ArrayList<musicsearch.OrNode> cacheList = new ArrayList<>();
        cache_and_unit_list = cacheList;
        cacheList.add(new musicsearch.OrNode());
    }
}
