package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * A plain parameter holder derived from JceStruct. The five constructors form a chain: each one
 * takes the previous one's parameters in the same order and adds one trailing parameter. Any field
 * a constructor does not take keeps its declared initializer, or the Java default (0, false, null)
 * where it has none.
 */
public class ControlParams extends JceStruct
{
    
    /**
     * This field and the ones down to sort_schema have no initializer, but every constructor
     * assigns them. Their Java defaults therefore never apply to an instance built through these
     * constructors.
     */
    public long pg;
    
    public long perpage;
    
    public long st;
    
    public boolean flag_cache;
    
    public boolean flag_abs;
    
    public boolean flag_filter;
    
    public boolean need_qc;
    
    public boolean dump_session_log;
    
    public boolean flag_debug;
    
    public boolean flag_rela_debug;
    
    public boolean do_l1;
    
    public boolean do_l2;
    
    public boolean highlight_abs;
    
    /**
     * The element type is Long, so elements can be null. A null element fails when it is unboxed
     * to a long.
     */
    public ArrayList<Long> abs_field;
    
    public long page_offset;
    
    public long page_num;
    
    public boolean flag_research;
    
    public long business_id;
    
    public long seg_mode;
    
    public boolean use_opt;
    
    public boolean use_relation;
    
    public boolean discard;
    
    public boolean use_click_model;
    
    public boolean use_synonym;
    
    public boolean do_recommend;
    
    public boolean need_num_attr;
    
    public boolean use_manual_rule;
    
    public long abtest;
    
    public boolean raw_retrieve_mode;
    
    public ArrayList<Long> group_idx;
    
    public boolean flag_sort_debug;
    
    public boolean need_near;
    
    /**
     * Held as int, while the paging counts above it are long. Assigning a long value here needs an
     * explicit narrowing cast.
     */
    public int max_return_docs;
    
    public SortSchema sort_schema;
    
    /**
     * This default of 0 applies only when the 34-parameter overload is used, because every wider
     * overload assigns near_type.
     */
    public int near_type = 0;
    
    // 是否需要raw_abs
    public boolean need_raw_abs = false;
    
    public boolean need_specified_svr = false;
    
    /**
     * Only the widest overload assigns this field. All other overloads leave it at "", never null.
     */
    public String strSearcherIpAddr = "";
    
    /**
     * No constructor takes this field. It stays "" unless a caller assigns it directly.
     */
    public String strQrwSvrIpAddr = "";
    
    public int use_optional = 0;
    
    public boolean need_ngram_num = false;
    
    public boolean flag_write_dr_cache = false;
    
    public boolean flag_read_dr_cache = false;
    
    /**
     * No constructor sets this field, so every instance starts with 30 until a caller assigns
     * another value.
     */
    public int max_dr_cache_doc_num = 30;
    
    public int is_tag_search = 0;

    /**
     * Explicitly null and never set by a constructor. Code that iterates this list must handle
     * null as well as an empty list.
     */
    public ArrayList<Integer> forbid_rela_fieldno = null;

    public int opt_func_schema = 0;

    public boolean need_exact_match = false;

    public int need_intention_queue = 0;

    public int flag_qc_research = 0;

    public int disable_intervene = 0;

    public int need_group_folding = 0;

    public int max_doc_in_folding_group = 0;

    public int need_rerank_by_playcount = 0;

    public int need_rerank_by_playable = 0;

    public int need_rerank_by_sab_new_song = 0;

    public int disable_topn_intervene = 0;

    public int need_check_topn_intervene = 0;

    // 点击模型ID，默认 -1
    public int click_model_id = -1;

    /**
     * Unlike most int flags in this class, this one starts at 1, not 0.
     */
    public int click_model_adjust_type = 1;

    public int need_remove_part_hit = 0;

    // 点击模型使用的ip 默认为空字符串
    public String click_model_ip_addr = "";

    public int need_rerank_of_track_version = 0;

    /**
     * custom_flags has no initializer and no constructor sets it, so it is null until a caller
     * assigns it. Readers must check for null before use.
     */
    public Map<String, Long> custom_flags;

    public int disable_auto_topn_intervene = 0;

    public int need_step_syntax_tree = 0;

    // 是否需要所有的docs，默认 0
    public int need_all_docs = 0;

    // 自定义kv-string
    public Map<String, String> custom_string_flags;

    // 是否使用LTR，默认 0
    public int use_ltr = 0;

    public int disable_rela_report = 0;

    public int flag_ltr_debug=0;

    public int disable_abtest = 0;

    // 点击模型强制的调权个数
    public int click_model_adjust_count = -1;

    //  ltr强制的调权个数
    public int ltr_adjust_count = -1;
    
    /**
     * The narrowest overload sets only the 34 fields from pg through sort_schema. Every later
     * field keeps its initializer. For example, near_type stays 0, need_raw_abs stays false,
     * max_dr_cache_doc_num stays 30 and click_model_id stays -1.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema)
    {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        // The caller's list is stored as the same object, not copied. Later changes to that list
        // by the caller show up in this object too.
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        // Stored by reference in the same way as abs_field, so the caller and this object share
        // one list.
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        // sort_schema is stored as given. A null argument leaves it null, because it has no
        // initializer.
        this.sort_schema = sort_schema;
    }
    
    /**
     * Same as the 34-parameter overload, with near_type added as the 35th parameter. It overrides
     * the field's default of 0.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type)
    {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        this.sort_schema = sort_schema;
        this.near_type = near_type;
    }
    
    /**
     * Adds need_raw_abs as the 36th parameter, overriding its false default. near_type must also
     * be passed explicitly when using this overload.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs)
    {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        this.sort_schema = sort_schema;
        this.near_type = near_type;
        this.need_raw_abs = need_raw_abs;
    }
    
    /**
     * Adds need_specified_svr as the 37th parameter. strSearcherIpAddr still keeps its "" default
     * with this overload.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs,
        boolean need_specified_svr)
    {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        this.sort_schema = sort_schema;
        this.near_type = near_type;
        this.need_raw_abs = need_raw_abs;
        this.need_specified_svr = need_specified_svr;
    }
    
    /**
     * The widest overload: it sets the same 37 fields as the one above plus strSearcherIpAddr. No
     * constructor takes any field declared after strSearcherIpAddr, from strQrwSvrIpAddr to
     * ltr_adjust_count. Those fields keep their initializers unless the caller assigns them
     * directly after construction.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs,
        boolean need_specified_svr,
        String strSearcherIpAddr)
    {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        this.sort_schema = sort_schema;
        this.near_type = near_type;
        this.need_raw_abs = need_raw_abs;
        this.need_specified_svr = need_specified_svr;
        // Passing null here replaces the non-null "" default, so code reading strSearcherIpAddr
        // must handle null when this overload is used.
        this.strSearcherIpAddr = strSearcherIpAddr;
    }
}
