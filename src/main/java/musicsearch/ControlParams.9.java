package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Plain holder of search control switches built on JceStruct. Every field is public and mutable.
 * The constructors only assign values and check nothing, so nulls, negative page values and zero
 * counts pass through unchanged.
 */
public class ControlParams extends JceStruct{
    public long pg;
    public long perpage;
    public long st;
    /**
     * Boolean switches in this block have no initializer and are always set from constructor
     * arguments, so their value comes entirely from the caller.
     */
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
    public ArrayList<Long> abs_field;
    /**
     * page_offset and page_num are stored alongside pg, perpage and st with no consistency check
     * between them.
     */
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
    public int max_return_docs;
    public SortSchema sort_schema;
    public int near_type;
    public boolean need_raw_abs;
    public boolean need_specified_svr;
    /**
     * This has no initializer and is set only through a constructor argument, so it can be null.
     */
    public String strSearcherIpAddr;
    public String strQrwSvrIpAddr;
    public int use_optional;
    public boolean need_ngram_num;
    public boolean flag_write_dr_cache;
    public boolean flag_read_dr_cache;
    public int max_dr_cache_doc_num;
    public int is_tag_search;
    public ArrayList<Integer> forbid_rela_fieldno;
    public int opt_func_schema;
    public boolean need_exact_match;
    /**
     * Initializers from here on run before every constructor body. A constructor that also takes
     * this field overwrites the value; the others leave it at the value given here.
     */
    public int need_intention_queue 	= 0; //[herr/unherr/all]
    public int flag_qc_research	= 0;
    /**
     * @brief 是否关闭干预
     */
    public int disable_intervene 	= 0;
    public int need_group_folding	= 0;
    public int max_doc_in_folding_group	= 0;
    public int need_rerank_by_playcount = 0;
    public int need_rerank_by_playable = 0;
    public int need_rerank_by_sab_new_song 		= 0; 	//是否需要对track_play_count>100的大路线搜索结果，按起对music_avail排序
    public int disable_topn_intervene            = 0;	//不对同名专辑和最相关专辑进行干预
    public int need_check_topn_intervene=0;  //对top3进行重新排序
    /**
     * The defaults -1 and 1 differ from the zero a plain int field would get. Code that resets an
     * instance by hand must restore these values, not 0.
     */
    public int click_model_id=-1;
    public int click_model_adjust_type=1;
    public int need_remove_part_hit=0;
    /**
     * This starts as an empty string, while strSearcherIpAddr and strQrwSvrIpAddr hold whatever
     * was passed, which may be null.
     */
    public String click_model_ip_addr = "";
    public int need_rerank_of_track_version=0; 	//是否需要对track的版本信息进行重排序
    	/*
	*  增加custom_flags, 用于实现一些定制化功能
	*/
    public Map<String, Long> custom_flags = null;
    public int disable_auto_topn_intervene  = 0;
    public int need_step_syntax_tree = 0;

    public int need_all_docs = 0;

    /**
     * Like custom_flags, this starts as null until someone assigns a map.
     */
    public Map<String, String> custom_string_flags = null;

    public int use_ltr = 0;
    public int disable_rela_report = 0;
    public int flag_ltr_debug = 0;
    public int disable_abtest = 0;
    /**
     * The two trigger counts below default to -1 and are never set by any constructor, so they
     * stay -1 unless assigned directly.
     */
    public int click_model_adjust_count=-1;  //点击模型中间结果触发个数，-1不触发
    public int ltr_adjust_count=-1;  //ltr中间结果触发个数，-1不触发

    /**
     * Base constructor for the 48 fields up to need_exact_match. Arguments are positional, and
     * many neighbours share a type (long, boolean), so swapping two of them still compiles without
     * warning. Keep the argument order identical to the field order. Fields declared after
     * need_exact_match keep their initializer values: for example, click_model_id stays -1 and
     * click_model_adjust_type stays 1.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match) {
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
        // The caller's list is stored by reference, not copied, so later changes the caller makes
        // to it show up in this struct. A null argument stays null.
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
        // A null sort_schema is stored as is; nothing here supplies a default.
        this.sort_schema = sort_schema;
        this.near_type = near_type;
        this.need_raw_abs = need_raw_abs;
        this.need_specified_svr = need_specified_svr;
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.strQrwSvrIpAddr = strQrwSvrIpAddr;
        this.use_optional = use_optional;
        this.need_ngram_num = need_ngram_num;
        this.flag_write_dr_cache = flag_write_dr_cache;
        this.flag_read_dr_cache = flag_read_dr_cache;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num;
        this.is_tag_search = is_tag_search;
        // Stored by reference like abs_field and group_idx, so the same sharing applies.
        this.forbid_rela_fieldno = forbid_rela_fieldno;
        this.opt_func_schema = opt_func_schema;
        this.need_exact_match = need_exact_match;
    }


    /**
     * Same as the base constructor, with need_intention_queue appended. The 0 initializer on that
     * field only survives when the base constructor is used.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue) {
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
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.strQrwSvrIpAddr = strQrwSvrIpAddr;
        this.use_optional = use_optional;
        this.need_ngram_num = need_ngram_num;
        this.flag_write_dr_cache = flag_write_dr_cache;
        this.flag_read_dr_cache = flag_read_dr_cache;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num;
        this.is_tag_search = is_tag_search;
        this.forbid_rela_fieldno = forbid_rela_fieldno;
        this.opt_func_schema = opt_func_schema;
        this.need_exact_match = need_exact_match;
        // This is the only assignment that overrides the field's 0 initializer.
        this.need_intention_queue = need_intention_queue;
    }

    /**
     * Adds flag_qc_research after need_intention_queue. Each overload only appends a parameter, so
     * every earlier argument keeps the same position across all constructors.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research) {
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
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.strQrwSvrIpAddr = strQrwSvrIpAddr;
        this.use_optional = use_optional;
        this.need_ngram_num = need_ngram_num;
        this.flag_write_dr_cache = flag_write_dr_cache;
        this.flag_read_dr_cache = flag_read_dr_cache;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num;
        this.is_tag_search = is_tag_search;
        this.forbid_rela_fieldno = forbid_rela_fieldno;
        this.opt_func_schema = opt_func_schema;
        this.need_exact_match = need_exact_match;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
    }

    /**
     * This is the widest constructor and ends with disable_intervene. No constructor sets any
     * field from need_group_folding onward, so those can only be changed by direct assignment
     * after construction.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene) {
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
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.strQrwSvrIpAddr = strQrwSvrIpAddr;
        this.use_optional = use_optional;
        this.need_ngram_num = need_ngram_num;
        this.flag_write_dr_cache = flag_write_dr_cache;
        this.flag_read_dr_cache = flag_read_dr_cache;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num;
        this.is_tag_search = is_tag_search;
        this.forbid_rela_fieldno = forbid_rela_fieldno;
        this.opt_func_schema = opt_func_schema;
        this.need_exact_match = need_exact_match;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
        // This is the only constructor that sets disable_intervene. Instances built through the
        // other overloads keep the initializer value of 0.
        this.disable_intervene = disable_intervene;
    }
}
