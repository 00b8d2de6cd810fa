/*
 * Bundles debugging data for one request: a server address, a return code, a time cost, a main
 * syntax tree, correction details, extra syntax trees and a credibility flag, all mapped to
 * optional JCE tags 0 to 8. readFrom and writeTo must keep the same tag for each field. writeTo
 * skips null strings, a null syntax tree and a null tree list, but writes the primitives on every
 * call. Static prototypes built once in the static block tell the stream which struct types to
 * decode nested fields into.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QrwDebugInfo extends JceStruct
{
    /**
     * Shared prototypes set up in the static block; readFrom passes cache_syntax_tree and
     * cache_ext_syntax_trees to the stream as type hints for tags 3 and 7.
     */
    public static SyntaxTree cache_syntax_tree;
    public static int cache_correction_type;
    public static ArrayList<SyntaxTree> cache_ext_syntax_trees;
    public String serv_addr;
    public int ret_code;
    public long timecost;
    public SyntaxTree syntax_tree;
    public boolean build_tree_result;
    public int correction_type;
    public String correction;
    public ArrayList<SyntaxTree> ext_syntax_trees;
    public boolean credible;
    /**
     * Several defaults differ from zero: ret_code starts at -1, and both build_tree_result and
     * credible start true. A default object read from input missing tags 1, 4 or 8 therefore keeps
     * those values.
     */
    public QrwDebugInfo()
    {
        this.serv_addr = "";
        this.ret_code = -1;
        this.timecost = 0L;
        this.syntax_tree = null;
        this.build_tree_result = true;
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
    }

    /**
     * Each partial constructor sets a prefix of the fields in tag order from its arguments and
     * gives the rest the same defaults as the no-argument form, including ret_code -1 and the two
     * true flags.
     */
    public QrwDebugInfo(String serv_addr)
    {
        this.ret_code = -1;
        this.timecost = 0L;
        this.syntax_tree = null;
        this.build_tree_result = true;
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
    }

    public QrwDebugInfo(String serv_addr, int ret_code)
    {
        this.timecost = 0L;
        this.syntax_tree = null;
        this.build_tree_result = true;
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost)
    {
        this.syntax_tree = null;
        this.build_tree_result = true;
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree)
    {
        this.build_tree_result = true;
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree, boolean build_tree_result)
    {
        this.correction_type = 0;
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
        this.build_tree_result = build_tree_result;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree, boolean build_tree_result, int correction_type)
    {
        this.correction = "";
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
        this.build_tree_result = build_tree_result;
        this.correction_type = correction_type;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree, boolean build_tree_result, int correction_type, String correction)
    {
        this.ext_syntax_trees = null;
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
        this.build_tree_result = build_tree_result;
        this.correction_type = correction_type;
        this.correction = correction;
    }

    /**
     * ext_syntax_trees is stored as the caller's list reference, so the caller and this object
     * share it.
     */
    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree, boolean build_tree_result, int correction_type, String correction, ArrayList<SyntaxTree> ext_syntax_trees)
    {
        this.credible = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
        this.build_tree_result = build_tree_result;
        this.correction_type = correction_type;
        this.correction = correction;
        this.ext_syntax_trees = ext_syntax_trees;
    }

    public QrwDebugInfo(String serv_addr, int ret_code, long timecost, SyntaxTree syntax_tree, boolean build_tree_result, int correction_type, String correction, ArrayList<SyntaxTree> ext_syntax_trees, boolean credible)
    {
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.timecost = timecost;
        this.syntax_tree = syntax_tree;
        this.build_tree_result = build_tree_result;
        this.correction_type = correction_type;
        this.correction = correction;
        this.ext_syntax_trees = ext_syntax_trees;
        this.credible = credible;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.serv_addr = _is.readString(0, false);
        this.ret_code = _is.read(this.ret_code, 1, false);
        this.timecost = _is.read(this.timecost, 2, false);
        // The prototype tree tells the stream what struct to build for tag 3, and the result is
        // cast to SyntaxTree; a missing tag leaves whatever the stream returns for an absent
        // optional field.
        this.syntax_tree = (SyntaxTree)_is.read(cache_syntax_tree, 3, false);
        // Primitive reads fall back to the current field value, so build_tree_result stays true
        // when tag 4 is absent on a default object.
        this.build_tree_result = _is.read(this.build_tree_result, 4, false);
        this.correction_type = _is.read(this.correction_type, 5, false);
        this.correction = _is.readString(6, false);
        // The element type comes only from the one-SyntaxTree prototype list, so the raw cast here
        // is unchecked.
        this.ext_syntax_trees = (ArrayList)_is.read(cache_ext_syntax_trees, 7, false);
        this.credible = _is.read(this.credible, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Only reference fields are guarded; ret_code, timecost, build_tree_result,
        // correction_type and credible are always written, even at their defaults.
        if (null != this.serv_addr) {
            _os.write(this.serv_addr, 0);
        }
        _os.write(this.ret_code, 1);
        _os.write(this.timecost, 2);
        if (null != this.syntax_tree) {
            _os.write(this.syntax_tree, 3);
        }
        _os.write(this.build_tree_result, 4);
        _os.write(this.correction_type, 5);
        if (null != this.correction) {
            _os.write(this.correction, 6);
        }
        if (null != this.ext_syntax_trees) {
            _os.write(this.ext_syntax_trees, 7);
        }
        _os.write(this.credible, 8);
    }

    /**
     * Builds the prototypes once per class load; the list holds a single empty SyntaxTree so the
     * stream can infer the element type of tag 7.
     */
    static
    {
        cache_syntax_tree = new SyntaxTree();

        cache_correction_type = 0;

        cache_ext_syntax_trees = new ArrayList();
        cache_ext_syntax_trees.add(new SyntaxTree());
    }

    private static final long serialVersionUID = 0L;
}
