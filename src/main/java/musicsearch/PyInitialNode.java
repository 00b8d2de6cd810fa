/*
 * Holds one pinyin initial mapped to a query with its click count, encoded in JCE under tags 0, 1
 * and 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PyInitialNode extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int clk_cnt = 0;
    public String initial = "";
    public String to_query = "";

    public PyInitialNode() {
    }

    public PyInitialNode(String initial) {
        this.initial = initial;
    }

    public PyInitialNode(String initial, String to_query) {
        this.initial = initial;
        this.to_query = to_query;
    }

    public PyInitialNode(String initial, String to_query, int clk_cnt) {
        this.initial = initial;
        this.to_query = to_query;
        this.clk_cnt = clk_cnt;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three fields are written without null checks and read as required, so both sides
        // expect tags 0 to 2 in every encoded node; bytes missing any of them fail to decode.
        _os.write(this.initial, 0);
        _os.write(this.to_query, 1);
        _os.write(this.clk_cnt, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.initial = _is.readString(0, true);
        this.to_query = _is.readString(1, true);
        this.clk_cnt = _is.read(this.clk_cnt, 2, true);
    }
}
