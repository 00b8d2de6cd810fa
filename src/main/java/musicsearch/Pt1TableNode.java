/*
 * Holds one phrase translation entry with its counts and flag, and encodes it in JCE tagged form.
 * writeTo and readFrom must use the same tag for each field; tags 0 to 3 are required when reading
 * and tags 4 to 6 are optional.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Pt1TableNode extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Field declaration order differs from tag order: from_phrase is tag 6 and to_phrase is tag 0.
     */
    public String from_phrase = "";
    public int is_good = 0;
    public long has_clk_cnt_before_trans = 0;
    public String to_phrase = "";
    public String to_query = "";
    public long total_trans_cnt = 0;
    public long trans_cnt = 0;

    public Pt1TableNode() {
    }

    public Pt1TableNode(String to_phrase) {
        this.to_phrase = to_phrase;
    }

    /**
     * Constructors fill fields in tag order, so each one adds the next tag; for example ("a", 3,
     * 10) sets trans_cnt to 3 and total_trans_cnt to 10, leaving the rest at their defaults.
     */
    public Pt1TableNode(String to_phrase, long trans_cnt) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
    }

    public Pt1TableNode(String to_phrase, long trans_cnt, long total_trans_cnt) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
        this.total_trans_cnt = total_trans_cnt;
    }

    public Pt1TableNode(String to_phrase, long trans_cnt, long total_trans_cnt, long has_clk_cnt_before_trans) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
        this.total_trans_cnt = total_trans_cnt;
        this.has_clk_cnt_before_trans = has_clk_cnt_before_trans;
    }

    public Pt1TableNode(String to_phrase, long trans_cnt, long total_trans_cnt, long has_clk_cnt_before_trans, String to_query) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
        this.total_trans_cnt = total_trans_cnt;
        this.has_clk_cnt_before_trans = has_clk_cnt_before_trans;
        this.to_query = to_query;
    }

    public Pt1TableNode(String to_phrase, long trans_cnt, long total_trans_cnt, long has_clk_cnt_before_trans, String to_query, int is_good) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
        this.total_trans_cnt = total_trans_cnt;
        this.has_clk_cnt_before_trans = has_clk_cnt_before_trans;
        this.to_query = to_query;
        this.is_good = is_good;
    }

    public Pt1TableNode(String to_phrase, long trans_cnt, long total_trans_cnt, long has_clk_cnt_before_trans, String to_query, int is_good, String from_phrase) {
        this.to_phrase = to_phrase;
        this.trans_cnt = trans_cnt;
        this.total_trans_cnt = total_trans_cnt;
        this.has_clk_cnt_before_trans = has_clk_cnt_before_trans;
        this.to_query = to_query;
        this.is_good = is_good;
        this.from_phrase = from_phrase;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.to_phrase, 0);
        _os.write(this.trans_cnt, 1);
        _os.write(this.total_trans_cnt, 2);
        _os.write(this.has_clk_cnt_before_trans, 3);
        // Only the two trailing strings are skipped when null; tags 0 to 3 and 5 are written every
        // time.
        if (this.to_query != null) {
            _os.write(this.to_query, 4);
        }
        _os.write(this.is_good, 5);
        if (this.from_phrase != null) {
            _os.write(this.from_phrase, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A required read fails if its tag is absent, so bytes lacking any of tags 0 to 3 cannot
        // be decoded into this node.
        this.to_phrase = _is.readString(0, true);
        this.trans_cnt = _is.read(this.trans_cnt, 1, true);
        this.total_trans_cnt = _is.read(this.total_trans_cnt, 2, true);
        this.has_clk_cnt_before_trans = _is.read(this.has_clk_cnt_before_trans, 3, true);
        this.to_query = _is.readString(4, false);
        // An absent is_good tag leaves the current value, 0 on a fresh node, because that value is
        // passed as the fallback.
        this.is_good = _is.read(this.is_good, 5, false);
        this.from_phrase = _is.readString(6, false);
    }
}
