/*
 * Bundles an AndNode condition with an optional second one, lists of SegInfo and ValueRangeUnit, a
 * String-to-Long map, raw and segmented query strings and four int codes into one JceStruct. The
 * constructors take fields in one fixed order, each adding the next, so a caller sets a leading
 * run and the rest keep their defaults. writeTo and readFrom map the fields to tags 0 through 9 in
 * that same order. readFrom hands the static cache_ objects to the stream as samples of the nested
 * types, and any peer must use the same tags and agree on which are required.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SyntaxTree extends JceStruct{
    private static final long serialVersionUID = 0;
    public int sort_type = 0;
    /**
     * Read as required under tag 1 and written without a null check, unlike second_req_and, which
     * is optional under tag 5 and skipped on write when null.
     */
    public AndNode req_and = null;
    public ArrayList<SegInfo> seg_info = null;
    public ArrayList<ValueRangeUnit> num_filter_list = null;
    public Map<String,Long> user_info = null;
    public AndNode second_req_and = null;
    public String raw_query = "";
    public String seg_query = "";
    /**
     * seg_mod and tree_type stay 0 unless a constructor sets them, yet readFrom requires tags 8
     * and 9, so a stream lacking either cannot be decoded here; only the full constructor sets
     * tree_type.
     */
    public int seg_mod = 0;
    public int tree_type = 0;
    public SyntaxTree(){
    }
    /**
     * The only constructor that sets all ten fields; every shorter one takes a leading run of
     * these same parameters in this order.
     */
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> 
        num_filter_list, Map<String,Long> user_info, AndNode second_req_and, String raw_query, String seg_query, int seg_mod, int tree_type){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
        this.second_req_and = second_req_and;
        this.raw_query = raw_query;
        this.seg_query = seg_query;
        this.seg_mod = seg_mod;
        this.tree_type = tree_type;
    }
    public SyntaxTree(int sort_type){
        this.sort_type = sort_type;
    }
    public SyntaxTree(int sort_type, AndNode req_and){
        this.sort_type = sort_type;
        this.req_and = req_and;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list, Map<String, Long> user_info){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list, Map<String, Long> user_info, AndNode second_req_and){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
        this.second_req_and = second_req_and;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list, Map<String, Long> user_info, AndNode second_req_and, String raw_query){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
        this.second_req_and = second_req_and;
        this.raw_query = raw_query;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list, Map<String, Long> user_info, AndNode second_req_and, String raw_query, String seg_query){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
        this.second_req_and = second_req_and;
        this.raw_query = raw_query;
        this.seg_query = seg_query;
    }
    public SyntaxTree(int sort_type, AndNode req_and, ArrayList<SegInfo> seg_info, ArrayList<ValueRangeUnit> num_filter_list, Map<String, Long> user_info, AndNode second_req_and, String raw_query, String seg_query, int seg_mod){
        this.sort_type = sort_type;
        this.req_and = req_and;
        this.seg_info = seg_info;
        this.num_filter_list = num_filter_list;
        this.user_info = user_info;
        this.second_req_and = second_req_and;
        this.raw_query = raw_query;
        this.seg_query = seg_query;
        this.seg_mod = seg_mod;
    }
    /**
     * Each call passes a tag number and a required flag; for a required tag the JCE stream raises
     * an error when the tag is absent, while optional tags may be missing.
     */
    public void readFrom(JceInputStream _os){
        // sort_type is optional here, so when tag 0 is absent the current value, 0 on a fresh
        // instance, is kept, even though writeTo always emits it.
        sort_type = _os.read(sort_type, 0, false);
        // The cache_ argument only tells the stream which type to decode; the result is cast back
        // to the field type.
        req_and = (AndNode) _os.read(cache_req_and, 1, true);
        seg_info = (ArrayList<SegInfo>) _os.read(cache_seg_info, 2, true);
        num_filter_list = (ArrayList<ValueRangeUnit>) _os.read(cache_num_filter_list, 3, false);
        user_info = (Map<String, Long>) _os.read(cache_user_info, 4, false);
        second_req_and = (AndNode) _os.read(cache_second_req_and, 5, false);
        raw_query = _os.readString( 6, true );
        seg_query = _os.readString( 7, true );
        seg_mod = _os.read(seg_mod, 8, true);
        tree_type = _os.read(tree_type, 9, true);
    }
    /**
     * Tags must match readFrom one for one; the fields readFrom treats as optional, apart from
     * sort_type, are written only when non-null, so they drop out of the stream rather than being
     * encoded as empty.
     */
    public void writeTo(JceOutputStream _os){
        _os.write(sort_type, 0);
        _os.write(req_and, 1);
        _os.write(seg_info, 2);
        if (null != num_filter_list){
            _os.write(num_filter_list, 3);
        }
        if (null != user_info){
            _os.write(user_info, 4);
        }
        if (null != second_req_and){
            _os.write(second_req_and, 5);
        }
        _os.write(raw_query, 6);
        _os.write(seg_query, 7);
        _os.write(seg_mod, 8);
        _os.write(tree_type, 9);
    }

    /**
     * These static samples are shared by every instance and serve only as type templates for
     * readFrom; altering their contents changes what readFrom expects for all instances.
     */
    public static AndNode cache_req_and;
    public static ArrayList<SegInfo> cache_seg_info;
    static{
        cache_req_and = new AndNode();
        cache_seg_info = new ArrayList<SegInfo>();
        // One default SegInfo goes into the list so the reader has an element type to decode each
        // entry as.
        SegInfo tmp_seginfo = new SegInfo();
        cache_seg_info.add (tmp_seginfo);
    }
    public static ArrayList<ValueRangeUnit> cache_num_filter_list;
    static{
        cache_num_filter_list = new ArrayList<ValueRangeUnit>();
        ValueRangeUnit tmp_vru = new ValueRangeUnit();
        cache_num_filter_list.add(tmp_vru);
    }
    public static Map<String,Long> cache_user_info;
    static{
        // The one entry put below only tells the reader the key and value types, String and Long;
        // its contents carry no meaning.
        cache_user_info = new HashMap<String,Long>();
        Long lg = 0L;
        cache_user_info.put("", lg);
    }
    public static AndNode cache_second_req_and;
    static{
        cache_second_req_and = new AndNode();
    }

    public static int cache_tree_type = 0;
}
