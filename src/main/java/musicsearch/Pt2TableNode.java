/*
 * Holds one phrase rewrite entry with click counts for sub and exact queries, and encodes it in
 * JCE tagged form. Tags 0 to 4 carry the phrase and the four counts and are required on read; tags
 * 5 to 7 are optional. writeTo and readFrom must keep each field on the same tag.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Pt2TableNode extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String from_phrase = "";
    public int is_good = 0;
    public String to_phrase = "";
    public String to_query = "";
    /**
     * Field declaration order differs from tag order: sub_query_clk_cnt is tag 1,
     * exact_query_clk_cnt is tag 2, and their totals are tags 3 and 4.
     */
    public long exact_query_clk_cnt = 0;
    public long exact_query_total_clk_cnt = 0;
    public long sub_query_clk_cnt = 0;
    public long sub_query_total_clk_cnt = 0;

    public Pt2TableNode() {
    }

    public Pt2TableNode(String to_phrase) {
        this.to_phrase = to_phrase;
    }

    /**
     * Constructors add fields in tag order, so the positional long arguments are sub count, exact
     * count, sub total, exact total; for example ("x", 5, 7) sets sub_query_clk_cnt to 5 and
     * exact_query_clk_cnt to 7, not the reverse. Swapping two longs still compiles, so check the
     * order at each call.
     */
    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
    }

    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
    }

    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt, long sub_query_total_clk_cnt) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
        this.sub_query_total_clk_cnt = sub_query_total_clk_cnt;
    }

    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt, long sub_query_total_clk_cnt, long exact_query_total_clk_cnt) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
        this.sub_query_total_clk_cnt = sub_query_total_clk_cnt;
        this.exact_query_total_clk_cnt = exact_query_total_clk_cnt;
    }

    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt, long sub_query_total_clk_cnt, long exact_query_total_clk_cnt, String to_query) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
        this.sub_query_total_clk_cnt = sub_query_total_clk_cnt;
        this.exact_query_total_clk_cnt = exact_query_total_clk_cnt;
        this.to_query = to_query;
    }

    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt, long sub_query_total_clk_cnt, long exact_query_total_clk_cnt, String to_query, int is_good) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
        this.sub_query_total_clk_cnt = sub_query_total_clk_cnt;
        this.exact_query_total_clk_cnt = exact_query_total_clk_cnt;
        this.to_query = to_query;
        this.is_good = is_good;
    }

    /**
     * The full constructor sets all eight fields; from_phrase comes last because its tag, 7, is
     * the highest.
     */
    public Pt2TableNode(String to_phrase, long sub_query_clk_cnt, long exact_query_clk_cnt, long sub_query_total_clk_cnt, long exact_query_total_clk_cnt, String to_query, int is_good, String from_phrase) {
        this.to_phrase = to_phrase;
        this.sub_query_clk_cnt = sub_query_clk_cnt;
        this.exact_query_clk_cnt = exact_query_clk_cnt;
        this.sub_query_total_clk_cnt = sub_query_total_clk_cnt;
        this.exact_query_total_clk_cnt = exact_query_total_clk_cnt;
        this.to_query = to_query;
        this.is_good = is_good;
        this.from_phrase = from_phrase;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.to_phrase, 0);
        _os.write(this.sub_query_clk_cnt, 1);
        _os.write(this.exact_query_clk_cnt, 2);
        _os.write(this.sub_query_total_clk_cnt, 3);
        _os.write(this.exact_query_total_clk_cnt, 4);
        // Only to_query and from_phrase are skipped when null; the counts and is_good are
        // primitives and are always written, zero included.
        if (this.to_query != null) {
            _os.write(this.to_query, 5);
        }
        _os.write(this.is_good, 6);
        if (this.from_phrase != null) {
            _os.write(this.from_phrase, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag among 0 to 4 makes the required read fail, so the whole node cannot be
        // decoded.
        this.to_phrase = _is.readString(0, true);
        this.sub_query_clk_cnt = _is.read(this.sub_query_clk_cnt, 1, true);
        this.exact_query_clk_cnt = _is.read(this.exact_query_clk_cnt, 2, true);
        this.sub_query_total_clk_cnt = _is.read(this.sub_query_total_clk_cnt, 3, true);
        this.exact_query_total_clk_cnt = _is.read(this.exact_query_total_clk_cnt, 4, true);
        // These tags are optional: an absent is_good keeps the value passed as the fallback, which
        // is the field's current value and 0 on a fresh node.
        this.to_query = _is.readString(5, false);
        this.is_good = _is.read(this.is_good, 6, false);
        this.from_phrase = _is.readString(7, false);
    }
}
