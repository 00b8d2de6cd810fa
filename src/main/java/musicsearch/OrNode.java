/*
 * Groups a list of TermNode entries under or semantics with a weight, a discardable flag and an
 * opt level, serialized under numbers 0 to 3. The list and weight are read with true, and the flag
 * and level with false. writeTo writes all four fields without null checks.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * or语义的表达式
 */
public class OrNode extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ArrayList<TermNode> term_list = null;
    public double term_weight = 0.0;
    public boolean discardable = false;
    /**
     * Defaults to the must-required code (0), and readFrom passes this current value in when
     * reading number 3.
     */
    public int opt_level = OptLevel._E_OPT_LEVEL_MUST_REQUIRED;

    public OrNode() {
    }

    public OrNode(ArrayList<TermNode> term_list) {
        this.term_list = term_list;
    }

    public OrNode(ArrayList<TermNode> term_list, double term_weight) {
        this.term_list = term_list;
        this.term_weight = term_weight;
    }

    public OrNode(ArrayList<TermNode> term_list, double term_weight, boolean discardable) {
        this.term_list = term_list;
        this.term_weight = term_weight;
        this.discardable = discardable;
    }

    public OrNode(ArrayList<TermNode> term_list, double term_weight, boolean discardable, int opt_level) {
        this.term_list = term_list;
        this.term_weight = term_weight;
        this.discardable = discardable;
        this.opt_level = opt_level;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.term_list = (ArrayList<TermNode>) _is.h(cache_term_list, 0, true);
        this.term_weight = _is.c(this.term_weight, 1, true);
        // discardable and opt_level are read with false, unlike term_list and term_weight above.
        this.discardable = _is.j(this.discardable, 2, false);
        this.opt_level = _is.e(this.opt_level, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.n(this.term_list, 0);
        _os.g(this.term_weight, 1);
        _os.q(this.discardable, 2);
        _os.i(this.opt_level, 3);
    }

    /**
     * Holds one default TermNode shared by all instances; readFrom passes it in when reading
     * term_list.
     */
    static public ArrayList<TermNode> cache_term_list = new ArrayList<TermNode>();
    static public int cache_opt_level = OptLevel._E_OPT_LEVEL_MUST_REQUIRED;

    static {
        TermNode v = new TermNode();
        cache_term_list.add(v);
        cache_opt_level = OptLevel._E_OPT_LEVEL_MUST_REQUIRED;
    }
}
