/*
 * Models a record of thirty-two public fields that is copied to and from a tagged stream through
 * the JceStruct readFrom/writeTo pair. Each field is bound to a fixed numeric tag from 0 to 32,
 * with tag 7 unused, and both methods walk the fields in the same ascending tag order. Objects are
 * built either through a chain of constructors, each filling a longer prefix of the fields in
 * declaration order, or by readFrom overwriting a default object field by field. writeTo emits
 * every primitive field but only the reference fields that are non-null. readFrom depends on three
 * static prototype objects, created once in the static initializer and shared by all instances,
 * for the list field and the two nested-struct fields.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable, so callers may set values directly instead of using a
 * constructor; readFrom and writeTo read those fields as they stand at call time.
 */
public class DocItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared, mutable prototype handed to readFrom for tag 11. The static initializer fills it
     * with one NumAttrItem before any instance exists. Because it is public and static, any change
     * to it affects every later readFrom call in the process.
     */
    public static ArrayList<NumAttrItem> cache_num_attr_list = new ArrayList<NumAttrItem>();
    /**
     * Shared prototype passed to readFrom for tag 15. It is created once by the static
     * initializer; reassigning it changes what every later read receives.
     */
    public static RelaInfo cache_relainfo;
    /**
     * Shared prototype passed to readFrom for tag 30. It is built the same way and shared in the
     * same way as cache_relainfo.
     */
    public static DocDebugInfo cache_doc_debug_info;

    /**
     * Tag 0, and the only field every constructor except the no-argument one sets. It is a long,
     * so the full 64-bit range survives writeTo and readFrom.
     */
    public long docid = 0;

    /**
     * Tag 1. It is a float and is kept apart from page_rerank (tag 19); nothing in this class
     * derives one from the other.
     */
    public float page_rank = 0.0f;

    /**
     * Tag 2. It starts as an empty string rather than null, so a default object still writes this
     * tag. It is omitted only when a caller explicitly stores null.
     */
    public String abs_buf = "";

    public long page_id = 0;

    public long group_idx = 0;

    public long timestamp = 0;

    public long finger = 0;

    /**
     * Tag 8, not 7. The tags jump past 7 between finger and this field in both readFrom and
     * writeTo.
     */
    public long follow_friend_num = 0;

    public long src_type = 0;

    /**
     * Tag 10. Like the other string fields it starts empty and is skipped by writeTo only when set
     * to null.
     */
    public String rela_debug_info = "";

    /**
     * Tag 11. It starts null, unlike the string fields, so a default object writes no tag 11.
     * Constructors store the caller's list reference as given.
     */
    public ArrayList<NumAttrItem> num_attr_list = null;

    public long rela_flag = 0;

    public long seg_idx = 0;

    public int abs_id = 0;

    /**
     * Tag 15. This nested struct starts null, so it is omitted from writeTo output until a caller
     * or readFrom sets it.
     */
    public RelaInfo relainfo = null;

    /**
     * Tag 16. It is stored independently of abs_buf; no code here copies or derives one from the
     * other.
     */
    public String raw_abs_buf = "";

    /**
     * Tag 17. It is a plain string with no parsing or format check anywhere in this class.
     */
    public String from_searcher_ipaddr = "";

    public int multi_cluster_idx = 0;

    public float page_rerank = 0.0f;

    public int second_search = 0;

    public long queue = 0;

    /**
     * Tag 22. It is the only numeric field whose initializer is not zero: it starts at -1, and
     * every constructor shorter than the 22-argument one leaves it at -1.
     */
    public int step_idx = -1;

    public int is_intervene = 0;

    public int fold_group_idx = 0;

    public int fold_group_inner_idx = 0;

    public int is_not_adjustable_for_base_rank = 0;

    public int is_not_adjustable_for_click_model = 0;

    /**
     * Tag 28. It is the only double field, and readFrom and writeTo each use a call distinct from
     * those used for the float tags 1 and 19.
     */
    public double ltr_score = 0.0;

    /**
     * Tag 29. It starts as an empty string, so it is written by default.
     */
    public String custom_extra_data = "";

    /**
     * Tag 30. It starts null like relainfo and is written only when set.
     */
    public DocDebugInfo doc_debug_info = null;

    public int leaf_broker_idx = 0;

    /**
     * Tag 32, the highest tag used. It is an int held separately from ltr_score; this class never
     * links the two.
     */
    public int ltr_score_exist = 0;

    /**
     * Leaves every field at its initializer. That means zeros, empty strings, -1 for step_idx, and
     * null for num_attr_list, relainfo and doc_debug_info. Tracing writeTo on such an object, all
     * tags are written except 11, 15 and 30. readFrom can then overwrite the fields in place.
     */
    public DocItem() {
    }

    /**
     * Sets only docid (tag 0). Each longer overload below adds the next field in declaration
     * order. So parameter k maps to tag k-1 for the first seven parameters, and to tag k from
     * follow_friend_num on, because tag 7 is unused.
     */
    public DocItem(long docid) {
        this.docid = docid;
    }
    
    /**
     * Adds page_rank (tag 1). Example: new DocItem(42L, 1.5f) keeps abs_buf as an empty string, so
     * writeTo still emits tag 2 as empty text. Meanwhile the null num_attr_list, relainfo and
     * doc_debug_info make writeTo skip tags 11, 15 and 30.
     */
    public DocItem(long docid, float page_rank) {
        this.docid = docid;
        this.page_rank = page_rank;
    }

    /**
     * Adds abs_buf (tag 2), stored with no null check. Passing null here makes writeTo leave tag 2
     * out entirely instead of writing an empty string.
     */
    public DocItem(long docid, float page_rank, String abs_buf) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
    }

    /**
     * Adds page_id (tag 3). The remaining long fields stay 0 and step_idx stays -1.
     */
    public DocItem(long docid, float page_rank, String abs_buf, long page_id) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
    }

    /**
     * Adds group_idx (tag 4), stored as a raw long with no range check.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
    }

    /**
     * Adds timestamp (tag 5). The value is kept exactly as passed; nothing here converts units or
     * validates it.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
    }

    /**
     * Adds finger (tag 6), the last field before the unused tag 7.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
    }

    /**
     * Adds follow_friend_num. As the eighth parameter it lands on tag 8, not 7, since both stream
     * methods skip 7.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
    }

        /**
         * Adds src_type (tag 9), a long accepted without any check against a set of allowed
         * values.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
    }

        /**
         * Adds rela_debug_info (tag 10). A null argument is kept, and writeTo then omits tag 10.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
    }

        /**
         * Adds num_attr_list (tag 11). The list reference is stored, not copied. Later changes the
         * caller makes to that list show up in this object and in what writeTo emits.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
    }

        /**
         * Adds rela_flag (tag 12), a long stored without masking or validation of individual bits.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
    }

        /**
         * Adds seg_idx (tag 13); the fields after it keep their initializer values.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
    }

        /**
         * Adds abs_id (tag 14), the first int parameter in the chain; writeTo uses the int call
         * for it rather than the long call.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
    }

        /**
         * Adds relainfo (tag 15). The nested object is kept by reference, so mutating it after
         * construction changes what writeTo serializes; passing null omits tag 15.
         */
        public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
    }

    /**
     * Adds raw_abs_buf (tag 16). It is assigned separately from abs_buf, so the two can differ
     * freely.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
    }
 /**
  * Adds from_searcher_ipaddr (tag 17), taken as an unvalidated string.
  */
 public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
    }

     /**
      * Adds multi_cluster_idx (tag 18), an int with no bounds check.
      */
     public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
    }

     /**
      * Adds page_rerank (tag 19). Like page_rank it is a float, but it is set independently;
      * passing only page_rank leaves this at 0.0f.
      */
     public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
    }

    /**
     * Adds second_search (tag 20). It is an int, so any value, not just 0 or 1, is stored and
     * written.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
    }

    /**
     * Adds queue (tag 21), the last long field in the chain.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
    }

    /**
     * Adds step_idx (tag 22). This is the first overload where a caller can replace the -1
     * default; every shorter overload leaves it at -1.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
    }

    /**
     * Adds is_intervene (tag 23). It is an int rather than a boolean, and writeTo sends whatever
     * int is stored.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
    }

    /**
     * Adds fold_group_idx (tag 24); fold_group_inner_idx still defaults to 0.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
    }

    /**
     * Adds fold_group_inner_idx (tag 25). No check ties its value to fold_group_idx.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
    }

    /**
     * Adds is_not_adjustable_for_base_rank (tag 26), an int flag stored as given.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
    }

    /**
     * Adds is_not_adjustable_for_click_model (tag 27). It is independent of the base-rank flag set
     * just before it.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
    }

    /**
     * Adds ltr_score (tag 28), the only double parameter. ltr_score_exist is not touched here and
     * stays 0 whatever score is passed.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model, double ltr_score) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
        this.ltr_score = ltr_score;
    }

    /**
     * Adds custom_extra_data (tag 29). A null argument is stored and then omitted by writeTo.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model, double ltr_score, String custom_extra_data) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
        this.ltr_score = ltr_score;
        this.custom_extra_data = custom_extra_data;
    }

    /**
     * Adds doc_debug_info (tag 30), kept by reference like relainfo; null keeps tag 30 out of the
     * output.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model, double ltr_score, String custom_extra_data, DocDebugInfo doc_debug_info) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
        this.ltr_score = ltr_score;
        this.custom_extra_data = custom_extra_data;
        this.doc_debug_info = doc_debug_info;
    }

    /**
     * Adds leaf_broker_idx (tag 31). Only ltr_score_exist is left at its default.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model, double ltr_score, String custom_extra_data, DocDebugInfo doc_debug_info, int leaf_broker_idx) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
        this.ltr_score = ltr_score;
        this.custom_extra_data = custom_extra_data;
        this.doc_debug_info = doc_debug_info;
        this.leaf_broker_idx = leaf_broker_idx;
    }

    /**
     * Sets all thirty-two fields, in the same order as the tags they map to. Reference arguments
     * are stored as passed, so null strings, a null list or null structs carry through to writeTo,
     * which then omits those tags.
     */
    public DocItem(long docid, float page_rank, String abs_buf,
                   long page_id,  long group_idx, long timestamp, long finger, long follow_friend_num, long src_type, String rela_debug_info, ArrayList<NumAttrItem> num_attr_list, long rela_flag, long seg_idx, int abs_id, RelaInfo relainfo, String raw_abs_buf, String from_searcher_ipaddr, int multi_cluster_idx, float page_rerank, int second_search, long queue , int step_idx, int is_intervene, int fold_group_idx, int fold_group_inner_idx, int is_not_adjustable_for_base_rank, int is_not_adjustable_for_click_model, double ltr_score, String custom_extra_data, DocDebugInfo doc_debug_info, int leaf_broker_idx, int ltr_score_exist) {
        this.docid = docid;
        this.page_rank = page_rank;
        this.abs_buf = abs_buf;
        this.page_id = page_id;
        this.group_idx = group_idx;
        this.timestamp = timestamp;
        this.finger = finger;
        this.follow_friend_num = follow_friend_num;
        this.src_type = src_type;
        this.rela_debug_info = rela_debug_info;
        this.num_attr_list = num_attr_list;
        this.rela_flag = rela_flag;
        this.seg_idx = seg_idx;
        this.abs_id = abs_id;
        this.relainfo = relainfo;
        this.raw_abs_buf = raw_abs_buf;
        this.from_searcher_ipaddr = from_searcher_ipaddr;
        this.multi_cluster_idx = multi_cluster_idx;
        this.page_rerank = page_rerank;
        this.second_search = second_search;
        this.queue = queue;
        this.step_idx = step_idx;
        this.is_intervene = is_intervene;
        this.fold_group_idx = fold_group_idx;
        this.fold_group_inner_idx = fold_group_inner_idx;
        this.is_not_adjustable_for_base_rank = is_not_adjustable_for_base_rank;
        this.is_not_adjustable_for_click_model = is_not_adjustable_for_click_model;
        this.ltr_score = ltr_score;
        this.custom_extra_data = custom_extra_data;
        this.doc_debug_info = doc_debug_info;
        this.leaf_broker_idx = leaf_broker_idx;
        this.ltr_score_exist = ltr_score_exist;
    }



    /**
     * Overwrites fields in ascending tag order from the stream. Primitive fields pass their
     * current value plus the tag and false. String fields pass only the tag and false, and the
     * list and struct fields pass the shared static prototypes. Fields are assigned one at a time,
     * so if a call throws partway through, earlier fields already hold new values and later ones
     * keep their old ones.
     */
    @Override
    public void readFrom(c_2 jceinputstream) {
        // The current docid goes into the call together with tag 0. On an object from the
        // no-argument constructor that value is 0.
        this.docid = jceinputstream.f(this.docid, 0, false);
        this.page_rank = jceinputstream.d(this.page_rank, 1, false);
        // String fields hand over no current value. abs_buf is simply replaced by whatever the
        // call returns for tag 2, whatever it held before.
        this.abs_buf = jceinputstream.y(2, false);
        this.page_id = jceinputstream.f(this.page_id, 3, false);
        this.group_idx = jceinputstream.f(this.group_idx, 4, false);
        this.timestamp = jceinputstream.f(this.timestamp, 5, false);
        this.finger = jceinputstream.f(this.finger, 6, false);
        // The read moves from tag 6 straight to tag 8, mirroring writeTo. A field placed on tag 7
        // would have to be added to both methods.
        this.follow_friend_num = jceinputstream.f(this.follow_friend_num, 8, false);
        this.src_type = jceinputstream.f(this.src_type, 9, false);
        this.rela_debug_info = jceinputstream.y(10, false);
        // Passes the shared one-element cache_num_attr_list as the prototype. The result is cast
        // unchecked to ArrayList<NumAttrItem>, so element types are not verified at this point.
        this.num_attr_list = (ArrayList<NumAttrItem>)jceinputstream.h(cache_num_attr_list, 11, false);
        this.rela_flag = jceinputstream.f(this.rela_flag, 12, false);
        this.seg_idx = jceinputstream.f(this.seg_idx, 13, false);
        this.abs_id = jceinputstream.e(this.abs_id, 14, false);
        // Hands the shared cache_relainfo to the call. The cast to RelaInfo throws
        // ClassCastException if the returned object has another type.
        this.relainfo = (RelaInfo)jceinputstream.g(cache_relainfo, 15, false);
        this.raw_abs_buf = jceinputstream.y(16, false);
        this.from_searcher_ipaddr = jceinputstream.y(17, false);
        this.multi_cluster_idx = jceinputstream.e(this.multi_cluster_idx, 18, false);
        this.page_rerank = jceinputstream.d(this.page_rerank, 19, false);
        this.second_search = jceinputstream.e(this.second_search, 20, false);
        this.queue = jceinputstream.f(this.queue, 21, false);
        // On a freshly built object this passes -1, not 0, as step_idx's current value, because of
        // its initializer.
        this.step_idx = jceinputstream.e(this.step_idx, 22, false);
        this.is_intervene = jceinputstream.e(this.is_intervene, 23, false);
        this.fold_group_idx = jceinputstream.e(this.fold_group_idx, 24, false);
        this.fold_group_inner_idx = jceinputstream.e(this.fold_group_inner_idx, 25, false);
        this.is_not_adjustable_for_base_rank = jceinputstream.e(this.is_not_adjustable_for_base_rank, 26, false);
        this.is_not_adjustable_for_click_model = jceinputstream.e(this.is_not_adjustable_for_click_model, 27, false);
        // The double field uses its own call, separate from the float calls for tags 1 and 19.
        // Swapping them would read a different type for tag 28.
        this.ltr_score = jceinputstream.c(this.ltr_score, 28, false);
        this.custom_extra_data = jceinputstream.y(29, false);
        // Same pattern as tag 15, using the shared cache_doc_debug_info and a cast to
        // DocDebugInfo.
        this.doc_debug_info = (DocDebugInfo)jceinputstream.g(cache_doc_debug_info, 30, false);
        this.leaf_broker_idx = jceinputstream.e(this.leaf_broker_idx, 31, false);
        // Tag 32 is the last tag read; writeTo ends at the same tag, so the two stay symmetric.
        this.ltr_score_exist = jceinputstream.e(this.ltr_score_exist, 32, false);
    }

    /**
     * Emits fields in the same ascending tag order readFrom uses. The 24 primitive fields are
     * always written, even when zero. The eight reference fields are each written only when
     * non-null, so a default object omits just tags 11, 15 and 30.
     */
    @Override
    public void writeTo(d_2 jceoutputstream) {
        // The long fields (tags 0, 3–6, 8, 9, 12, 13 and 21) all go through the same call, j, with
        // their tag.
        jceoutputstream.j(this.docid, 0);
        // Both float fields, here and at tag 19, use h. The other numeric kinds each have a
        // different call.
        jceoutputstream.h(this.page_rank, 1);
        // The null guard skips tag 2 entirely. The default empty string passes the guard and is
        // written.
        if (this.abs_buf != null) {
            jceoutputstream.m(this.abs_buf, 2);
        }
        jceoutputstream.j(this.page_id, 3);
        jceoutputstream.j(this.group_idx, 4);
        jceoutputstream.j(this.timestamp, 5);
        jceoutputstream.j(this.finger, 6);
        // Tag 7 is skipped here as in readFrom; the tag sequence continues at 8.
        jceoutputstream.j(this.follow_friend_num, 8);
        jceoutputstream.j(this.src_type, 9);
        if (this.rela_debug_info != null) {
            jceoutputstream.m(this.rela_debug_info, 10);
        }
        // The list is written only when non-null, so objects from constructors shorter than eleven
        // arguments never write tag 11. The list object itself is passed; its elements are handled
        // inside the call.
        if (this.num_attr_list != null) {
            jceoutputstream.n(this.num_attr_list, 11);
        }
        jceoutputstream.j(this.rela_flag, 12);
        jceoutputstream.j(this.seg_idx, 13);
        jceoutputstream.i(this.abs_id, 14);
        // A null relainfo produces no tag 15. Otherwise the nested object is handed over as is.
        if (this.relainfo != null) {
            jceoutputstream.k(this.relainfo, 15);
        }
        if (this.raw_abs_buf != null) {
            jceoutputstream.m(this.raw_abs_buf, 16);
        }
        if (this.from_searcher_ipaddr != null) {
            jceoutputstream.m(this.from_searcher_ipaddr, 17);
        }
        // Int fields from here through tag 27, and tags 31 and 32, use i. Unlike the strings, they
        // need no guard because primitives cannot be null.
        jceoutputstream.i(this.multi_cluster_idx, 18);
        jceoutputstream.h(this.page_rerank, 19);
        jceoutputstream.i(this.second_search, 20);
        jceoutputstream.j(this.queue, 21);
        // step_idx is written unchanged, so its -1 default goes out as -1.
        jceoutputstream.i(this.step_idx, 22);
        jceoutputstream.i(this.is_intervene, 23);
        jceoutputstream.i(this.fold_group_idx, 24);
        jceoutputstream.i(this.fold_group_inner_idx, 25);
        jceoutputstream.i(this.is_not_adjustable_for_base_rank, 26);
        jceoutputstream.i(this.is_not_adjustable_for_click_model, 27);
        // The double at tag 28 is always written, even when its companion ltr_score_exist is 0.
        jceoutputstream.g(this.ltr_score, 28);
        if (this.custom_extra_data != null) {
            jceoutputstream.m(this.custom_extra_data, 29);
        }
        // Mirrors the guard on relainfo: tag 30 appears only when doc_debug_info is non-null.
        if (this.doc_debug_info != null) {
            jceoutputstream.k(this.doc_debug_info, 30);
        }
        jceoutputstream.i(this.leaf_broker_idx, 31);
        // Last field written; the tags run from 0 to 32 with 7 absent.
        jceoutputstream.i(this.ltr_score_exist, 32);
    }

    static {
        // Runs once at class initialization, before any instance can call readFrom. It builds the
        // prototypes readFrom passes for tags 11, 15 and 30. The list receives exactly one fresh
        // NumAttrItem.
        NumAttrItem item = new NumAttrItem();
        cache_num_attr_list.add(item);
        // Both struct prototypes come from their no-argument constructors. These same two
        // instances are reused by every DocItem read in the process.
        cache_relainfo = new RelaInfo();
        cache_doc_debug_info = new DocDebugInfo();
    }
}
